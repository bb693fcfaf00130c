// Stand-in for Twitter Kit 3.x (twitter-core): not served by any registry here, and Twitter sign-in is a
// service that can't run here. Sign-in always answers failure; nothing turns it into success.
package com.twitter.sdk.android.core;

import android.util.Log;

public class Twitter {
    static volatile TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
        if (twitterConfig.logger != null) {
            twitterConfig.logger.log(Log.WARN, "Twitter", "Twitter Kit is not available; sign-in will fail");
        }
    }
}
