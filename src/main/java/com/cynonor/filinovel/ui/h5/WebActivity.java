/*
 * Hosts one in-app web page. launch packs the URL, target page, sign and page sources and tracks
 * into an intent, and initData reads them back. initData then sets up the title bar, runs
 * WebManager, and configures and loads the WebView. setupWebView adds the URL-encoded common
 * header as a json query value, except for webRecharge pages, which instead show a loading overlay
 * until progress reaches 98. Public setters such as setRechargeOrderNum, setJsCallback and
 * setBackLocked store state that the view model observers, bus events and back handling read
 * later. The WebView is paused, resumed and released along with the activity lifecycle.
 */
package com.cynonor.filinovel.ui.h5;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.lib.recharge.bean.LocalizationInfo;
import com.lib.recharge.constant.RechargeMsgResult;
import com.module.common.base.model.TracksBean;
import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.ALog;
import com.module.common.utils.BusEvent;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.widgets.dialog.DialogCommonTwo;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityWebBinding;
import com.cynonor.filinovel.helper.AttributeHelper;
import com.cynonor.filinovel.listener.PraiseListener;
import com.cynonor.filinovel.model.CommentPopResult;
import com.cynonor.filinovel.model.OtherResultInfo;
import com.cynonor.filinovel.ui.dialog.PraiseDialog;
import com.cynonor.filinovel.utils.GooglePlayCore;
import com.cynonor.filinovel.utils.IntentUtils;
import com.cynonor.filinovel.utils.RateUsUtil;
import com.cynonor.filinovel.utils.RechargeUtils;
import com.cynonor.filinovel.utils.WebUtils;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.AppViewModel;
import com.cynonor.filinovel.viewmodels.WebViewModel;
import com.cynonor.filinovel.web.WebManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {

    /**
     * Assigned from binding.commonWeb in setupWebView and set to null by releaseWebView when the
     * activity is destroyed.
     */
    public WebView webView;
    /**
     * Read from the launch intent in initData. setupWebView then rewrites targetUrl before
     * loading, and the targetPage values sign and webRecharge change the title icons, tracking and
     * loading behavior.
     */
    public String targetUrl, pageSource, signSource, targetPage;
    /**
     * Stored by setRechargeOrderNum and copied into the recharge log parameters when the order
     * result arrives.
     */
    public String rechargeOrderNum;
    /**
     * Last non-empty title the page reported, also shown as the title bar's center text.
     */
    public String pageTitle;
    /**
     * Created again on each showPraiseDialog call, and its listeners refer back to this field
     * rather than to a local.
     */
    public PraiseDialog praiseDialog;
    /**
     * JavaScript function name set by setJsCallback. Bus event 10002 calls it with no arguments
     * and keeps it, while 10068 calls it with a number and the currency code and then clears it.
     */
    public String jsCallback;
    /**
     * onActivityResult answers each of these callbacks once and then nulls it, so a chooser
     * request never gets a second result.
     */
    public ValueCallback<Uri> fileUploadCallback;
    /**
     * Stored by onShowFileChooser just before the system picker opens.
     */
    public ValueCallback<Uri[]> fileUploadCallbacks;

    /**
     * When true, any back press that would leave the activity, from the title bar or the system
     * key, is ignored. Going back through WebView history still happens.
     */
    public boolean backLocked;

    /**
     * Logs a page view only for the sign and webRecharge target pages. sign sends both source
     * values, webRecharge sends an empty property map, and any other target page logs nothing.
     */
    private void trackPageEvent() {
        if (TextUtils.equals(targetPage, "sign")) {
            HashMap<String, Object> propertiesMap = new HashMap<>();
            propertiesMap.put("signSource", signSource);
            propertiesMap.put("pageSource", pageSource);
            FnLog.getInstance().logPageView("signPage", propertiesMap, null);
        } else if (TextUtils.equals(targetPage, "webRecharge")) {
            HashMap<String, Object> propertiesMap = new HashMap<>();
            FnLog.getInstance().logPageView("webcz", propertiesMap, null);
        }
    }


    /**
     * The extra keys here must match the ones initData reads back. tracksBean travels as a
     * Serializable extra.
     */
    public static void launch(Context context, String url, String targetPage, String signSource, String pageSource, TracksBean tracksBean) {
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("targetPage", targetPage);
        intent.putExtra("signSource", signSource);
        intent.putExtra("pageSource", pageSource);
        intent.putExtra("tracks", tracksBean);

        context.startActivity(intent);
    }

    @Override
    public void initObserver() {
        // Handles the order result that setRechargeOrderNum requested. Loading is always dismissed
        // first; then a recharge event is logged, and for the order sign source the outcome
        // decides whether the page closes.
        viewModel.otherResult.observe(this, new Observer<OtherResultInfo>() {
            @Override
            public void onChanged(OtherResultInfo otherResultInfo) {
                dismissLoading();

                // A null result still dismisses loading, but nothing is logged.
                if (otherResultInfo == null) {
                    return;
                }

                HashMap<String, String> params = new HashMap<>();
                params.put("recharge_control", "1");
                params.put(RechargeMsgResult.KEY_RECHARGE_TYPE, "5");


                // rechargeOrderNum holds the value from the earlier setRechargeOrderNum call. The
                // numeric fields become strings by being concatenated with an empty string.
                params.put("recharge_order_num", rechargeOrderNum);
                params.put("recharge_this_time_sum", otherResultInfo.coins + "");
                params.put("recharge_this_time_vouchers_sum", otherResultInfo.bonus + "");
                params.put("recharge_product_id", otherResultInfo.discountPrice + "");

                RechargeUtils.logRechargeEvent(WebActivity.this, params, "", otherResultInfo.state, "ApkList", "", 1, 5);

                // Only the order sign source reacts beyond logging. State 1 counts as success, and
                // any other state shows a failure toast and leaves the page open.
                if (TextUtils.equals(signSource, "order")) {
                    if (otherResultInfo.state == 1) {
                        // The new totals are stored before bus event 10012 is posted and before
                        // the activity finishes.
                        SpData.setUserCoins(otherResultInfo.allCoins + "");
                        SpData.setUserBonus(otherResultInfo.allBonus + "");
                        RxBus.getDefault().post(new BusEvent(10012));
                        finish();
                    } else {
                        ToastAlone.showFailure(R.string.str_fail);
                    }
                }

            }
        });


        // Loading is dismissed for any value. Only true clears the pending clip and resets the
        // main activity.
        viewModel.initDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                dismissLoading();
                if (aBoolean) {
                    AttributeHelper.getHelper().clearPendingClip();
                    IntentUtils.resetMainActivity(WebActivity.this);
                }
            }
        });
    }

    /**
     * Removes the WebView from its parent so it is out of the view hierarchy when destroyed, and
     * swallows any removal error so cleanup continues. Setting the field to null afterwards makes
     * the null checks in pause, resume and back handling skip it.
     */
    public void releaseWebView() {
        if (webView != null) {
            try {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            } catch (Exception e) {
            }
            webView.freeMemory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
            System.gc();
        }
    }


    /**
     * Serializes the app view model's subscription SKU list with Gson. A missing view model, or a
     * list that ListUtils reports as empty, gives an empty string instead of JSON.
     */
    public String getLocalizationJson() {
        AppViewModel vm = getAppViewModel(AppViewModel.class);
        if (vm != null) {
            List<LocalizationInfo> list = vm.getSubscribeSkus().getValue();
            if (ListUtils.isEmpty(list)) {
                return "";
            }
            return GsonUtils.toJson(list);
        }
        return "";
    }


    /**
     * Hides the title bar's right view; showRightIcon makes it visible again.
     */
    public void hideRightView() {
        binding.reViewed.getRightView().setVisibility(View.GONE);
    }

    /**
     * UI changes run through GnSchedulers.main. A positive status hides the title bar and makes
     * the status bar transparent and laid out under the page, with light icons on the
     * subscription-center page and dark icons elsewhere. A status of 0 restores the back icon,
     * plus the help icon on sign pages. Negative values change nothing in the UI.
     */
    public void updateTitleBar(int status) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (status > 0) {
                    // Any failure while hiding the bar or reconfiguring immersionBar is swallowed,
                    // so the delayed workaround below is still scheduled.
                    try {
                        binding.reViewed.setVisibility(View.GONE);
                        if (immersionBar != null) {
                            if (webView.getUrl() != null && webView.getUrl().contains("subscription-center.html")) {
                                immersionBar.keyboardEnable(false)
                                        .statusBarColor(R.color.transparent)
                                        .statusBarDarkFont(false)
                                        .fitsSystemWindows(false)
                                        .init();

                            } else {
                                immersionBar.keyboardEnable(false)
                                        .statusBarColor(R.color.transparent)
                                        .statusBarDarkFont(true)
                                        .fitsSystemWindows(false)
                                        .init();
                            }
                        }


                    } catch (Exception e) {

                    }
                }

                if (status == 0) {
                    binding.reViewed.setLeftIcon(R.drawable.ic_back);
                    if (TextUtils.equals(targetPage, "sign")) {
                        binding.reViewed.setRightIcon(R.drawable.ic_qusetion);
                    }
                }
            }
        });

        // Runs through GnSchedulers.childDelay after 1000 ms. DelayedAssistTask then posts
        // AssistRunnable to the main scheduler, which applies the workaround with this same
        // status, but only on complaint or report pages.
        GnSchedulers.childDelay(new DelayedAssistTask(this, status), 1000L);
    }

    @Override
    public WebViewModel createViewModel() {
        return getActivityViewModel(WebViewModel.class);
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.webViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing intent stops here, so no title, WebView setup or load happens.
        if (intent == null) return;

        targetUrl = intent.getStringExtra("url");
        targetPage = intent.getStringExtra("targetPage");
        signSource = intent.getStringExtra("signSource");
        pageSource = intent.getStringExtra("pageSource");
        TracksBean tracksBean = (TracksBean) intent.getSerializableExtra("tracks");

        // The back icon is always shown and the help icon only on the sign page. updateTitleBar
        // with status 0 reapplies the same pair.
        binding.reViewed.setLeftIcon(R.drawable.ic_back);

        if (TextUtils.equals(targetPage, "sign")) {
            binding.reViewed.setRightIcon(R.drawable.ic_qusetion);
        }

        new WebManager(this, binding.commonWeb, pageSource, tracksBean).init();
        // setupWebView must run before loadWebUrl, because it finalizes targetUrl and assigns the
        // webView field that loadWebUrl uses.
        setupWebView();
        loadWebUrl();

        trackPageEvent();
    }

    public final void setupWebView() {
        // The common header is URL-encoded so it can sit in a query value. If encoding throws, the
        // raw header is kept.
        String headerInfoEncode = Global.getCommonHeader();
        try {
            headerInfoEncode = URLEncoder.encode(headerInfoEncode, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printStackTrace(e);
        }

        // Pages other than webRecharge get the header as the json parameter, and a ydq sign source
        // is also added as pageSource. webRecharge URLs are loaded unchanged and show the loading
        // overlay instead of the progress bar.
        if (!TextUtils.equals(targetPage, "webRecharge")) {
            targetUrl = StringUtil.putUrlValue(targetUrl, "json", headerInfoEncode);
            if (!StringUtil.isEmpty(signSource) && TextUtils.equals("ydq", signSource)) {
                targetUrl = StringUtil.putUrlValue(targetUrl, "pageSource", signSource);
            }
        } else { // 入H5支付时 显示loading
            showLoading();
        }


        LogUtils.d(targetUrl);
        // The field must be set here, because the callbacks below, loadWebUrl and the lifecycle
        // hooks all go through it.
        webView = binding.commonWeb;
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtils.d("onConsoleMessage_msg=" + consoleMessage.message());
                String msg = consoleMessage.message();
                if (msg.contains("SyntaxError") || msg.contains("ReferenceError") || msg.contains("RangeError")
                        || msg.contains("TypeError") || msg.contains("URIError") || msg.contains("EvalError") || msg.contains("Error")) {
                    reportWebError(msg, "2", targetUrl);
                }
                return super.onConsoleMessage(consoleMessage);
            }

            //适配5.0以上 webview的授权请求
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPermissionRequest(PermissionRequest request) {

                DialogCommonTwo dialog = new DialogCommonTwo(WebActivity.this);
                dialog.setOnSelectClickListener(new DialogCommonTwo.OnSelectClickListener() {
                    @Override
                    public void onSelected() {
                        request.grant(request.getResources());
                    }
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.showWithTexts(getString(R.string.str_warm_tips), String.valueOf(request.getOrigin()),
                        getString(R.string.str_continue), getString(R.string.str_cancel));

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (TextUtils.equals(targetPage, "webRecharge")) {
                    if (newProgress >= 98) {
                        dismissLoading();
                    }
                } else {
                    if (newProgress >= 98) {
                        binding.progressBar.setVisibility(View.GONE);
                    } else {
                        if (binding.progressBar.getVisibility() != View.VISIBLE) {
                            binding.progressBar.setVisibility(View.VISIBLE);
                        }
                        binding.progressBar.setProgress(newProgress);
                    }
                }

                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    pageTitle = title;
                    binding.reViewed.setCenterText(pageTitle);
                }

            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                fileUploadCallbacks = filePathCallback;
                WebActivity.this.openFileChooser();
                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                LogUtils.d("doUpdateVisitedHistory");

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.d("onPageFinished");
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.d("onPageStarted");
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtils.d("onReceivedError_" + description);
                view.stopLoading();
                reportWebError(description, "1", failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError sslError) {
                LogUtils.d("onReceivedSslError");

                DialogCommonTwo dialog = new DialogCommonTwo(WebActivity.this);
                dialog.setOnSelectClickListener(new DialogCommonTwo.OnSelectClickListener() {
                    @Override
                    public void onSelected() {
                        handler.proceed();
                    }
                });
                dialog.setOnCancelListener(new DialogCommonTwo.OnCancelListener() {
                    @Override
                    public void cancel() {
                        handler.cancel();
                    }
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.showWithTexts(getString(R.string.str_warm_tips), getString(R.string.str_ssl_tips),
                        getString(R.string.str_continue), getString(R.string.str_cancel));

            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtils.d("shouldInterceptRequest");
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, targetUrl);
            }
        });
    }

    /**
     * Loads targetUrl and also passes the same load to the Sensors SDK helper, which needs webView
     * to have been assigned by setupWebView.
     */
    public final void loadWebUrl() {
        webView.loadUrl(targetUrl);
        SensorsDataAutoTrackHelper.loadUrl2(webView, targetUrl);
    }

    /**
     * Drops everything from the first question mark onward, so query values such as the json
     * header are left out. For example, a.html?json=x is reported as a.html.
     */
    public final void reportWebError(String msg, String msgCode, String url) {
        if (!TextUtils.isEmpty(url) && url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        }
        SensorLog.getInstance().webError(msg, msgCode, url);
    }

    /**
     * 打开系统自带的文件选取器
     */
    public final void openFileChooser() {
        // Always asks for images through a system chooser. The request code 36865 is the one
        // onActivityResult matches to deliver the pick to the WebView.
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.addCategory(Intent.CATEGORY_OPENABLE);
        openAlbumIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(openAlbumIntent, "Choose"), 36865);

    }


    public void pauseWebView() {
        // The null check covers calls that arrive after releaseWebView.
        if (null != webView) {
            webView.onPause();
        }
    }

    /**
     * The order number is stored before the request so the otherResult observer can log it.
     * Loading is shown only for the order sign source, but the observer dismisses it in every
     * case.
     */
    public void setRechargeOrderNum(String orderNum) {
        this.rechargeOrderNum = orderNum;
        if (TextUtils.equals(signSource, "order")) {
            showLoading();
        }
        viewModel.loadOtherResult(orderNum);
    }

    public void resumeWebView() {
        if (null != webView) {
            webView.onResume();
        }
    }

    public void setJsCallback(String jsCallback) {
        this.jsCallback = jsCallback;
    }

    public void setBackLocked(boolean backLocked) {
        this.backLocked = backLocked;
    }

    @Override
    public void initListener() {
        // Applies the same back rules as onBackPressed, posted onto the WebView, but calls finish
        // where onBackPressed calls super.onBackPressed.
        binding.reViewed.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (pageSource.equals("qd")) {

                            if (null != webView && webView.canGoBack()) {
                                webView.goBack();
                            } else {
                                if (backLocked) {
                                    return;
                                }
                                showRateOrFinish();
                            }
                        } else {
                            if (null != webView && webView.canGoBack()) {

                                // On the web recharge page, back leaves the activity, unless
                                // backLocked is set, instead of going back through history.
                                if (webView.getUrl().contains(Global.getWebRechargePageUrl())) {
                                    if (backLocked) {
                                        return;
                                    }
                                    finish();
                                } else {
                                    webView.goBack();
                                }

                            } else {

                                if (backLocked) {
                                    return;
                                }
                                finish();
                            }

                        }

                    }
                });

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // The right icon, added for sign pages, calls the page's handleSignRuleCallback JavaScript
        // function.
        binding.reViewed.setOnRightClickListener(new TitleCommonView.ClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                WebUtils.callWebByJs(WebActivity.this, webView, "handleSignRuleCallback");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Asks RateUsUtil, with argument 3, whether to show the rating dialog. If it is shown, the
     * activity finishes when the dialog is dismissed; otherwise bus event 300001 is posted and the
     * activity finishes at once.
     */
    public void showRateOrFinish() {

        CommentPopResult result = RateUsUtil.showCommentPop(3);
        if (result.getShowDialog()) {
            showPraiseDialog(result.getId(), result.getTriggerCondition(), result.getType());
        } else {
            RxBus.getDefault().post(new BusEvent(300001));
            finish();
        }

    }

    /**
     * Posts bus event 410000 after the base finish on every call, including those from back
     * handling and the praise dialog.
     */
    @Override
    public void finish() {
        super.finish();
        RxBus.getDefault().post(new BusEvent(410000));
    }

    /**
     * 更换左侧icon
     */
    public void updateLeftIcon(final int iconType) {
        // Posted to the title view so the icon changes on its thread. Type 1 shows the close icon,
        // and any other value shows the back icon.
        binding.reViewed.post(new Runnable() {
            @Override
            public void run() {
                if (iconType == 1) {
                    binding.reViewed.setLeftIcon(R.drawable.ic_close);
                } else {
                    binding.reViewed.setLeftIcon(R.drawable.ic_back);
                }

            }
        });
    }


    /**
     * Showing the dialog logs a display click (0), marks praise as shown and submits the feedback
     * id right away, before any rating. A rating above 3 with type 1 or 2 opens the Play flow and
     * dismisses on its result; any other rating or type dismisses with a thank-you toast, so
     * rating 5 with type 3 only gets the toast. Every dismissal finishes the activity through the
     * dismiss listener.
     */
    public void showPraiseDialog(int id, int triggerCondition, int type) {
        praiseDialog = new PraiseDialog(WebActivity.this, "qd", new PraiseListener() {
            @Override
            public void onPraise(int rating) {
                praiseDialog.trackClick(2, type + "", triggerCondition + "", rating + "");
                if (rating > 3) {
                    if (type == 1 || type == 2) {
                        // 启动GP
                        GooglePlayCore.launchGooglePlay(getActivity(), new GooglePlayCore.GooglePlayFlowListener() {
                            @Override
                            public void onSuccess() {
                                praiseDialog.dismiss();
                            }

                            @Override
                            public void onFailure() {
                                praiseDialog.dismiss();
                                ToastAlone.showShort(getResources().getString(R.string.str_thank_your_rating));
                            }
                        });
                    } else {
                        praiseDialog.dismiss();
                        ToastAlone.showShort(getResources().getString(R.string.str_thank_your_rating));
                    }
                } else {
                    praiseDialog.dismiss();
                    ToastAlone.showShort(getResources().getString(R.string.str_thank_your_rating));
                }
            }

            @Override
            public void cancel() {
                praiseDialog.trackClick(1, type + "", triggerCondition + "", "");
                praiseDialog.dismiss();
            }
        });

        praiseDialog.setPageName("RateNewUsDialog");
        praiseDialog.show();
        praiseDialog.trackClick(0, type + "", triggerCondition + "", "");
        SpData.setPraiseShow(true);
        viewModel.submitFeedback(id + "");

        praiseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    public void showRightIcon() {
        binding.reViewed.setRightIcon(R.drawable.ic_qusetion);
        binding.reViewed.getRightView().setVisibility(View.VISIBLE);
    }

    public void refreshRechargeOrder() {
        // Shows loading before asking the view model to cancelAccount. Loading is dismissed only
        // in the observers set up in initObserver.
        showLoading();
        viewModel.cancelAccount();
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        // 10071 and 10073 both call submitSubscribeCB. 10002 calls the stored jsCallback and keeps
        // it, while 10068 passes the event's Integer data and the currency code and then clears
        // the callback, so it fires once.
        switch (busEvent.code) {
            case 10073:
            case 10071:
                WebUtils.callWebByJs(this, webView, "submitSubscribeCB");
                break;
            case 10002:
                if (!TextUtils.isEmpty(jsCallback)) {
                    WebUtils.callWebByJs(this, webView, jsCallback);
                }
                break;
            case 10068: {
                int num = (Integer) busEvent.getData();
                if (!TextUtils.isEmpty(jsCallback)) {
                    WebUtils.callWebByJs(this, webView, jsCallback, num + "", SpData.getCurrencyCode());
                }
                jsCallback = "";
            }
            break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 36865) {
                if (fileUploadCallback != null) {
                    Uri uri = data == null ? null : data.getData();
                    fileUploadCallback.onReceiveValue(uri);
                    fileUploadCallback = null;
                }

                if (fileUploadCallbacks != null) {
                    Uri uri = data == null ? null : data.getData();
                    fileUploadCallbacks.onReceiveValue(new Uri[]{uri});
                    fileUploadCallbacks = null;
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (fileUploadCallback != null) {
                fileUploadCallback.onReceiveValue(null);
                fileUploadCallback = null;
            }

            if (fileUploadCallbacks != null) {
                fileUploadCallbacks.onReceiveValue(null);
                fileUploadCallbacks = null;
            }
        }

    }

    @Override
    public void onBackPressed() {
        if (pageSource.equals("qd")) {
            if (null != webView && webView.canGoBack()) {
                webView.goBack();
            } else {
                if (backLocked) {
                    return;
                }
                showRateOrFinish();
            }
        } else {
            if (null != webView && webView.canGoBack()) {

                if (webView.getUrl().contains(Global.getWebRechargePageUrl())) {
                    if (backLocked) {
                        return;
                    }

                    super.onBackPressed();
                } else {
                    webView.goBack();
                }

            } else {

                if (backLocked) {
                    return;
                }
                super.onBackPressed();
            }

        }


    }

    @Override
    public void onDestroy() {
        // The WebView is released after the base teardown has run.
        super.onDestroy();
        releaseWebView();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseWebView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeWebView();
    }
}
