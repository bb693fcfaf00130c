/*
 * Shows a drop-down popup that lists categories as tappable rows and reports the chosen category
 * id. populateCategories rebuilds the rows each time, colouring the row whose id matches the
 * current selection. A row tap, only when a listener is set, sends onItemSelected and then closes
 * the popup. Closing runs the dismiss listener, which resets the activity window alpha to 1.0 and
 * calls the listener's dismiss. showAsDropDown also forces a transparent background and full
 * window alpha each time it opens.
 */
package com.cynonor.filinovel.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.module.common.base.ui.BasePopupWindow;
import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.CategoryFilterBean;
import com.cynonor.filinovel.utils.CompatUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class RankMenuDialog extends BasePopupWindow {

    public LinearLayout contentLayout;
    public Activity activity;
    /**
     * Receives both the selected id and the close notification. When it is null, row taps do not
     * close the popup.
     */
    public onItemClickListener itemClickListener;

    public RankMenuDialog(Activity context) {
        super(context);
        activity = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater no content view is set, and contentLayout is never found.
        if (inflater != null) {
            setContentView(inflater.inflate(R.layout.dialog_rank_menu, null));
        }
    }

    @Override
    public void initData(View contentView) {
    }

    @Override
    public void initViews(View view) {
        contentLayout = view.findViewById(R.id.content);
        // A transparent background drawable is set here and again after each showAsDropDown.
        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    public void initListeners(View contentView) {

        // Fires on every close, whether from a row tap or from outside the popup. It restores full
        // window alpha before telling the listener.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
                if (itemClickListener != null) {
                    itemClickListener.dismiss();
                }
            }
        });

    }

    /**
     * categories must be non-null. Every call discards the previous rows, so the list always
     * mirrors the latest argument.
     */
    public void populateCategories(List<CategoryFilterBean> categories, String currentSelectedId) {
        // Each row is 44dp tall and as wide as contentLayout. For example, at density 2 that gives
        // 88 px per row.
        int height = DimensionPixelUtil.dip2px(activity, 44);
        contentLayout.removeAllViews();
        // 创建列表项样式
        for (int i = 0; i < categories.size(); i++) {
            TextView textView = new TextView(activity);
            CategoryFilterBean category = categories.get(i);
            // TextUtils.equals also matches two null ids, so a category without an id is
            // highlighted when currentSelectedId is null.
            if (TextUtils.equals(category.getId(), currentSelectedId)) {
                textView.setTextColor(CompatUtils.getColor(activity, R.color.color_EE3799));
            } else {
                textView.setTextColor(CompatUtils.getColor(activity, R.color.color_100_2E3B48));
            }

            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            textView.setText(category.getName());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // onItemSelected runs before dismiss, so the listener sees the selection
                    // before its dismiss callback arrives through the dismiss listener.
                    if (itemClickListener != null) {
                        itemClickListener.onItemSelected(category.getId());
                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // 设置TextView的布局参数
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            contentLayout.addView(textView, params);
        }
    }

    public void setWindowAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not a dim layer; 1.0 makes it fully
        // opaque.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public void setItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface onItemClickListener {
        void onItemSelected(String id);
        void dismiss();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // Runs after the popup is shown, so the background is reapplied and the activity stays at
        // full alpha while the popup is open.
        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        setWindowAlpha(1.0f);
    }
}
