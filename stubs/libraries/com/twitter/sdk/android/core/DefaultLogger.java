// Stand-in for Twitter Kit 3.x (twitter-core): not served by any registry here, and Twitter sign-in is a
// service that can't run here. Sign-in always answers failure; nothing turns it into success.
package com.twitter.sdk.android.core;

import android.util.Log;

public class DefaultLogger implements Logger {
    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void log(int priority, String tag, String msg) {
        if (priority >= logLevel) {
            Log.println(priority, tag, msg);
        }
    }
}
