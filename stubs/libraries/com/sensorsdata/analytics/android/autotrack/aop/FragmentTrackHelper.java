// Stand-in for SensorsData's autotrack.aop.FragmentTrackHelper: no served release has this package
// together with the served SensorsAnalyticsSDK 6.2.0, so it forwards to 6.2.0's own helper.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.os.Bundle;
import android.view.View;

/**
 * Passes each fragment lifecycle call, unchanged, to the same-named static method of the SDK's own
 * sdk.autotrack.aop.FragmentTrackHelper.
 */
public class FragmentTrackHelper {
    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
        com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper.onFragmentViewCreated(fragment, view, savedInstanceState);
    }

    public static void trackFragmentResume(Object fragment) {
        com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper.trackFragmentResume(fragment);
    }

    public static void trackFragmentPause(Object fragment) {
        com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper.trackFragmentPause(fragment);
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper.trackFragmentSetUserVisibleHint(fragment, isVisibleToUser);
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper.trackOnHiddenChanged(fragment, hidden);
    }
}
