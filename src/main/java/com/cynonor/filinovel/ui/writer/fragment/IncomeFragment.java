/*
 * Shows the writer income page in a WebView and forwards its page titles to a listener. initData
 * wraps the WebView in a WebManager and calls initWebClients, which builds incomeUrl by
 * URL-encoding the common request header and adding it as the "json" query value. onLazyLoad shows
 * a loading status and loads that URL, and the status is hidden when a page finishes. Back presses
 * walk the web history before finishing the activity, and onDestroy releases the WebView through
 * the manager.
 */
package com.cynonor.filinovel.ui.writer.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.net.Global;
import com.module.common.utils.ALog;
import com.module.common.utils.BusEvent;
import com.module.common.utils.LogUtils;
import com.module.common.utils.StringUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.FragmentStoreWebBinding;
import com.cynonor.filinovel.utils.WebUtils;
import com.cynonor.filinovel.viewmodels.WebViewModel;
import com.cynonor.filinovel.web.WebManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class IncomeFragment extends BaseFragment<FragmentStoreWebBinding, WebViewModel> {

    public WebManager webManager;
    /**
     * Built in initWebClients; loadIncomeUrl reads it, so initData must run before onLazyLoad.
     */
    public String incomeUrl;
    /**
     * May be null, and title changes are then dropped.
     */
    public IncomeFragmentTitleListener titleListener;

    public interface IncomeFragmentTitleListener {
        void onTitleChanged(String title);
    }

    @Override
    public void onBusEvent(BusEvent event) {
    }

    @Override
    public void onLazyLoad() {
        // 显示加载状态
        binding.statusView.showLoading();
        loadIncomeUrl();

    }

    @Override
    public WebViewModel createViewModel() {
        return getFragmentViewModel(WebViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_web;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.webViewModel;
    }

    @Override
    public void initData() {
        webManager = new WebManager((BaseActivity) getActivity(), binding.commonWeb, "srym", null);
        webManager.init();
        initWebClients();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initObserver() {
    }

    private void initWebClients() {
        // 设置请求头和URL
        String json = Global.getCommonHeader();
        try {
            // UTF-8 support is required on every Java platform; if encoding did fail, the raw
            // header would be sent instead.
            json = URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printStackTrace(e);
        }
        incomeUrl = StringUtil.putUrlValue(Global.getIncomeUrl(), "json", json);
        LogUtils.d(incomeUrl);

        binding.commonWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each received page title goes to the listener, if one is set.
                if (titleListener != null) {
                    titleListener.onTitleChanged(title);
                }
            }
        });

        binding.commonWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                LogUtils.d("doUpdateVisitedHistory");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.d("onPageFinished");
                super.onPageFinished(view, url);
                binding.statusView.hideStatus();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.d("onPageStarted");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtils.d("onReceivedError");
                // Stops the failing load; this path does not hide the status view.
                view.stopLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogUtils.d("onReceivedSslError");
                // Cancelling refuses the page when its certificate check fails.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtils.d("shouldInterceptRequest");
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The base method returns false, so the WebView loads the tapped link itself and
                // the URL passed in has no effect.
                return super.shouldOverrideUrlLoading(view, incomeUrl);
            }
        });

    }

    private void loadIncomeUrl() {
        WebView webView = binding.commonWeb;
        webView.loadUrl(incomeUrl);
        SensorsDataAutoTrackHelper.loadUrl2(webView, incomeUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView when the fragment is destroyed; the null check covers a fragment
        // whose initData never ran.
        if (webManager != null) {
            webManager.destroyWebview();
        }
    }

    public void setTitleListener(IncomeFragmentTitleListener listener) {
        this.titleListener = listener;
    }

    /**
     * Returns early if the view or activity is gone; otherwise it steps back in web history, and
     * on the first page it closes the activity.
     */
    public void handleBackPress() {
        if (binding == null || binding.commonWeb == null || getActivity() == null) {
            return;
        }
        if (binding.commonWeb.canGoBack()) {
            binding.commonWeb.goBack();
        } else {
            getActivity().finish();
        }
    }

    public void callSignRuleCallback() {
        if (binding == null) {
            return;
        }

        try {
            // Invokes the page's JavaScript function handleSignRuleCallback; any exception is
            // logged.
            WebUtils.callWebByJs((Activity) getContext(), binding.commonWeb, "handleSignRuleCallback");
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("onPause");
        // Switches to a software layer while paused and back to a hardware layer in onResume.
        binding.commonWeb.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        binding.commonWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
}
