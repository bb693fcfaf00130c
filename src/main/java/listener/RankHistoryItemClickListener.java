package listener;

import com.cynonor.filinovel.adapter.RankHistoryAdapter;
import com.cynonor.filinovel.ui.home.category.RankHistoryActivity;

/**
 * Item-click listener of the rank history list. The adapter's listener interface has no callbacks
 * (each row's SmallBookItemView handles its own clicks), so this only ties the listener to its screen.
 */
public class RankHistoryItemClickListener implements RankHistoryAdapter.OnItemClickListener {
    private final RankHistoryActivity activity;

    public RankHistoryItemClickListener(RankHistoryActivity activity) {
        this.activity = activity;
    }
}
