/*
 * Header of the gems page: it shows the total gem count, a per-source breakdown (check-in, reading
 * task, top-up), and buttons that open the help page, the sign page, a main tab or the recharge
 * screen. Each click handler navigates first, then reports the click to SensorLog and FnLog, and
 * last to the Sensors auto-track helper. bindGrantList can be called again whenever new data
 * arrives.
 */
package com.cynonor.filinovel.view.gems;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.net.Global;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.LayoutGemsTopBinding;
import com.cynonor.filinovel.model.GemsHistoryModel;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GemsTopView extends LinearLayout {
    public LayoutGemsTopBinding gemsTopBinding;

    public GemsTopView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * When the view is inflated from XML, this constructor also wires the click listeners, fills
     * the title format with an empty argument and binds null with 0, so the header shows a zero
     * total before data loads.
     */
    public GemsTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        bindClickListeners();
        TextViewUtils.setTextWithSTIX(gemsTopBinding.gemsTitle, String.format(getResources().getString(R.string.str_gems_title), ""));
        bindGrantList(null, 0);

    }

    public final void initView(Context context) {
        gemsTopBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_gems_top, this, true);
    }

    /**
     * Every target lives in gemsTopBinding, so this has to run after initView.
     */
    public final void bindClickListeners() {
        gemsTopBinding.gemsMore.setOnClickListener(this::onMoreClick);
        gemsTopBinding.checkInCompelete.setOnClickListener(this::onCheckInClick);
        gemsTopBinding.readingTaskCompelete.setOnClickListener(this::onReadingTaskClick);
        gemsTopBinding.topUpCompelete.setOnClickListener(this::onTopUpClick);
        gemsTopBinding.gemsTips.setOnClickListener(this::onTipsClick);
    }

    /**
     * Casts the context to BaseActivity, so the view must be hosted directly in one; any other
     * context makes the cast throw ClassCastException.
     */
    @SensorsDataInstrumented
    public final void onMoreClick(View v) {
        JumpPageUtils.launchWeb((BaseActivity) getContext(), Global.getHelpGemUrl(), "bwzw");
        SensorLog.getInstance().buttonAction("ypxq", 2, "more");
        FnLog.getInstance().logClick("ypxq", "more", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Logs an exposure event before jumping to the sign page, in addition to the click logs after
     * the jump.
     */
    @SensorsDataInstrumented
    public final void onCheckInClick(View v) {
        FnLog.getInstance().logExposure("ypxq", "2", "ypxq", "GemDetail", "0",
                "qd", "Sign", "0", "qd", "Sign",
                "0", "SIGN_TASK", TimeUtils.getFormatDate(), "", "", "");
        JumpPageUtils.launchSignPage((BaseActivity) getContext(), "wd");
        SensorLog.getInstance().buttonAction("ypxq", 2, "sign");
        FnLog.getInstance().logClick("ypxq", "sign", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public final void onReadingTaskClick(View v) {
        JumpPageUtils.launchMainTab((BaseActivity) getContext(), 1);
        SensorLog.getInstance().buttonAction("ypxq", 2, "readingTask");
        FnLog.getInstance().logClick("ypxq", "read", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Unlike the other handlers, this one casts the context to plain Activity.
     */
    @SensorsDataInstrumented
    public final void onTopUpClick(View v) {
        FnLog.getInstance().logExposure("ypxq", "2", "ypxq", "GemDetail", "0",
                "czdj", "Recharge", "0", "czdj", "Recharge",
                "0", "RECHARGE_LIST", TimeUtils.getFormatDate(), "", "", "");
        JumpPageUtils.launchRecharge((Activity) getContext(), "");
        SensorLog.getInstance().buttonAction("ypxq", 2, "recharge");
        FnLog.getInstance().logClick("ypxq", "recharge", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public final void onTipsClick(View v) {
        // Delegates to the more button, so the tips view opens the same help page and records the
        // same more click logs. The trackViewOnClick call below then reports the tips view itself.
        gemsTopBinding.gemsMore.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * activity is the total gem count shown before the gem label, so 25 becomes "25 " followed by
     * that label. A null or empty grantList leaves the breakdown rows as they were.
     */
    @SuppressLint("SetTextI18n")
    public void bindGrantList(List<GemsHistoryModel.GrantListBean> grantList, int activity) {
        TextViewUtils.setTextWithSTIX(gemsTopBinding.getStoneTitle, getResources().getString(R.string.str_gems_get_stone));
        String integralTemp = activity + " " + getResources().getString(R.string.str_mine_gems);
        gemsTopBinding.gemsTotalCount.setText(integralTemp);
        if (!ListUtils.isEmpty(grantList)) {
            String checkIn1 = getResources().getString(R.string.str_gems_check_in);
            String readingTask = getResources().getString(R.string.str_gems_reading_task);
            String topUp = getResources().getString(R.string.str_top_up);
            // Entries are matched by name: check_in and reading_task fill their own rows, and any
            // other name, null included, fills the top-up row. If several entries map to the same
            // row, the last one wins. Counts get a plus sign, so 5 shows as +5.
            for (int i = 0; i < grantList.size(); i++) {
                String name = grantList.get(i).getName();
                if ("check_in".equals(name)) {
                    gemsTopBinding.checkIn.setText(checkIn1);
                    gemsTopBinding.checkInNum.setText("+" + grantList.get(i).getCount());
                } else if ("reading_task".equals(name)) {
                    gemsTopBinding.readingTask.setText(readingTask);
                    gemsTopBinding.readingTaskNum.setText("+" + grantList.get(i).getCount());
                } else {
                    gemsTopBinding.topUp.setText(topUp);
                    gemsTopBinding.topUpNum.setText("+" + grantList.get(i).getCount());
                }
            }
        }
    }
}
