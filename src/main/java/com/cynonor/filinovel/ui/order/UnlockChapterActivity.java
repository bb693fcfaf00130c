/*
 * Shows a full-screen paywall for unlocking one chapter or a whole book, driven by order messages
 * on the "chapter_unlock" and "book_unlock" RxBus channels. initData reads the launch extras and
 * subscribes to both channels. Each message copies prices and the user's balance into fields,
 * recomputes unlockMode and binds UnlockChapterView. An order tap then uses unlockMode to choose a
 * direct recharge, the recharge flow or a real unlock through the view model. Results return
 * through LiveData observers and bus events that refresh the balance, open the reader or close the
 * screen. Back presses may first show a one-time task dialog built from the popup model held in
 * the shared AppViewModel.
 */
package com.cynonor.filinovel.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.module.common.base.model.DialogModel;
import com.module.common.base.ui.BaseActivity;
import com.module.common.db.entity.Chapter;
import com.module.common.log.FnLog;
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
import com.cynonor.filinovel.databinding.ActivityUnlockChapterBinding;
import com.cynonor.filinovel.model.BasicUserInfo;
import com.cynonor.filinovel.model.BookOrderInfo;
import com.cynonor.filinovel.model.ChapterOrderInfo;
import com.cynonor.filinovel.model.OrderInfo;
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.model.SubOrderInfo;
import com.cynonor.filinovel.ui.setting.TaskDialogFragment;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.order.UnlockChapterView;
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

public class UnlockChapterActivity extends BaseActivity<ActivityUnlockChapterBinding, UnlockChapterViewModel> {

    /**
     * Read from the launch intent (default false) and passed unchanged to every unlockChapter
     * call.
     */
    public boolean isNext;
    /**
     * Set once the task dialog has been shown, so handleBackPress shows it at most once per
     * activity instance.
     */
    public boolean popShown;

    public String bookId;
    public int pageFrom;
    /**
     * Current balance, overwritten from order messages, fetched user info and the values stored in
     * SpData; coins plus bonus is compared with requiredAmount.
     */
    public int coins;
    public int bonus;
    /**
     * Price text for the view: for chapter orders it is requiredAmount as a string, for book
     * orders it comes from BookOrderInfo.getPrice().
     */
    public String price;
    public int requiredAmount;
    // 1: enough balance, 2: balance too low, 3: no balance at all
    public int unlockMode;

    /**
     * Counts order taps that started a call; any non-zero value stops handleBackPress from showing
     * the task dialog.
     */
    public int popCount;

    /**
     * Chapter from the last chapter order message; the reader and player unlock paths return early
     * while it is null.
     */
    public Chapter chapter;

    /**
     * Kept from either channel; the mode 3 recharge reads its money id and product id and does
     * nothing while it is null.
     */
    public BookOrderInfo bookOrderInfo;
    public ChapterOrderInfo chapterOrderInfo;

    /**
     * "CHAPTER" or "BOOK", set by order messages; it selects which order object prices are read
     * from and is passed to the unlock calls and the view.
     */
    public String unit;

    /**
     * Defaults to -1 when the extra is absent and is only forwarded to the view's bind.
     */
    public int sourcePage;

    public SimpleChapterInfo simpleChapter;

    /**
     * Supplies the currency code, the in-app SKU list and the popup dialog model; every use checks
     * it for null first.
     */
    public AppViewModel appViewModel;

    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public void initData() {
        StyleManager.getInstance().initFonts(this);
        // The extra keys here match those written by lunch; pageFrom defaults to 1 when missing.
        isNext = getIntent().getBooleanExtra("isNext", false);
        bookId = getIntent().getStringExtra("mBookId");
        pageFrom = getIntent().getIntExtra("pageFrom", 1);

        simpleChapter = (SimpleChapterInfo) getIntent().getSerializableExtra("simpleChapterInfo");
        sourcePage = getIntent().getIntExtra("sourcePage", -1);

        // Subscribing comes before the view and recharge setup. Each handled message is removed
        // with removeSticky, so a message posted before this screen opened can still reach these
        // callbacks.
        registerUnlockCallbacks();
        binding.unlockChapterView.setSimpleChapter(simpleChapter);
        // unit is passed as it stands: null unless an order message has already been handled.
        viewModel.setBookInfo(bookId, unit, simpleChapter);
        LogUtils.d("rechargeInfo preloading...");

        // The currency code from the shared view model selects which cached recharge data to load;
        // "-1" is passed when that view model is missing.
        if (appViewModel != null) {
            viewModel.loadCachedRecharge(appViewModel.getCurrencyCode());
        } else {
            viewModel.loadCachedRecharge("-1");
        }

        logUnlockEvent();
    }

    @Override
    public void initObserver() {
        // This LiveData drives the loading indicator: true shows it, false hides it.
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });

        viewModel.userInfo.observe(this, new Observer<BasicUserInfo>() {
            @Override
            public void onChanged(BasicUserInfo basicUserInfo) {
                if (basicUserInfo == null) return;

                // Both balance strings are parsed as integers. If the coins parse fails, the bonus
                // parsed just before stays in the field, but the view, the mode and the stored
                // values are not updated, because the catch skips the rest.
                try {
                    bonus = Integer.parseInt(basicUserInfo.getBonus());
                    coins = Integer.parseInt(basicUserInfo.getCoins());

                    binding.unlockChapterView.updatePrices("" + coins, "" + bonus);

                    // Recomputed against the requiredAmount of the last order message, so a
                    // refreshed balance can move the screen between modes.
                    updateUnlockMode();

                    // Stored so that the bus event handler can later rebuild the balance from
                    // SpData.
                    SpData.setUserBonus(basicUserInfo.getBonus());
                    SpData.setUserCoins(basicUserInfo.getCoins());

                } catch (Exception ignored) {
                }

            }
        });

        viewModel.unlockResult.observe(this, b -> {
            handleUnlockResult(b);
        });

    }

    @Override
    public void initListener() {
        binding.unlockChapterView.setOnOrderClickListener(new UnlockChapterView.OnOrderClickListener() {
            @Override
            public void onOrder(View view, boolean autoOrder, int coupon, SubOrderInfo subOrderInfo) {
                // unlockMode is 0 until an order message or a balance update sets it, and a tap in
                // that state matches no case and does nothing.
                switch (unlockMode) {
                    case 3:
                        if (bookOrderInfo == null) return;

                        viewModel.recharge(UnlockChapterActivity.this,
                                bookOrderInfo.getMoneyId(),
                                bookId,
                                bookOrderInfo.getProductId(),
                                1,
                                pageFrom);
                        // popCount rises only after a call has actually been started; the early
                        // returns leave it unchanged.
                        incrementPopCount();
                        break;

                    case 2:
                        viewModel.launchRecharge(UnlockChapterActivity.this, bookId, 1, pageFrom, 1);
                        incrementPopCount();
                        break;

                    case 1:
                        // From the reader or player the specific chapter is unlocked with the
                        // tapped autoOrder flag; other sources go through unlockWithOrder, which
                        // gets only the book id.
                        if (pageFrom == Constants.PAGE_FROM_READER || pageFrom == Constants.PAGE_FROM_PLAYER) {
                            if (chapter == null) return;

                            viewModel.unlockChapter(chapter,
                                    isNext,
                                    autoOrder,
                                    unit,
                                    1,
                                    false,
                                    UnlockChapterActivity.this,
                                    0,
                                    pageFrom,
                                    false);
                        } else {
                            viewModel.unlockWithOrder(UnlockChapterActivity.this, bookId, pageFrom);
                        }

                        incrementPopCount();
                        break;
                }
            }

            @Override
            public void close() {
                // The close button follows the same path as the system back button.
                handleBackPress();
            }
        });

    }

    public final void incrementPopCount() {
        popCount++;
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
    public int getLayoutId() {
        return R.layout.activity_unlock_chapter;
    }

    @Override
    public UnlockChapterViewModel createViewModel() {
        // appViewModel is assigned here as a side effect of creating the activity's view model;
        // later code still null-checks it.
        appViewModel = getAppViewModel(AppViewModel.class);
        return getActivityViewModel(UnlockChapterViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null) return;

        // Unknown codes are ignored.
        switch (event.code) {
            case 10012: {
                // Rebuilds the balance from the values stored in SpData, and stops if either is
                // empty.
                if (StringUtil.isEmpty(SpData.getUserCoins()) || StringUtil.isEmpty(SpData.getUserBonus()))
                    return;

                bonus = Integer.parseInt(SpData.getUserBonus());
                coins = Integer.parseInt(SpData.getUserCoins());

                updateUnlockMode();

                binding.unlockChapterView.updatePrices("" + coins, "" + bonus);

                // When the new balance covers the price, the order is placed at once without
                // another tap. Example: requiredAmount 30, coins 20, bonus 15 gives 35 ≥ 30, so
                // mode 1, and unlockWithOrder runs.
                if (unlockMode == 1) {
                    viewModel.unlockWithOrder(this, bookId, pageFrom);
                }
            }
            break;

            case 10034: {
                ToastAlone.showSuccess("Success");
                // Reloads the chapter with id 0, then opens the reader for book or comic sources;
                // only other sources finish this screen here.
                viewModel.loadChapter(bookId, 0L);

                if (pageFrom == Constants.PAGE_FROM_BOOK) {
                    JumpPageUtils.openReaderAndChangeGHInfo(this, bookId);
                } else if (pageFrom == Constants.PAGE_FROM_COMIC) {
                    JumpPageUtils.openReaderComicAndChangeGHInfo(this, bookId);
                } else {
                    finish();
                }
            }
            break;

            case 410000: {
                if (viewModel == null) return;

                // The fetched user info returns through the userInfo observer, which updates the
                // balance and the mode.
                viewModel.fetchUserInfo();
            }
            break;

            case 10071: {
                if (chapter == null) return;

                // Unlocks the stored chapter with autoOrder false, whatever the view last
                // reported.
                viewModel.unlockChapter(chapter, isNext,
                        false, unit, 1,
                        false, UnlockChapterActivity.this, 0,
                        pageFrom, false);
            }
            break;

            case 10074: {
                finish();
            }
            break;
        }
    }

    /**
     * Both subscriptions are keyed to this activity and removed together in onDestroy.
     */
    public final void registerUnlockCallbacks() {
        RxBus.getDefault().subscribe(this, "chapter_unlock",
                new RxBus.Callback<ChapterOrderInfo>() {
                    @Override
                    public void onReceive(ChapterOrderInfo chapterInfo) {
                        try {
                            // Stored before the null check because startUnlock passes this field
                            // to the view.
                            chapterOrderInfo = chapterInfo;
                            String currencyUnit = "";
                            String tabLargeName = "";
                            String tabSmallName = "";
                            // These three stay 0 for book orders; only the chapter branch fills
                            // them.
                            int originalAmountTotal = 0;
                            int reductionRatio = 0;
                            int promotionType = 0;

                            if (chapterOrderInfo != null) {
                                unit = chapterOrderInfo.unit;
                                chapter = chapterOrderInfo.indexChapter;

                                OrderInfo orderInfo = chapterOrderInfo.orderInfo;
                                bookOrderInfo = chapterOrderInfo.bookOrderInfo;

                                // Chapter prices need unit "CHAPTER" with an orderInfo, and book
                                // prices need "BOOK" with a bookOrderInfo. Any other combination
                                // drops the message without binding the view or handling the
                                // popup.
                                if (orderInfo != null && TextUtils.equals(unit, "CHAPTER")) {
                                    coins = orderInfo.coins;
                                    bonus = orderInfo.bonus;
                                    requiredAmount = orderInfo.amountTotal;
                                    // For chapter orders the displayed price and the required
                                    // amount are the same number.
                                    price = "" + requiredAmount;
                                    currencyUnit = getString(R.string.str_coins);
                                    tabLargeName = "";
                                    tabSmallName = "";
                                    originalAmountTotal = orderInfo.originalAmountTotal;
                                    reductionRatio = orderInfo.reductionRatio;
                                    promotionType = orderInfo.promotionType;

                                    updateUnlockMode();
                                } else if (bookOrderInfo != null && TextUtils.equals(unit, "BOOK")) {
                                    coins = bookOrderInfo.getCoins();
                                    bonus = bookOrderInfo.getBonus();
                                    price = bookOrderInfo.getPrice();

                                    requiredAmount = bookOrderInfo.getPriceWithCoins();
                                    currencyUnit = bookOrderInfo.getCurrencyUnit();
                                    tabLargeName = bookOrderInfo.getPriceWithCoinsText();
                                    tabSmallName = bookOrderInfo.getPriceWithCoinsText();

                                    updateUnlockMode();

                                } else {
                                    RxBus.getDefault().removeSticky(chapterInfo, "chapter_unlock");
                                    return;
                                }

                                // unlock data
                                if (!ListUtils.isEmpty(chapterOrderInfo.list)) {
                                    SubOrderInfo subOrderInfo = new SubOrderInfo();
                                    subOrderInfo.setTimesLoadOrderInfo(chapterInfo.timesLoadOrderInfo);

                                    // When the store's SKU list is loaded and non-empty, the
                                    // times-load order info is replaced by the view model's
                                    // conversion against those SKUs; otherwise the server object
                                    // is passed as received.
                                    if (chapterInfo.timesLoadOrderInfo != null && appViewModel != null
                                            && appViewModel.getInAppSkus().getValue() != null && appViewModel.getInAppSkus().getValue().size() > 0) {

                                        subOrderInfo.setTimesLoadOrderInfo(viewModel.convertOrderInfo(
                                                chapterInfo.timesLoadOrderInfo, appViewModel.getInAppSkus().getValue()));
                                    }

                                    // fromPage is always PAGE_FROM_READER on this path, whatever
                                    // pageFrom was read from the intent.
                                    startUnlock(bookId,
                                            chapterOrderInfo.list.get(0),
                                            price,
                                            "" + coins,
                                            "" + bonus,
                                            tabLargeName,
                                            currencyUnit,
                                            Constants.PAGE_FROM_READER,
                                            unit,
                                            originalAmountTotal,
                                            reductionRatio,
                                            promotionType,
                                            "",
                                            false, subOrderInfo, false, "", tabSmallName);
                                }
                            }

                            // Also reached when the message is null, in which case
                            // handlePopActivity returns at once.
                            handlePopActivity(chapterInfo);

                            // The message is removed once handled, and the catch removes it as
                            // well, so a failing message is not handled again.
                            RxBus.getDefault().removeSticky(chapterInfo, "chapter_unlock");
                        } catch (Throwable e) {
                            RxBus.getDefault().removeSticky(chapterInfo, "chapter_unlock");
                            // Only fatal errors such as VirtualMachineError are rethrown; any
                            // other failure is dropped after the message is removed.
                            Exceptions.throwIfFatal(e);
                        }
                    }
                });

        RxBus.getDefault().subscribe(this, "book_unlock",
                new RxBus.Callback<BookOrderInfo>() {
                    @Override
                    public void onReceive(BookOrderInfo bookOrder) {
                        // The field is overwritten even when the message is null, which disables
                        // the mode 3 recharge.
                        bookOrderInfo = bookOrder;

                        if (bookOrderInfo != null) {
                            // Book orders always switch unit to "BOOK", so later unlock calls and
                            // the view treat the purchase as a whole book.
                            unit = "BOOK";

                            bookOrderInfo = bookOrder;

                            // order info
                            coins = bookOrderInfo.getCoins();
                            bonus = bookOrderInfo.getBonus();
                            price = bookOrderInfo.getPrice();
                            requiredAmount = bookOrderInfo.getPriceWithCoins();
                            String tabLargeName = bookOrderInfo.getPriceWithCoinsText();
                            String currencyUnit = bookOrderInfo.getCurrencyUnit();
                            String tabSmallName = bookOrderInfo.getPriceWithCoinsText();

                            updateUnlockMode();

                            SubOrderInfo subOrderInfo = new SubOrderInfo();
                            subOrderInfo.setTimesLoadOrderInfo(bookOrder.timesLoadOrderInfo);

                            if (bookOrder.timesLoadOrderInfo != null && appViewModel != null
                                    && appViewModel.getInAppSkus().getValue() != null && appViewModel.getInAppSkus().getValue().size() > 0) {

                                subOrderInfo.setTimesLoadOrderInfo(viewModel.convertOrderInfo(
                                        bookOrder.timesLoadOrderInfo, appViewModel.getInAppSkus().getValue()));
                            }

                            // Bound with no chapter, zero promotion values, null discounts and
                            // PAGE_FROM_BOOK, unlike the chapter path, which passes "".
                            startUnlock(bookId, null,
                                    price,
                                    "" + coins,
                                    "" + bonus,
                                    tabLargeName,
                                    currencyUnit,
                                    Constants.PAGE_FROM_BOOK,
                                    unit,
                                    0,
                                    0,
                                    0,
                                    null,
                                    false, subOrderInfo, false, "", tabSmallName);

                        }

                        // Removed whether or not the message held data.
                        RxBus.getDefault().removeSticky(bookOrder, "book_unlock");
                    }
                });
    }

    /**
     * Bonus counts toward the price on equal terms with coins. Examples: 0 and 0 gives mode 3 even
     * when requiredAmount is 0; 10 and 5 against 20 gives 15 < 20, so mode 2; 10 and 10 against 20
     * gives mode 1.
     */
    public final void updateUnlockMode() {
        if (coins + bonus == 0) {
            unlockMode = 3;
        } else if (coins + bonus < requiredAmount) {
            unlockMode = 2;
        } else {
            unlockMode = 1;
        }
    }

    /**
     * Forwards its arguments to the view's bind and adds sourcePage, chapterOrderInfo,
     * appViewModel and pageFrom from fields; callers pass the coins price text as requireCoins.
     */
    public void startUnlock(String bookId,
                            Chapter chapter,
                            String price,
                            String coins,
                            String bonus,
                            String requireCoins,
                            String currencyUnit,
                            int fromPage,
                            String unit,
                            int originalPrice,
                            int reductionRatio,
                            int promotionType,
                            String discounts,
                            boolean useCoupon,
                            SubOrderInfo subOrderInfo,
                            boolean paymentEnabled,
                            String shortChapterDesc, String smallTitle) {
        binding.unlockChapterView.bind(bookId,
                chapter,
                price,
                coins,
                bonus,
                requireCoins,
                currencyUnit,
                fromPage,
                unit,
                originalPrice,
                reductionRatio,
                promotionType,
                discounts,
                useCoupon,
                subOrderInfo,
                sourcePage,
                paymentEnabled,
                shortChapterDesc,
                smallTitle,
                chapterOrderInfo,
                appViewModel, pageFrom);

        // Uses the field, not the chapter argument, so a book order can still record a chapter
        // left by an earlier chapter message.
        if (this.chapter != null) {
            viewModel.setBookChapter(this.chapter.bookId, this.chapter.id);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both channel subscriptions made under this activity.
        RxBus.getDefault().unregister(this);
    }

    /**
     * On success it shows a toast, opens the reader for book or comic sources and posts event
     * 10035; the screen finishes on both success and failure.
     */
    private void handleUnlockResult(Boolean isSuccess) {
        if (isSuccess) {
            ToastAlone.showSuccess("Success");
            if (pageFrom == Constants.PAGE_FROM_BOOK) {
                JumpPageUtils.openReaderAndChangeGHInfo(this, bookId);
            } else if (pageFrom == Constants.PAGE_FROM_COMIC) {
                JumpPageUtils.openReaderComicAndChangeGHInfo(this, bookId);
            }
            RxBus.getDefault().post(new BusEvent(10035));
        }
        finish();
    }

    /**
     * Copies the popup image from the image loader's cache to the path that handlePopActivity
     * stored in the model.
     */
    public void cachePopImage(DialogModel dialogModel) {

        if (TextUtils.isEmpty(dialogModel.getImg())) // No response image
            return;

        String filePath = dialogModel.getImgPath();

        Observable.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) {
                        // The lookup runs on the io scheduler. When the image is not cached, the
                        // error goes to the empty onError, so nothing is copied; the copy itself
                        // runs on a new thread.
                        File resource = ImageLoaderUtils.with(Global.getApplication()).fetchCachedFile(dialogModel.getImg());
                        if (resource == null) {
                            emitter.tryOnError(new NullPointerException());
                        } else {
                            emitter.onNext(resource);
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
                        // The logo directory is created before copying because the destination
                        // path lies inside it; a failed copy is only printed.
                        File logoDir = new File(FileUtils.getLogoPath());
                        if (!logoDir.exists()) {
                            logoDir.mkdirs();
                        }
                        File dest = new File(filePath);
                        try {
                            FileUtils.copyFileTo(file, dest);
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

    public void handleBackPress() {
        // The task dialog replaces closing only when no order was tapped, a popup model exists
        // with popNum above 0, and it has not been shown yet. A later back press then closes the
        // screen.
        if (appViewModel != null && popCount == 0
                && appViewModel.getDialogModel() != null
                && appViewModel.getDialogModel().getValue() != null
                && appViewModel.getDialogModel().getValue().getPopNum() > 0 && !popShown) {
            showTaskDialog();
            popShown = true;
        } else {
            if (binding != null) {
                // While the view's short chapter part is visible, back is consumed and nothing
                // else happens.
                if (binding.unlockChapterView.isShortChapterVisible()) {
                    return;
                }
            }
            finish();

        }

    }

    /**
     * Puts a new TaskDialogFragment into the dialogFragment container and makes the container
     * visible; commit only schedules the transaction.
     */
    public final void showTaskDialog() {
        if (binding == null) return;

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.dialogFragment, new TaskDialogFragment());
        transaction.commit();
        binding.dialogFragment.setVisibility(View.VISIBLE);
    }

    /**
     * Only hides the container; the fragment stays attached.
     */
    public void hideTaskDialog() {
        if (binding != null && viewModel != null) {
            binding.dialogFragment.setVisibility(View.GONE);
        }
    }

    /**
     * Publishes the message's popup to the shared dialog model, or clears it, and starts caching
     * its image under a derived file name.
     */
    public final void handlePopActivity(ChapterOrderInfo chapterInfo) {
        if (chapterInfo != null && appViewModel != null) {
            if (appViewModel.getDialogModel() != null) {
                if (chapterInfo.popActivityResponse != null && !TextUtils.isEmpty(chapterInfo.popActivityResponse.getImg())) {
                    String extension = "";
                    String imageUrl = chapterInfo.popActivityResponse.getImg();
                    if (!StringUtil.isEmpty(imageUrl)) {
                        int dotIndex = imageUrl.lastIndexOf(".");
                        // A dot counts only after the last slash. For "a/b/pic.png" the dot at 7
                        // follows the slash at 3, giving ".png"; for "a.b/pic" the dot at 1
                        // precedes the slash at 3, so there is no extension.
                        if (dotIndex > imageUrl.lastIndexOf("/")) {
                            extension = imageUrl.substring(dotIndex, imageUrl.length());
                        }
                    }

                    // The name is the hash of name, id, image URL and version joined together, so
                    // a change to any of them yields a new file; the hash may be negative, adding
                    // a leading minus sign.
                    String fileName = FileUtils.getLogoPath() + (chapterInfo.popActivityResponse.getName() + chapterInfo.popActivityResponse.getId()
                            + chapterInfo.popActivityResponse.getImg() + chapterInfo.popActivityResponse.getVersion()).hashCode() + extension;
                    chapterInfo.popActivityResponse.setImgPath(fileName);
                    // The model is published before caching starts, so the image file may not
                    // exist yet when the dialog reads the path.
                    appViewModel.getDialogModel().setValue(chapterInfo.popActivityResponse);
                    cachePopImage(chapterInfo.popActivityResponse);
                } else {
                    // Clearing the model makes handleBackPress close the screen directly instead
                    // of showing the task dialog.
                    appViewModel.getDialogModel().setValue(null);
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fullscreen is set again on each resume.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Starts this screen with the extras that initData reads, fading it in.
     */
    public static void lunch(Activity activity,
                             boolean isNext,
                             String bookId,
                             int pageFrom,
                             int unlockType,
                             SimpleChapterInfo chapterInfo,
                             int sourcePage) {
        Intent intent = new Intent(activity, UnlockChapterActivity.class);
        intent.putExtra("isNext", isNext);
        intent.putExtra("mBookId", bookId);
        intent.putExtra("pageFrom", pageFrom);
        intent.putExtra("unlockMode", unlockType);
        intent.putExtra("simpleChapterInfo", chapterInfo);
        intent.putExtra("sourcePage", sourcePage);

        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including those from event handlers, fades the screen out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    /**
     * Logs a page view with unit, pageFrom and book id; "from" is "PLAYER" only for the player
     * source and "READER" for all others, book sources included.
     */
    private void logUnlockEvent() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("unit", unit);
        map.put("pageFrom", pageFrom);
        map.put("bid", bookId);

        String from = "READER";
        if (pageFrom == Constants.PAGE_FROM_PLAYER) {
            from = "PLAYER";
        }
        map.put("from", from);

        FnLog.getInstance().logActivityPv(this, map);
    }
}
