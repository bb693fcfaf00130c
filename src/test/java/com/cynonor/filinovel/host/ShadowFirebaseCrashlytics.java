package com.cynonor.filinovel.host;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host's crash reporting: there is no crash service here, so keys and ids go nowhere. */
@Implements(FirebaseCrashlytics.class)
public class ShadowFirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    @Implementation
    protected static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = Unallocated.of(FirebaseCrashlytics.class, new ShadowFirebaseCrashlytics());
        }
        return instance;
    }

    @Implementation
    protected void setUserId(String id) {
    }

    @Implementation
    protected void setCustomKey(String key, String value) {
    }
}
