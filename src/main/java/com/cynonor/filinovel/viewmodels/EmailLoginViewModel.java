/*
 * Drives email sign-in: sending a verification code, checking whether an email is registered,
 * logging in, and claiming a one-time fans bonus. Each request body is built by the caller and
 * passed unchanged to the matching RequestService call. Results are published on LiveData. A
 * successful login with a user stores that user through AppUtils and records analytics events
 * through logLoginResult.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.module.common.base.model.UserInfo;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.net.BaseObserver;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.AppUtils;
import com.module.common.utils.BusEvent;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.EmailModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.service.RequestService;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class EmailLoginViewModel extends BaseViewModel {
    /**
     * Login outcome codes are 1 for success with a user, 2 for a failed request and 3 for success
     * with an empty body.
     */
    public MutableLiveData<Integer> loginResult = new MutableLiveData<>();
    /**
     * Carries the server's register status string. It holds the text "false" for an empty
     * response, or the error message on failure, so a failure message arrives through the same
     * channel as a status value.
     */
    public MutableLiveData<String> registerStatus = new MutableLiveData<>();
    /**
     * Only ever set to true. A failed send shows a toast and leaves the value unchanged.
     */
    public MutableLiveData<Boolean> emailSentStatus = new MutableLiveData<>();

    public EmailLoginViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getRegisterStatus() {
        return registerStatus;
    }

    public MutableLiveData<Integer> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<Boolean> getEmailSentStatus() {
        return emailSentStatus;
    }

    public void loginWithEmail(RequestBody requestBody) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class).loginUser(requestBody)).subscribe(new BaseObserver<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo != null) {
                    AppUtils.storeUserInfo(userInfo, true, false);
                    loginResult.setValue(1);
                    // The analytics code differs from the LiveData code. An empty body is 3 for
                    // loginResult but 2 for the log, the same code as a request failure.
                    logLoginResult(1, "成功");
                } else {
                    loginResult.setValue(3);
                    logLoginResult(2, "返回信息为空");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
                loginResult.setValue(2);
                logLoginResult(2, msg);
            }
        });
    }

    /**
     * Both Adjust events are sent only when result is 1. The dljg event is logged on every
     * call, with the result and message.
     */
    public final void logLoginResult(int result, String msg) {
        // type is always email, result is the numeric code, and des is the message, which on
        // failure is the server's msg.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "email");
        map.put("result", result);
        map.put("des", msg);
        FnLog.getInstance().logEvent("dljg", map);


        if (result == 1) {
            AdjustLog.logLogin();
            AdjustLog.logRegistration("email");
        }
    }

    public void sendEmailCode(RequestBody requestBody) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class).registerEmail(requestBody)).subscribe(new BaseObserver<EmailModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(EmailModel res) {
                emailSentStatus.setValue(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }

    public void checkRegisterStatus(RequestBody requestBody) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class).verifyEmailRegister(requestBody)).subscribe(new BaseObserver<EmailModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(EmailModel res) {
                if (res != null) {
                    registerStatus.setValue(res.getRegisterStatus());
                } else {
                    registerStatus.setValue("false");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                registerStatus.setValue(msg);
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    public void claimFansBonus() {
        // The flag is set before the request is sent. Once it is stored, later calls return here
        // even if this request fails.
        if (SpData.isGetFansBonus()) return;
        SpData.setFansBonus(true);
        // Records share type 5 with an empty second argument and the stored share code.
        RequestApiLib.getInstance().recordShare(5, "", SpData.getshareCode(), new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(Object obj) {
                // Bus event 10065 is posted only when a share code is stored.
                if (!TextUtils.isEmpty(SpData.getshareCode())) {
                    RxBus.getDefault().post(new BusEvent(10065));
                }
            }

            @Override
            public void onFailure(int code, String msg) {

                // The fans-failure toast appears only for a positive error code with a stored
                // share code. Other failures stay silent.
                if (code > 0 && !TextUtils.isEmpty(SpData.getshareCode())) {
                    ToastAlone.showShort(R.string.str_fans_fail);
                }

            }
        });
    }
}
