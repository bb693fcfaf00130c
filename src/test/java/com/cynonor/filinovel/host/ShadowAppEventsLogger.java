package com.cynonor.filinovel.host;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * The host's Facebook app events: the SDK starts from a release build's app id (its init provider
 * and manifest values), which the host lacks, so events go nowhere.
 */
@Implements(AppEventsLogger.class)
public class ShadowAppEventsLogger {

    @Implementation
    protected static AppEventsLogger newLogger(Context context) {
        return Unallocated.of(AppEventsLogger.class, new ShadowAppEventsLogger());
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
