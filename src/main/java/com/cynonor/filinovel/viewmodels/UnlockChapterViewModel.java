/*
 * Drives chapter unlocking for the text and comic readers: it unlocks a chapter through
 * BookLoader, confirms an order on the server, and starts the recharge flow, writing click and
 * result events for each. The public fields bookId, chapterId, unit, style, reductionRatio and
 * chapterInfo are shared state. The setters, unlockChapter and the recharge methods write these
 * fields, and logUnlockClick and logUnlockResult read them at call time, so the fields must be set
 * before a log runs. Loading is shown through setError(true) and cleared through setError(false).
 * Recharge data is preloaded through a database cache with a network fallback.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.model.BaseEntity;
import com.lib.recharge.bean.LocalizationInfo;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.cache.CacheObserver;
import com.module.common.cache.DBCache;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Cache;
import com.module.common.db.entity.Chapter;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.net.BaseObserver;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.Constants;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.bookload.BookLoader;
import com.cynonor.filinovel.model.BasicUserInfo;
import com.cynonor.filinovel.model.ChapterOrderInfo;
import com.cynonor.filinovel.model.RechargeInfo;
import com.cynonor.filinovel.model.RechargeMoneyInfo;
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.model.TimesLoadOrderInfoModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ConversionUtils;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.cynonor.filinovel.utils.JsonUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.ReaderUtils;
import com.cynonor.filinovel.utils.RechargeUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class UnlockChapterViewModel extends BaseViewModel {

    /**
     * bookId and chapterId are the ids that every log event reports. setBookChapter, setBookInfo
     * and unlockChapter overwrite them, and the logs read whatever they hold at that moment.
     */
    public String bookId;
    public long chapterId;
    /**
     * Only unlockWithOrder sets this: true when the server accepts the order and false on failure.
     */
    public MutableLiveData<Boolean> unlockResult;
    /**
     * Only setBookInfo sets this, and both log events copy it, so it stays null until that call.
     */
    public String unit;
    /**
     * Holds the last style passed to recharge, unlockChapter or launchRecharge; logUnlockClick
     * reports it.
     */
    public int style;
    /**
     * logUnlockResult logs this with a percent sign appended, so 15 becomes "15%". Only
     * unlockChapter changes it from 0.
     */
    public int reductionRatio = 0;
    /**
     * Passed on to RechargeUtils.recharge and JumpPageUtils.launchRecharge. It stays null unless
     * setBookInfo supplies one.
     */
    public SimpleChapterInfo chapterInfo = null;
    /**
     * fetchUserInfo fills this on success; a failed request leaves the previous value in place.
     */
    public MutableLiveData<BasicUserInfo> userInfo;

    public UnlockChapterViewModel(@NonNull Application application) {
        super(application);
        unlockResult = new MutableLiveData<>();
        userInfo = new MutableLiveData<>();
    }

    /**
     * Sets only the two ids; unit and chapterInfo keep their earlier values.
     */
    public void setBookChapter(String bookId, long chapterId) {
        this.bookId = bookId;
        this.chapterId = chapterId;
    }

    /**
     * Leaves chapterId untouched, so the logs keep whatever chapter id an earlier call stored.
     */
    public void setBookInfo(String bookId, String unit, SimpleChapterInfo chapterInfo) {
        this.bookId = bookId;
        this.unit = unit;
        this.chapterInfo = chapterInfo;
    }

    /**
     * Hands setError(false) to GnSchedulers.main as a Runnable, so the loader and network
     * callbacks below can clear loading with one call. showLoading does the same with true.
     */
    private void dismissLoading() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                setError(false);
            }
        });
    }

    public final void showLoading() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                setError(true);
            }
        });
    }


    /**
     * The two labels are chosen separately: from depends only on SOURCE_PLAYER ("PLAYER",
     * otherwise "READER"), and pageSource depends only on SOURCE_BOOK_DETAIL. style is stored
     * first because logUnlockClick reads the field.
     */
    public void recharge(Activity activity, String productId, String bookId, String rechargeProductId, int style, int source) {
        this.style = style;
        RechargeMoneyInfo rechargeMoneyInfo = new RechargeMoneyInfo();
        rechargeMoneyInfo.setId(productId);
        rechargeMoneyInfo.setConsumeRefId(bookId);
        rechargeMoneyInfo.setProductId(rechargeProductId);
        String from;
        if (source == Constants.SOURCE_PLAYER) {
            from = "PLAYER";
        } else {
            from = "READER";
        }
        String pageSource;
        if (source == Constants.SOURCE_BOOK_DETAIL) {
            pageSource = "sjxq";
        } else {
            pageSource = "ydq";
        }
        rechargeMoneyInfo.setBookId(bookId);
        // The chapterInfo field is passed here, so it carries a chapter only if setBookInfo ran
        // before this call.
        RechargeUtils.recharge(activity, rechargeMoneyInfo, true, from, "2", pageSource, chapterInfo, null, 1);
        logUnlockClick(style, from);
    }

    /**
     * Takes one of two paths: an available chapter opens the reader at once, and any other chapter
     * goes through BookLoader's load-and-order flow, whose listener drives loading, logs, the
     * shelf and navigation.
     */
    public void unlockChapter(Chapter chapter, boolean needCheckCoin, boolean autoPay, String from, int style, boolean needFinishAct, BaseActivity activity, int reductionRatio, int source, boolean isAutoSell) {
        // A null chapter, or a book missing from the local database, ends the call with no loading
        // state, callback or log.
        if (null == chapter) return;
        // The fields are written before the database lookup, so even when the book is missing they
        // hold this chapter's values for later logs.
        this.style = style;
        this.reductionRatio = reductionRatio;
        this.bookId = chapter.bookId;
        this.chapterId = chapter.id;
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (null == book) return;

        // An available chapter needs no order. It opens directly, except for SOURCE_PLAYER, where
        // only readerFrom is set before returning.
        if (chapter.isAvailable()) {
            if (TextUtils.isEmpty(chapter.bookId)) return;
            AppConst.readerFrom = "changeChapter";
            if (source == Constants.SOURCE_PLAYER) {
                return;
            }
            // bookType 2 goes to the comic reader and any other value to the text reader. Both
            // paths finish the given activity.
            if (book.bookType == 2) {
                openComicReader(activity, chapter.bookId, chapter.id);
            } else {
                openReader(activity, chapter.bookId, chapter.id);
            }
            return;
        }
        String recommendParam;

        if (source == Constants.SOURCE_PLAYER) {
            recommendParam = "PLAYER";
        } else {
            recommendParam = "READER";
        }
        // The click is always logged as type 1 here, before the load starts, using the fields just
        // set above.
        logUnlockClick(1, recommendParam);
        // autoPay and isAutoSell are passed through to the loader. Every callback below except
        // onStart calls dismissLoading, so loading never stays on once the loader reports back.
        BookLoader.getInstance().loadChapterAndOrder(book, chapter, autoPay, true, isAutoSell, recommendParam, new BookLoader.LoadSingleChapterListener() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onNeedOrder(ChapterOrderInfo errorOrderInfo) {
                dismissLoading();
                // Only when needFinishAct is set does the failure toast show and the activity
                // close; otherwise this callback only clears loading.
                if (needFinishAct) {
                    ToastAlone.showShort(R.string.str_wait_fail);
                    activity.finish();
                }
            }

            @Override
            public void onError(int code, String message) {
                dismissLoading();
                logUnlockResult(2, 1, true, recommendParam);
                // Code 3015 gets its own bus event 10074 and the read-in-order toast. Any other
                // code goes through ErrorUtils with str_fail.
                if (code == 3015) {
                    RxBus.getDefault().post(new BusEvent(10074));
                    ToastAlone.showShort(R.string.str_read_in_order);
                } else {
                    ErrorUtils.errorToast(code, message, R.string.str_fail);
                }
            }

            @Override
            public void onLoaded(ChapterOrderInfo chapterOrderInfo) {
                dismissLoading();
                // A null order info skips the merge, but the rest of the success path still runs.
                if (null != chapterOrderInfo) {
                    List<Chapter> datas = chapterOrderInfo.list;
                    BookLoader.getInstance().mergeChapters(datas, bookId, false);
                }
                // The auto-pay state is written before logUnlockResult, which reads it back from
                // the database, so the log reports the new value. When autoPay is false, the
                // manual-set flag is passed as true.
                if (autoPay) {
                    DBUtils.getBookInstance().setAutoPay(bookId, true);
                } else {
                    DBUtils.getBookInstance().setAutoPayAndManualSetAutoPay(bookId, false, true);
                }
                // The book is added to the shelf only if it is missing, but the add-shelf and
                // wishlist events below are logged on every successful unlock.
                if (!ReaderUtils.isInShelf(bookId)) {
                    DBUtils.getBookInstance().addBookShelf(bookId);
                    ReaderUtils.addBookToShelf(bookId);
                }
                AdjustLog.logAddShelf();
                AdjustLog.logAddToWishlistEvent(book.getBookName(), book.getBookId());
                logUnlockResult(1, 1, true, recommendParam);
                AppConst.readerFrom = "changeChapter";
                // Player sources stay on the current screen; every other source opens the reader
                // and finishes the activity.
                if (source != Constants.SOURCE_PLAYER) {
                    if (book.bookType == 2) {
                        openComicReader(activity, chapter.bookId, chapter.id);
                    } else {
                        openReader(activity, chapter.bookId, chapter.id);
                    }
                }
                // A from value of "BOOK" also posts bus event 10035, after navigation has started.
                if (TextUtils.equals(from, "BOOK")) {
                    RxBus.getDefault().post(new BusEvent(10035));
                }
            }

            @Override
            public void onNeedLogin(ChapterOrderInfo chapterOrderInfo) {
                dismissLoading();
                // Needing login only clears loading and opens the login page; nothing is logged.
                JumpPageUtils.lunchLogin(activity);
            }

            @Override
            public void onStop() {
                dismissLoading();
            }
        });
    }

    /**
     * preloading book chapter
     */
    public void loadChapter(String bookId, long chapterId) {
        // An empty or null bookId does nothing. unlockWithOrder calls this with chapterId 0 after
        // a successful order.
        if (!TextUtils.isEmpty(bookId)) {
            BookLoader.getInstance().loadChapterList(bookId, 0, chapterId);
        }
    }

    /**
     * Any exception from the conversion is logged, and the input model is returned unchanged, so
     * the caller always gets back the object it passed when conversion fails.
     */
    public TimesLoadOrderInfoModel convertOrderInfo(TimesLoadOrderInfoModel timesMoel, List<LocalizationInfo> localizationlist) {
        try {
            return ConversionUtils.convertSingleData(timesMoel, localizationlist);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            return timesMoel;
        }

    }

    /**
     * Collects the page source info, using the reader's source when a book is set
     */
    public HashMap<String, Object> buildRequestParams(Context context) {
        // A non-empty bookId field selects GHUtils.getReaderFrom; a null or empty one falls back
        // to getGhInfo. The map each call returns is the one handed back.
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(bookId)) {
            hashMap = GHUtils.getReaderFrom(context, hashMap, bookId);
        } else {
            hashMap = GHUtils.getGhInfo(hashMap);
        }
        return hashMap;
    }

    /**
     * Only a response with a non-empty payment list is cached, under the "recharge" key that
     * loadCachedRecharge reads, with expiry value 300000L. An empty list is neither cached nor
     * reported.
     */
    public void requestRechargeInfo(String from) {
        RequestApiLib.getInstance().getRechargeInfo(from, new BaseObserver<RechargeInfo>() {
            @Override
            public void onSuccess(RechargeInfo rechargeInfo) {
                if (null != rechargeInfo && !ListUtils.isEmpty(rechargeInfo.getPaymentList())) {
                    LogUtils.d("rechargeInfo preloading success");
                    DBCache.getInstance().saveWithExpire("recharge", rechargeInfo, 300000L);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * Failures are ignored, so observers of userInfo see no change.
     */
    public void fetchUserInfo() {

        RequestApiLib.getInstance().getUserInfo(new BaseObserver<BasicUserInfo>() {
            @Override
            public void onSuccess(BasicUserInfo basicUserInfo) {
                userInfo.setValue(basicUserInfo);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * open the comic reader interface
     */
    public void openComicReader(BaseActivity activity, String bookId, long chapterId) {
        // A null activity makes this a no-op. Otherwise the comic reader opens and the current
        // screen finishes.
        if (null != activity) {
            JumpPageUtils.openReaderComicAndKeepGHInfo(activity, bookId, chapterId);
            activity.finish();
        }
    }

    public void openReader(BaseActivity activity, String bookId, long chapterId) {
        // Same as openComicReader, but it opens the text reader.
        if (null != activity) {
            JumpPageUtils.openReaderAndKeepGHInfo(activity, bookId, chapterId);
            activity.finish();
        }
    }

    /**
     * Every value except type and from comes from fields, so callers set style, bookId and
     * chapterId before calling. A raw HashMap lets strings, longs and ints share one map.
     */
    public final void logUnlockClick(int unlock_type, String recommendParam) {
        HashMap map = new HashMap();
        map.put("bid", bookId);
        map.put("cid", chapterId);
        map.put("type", unlock_type);
        map.put("unit", this.unit);
        map.put("style", style);
        map.put("from", recommendParam);
        FnLog.getInstance().logClick("dgdz", "dgdj", null, map);
    }

    /**
     * In this class, result is 1 for success and 2 for failure. sourceType is 1 from unlockChapter
     * and 2 from unlockWithOrder. autopay is read from the database when the log is written.
     */
    public final void logUnlockResult(int result, int sourceType, boolean autoDeductionSwitchState, String recommendParam) {
        HashMap map = new HashMap();
        map.put("result", result);
        map.put("prepage", FnLog.getInstance().getLastPage());
        map.put("autopay", DBUtils.getBookInstance().isAutoPayByBookId(bookId));
        map.put("confirm", autoDeductionSwitchState);
        map.put("bid", bookId);
        map.put("cid", chapterId);
        map.put("unit", unit);
        map.put("reductionRatio", reductionRatio + "%");
        map.put("sourceType", sourceType);
        map.put("from", recommendParam);
        FnLog.getInstance().logEvent("dzdgjg", map);
    }

    /**
     * unlock chapter order
     */
    public void unlockWithOrder(Context context, String bookId, int type) {
        // Loading starts before any work; both callbacks below clear it.
        showLoading();
        String recommendParam;
        // Here the type argument decides between "PLAYER" and "READER".
        if (type == Constants.SOURCE_PLAYER) {
            recommendParam = "PLAYER";
        } else {
            recommendParam = "READER";
        }
        // buildRequestParams reads the bookId field, not this method's argument. The "from" key is
        // put afterwards, so it replaces any "from" the GHUtils call added.
        HashMap<String, Object> hashMap = buildRequestParams(context);
        hashMap.put("from", recommendParam);
        String params = JsonUtils.getJSONObjectFromMap(hashMap);
        RequestApiLib.getInstance().getBookSourceInfo(bookId, params, new BaseObserver<BaseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription joins rxObManager from the base view model, unlike the loader
                // path in unlockChapter.
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // On success, the chapter list for the argument's bookId is reloaded from chapter
                // 0 before unlockResult turns true.
                loadChapter(bookId, 0);
                dismissLoading();
                unlockResult.setValue(true);
                logUnlockResult(1, 2, true, recommendParam);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissLoading();
                unlockResult.setValue(false);
                ErrorUtils.errorToast(code, msg, R.string.str_unlock_fail);
                logUnlockResult(2, 2, true, recommendParam);
            }
        });
    }

    /**
     * preloading recharge data
     */
    public void loadCachedRecharge(String from) {
        // Only a missing cache, an entry that Gson cannot turn into a RechargeInfo, or a cache
        // failure triggers requestRechargeInfo. A readable hit needs nothing more.
        DBCache.getInstance().loadCache("recharge", new CacheObserver() {
            @Override
            public void onCache(Cache cache) {
                if (null == cache) {
                    requestRechargeInfo(from);
                    LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                    return;
                }
                LogUtils.d("rechargeInfo preload from db cache success");
                RechargeInfo rechargeInfo = GsonUtils.fromJson(cache.getData(), RechargeInfo.class);
                if (null == rechargeInfo) {
                    LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                    requestRechargeInfo(from);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                requestRechargeInfo(from);
                LogUtils.d("rechargeInfo preload from db cache fail. load new data");
            }
        });
    }

    public void launchRecharge(Activity activity, String bookId, int style, int source, int launchPageStyle) {
        String bizIdentification = "";
        // launchPageStyle 2 sets bizIdentification to "unlockhyzk"; any other value passes an
        // empty string.
        if (launchPageStyle == 2) {
            bizIdentification = "unlockhyzk";
        }
        this.style = style;
        String from;
        if (source == Constants.SOURCE_PLAYER) {
            from = "PLAYER";
        } else {
            from = "READER";
        }
        JumpPageUtils.launchRecharge(activity, bookId, true, from, chapterInfo,bizIdentification);
        // The click is logged as type 2 after the recharge page is launched, using the style
        // stored above.
        logUnlockClick(2, from);
    }
}
