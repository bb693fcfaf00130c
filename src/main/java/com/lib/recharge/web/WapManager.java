/*
 * Sets up a WebView for hosted pages and exposes this object to their JavaScript as WebApi, so
 * page scripts can steer the hosting Activity. Calls from script are routed by the Activity's
 * type. The two close or back methods act only outside WapPayActivity, while rechargeDone,
 * forbidBack and notifyPaypalStatus act only inside it. configureWebView has to run before a page
 * loads for that page to see the WebApi bridge.
 */
package com.lib.recharge.web;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lib.recharge.ui.WapPayActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WapManager {
    private Activity activity;
    private WebView webView;

    public WapManager(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void configureWebView() {
        WebSettings settings = webView.getSettings();
        // JavaScript must be enabled for the WebApi interface registered at the end of this method
        // to be callable.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setUseWideViewPort(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        // setMixedContentMode exists only from Lollipop on, so older devices skip it and keep
        // their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setFocusable(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(false);
        // Registers this instance under the name WebApi. Only methods annotated
        // @JavascriptInterface are reachable from script.
        webView.addJavascriptInterface(this, "WebApi");
    }

    @JavascriptInterface
    public void closeOrBackPage() {
        // Both close methods run the same steps and are ignored inside WapPayActivity or when no
        // Activity was given.
        if (activity != null && !(activity instanceof WapPayActivity)) {
            // JavaScript bridge calls arrive on a WebView background thread, so navigation and
            // finish are posted back to the view's UI thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Steps back through the page history first, and finishes the Activity only
                    // when there is nothing left to go back to.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        activity.finish();
                    }
                }
            });

        }
    }

    @JavascriptInterface
    public void directClosPage() {
        if (activity != null && !(activity instanceof WapPayActivity)) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        activity.finish();
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void rechargeDone() {
        if (activity != null && activity instanceof WapPayActivity) {
            ((WapPayActivity) activity).onRechargeDone();
        }
    }

    @JavascriptInterface
    public void forbidBack() {
        if (activity != null && activity instanceof WapPayActivity) {
            ((WapPayActivity) activity).forbidBack();
        }
    }

    @JavascriptInterface
    public void notifyPaypalStatus(String params) {
        if (activity != null) {
            try {
                // A malformed string is caught below and only printed. A missing ppId or ppToken
                // becomes an empty string through optString.
                JSONObject jsonOb = new JSONObject(params);
                String ppId = jsonOb.optString("ppId");
                String ppToken = jsonOb.optString("ppToken");
                if (activity instanceof WapPayActivity) {
                    ((WapPayActivity) activity).onPaypalStatus(ppId, ppToken);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
