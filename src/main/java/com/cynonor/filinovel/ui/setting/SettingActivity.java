/*
 * Runs the settings screen: rate-us, terms, notification preferences, cache clearing, account
 * cancellation, logout and a hidden developer-mode trigger. initData asks SettingViewModel to load
 * data and shows or hides rows based on SpData flags. initListener sends most taps to the shared
 * onClick, which branches on the view id. Results come back through LiveData: cacheSize fills its
 * label, and logoutResult completes the logout that logout() started behind a loading indicator.
 */
package com.cynonor.filinovel.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.base.ui.BaseActivity;
import com.module.common.cache.DBCache;
import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivitySettingBinding;
import com.cynonor.filinovel.listener.ClearCacheListener;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.ui.dialog.ClearCacheDialog;
import com.cynonor.filinovel.ui.dialog.RateUsDialog;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.SettingViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> implements View.OnClickListener {
    /**
     * Counts consecutive quick taps on the title; it resets whenever the gap between taps reaches
     * 400 ms.
     */
    public int devModeClickCount = 0;
    /**
     * Uptime in milliseconds of the previous title tap. It starts at 0, so the first tap always
     * counts as a slow one.
     */
    public long lastClickTime = 0;
    /**
     * Built on the first clean tap and reused afterward.
     */
    public ClearCacheDialog clearCacheDialog;

    private void handleTitleCenterClick(View view) {
        countDevModeClick();
    }

    public static void lunch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initObserver() {
        viewModel.cacheSize.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String cacheSize) {
                binding.cacheSize.setText(cacheSize);
            }
        });
        viewModel.logoutResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The loading indicator shown by logout() is hidden whatever the outcome.
                dismissLoading();
                if (aBoolean) {
                    // On success, member data, the cancellation flag and expired cache are reset
                    // before the bus events are posted and the screen finishes.
                    MemberManager.getInstance().updateFnMember2(0, 0, "SettingActivity-logout"); // 退出账号, 设置默认值
                    SpData.setCancelAccount(false);
                    DBCache.getInstance().removeExpiredCache();
                    RxBus.getDefault().post(new BusEvent(10022));
                    RxBus.getDefault().post(new BusEvent(10085));
                    ToastAlone.showSuccess(R.string.str_logout_success);
                    finish();
                } else {
                    ToastAlone.showShort(getString(R.string.str_logout_fail));
                }
            }
        });
    }

    @Override
    public SettingViewModel createViewModel() {
        return getActivityViewModel(SettingViewModel.class);
    }

    public final void openModActivity(View view) {
        Intent intent = new Intent(this, ModActivity.class);
        startActivity(intent);
    }

    /**
     * The result arrives later through logoutResult, whose observer hides the loading indicator.
     */
    public final void logout() {
        showLoading();
        viewModel.logout();
    }

    /**
     * Developer mode turns on after eleven taps, each under 400 ms after the last. The first tap
     * resets the count to 0, each following quick tap adds one, and the tenth quick tap reaches
     * 10. Further quick taps keep counting past 10 without triggering again. The already-in-mode
     * toast does not stop the counting.
     */
    public final void countDevModeClick() {
        if (SpData.getDevModStatus()) {
            ToastAlone.showShort("You are already in developer mode, no need to click repeatedly！");
        }
        // uptimeMillis measures time since boot, so the interval does not jump when the wall clock
        // is changed.
        long currentTime = SystemClock.uptimeMillis();
        long interval = currentTime - lastClickTime;
        lastClickTime = currentTime;

        if (interval < 400) {
            devModeClickCount++;
            if (10 == devModeClickCount) {
                SpData.setDevModStatus(true);
                ToastAlone.showSuccess("You have entered developer mode");
            }
        } else {
            devModeClickCount = 0;
        }
    }

    @Override
    public void initData() {
        binding.title.setCenterText(getString(R.string.str_title_setting));
        ImmersionBar.with(this).statusBarColor(R.color.color_100_ffffff).statusBarDarkFont(true).init();
        viewModel.loadData();

        //是否登陆：true:已登陆，false:未登陆
        if (SpData.getLoginStatus()) {
            binding.tvLogout.setVisibility(View.VISIBLE);
        } else {
            binding.tvLogout.setVisibility(View.GONE);
        }

        //是否申请注销：true：已申请；false：未申请
        if (SpData.getCancelAccount()){
            binding.accountCancellationLayout.setVisibility(View.VISIBLE);
        }else {
            binding.accountCancellationLayout.setVisibility(View.GONE);
        }

        //开发者模式开关
        if (SpData.getDevModStatus() && SpData.getModACSW()) {
            // The right icon is wired only here, so entering developer mode on this screen does
            // not show it until initData runs again.
            binding.title.setRightIcon(R.drawable.ic_qusetion);
            binding.title.setOnRightClickListener(this::openModActivity);
        }
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    public void initListener() {
        binding.rateUsLayout.setOnClickListener(this);
        binding.termsLayout.setOnClickListener(this);
        binding.clearCacheLayout.setOnClickListener(this);
        binding.notificationLayout.setOnClickListener(this);
        binding.accountCancellationLayout.setOnClickListener(this);
        binding.clean.setOnClickListener(this);
        binding.title.setOnCenClickListener(this::handleTitleCenterClick);
        binding.tvLogout.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rate_us_layout) {
            new RateUsDialog(this, "xtsz").show();
            FnLog.getInstance().logClick("xtsz", "qpx", null, null);
        } else if (id == R.id.notification_layout) {
            JumpPageUtils.lunchPushManagement(this);
        } else if (id == R.id.close) {
            finish();
        } else if (id == R.id.clean) {
            if (clearCacheDialog == null) {
                clearCacheDialog = new ClearCacheDialog(SettingActivity.this, new ClearCacheListener() {
                    @Override
                    public void clear() {
                        viewModel.clearCache();
                        clearCacheDialog.dismiss();
                    }
                });
            }
            // A tap while the dialog is already visible only records the click. The tracking call
            // comes before the early return because the shared call at the end is skipped.
            if (clearCacheDialog.isShowing()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            clearCacheDialog.show();
        } else if (id == R.id.termsLayout) {
            JumpPageUtils.lunchTermsPoliy(this);
        } else if (id == R.id.account_cancellation_layout) {
            // Logged-out users are sent to login instead of the cancellation web page.
            if (SpData.getLoginStatus()) {
                JumpPageUtils.launchWeb(this, Global.getCancellationUrl(), "setting");
                FnLog.getInstance().logClick("xtsz", "zhzx", null, null);
            } else {
                JumpPageUtils.lunchLogin(this);
            }
        } else if (id == R.id.tv_logout) {
            logout();
            FnLog.getInstance().logClick("xtsz", "tcdl", null, null);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
