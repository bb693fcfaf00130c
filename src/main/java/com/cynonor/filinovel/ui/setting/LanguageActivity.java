/*
 * Lets the user switch the app language, with English as the only choice this screen offers.
 * Picking the English radio button sets selectedLanguage and turns the confirm button on or off.
 * Confirm logs the switch and asks LanguageModel to change it on the server. The local locale is
 * applied, and the main screen restarted, only after languageResult reports success.
 */
package com.cynonor.filinovel.ui.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityLanguageBinding;
import com.cynonor.filinovel.helper.AttributeHelper;
import com.cynonor.filinovel.utils.IntentUtils;
import com.cynonor.filinovel.viewmodels.LanguageModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding, LanguageModel> {
    /**
     * Starts as the current language, so pressing confirm before picking anything requests the
     * language already in use.
     */
    public String selectedLanguage = LanguageUtils.getCurrentLanguage();

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void initData() {
        TextViewUtils.setTextWithSTIX(binding.titleCommonView.getCenterTv(), getString(R.string.str_language));

        // Only "en" is checked here; for any other current language, no radio button is
        // preselected.
        if (TextUtils.equals(LanguageUtils.getCurrentLanguage(), "en")) {
            binding.btnEn.setChecked(true);
        }
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public void initListener() {
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showLoading();
                // Logged before the request, so "currentLanguage" in the event still holds the old
                // language.
                reportLanguageSwitch(selectedLanguage);
                viewModel.changeLanguage(selectedLanguage);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.titleCommonView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.btnEn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedLanguage = "en";
                    updateConfirmButton(selectedLanguage);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    public LanguageModel createViewModel() {
        return getActivityViewModel(LanguageModel.class);
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.languageModel;
    }

    @Override
    public void initObserver() {
        viewModel.languageResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                dismissLoading();
                // The locale is changed only after the server confirms. Pending clip data is
                // cleared first, then the main activity is reset so every screen is rebuilt in the
                // new language. On failure a network-error toast is shown and nothing changes
                // locally.
                if (success) {

                    AttributeHelper.getHelper().clearPendingClip();

                    LanguageUtils.changeLanguage(LanguageActivity.this, selectedLanguage);// 更新系统语言

                    IntentUtils.resetMainActivity(LanguageActivity.this);

                } else {
                    ToastAlone.showFailure(R.string.hw_network_connection_no);
                }
            }
        });
    }

    /**
     * Choosing the language already in use greys out the confirm button and makes it unclickable.
     * Any other choice turns it on again with the active background.
     */
    public final void updateConfirmButton(String selectedLanguage) {
        if (LanguageUtils.getCurrentLanguage().equals(selectedLanguage)) {
            binding.confirm.setClickable(false);
            binding.confirm.setBackgroundResource(R.drawable.shape_language_unselect_bg);
        } else {
            binding.confirm.setClickable(true);
            binding.confirm.setBackgroundResource(R.drawable.shape_unlock);
        }
    }

    public final void reportLanguageSwitch(String switchLanguage) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("currentLanguage", LanguageUtils.getCurrentLanguage());
        param.put("switchLanguage", switchLanguage);
        FnLog.getInstance().logClick("yyszy", "yyxzx", "", param);
    }
}
