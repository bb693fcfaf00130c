/*
 * Shows the terms-and-policy screen, where each row opens one legal page through JumpPageUtils:
 * terms, privacy policy or DMCA. The title's left view closes the screen. Every handler does its
 * work first and then reports the click through SensorsDataAutoTrackHelper.
 */
package com.cynonor.filinovel.ui.setting;

import android.view.View;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.BusEvent;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivitySettingSecondaryBinding;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.SettingSecondaryViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TermsPolicyActivity extends BaseActivity<ActivitySettingSecondaryBinding, SettingSecondaryViewModel> {

    @Override
    public void initObserver() {

    }

    @Override
    public SettingSecondaryViewModel createViewModel() {
        return getActivityViewModel(SettingSecondaryViewModel.class);
    }

    @Override
    public void initData() {
        // Only the title text is set here; the rows need no loaded data.
        TextViewUtils.setText(binding.titleCommonView.getCenterTv(), getString(R.string.str_title_terms_and_policy));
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
        return R.layout.activity_setting_secondary;
    }


    @Override
    public void initListener() {
        // Finishing this activity returns to whichever screen started it.
        binding.titleCommonView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.termsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 条款
                JumpPageUtils.launchTermPage(TermsPolicyActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 隐私政策
                JumpPageUtils.launchPrivacyPage(TermsPolicyActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.dmcaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // DMCA
                JumpPageUtils.launchDMCAPage(TermsPolicyActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
