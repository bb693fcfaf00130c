/*
 * Runs the bulk chapter purchase flow for one book. startBulkOrder hands work to ChapterFetchTask,
 * which picks a starting chapter and asks the server for order info. OrderRequestObserver then
 * stores the reply in bulkOrderInfo and bulkOrderInfoLiveData, or closes the screen through
 * handleNoChapter. When the user picks an option, bulkOrderChapters checks the balance against
 * that reply, has BookLoader load the chapters and opens the reader. bulkOrderInfo must be set, by
 * the observer or by setBulkOrderInfo, before bulkOrderChapters can do anything but close the
 * screen.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.log.FnLog;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.bookload.BookLoader;
import com.cynonor.filinovel.model.BulkOrderInfo;
import com.cynonor.filinovel.model.BulkOrderItemModel;
import com.cynonor.filinovel.model.ChapterOrderInfo;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;

import java.util.HashMap;

/**
 * 批量订阅Model
 */
public class BulkOrderViewModel extends BaseViewModel {

    /**
     * Set only by bulkOrderChapters, so preloadChapters and the tracking calls use it only after
     * an order is chosen; startBulkOrder works from its own bookId argument.
     */
    public String bookId;
    /**
     * OrderRequestObserver writes this directly and leaves nextChapterNumber as it was, while
     * setBulkOrderInfo also copies nextCidNumb.
     */
    public BulkOrderInfo bulkOrderInfo;
    public MutableLiveData<BulkOrderInfo> bulkOrderInfoLiveData = new MutableLiveData<>();

    /**
     * 起始章id
     */
    public long chapterId;

    /**
     * 自动弹充值
     */
    public boolean autoOrder = true;
    /**
     * Chapter count of the chosen option, which preloadChapters uses to size the chapter list it
     * fetches.
     */
    public int chapterCount;
    /**
     * Stays -1 until bulkOrderChapters copies it from bulkOrderInfo; preloadChapters passes it as
     * the starting chapter of the list it loads.
     */
    public long firstFeeChapterId = -1;

    /**
     * 起始章节
     */
    public String nextChapterNumber;

    public BulkOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Needs a non-null argument, because nextCidNumb is read from it straight away.
     */
    public void setBulkOrderInfo(BulkOrderInfo bulkOrderInfo) {
        this.bulkOrderInfo = bulkOrderInfo;
        this.nextChapterNumber = bulkOrderInfo.nextCidNumb;
    }

    public void setAutoOrder(boolean autoOrder) {
        this.autoOrder = autoOrder;
    }

    /**
     * 获取批订订阅信息
     *
     * @param activity
     */
    public void startBulkOrder(final String bookId, final long presetChapterId, final BaseActivity activity) {
        // An empty id stops here with a toast, before the error flag or any background work is
        // touched.
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_bookid_empty);
            return;
        }

        // Raises the error flag before the lookup; ChapterFetchTask and OrderRequestObserver lower
        // it again on each outcome they handle.
        setError(true);

        // 本地找下第一个收费章节或预加载好的收费章节
        GnSchedulers.child(new ChapterFetchTask(this, presetChapterId, bookId, activity));
    }

    /**
     * bulkOrderChapters calls this before the balance check, so a click is logged even when the
     * order goes to the recharge page instead.
     */
    public final void trackOrderClick(boolean all, int chapterCount, int totalCoins) {
        HashMap<String, Object> logInfoMap = new HashMap<>();
        logInfoMap.put("bid", bookId);
        logInfoMap.put("all", all);
        logInfoMap.put("count", chapterCount);
        logInfoMap.put("coins", totalCoins);
        FnLog.getInstance().logClick("dgpl", "pldj", null, logInfoMap);
    }

    /**
     * result is 1 when the chapters loaded and 2 when loading failed; the onNeedOrder and
     * onNeedLogin paths log no result.
     */
    public final void trackOrderResult(int result, boolean all, int chapterCount) {
        HashMap<String, Object> logInfoMap = new HashMap<>();
        logInfoMap.put("result", result);
        logInfoMap.put("prepage", FnLog.getInstance().getLastPage());
        logInfoMap.put("all", all);
        logInfoMap.put("count", chapterCount);
        logInfoMap.put("bid", bookId);
        FnLog.getInstance().logEvent("pldgjg", logInfoMap);
    }

    /**
     * 找不到适合章节
     *
     * @param activity
     */
    public void handleNoChapter(final BaseActivity activity) {
        // The toast and finish are passed to GnSchedulers.main, because this is called both from
        // ChapterFetchTask's run and from network callbacks.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                ToastAlone.showShort(R.string.str_no_chapter_to_download);
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * 开始下载章节
     *
     * @param orderItemModel
     * @param activity
     */
    public void bulkOrderChapters(final BulkOrderItemModel orderItemModel, final String bookId, final BaseActivity activity, final long presetChapterId) {
        this.bookId = bookId;
        // With no order info, no balance or no chosen option there is nothing to price, so the
        // screen closes as if no chapter were available.
        if (bulkOrderInfo == null || bulkOrderInfo.balance == null || orderItemModel == null) {
            handleNoChapter(activity);
            return;
        }

        trackOrderClick(orderItemModel.all, orderItemModel.chapterCount, orderItemModel.coins);

        chapterCount = orderItemModel.chapterCount;

        // 余额不足
        if (bulkOrderInfo.balance.sumAll < orderItemModel.coins) {
            if (autoOrder) {
                JumpPageUtils.launchRecharge(activity, bookId, true, "BATCH_ORDER");
            }
            return;
        }

        // Chapters load from bulkOrderInfo.firstFeeChapterId, not from chapterId or the preset id,
        // for orderItemModel.chapterCount chapters.
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        firstFeeChapterId = bulkOrderInfo.firstFeeChapterId;
        chapterCount = orderItemModel.chapterCount;
        BookLoader.getInstance().loadSingleChapter(book, bulkOrderInfo.firstFeeChapterId, orderItemModel.chapterCount,
                new BookLoader.LoadSingleChapterListener() {
                    @Override
                    public void onStart() {
                        setError(true);  // 显示loading效果
                    }

                    @Override
                    public void onLoaded(ChapterOrderInfo chapterPair) {
                        hideLoading(activity);

                        // Posts BusEvent 10011 to RxBus subscribers once the chapters have loaded.
                        RxBus.getDefault().post(new BusEvent(10011));

                        preloadChapters();

                        // A preset id above -1 opens the Keep variant of the reader and anything
                        // else opens the Change variant; bookType 2 selects the comic reader. The
                        // activity still finishes when chapterPair or its orderInfo is null, and
                        // then no reader opens.
                        if (activity != null) {
                            if (chapterPair != null && chapterPair.orderInfo != null) {
                                // 漫画
                                if (chapterPair.orderInfo.bookType == 2) {
                                    if (presetChapterId > -1) {
                                        JumpPageUtils.openReaderComicAndKeepGHInfo(activity, bookId);
                                    } else {
                                        JumpPageUtils.openReaderComicAndChangeGHInfo(activity, bookId);
                                    }
                                } else {
                                    if (presetChapterId > -1) {
                                        JumpPageUtils.openReaderAndKeepGHInfo(activity, bookId);
                                    } else {
                                        JumpPageUtils.openReaderAndChangeGHInfo(activity, bookId);
                                    }
                                }
                            }

                            activity.finish();
                        }

                        trackOrderResult(1, orderItemModel.all, orderItemModel.chapterCount);
                    }

                    @Override
                    public void onError(int code, String message) {
                        hideLoading(activity);
                        ErrorUtils.errorToast(code, message, R.string.str_fail);
                        trackOrderResult(2, orderItemModel.all, orderItemModel.chapterCount);
                    }

                    @Override
                    public void onNeedOrder(ChapterOrderInfo chapterOrderInfo) {
                        // A load that still needs an order only shows the failure toast, leaves
                        // the activity open and logs no result.
                        hideLoading(activity);
                        ToastAlone.showShort(R.string.str_fail);
                    }

                    @Override
                    public void onNeedLogin(ChapterOrderInfo chapterOrderInfo) {
                        hideLoading(activity);
                        if (activity != null) {
                            JumpPageUtils.lunchLogin(activity);
                            activity.finish();
                        }
                    }

                    @Override
                    public void onStop() {
                        hideLoading(activity);
                    }
                });
    }


    /**
     * Checks for a null or finishing activity before dismissing its loading view, since callbacks
     * may arrive after the activity has started to close.
     */
    public final void hideLoading(BaseActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.dismissLoading();
        }
    }

    /**
     * Example: after ordering 20 chapters it asks BookLoader for 30 chapters starting at
     * firstFeeChapterId. Nothing is loaded while bookId is empty.
     */
    public final void preloadChapters() {
        if (!TextUtils.isEmpty(bookId)) {
            BookLoader.getInstance().loadChapterList(bookId, 10 + chapterCount, firstFeeChapterId);
        }
    }

}
