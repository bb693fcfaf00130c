package com.lib.recharge.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.utils.PayLog;
import com.lib.recharge.web.WapManager;

/**
 * Shows a web payment page. When the page reports the payment done, the order number is
 * broadcast to the waiting pay helper, which confirms the order with the server.
 */
public class WapPayActivity extends Activity {
    private static final String ACTION_UPDATE = "com.lib.recharge.ebanx.update";

    private WebView webView;
    private String orderNum;
    private boolean backForbidden = false;

    public static void launch(Activity activity, String url, String orderNum, String payWay) {
        Intent intent = new Intent(activity, WapPayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("payWay", payWay);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderNum = getIntent().getStringExtra("orderNum");
        PayLog.d("WapPayActivity order " + orderNum + " payWay " + getIntent().getStringExtra("payWay"));
        webView = new WebView(this);
        setContentView(webView);
        new WapManager(this, webView).configureWebView();
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /** The page says the payment is done: the helper is told, and the page closes. */
    public void onRechargeDone() {
        NotifyInfo info = new NotifyInfo();
        info.orderId = orderNum;
        Intent intent = new Intent(ACTION_UPDATE);
        intent.setPackage(getPackageName());
        intent.putExtra("notifyInfo", info);
        sendBroadcast(intent);
        runOnUiThread(this::finish);
    }

    public void forbidBack() {
        backForbidden = true;
    }

    /** PayPal reported its payment: handled like a finished payment, confirmed by the server. */
    public void onPaypalStatus(String ppId, String ppToken) {
        PayLog.d("WapPayActivity paypal " + ppId + " token " + ppToken);
        onRechargeDone();
    }

    @Override
    public void onBackPressed() {
        if (backForbidden) {
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
