/*
 * An icon-and-text row inflated from view_icon_item through data binding. The one- and
 * two-argument constructors chain to the three-argument one, which inflates the layout and sets a
 * 48dp minimum height. setIconAndText fills the image and label, and setTextWhite recolours the
 * label.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewIconItemBinding;

public class IconItemView extends RelativeLayout {
    public ViewIconItemBinding binding;

    public IconItemView(Context context) {
        this(context, null);
    }

    public IconItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    public final void initBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with this view as parent and attached, so the binding's image and text views
        // are children of this row.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_icon_item, this, true);

        // 48dp is converted to pixels for the screen density, so the row is at least that tall
        // even with short content.
        setMinimumHeight(DimensionPixelUtil.dip2px(getContext(), 48));
    }

    public void setIconAndText(@DrawableRes int iconResId, String text, int drawablePadding) {
        binding.imageView.setImageResource(iconResId);
        TextViewUtils.setText(binding.tvMsg, text);
    }

    public void setTextWhite(){
        // The colour is resolved from the app's white colour resource and applied through
        // TextViewUtils.
        TextViewUtils.setTextColor(binding.tvMsg, getResources().getColor(R.color.white));
    }
}
