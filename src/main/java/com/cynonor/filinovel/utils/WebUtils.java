/*
 * Runs a JavaScript call, built by JsCode from a method name and arguments, in a WebView, and
 * always executes it on the activity's main thread.
 */
package com.cynonor.filinovel.utils;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.web.JsCode;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class WebUtils {

    public static void callWebByJs(final Activity activity, final WebView webView, final String methodName, final String... params) {
        // The script is built before any checks; a null activity or an empty script makes the call
        // do nothing.
        final String script = JsCode.loadJs(methodName, params);

        try {
            if (null != activity) {
                if (!TextUtils.isEmpty(script)) {
                    LogUtils.d("callWebByJs methodName : " + methodName);
                    // WebView has to be driven from the UI thread, so calls from other threads are
                    // posted with runOnUiThread and run later; the surrounding try does not cover
                    // that posted body.
                    if (Looper.myLooper() != activity.getMainLooper()) {
                        // 当前线程不是主线程

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On API 24 and above, evaluateJavascript runs the script and the
                                // empty callback discards its result; older versions load the
                                // script as a URL, and loadUrl2 reports that load to the Sensors
                                // Data SDK.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    webView.evaluateJavascript(script, new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {
                                        }
                                    });
                                } else {
                                    webView.loadUrl(script);
                                    SensorsDataAutoTrackHelper.loadUrl2(webView, script);
                                }
                            }
                        });
                    } else {
                        // 当前线程是主线程
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            webView.evaluateJavascript(script, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });
                        } else {
                            webView.loadUrl(script);
                            SensorsDataAutoTrackHelper.loadUrl2(webView, script);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


}
