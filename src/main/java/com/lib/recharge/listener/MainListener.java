package com.lib.recharge.listener;

/**
 * The host of a pay flow: shows its messages and learns when it has ended.
 */
public interface MainListener {
    void showMessage(String message);

    void onFinished();
}
