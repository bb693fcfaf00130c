package com.cynonor.filinovel.host;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * The host's ad-attribution events: the Facebook SDK starts from a release build's app id, which
 * this host has not, and its event service can't be reached here, so events go nowhere.
 */
@Implements(AppEventsLogger.class)
public class ShadowAppEventsLogger {
    private static AppEventsLogger instance;

    @Implementation
    protected static synchronized AppEventsLogger newLogger(Context context) {
        if (instance == null) {
            instance = Unallocated.of(AppEventsLogger.class, new ShadowAppEventsLogger());
        }
        return instance;
    }

    @Implementation
    protected void logEvent(String eventName, Bundle parameters) {
    }

    @Implementation
    protected void logEvent(String eventName, double valueToSum, Bundle parameters) {
    }

    @Implementation
    protected void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
    }
}
