package com.module.common.base.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup that sets itself up when its content view is set: initViews, initData, then
 * initListeners run on that view; subclasses override the steps they need.
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected Context mContext;

    /** context may be null; the content view's context is used then. */
    public BasePopupWindow(Context context) {
        super();
        mContext = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);
        if (contentView != null) {
            if (mContext == null) {
                mContext = contentView.getContext();
            }
            initViews(contentView);
            initData(contentView);
            initListeners(contentView);
        }
    }

    protected void initViews(View view) {
    }

    protected void initData(View view) {
    }

    protected void initListeners(View view) {
    }
}
