/*
 * Shows a recharge screen: it reads the book and source extras from the launching Intent, asks
 * RechargeViewModel to load recharge info, and draws the LiveData result into the product,
 * membership, payment-way, help and subscription-guide views. renderRechargeInfo does most of the
 * work: it picks a one- or two-column grid, fills the membership list and the coin product list,
 * decides whether the payment-way picker is shown, prepares a dialog image file and logs checkout
 * events. The product list and the membership list act as one single choice: a click in either
 * clears the selection in the other. The selectedMoneyInfo, selectedPayType, currencyCode and
 * emailGuideBonus values stored while rendering are reused when a purchase starts from a click or
 * from a bus event. Some bus event codes reload the data, and onDestroy releases the MainPay
 * singleton.
 */
package com.cynonor.filinovel.ui.recharge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.lib.recharge.MainPay;
import com.module.common.base.model.DialogModel;
import com.module.common.base.ui.BaseActivity;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.log.NRTrackLog;
import com.module.common.log.SensorLog;
import com.module.common.net.Global;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.AppConst;
import com.module.common.utils.AppUtils;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.FileUtils;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.PayWayAdapter;
import com.cynonor.filinovel.adapter.RechargeAdapter;
import com.cynonor.filinovel.adapter.RechargeMembershipAdapter;
import com.cynonor.filinovel.databinding.ActivityRechargeBinding;
import com.cynonor.filinovel.model.PayTypeVo;
import com.cynonor.filinovel.model.RechargeInfo;
import com.cynonor.filinovel.model.RechargeMoneyInfo;
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.model.SubPaymentListModel;
import com.cynonor.filinovel.model.SubQaGuide;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.ConversionUtils;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.IntentUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.RechargeUtils;
import com.cynonor.filinovel.utils.ScreenUtils;
import com.cynonor.filinovel.utils.TextViewLinesUtil;
import com.cynonor.filinovel.utils.TimeSubsUtil;
import com.cynonor.filinovel.view.itemdecoration.StoreBigCoverItemDecoration;
import com.cynonor.filinovel.viewmodels.AppViewModel;
import com.cynonor.filinovel.viewmodels.RechargeViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 充值页面
 */
public class RechargeActivity extends BaseActivity<ActivityRechargeBinding, RechargeViewModel> {

    /**
     * Starts empty but is overwritten from the Intent in initData, where getStringExtra gives null
     * if the extra is absent. It is passed into every purchase and log call, and trackPageView
     * uses it only when it is non-empty.
     */
    public String bookId = "";
    public RechargeAdapter rechargeAdapter;
    /**
     * The product a purchase starts with. renderRechargeInfo sets it to the first payment item
     * only when the payment-way picker is shown, and each product click replaces it. The bus event
     * 10070 path reuses whatever value it last held.
     */
    public RechargeMoneyInfo selectedMoneyInfo;

    public boolean fromOrder;
    public PayWayAdapter payWayAdapter;
    /**
     * The payment way used for the next purchase. Rendering sets it, and so do picker clicks
     * (onPayTypeSelected) and product clicks, which re-resolve it against the ways the clicked
     * product supports.
     */
    public PayTypeVo selectedPayType;
    public String rechargeFrom; // from
    /**
     * "-1" marks server-side prices with no localized currency. renderRechargeInfo resets it to
     * "-1" whenever it falls back to unconverted prices, and every load and startRecharge call
     * passes the current value along.
     */
    public String currencyCode = "-1";
    public SimpleChapterInfo chapterInfo;
    public AppViewModel appViewModel;

    /**
     * When true, a product click starts the purchase at once with the pay type fixed at render
     * time and skips the login and email checks.
     */
    public boolean singlePayWay = false; // 是否只有一种支付方式

    /**
     * Read from the recharge info on each render and forwarded unchanged to every startRecharge
     * call.
     */
    public int emailGuideBonus; // 邮箱引导赠送的金币数
    /**
     * Filled from the banner text in renderTopUpBanner. It is then used as a regex to find the
     * highlight range and sent as the zwczbfb value in logRechargeEvent.
     */
    public String extraBonusRate = "";
    public String subsSource = "";

    /**
     * Product ids whose "1" log has already been sent, so that each id is logged once per activity
     * instance. The set is never cleared, so reloads do not log the same id again.
     */
    public HashSet<String> loggedRechargeIds = new HashSet<>();
    /**
     * Any value other than 1 selects the single-column list and its margins.
     */
    public int subscribeShowStyle = 0; // 1-两列网格展示

    /**
     * Each extra key written here must match the key initData reads. chapterInfo is read back with
     * getSerializableExtra, so it travels as a Serializable.
     */
    public static void launchRecharge(Activity activity, String bookId, boolean isFromOrder, String rechargeFrom,
            SimpleChapterInfo chapterInfo, String subsSource) {
        Intent intent = new Intent(activity, RechargeActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("isFromOrder", isFromOrder);
        intent.putExtra("RechargeFrom", rechargeFrom);
        intent.putExtra("simpleChapterInfo", chapterInfo);
        intent.putExtra("subsSource", subsSource);
        activity.startActivity(intent);
    }

    public static void launch() {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackgroundColorRes(R.color.color_100_F5F7FA);

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
            subsSource = intent.getStringExtra("subsSource");
            fromOrder = intent.getBooleanExtra("isFromOrder", false);
            rechargeFrom = intent.getStringExtra("RechargeFrom");
            // Reads from getIntent() again, which is the same Intent held in the local variable.
            chapterInfo = (SimpleChapterInfo) getIntent().getSerializableExtra("simpleChapterInfo");
        }

        viewModel.setChapterInfo(chapterInfo);

        rechargeAdapter = new RechargeAdapter(this);
        // appViewModel is set as a side effect of createViewModel. If it is null here,
        // currencyCode stays "-1" and the first load asks for server prices.
        if (appViewModel != null) {
            this.currencyCode = appViewModel.getCurrencyCode();
        }
        binding.rechargeRv.setAdapter(rechargeAdapter);


        payWayAdapter = new PayWayAdapter(this);
        binding.typeRecyclerView.initLayoutManager();
        binding.typeRecyclerView.setAdapter(payWayAdapter);
        // Adds 12dp spacing between the payment-way items.
        binding.typeRecyclerView.addItemDecoration(new StoreBigCoverItemDecoration(DimensionPixelUtil.dip2px(this, 12)));

        if (viewModel != null) {
            viewModel.setRechargeScene("cz");
        }

        setupImmersiveLayout();
        loadRechargeData();
        trackPageView();

        SensorLog.getInstance().profileSet();
    }

    @Override
    public RechargeViewModel createViewModel() {
        appViewModel = getAppViewModel(AppViewModel.class);
        return getActivityViewModel(RechargeViewModel.class);
    }

    @Override
    public void initObserver() {
        viewModel.getRechargeInfo().observe(this, this::renderRechargeInfo);
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean error) {
                if(error) {
                    binding.rechargeRv.setVisibility(View.GONE);
                    binding.statusView.showEmpty();
                } else {
                    binding.rechargeRv.setVisibility(View.VISIBLE);
                    binding.statusView.hideStatus();
                }
            }
        });
    }

    /**
     * Turns the last occurrence of qaMark inside qaGuide into an underlined, dark-grey link that
     * opens the QA web page. The caller first checks that qaGuide contains qaMark, so startIndex
     * is never -1. For example, with qaGuide "Need help? FAQ" and qaMark "FAQ", startIndex is 11,
     * endIndex is 14, and characters 11 to 13 become the link.
     */
    public final void applyQaLink(String qaGuide, String qaMark) {
        int startIndex = qaGuide.lastIndexOf(qaMark);
        int endIndex = qaMark.length() + startIndex;
        SpannableString spannableString = new SpannableString(qaGuide);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                //handle qa
                JumpPageUtils.launchWeb(RechargeActivity.this, Global.getQaUrl(), "recharge");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_100_333333)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvRechargeNeedHelp.setText(spannableString);
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan.
        binding.tvRechargeNeedHelp.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the style-1 header and uses a dark status-bar font. It pads the header by the
     * status-bar height and pushes the status view and the scroll area down by the status-bar
     * height plus 42dp, so that they start below the header. For example, with a 63px status bar
     * and 42dp equal to 126px, both top margins become 189px. onExtraAction calls this again
     * before reloading.
     */
    private void setupImmersiveLayout() {
        binding.layoutStyle1.setVisibility(View.VISIBLE);
        binding.title.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);

        TextViewUtils.setPopSemiBold(binding.title);
        if (getImmersionBar() != null) {
            getImmersionBar().statusBarDarkFont(true).init();
        }

        binding.layoutStyle1.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        FrameLayout.LayoutParams statusParams = (FrameLayout.LayoutParams) binding.statusView.getLayoutParams();
        statusParams.topMargin = ImmersionBar.getStatusBarHeight(this) + DimensionPixelUtil.dip2px(this, 42);
        FrameLayout.LayoutParams scrollParams = (FrameLayout.LayoutParams) binding.scrollLayout.getLayoutParams();
        scrollParams.topMargin = ImmersionBar.getStatusBarHeight(this) + DimensionPixelUtil.dip2px(this, 42);
    }

    /**
     * Returns without touching any view when the data is null or when either the pay-way list or
     * the payment list is empty, so the previous render stays on screen. The membership list is
     * rendered before the product list, and hasSelectedMember is computed before updateItems, so
     * that a preselected membership product takes priority over any preselected coin product.
     */
    public final void renderRechargeInfo(RechargeInfo data) {
        if (data == null) {
            return;
        }
        if (ListUtils.isEmpty(data.getPayWayList()) || ListUtils.isEmpty(data.getPaymentList())) {
            return;
        }
        if (data.rechargeList != null) {
            // Hands the product-list tracking data to the view model so that later calls made
            // through it can use it.
            viewModel.setTracks("", data.rechargeList.getTracks(), null);
        }

        subscribeShowStyle = data.subscribeShowStyle;
        LogUtils.d("subscribeShowStyle : " + subscribeShowStyle);
        rechargeAdapter.setStyle(subscribeShowStyle);
        // Two-column grid for style 1, with 5dp bottom padding under the top-up header. The
        // single-column case removes that padding and gives the list a -4dp top padding, which
        // pulls it up under the header.
        if (subscribeShowStyle == 1) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rechargeRv.setLayoutManager(layoutManager);
            binding.layoutTopUp.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.gn_dp_5));
            binding.rechargeRv.setPadding(0, 0, 0, 0);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rechargeRv.setLayoutManager(layoutManager);
            binding.layoutTopUp.setPadding(0, 0, 0, 0);
            binding.rechargeRv.setPadding(0, -(int) getResources().getDimension(R.dimen.gn_dp_4), 0, 0);
        }

        // Reads the email guide bonus from each response, so the value sent with later purchases
        // always comes from the latest render.
        renderTopUpDesc(data.getTopUpDec());
        emailGuideBonus = data.getEmailGuideBonus();
        renderTopUpBanner(data);

        // 渲染会员列表
        renderMemberList(data);
        boolean hasSelectMember = hasSelectedMember(data);
        // Clears every product's selection flag, so that only the membership item appears
        // selected.
        if (hasSelectMember && ListUtils.isNotEmpty(data.getPaymentList())) { // 有选中的会员商品时，充值页商品不选中
            for (RechargeMoneyInfo info : data.getPaymentList()) {
                info.setSelect(false);
            }
        }

        // 渲染订阅说明
        renderSubGuide(data);

        // The link is added only when the mark text appears inside the guide text, which keeps the
        // index math in applyQaLink valid. Otherwise the help text keeps its earlier content.
        if (!TextUtils.isEmpty(data.getQaGuide()) && !TextUtils.isEmpty(data.getQaMark()) &&
                data.getQaGuide().contains(data.getQaMark())) {
            applyQaLink(data.getQaGuide(), data.getQaMark());
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvRechargeNeedHelp.getLayoutParams();
        // The net top margin is 20dp minus 12dp, which is 8dp, for the grid, and 20dp minus 7dp,
        // which is 13dp, for the single column.
        if (subscribeShowStyle == 1) {
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.gn_dp_20) - (int) getResources().getDimension(R.dimen.gn_dp_12);
        } else {
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.gn_dp_20) - (int) getResources().getDimension(R.dimen.gn_dp_7);
        }
        binding.tvRechargeNeedHelp.setLayoutParams(layoutParams);

        // The picker is hidden only when there is exactly one pay way and its id is "2". A single
        // pay way with any other id still goes through the picker branch below.
        if (data.getPayWayList().size() == 1 && TextUtils.equals(data.getPayWayList().get(0).getId(), "2")) {
            // 只有一种支付方式时隐藏支付方式
            singlePayWay = true;
            binding.layoutPayWay.setVisibility(View.GONE);
            // selectedMoneyInfo is not set in this branch; it stays unset until the user clicks a
            // product.
            selectedPayType = data.getPayWayList().get(0);

            // Shows converted prices only when showType is 1, the currency is known and the app
            // view model exists. ConversionUtils merges the payment list with the app's in-app SKU
            // values, and currencyCode is refreshed from the app view model. Any other case falls
            // back to server prices and sets both currencyCode and the request key to "-1".
            if (data.getShowType() == 1 && !TextUtils.equals("-1", currencyCode) && appViewModel != null) {
                rechargeAdapter.updateItems(ConversionUtils.convertList(data.getPaymentList(), appViewModel.getInAppSkus().getValue()),
                        selectedPayType, true, hasSelectMember);
                currencyCode = appViewModel.getCurrencyCode();
            } else {
                this.currencyCode = "-1";
                viewModel.setRequestKey("-1");
                rechargeAdapter.updateItems(data.getPaymentList(), selectedPayType, true, hasSelectMember);
            }
        } else {
            singlePayWay = false;
            // The first product decides which pay ways are enabled, and the last pay type the user
            // chose is passed in as the preferred selection. selectedPayType is then read back
            // from the adapter's resolved choice.
            selectedMoneyInfo = data.getPaymentList().get(0);
            payWayAdapter.updateData(data.getPayWayList(), selectedMoneyInfo.getSupportPayTypeIds(), true, SpData.getLastPayType());
            selectedPayType = payWayAdapter.getSelectedPayType();
            binding.layoutPayWay.setVisibility(View.VISIBLE);

            // Uses the same price-conversion rule as the single-pay-way branch, but with the pay
            // type the picker resolved.
            if (data.getShowType() == 1 && !TextUtils.equals("-1", currencyCode) && appViewModel != null) {
                rechargeAdapter.updateItems(ConversionUtils.convertList(data.getPaymentList(), appViewModel.getInAppSkus().getValue()),
                        payWayAdapter.getSelectedPayType(), true, hasSelectMember);
                currencyCode = appViewModel.getCurrencyCode();
            } else {
                this.currencyCode = "-1";
                viewModel.setRequestKey("-1");
                rechargeAdapter.updateItems(data.getPaymentList(), payWayAdapter.getSelectedPayType(), true, hasSelectMember);
            }
        }

        // Runs only when the app view model and its dialog LiveData both exist. A dialog with an
        // image gets a local file path and is posted; a dialog without an image clears the
        // LiveData.
        if (!(appViewModel == null || appViewModel.getDialogModel() == null)) {
            if (data.getDialogModel() != null && !TextUtils.isEmpty(data.getDialogModel().getImg())) {
                String format = "";
                String path = data.getDialogModel().getImg();
                // Takes the file extension only when the last dot comes after the last slash. For
                // example, ".../a/b.png" gives ".png", while ".../v1.2/img" gives no extension.
                if (!StringUtil.isEmpty(path) && path.lastIndexOf(".") > path.lastIndexOf("/")) {
                    format = path.substring(path.lastIndexOf("."), path.length());
                }
                // The file name is the hashCode of name, id, image URL and version joined
                // together, so a change in any of them gives a new name. hashCode can be negative,
                // so the name may start with "-".
                String filePath = FileUtils.getLogoPath() + (data.getDialogModel().getName() + data.getDialogModel().getId() + data.getDialogModel().getImg() + data.getDialogModel().getVersion()).hashCode() + format;
                // The path is stored on the model before it is posted and before the download
                // starts, because downloadDialogImage copies the file to exactly this path.
                data.getDialogModel().setImgPath(filePath);
                appViewModel.getDialogModel().setValue(data.getDialogModel());
                downloadDialogImage(data.getDialogModel());
            } else {
                appViewModel.getDialogModel().setValue(null);
            }
        }

        // The pay mode is derived from showType and logged together with the app view model's
        // current currency code.
        int payMode = appViewModel.getPayMode(data.getShowType());
        NRTrackLog.INSTANCE.logCheckoutResult(payMode, AppConst.rechargeSource, data.getShowType(), data.isIdentical(), appViewModel.getCurrencyCode());

        trackShowType(data.getShowType());
        trackIdentical(data.isIdentical());
        // By this point currencyCode holds the value the branches above chose, so this log and the
        // two track calls report "-1" whenever server prices were shown.
        SensorLog.getInstance().amountLocalized(data.getShowType(), data.isIdentical(), currencyCode);
    }

    /**
     * Records the currency code and showType the page was rendered with, under a fixed event id.
     */
    public final void trackShowType(int showType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currencyCode", currencyCode);
        map.put("showType", showType);
        FnLog.getInstance().logEvent("jebdhgjcs", map);
    }

    /**
     * Records the response's identical flag under a fixed event id.
     */
    public final void trackIdentical(boolean identical) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("identical", identical);
        FnLog.getInstance().logEvent("jebdhsfxt", map);
    }

    /**
     * Hides the subscription description when there is no guide text. The title is replaced only
     * when the response has one; otherwise the layout's existing title text is kept. Each
     * SubQaGuide whose content appears in the guide text becomes an underlined, light-grey link at
     * its last occurrence. Entries with empty content, or content that is not in the text, are
     * skipped, so the span indexes are never -1.
     */
    public final void renderSubGuide(RechargeInfo data) {
        if (data == null || TextUtils.isEmpty(data.getSubGuide())) {
            binding.llSubDes.setVisibility(View.GONE);
            return;
        }
        binding.llSubDes.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(data.getSubTitle())) {
            binding.tvSubDesTitle.setText(data.getSubTitle());
        }

        String content = data.getSubGuide();
        SpannableString spannableString = new SpannableString(content);
        if (!ListUtils.isEmpty(data.getSubQaGuideV2List())) {
            for (SubQaGuide subQaGuide : data.getSubQaGuideV2List()) {
                if (TextUtils.isEmpty(subQaGuide.getContent()) || !content.contains(subQaGuide.getContent())) {
                    continue;
                }
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        // Jump type 1 opens a web page whose URL is the base URL with the guide's
                        // relative path appended, and only when that path is non-empty. Type 2
                        // opens the store's subscription management page. Any other type only logs
                        // an error.
                        int jumpType = subQaGuide.getJumpType();
                        switch (jumpType) {
                            case 1:
                                if (!TextUtils.isEmpty(subQaGuide.getUrl())) {
                                    String url = Global.getBaseURL() + subQaGuide.getUrl();
                                    JumpPageUtils.launchWeb(RechargeActivity.this, url, "recharge");
                                }
                                break;
                            case 2:
                                // 跳转google play管理订阅页面
                                JumpPageUtils.launchGooglePlaySubs(RechargeActivity.this);
                                break;
                            default:
                                LogUtils.e("JumpType error");
                                break;
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                };

                int startIndex = content.lastIndexOf(subQaGuide.getContent());
                int endIndex = startIndex + subQaGuide.getContent().length();
                spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_100_999999)), startIndex, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        binding.tvSubDesContent.setText(spannableString);
        binding.tvSubDesContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Skips the work when the model has no image, or when the stored dialog version already equals
     * this model's version, so each version is copied at most once. The image is taken from the
     * image loader's cache on an IO thread. A missing cache entry ends in onError, which does
     * nothing. The copy runs on a new thread, and the version is saved only when the copy
     * succeeds, so a failed copy is tried again on the next render.
     */
    public void downloadDialogImage(DialogModel model) {
        if (TextUtils.isEmpty(model.getImg())) {
            return;
        }
        // Captured before the async work, so the copy target is the path renderRechargeInfo set
        // just before this call.
        String filePath = model.getImgPath();
        if (SpData.getDialogVersion() == model.getVersion()) {
            return;
        }

        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                File file = ImageLoaderUtils.with(Global.getApplication()).fetchCachedFile(model.getImg());
                if (file == null) {
                    emitter.tryOnError(new NullPointerException());
                } else {
                    emitter.onNext(file);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new io.reactivex.Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        if (file == null) {
                            return;
                        }

                        File logoDir = new File(FileUtils.getLogoPath());
                        // Creates the target directory on first use; otherwise the copy into it
                        // would fail.
                        if (!logoDir.exists()) {
                            logoDir.mkdirs();
                        }

                        File targetFile = new File(filePath);
                        try {
                            if (FileUtils.copyFileTo(file, targetFile)) {
                                SpData.setDialogVersion(model.getVersion());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Returns true as soon as any membership product is flagged as selected. A null response or an
     * empty membership list gives false.
     */
    public final boolean hasSelectedMember(RechargeInfo data) {
        if (data != null && !ListUtils.isEmpty(data.fnMemberPayList)) {
            for (SubPaymentListModel model : data.fnMemberPayList) {
                if (model.getSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first selected membership product from the most recent render. Its product id is sent as
     * the snapshot value with membership logs and purchases, and is empty when this field is null.
     */
    public SubPaymentListModel selectedMemberPay;
    public RechargeMembershipAdapter membershipAdapter;

    /**
     * Hides the list when there are no membership products. Otherwise it builds a new layout
     * manager and adapter on every render and shows the list produced by
     * TimeSubsUtil.processMemberListData from the raw list, the app view model and showType. The
     * listeners capture this render's value, so clicks always refer to the response that drew the
     * list.
     */
    public final void renderMemberList(RechargeInfo value) {
        if (value == null || ListUtils.isEmpty(value.fnMemberPayList)) {
            binding.durationMemberList.setVisibility(View.GONE);
            return;
        }

        // Stops at the first selected model, so if several are flagged, only the first counts as
        // the snapshot.
        for (SubPaymentListModel model : value.fnMemberPayList) {
            if (model.getSelected()) {
                selectedMemberPay = model;
                break;
            }
        }

        List<SubPaymentListModel> originMembers = value.fnMemberPayList;
        List<SubPaymentListModel> newMembers = TimeSubsUtil.processMemberListData(originMembers, appViewModel, value.getShowType());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        membershipAdapter = new RechargeMembershipAdapter(getActivity(), false, false);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.durationMemberList.setLayoutManager(manager);
        binding.durationMemberList.setAdapter(membershipAdapter);
        membershipAdapter.updateItems(newMembers, true);
        binding.durationMemberList.setVisibility(View.VISIBLE);

        membershipAdapter.setListener(new RechargeMembershipAdapter.ItemCellListListener() {
            @Override
            public void onModelClick(SubPaymentListModel pm) {
                if (pm == null || value == null) {
                    return;
                }

                // membership adapter单选
                if (rechargeAdapter != null) {
                    rechargeAdapter.clearSelection();
                }

                RechargeMoneyInfo paymentModel = RechargeMoneyInfo.convertSubSubPaymentModel(pm);
                paymentModel.setBookId(bookId);

                String snapshot = "";
                if (selectedMemberPay != null) {
                    snapshot = selectedMemberPay.getProductId();
                }
                double realMoney = RechargeUtils.getRealMoney(paymentModel.getProductId());
                // Coins and bonus are cast to int, which drops any fractional part before logging.
                int coins = (int) pm.getCoins();
                int bonus = (int) pm.getBonus();

                RechargeUtils.logCZLB("2", "", paymentModel, 0, realMoney, "", "", "Google Pay", coins, bonus, realMoney, rechargeFrom, RechargeActivity.this,
                        5, false, bookId, snapshot, value.fnMemberTracks, null, subscribeShowStyle, 1);

                TimeSubsUtil.logCZLBDMKP("2", "rechargeList", pm, value.subscribeShowStyle);

                // The model's discount type is used only when a localized real-price string
                // exists; otherwise 0 is sent.
                int discountType = 0;
                if (pm.getLocalizationInfo() != null && !TextUtils.isEmpty(pm.getLocalizationInfo().getFormattedPriceReal())) {
                    discountType = pm.getDiscountType();
                }
                RechargeUtils.recharge(RechargeActivity.this, paymentModel, false, "app_cz", "22",
                        "cz", chapterInfo, value.fnMemberTracks, 17, discountType, snapshot, subscribeShowStyle, 1);
            }

            @Override
            public void onPositionSelected(int position) {
                if (value == null) {
                    return;
                }

                if (!ListUtils.isValidPos(value.fnMemberPayList, position)) {
                    return;
                }

                SubPaymentListModel model = value.fnMemberPayList.get(position);
                RechargeMoneyInfo paymentModel = RechargeMoneyInfo.convertSubSubPaymentModel(model);
                paymentModel.setBookId(bookId);

                String snapshot = "";
                if (selectedMemberPay != null) {
                    snapshot = selectedMemberPay.getProductId();
                }
                double realMoney = RechargeUtils.getRealMoney(paymentModel.getProductId());
                if (!loggedRechargeIds.contains(paymentModel.getId())) {
                    int coins = (int) model.getCoins();
                    int bonus = (int) model.getBonus();
                    RechargeUtils.logCZLB("1", "", paymentModel, 0, realMoney, "", "", "Google Pay", coins, bonus, realMoney, rechargeFrom, RechargeActivity.this,
                            5, false, bookId, snapshot, value.fnMemberTracks, null, subscribeShowStyle, 1);
                    loggedRechargeIds.add(paymentModel.getId());
                }

                TimeSubsUtil.logCZLBDMKP("1", "rechargeList", model, value.subscribeShowStyle);
            }
        });
    }

    @Override
    public void initListener() {
        binding.icBack.setOnClickListener(this::onBackClick);
        binding.statusView.setNetErrorClickListener(this::onNetErrorClick);
        binding.restore.setOnClickListener(this::onRestoreClick);
        rechargeAdapter.setListener(new RechargeAdapter.ItemCellListListener() {
            @Override
            public void onExtraAction() {
                setupImmersiveLayout();
                reloadRecharge();
            }

            @Override
            public void onItemPressed(RechargeMoneyInfo itemModel) {
                if (itemModel == null) {
                    return;
                }
                double realMoney = RechargeUtils.getRealMoney(itemModel.getProductId());
                if (!loggedRechargeIds.contains(itemModel.getId())) {
                    RechargeUtils.logCZLB("1", "", itemModel, 0, realMoney, "", "", "Google Pay", itemModel
                            .getCoins(), itemModel.getBonus(), realMoney, rechargeFrom, RechargeActivity.this, 1, false, bookId, "", null, null, subscribeShowStyle, 1);
                    loggedRechargeIds.add(itemModel.getId());
                }
            }

            @Override
            public void onItemClick(View view, RechargeMoneyInfo pm) {
                if (pm == null) {
                    return;
                }

                // recharge adapter单选
                if (membershipAdapter != null) {
                    membershipAdapter.clearSelection();
                }

                selectedMoneyInfo = pm;
                if (singlePayWay && selectedPayType != null) {
                    // 无支付方式选择，直接起充值
                    double realMoney = RechargeUtils.getRealMoney(pm.getProductId());
                    RechargeUtils.logCZLB("2", "", pm, 0, realMoney, "", "", "Google Pay", pm
                            .getCoins(), pm.getBonus(), realMoney, rechargeFrom, RechargeActivity.this, 1, false, bookId, "", null, null, subscribeShowStyle, 1);
                    viewModel.startRecharge(RechargeActivity.this, pm, fromOrder, selectedPayType.getId(), rechargeFrom,
                            currencyCode, emailGuideBonus, 1, subscribeShowStyle, rechargeFrom);
                    return;
                }
                List<String> supportPayType = pm.getSupportPayTypeIds();
                payWayAdapter.refresh(supportPayType, SpData.getLastPayType());
                selectedPayType = payWayAdapter.getSelectedPayType();

                if (selectedPayType == null) {
                    return;
                }
                // payWayAdapter选中类型
                rechargeAdapter.setPayTypeQuietly(selectedPayType);
                if (selectedPayType == null) {
                    return;
                }
                // 支付渠道id为4时需要登录
                if (TextUtils.equals("4", selectedPayType.getId())) {
                    if (!SpData.getLoginStatus()) {
                        JumpPageUtils.lunchLogin(RechargeActivity.this, "recharge");
                        return;
                    }
                    // 支付渠道id为4时需要绑定邮箱
                    if (TextUtils.isEmpty(SpData.getUserEmail())) {
                        JumpPageUtils.launchPassWord(RechargeActivity.this, 1);
                        return;
                    }
                }
                viewModel.startRecharge(RechargeActivity.this, selectedMoneyInfo, fromOrder, selectedPayType.getId(), rechargeFrom,
                        currencyCode, emailGuideBonus, 1, subscribeShowStyle, rechargeFrom);
            }
        });

        // A pay-way click only changes the selected type; the purchase starts from a product
        // click.
        payWayAdapter.setItemClickListener(this::onPayTypeSelected);

        binding.topUpBanner.setOnClickListener(this::onTopUpBannerClick);

        binding.topUpBtn.setOnClickListener(this::onTopUpBtnClick);
    }

    @SensorsDataInstrumented
    private void onTopUpBtnClick(View v) {
        binding.topUpBanner.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void onNetErrorClick(View v) {
        // Ignores fast repeated taps so that one retry does not start several loads.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        loadRechargeData();
    }

    /**
     * Does the same as loadRechargeData: with no network it shows the error state; otherwise it
     * shows loading, hides the list and requests the cached recharge info.
     */
    public final void reloadRecharge() {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.statusView.showErrorState();
            return;
        }
        binding.statusView.showLoading();
        binding.rechargeRv.setVisibility(View.GONE);
        viewModel.loadRechargeInfoFromCache(bookId, currencyCode);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        closePage();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTopUpBannerClick(View v) {
        StringBuilder itemUrl = new StringBuilder();
        itemUrl.append(Global.getWebRechargePageUrl()).append("?").append("id=")
                .append(SpData.getUserId()).append("&l=")
                .append(LanguageUtils.getCurrentLanguage()).append("&s=")
                .append("ANDROID").append("&cc=")
                .append(SpData.getChannelCode()).append("&apv=")
                .append(AppUtils.getAppVersionCode()).append("&location=").append("recharge")
                .append("&p=").append("fn");
        IntentUtils.openDeepLink(this, itemUrl.toString(), true);

        logRechargeEvent("H5DJ");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRestoreClick(View v) {
        // A fast repeated tap still reports the click to the analytics helper but skips the
        // restore.
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        openRestorePurchase();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Every event sent here carries the bonus-rate text last read from the banner, or the empty
     * string if none was set.
     */
    private void logRechargeEvent(String eventId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("zwczbfb", extraBonusRate);
        FnLog.getInstance().logClick("cz", "zwcz", eventId, map);
    }

    /**
     * A null pay type shows an error toast and keeps the previous selection. Otherwise the new
     * type is stored and pushed to the product adapter.
     */
    public final void onPayTypeSelected(View v, PayTypeVo payType) {
        if (payType != null) {
            selectedPayType = payType;
            rechargeAdapter.setPayType(selectedPayType);
        } else {
            ToastAlone.showShort(R.string.str_unkone_error);
        }
    }


    /**
     * The text fits beside the title when it needs one line in the screen width minus 55dp minus
     * the measured width of the top-up title. For example, a 1080px screen with 55dp equal to
     * 165px leaves 915px, and a 200px title leaves 715px. Text that wraps goes into the separate
     * tvTopUpDescrip and hides the divider. Text that fits is shown inline in grey. INVISIBLE,
     * unlike GONE, keeps the inline view's space in the layout.
     */
    public final void renderTopUpDesc(String topUpDec) {
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int width = (int) (screenWidth - getResources().getDimension(R.dimen.gn_dp_55));
        // Empty text, or a screen too narrow to leave positive width, hides both description views
        // and keeps the divider.
        if (TextUtils.isEmpty(topUpDec) || width <= 0) {
            binding.tvTopUpDescrip.setVisibility(View.GONE);
            binding.tvTopUpDescrip2.setVisibility(View.GONE);
            binding.imgTopUpLine.setVisibility(View.VISIBLE);
        } else {
            TextViewUtils.setPopRegularStyle(binding.tvTopUpDescrip);
            TextViewUtils.setPopRegularStyle(binding.tvTopUpDescrip2);
            // maxLines is 2 while the layout is measured and is set back to 1 afterwards.
            binding.tvTopUpDescrip2.setMaxLines(2);
            float wTopUp = binding.emailTitle.getPaint().measureText(getResources().getString(R.string.str_top_up));
            float wPrice = binding.tvTopUpDescrip2.getPaint().measureText(topUpDec);
            TextPaint textPaint = binding.tvTopUpDescrip2.getPaint();

            StaticLayout ToastTxtHeight = TextViewLinesUtil.getTxtHeight(topUpDec, textPaint, (int) (width - wTopUp), false
                    , binding.tvTopUpDescrip2);
            LogUtils.logLongMsg("StaticLayout", wTopUp + ",,," + wPrice + ",,," + (int) (width - wTopUp));
            binding.tvTopUpDescrip2.setMaxLines(1);
            int lines = ToastTxtHeight.getLineCount();
            if (lines > 1) {
                binding.tvTopUpDescrip.setText(topUpDec);
                binding.tvTopUpDescrip.setVisibility(View.VISIBLE);
                binding.imgTopUpLine.setVisibility(View.GONE);
                binding.tvTopUpDescrip2.setVisibility(View.INVISIBLE);
            } else {
                binding.tvTopUpDescrip.setVisibility(View.GONE);
                binding.tvTopUpDescrip2.setVisibility(View.VISIBLE);
                binding.tvTopUpDescrip2.setText(topUpDec);
                binding.tvTopUpDescrip2.setTextColor(getResources().getColor(R.color.color_100_555555));
                binding.imgTopUpLine.setVisibility(View.VISIBLE);
            }
        }
        // The top-up header is made visible in every case, whether or not there is description
        // text.
        binding.layoutTopUp.setVisibility(View.VISIBLE);
    }

    /**
     * The banner appears only when appRechargePageGuide is 1. Both branches pull the product list
     * up by 3dp. The bonus-rate text is compiled as a regex, and its first match in the formatted
     * string is colored red. For example, a rate of "50%" colors the first "50%" in the text. A
     * rate that is not a valid pattern is caught and logged, and the text is still set without
     * highlight.
     */
    public final void renderTopUpBanner(RechargeInfo data) {
        if (data.getAppRechargePageGuide() == 1) {
            binding.topUpBanner.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rechargeRv.getLayoutParams();
            layoutParams.topMargin = -(int) getResources().getDimension(R.dimen.gn_dp_3);
            binding.rechargeRv.setLayoutParams(layoutParams);

            String sContent = data.getExtraBonusRateText();
            if (!StringUtil.isEmpty(sContent)) {
                extraBonusRate = data.getExtraBonusRateText();
                String desc = String.format(getString(R.string.str_up_to_extra_bonus), extraBonusRate);
                SpannableString spPopText = new SpannableString(desc);
                Typeface typefaceBol = ResourcesCompat.getFont(this, R.font.euc_semibold);
                try {
                    Pattern pattern = Pattern.compile(extraBonusRate);
                    Matcher matcher = pattern.matcher(desc);
                    if (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        spPopText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_100_FB0703)),
                                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The TypefaceSpan constructor that takes a Typeface exists only from API
                        // 28, so older devices get the color but not the bold font.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            spPopText.setSpan(new TypefaceSpan(typefaceBol), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e("RechargeActivity=setTopUpBannerStyleException");
                }
                binding.topUpContent.setText(spPopText);
            }

            // Sends the "H5BG" log on every render that shows the banner.
            logRechargeEvent("H5BG");

        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rechargeRv.getLayoutParams();
            layoutParams.topMargin = -(int) getResources().getDimension(R.dimen.gn_dp_3);
            binding.rechargeRv.setLayoutParams(layoutParams);
            binding.topUpBanner.setVisibility(View.GONE);
        }
    }

    /**
     * With no network, it shows the error state and sends no request. Otherwise it shows loading
     * and hides the list until the recharge info LiveData or the error LiveData updates the
     * screen.
     */
    private void loadRechargeData() {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.statusView.showErrorState();
            return;
        }

        binding.statusView.showLoading();
        binding.rechargeRv.setVisibility(View.GONE);
        viewModel.loadRechargeInfoFromCache(bookId, currencyCode);
    }

    public void openRestorePurchase() {
        // Starts the purchase restore through the view model with an empty string and the value 1.
        viewModel.restorePurchase(this, "", 1);
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.rechargeViewModel;
    }

    @Override
    public boolean isLoginRequired() {
        // Marks this page as one that needs a logged-in user.
        return true;
    }

    public void closePage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * Adds reader-origin parameters only when bookId is non-empty. It always records the previous
     * page and the from value, and adds subsSource only when it is non-empty, before logging the
     * page view to FnLog and AdjustLog.
     */
    public void trackPageView() {
        HashMap<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(bookId)) {
            param = GHUtils.getReaderFrom(this, param, bookId);
        }
        param.put("prepage", FnLog.getInstance().getLastPage());
        param.put("from", rechargeFrom);
        if (!TextUtils.isEmpty(subsSource)) {
            param.put("subsSource", subsSource);
        }
        FnLog.getInstance().logActivityPv(this, param);
        AdjustLog.logRechargePage();
    }

    /**
     * Increments the count once for each reload triggered by a bus event.
     */
    public final void increaseRefreshCount() {
        refreshCount++;
    }

    public int refreshCount;

    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent == null) {
            return;
        }
        if (busEvent.code == 10070) {
            if (selectedMoneyInfo == null) {
                return;
            }

            if (selectedPayType == null) {
                return;
            }

            viewModel.startRecharge(this, selectedMoneyInfo, fromOrder, selectedPayType.getId(), rechargeFrom,
                    currencyCode, emailGuideBonus, 1, subscribeShowStyle, rechargeFrom);
            return;
        }

        if (busEvent.code == 10012 || busEvent.code == 10073 || busEvent.code == 10071) {
            increaseRefreshCount();
            if (viewModel != null) {
                viewModel.loadRechargeInfo(bookId, currencyCode);
            }
            if (busEvent.code == 10071) {
                LogUtils.d("FnMemberLog timeSubs success.");
            }
        }
    }

    @Override
    public int getNavBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainPay.getInstance().release();
    }
}
