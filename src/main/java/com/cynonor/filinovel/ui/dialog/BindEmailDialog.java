/*
 * Asks the user for an email address, checks its format and sends it to the server's email-code
 * request, with a highlighted bonus tip above the field. Each show, submit, malformed entry and
 * close is recorded through trackEmailDialog, which writes the same action code and address to two
 * event loggers. Submitting shows the host activity's loading indicator, and the success callback
 * closes the dialog. Closing also fires the request, with a null address, before dismissing.
 * dismiss is overridden so the soft keyboard is hidden on every path that closes the dialog.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseDialog;
import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.net.BaseObserver;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 绑定邮箱dialog
 */
public class BindEmailDialog extends BaseDialog {
    /**
     * Host activity, used for the loading indicator, resources and destroyed-state checks.
     */
    public BaseActivity activity;
    public TextView tipText;
    public EditText emailInput;
    public TextView doneButton;
    public ImageView closeButton;

    public BindEmailDialog(BaseActivity activity, String from) {
        super(activity, from);
        this.activity = activity;
        setContentView(R.layout.dialog_bind_email);
    }

    @Override
    public void initData() {
        // Taps outside the window do not close it, so it closes through the close button or a
        // successful submit.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        tipText = findViewById(R.id.tvTip);
        closeButton = findViewById(R.id.close);
        doneButton = findViewById(R.id.tvDone);
        emailInput = findViewById(R.id.edit);
    }

    @Override
    public void dismiss() {
        // 隐藏输入键盘
        View focusView = getCurrentFocus();
        // EditText is a TextView subclass, so this hides the keyboard when the email field has
        // focus. It runs before super.dismiss, while the dialog still holds the focused view.
        if(focusView instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(),0);
        }
        super.dismiss();
    }

    @Override
    public void initListener() {
        doneButton.setOnClickListener(v -> onDoneClick(v));
        closeButton.setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    public void adjustWindowSize() {
        Window window = getWindow();
        if (null != window) {
            // Centred and full screen width; the height is left as the layout sets it.
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            Display d = getWindow().getWindowManager().getDefaultDisplay();
            lp.width = d.getWidth();
            window.setAttributes(lp);
        }
    }

    @Override
    public void show() {
        super.show();
        // 埋点
        trackEmailDialog(1, null);
    }

    /**
     * 绑定邮箱网络请求
     */
    public void requestBindEmail(String email) {
        // Does nothing once the host activity is destroyed.
        if(CheckUtils.activityIsDestroy(activity))
            return ;
        // Loading is shown only when StringUtil.isEmpty reports the address as non-empty. Both
        // callbacks below use the same test, so a call without an address shows no loading, toast
        // or dismiss.
        if (!StringUtil.isEmpty(email))
            activity.showLoading();

        RequestApiLib.getInstance().sendEmailCode(email, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                if(!StringUtil.isEmpty(email)) {
                    if(!CheckUtils.activityIsDestroy(activity))
                        activity.dismissLoading();

                    // Passes the server code and message together with a default failure string
                    // resource.
                    ErrorUtils.errorToast(code,msg, R.string.str_fail);
                }
            }

            @Override
            public void onSuccess(Object o) {
                if(!StringUtil.isEmpty(email)) {
                    if(!CheckUtils.activityIsDestroy(activity))
                        activity.dismissLoading();

                    ToastAlone.showShort(R.string.str_success);

                    // Closes the dialog only after a successful submit, so a failed one leaves it
                    // open for another try.
                    dismiss();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    public void showBonusTip(int bonus) {
        // Fills the bonus into the format string and colours the bonus digits. For a bonus of 50,
        // the text "50" is drawn in the highlight colour.
        String tip = String.format(getContext().getResources().getString(R.string.str_bind_email_bouns), bonus);
        TextViewUtils.setTextWhitHighlight(
                tipText,
                tip,
                bonus+"",
                R.color.color_100_FF3E3E
        );
    }

    @SensorsDataInstrumented
    public final void onDoneClick(View view) {
        if(CheckUtils.activityIsDestroy(activity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // 邮箱格式正确才提交
        String email = emailInput.getText().toString();
        // Only a well-formed address is sent, and it is logged as action 2. A malformed one shows
        // a format toast, is logged as action 6 with the typed text, and leaves the dialog open.
        if (CheckUtils.isEmail(email)) {
            requestBindEmail(email);
            trackEmailDialog(2, email);
        } else {
            ToastAlone.showShort(activity.getResources().getString(R.string.str_des_email_format_wrong));
            trackEmailDialog(6, email);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onCloseClick(View view) {
        // Action 3 records the close before the request and the dismiss.
        trackEmailDialog(3, null);
        // 关闭时以空邮箱发起请求, 不显示加载和提示
        requestBindEmail(null);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends the action code and address to the sensor logger and also, as an "emailDialog" event
     * map, to FnLog. The email is null for actions 1 and 3.
     */
    public final void trackEmailDialog(int action, String email) {
        SensorLog.getInstance()
                .emailDialog(action, email);
        HashMap<String, Object> fnParams = new HashMap<>();
        fnParams.put("action", action);
        fnParams.put("email", email);
        FnLog.getInstance().logEvent("emailDialog", fnParams);

    }
}
