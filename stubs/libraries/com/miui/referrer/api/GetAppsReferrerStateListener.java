/*
 * Stand-in for the app-store referrer service of one phone maker (not served by Maven Central).
 * The served AppsFlyer SDK links against these types; here no such store is on the device.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
