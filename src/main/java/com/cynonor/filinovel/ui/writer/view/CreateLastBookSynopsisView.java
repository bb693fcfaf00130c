/*
 * Summary card that shows a book's synopsis; as a side effect, setData writes a tag index back
 * into the WriterBookInfoData it is given.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewCreateBookLastSynopsisLayoutBinding;

public class CreateLastBookSynopsisView extends LinearLayout {
    public ViewCreateBookLastSynopsisLayoutBinding binding;

    public CreateLastBookSynopsisView(Context context) {
        this(context, null);
    }

    public CreateLastBookSynopsisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateLastBookSynopsisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Inflates the synopsis layout into this vertical LinearLayout and applies the same white
     * rounded background drawable the other summary cards use.
     */
    public final void initView(AttributeSet attrs) {
        setOrientation(VERTICAL);
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_create_book_last_synopsis_layout, this, true);
        setBackground(getResources().getDrawable(R.drawable.shape_last_white_2corner_bg));
    }

    public void setData(WriterBookInfoData bookInfo) {
        if (bookInfo == null) {
            return;
        }
        // The index is changed only when an age label exists: "PLUS18" sets 1, any other non-empty
        // label sets 0, and an empty label leaves the earlier index as it was.
        if (!TextUtils.isEmpty(bookInfo.getSelectedAgeLabel())) {

            String ageLabel = bookInfo.getSelectedAgeLabel();
            if (!TextUtils.isEmpty(ageLabel) && ageLabel.equals("PLUS18")) {
                bookInfo.setTagIndex(1);
            } else {
                bookInfo.setTagIndex(0);
            }

        }
        // An empty synopsis keeps whatever text tvSynopsis already shows.
        if (!TextUtils.isEmpty(bookInfo.getSynopsis())) {
            binding.tvSynopsis.setText(bookInfo.getSynopsis());
        }
    }
}
