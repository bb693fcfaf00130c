package com.lib.abroad.login;

/**
 * The outcome of a third-party sign-in.
 */
public interface LoginResultListener {
    void onSuccess(String uid, String uname, String avatar, String email, String gender);

    void onCancel();

    void onError(String msg);
}
