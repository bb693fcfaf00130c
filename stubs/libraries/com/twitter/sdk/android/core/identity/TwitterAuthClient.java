// Stand-in for Twitter Kit 3.x (twitter-core): not served by any registry here, and Twitter sign-in is a
// service that can't run here. Sign-in always answers failure; nothing turns it into success.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.failure(new TwitterException("Twitter sign-in is not available"));
    }

    /** Nothing is pending: authorize() has already answered. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
