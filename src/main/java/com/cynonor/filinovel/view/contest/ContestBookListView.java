/*
 * Shows a titled horizontal list of contest books through one ContestBookAdapter created in the
 * constructor. setShowMore must be called before bindBooks, because bindBooks reads showMore when
 * it decides on the More marker and the title listener; a later setShowMore has no effect until
 * the next bind. bindBooks uses its own activityId argument for the adapter and for navigation.
 */
package com.cynonor.filinovel.view.contest;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.home.ContestBookAdapter;
import com.cynonor.filinovel.databinding.ViewItemContestBookListBinding;
import com.cynonor.filinovel.model.ContestActivityItemBean;
import com.cynonor.filinovel.utils.JumpPageUtils;

import java.util.List;

/**
 * A contest's row of books: entry books (type 0) or awarded books (type 1). When the contest has
 * more, a tap on the title opens the full list.
 */
public class ContestBookListView extends FrameLayout {

    private final ViewItemContestBookListBinding binding;
    private final ContestBookAdapter adapter;
    private String activityId;
    private boolean showMore;

    public ContestBookListView(Context context) {
        this(context, null);
    }

    public ContestBookListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_item_contest_book_list, this, true);
        adapter = new ContestBookAdapter(context);
        binding.recyclerView.setLinearHorizontalManager();
        binding.recyclerView.setAdapter(adapter);
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setShowMore(Boolean showMore) {
        // A null Boolean counts as false, so the full-list link stays off unless it is enabled
        // explicitly.
        this.showMore = Boolean.TRUE.equals(showMore);
    }

    public void bindBooks(List<ContestActivityItemBean> books, int type, String activityId, String activityName, String position) {
        // Any type other than 0 is titled and opened as awarded books.
        binding.title.setText(getContext().getString(type == 0 ? R.string.str_entry_books_title : R.string.str_awarded_books_title));
        adapter.setColumn(type, activityId, activityName, position);
        // The adapter gets a fresh list instead of the caller's list; null books give an empty
        // row.
        ObservableArrayList<ContestActivityItemBean> items = new ObservableArrayList<>();
        if (books != null) {
            items.addAll(books);
        }
        adapter.refreshAll(items);
        // The title opens the full list: "More" at its end says so (a tap on it reaches the title).
        findViewById(R.id.tvContestMore).setVisibility(showMore && getContext() instanceof Activity ? VISIBLE : GONE);
        // Opening the full list needs an Activity. When the context is not one, such as a wrapped
        // or application context, the title gets no listener and the marker above is hidden; the
        // casts in the lambda rely on this check.
        binding.title.setOnClickListener(!showMore || !(getContext() instanceof Activity) ? null : v -> {
            if (type == 0) {
                JumpPageUtils.lunchMoreContestActivity((Activity) getContext(), activityId, activityName, position);
            } else {
                JumpPageUtils.lunchMoreAwardedBooksActivity((Activity) getContext(), activityId, activityName, position);
            }
        });
    }
}
