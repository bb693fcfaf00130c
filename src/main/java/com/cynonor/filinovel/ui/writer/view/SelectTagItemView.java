/*
 * A tag chip drawn as a TextView with a trailing close icon and a rounded background, styled
 * entirely in code. applyStyle sets margins, minimum size, text style and the icon, then attaches
 * a click handler. bindData or setContentData store the tag, and a click passes the stored tag and
 * its position to the SelectTagItemViewListener.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.viewmodels.WriterTagItemInfo;

/**
 * 类的用途:书籍标签
 **/
@SuppressLint("AppCompatCustomView")
public class SelectTagItemView extends TextView {

    public SelectTagItemViewListener listener;
    public WriterTagItemInfo tagInfo;
    /**
     * Index passed back on click; only bindData sets it, so setContentData keeps the previous
     * value, 0 by default.
     */
    public int position = 0;

    public interface SelectTagItemViewListener {
        void onTagClick(WriterTagItemInfo item, int index);
    }

    public SelectTagItemView(Context context) {
        super(context);
        applyStyle();
    }


    public final void bindClickListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a tag is bound or a listener is set are ignored.
                if (tagInfo != null && listener != null) {
                    listener.onTagClick(tagInfo, position);
                }
            }
        });
    }


    public final void applyStyle() {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are given in dp and converted to pixels: 10 below and 12 to the right keep chips
        // apart in their container.
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 10);
        layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        setLayoutParams(layoutParams);

        setMinimumHeight(DimensionPixelUtil.dip2px(getContext(), 28));
        setMinimumWidth(DimensionPixelUtil.dip2px(getContext(), 70));

        TextViewUtils.setPopRegularStyle(this);
        setTextColor(getResources().getColor(R.color.color_100_EE3799));
        setIncludeFontPadding(false);
        setGravity(Gravity.CENTER);
        setTextSize(12f);


        Drawable iconCloseDrawable = getResources().getDrawable(R.drawable.icon_tag_close);
        // Compound drawables need bounds to draw; the drawable's minimum width and height are used
        // as its size.
        iconCloseDrawable.setBounds(0, 0, iconCloseDrawable.getMinimumWidth(),
                iconCloseDrawable.getMinimumHeight()); //设置边界
        setCompoundDrawables(null, null, iconCloseDrawable, null);

        setBackground(getResources().getDrawable(R.drawable.shape_select_tag_16corner_bg));
        setCompoundDrawablePadding(DimensionPixelUtil.dip2px(getContext(), 3));

        // Only horizontal padding is set, 12 dp left and 10 dp right; the 28 dp minimum height
        // gives the vertical size.
        setPadding(DimensionPixelUtil.dip2px(getContext(), 12), 0, DimensionPixelUtil.dip2px(getContext(), 10), 0);

        // Attached once here; the handler reads tagInfo and listener at click time, so both can be
        // set afterwards.
        bindClickListener();
    }


    public void bindData(WriterTagItemInfo item, int index) {
        if (item != null) {
            this.tagInfo = item;
            this.position = index;

            // An empty name leaves the previous text in place.
            if (!TextUtils.isEmpty(item.getName())) {
                setText(item.getName());
            }

        }
    }

    public WriterTagItemInfo getViewLabelData() {
        return tagInfo;
    }

    /**
     * Same as bindData except that position is not updated.
     */
    public void setContentData(WriterTagItemInfo item) {
        if (item != null) {
            this.tagInfo = item;

            if (!TextUtils.isEmpty(item.getName())) {
                setText(item.getName());
            }

        }
    }


    public void setOnSelectTagItemViewListener(SelectTagItemViewListener listener) {
        this.listener = listener;
    }


}
