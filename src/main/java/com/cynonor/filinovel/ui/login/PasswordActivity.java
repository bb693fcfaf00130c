/*
 * Serves two flows chosen by the pageType extra: password recovery (0, the default) and email
 * binding (1). checkEmail validates the typed address, stores it in email and shows a loader. The
 * bind flow then sends it to verifyEmail, while recovery asks checkRegisterStatus first and, on a
 * "REGISTERED" reply, follows with requestPasswordReset. Three LiveData observers end these paths:
 * a success posts a bus event and closes the screen, and a failure hides the loader. initData
 * swaps the title and button text for the bind flow.
 */
package com.cynonor.filinovel.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.module.common.base.ui.BaseActivity;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityPasswordRecBinding;
import com.cynonor.filinovel.viewmodels.PasswordViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordActivity extends BaseActivity<ActivityPasswordRecBinding, PasswordViewModel> {

    /**
     * Read from the "pageType" extra in initData; any value other than 1 follows the recovery
     * path.
     */
    public int pageType = 0; //0: password recovery; 1: bind email
    /**
     * Untrimmed address from the last input that passed CheckUtils.isEmail; requestPasswordReset
     * and the bind observer read it.
     */
    public String email;

    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra("pageType", type);
        context.startActivity(intent);
    }

    @Override
    public void initObserver() {

        // Fires after checkRegisterStatus. On "REGISTERED" the loader stays up through the
        // follow-up reset request, and any other message, null included, hides it and reports the
        // address as not registered.
        viewModel.getResultMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String resultMessage) {
                if (TextUtils.equals("REGISTERED", resultMessage)) {
                    requestPasswordReset();
                } else {
                    dismissLoading();
                    ToastAlone.showFailure(R.string.str_email_not_registered);
                }
            }
        });

        // A false result hides the loader with no message and leaves the screen open.
        viewModel.getResetResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoading();
                if (aBoolean) {
                    ToastAlone.showSuccess(R.string.str_des_password_email_sent);
                    RxBus.getDefault().post(new BusEvent(10000));
                    finish();
                }

            }
        });

        // On success the address is saved to SpData before bus event 10070 is posted and the
        // screen closes; on false only the loader is hidden.
        viewModel.emailCheckResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoading();
                if(aBoolean) {
                    dismissLoading();
                    if(!TextUtils.isEmpty(email)) {
                        SpData.setUserEmail(email);
                    }
                    RxBus.getDefault().post(new BusEvent(10070));
                    finish();
                }
            }
        });

    }

    @Override
    public PasswordViewModel createViewModel() {
        return getActivityViewModel(PasswordViewModel.class);
    }

    /**
     * Sends {"email": trimmed address} as a JSON body and does nothing if no address has been
     * stored yet.
     */
    public void requestPasswordReset() {
        if (TextUtils.isEmpty(email)) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email.trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        viewModel.resetPassword(body);
    }

    public void checkEmail(View view) {
        String email = binding.emailEditPw.getText().toString();
        // Invalid input only shows a toast: no loader appears and the stored email keeps its
        // previous value.
        if (CheckUtils.isEmail(email)) {

            this.email = email;
            showLoading();

            // The bind flow passes the raw string to verifyEmail, while recovery sends a trimmed
            // JSON body to checkRegisterStatus, whose observer chains the reset request.
            if (pageType == 1) {
                viewModel.verifyEmail(email);
                return;
            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("email", email.trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            viewModel.checkRegisterStatus(body);

        } else {
            ToastAlone.showShort(getString(R.string.str_des_email_format_wrong));
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void initData() {
        // The recovery title is the default; bind mode replaces it, sets the title text size to 20
        // and relabels the button, and the chosen title is applied to pwTitle once at the end.
        String title = getResources().getString(R.string.str_recovery_password);
        if (getIntent() != null) {
            pageType = getIntent().getIntExtra("pageType", 0);
        }
        if (pageType == 1) {
            title = getResources().getString(R.string.str_bind_email);
            String btnText = getResources().getString(R.string.str_confirm);
            TextViewUtils.setTextSize(binding.pwTitle, 20);
            TextViewUtils.setTextWithSTIX(binding.pwBtn, btnText);
        }
        TextViewUtils.setTextWithSTIX(binding.pwTitle, title);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public int getNavBarColorRes() {
        return R.color.color_100_F4F6F8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_rec;
    }

    @Override
    public void initListener() {
        binding.icCommonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.passwordViewModel;
    }

}
