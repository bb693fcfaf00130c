/*
 * Backs the email account screens: checking an email, asking whether it is registered, and
 * resetting a password. Each request reports through its own LiveData. emailCheckResult becomes
 * true after verifyEmail succeeds, and resetResult becomes true after resetPassword succeeds.
 * resultMessage from checkRegisterStatus holds the server's register status or the error message.
 * Failures show a toast through ErrorUtils with a fallback string for each request, and every
 * subscription is added to rxObManager. checkRegisterStatus and resetPassword post a RequestBody
 * built by the caller straight to RequestService, while verifyEmail goes through RequestApiLib.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.EmailModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.service.RequestService;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class PasswordViewModel extends BaseViewModel {
    /**
     * Carries a register status string, "false" for a null reply, or a failure message, so
     * observers must tell these apart by content.
     */
    public MutableLiveData<String> resultMessage = new MutableLiveData<>();
    public MutableLiveData<Boolean> resetResult = new MutableLiveData<>();

    public MutableLiveData<Boolean> emailCheckResult = new MutableLiveData<>();


    public PasswordViewModel(@NonNull Application application) {
        super(application);
    }


    public void verifyEmail(String email) {
        RequestApiLib.getInstance().checkEmail(email, new BaseObserver<EmailModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // Only success is published; on failure emailCheckResult keeps its value and a
                // toast is shown.
                ErrorUtils.errorToast(code,msg,R.string.str_fail);
            }

            @Override
            public void onSuccess(EmailModel emailModel) {
                // The EmailModel body is not read; any successful reply counts as verified.
                emailCheckResult.setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

        });

    }


    public void checkRegisterStatus(RequestBody body) {
        RequestApi requestApi = HttpGlobal.getApi().getRequestApi();

        requestApi.async(requestApi.createBase(RequestService.class).verifyEmailRegister(body))
                .subscribe(new BaseObserver<EmailModel>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils.d("error： " + msg);
                        // The failure message also goes into resultMessage, so observers are
                        // notified whether the request succeeds or fails.
                        resultMessage.setValue(msg);
                        ErrorUtils.errorToast(code, msg, R.string.str_des_account_not_exist);
                    }

                    @Override
                    public void onSuccess(EmailModel responseBody) {
                        if (responseBody != null) {
                            resultMessage.setValue(responseBody.getRegisterStatus());
                        } else {
                            // A null body is reported as the string "false".
                            resultMessage.setValue("false");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                });
    }

    public MutableLiveData<String> getResultMessage() {
        return resultMessage;
    }

    public MutableLiveData<Boolean> getResetResult() {
        return resetResult;
    }

    public void resetPassword(RequestBody body) {
        RequestApi requestApi = HttpGlobal.getApi().getRequestApi();

        requestApi.async(requestApi.createBase(RequestService.class).resetEmailPassword(body))
                .subscribe(new BaseObserver<EmailModel>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils.d("error： " + msg);
                        // Failure leaves resetResult unchanged; only the toast reports it.
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                    }

                    @Override
                    public void onSuccess(EmailModel responseBody) {
                        resetResult.setValue(true);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                });
    }
}
