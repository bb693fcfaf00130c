/*
 * Signs the user in through a third-party provider and then with the app's own server, and grants
 * a one-time fan bonus. startLogin runs the provider flow through MainLogin. On provider success,
 * bindAndLogin posts the returned uid, name, avatar, email and gender as JSON to the login
 * endpoint, stores the returned UserInfo and sets loginResult to 1. A cancellation, provider
 * error, server failure or null reply sets it to 2 instead. Each outcome is also logged by
 * trackLogin under the provider name from getLoginTypeName.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.abroad.MainLogin;
import com.lib.abroad.login.LoginResultListener;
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
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.service.RequestService;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginViewModel extends BaseViewModel {
    /**
     * Login outcome code: 1 for success, 2 for any failure; observers can read the field directly
     * or through getLoginResult.
     */
    public MutableLiveData<Integer> loginResult = new MutableLiveData<>();



    public LoginViewModel(@NonNull Application application) {
        super(application);


    }


    /**
     * Runs at most once while the SpData flag stays set. The flag is set before the share record
     * of type 5 is sent, so a failed request is not retried by later calls.
     */
    public void requestFansBonus() {
        if (SpData.isGetFansBonus()) {
            return;
        }
        SpData.setFansBonus(true);
        RequestApiLib.getInstance().recordShare(5, "", SpData.getshareCode(), new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                // A toast appears only for a positive error code and when a share code is stored;
                // all other failures are silent.
                if (code>0&&!TextUtils.isEmpty(SpData.getshareCode())) {
                    ToastAlone.showShort( R.string.str_fans_fail);
                }
            }

            @Override
            public void onSuccess(Object o) {
                if (!TextUtils.isEmpty(SpData.getshareCode())) {
                    // The bus event is posted only when a share code was stored.
                    RxBus.getDefault().post(new BusEvent(10065));
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }


    public MutableLiveData<Integer> getLoginResult() {
        return loginResult;
    }
    /**
     * Maps the provider code to the name sent to the server and to analytics: 1 facebook, 2
     * google, 3 twitter. Any other code, e.g. 4, gives an empty string.
     */
    public final String getLoginTypeName(int loginType){
        String loginTypeName = "";
        switch (loginType){
            case 1:
                loginTypeName = "facebook";
                break;
            case 2:
                loginTypeName = "google";
                break;
            case 3:
                loginTypeName = "twitter";
                break;
            default:
                loginTypeName = "";
        }
        return loginTypeName;
    }
    public void bindAndLogin(String bindId, String userName, String avatar, int loginType,String email,String gender) {
        String loginTypeName = getLoginTypeName(loginType);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bindId", bindId);
            jsonObject.put("loginType", loginTypeName);
            jsonObject.put("avatar", avatar);
            jsonObject.put("name", userName);
            jsonObject.put("email", email);
            jsonObject.put("gender", gender);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The call is built directly from RequestService through the shared RequestApi, not
        // through RequestApiLib, and posts the JSON body as it stands.
        RequestApi requestApi = com.lib.http.HttpGlobal.getApi().getRequestApi();


        requestApi.async(requestApi.createBase(RequestService.class).loginUser(requestBody))
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        loginResult.setValue(2);

                        trackLogin(loginTypeName,2, msg);

                        ErrorUtils.errorToast(code,msg,R.string.str_des_login_fail);
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if(userInfo != null) {
                            // The account is stored before loginResult becomes 1, so observers
                            // reacting to 1 find it already saved.
                            AppUtils.storeUserInfo(userInfo, true, false);

                            loginResult.setValue(1);

                            trackLogin(loginTypeName,1,"Success");
                        } else {
                            loginResult.setValue(2);

                            trackLogin(loginTypeName,2,"return null");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
    }




    public void startLogin(Activity activity, int loginType) {
        MainLogin.login(activity, new LoginResultListener() {

            @Override
            public void onSuccess(String uid, String uname, String avatar, String email, String gender) {
                // Only a provider success continues to the server login, with the provider uid
                // sent as bindId.
                bindAndLogin(uid,uname,avatar,loginType,email,gender);
            }

            @Override
            public void onCancel() {
                // The provider callbacks use postValue, which LiveData accepts from any thread,
                // while the server callbacks in bindAndLogin use setValue.
                loginResult.postValue(2);
                String loginTypeName = getLoginTypeName(loginType);

                trackLogin(loginTypeName,2,"auth Fail");
            }

            @Override
            public void onError(String msg) {
                loginResult.postValue(2);
                String loginTypeName = getLoginTypeName(loginType);
                trackLogin(loginTypeName,2,"auth Success");
            }



        }, loginType);


    }

    /**
     * A successful login (result 1) is also logged to Adjust as a login and a registration with
     * the provider name.
     */
    public final void trackLogin(String type, int result, String des) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("result", result);
        map.put("des", des);
        // Each outcome is logged as one event whose map holds the provider name, the 1 or 2 result
        // and a short description.
        FnLog.getInstance().logEvent("dljg", map);

        if (result == 1) {
            AdjustLog.logLogin();
            AdjustLog.logRegistration(type);
        }
    }


}
