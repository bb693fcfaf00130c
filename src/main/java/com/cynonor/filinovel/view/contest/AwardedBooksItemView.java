/*
 * Fills an inflated book row from one RecordsBean each time bindData is called, so a single view
 * can be rebound to different records. The three source strings are stored as public fields for
 * callers; bindData does not read them.
 */
package com.cynonor.filinovel.view.contest;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewItemAwardedbooksBinding;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;

/**
 * One awarded book of a contest: cover, name, author, award, score and labels. A tap opens the
 * book. The source values say which list it was shown in.
 */
public class AwardedBooksItemView extends FrameLayout {

    private final ViewItemAwardedbooksBinding binding;
    public final String sourceName;
    public final String sourcePage;
    public final String sourceExtra;

    public AwardedBooksItemView(Context context, String sourceName, String sourcePage, String sourceExtra) {
        super(context);
        this.sourceName = sourceName;
        this.sourcePage = sourcePage;
        this.sourceExtra = sourceExtra;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_item_awardedbooks, this, true);
    }

    public void bindData(RecordsBean record, int position) {
        // Hides the divider above the row only for position 0, so rows are separated but the list
        // has no line at its top.
        binding.topLine.setVisibility(position == 0 ? GONE : VISIBLE);
        binding.tvBookName.setText(record.getBookName());
        binding.tvAuthor.setText(record.getPseudonym());
        binding.awardName.setText(record.getAwardName());
        ImageLoaderUtils.with(getContext()).loadImage(record.getCover(), binding.bookViewCover);
        // A null or empty rating hides the whole rating block; otherwise the rating text is shown
        // as given.
        if (TextUtils.isEmpty(record.getRatings())) {
            binding.ratingbarParent.setVisibility(GONE);
        } else {
            binding.ratingbarParent.setVisibility(VISIBLE);
            binding.score.setText(record.getRatings());
            try {
                // The bar shows half the parsed score, so "8.6" becomes 4.3. Text that is not a
                // number keeps the score text but leaves the bar empty.
                binding.bookRatingbar.setRating(Float.parseFloat(record.getRatings()) / 2);
            } catch (NumberFormatException e) {
                binding.bookRatingbar.setRating(0);
            }
        }
        // Clears labels from the previous binding first; without this, rebinding a reused view
        // would stack the old tags.
        binding.tipFlowLayout.removeAllViews();
        if (record.getLabels() != null) {
            for (String label : record.getLabels()) {
                TextView tag = new TextView(getContext());
                tag.setText(label);
                binding.tipFlowLayout.addView(tag);
            }
        }
        // The listener captures this record, so it is replaced on every bind and opens the book
        // that was bound last.
        setOnClickListener(v -> JumpPageUtils.openBookDetail(getContext(), record.getBookId(), record.getBookType()));
    }
}
