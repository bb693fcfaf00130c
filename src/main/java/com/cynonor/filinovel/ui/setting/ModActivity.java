/*
 * Screen with two test actions. One button posts a notification built from fixed values through
 * PushUtil. The other copies the stored FCM client ID to the clipboard. Clicks from both buttons
 * go to this class's onClick, which picks the action by view ID.
 */
package com.cynonor.filinovel.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.BusEvent;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityModBinding;
import com.cynonor.filinovel.model.NoticationBean;
import com.cynonor.filinovel.utils.ClipboardUtils;
import com.cynonor.filinovel.utils.PushUtil;
import com.cynonor.filinovel.viewmodels.SettingViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ModActivity extends BaseActivity<ActivityModBinding, SettingViewModel>
        implements View.OnClickListener {


    public static void lunch(Context context) {
        Intent intent = new Intent(context, ModActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initObserver() {

    }


    /**
     * Context must be an Activity, because it is cast before PushUtil.pushMag; onClick passes this
     * Activity. Title and body come from the received-coins strings, and action, type and parent
     * ID are fixed.
     */
    private static void notify(Context context) {
        NoticationBean noticationBean = new NoticationBean();
        noticationBean.setAction("TEST");
        noticationBean.setActionType("USER_CENTER");
        noticationBean.setParentId("1");
        noticationBean.setNotiTitle(context.getString(R.string.str_receive_coins_title));
        noticationBean.setContent(context.getString(R.string.str_receive_coins_content));
        PushUtil.pushMag((Activity) context, noticationBean);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mod;
    }

    @Override
    public void initData() {
        binding.title.setCenterText("ModAC");
        // Sets a white status bar with dark icons so they stay readable on the light title bar.
        ImmersionBar.with(this).statusBarColor(R.color.color_100_ffffff).statusBarDarkFont(true).init();

    }

    @Override
    public void initListener() {
        binding.title.setOnLeftClickListener(this::onTitleBackClick);
        binding.tvPush.setOnClickListener(this);
        binding.tvPushID.setOnClickListener(this);
    }

    private void onTitleBackClick(View v) {
        finish();
    }


    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public SettingViewModel createViewModel() {
        return getActivityViewModel(SettingViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Views other than the two push buttons do nothing here, but the click is still tracked
        // below.
        switch (v.getId()) {
            case R.id.tvPush:
                notify(this);
                break;
            case R.id.tvPushID:
                copyFcmClientId();
                break;
        }
       SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void copyFcmClientId() {
        // Copies whatever SpData currently holds for the FCM client ID, so the value may differ
        // from the device's live token.
        ClipboardUtils.copyText(this, SpData.getFCMClientId());
    }
}
