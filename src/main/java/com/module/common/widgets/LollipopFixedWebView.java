/*
 * Provides a WebView that, below API 23 (Android 6.0), is built on a context created from an empty
 * Configuration instead of the caller's context. All three constructors route their context
 * through getFixedContext before calling the WebView constructor.
 */
package com.module.common.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.module.common.utils.AppUtils;
import com.module.common.utils.LogUtils;

/**
 * description ：Webview包装类，低于 API 23 时使用新的配置上下文创建
 */

public class LollipopFixedWebView extends WebView {

    /**
     * 小于23 就使用新的配置上下文
     */
    public static Context getFixedContext(Context context) {
        LogUtils.d(AppUtils.getBrand());
        // From API 23 on, the caller's context is passed through unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        } else {
            return context;
        }
    }


    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);

    }
}
