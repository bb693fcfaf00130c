/*
 * Shows one icon row for the list dialog: an image, a message and an optional dot, inflated into
 * this RelativeLayout and held to a 44dp minimum height. bind fills the three parts, and
 * setTextWhite recolours the message.
 */
package com.cynonor.filinovel.ui.home.newshelf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewIconNewItemBinding;

public class NewIconItemView extends RelativeLayout {
    public ViewIconNewItemBinding binding;

    public NewIconItemView(Context context) {
        this(context, null);
    }

    public NewIconItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewIconItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_icon_new_item, this, true);

        // Keeps each row at least 44dp tall even when the message is short.
        setMinimumHeight(DimensionPixelUtil.dip2px(getContext(), 44));
    }

    /**
     * Sets the icon and message on every call and shows the dot only when dot is true, so a
     * recycled row never keeps an old dot.
     */
    public void bind(@DrawableRes int resId, boolean dot, String msg, int style) {

        binding.imageView.setImageResource(resId);

        TextViewUtils.setPopRegularStyle(binding.tvMsg);
        TextViewUtils.setText(binding.tvMsg, msg);

        if (dot) {
            binding.imageDot.setVisibility(VISIBLE);
        } else {
            binding.imageDot.setVisibility(GONE);
        }

    }

    /**
     * Recolours only the message text. bind does not reset the colour, so it stays white through
     * later binds of the same view.
     */
    public void setTextWhite() {
        TextViewUtils.setTextColor(binding.tvMsg, getResources().getColor(R.color.white));
    }
}
