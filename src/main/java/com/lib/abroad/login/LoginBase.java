package com.lib.abroad.login;

import android.app.Activity;

/**
 * One sign-in provider: starts its sign-in and reports the outcome to the stored listener.
 */
public abstract class LoginBase {
    protected LoginResultListener mListener;

    public abstract void login(Activity activity, LoginResultListener listener);

    /** Whether a sign-in has started and not answered yet. */
    public boolean isPending() {
        return mListener != null;
    }

    protected void notifySuccess(String uid, String uname, String avatar, String email, String gender) {
        if (mListener != null) {
            mListener.onSuccess(uid, uname, avatar, email, gender);
        }
        mListener = null;
    }

    protected void notifyError(String msg) {
        if (mListener != null) {
            mListener.onError(msg);
        }
        mListener = null;
    }
}
