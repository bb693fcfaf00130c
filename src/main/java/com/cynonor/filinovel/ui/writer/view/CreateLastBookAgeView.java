/*
 * Summary card that copies a book's gender selection, age range and tag names from
 * WriterBookInfoData into the inflated layout, on a white rounded background. setData may be
 * called repeatedly, and each field is written only when the data has a value for it.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewCreateBookLastAgeLayoutBinding;
import com.cynonor.filinovel.viewmodels.WriterTagItemInfo;

import java.util.List;

public class CreateLastBookAgeView extends LinearLayout {
    public ViewCreateBookLastAgeLayoutBinding binding;

    public CreateLastBookAgeView(Context context) {
        this(context, null);
    }

    public CreateLastBookAgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateLastBookAgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(VERTICAL);
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_create_book_last_age_layout, this, true);
        setBackground(getResources().getDrawable(R.drawable.shape_last_white_2corner_bg));
    }

    /**
     * An empty gender or age range leaves the current text of tvNovelType or tvGenre untouched; a
     * null bookInfo changes nothing.
     */
    public void setData(WriterBookInfoData bookInfo) {
        if (bookInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(bookInfo.getSelectedGender())) {
            binding.tvNovelType.setText(bookInfo.getSelectedGender());
        }
        if (!TextUtils.isEmpty(bookInfo.getAgeRange())) {
            binding.tvGenre.setText(bookInfo.getAgeRange());
        }
        List<WriterTagItemInfo> listTag = bookInfo.getTagList();
        // A null or empty tag list leaves tvTags as it was, but a list whose names are all empty
        // sets it to an empty string.
        if (listTag != null && listTag.size() > 0) {
            String tags = "";
            // Empty names are skipped and the rest are joined by single spaces, e.g. names "A",
            // "", "B" give "A B".
            for (WriterTagItemInfo tagInfo : listTag) {
                String tag = tagInfo.getTagName();
                if (!TextUtils.isEmpty(tag)) {
                    if (TextUtils.isEmpty(tags)) {
                        tags = tag;
                    } else {
                        tags = tags + " " + tag;
                    }
                }
            }

            binding.tvTags.setText(tags);
        }

    }
}
