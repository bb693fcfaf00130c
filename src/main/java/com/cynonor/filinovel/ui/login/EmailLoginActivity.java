/*
 * Runs a single email screen that either logs an existing user in or registers a new one, deciding
 * which from the server's answer about the entered address. requestEmailCode sends the email for a
 * registration check when the password field gains focus or after autofill closes. The
 * register-status observer then sets uiType and switches the UI between login and register modes.
 * join validates the fields and, depending on uiType, either logs in or sends a registration
 * email, both using the JSON body from buildLoginBody. On login result 1 the screen marks the user
 * logged in, broadcasts bus events and finishes; result 2 highlights the fields, and any other
 * result shows a failure toast.
 */
package com.cynonor.filinovel.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.module.common.base.ui.BaseActivity;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityEmailLoginBinding;
import com.cynonor.filinovel.utils.CompatUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.EmailLoginViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailLoginActivity extends BaseActivity<ActivityEmailLoginBinding, EmailLoginViewModel> {

    /**
     * Holds the current mode: 1 logs in on join, and any other value registers. It starts from the
     * intent extra and is overwritten by each register-status reply.
     */
    public int uiType = 1;

    /**
     * Kept so onDestroy can unregister the same instance that registerAutofillCallback registered;
     * it stays null below API 26.
     */
    public AutofillManager.AutofillCallback autofillCallback;

    /**
     * 启动
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, EmailLoginActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_email_login;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.emailViewModel;
    }

    @Override
    public EmailLoginViewModel createViewModel() {
        return getActivityViewModel(EmailLoginViewModel.class);
    }


    @Override
    public void initListener() {

        binding.regEditEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.regInputEmail.setBackgroundResource(R.drawable.shape_login_edite_bg_selected);
                    // Resetting both fields' text color undoes the highlight that setUiMode(3)
                    // applies after login result 2.
                    binding.regEditEmail.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
                    binding.regEditPassword.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
                } else {
                    binding.regInputEmail.setBackgroundResource(R.drawable.shape_login_edite_bg);
                }
            }
        });
        binding.regEditPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Each time the password field gains focus, the entered email is checked
                    // again, and the reply decides between login and register mode.
                    requestEmailCode();
                    binding.regInputPassword.setBackgroundResource(R.drawable.shape_login_edite_bg_selected);
                    binding.regEditEmail.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
                    binding.regEditPassword.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
                } else {
                    binding.regInputPassword.setBackgroundResource(R.drawable.shape_login_edite_bg);
                }
            }
        });

        binding.regSeePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The selected state means the password is currently visible. A click flips it
                // between masked and plain text and swaps the eye icon.
                if (binding.regSeePassword.isSelected()) {
                    binding.regEditPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    // Moves the cursor back to the end of the text after the input type changes.
                    binding.regEditPassword.setSelection(binding.regEditPassword.getText().length());
                    binding.regSeePassword.setSelected(false);
                    binding.regSeePassword.setImageDrawable(CompatUtils.getDrawable(getActivity(),R.mipmap.ic_password_no_see));
                } else {
                    binding.regEditPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.regEditPassword.setSelection(binding.regEditPassword.getText().length());
                    binding.regSeePassword.setImageDrawable(CompatUtils.getDrawable(getActivity(),R.mipmap.ic_see_password));
                    binding.regSeePassword.setSelected(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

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
    public void initObserver() {
        viewModel.getLoginResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer result) {
                // Result 1 means success. Result 2 highlights both fields via setUiMode(3) and
                // keeps the screen open, and any other value shows the failure toast.
                if (result == 1) {

                    // On success, the bonus claim is requested, the stored login status is set,
                    // and five bus events are posted before the screen closes.
                    viewModel.claimFansBonus();

                    SpData.setLoginStatus(true); //登录状态修改
                    ToastAlone.showSuccess(getString(R.string.str_des_login_success));

                    RxBus.getDefault().post(new BusEvent(10001));
                    RxBus.getDefault().post(new BusEvent(10002));
                    RxBus.getDefault().post(new BusEvent(10085));
                    RxBus.getDefault().post(new BusEvent(10005));
                    RxBus.getDefault().post(new BusEvent(10102));

                    finish();
                } else if (result == 2) {
                    setUiMode(3);
                } else {
                    ToastAlone.showFailure(getString(R.string.str_des_login_fail));
                }
            }
        });

        viewModel.getEmailSentStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean sentEmail) {
                // Only true acts: it confirms the registration email was sent and closes the
                // screen. A false value is ignored.
                if (sentEmail) {
                    ToastAlone.showSuccess(R.string.str_des_to_confirm);
                    finish();
                }
            }
        });

        viewModel.getRegisterStatus().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                // Only the exact status REGISTERED selects login mode; any other string, including
                // null, selects register mode.
                if (TextUtils.equals("REGISTERED", status)) {  // 已注册
                    setUiMode(1);
                    uiType = 1;
                } else {
                    setUiMode(2);
                    uiType = 2;
                }
            }
        });

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The extra defaults to 1, login mode, when absent. The mode can still change once the
            // email status is checked.
            uiType = intent.getIntExtra("UIType", 1);
        }

        // The title starts as the combined join/login text until a status reply picks one mode.
        TextViewUtils.setText(binding.emailTitle, getResources().getString(R.string.str_join_login));

        registerAutofillCallback();
    }

    public final void setUiMode(int type) {
        // Mode 1 shows the forgot-password link and a join button. Both modes 1 and 2 hide the
        // loading spinner that requestEmailCode shows.
        if (type == 1) { // 直接登录
            TextViewUtils.setText(binding.emailTitle, getResources().getString(R.string.str_join));
            binding.emailTipsContent.setVisibility(View.GONE);
            binding.emailForgetPw.setVisibility(View.VISIBLE);
            binding.emailLoading.setVisibility(View.GONE);
            binding.emailJoinBtn.setVisibility(View.VISIBLE);
            binding.emailJoinBtn.setText(R.string.str_join);
        } else if (type == 2) { // 注册
            TextViewUtils.setText(binding.emailTitle, getResources().getString(R.string.str_register));
            binding.emailTipsContent.setVisibility(View.VISIBLE);
            binding.emailForgetPw.setVisibility(View.GONE);
            binding.emailLoading.setVisibility(View.GONE);
            binding.emailJoinBtn.setVisibility(View.GONE);
            binding.emailJoinBtn.setVisibility(View.VISIBLE);
            binding.emailJoinBtn.setText(R.string.str_register);
        } else if (type == 3) {
            binding.regEditEmail.setTextColor(getResources().getColor(R.color.color_main));
            binding.regEditPassword.setTextColor(getResources().getColor(R.color.color_main));
        }
    }

    /**
     * 查询邮箱是否已注册
     */
    public final void requestEmailCode() {
        // This guard matters because the autofill path calls this method after a 300 ms delay,
        // when the screen may already be gone.
        if (CheckUtils.activityIsDestroy(this)) {
            return;
        }
        String email = binding.regEditEmail.getText().toString();
        if (email.length() < 6) {
            return;
        }
        // The format is checked on the raw text, but the trimmed address is what gets sent.
        if (CheckUtils.isEmail(email)) {
            // The spinner stays visible until the register-status reply calls setUiMode(1) or
            // setUiMode(2).
            binding.emailLoading.setVisibility(View.VISIBLE);

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("email", email.trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sent as an application/json body to the registration-status check.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            viewModel.checkRegisterStatus(body);
        } else {
            ToastAlone.showShort(getString(R.string.str_des_email_format_wrong));
        }
    }

    public void join(View view) {
        String email = binding.regEditEmail.getText().toString();
        String password = binding.regEditPassword.getText().toString();
        // The email format is checked first, and then only that the password is not empty.
        if (CheckUtils.isEmail(email)) {
        } else {
            ToastAlone.showShort(getString(R.string.str_des_email_format_wrong));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastAlone.showShort(getString(R.string.str_des_password_malformed));
            return;
        }

        // Login mode sends the password as typed. Register mode also requires
        // StringUtil.isPassword and both agreement boxes, emailTips1 and emailTips3, before
        // sending the registration email.
        if (uiType == 1) {
            viewModel.loginWithEmail(buildLoginBody(email, password));
        } else {
            if (!StringUtil.isPassword(password)) {
                ToastAlone.showShort(getString(R.string.str_des_password_non_compliant));
                return;
            }
            if (binding.emailTips1.isChecked() && binding.emailTips3.isChecked()) {
                viewModel.sendEmailCode(buildLoginBody(email, password));
            } else {
                ToastAlone.showShort(getString(R.string.str_des_agreement));
            }

        }
    }

    /**
     * The same body serves both login and registration. The trimmed email goes in as both bindId
     * and email, the password is left untrimmed, and loginType is fixed to email.
     */
    public final RequestBody buildLoginBody(String email, String pw) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bindId", email.trim());
            jsonObject.put("email", email.trim());
            jsonObject.put("password", pw);
            jsonObject.put("loginType", "email");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent == null)
            return;
        // Only bus code 10000 closes this screen; null and any other code are ignored.
        if (busEvent.code == 10000) {
            finish();
        }
    }

    public void resetPassword(View view) {
        JumpPageUtils.launchPassWord(this, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors registerAutofillCallback: the callback exists only on API 26 and above, so
        // unregistering is limited to the same versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AutofillManager autofillManager = getSystemService(AutofillManager.class);
            if (autofillManager != null) {
                if(autofillCallback != null) {
                    autofillManager.unregisterCallback(autofillCallback);
                }
            }
        }
    }

    public final void registerAutofillCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Autofill events are only logged, except that closing the autofill UI triggers the
            // email check 300 ms later. This way an autofilled address is checked without the user
            // touching the password field.
            autofillCallback = new AutofillManager.AutofillCallback() {
                                @Override
                                public void onAutofillEvent(@NonNull View view, int event) {
                                    super.onAutofillEvent(view, event);
                                    switch (event) {
                                        case AutofillManager.AutofillCallback.EVENT_INPUT_SHOWN:
                                            LogUtils.d("EVENT_INPUT_SHOWN");
                                            break;
                                        case AutofillManager.AutofillCallback.EVENT_INPUT_HIDDEN:
                                            LogUtils.d("EVENT_INPUT_HIDDEN");
                                            GnSchedulers.mainDelay(new Runnable() {
                                                @Override
                                                public void run() {
                                                    requestEmailCode();
                                                }
                                            }, 300);
                                            break;
                                        case AutofillManager.AutofillCallback.EVENT_INPUT_UNAVAILABLE:
                                            LogUtils.d("EVENT_INPUT_UNAVAILABLE");
                                            break;
                                    }
                                }
                            };
                            // 注册自动填充回调
            AutofillManager autofillManager = getSystemService(AutofillManager.class);
            if(autofillManager != null) {
                autofillManager.registerCallback(autofillCallback);
            }
        }
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public int getNavBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public void finish() {
        // Hiding the keyboard here covers every way this screen closes: the close button, login
        // success, a sent email and bus code 10000.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.regEditEmail.getWindowToken(), 0);
        }
        super.finish();
    }
}
