/*
 * Lets the user turn push categories on and off, keeping the screen in step with the system
 * notification permission. Each onResume runs checkNotificationState, which reads the system
 * setting, shows a reusable prompt when notifications are blocked, and dims or enables the master
 * switch. updatePushSwitchState then enables the two sub-switches only when the system setting and
 * the stored master flag are both on. Every switch change is written to SpData first and then
 * logged through trackPushSwitch, so later visits start from the last saved choices.
 */
package com.cynonor.filinovel.ui.setting;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.app.NotificationManagerCompat;

import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.utils.BusEvent;
import com.module.common.utils.SpData;
import com.module.common.widgets.dialog.DialogCommonTwo;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityPushManagerBinding;
import com.cynonor.filinovel.utils.IntentUtils;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.PushManagerViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class PushManagerActivity extends BaseActivity<ActivityPushManagerBinding, PushManagerViewModel> {


    /**
     * Created on the first blocked-notification check and reused on later resumes; onDestroy
     * dismisses it and clears the reference.
     */
    public DialogCommonTwo dialog;

    @Override
    public void initObserver() {
    }

    /**
     * The sub-switches are usable only when both the argument and the stored master flag are true.
     * For example, enabled=true with a stored master flag of false still dims both rows to 0.3
     * alpha and disables them. Callers pass either the system permission or the new master value.
     */
    public final void updatePushSwitchState(boolean enabled) {
        if (enabled && SpData.getPushSwitch()) {
            binding.switchPushYy.setEnabled(true);
            binding.switchPushZg.setEnabled(true);
            binding.layoutPushYy.setAlpha(1f);
            binding.layoutPushZg.setAlpha(1f);
        } else {
            binding.layoutPushYy.setAlpha(0.3f);
            binding.layoutPushZg.setAlpha(0.3f);
            binding.switchPushYy.setEnabled(false);
            binding.switchPushZg.setEnabled(false);
        }
    }

    /**
     * Runs on every resume, so returning from the system settings page refreshes the state without
     * restarting the screen.
     */
    public final void checkNotificationState() {
        boolean pushEnable = NotificationManagerCompat.from(Global.getApplication()).areNotificationsEnabled();

        if (!pushEnable) {
            // Only the first blocked check builds the dialog; later blocked resumes show the same
            // instance again.
            if (dialog == null) {
                DialogCommonTwo dialogCommonTwo = new DialogCommonTwo(this);
                dialogCommonTwo.setOnSelectClickListener(new DialogCommonTwo.OnSelectClickListener() {
                    @Override
                    public void onSelected() {
                        // The prompt closes before the settings page opens. When the user comes
                        // back, onResume checks again and shows it anew if notifications are still
                        // blocked.
                        dialogCommonTwo.dismiss();
                        IntentUtils.openNotifyPage(PushManagerActivity.this);
                    }
                });
                dialogCommonTwo.setCanceledOnTouchOutside(false);
                dialogCommonTwo.showWithTexts(
                        getString(R.string.str_warm_tips),
                        getString(R.string.str_notify_tips),
                        getString(R.string.str_continue),
                        getString(R.string.str_cancel)
                );
                dialog = dialogCommonTwo;

            } else {
                dialog.show();
            }
            // While the system blocks notifications the master switch cannot be toggled, so
            // permission must be granted before any preference can change.
            binding.layoutPushAll.setAlpha(0.3f);
            binding.switchPushAll.setEnabled(false);
        } else {
            binding.switchPushAll.setEnabled(true);
            binding.layoutPushAll.setAlpha(1f);
        }

        // With pushEnable false the sub-switches are disabled whatever the stored master flag
        // says.
        updatePushSwitchState(pushEnable);
    }


    @Override
    public PushManagerViewModel createViewModel() {
        return getActivityViewModel(PushManagerViewModel.class);
    }



    /**
     * Logs one click event per switch change, passing the switch name ("ALL", "ZG" or "YY") both
     * as the event target and under "type", with the new on/off value under "switch".
     */
    public final void trackPushSwitch(String type, boolean isOn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("switch", isOn);
        FnLog.getInstance().logClick("tsgl", "tskg", type, map);
    }

    @Override
    public void initData() {
        binding.title.setLeftIcon(R.drawable.ic_back);
        binding.title.setCenterText(getString(R.string.str_push_management));

        binding.switchPushAll.setChecked(SpData.getPushSwitch());
        binding.switchPushZg.setChecked(SpData.getPushSwitchZG());
        binding.switchPushYy.setChecked(SpData.getPushSwitchYY());
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses a still-visible dialog so its window is not left attached to a destroyed
        // activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkNotificationState();
    }


    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.pushViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_manager;
    }


    @Override
    public void initListener() {
        binding.title.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.switchPushAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is stored before updatePushSwitchState runs because that method reads
                // SpData.getPushSwitch(). In the reverse order, turning the master switch on would
                // read the old false value and keep the sub-switches disabled.
                SpData.setPushSwitch(isChecked);
                updatePushSwitchState(isChecked);
                trackPushSwitch("ALL", isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        binding.switchPushZg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sub-switch changes only store and log their value; they change neither the
                // master switch nor each other.
                SpData.setPushSwitchZG(isChecked);
                trackPushSwitch("ZG", isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        binding.switchPushYy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpData.setPushSwitchYY(isChecked);
                trackPushSwitch("YY", isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }
}
