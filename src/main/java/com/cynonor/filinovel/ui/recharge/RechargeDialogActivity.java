/*
 * Shows a dialog-style recharge screen over the reader, offering up to four coin packages and any
 * membership plans, and reopens the reader once the user can pay for the chapter they were blocked
 * on. initData reads the book and chapter from the intent, builds the coin grid, subscribes to
 * chapter-order events and starts loading; the view model's recharge info then drives
 * showRechargeInfo, which fills both lists. A chapter order received over RxBus sets unlockCoins,
 * the price of the blocked chapter. Balance updates from the user-info observer, bus events and
 * onResume compare coins plus bonus against that price. Closing either hands the stored order back
 * to the unlock screen or simply finishes.
 */
package com.cynonor.filinovel.ui.recharge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.model.TracksBean;
import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.db.manager.BookManager;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.log.NRTrackLog;
import com.module.common.log.SensorLog;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.Constants;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.RechargeAdapter;
import com.cynonor.filinovel.adapter.RechargeMembershipAdapter;
import com.cynonor.filinovel.databinding.ActivityRechargeDialogBinding;
import com.cynonor.filinovel.model.BasicUserInfo;
import com.cynonor.filinovel.model.ChapterOrderInfo;
import com.cynonor.filinovel.model.OrderInfo;
import com.cynonor.filinovel.model.PayTypeVo;
import com.cynonor.filinovel.model.RechargeInfo;
import com.cynonor.filinovel.model.RechargeListBean;
import com.cynonor.filinovel.model.RechargeMoneyInfo;
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.model.SubPaymentListModel;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.ConversionUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.RechargeUtils;
import com.cynonor.filinovel.utils.TimeSubsUtil;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.viewmodels.AppViewModel;
import com.cynonor.filinovel.viewmodels.RechargeViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeDialogActivity extends BaseActivity<ActivityRechargeDialogBinding, RechargeViewModel> {
    /**
     * "-1" is the value that makes showRechargeInfo use the server's package list unconverted; any
     * other code makes it convert prices with the app's in-app SKUs.
     */
    public String currencyCode = "-1";
    public String bookId = "";
    public String chapterId = "";
    public String rechargeFrom = "";
    public RechargeAdapter rechargeAdapter;
    public AppViewModel appViewModel;
    /**
     * Latest recharge info accepted by showRechargeInfo; the coin list listeners read it, so they
     * only work after a successful load.
     */
    public RechargeInfo rechargeInfo;
    public PayTypeVo payType;
    /**
     * First membership plan marked selected by the server; its product id is reported with every
     * membership log and recharge, whichever plan is tapped.
     */
    public SubPaymentListModel selectedMemberPayment;
    public RechargeMembershipAdapter membershipAdapter;
    public Chapter chapter;
    /**
     * Order received over RxBus; together with chapter and bookId it decides whether closing
     * returns to the unlock screen.
     */
    public ChapterOrderInfo chapterOrderInfo;
    /**
     * Price of the blocked chapter, set only for CHAPTER orders; while it is 0 no balance check
     * ever reopens the reader.
     */
    public int unlockCoins = 0;
    /**
     * Once true, further chapter-order events are ignored; set when the reader is reopened or the
     * order is handed back on close.
     */
    public boolean unlockHandled = false;
    // Ids of items whose exposure has already been logged
    public HashSet<String> loggedIds = new HashSet<>();

    /**
     * Both channels carry the same payload and get identical handling. Each sticky event is
     * removed after it is consumed, so it is not delivered again to a later subscriber.
     */
    private void subscribeUnlockEvents() {
        RxBus.getDefault().subscribe(this, "chapter_unlock", new RxBus.Callback<ChapterOrderInfo>() {
            @Override
            public void onReceive(ChapterOrderInfo orderInfo) {
                if (unlockHandled) return;
                handleChapterOrder(orderInfo);
                RxBus.getDefault().removeSticky(orderInfo, "chapter_unlock");
            }
        });

        RxBus.getDefault().subscribe(this, "chapter_unlock2", new RxBus.Callback<ChapterOrderInfo>() {
            @Override
            public void onReceive(ChapterOrderInfo orderInfo) {
                if (unlockHandled) return;
                handleChapterOrder(orderInfo);
                RxBus.getDefault().removeSticky(orderInfo, "chapter_unlock2");
            }
        });
    }

    /**
     * True when any membership plan arrives preselected; showRechargeInfo then deselects every
     * coin package so only one kind of item looks selected.
     */
    private boolean hasSelectedMember(RechargeInfo rechargeInfo) {
        if (rechargeInfo != null && !ListUtils.isEmpty(rechargeInfo.fnMemberPayList)) {
            for (SubPaymentListModel member : rechargeInfo.fnMemberPayList) {
                if (member.getSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With no network the error state is shown straight away and no request is made. Otherwise the
     * view model loads with the current currency code, and its results arrive through the
     * observers set up in initObserver.
     */
    private void checkNetworkAndLoad() {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            dismissLoading();
            binding.imgAlphaBg.setVisibility(View.VISIBLE);
            binding.relContentAll.setVisibility(View.VISIBLE);
            binding.statusView.showErrorState();
        } else viewModel.loadRechargeInfo(bookId, currencyCode);
    }

    /**
     * Builds the vertical membership list when plans exist and hides it otherwise. The
     * expired-state view is hidden here, so showMemberExpiredState must run after this to stay
     * visible.
     */
    private void setupMembershipList(final RechargeInfo rechargeInfo) {
        if (rechargeInfo != null && !ListUtils.isEmpty(rechargeInfo.fnMemberPayList)) {
            for (SubPaymentListModel memberPay : rechargeInfo.fnMemberPayList) {
                if (memberPay.getSelected()) {
                    selectedMemberPayment = memberPay;
                    break;
                }
            }
            // The adapter gets the processed list, but the click and exposure callbacks below
            // index rechargeInfo.fnMemberPayList by position, so the two lists are assumed to line
            // up.
            List<SubPaymentListModel> data = TimeSubsUtil.processMemberListData(rechargeInfo.fnMemberPayList, appViewModel, rechargeInfo.getShowType());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            membershipAdapter = new RechargeMembershipAdapter(getActivity(), false, false);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.durationMemberList.setLayoutManager(linearLayoutManager);
            binding.durationMemberList.setAdapter(membershipAdapter);
            membershipAdapter.updateItems(data, true);
            binding.durationMemberList.setVisibility(View.VISIBLE);
            binding.durationMemberExpiredStateView.setVisibility(View.GONE);
            membershipAdapter.setListener(new RechargeMembershipAdapter.ItemCellListListener() {
                @Override
                public void onPositionSelected(int position) {
                    if (rechargeInfo == null) {
                        return;
                    }
                    if (ListUtils.isValidPos(rechargeInfo.fnMemberPayList, position)) {
                        SubPaymentListModel memberSelect = rechargeInfo.fnMemberPayList.get(position);
                        RechargeMoneyInfo rechargeMoneyInfo = RechargeMoneyInfo.convertSubSubPaymentModel(memberSelect);
                        rechargeMoneyInfo.setBookId(bookId);
                        String productId = selectedMemberPayment != null ? selectedMemberPayment.getProductId() : "";
                        double safeMoney = RechargeUtils.getRealMoney(rechargeMoneyInfo.getProductId());
                        // Exposure is logged once per item id; loggedIds is shared with the coin
                        // list, so ids from both lists share one set.
                        if (!loggedIds.contains(rechargeMoneyInfo.getId())) {
                            int memberCoins = (int) memberSelect.getCoins();
                            int memberBonus = (int) memberSelect.getBonus();
                            RechargeUtils.logCZLB("1", "", rechargeMoneyInfo, 0, safeMoney, "",
                                    "", "Google Pay", memberCoins, memberBonus, safeMoney, rechargeFrom,
                                    RechargeDialogActivity.this, 5, false, bookId, productId, rechargeInfo.fnMemberTracks, null, 1, 2);

                            TimeSubsUtil.logCZLBDMKP("1", "rechargeDialog", memberSelect, 1, bookId, chapterId);
                            loggedIds.add(rechargeMoneyInfo.getId());
                        }
                    }
                }

                @Override
                public void onModelClick(SubPaymentListModel model) {
                    if (model == null || rechargeInfo == null) {
                        return;
                    }
                    // Clearing the coin selection keeps a single item selected across the two
                    // lists; the coin list does the reverse in onItemClick.
                    if (rechargeAdapter != null) {
                        rechargeAdapter.clearSelection();
                    }
                    RechargeMoneyInfo info = RechargeMoneyInfo.convertSubSubPaymentModel(model);
                    info.setBookId(bookId);
                    String productId = selectedMemberPayment != null ? selectedMemberPayment.getProductId() : "";
                    double safeMoney = RechargeUtils.getRealMoney(info.getProductId());
                    int coin = (int) model.getCoins();
                    int bonus = (int) model.getBonus();
                    RechargeUtils.logCZLB("2", "", info, 0, safeMoney, "",
                            "", "Google Pay", coin, bonus, safeMoney, rechargeFrom,
                            RechargeDialogActivity.this, 5, false, bookId, productId, rechargeInfo.fnMemberTracks, null, 1, 2);
                    TimeSubsUtil.logCZLBDMKP("2", "rechargeDialog", model, 1, bookId, chapterId);
                    // Discount type is passed only when a localized price string is present; with
                    // no localization info or an empty formatted price it falls back to 0.
                    int disType = model.getLocalizationInfo() != null && !TextUtils.isEmpty(model.getLocalizationInfo().getFormattedPriceReal()) ? model.getDiscountType() : 0;
                    SimpleChapterInfo simpleChapterInfo = new SimpleChapterInfo();
                    simpleChapterInfo.setBookId(bookId);
                    RechargeUtils.recharge(RechargeDialogActivity.this, info, false, "cztc_cz", "22", "cztc", simpleChapterInfo, rechargeInfo.fnMemberTracks, 17, disType, productId, 1, 2);
                }
            });
        } else {
            binding.durationMemberList.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * The extra keys must match the ones initData reads. The fade-in here pairs with the fade-out
     * in finish.
     */
    public static void launchRecharge(Activity activity, String bookId, String chapterId, String rechargeFrom) {
        Intent intent = new Intent(activity, RechargeDialogActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("mChapterId", chapterId);
        intent.putExtra("RechargeFrom", rechargeFrom);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, 0);
    }

    @Override
    public void initObserver() {
        // Empty coin or bonus strings count as 0 and leave the stored values untouched. For
        // example, with unlockCoins 60, coins "40" and bonus "25" give 65 >= 60, so the reader is
        // reopened.
        viewModel.userInfo.observe(this, new Observer<BasicUserInfo>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onChanged(BasicUserInfo userInfo) {
                if (userInfo == null) {
                    return;
                }

                int coin = 0;
                int bonus = 0;

                if (!StringUtil.isEmpty(userInfo.getCoins())) {
                    SpData.setUserCoins(userInfo.getCoins());
                    coin = Integer.parseInt(userInfo.getCoins());
                }

                if (!StringUtil.isEmpty(userInfo.getBonus())) {
                    SpData.setUserBonus(userInfo.getBonus());
                    bonus = Integer.parseInt(userInfo.getBonus());
                }

                binding.tvCoinsNum.setText(coin + "");
                binding.tvBonusNum.setText(bonus + "");

                if (unlockCoins > 0 && (coin + bonus) >= unlockCoins) {
                    openReaderAfterUnlock();
                }
            }
        });
        // Each new recharge info replaces the current lists through showRechargeInfo.
        viewModel.getRechargeInfo().observe(this, this::showRechargeInfo);

        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isError) {
                // Shows the same error state as the offline path in checkNetworkAndLoad; the
                // status view's retry then reloads from cache.
                if (isError) {
                    dismissLoading();
                    binding.imgAlphaBg.setVisibility(View.VISIBLE);
                    binding.relContentAll.setVisibility(View.VISIBLE);
                    binding.statusView.showErrorState();
                }
            }
        });
    }

    /**
     * Acts only for member show type 8 with a non-empty info list, and binds just the first entry;
     * every other case leaves the view as setupMembershipList set it.
     */
    public final void showMemberExpiredState() {
        if (chapterOrderInfo == null || chapterOrderInfo.orderInfo == null) {
            return;
        }
        OrderInfo orderInfo = chapterOrderInfo.orderInfo;
        if (orderInfo.fnMemberShowType == 8) {
            if (!ListUtils.isEmpty(orderInfo.fnMemberInfo)) {
                binding.durationMemberExpiredStateView.bindData(chapterOrderInfo.orderInfo.fnMemberInfo.get(0));
                binding.durationMemberExpiredStateView.setVisibility(View.VISIBLE);
                TimeSubsUtil.logDGTCDMZT(orderInfo.fnMemberShowType, orderInfo.fnMemberInfo, "rechargeDialog");
            }
        }
    }

    /**
     * With an order, a book id and a chapter all present, the stored balances are copied into the
     * order, which is handed to the unlock screen, and the dialog stays open. Otherwise it
     * finishes at once.
     */
    public void closeDialog() {
        logCloseEvent(true, false, false);
        if (chapterOrderInfo != null && !TextUtils.isEmpty(bookId) && chapter != null) {
            // Set before unlockChapter posts its sticky event, so if that event reaches this
            // activity's own subscription the callback returns early.
            unlockHandled = true;
            if (chapterOrderInfo != null && chapterOrderInfo.orderInfo != null) {
                chapterOrderInfo.orderInfo.coins = Integer.parseInt(SpData.getUserCoins());
                chapterOrderInfo.orderInfo.bonus = Integer.parseInt(SpData.getUserBonus());
            }
            unlockChapter(chapterOrderInfo, chapter, false, bookId);
            LogUtils.logLongMsg("RechargeDialogActivity", "所需数据不为空 直接拉起解锁弹窗");
        } else finish();
        // Make sure the dialog is closed after a short delay
        GnSchedulers.childDelay(new Runnable() {
            @Override
            public void run() {
                GnSchedulers.main(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) finish();
                    }
                });
            }
        }, 3000L);

    }

    /**
     * Marks the book for auto payment in the database on a background thread, then opens the
     * reader on the main thread at chapterId. Nothing happens when bookId is empty, though
     * unlockHandled is still set.
     */
    public final void openReaderAfterUnlock() {
        unlockHandled = true;
        if (!TextUtils.isEmpty(bookId)) {
            GnSchedulers.child(new Runnable() {
                @Override
                public void run() {
                    Book book = BookManager.getInstance().findBookInfo(bookId);
                    if (book != null) {
                        book.autoPay = true;
                        BookManager.getInstance().getEntityDao().updateInTx(book);
                    }
                    GnSchedulers.main(new Runnable() {
                        @Override
                        public void run() {
                            JumpPageUtils.openReader(RechargeDialogActivity.this, bookId, Long.parseLong(chapterId), true, true);
                        }
                    });
                }
            });
        }
    }

    /**
     * Requires a non-empty chapter list; the first chapter is the one previewed and unlocked. The
     * book lookup runs on the calling thread, and the view work is posted to the main thread.
     */
    public void handleChapterOrder(ChapterOrderInfo orderInfo) {
        if (orderInfo == null || ListUtils.isEmpty(orderInfo.list)) {
            return;
        }
        chapterOrderInfo = orderInfo;
        showMemberExpiredState();
        final Chapter firstChapter = orderInfo.list.get(0);
        final Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
        OrderInfo payInfo = orderInfo.orderInfo;
        String unit = orderInfo.unit;
        if (payInfo != null) {
            // Balances and price come from the order only for the CHAPTER unit. For other units
            // unlockCoins stays as it was, so the balance checks do not fire for them.
            if (TextUtils.equals(unit, "CHAPTER")) {
                int coins = payInfo.coins;
                int bonus = payInfo.bonus;
                unlockCoins = payInfo.amountTotal;
                binding.tvCoinsNum.setText(coins + "");
                binding.tvBonusNum.setText(bonus + "");
                SpData.setUserCoins(coins + "");
                SpData.setUserBonus(bonus + "");
                binding.tvPriceNum.setText(unlockCoins + "");
            }
        }
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // When the book is not in the database, chapter stays unset, so closeDialog
                // finishes instead of returning to the unlock screen.
                if (firstChapter == null || bookInfo == null) {
                    return;
                }
                chapter = firstChapter;
                int bookType = bookInfo.bookType;

                // 0: text book, 2: comic
                if (bookType == 0) {
                    chapterId = firstChapter.id + "";
                    binding.dzSimpleReaderView.setVisibility(View.VISIBLE);
                    binding.dzSimpleReaderView.setText(bookInfo.bookName,
                            bookInfo.pseudonym, firstChapter.chapterName,
                            firstChapter.previewContent, bookInfo.language);
                } else if (bookType == 2) {
                    // For a book type other than 0 or 2, chapter is still set but chapterId and
                    // both preview views stay unchanged.
                    chapterId = firstChapter.id + "";
                    binding.dzSimpleComicView.setVisibility(View.VISIBLE);
                    binding.dzSimpleComicView.loadChapterPictures(firstChapter.previewContent, firstChapter.cdn);
                }
            }
        });
    }

    @Override
    public RechargeViewModel createViewModel() {
        // appViewModel is assigned here as a side effect; initData, showRechargeInfo and the
        // membership list all read it.
        appViewModel = getAppViewModel(AppViewModel.class);
        return getActivityViewModel(RechargeViewModel.class);
    }

    public final void showRechargeInfo(RechargeInfo rechargeInfo) {
        // An empty or partial response reveals the dialog with the status view hidden instead of
        // showing the error state, leaving the lists as they were.
        if (rechargeInfo == null || ListUtils.isEmpty(rechargeInfo.getPayWayList()) || ListUtils.isEmpty(rechargeInfo.getRechargeMoneyList())) {
            binding.imgAlphaBg.setVisibility(View.VISIBLE);
            binding.relContentAll.setVisibility(View.VISIBLE);
            binding.statusView.setVisibility(View.GONE);
            dismissLoading();
            return;
        }
        this.rechargeInfo = rechargeInfo;
        RechargeListBean rechargeListBean = this.rechargeInfo.rechargeList;
        if (rechargeListBean != null) {
            viewModel.setTracks("", rechargeListBean.getTracks(), rechargeInfo.fnMemberTracks);
        }
        setupMembershipList(this.rechargeInfo);
        boolean hasSelectedMember = hasSelectedMember(rechargeInfo);
        if (hasSelectedMember && ListUtils.isNotEmpty(rechargeInfo.getPaymentList())) {
            for (RechargeMoneyInfo paymentInfo : rechargeInfo.getPaymentList()) {
                paymentInfo.setSelect(false);
            }
        }
        // The list filling is posted to run after the content view's pending layout work.
        binding.relContentAll.post(new Runnable() {
            @Override
            public void run() {
                // The loop does not break, so if several pay ways have id "2" the last one wins;
                // if none match, payType keeps its previous value.
                for (int i = 0; i < rechargeInfo.getPayWayList().size(); i++) {
                    if (TextUtils.equals(rechargeInfo.getPayWayList().get(i).getId(), "2")) {
                        RechargeDialogActivity.this.payType = rechargeInfo.getPayWayList().get(i);
                    }
                }
                List<RechargeMoneyInfo> dataList = rechargeInfo.getRechargeMoneyList();
                // Only the first four packages are shown; for example, six packages become indices
                // 0 to 3. subList is a view of the same list, not a copy.
                if (dataList.size() > 4) {
                    dataList = dataList.subList(0, 4);
                }
                // A localized list is used only for show type 1 with a known currency and an app
                // view model; currencyCode is then refreshed from the app. Any other case resets
                // it to "-1" and sets that as the request key.
                if (rechargeInfo.getShowType() == 1 && !TextUtils.equals("-1", currencyCode) && appViewModel != null) {
                    rechargeAdapter.updateItems(ConversionUtils.convertList(dataList, appViewModel.getInAppSkus().getValue()), payType, true, hasSelectedMember);
                    currencyCode = appViewModel.getCurrencyCode();
                } else {
                    currencyCode = "-1";
                    viewModel.setRequestKey(currencyCode);
                    rechargeAdapter.updateItems(dataList, payType, true, hasSelectedMember);
                }

                int payMode = appViewModel.getPayMode(rechargeInfo.getShowType());
                NRTrackLog.INSTANCE.logCheckoutResult(payMode, AppConst.checkoutScene, rechargeInfo.getShowType(), rechargeInfo.isIdentical(), appViewModel.getCurrencyCode());
                SensorLog.getInstance().amountLocalized(rechargeInfo.getShowType(), rechargeInfo.isIdentical(), currencyCode);

                dismissLoading();
                binding.imgAlphaBg.setVisibility(View.VISIBLE);
                binding.relContentAll.setVisibility(View.VISIBLE);
                binding.statusView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * When there is a book id, the parameters are replaced by the map GHUtils returns before
     * prepage and from are added, so those two keys are always present.
     */
    public void logPageView() {
        HashMap<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(bookId)) {
            param = GHUtils.getReaderFrom(this, param, bookId);
        }
        param.put("prepage", FnLog.getInstance().getLastPage());
        param.put("from", rechargeFrom);
        FnLog.getInstance().logActivityPv(this, param);
        AdjustLog.logRechargePage();
    }

    /**
     * A fast repeat click is ignored. The order is published as a sticky "chapter_unlock" event
     * carrying the chapter, then the unlock screen is opened; any unit other than "BOOK" is passed
     * as "CHAPTER". simpleChapterInfo stays null when chapter is null, and its index is one more
     * than chapter.index.
     */
    public void unlockChapter(ChapterOrderInfo orderInfo, Chapter chapter, boolean isAutoUnlock, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        SimpleChapterInfo simpleChapterInfo = null;
        if (chapter != null) {
            simpleChapterInfo = new SimpleChapterInfo();
            simpleChapterInfo.setBookId(bookId);
            simpleChapterInfo.setChapterId(chapter.id + "");
            simpleChapterInfo.setChapterName(chapter.chapterName);
            simpleChapterInfo.setChapterIndex(chapter.index + 1);
        }
        orderInfo.indexChapter = chapter;
        RxBus.getDefault().postSticky(orderInfo, "chapter_unlock");
        if ("BOOK".equals(orderInfo.unit)) {
            JumpPageUtils.launchUnlockChapter(this, isAutoUnlock, bookId, Constants.unlockSource, orderInfo.style, orderInfo.waitModel, "BOOK", simpleChapterInfo);
        } else {
            JumpPageUtils.launchUnlockChapter(this, isAutoUnlock, bookId, Constants.unlockSource, orderInfo.style, orderInfo.waitModel, "CHAPTER", simpleChapterInfo);
        }
    }

    /**
     * Sends the same three flags under one event name to two loggers. A failure while building the
     * JSON object is only printed, so the second log may lack those properties.
     */
    public void logCloseEvent(boolean closeBtn, boolean rechargeListBtn, boolean thirdpay) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("closeBtn", closeBtn);
        params.put("rechargeList", rechargeListBtn);
        params.put("thirdPay", thirdpay);
        FnLog.getInstance().logEvent("ydqcztkdj", params);

        JSONObject properties = new JSONObject();
        try {
            properties.put("closeBtn", closeBtn);
            properties.put("rechargeList", rechargeListBtn);
            properties.put("thirdPay", thirdpay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorLog.getInstance().logEvent("ydqcztkdj", properties);
    }

    @Override
    public void finish() {
        // Pairs with the fade-in used by launchRecharge.
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.rechargeViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_dialog;
    }

    @Override
    public void initListener() {
        // Uses rechargeAdapter, which initData creates, so initData has to run first.
        rechargeAdapter.setListener(new RechargeAdapter.ItemCellListListener() {
            @Override
            public void onItemClick(View view, RechargeMoneyInfo model) {
                if (model == null) {
                    return;
                }
                if (membershipAdapter != null) {
                    membershipAdapter.clearSelection();
                }
                // Tracks come from the recharge list when present, otherwise null is sent.
                TracksBean rechargeBaseTracks = rechargeInfo.rechargeList != null ? rechargeInfo.rechargeList.getTracks() : null;
                double safeMoney = RechargeUtils.getRealMoney(model.getProductId());
                int coin = model.getCoins();
                int bonus = model.getBonus();
                RechargeUtils.logCZLB("2", "1", model, 0,
                        safeMoney, "", "", "",
                        coin, bonus, RechargeUtils.getRealMoney(model.getProductId()), rechargeFrom,
                        RechargeDialogActivity.this, 1, rechargeInfo.isPayPalBillingAgreement(), bookId, "", null,
                        rechargeBaseTracks, 1, 2);
                // Uses payType's id, so a pay way with id "2" is expected to have been found in
                // showRechargeInfo.
                viewModel.startRecharge(RechargeDialogActivity.this, model, false, payType.getId(), rechargeFrom, currencyCode, 0, 1, 1, rechargeFrom);
            }

            @Override
            public void onItemPressed(RechargeMoneyInfo model) {
                // Unlike onItemClick, this checks rechargeInfo for null before using it, and logs
                // zero amounts since it records an exposure rather than a purchase.
                if (rechargeInfo == null || rechargeInfo.getRechargeMoneyList() == null) {
                    return;
                }
                if (model == null) return;
                TracksBean rechargeBaseTracks = rechargeInfo.rechargeList != null ? rechargeInfo.rechargeList.getTracks() : null;
                if (!loggedIds.contains(model.getId())) {
                    int coinGive = model.getCoins();
                    int bonusGive = model.getBonus();
                    RechargeUtils.logCZLB("1", "1", model, 0,
                            0.0, "", "", "",
                            coinGive, bonusGive, 0.0, rechargeFrom,
                            RechargeDialogActivity.this, 1, rechargeInfo.isPayPalBillingAgreement(), bookId, "", null,
                            rechargeBaseTracks, 1, 2);
                    loggedIds.add(model.getId());
                }
            }

            @Override
            public void onExtraAction() {
            }
        });

        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View v) {
                // The retry reloads from cache with the current currency code rather than calling
                // checkNetworkAndLoad again.
                viewModel.loadRechargeInfoFromCache(bookId, currencyCode);
            }
        });
        binding.linViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Logged as a leave through the recharge-list button before opening the full
                // recharge page for the same book.
                logCloseEvent(false, true, false);
                FnLog.getInstance().logExposure("cztc", "2", "cztc", "RechargeDialog", "0", "czdj", "Recharge", "0", "czdj", "Recharge", "0", "RECHARGE_LIST", TimeUtils.getFormatDate(), "", "", "");
                JumpPageUtils.launchRecharge(getActivity(), bookId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.imgAlphaBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap on the dimmed background goes through onBackPressed and so through
                // closeDialog, the same as the back key.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Consume clicks on the content so they do not close the dialog
        binding.relContentAll.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initData() {
        // The loading indicator stays up until showRechargeInfo or an error path dismisses it.
        showLoading();
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
            rechargeFrom = intent.getStringExtra("RechargeFrom");
            chapterId = intent.getStringExtra("mChapterId");
        }
        if (viewModel != null) {
            viewModel.setRechargeScene("cztc");
        }

        // The app's currency is used for the first request; showRechargeInfo may later change it
        // or reset it to "-1".
        if (appViewModel != null) {
            currencyCode = appViewModel.getCurrencyCode();
        }
        rechargeAdapter = new RechargeAdapter(this);
        rechargeAdapter.setStyle(1);
        // Two columns in a grid; the reference is typed as LinearLayoutManager, which
        // GridLayoutManager extends.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rechargeRv.setLayoutManager(layoutManager);
        binding.rechargeRv.setAdapter(rechargeAdapter);
        binding.statusView.setStatusImgViewMargin((int) getResources().getDimension(R.dimen.gn_dp_40));
        logPageView();
        // Subscribing before the load lets a sticky chapter order already posted be delivered to
        // this activity.
        subscribeUnlockEvents();
        checkNetworkAndLoad();
        SensorLog.getInstance().profileSet();
        // Closes both unlock screens on the stack so this dialog is the screen left in front of
        // the reader.
        finishStack("WhiteUnlockChapterActivity");
        finishStack("UnlockChapterActivity");
    }

    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null) {
            return;
        }
        // Codes 10012 and 10073 re-read the stored balances and apply the same threshold check as
        // the user-info observer. Code 10071 reopens the reader without checking the balance.
        switch (event.code) {
            case 10012:
            case 10073:
                int coins = Integer.parseInt(SpData.getUserCoins());
                int bonus = Integer.parseInt(SpData.getUserBonus());
                binding.tvCoinsNum.setText(SpData.getUserCoins());
                binding.tvBonusNum.setText(SpData.getUserBonus());
                if (unlockCoins > 0 && (coins + bonus) >= unlockCoins) {
                    openReaderAfterUnlock();
                }
                break;
            case 10071:
                LogUtils.d("FnMemberLog timeSubs success.");
                openReaderAfterUnlock();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Every back press goes through closeDialog, so the close is logged and the order may be
        // handed back to the unlock screen.
        closeDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both RxBus subscriptions made in subscribeUnlockEvents.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Balances are refreshed on return only while a chapter price is known, for example after
        // coming back from a recharge, so the observer can reopen the reader.
        if (unlockCoins > 0) viewModel.loadUserInfo();
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public int getNavBarColorRes() {
        return R.color.transparent;
    }

}
