/*
 * Shows a reward notice whose title, bonus and tip text come from bindData. The read button opens
 * a reader for the bound book, either comic or standard by bookType, or the main tab when no book
 * is bound. Both the read and close buttons log a click carrying bookId and itemId, then dismiss.
 * Each show logs an exposure event through trackShow. bindData writes to views found in initData,
 * so it must be called after initData.
 */
package com.cynonor.filinovel.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseDialog;
import com.module.common.log.FnLog;
import com.module.common.utils.CheckUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

/**
 * 奖励弹框
 */
public class RewardDialog extends BaseDialog {

    public BaseActivity activity;
    public TextView bonusView, tipView, titleView, readButton;
    public ImageView closeButton;
    public String itemId, sourceTag, bookId;
    /**
     * 2 selects the comic reader; any other value opens the standard reader.
     */
    public int bookType;

    public RewardDialog(BaseActivity activity, String judePage) {
        super(activity, judePage);
        this.activity = activity;
        setContentView(R.layout.dialog_reward);
    }

    @Override
    public void initView() {
        // Touching outside does not close the dialog; only the read or close buttons do.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {
        readButton = findViewById(R.id.tvRead);
        tipView = findViewById(R.id.tvTip);
        bonusView = findViewById(R.id.tvBonus);
        titleView = findViewById(R.id.tvTitle);
        closeButton = findViewById(R.id.close);
    }

    @Override
    public boolean shouldSkipTrack() {
        return true;
    }

    @Override
    public void initListener() {
        readButton.setOnClickListener(v -> onReadClick(v));
        closeButton.setOnClickListener(v -> onCloseClick(v));
    }

    @SensorsDataInstrumented
    private void onReadClick(final View view) {

        // If the activity is destroyed, only the click is recorded; there is no navigation and no
        // dismiss.
        if (CheckUtils.activityIsDestroy(activity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }


        // Null or empty bookId opens main tab index 1 instead of a reader.
        if (TextUtils.isEmpty(bookId)) {
            JumpPageUtils.launchMainTab(activity, 1);
        } else {
            if (bookType == 2) {
                JumpPageUtils.openReaderComicAndKeepGHInfo(activity, bookId);
            } else {
                JumpPageUtils.openReaderAndKeepGHInfo(activity, bookId);
            }
        }
        final HashMap<String, Object> analyticsMap = new HashMap<>();
        analyticsMap.put("bookId", bookId);
        analyticsMap.put("id", itemId);
        FnLog.getInstance().logClick("wd", "read", bookId, analyticsMap);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(final View view) {
        final HashMap<String, Object> analyticsMap = new HashMap<>();
        analyticsMap.put("bookId", bookId);
        analyticsMap.put("id", itemId);
        // Same payload as the read click, but with no book id passed as the third argument.
        FnLog.getInstance().logClick("wd", "close", null, analyticsMap);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void adjustWindowSize() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();

            int deviceWidth = window.getWindowManager().getDefaultDisplay().getWidth();
            params.width = deviceWidth;

            window.setAttributes(params);
        }
    }

    public void bindData(int type, String bId, String title, String bonus, String tip,
                         String id, String tag){
        itemId = id;
        sourceTag = tag;
        bookId = bId;
        bookType = type;
        // The title views must already be found by initData, otherwise these calls hit null.
        titleView.setText(title);
        bonusView.setText(bonus);
        tipView.setText(tip);
    }

    public final void trackShow() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", mPageName);
        map.put("module", mName);
        // bookId and itemId are null here if show is called before bindData.
        map.put("bookId", bookId);
        map.put("id", itemId);
        FnLog.getInstance().logEvent("tczs", map);
    }

    @Override
    public void show() {
        super.show();
        // Logged after super.show, so each display records one event.
        trackShow();
    }
}
