/*
 * Hosts one of two dialogs, chosen by the "type" intent extra: an update prompt that leads to the
 * store page through IntentUtils.openVending, or a forced-logout notice. The back key is
 * swallowed, so the user can leave only through the dialog's own actions. Confirming the forced
 * logout hands off to the view model, restarts at the main screen, clears splash data and the logo
 * folder, posts bus events and finishes.
 */
package com.cynonor.filinovel.ui.setting;

import com.module.common.base.ui.BaseActivity;
import com.module.common.log.NRTrackLog;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.FileUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityUpdateBinding;
import com.cynonor.filinovel.ui.dialog.DialogCenterTip;
import com.cynonor.filinovel.ui.dialog.UpdateDialog;
import com.cynonor.filinovel.utils.IntentUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.SettingViewModel;

public class UpdateActivity extends BaseActivity<ActivityUpdateBinding, SettingViewModel> {

    /**
     * Used when the intent carries no "type" extra; any value other than TYPE_FORCE_LOGOUT also
     * leads to the update dialog.
     */
    public static int TYPE_DEFAULT = 1; // 默认显示为弹窗
    public static int TYPE_FORCE_LOGOUT = 2; // 强制退出


    @Override
    public void initObserver() {

    }

    @Override
    public SettingViewModel createViewModel() {
        return getActivityViewModel(SettingViewModel.class);
    }

    public final void openVendingPage() {
        IntentUtils.openVending(this);
    }

    public void showUpdateDialog() {
        UpdateDialog dialog = new UpdateDialog(this, "wd");
        dialog.setListener(() -> UpdateActivity.this.openVendingPage());
        dialog.show();
    }

    /**
     * The notice cannot be closed by the back key or an outside touch, so confirming is the only
     * way out. Showing it logs event 1, and confirming logs event 2.
     */
    public final void showForceLogoutDialog() {
        DialogCenterTip centerTip = new DialogCenterTip(this);
        centerTip.setPageName("ForceLogoutDialog");
        centerTip.setClickListener(new DialogCenterTip.OnSelectClickListener() {

            @Override
            public void onConfirm() {
                NRTrackLog.INSTANCE.logClickOkEvent(2);
                viewModel.forceLogout();
                JumpPageUtils.startBootService(UpdateActivity.this);
                JumpPageUtils.launchMain(UpdateActivity.this, true);
                // Splash data is reset to empty strings and the logo folder is deleted before the
                // screen finishes.
                SpData.setSplashJson("");
                SpData.setSplashJsonNotMatch("");
                FileUtils.delFolder(FileUtils.getLogoPath());
                RxBus.getDefault().post(new BusEvent(410004));
                RxBus.getDefault().post(new BusEvent(410003));
                RxBus.getDefault().post(new BusEvent(410039));
                finish();
            }
        });
        centerTip.setCancelable(false);
        centerTip.setCanceledOnTouchOutside(false);
        centerTip.showTip(getString(R.string.str_force_out_tip), getString(R.string.str_ok));
        NRTrackLog.INSTANCE.logClickOkEvent(1);
    }
    @Override
    public void initData() {
        // For example, an extra of 2 shows the forced-logout notice, while 1, 3 or a missing extra
        // shows the update dialog.
        int type = getIntent().getIntExtra("type", TYPE_DEFAULT);
        if (type == TYPE_FORCE_LOGOUT) {
            // 强制退出
            showForceLogoutDialog();
        } else {
            showUpdateDialog();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.updateViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update;
    }

    /**
     * Left empty so the back key cannot close the screen behind either dialog.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
