/*
 * A popup menu with one delete entry. Shown as a drop-down, it dims the host activity to 0.7
 * alpha; on any dismissal it restores full opacity and then calls onMenuDismiss. A tap on the
 * entry calls onItemClick but does not close the popup by itself. All listener calls are skipped
 * while no listener is set.
 */
package com.cynonor.filinovel.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.module.common.base.ui.BasePopupWindow;
import com.cynonor.filinovel.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DeleteMenuDialog extends BasePopupWindow {

    private TextView contentText;
    private Activity activity;
    private onItemClickListener itemClickListener;


    public DeleteMenuDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater)
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // When the inflater service is unavailable, no content view is set.
        if(inflater != null) {
            View view = inflater.inflate(R.layout.dialog_delete_menu, null);
            this.setContentView(view);
        }
    }

    @Override
    protected void initViews(View view) {
        contentText = view.findViewById(R.id.content);
        // A transparent background, so only the inflated layout's own shapes are drawn.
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
                setWindowAlpha(1.0f);
                if (itemClickListener!=null)itemClickListener.onMenuDismiss();
            }
        });
        contentText.setOnClickListener(this::onDeleteClick);
    }

    private void onDeleteClick(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showAsDropDown(View parent, int xoff, int yoff) {
        super.showAsDropDown(parent,xoff, yoff);
        // The background is set again after showing, then the activity window is dimmed. Dismissal
        // undoes the dimming.
        this.setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        setWindowAlpha(0.7f);

    }

    /**
     * Changes the whole activity window's alpha, not the popup's: 0.7 dims everything behind the
     * menu and 1.0 restores it.
     */
    public void setWindowAlpha(float alpha){
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public interface onItemClickListener {
        void onItemClick();
        void onMenuDismiss();
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
