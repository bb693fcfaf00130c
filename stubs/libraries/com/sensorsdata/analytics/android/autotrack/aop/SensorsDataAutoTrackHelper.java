// Stand-in for SensorsData's autotrack.aop.SensorsDataAutoTrackHelper: no served release has this package
// together with the served SensorsAnalyticsSDK 6.2.0, so it forwards to 6.2.0's own helper.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void trackTabLayoutSelected(Object object, Object tab) {
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackTabLayoutSelected(object, tab);
    }
}
