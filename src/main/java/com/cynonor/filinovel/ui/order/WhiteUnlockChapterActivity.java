/*
 * Shows an unlock page for a chapter or a whole book and sends the user's choice to an in-app
 * unlock, a recharge flow or a book purchase. Order data arrives as sticky RxBus events
 * ("chapter_unlock" and "book_unlock") subscribed in initData. Their handlers copy prices and
 * balances into fields, call updatePayType, and pass everything to the unlock view through
 * updateUnlockView. The order click then switches on the computed payType. Balance changes from
 * the view model's userInfo and from bus events recompute payType, and some of them start an
 * unlock directly; back presses may first show a one-time task dialog.
 */
package com.cynonor.filinovel.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.module.common.base.model.DialogModel;
import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.net.Global;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.Constants;
import com.module.common.utils.FileUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityUnlockChapterWhiteBinding;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.BasicUserInfo;
import com.cynonor.filinovel.model.BookOrderInfo;
import com.cynonor.filinovel.model.ChapterOrderInfo;
import com.cynonor.filinovel.model.OrderInfo;
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.model.SubOrderInfo;
import com.cynonor.filinovel.ui.recharge.RechargeDialogActivity;
import com.cynonor.filinovel.ui.setting.TaskDialogFragment;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.order.UnlockChapterWhiteView;
import com.cynonor.filinovel.view.reader.StyleManager;
import com.cynonor.filinovel.viewmodels.AppViewModel;
import com.cynonor.filinovel.viewmodels.UnlockChapterViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class WhiteUnlockChapterActivity extends BaseActivity<ActivityUnlockChapterWhiteBinding, UnlockChapterViewModel> {

    /**
     * Set from the chapter order's indexChapter. Every unlockChapter call needs it, and those
     * paths return without acting while it is null.
     */
    public Chapter chapter;
    public String bookId;
    public boolean autoOrder;
    public boolean isNext;
    public String price;
    /**
     * coins and bonus are the user's balances, and amountTotal is the chapter or book price in
     * coins. payType is derived from them by updatePayType: 1 unlocks in-app, 2 opens a recharge
     * flow and 3 buys the book.
     */
    public int coins,bonus,payType,amountTotal;
    public String unit;
    public ChapterOrderInfo chapterOrderInfo;

    public BookOrderInfo bookOrderInfo;
    public int sourcePage;

    public int adUnlockType;

    public int reductionRatio = 0;

    public boolean autoSubscribe;

    public int promotionType = 0;
    public boolean memberDiscountVisible;
    public int originalAmount = 0;

    public int pageFrom;

    /**
     * Counts order clicks that reached an unlock, recharge or purchase call. Once it is non-zero,
     * handleBackPressed no longer offers the task dialog.
     */
    public int orderClickCount;
    /**
     * Keeps the task dialog to one showing per activity instance.
     */
    public boolean popShown;
    public AppViewModel appViewModel;
    public SimpleChapterInfo simpleChapterInfo;

    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public int getNavBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public UnlockChapterViewModel createViewModel() {
        // appViewModel is assigned here as a side effect. Code that reads it elsewhere still
        // checks it for null.
        appViewModel = getAppViewModel(AppViewModel.class);

        return getActivityViewModel(UnlockChapterViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unlock_chapter_white;
    }

    @Override
    public void initData() {
        StyleManager.getInstance().initFonts(this);
        // The extra keys must match the ones put by lunch. Defaults apply when an extra is absent:
        // pageFrom falls back to 1 and sourcePage to -1.
        isNext = getIntent().getBooleanExtra("isNext", false);
        bookId = getIntent().getStringExtra("mBookId");
        pageFrom = getIntent().getIntExtra("pageFrom", 1);
        simpleChapterInfo = (SimpleChapterInfo) getIntent().getSerializableExtra("simpleChapterInfo");
        sourcePage = getIntent().getIntExtra("sourcePage", -1);

        registerRxBusEvents();
        binding.unlockChapterView.setSimpleChapter(simpleChapterInfo);
        // unit is still null at this point unless a sticky handler has already set it.
        viewModel.setBookInfo(bookId, unit, simpleChapterInfo);
        LogUtils.d("rechargeInfo preloading...");
        if (appViewModel != null) {
            // Without an app-wide view model, "-1" is passed in place of a currency code.
            viewModel.loadCachedRecharge(appViewModel.getCurrencyCode());
        } else {
            viewModel.loadCachedRecharge("-1");
        }
        // Reports whatever chapter, unit and adUnlockType hold at this moment. Those fields are
        // filled only by the RxBus handlers.
        trackOrderPage();
        finishStack("RechargeDialogActivity");
    }

    private void registerRxBusEvents() {
        RxBus.getDefault().subscribe(this, "chapter_unlock", new RxBus.Callback<ChapterOrderInfo>() {
            @Override
            public void onReceive(ChapterOrderInfo info) {
                try {
                    // The sticky event is removed on every path, including the early return and
                    // the catch, so the same order is not delivered again.
                    chapterOrderInfo = info;
                    if (chapterOrderInfo != null) {
                        MemberManager.getInstance().setMember(chapterOrderInfo.memberUser);
                        unit = chapterOrderInfo.unit;
                        chapter = chapterOrderInfo.indexChapter;

                        String adUnitId = null;
                        boolean adUnlock = false;
                        OrderInfo orderInfo = chapterOrderInfo.orderInfo;
                        bookOrderInfo = chapterOrderInfo.bookOrderInfo;
                        // adUnlockType is 1 for an ad unlock that has an ad unit id, 2 for an ad
                        // unlock without one, and 0 when no ad unlock is offered. It stays
                        // unchanged when orderInfo is null.
                        if (orderInfo != null) {
                            adUnitId = orderInfo.adUnitId;
                            adUnlock = orderInfo.adUnlock;
                            if (adUnlock) {
                                if (!StringUtil.isEmpty(adUnitId)) {
                                    adUnlockType = 1;
                                } else {
                                    adUnlockType = 2;
                                }
                            } else {
                                adUnlockType = 0;
                            }
                        }
                        String btnDesc;

                        // Only chapter orders that carry an orderInfo go on to the view. A
                        // book-unit or empty order is dropped here, and showPopActivity is skipped
                        // for it.
                        if (orderInfo == null || !TextUtils.equals(unit, "CHAPTER")) {
                            RxBus.getDefault().removeSticky(info, "chapter_unlock");
                            return;
                        }

                        coins = orderInfo.coins;
                        bonus = orderInfo.bonus;
                        amountTotal = orderInfo.amountTotal;
                        price = orderInfo.amountTotal + "";
                        btnDesc = getString(R.string.str_coins_or_bonus);

                        reductionRatio = orderInfo.reductionRatio;

                        int originalAmountTotal = orderInfo.originalAmountTotal;
                        // This local holds the order's promotion type. It is passed to
                        // updateUnlockView, which stores it in the field and recomputes payType.
                        int promotionType = orderInfo.promotionType;

                        updatePayType();

                        // The first chapter in the list is the one the view shows. An empty list
                        // leaves the view without a chapter order.
                        if (!ListUtils.isEmpty(chapterOrderInfo.list)) {
                            SubOrderInfo subOrderInfo = new SubOrderInfo();
                            subOrderInfo.setTimesLoadOrderInfo(info.timesLoadOrderInfo);
                            // When store SKUs are loaded, the times-load order info is replaced by
                            // the view model's conversion against those SKUs. Otherwise the raw
                            // info set on the line above is kept.
                            if (info.timesLoadOrderInfo != null && (appViewModel != null && appViewModel.getInAppSkus().getValue() != null && appViewModel.getInAppSkus().getValue().size() > 0)) {
                                subOrderInfo.setTimesLoadOrderInfo(viewModel.convertOrderInfo(info.timesLoadOrderInfo, appViewModel.getInAppSkus().getValue()));
                            }
                            updateUnlockView(bookId, chapterOrderInfo.list.get(0), price, coins + "", bonus + "", "", btnDesc, Constants.PAGE_FROM_READER, unit,
                                    originalAmountTotal, reductionRatio, promotionType, adUnitId, adUnlock, subOrderInfo, info.orderInfo.memberDiscountVisible, info.orderInfo.actionType);
                        }
                    }

                    showPopActivity(info);
                    RxBus.getDefault().removeSticky(info, "chapter_unlock");
                } catch (Throwable e) {
                    RxBus.getDefault().removeSticky(info, "chapter_unlock");
                    // Only fatal errors are rethrown. Any other failure in the handler is dropped
                    // once the sticky event is removed.
                    Exceptions.throwIfFatal(e);
                }
            }
        });
        RxBus.getDefault().subscribe(this, "book_unlock", new RxBus.Callback<BookOrderInfo>() {
            @Override
            public void onReceive(BookOrderInfo info) {
                bookOrderInfo = info;
                if (bookOrderInfo != null) {
                    // Setting unit to "BOOK" makes updatePayType choose payType 3 when the balance
                    // is zero.
                    unit = "BOOK";
                    coins = bookOrderInfo.getCoins();
                    bonus = bookOrderInfo.getBonus();
                    price = bookOrderInfo.getPrice();
                    amountTotal = bookOrderInfo.getPriceWithCoins();
                    String btnDesc = bookOrderInfo.getCurrencyUnit();
                    String originalText = bookOrderInfo.getPriceWithCoinsText();
                    updatePayType();
                    // A book order has no chapter, so the chapter-only arguments are passed as
                    // zero, null or false.
                    updateUnlockView(bookId, null, price, coins + "", bonus + "", originalText, btnDesc, Constants.PAGE_FROM_BOOK, unit,0,0, 0,null, false, null, false, "");
                }
                RxBus.getDefault().removeSticky(info, "book_unlock");
            }
        });
    }


    private void showPopActivity(ChapterOrderInfo chapterOrderInfo) {

        // Without an app view model or a dialog model, no popup is set or cleared.
        if (chapterOrderInfo == null || appViewModel == null || appViewModel.getDialogModel() == null)
            return;

        if (chapterOrderInfo.popActivityResponse != null && !TextUtils.isEmpty(chapterOrderInfo.popActivityResponse.getImg())) {
            String img = chapterOrderInfo.popActivityResponse.getImg();

            String suffix = "";
            if (!StringUtil.isEmpty(img) && img.lastIndexOf(".") > img.lastIndexOf("/")) {
                // The suffix is taken from the last '.' onward, only when that dot lies in the
                // last path segment; otherwise there is no suffix.
                suffix = img.substring(img.lastIndexOf("."), img.length());
            }

            // The file name is the hash code of name, id, image URL and version joined together,
            // so a change in any of them gives a new file. For example, an image ".../a/b.png"
            // keeps the ".png" suffix after the hash.
            String imgPath = FileUtils.getLogoPath()
                    + (chapterOrderInfo.popActivityResponse.getName()
                    + chapterOrderInfo.popActivityResponse.getId()
                    + chapterOrderInfo.popActivityResponse.getImg()
                    + chapterOrderInfo.popActivityResponse.getVersion()).hashCode()
                    + suffix;
            chapterOrderInfo.popActivityResponse.setImgPath(imgPath);
            appViewModel.getDialogModel().setValue(chapterOrderInfo.popActivityResponse);
            // The dialog model is published before the image is copied, so the path it carries may
            // not exist on disk yet.
            saveDialogImage(chapterOrderInfo.popActivityResponse);
        } else {
            // Clears any earlier popup, so handleBackPressed finds no dialog to show.
            appViewModel.getDialogModel().setValue(null);
        }

    }

    @Override
    public void initListener() {
        binding.unlockChapterView.setOnOrderClickListener(v -> {
            finish();
            return null;
        });
        binding.unlockChapterView.setOnOrderClickListener(new UnlockChapterWhiteView.OnOrderClickListener() {
            @Override
            public void onOrderClick(View v, boolean isAutoCharge,
                                     int payType, SubOrderInfo subOrderInfo) {
                autoOrder = isAutoCharge;
                // The branch is chosen by the activity's payType field, as last computed by
                // updatePayType, not by the listener argument of the same name.
                switch (WhiteUnlockChapterActivity.this.payType) {
                    case 1:
                        // app内订单
                        if (chapter == null) {
                            // With no chapter, nothing is unlocked and the click is not counted.
                            return;
                        }

                        viewModel.unlockChapter(chapter, isNext, autoOrder,
                                unit, 2, autoSubscribe,
                                WhiteUnlockChapterActivity.this, reductionRatio, pageFrom,false);
                        increaseOrderClickCount();
                        break;
                    case 2:

                        // 支付订单
                        if (chapterOrderInfo != null) {
                            OrderInfo orderInfo = chapterOrderInfo.orderInfo;
                            String unit = chapterOrderInfo.unit;
                            boolean balanceShortage = false;

                            // Example: 5 coins plus 3 bonus against an amountTotal of 10 gives 8 <
                            // 10, which is a shortage. This is checked only for chapter units.
                            if (orderInfo != null && TextUtils.equals(unit, "CHAPTER") && (orderInfo.coins + orderInfo.bonus) < orderInfo.amountTotal) {
                                balanceShortage = true;
                            }

                            if (orderInfo != null && orderInfo.subscribeShowStyle == 1 && balanceShortage && !ListUtils.isEmpty(chapterOrderInfo.list)) {
                                // The order is posted as a sticky "chapter_unlock2" event before
                                // the recharge dialog starts, so that activity can read it. The
                                // first listed chapter's id goes with the launch.
                                RxBus.getDefault().postSticky(chapterOrderInfo, "chapter_unlock2");
                                Chapter chapter = chapterOrderInfo.list.get(0);

                                RechargeDialogActivity.launchRecharge(WhiteUnlockChapterActivity.this, bookId, chapter.id + "", "jszj");
                            } else {
                                viewModel.launchRecharge(WhiteUnlockChapterActivity.this, bookId, 2, pageFrom, 1);
                            }
                        } else {
                            viewModel.launchRecharge(WhiteUnlockChapterActivity.this, bookId, 2, pageFrom, 1);
                        }

                        increaseOrderClickCount();
                        break;
                    case 3:
                        // A book purchase needs the money and product ids from the book order, so
                        // the click is ignored until one has arrived.
                        if (bookOrderInfo == null) return;

                        viewModel.recharge(WhiteUnlockChapterActivity.this, bookOrderInfo.getMoneyId(), bookId,
                                bookOrderInfo.getProductId(), 2, pageFrom);
                        increaseOrderClickCount();
                        break;
                }
            }

            @Override
            public void close() {
                handleBackPressed();
            }
        });
    }

    private void showTaskDialogFragment() {
        if (binding == null) return;
        // A new TaskDialogFragment replaces whatever is in the container each time this runs. The
        // container is then made visible.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.dialogFragment, new TaskDialogFragment());
        transaction.commit();
        //显示TaskDialogFragment
        binding.dialogFragment.setVisibility(View.VISIBLE);
    }

    public void hideTaskDialogFragment() {
        if (binding == null || viewModel == null) return;
        // Only hides the container. The fragment stays attached.
        binding.dialogFragment.setVisibility(View.GONE);
    }

    public void saveDialogImage(DialogModel dialogModel) {
        // A popup without an image URL is not saved.
        if (TextUtils.isEmpty(dialogModel.getImg())) return;
        String imgPath = dialogModel.getImgPath();

        Observable.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                        // The cached image is looked up on an I/O thread. A missing file goes to
                        // the emitter's error path, and onError ignores it, so nothing is written.
                        File file = ImageLoaderUtils
                                .with(Global.getApplication())
                                .fetchCachedFile(dialogModel.getImg());

                        if (file == null) {
                            emitter.tryOnError(new NullPointerException());
                        } else {
                            emitter.onNext(file);
                        }
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new io.reactivex.Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(File imageFile) {
                        if (imageFile == null) return;
                        // Creates the logo directory if it is missing, so the copy has a parent
                        // directory to write into.
                        File imageDir = new File(FileUtils.getLogoPath());
                        if (!imageDir.exists()) {
                            imageDir.mkdirs();
                        }

                        // imgPath is captured when saveDialogImage is called, so the copy goes to
                        // the path set by showPopActivity.
                        File toLogoFile = new File(imgPath);

                        try {
                            FileUtils.copyFileTo(imageFile, toLogoFile);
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

    public void updateUnlockView(String bookId, Chapter node, String price, String coins, String bonus, String originalText, String btnDesc, int type,
                                 String unit, int originalAmount, int reductionRatio, int promotionType, String adUnitId, boolean adUnlock, SubOrderInfo timesLoadOrderInfo, boolean memberDiscountVisible,
                                 String actionType) {

        // Auto-unlock follows the book's saved auto-pay, except when pageFrom is Constants.PAGE_FROM_BOOK.
        boolean isAutoOrder = DBUtils.getBookInstance().isAutoPayByBookId(bookId);

        // true: auto charge, false: manual charge (default)
        boolean SHOW_AUTO_UNLOCK = false;
        SHOW_AUTO_UNLOCK = isAutoOrder;
        if (pageFrom == Constants.PAGE_FROM_BOOK) {
            SHOW_AUTO_UNLOCK = false;
        }

        // These fields are stored before updatePayType runs, because it reads promotionType and
        // originalAmount.
        this.promotionType = promotionType;
        this.memberDiscountVisible = memberDiscountVisible;
        this.originalAmount = originalAmount;
        updatePayType();
        binding.unlockChapterView.bindChapterOrder(SHOW_AUTO_UNLOCK,
                bookId, node, price, coins, bonus, originalText, btnDesc, type, unit, originalAmount, reductionRatio, promotionType, adUnitId, adUnlock, timesLoadOrderInfo,
                sourcePage, memberDiscountVisible, actionType, chapterOrderInfo, appViewModel, pageFrom);
        //设置id到viewmodel
        if (chapter != null) {
            // Sends the chapter's book and chapter ids to the view model. This is skipped for book
            // orders, where no chapter is set.
            viewModel.setBookChapter(chapter.bookId, chapter.id);
        }
    }

    private void onUnlockResult(Boolean result) {
        // true from getError shows the loading indicator, and false dismisses it.
        if (result) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    public void handleBackPressed() {
        // The task dialog is offered only while no order click has been counted and a popup dialog
        // model is present.
        if (appViewModel != null && orderClickCount == 0 && appViewModel.getDialogModel() != null
                && appViewModel.getDialogModel().getValue() != null) {
            DialogModel dialogModel = appViewModel.getDialogModel().getValue();

            // 同一个activity只展示一次
            if (dialogModel.getPopNum() > 0 && !popShown) {
                showTaskDialogFragment();
                popShown = true;
                return;
            }
        }

        // While the view reports a valid short unlock, back does nothing and the activity stays
        // open.
        if (binding != null && binding.unlockChapterView.isShortUnlockValid()) {
            return;
        }

        finish();
    }

    /**
     * The activity finishes whether or not the order succeeded. The reader is only opened on
     * success, and only for pages Constants.PAGE_FROM_BOOK and Constants.PAGE_FROM_COMIC.
     */
    private void onOrderSuccess(Boolean result) {
        if (result) {
            ToastAlone.showSuccess(R.string.str_toast_success);
            if (pageFrom == Constants.PAGE_FROM_BOOK) {
                JumpPageUtils.openReaderAndChangeGHInfo(this, bookId);
            } else if (pageFrom == Constants.PAGE_FROM_COMIC) {
                JumpPageUtils.openReaderComicAndChangeGHInfo(this, bookId);
            }
            // Other subscribers receive code 10035 only when the order succeeded.
            RxBus.getDefault().post(new BusEvent(10035));

        }
        finish();
    }

    @Override
    public void initObserver() {
        viewModel.getError().observe(this, this::onUnlockResult);
        viewModel.unlockResult.observe(this, this::onOrderSuccess);
        viewModel.userInfo.observe(this, new Observer<BasicUserInfo>() {
            @Override
            public void onChanged(BasicUserInfo basicUserInfo) {
                // A null user info leaves balances and payType unchanged.
                if (basicUserInfo == null)
                    return;
                try {
                    // If parsing fails partway, the fields set before the failure keep their new
                    // values. The view, payType and stored balances are then left as they were.
                    bonus = Integer.parseInt(basicUserInfo.getBonus());
                    coins = Integer.parseInt(basicUserInfo.getCoins());
                    binding.unlockChapterView.setCoinsAndBonus(coins + "", bonus + "");
                    updatePayType();
                    SpData.setUserBonus(basicUserInfo.getBonus());
                    SpData.setUserCoins(basicUserInfo.getCoins());
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Zero balance goes straight to recharge (2), or to book purchase (3) for book units.
     * Otherwise the balance is compared with a price. For example, 30 coins plus 10 bonus against
     * an amountTotal of 50 gives payType 2, and against 40 it gives 1. For non-members under
     * promotionType 3, originalAmount is the price compared.
     */
    private void updatePayType() {
        if (coins + bonus == 0) {
            if (TextUtils.equals(unit, "BOOK")) {
                payType = 3;
            } else {
                payType = 2;
            }
        } else {
            if (!MemberManager.getInstance().isMember() && promotionType == 3) {
                if ((coins + bonus) < originalAmount) {
                    payType = 2;
                } else {
                    payType = 1;
                }
            } else {
                if ((coins + bonus) < amountTotal) {
                    payType = 2;
                } else {
                    payType = 1;
                }
            }

        }
    }

    /**
     * Opens the page with a fade-in. finish pairs it with a fade-out.
     */
    public static void lunch(Activity activity,boolean isNext, String bookId, int pageFrom, int unlockMode, SimpleChapterInfo mSimpleChapterInfo,
                             int sourcePage) {
        Intent intent = new Intent(activity, WhiteUnlockChapterActivity.class);
        intent.putExtra("isNext", isNext);
        intent.putExtra("mBookId", bookId);
        intent.putExtra("pageFrom", pageFrom);
        intent.putExtra("unlockMode", unlockMode);
        intent.putExtra("simpleChapterInfo", mSimpleChapterInfo);
        intent.putExtra("sourcePage", sourcePage);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, 0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    /**
     * 埋点：进入订购页
     * */
    private void trackOrderPage() {
        HashMap<String,Object> param = new HashMap<>();
        if(chapter != null) {
            param.put("cid", chapter.id);
            // cidNum is one-based: a chapter index of 0 is reported as 1.
            param.put("cidNum", chapter.index + 1);
            Book bookInfo = DBUtils.getBookInstance().findBookInfo(chapter.bookId);
            if (bookInfo != null) {
                param = GHUtils.addReaderFrom(param, bookInfo.readerFrom);
            }
        }
        param.put("unit", unit);
        param.put("pageFrom", pageFrom);
        param.put("bid", bookId);
        param.put("adUnlockType", adUnlockType);
        param.put("style", 2);
        String from = "READER";
        // Only pageFrom Constants.PAGE_FROM_PLAYER is reported as PLAYER. Every other page is READER.
        if (pageFrom == Constants.PAGE_FROM_PLAYER) {
            from = "PLAYER";
        }
        param.put("from", from);
        FnLog.getInstance().logActivityPv(this, param);
        AdjustLog.logOrderPage();

    }
    private void increaseOrderClickCount() {
        //增加点击次数
        orderClickCount++;
    }

    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null)
            return;
        // Reloads both balances from SpData and skips the event if either is empty. When the new
        // balance covers the price, the chapter unlock starts without another click.
        if (10012 == event.code) {
            if (StringUtil.isEmpty(SpData.getUserCoins()) || StringUtil.isEmpty(SpData.getUserBonus()))
                return;
            bonus = Integer.parseInt(SpData.getUserBonus());
            coins = Integer.parseInt(SpData.getUserCoins());
            updatePayType();
            binding.unlockChapterView.setCoinsAndBonus(coins + "", bonus + "");
            if (payType == 1) {
                if (chapter == null)
                    return;

                viewModel.unlockChapter(chapter, isNext, autoOrder,
                        unit, 2, autoSubscribe,
                        WhiteUnlockChapterActivity.this, reductionRatio, pageFrom,false);
            }
        } else if (10034 == event.code) {
            ToastAlone.showSuccess("Success");
            // Reloads the book's chapters from the start (0L) before the page-specific steps
            // below.
            viewModel.loadChapter(bookId, 0L);
            // For pages Constants.PAGE_FROM_READER and Constants.PAGE_FROM_PLAYER the activity stays open to unlock the chapter.
            // Other pages open the reader or finish.
            if (chapter != null && (pageFrom == Constants.PAGE_FROM_READER || pageFrom == Constants.PAGE_FROM_PLAYER)) {
                viewModel.unlockChapter(chapter, isNext, autoOrder,
                        unit, 2, autoSubscribe,
                        WhiteUnlockChapterActivity.this, reductionRatio, pageFrom,false);
                return;
            }
            if (pageFrom == Constants.PAGE_FROM_BOOK) {
                JumpPageUtils.openReaderAndChangeGHInfo(this, bookId);
            } else if (pageFrom == Constants.PAGE_FROM_COMIC) {
                JumpPageUtils.openReaderComicAndChangeGHInfo(this, bookId);
            } else {
                finish();
            }
        } else if (10073 == event.code) {
            ToastAlone.showSuccess(getString(R.string.str_toast_success));
            // Only the reader page unlocks here, and auto-order is forced off for this unlock.
            if (pageFrom == Constants.PAGE_FROM_READER) {
                if (chapter == null)
                    return;
                viewModel.unlockChapter(chapter, isNext, false,
                        unit, 2, autoSubscribe,
                        WhiteUnlockChapterActivity.this, reductionRatio, pageFrom,false);
            }
        } else if (410000 == event.code) {
            if (viewModel == null) {
                return;
            }
            // The fetched user info reaches the userInfo observer, which refreshes balances and
            // payType.
            viewModel.fetchUserInfo();
        } else if (10071 == event.code) {
            if (chapter == null) return;
            // 时长会员返回，处理自动订阅
            LogUtils.d("FnMemberLog timeSubs success. selectAutoOrder : " + binding.unlockChapterView.isAutoOrderSelected());
            // The auto-order choice is read from the view's current selection instead of the
            // autoOrder field.
            viewModel.unlockChapter(chapter, isNext,
                    binding.unlockChapterView.isAutoOrderSelected(), unit,
                    2, autoSubscribe, WhiteUnlockChapterActivity.this, reductionRatio, pageFrom,false);
        } else if (10074 == event.code) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the unlock view and drops every RxBus subscription made for this activity, so no
        // handler runs after it is destroyed.
        binding.unlockChapterView.resetState();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fullscreen is applied again on every resume.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A member with order data loaded has the view's pending state cleared each time the page
        // returns to the foreground.
        if (MemberManager.getInstance().isMember() && chapterOrderInfo != null) {
            binding.unlockChapterView.clearPending();
        }

    }

}
