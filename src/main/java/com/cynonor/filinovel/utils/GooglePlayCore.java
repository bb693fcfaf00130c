package com.cynonor.filinovel.utils;

import android.app.Activity;

/**
 * In-app review through Google Play. The Play review service is not available in this build (no
 * Play Store, Play Core not served), so the flow always reports failure and the caller's own
 * fallback runs.
 */
public class GooglePlayCore {

    public static void launchGooglePlay(Activity activity, GooglePlayFlowListener listener) {
        if (listener != null) {
            listener.onFailure();
        }
    }

    public abstract static class GooglePlayFlowListener {
        /** The review flow finished. */
        public abstract void onSuccess();

        /** The review flow could not run. */
        public abstract void onFailure();
    }
}
