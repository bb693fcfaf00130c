// Stand-in for Twitter Kit 3.x (twitter-core): not served by any registry here, and Twitter sign-in is a
// service that can't run here. Sign-in always answers failure; nothing turns it into success.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
