/*
 * Wraps the Twitter SDK sign-in behind a shared helper. initTwitterConfig must run first: it
 * initializes the SDK with the consumer key and secret and creates the auth client that
 * authTwitter and onActivityResult use. login only stores the listener and starts
 * LoginDispatchActivity with type 3. authTwitter reports the user id and name through
 * notifySuccess, or the exception message through notifyError. onActivityResult passes the result
 * to the auth client and closes the given activity.
 */
package com.lib.abroad.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.lib.abroad.LoginDispatchActivity;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

public class TwitterLoginHelper extends LoginBase {
    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a partly
     * built instance.
     */
    private static volatile TwitterLoginHelper mInstance;
    private static final String appId = "YOUR_TWITTER_CONSUMER_KEY";
    private static final String secert = "YOUR_TWITTER_CONSUMER_SECRET";
    /**
     * Null until initTwitterConfig runs; authTwitter needs it set.
     */
    private TwitterAuthClient mTwitterAuthClient;

    public static TwitterLoginHelper getInstance() {
        if (mInstance == null) {
            synchronized (TwitterLoginHelper.class) {
                if (mInstance == null) {
                    mInstance = new TwitterLoginHelper();
                }
            }
        }
        return mInstance;
    }

    public TwitterLoginHelper initTwitterConfig(Activity activity){
        TwitterConfig config = new TwitterConfig.Builder(activity)
                .logger(new DefaultLogger(Log.ERROR))
                .twitterAuthConfig(new TwitterAuthConfig(appId, secert))
                .debug(false)
                .build();
        Twitter.initialize(config);
        mTwitterAuthClient = new TwitterAuthClient();
        return mInstance;
    }

    @Override
    public void login(Activity activity, LoginResultListener listener) {
        // Kept in LoginBase so the later notifySuccess or notifyError calls reach this listener.
        mListener = listener;
        // 3 = Twitter login type
        LoginDispatchActivity.launch(activity, 3);
    }

    public void authTwitter(Activity activity){
        mTwitterAuthClient.authorize(activity, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                TwitterAuthToken authToken = result.data.getAuthToken();
                String token = authToken.token;
                String secret = authToken.secret;
                String nick_name = result.data.getUserName();
                // Concatenating with an empty string turns the numeric user id into text.
                String openId ="" +  result.data.getUserId();
                // The three remaining fields are sent as empty strings.
                notifySuccess(openId,nick_name,"","","");
            }

            @Override
            public void failure(TwitterException exception) {
                exception.printStackTrace();
                notifyError(exception.getMessage());
            }
        });
    }
    
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){
        // Guards against a result arriving before initTwitterConfig has created the client.
        if(mTwitterAuthClient != null){
            mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
        // The host activity is closed whatever the outcome; the isFinishing check avoids finishing
        // it twice.
        if(activity != null && !activity.isFinishing()){
            activity.finish();
        }
    }
}
