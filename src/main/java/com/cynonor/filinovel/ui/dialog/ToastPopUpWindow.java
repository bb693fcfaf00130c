/*
 * A popup whose shown parts are a content text and an arrow image. The host activity is handed
 * over through setActivity, not the constructor, which passes null to its base. setActivity must
 * come before showAsDropDown or setWindowAlpha, because both read the activity's window. Showing
 * dims that window to 0.7 alpha, and dismissal brings it back to 1.0.
 */
package com.cynonor.filinovel.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.module.common.base.ui.BasePopupWindow;
import com.cynonor.filinovel.R;

/**
 * Popup that dims the host activity while shown and reports its dismissal through onDismiss.
 */
public class ToastPopUpWindow extends BasePopupWindow {

    private TextView contentText;
    private ImageView arrowView;
    private Activity activity;
    /**
     * Receives only the onDismiss callback, despite the interface's name.
     */
    private onItemClickListener dismissListener;

    @Override
    protected void initViews(View view) {
        contentText = view.findViewById(R.id.content);
        arrowView = view.findViewById(R.id.arrow);
        this.setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    protected void initData(View view) {

    }

    @Override
    protected void initListeners(View view) {
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Full opacity is restored before onDismiss runs.
                setWindowAlpha(1.0f);
                if (dismissListener != null) dismissListener.onDismiss();
            }
        });
    }

    @Override
    public void showAsDropDown(View parent, int xoff, int yoff) {
        super.showAsDropDown(parent, xoff, yoff);
        // The background is set transparent again after showing, so only the layout itself is
        // drawn.
        this.setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        setWindowAlpha(0.7f);

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setDismissListener(onItemClickListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Sets the alpha of the host activity's whole window; the popup itself is not faded.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The base receives null. The activity, needed for backgrounds and dimming, arrives later
     * through setActivity.
     */
    protected ToastPopUpWindow() {
        super(null);
    }

    public interface onItemClickListener {
        void onDismiss();
    }

}
