/*
 * Summary card whose setData shows the value of getBookId in tvTitle and the value of getTagId in
 * tvLanguage, on the same white rounded background as the other summary cards.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewCreateBookLastTitleLayoutBinding;

public class CreateLastBookTitleView extends LinearLayout {
    public ViewCreateBookLastTitleLayoutBinding binding;

    public CreateLastBookTitleView(Context context) {
        this(context, null);
    }

    public CreateLastBookTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateLastBookTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(VERTICAL);
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_create_book_last_title_layout, this, true);
        setBackground(getResources().getDrawable(R.drawable.shape_last_white_2corner_bg));
    }

    /**
     * A null bookInfo or an empty value leaves the matching text view with its previous text, so
     * rebinding with partial data mixes old and new values.
     */
    public void setData(WriterBookInfoData bookInfo) {
        if (bookInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(bookInfo.getBookId())) {
            binding.tvTitle.setText(bookInfo.getBookId());
        }
        if (!TextUtils.isEmpty(bookInfo.getTagId())) {
            binding.tvLanguage.setText(bookInfo.getTagId());
        }
    }
}
