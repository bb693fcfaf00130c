/*
 * A tab item that stacks an icon over a title, inflated from item_custom_tab into a vertical,
 * centred, 36dp-high layout. setSelect switches it between selected, with the icon selected, the
 * title shown and a width of gn_dp_130, and unselected, with the title gone and a width of
 * gn_dp_40.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;

public class HomeTabView extends LinearLayout {


    public ImageView iconView;
    public TextView titleView;

    public HomeTabView(Context context) {
        this(context,null);
    }
    public HomeTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initData();
        initListeners();
    }

    public final void initViews() {
        setOrientation(VERTICAL);
        // These params give setSelect a non-null object whose width it can edit, though a parent
        // may later replace them.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(),36)));
        setGravity(Gravity.CENTER);

        // The layout is inflated into this view, so the child lookups below must follow it.
        LayoutInflater.from(getContext()).inflate(R.layout.item_custom_tab,this);


        titleView = findViewById(R.id.tv_text);
        iconView = findViewById(R.id.iv_icon);

    }

    public final void initData() {

    }

    public final void initListeners() {

    }

    /**
     * Only the width field of the current layout params is changed here; the height stays as
     * already set.
     */
    public void setSelect(boolean select){
        iconView.setSelected(select);

        titleView.setVisibility(select?VISIBLE:GONE);
        if(select){
            getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.gn_dp_130);
        }else {
            getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.gn_dp_40);
        }
    }
}
