/*
 * Shows a store page in a WebView inside a home tab. initData reads url and layerId from the
 * fragment arguments, sets up a WebManager on the view, then rewrites url and installs the WebView
 * clients. onLazyLoad shows the loading state and loads that rewritten url, and onPageFinished
 * hides the status view. initData must therefore run before onLazyLoad. Resume and pause switch
 * the WebView's layer type, resume also reports this tab to the parent HomeStoreFragment, and
 * destroy hands teardown to WebManager.
 */
package com.cynonor.filinovel.ui.home.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.BaseBundle;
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
import com.cynonor.filinovel.ui.home.HomeStoreFragment;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.viewmodels.WebViewModel;
import com.cynonor.filinovel.web.WebManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StoreWebFragment extends BaseFragment<FragmentStoreWebBinding, WebViewModel> {
    public WebManager webManager;
    /**
     * url is replaced during initWebClients with a version that carries the encoded common header,
     * so it differs from the argument value after initData.
     */
    public String url, layerId;
    /**
     * The common header is URL-encoded as UTF-8 and then set as the "json" query value of url.
     * UTF-8 is a charset every Java runtime supports, so the catch is not expected to run; if it
     * did, the unencoded header would be used.
     */
    private void initWebClients() {
        String common = Global.getCommonHeader();
        try {
            common = URLEncoder.encode(common,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printStackTrace(e);
        }
        url = StringUtil.putUrlValue(url,"json",common);
        LogUtils.d(url);
        binding.commonWeb.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }
        });
        // A WebView holds one client of each kind. Because this runs after webManager.init(),
        // these clients take the place of any set during init.
        binding.commonWeb.setWebViewClient(new WebViewClient(){
            @Override
            public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
                super.doUpdateVisitedHistory(webView, url, isReload);
                LogUtils.d("doUpdateVisitedHistory");
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                LogUtils.d("onPageFinished");
                super.onPageFinished(webView, url);
                binding.statusView.hideStatus();
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                LogUtils.d("onPageStarted");
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                LogUtils.d("onReceivedError");
                webView.stopLoading();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                LogUtils.d("onReceivedSslError");
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                LogUtils.d("shouldInterceptRequest");
                return super.shouldInterceptRequest(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String urls) {
               return super.shouldOverrideUrlLoading(webView, url);
            }
        });
    }

    /**
     * The same WebView and url are handed to the analytics helper right after the load is started.
     */
    private void loadPageUrl() {
        binding.commonWeb.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(binding.commonWeb, url);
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
        // Without arguments, url and layerId stay null.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            layerId = bundle.getString("layerId");
        }
        // WebManager is created and initialized on the WebView before the clients are installed,
        // and it is kept for destroyWebview in onDestroy.
        webManager = new WebManager((BaseActivity)getActivity(), binding.commonWeb, "sch5", null) ;
        webManager.init();
        initWebClients();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initObserver() {

    }

    @Override
    public WebViewModel createViewModel() {
        return getFragmentViewModel(WebViewModel.class);
    }

    @Override
    public void onLazyLoad() {
        binding.statusView.showLoading();
        loadPageUrl();
    }

    @Override
    public void onBusEvent(BusEvent event) {
    }

    /**
     * The parent is cast to HomeStoreFragment. A parent of another type makes the cast throw,
     * which is caught and logged, so the call does nothing then. Nothing happens either without a
     * parent or when the fragment is detached from its context.
     */
    public void switchHomeTab(int position, boolean isReselect, boolean isLazy) {
        if (getParentFragment() != null) {
            try {
                if (getContext() != null) {
                    ((HomeStoreFragment) getParentFragment()).updateBackground(position,null, isReselect, isLazy);
                }
            } catch (Exception e) {
                LogUtils.e("getParentFragment cannot converted NewHomeStoreFragment");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        // Hardware layering is used while the fragment is visible, and onPause drops back to
        // software layering.
        binding.commonWeb.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setStoreSelected(0);
        }
        // Tab position 3 is reported as a lazy, non-reselect switch, and null is passed for the
        // second argument.
        switchHomeTab(3, false, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("onPause");
        binding.commonWeb.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before initData created the manager.
        if (webManager != null) webManager.destroyWebview();
    }
}
