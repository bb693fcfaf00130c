/*
 * Shows an H5 popup in a WebView inside a dialog and reports its exposure and clicks to several
 * tracking loggers. loadDialogUrl records the popup's metadata, adds the encoded common header to
 * the URL and loads it on the main thread. showIfReady then displays the dialog and logs an
 * exposure with event "1". WebManager relays page actions back through onSubmit (event "2"),
 * onClose and onTrackEvent. The metadata fields set by loadDialogUrl and onTrackEvent feed every
 * later tracking call, so they must be set before the dialog is shown or submitted.
 */
package com.cynonor.filinovel.ui.dialog;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.module.common.base.model.TracksBean;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseDialog;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.log.NRTrackLog;
import com.module.common.log.SensorLog;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.ALog;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.utils.JsonUtils;
import com.cynonor.filinovel.web.WebManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class DialogWebView extends BaseDialog {
    /**
     * Assigned in initData. It must be non-null before initView runs, because initView hands it to
     * WebManager and installs clients on it.
     */
    public WebView webView;

    public BaseActivity activity;
    public final TracksBean tracksBean;
    public WebManager webManager;
    public String sourceTag;
    public String url;
    /**
     * True from the moment loadDialogUrl starts a load until onPageFinished or onLoadFailed clears
     * it.
     */
    public boolean loading;
    public String pageSource;
    public String dialogId;
    public String from;
    public String popupType;
    public String trackArg1;
    public String trackArg2;
    public String trackArg3;
    /**
     * Filled by onReceivedTitle. trackDialogEvent uses it as the event tag whenever statusTag is
     * empty.
     */
    public String pageTitle = "";
    public String statusTag;
    public String channel;
    public String readerFrom;

    /**
     * The layout is set here, so findViewById in initData can resolve R.id.webview.
     */
    public DialogWebView(BaseActivity activity, String moduleName, TracksBean tracksBean) {
        super(activity, R.style.dialog_normal);
        this.activity = activity;
        this.sourceTag = moduleName;
        this.tracksBean = tracksBean;
        setContentView(R.layout.dialog_web_view);

    }

    @Override
    public void initView() {
        // WebManager receives this dialog as well as the WebView, which is how page actions reach
        // onSubmit, onClose and onTrackEvent.
        webManager = new WebManager(activity, webView, this, sourceTag, tracksBean);
        webManager.init();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                pageTitle = title;
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading = false;
                if (!TextUtils.isEmpty(url) && url.contains("about:blank")) {
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any reported load error tears the WebView down through onLoadFailed, not just
                // the failing resource.
                onLoadFailed();
            }

            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
                // Defers to the default WebViewClient handling of certificate errors.
                super.onReceivedSslError(view, handler, error);
            }

        });

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's own long-press behavior
                // never runs.
                return true;
            }
        });

    }

    @Override
    public void initData() {
        webView = findViewById(R.id.webview);
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public boolean isNotShowing() {
        return !isShowing();
    }

    @Override
    public void onSubmit(String action_type, String action, String jumpLink) {
        // Event "2" marks a submit. The same tracking path logs the exposure with event "1" from
        // showIfReady.
        trackDialogEvent(action_type, action, jumpLink, "2");

    }

    @Override
    public void onClose(String msg) {
        // An empty msg reports status 0. Otherwise msg must be a decimal integer, and text such as
        // "ok" throws NumberFormatException out of this callback.
        int status = 0;
        if (!TextUtils.isEmpty(msg)) {
            status = Integer.parseInt(msg);
        }
        NRTrackLog.INSTANCE.logActivityLoadResult(dialogId, status, 0, 0, getPopupTrackSource());

    }

    @Override
    public void onTrackEvent(String arg1, String arg2, String arg3) {
        // Stored, not logged. showIfReady later passes these as action_type, action and jumpLink
        // to trackDialogEvent.
        trackArg1 = arg1;
        trackArg2 = arg2;
        trackArg3 = arg3;
    }

    public void onLoadFailed() {
        // Clears the load flag before WebManager destroys the WebView. No further page callbacks
        // are expected after that.
        loading = false;
        // 销毁WebView
        if (webManager != null) {
            webManager.destroyWebview();
        }
    }

    /**
     * 释放WebView资源
     */
    public void releaseWebView() {
        if (webManager != null) {
            webManager.destroyWebview();
        }
    }

    /**
     * Maps popupType to a source code. Empty or unmatched types, POPUP_BOOKS included, give "sj".
     * POPUP_LIBRARY gives "nsc" when store style is 1 and "sc" otherwise.
     */
    public final String getPopupSource() {
        if (TextUtils.isEmpty(popupType)) return "sj";
        String popupSource = "sj";
        switch (popupType) {
            case "POPUP_LIBRARY":
                if (SpData.getStoreStyle() == 1) {
                    popupSource = "nsc";
                } else {
                    popupSource = "sc";
                }
                break;
            case "POPUP_BOOKS":

                break;
        }
        return popupSource;
    }

    /**
     * Follows the same branching as getPopupSource with a different set of codes. For example,
     * POPUP_LIBRARY with store style 2 gives "sch5tc".
     */
    public final String getPopupTrackSource() {
        if (TextUtils.isEmpty(popupType)) return "sjh5tc";
        String popupSource = "sjh5tc";
        switch (popupType) {
            case "POPUP_LIBRARY":
                if (SpData.getStoreStyle() == 1) {
                    popupSource = "xsch5tc";
                } else {
                    popupSource = "sch5tc";
                }
                break;
            case "POPUP_BOOKS":

                break;
        }
        return popupSource;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * 加载弹窗url
     */
    public void loadDialogUrl(String url, String id, String pageFrom, String popupType,
                              String status, String channel, String from, String immediateFrom) {
        // An empty url leaves all fields unchanged, so a previous popup's metadata stays in place.
        if (TextUtils.isEmpty(url)) return;
        this.dialogId = id;
        this.from = from;
        this.popupType = popupType;
        this.pageSource = pageFrom;
        this.statusTag = status;
        this.channel = channel;
        this.readerFrom = immediateFrom;
        String common = Global.getCommonHeader();
        try {
            // If encoding fails, the unencoded header is still put into the URL.
            common = URLEncoder.encode(common, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printStackTrace(e);
        }
        LogUtils.d("webview: " + popupType + "__" + url);
        String activityUrl = StringUtil.putUrlValue(url, "json", common);
        LogUtils.e("activityUrl=" + activityUrl);
        this.url = activityUrl;
        // Posted to the main thread because WebView calls must happen there. The load runs only
        // while the dialog is hidden, so a popup already on screen is not replaced.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (isNotShowing()) {
                    loading = true;
                    webView.loadUrl(DialogWebView.this.url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, DialogWebView.this.url);
                }
            }
        });
    }

    /**
     * H5 弹窗上报
     */
    public final void trackDialogEvent(String action_type, String action, String jumpLink, String event) {

        // Tag falls back from statusTag to pageTitle, and fromTag from action_type to from. For
        // example, statusTag "" with pageTitle "Gift" gives tag "Gift".
        String tag = pageTitle;
        String fromTag = from;
        if (!TextUtils.isEmpty(statusTag)) {
            tag = statusTag;
        }
        if (!TextUtils.isEmpty(action_type)) {
            fromTag = action_type;
        }

        HashMap<String, Object> matchData = new HashMap<>();
        if (tracksBean != null && tracksBean.getMatch() != null) {
            matchData.put("conf_id", String.valueOf(tracksBean.getMatch().getConfId()));
            matchData.put("group_id", String.valueOf(tracksBean.getMatch().getGroupId()));
            matchData.put("group_name", tracksBean.getMatch().getGroupName());
            matchData.put("user_set_id", String.valueOf(tracksBean.getMatch().getUserSetId()));
            matchData.put("user_set_name", tracksBean.getMatch().getUserSetName());
            matchData.put("resource_id", tracksBean.getMatch().getResourceId());
            matchData.put("resource_name", tracksBean.getMatch().getResourceName());
        }
        // readerFrom is merged in even when tracksBean has no match data.
        matchData = GHUtils.addReaderFrom(matchData, readerFrom);


        FnLog.getInstance().logExposure(getPopupSource(), event, "dialog", "Dialog", "0",
                "h5tc", jumpLink, "0",
                fromTag, tag, "0", pageSource, TimeUtils.getFormatDate(), channel, action_type, JsonUtils.toString(matchData));


        SensorLog.getInstance().actToastOperation(action_type, action, channel, getPopupSource(), event, "dialog", "Dialog", "0",
                "h5tc",
                jumpLink, "0",
                fromTag, tag,
                "0", pageSource, TimeUtils.getFormatDate(), TimeUtils.getTriggerDate());

        // The status is 1 only when jumpLink is exactly "NewH5Dialog", and 0 otherwise.
        boolean isNewVersion = TextUtils.equals(jumpLink, "NewH5Dialog");
        NRTrackLog.INSTANCE.logActivityLoadResult(dialogId, isNewVersion ? 1 : 0, 1, 1, getPopupTrackSource());


    }

    public void showIfReady() {
        // Skips entirely once the activity is destroyed. The url check makes sure loadDialogUrl
        // has already accepted a link.
        if (CheckUtils.activityIsDestroy(activity)) return;
        if (isNotShowing() && !TextUtils.isEmpty(url)) {
            show();
            trackDialogEvent(trackArg1, trackArg2, trackArg3, "1");
            // Persists this popup's id and the show time in milliseconds after the exposure is
            // logged.
            SpData.setDialogIds(dialogId);
            SpData.setLeastDialogTime(System.currentTimeMillis());

        }
    }

}
