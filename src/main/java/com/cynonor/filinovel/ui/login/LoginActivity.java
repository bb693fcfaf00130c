/*
 * Runs the login screen: initData reads the "from" extra, and the buttons either start a
 * third-party login through LoginViewModel or open the email, guide, terms and privacy pages. The
 * view model's login result decides the outcome. Result 1 marks the user logged in, posts several
 * bus events, routes onward by fromPage and closes the screen, while result 2 shows a failure
 * toast. fromPage is the state that decides whether the skip button shows, whether back is
 * blocked, and which main tab opens after a login or after bus event 10001.
 */
package com.cynonor.filinovel.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityLoginBinding;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.LoginViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {


    /**
     * Source page taken from the "from" extra; it stays null when the screen is launched without
     * that extra.
     */
    public String fromPage;

    /**
     * fromPage is stored under the "from" key, which initData reads back; a caller passing
     * "SplashActivity" gets the skip button and a blocked back press.
     */
    public static void launch(Activity activity,String fromPage) {
        Intent intent = new Intent();
        intent.setClass(activity, LoginActivity.class);
        intent.putExtra("from",fromPage);
        activity.startActivity(intent);
    }

    @Override
    public void initObserver() {
        // The click handlers show the loader before startLogin, so each result hides it first;
        // only 1 and 2 are handled, and any other value just hides the loader.
        viewModel.getLoginResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                dismissLoading();
                if (integer == 1) {

                    viewModel.requestFansBonus();
                    ToastAlone.showSuccess(R.string.str_success);
                    // Login status is saved before the bus events are posted, so a subscriber that
                    // reads SpData on receipt already finds it true.
                    SpData.setLoginStatus(true);
                    RxBus.getDefault().post(new BusEvent(10002));
                    RxBus.getDefault().post(new BusEvent(10033));
                    RxBus.getDefault().post(new BusEvent(10085));
                    RxBus.getDefault().post(new BusEvent(10102));

                    // Navigation runs before finish, so the next page is launched while this
                    // activity is still running.
                    navigateAfterLogin();

                    finish();


                } else if (integer == 2) {
                    ToastAlone.showFailure(getString(R.string.str_des_login_fail));
                }

            }
        });
    }

    /**
     * With no fromPage it only shows a second success toast. Only "SettingActivity" leads
     * anywhere: main tab 2 when CheckUtils.isSupportGenres() is false, tab 3 when it is true. Any
     * other source leaves the rest to the caller's finish.
     */
    public final void navigateAfterLogin() {
        if (TextUtils.isEmpty(fromPage)) {
            ToastAlone.showSuccess(getString(R.string.str_des_login_success));
            return;
        }

        switch (fromPage) {
            case "SettingActivity":
                if (!CheckUtils.isSupportGenres()) {
                    JumpPageUtils.launchMainTab(this, 2);
                } else {
                    JumpPageUtils.launchMainTab(this, 3);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public LoginViewModel createViewModel() {
        return getActivityViewModel(LoginViewModel.class);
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
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {

        // getStringExtra gives null when "from" was not put, so every later check treats the
        // screen as having no source.
        Intent data = getIntent();
        if (data != null) {
            fromPage = data.getStringExtra("from");
        }

        // TextUtils.equals accepts a null fromPage, so a launch with no source simply keeps the
        // skip button in its layout state.
        if (TextUtils.equals(fromPage, "SplashActivity")) {
            binding.loginSkip.setVisibility(View.VISIBLE);
        }
        binding.titleCommonView.setReLeftVisible(View.GONE);
        adjustTitleBarMargin();
        setupTermsText();
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        // Only code 10001 is handled. It closes this screen, first opening the same main tab as
        // navigateAfterLogin when fromPage is "SettingActivity" (tab 2 without genre support, 3
        // with it); other codes are ignored.
        if (busEvent == null) return;
        if (busEvent.code == 10001) {
            if ("SettingActivity".equals(fromPage)) {
                if (!CheckUtils.isSupportGenres()) {
                    JumpPageUtils.launchMainTab(this, 2);
                } else {
                    JumpPageUtils.launchMainTab(this, 3);
                }
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // From the splash screen the back key is swallowed, so the user leaves through skip, the
        // close icon or a successful login.
        if (TextUtils.equals(fromPage, "SplashActivity")) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void initListener() {

        // Types 1 and 2 go to startLogin and are logged as "facebook" and "google"; the loader
        // shown here is dismissed by the getLoginResult observer.
        binding.loginFb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showLoading();
                viewModel.startLogin(LoginActivity.this, 1);
                logLoginEvent("facebook");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.loginGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showLoading();
                viewModel.startLogin(LoginActivity.this, 2);
                logLoginEvent("google");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Email login opens a separate page without a loader and leaves this screen open;
        // onBusEvent closes it when code 10001 arrives.
        binding.loginEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JumpPageUtils.launchEmail(LoginActivity.this);
                logLoginEvent("email");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Skip opens the guide and closes this screen; the button is only reachable when initData
        // made it visible.
        binding.loginSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JumpPageUtils.launchGuide(LoginActivity.this);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.titleCommonView.setRightIcon(R.drawable.icon_login_close, new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Records a click with "login" in its first two fields, the method label, and null as the last
     * argument.
     */
    public final void logLoginEvent(String method) {
        FnLog.getInstance().logClick("login", "login",method,null);
    }

    /**
     * Sets the title bar's top margin to the status bar height so it sits below the status bar,
     * then shows it; the cast requires the title view's parent to be a RelativeLayout.
     */
    public final void adjustTitleBarMargin() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleCommonView.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        binding.titleCommonView.setLayoutParams(layoutParams);
        binding.titleCommonView.setVisibility(View.VISIBLE);
    }

    public final void setupTermsText() {
        try {
            final String userAgreementText = getString(R.string.str_login_terms_tip);
            final String termsText = getString(R.string.str_login_terms);
            final String privacyText = getString(R.string.str_login_privacy);

            int termsIndex = userAgreementText.indexOf(termsText);
            int privacyIndex = userAgreementText.indexOf(privacyText);

            SpannableString sb = new SpannableString(userAgreementText);

            ClickableSpan terms = new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View widget) {
                    LogUtils.d("Click : " + termsText);
                    JumpPageUtils.launchTermPage(LoginActivity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Calling super keeps ClickableSpan's underline, and the colour set afterwards
                    // paints the link white instead of the link colour.
                    ds.setColor(getResources().getColor(R.color.white));
                }
            };

            ClickableSpan privacy = new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View widget) {
                    LogUtils.d("Click : " + privacyText);
                    JumpPageUtils.launchPrivacyPage(LoginActivity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.white));
                }
            };

            sb.setSpan(terms, termsIndex, termsIndex + termsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(privacy, privacyIndex, privacyIndex + privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod lets the spans receive taps, and a highlight colour of 0 removes
            // the tap highlight.
            binding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvTerms.setHighlightColor(0);
            binding.tvTerms.setText(sb);
        } catch (Exception e) {
            LogUtils.d("Exception : " + e.getMessage());
        }
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.loginViewModel;
    }
}
