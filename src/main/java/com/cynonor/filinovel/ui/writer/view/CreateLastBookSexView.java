/*
 * Summary card showing the author type name and the selected age value from WriterBookInfoData in
 * an inflated layout with a white rounded background.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewCreateBookLastSexLayoutBinding;

public class CreateLastBookSexView extends LinearLayout {
    public ViewCreateBookLastSexLayoutBinding binding;

    public CreateLastBookSexView(Context context) {
        this(context, null);
    }

    public CreateLastBookSexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateLastBookSexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Called from the three-argument constructor, which the other two reach through this(...), so
     * the binding is ready after any constructor.
     */
    public final void initView(AttributeSet attrs) {
        setOrientation(VERTICAL);
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_create_book_last_sex_layout, this, true);
        setBackground(getResources().getDrawable(R.drawable.shape_last_white_2corner_bg));
    }

    /**
     * Writes getAuthorTypeName into tvMainTitle and getSelectedAgeValue into tvTargetAudience. An
     * empty value leaves that view's current text, and a null bookInfo changes nothing.
     */
    public void setData(WriterBookInfoData bookInfo) {
        if (bookInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(bookInfo.getAuthorTypeName())) {
            binding.tvMainTitle.setText(bookInfo.getAuthorTypeName());
        }
        if (!TextUtils.isEmpty(bookInfo.getSelectedAgeValue())) {
            binding.tvTargetAudience.setText(bookInfo.getSelectedAgeValue());
        }
    }
}
