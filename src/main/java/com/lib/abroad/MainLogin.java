package com.lib.abroad;

import android.app.Activity;

import com.lib.abroad.login.LoginResultListener;
import com.lib.abroad.login.TwitterLoginHelper;

/**
 * Starts a third-party sign-in by type: 1 Facebook, 2 Google, 3 Twitter. Only Twitter has a
 * sign-in kit in this build; the other types answer that sign-in is not available.
 */
public class MainLogin {

    public static void login(Activity activity, LoginResultListener listener, int loginType) {
        if (loginType == 3) {
            TwitterLoginHelper.getInstance().login(activity, listener);
        } else {
            listener.onError("Sign-in with this account type is not available");
        }
    }
}
