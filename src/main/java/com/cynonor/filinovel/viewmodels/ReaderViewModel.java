/*
 * Acts as the view model behind a book reader screen: it turns a launch intent into an XoFile,
 * loads the chapter catalog and reader settings, moves between chapters, saves reading progress
 * and sends many analytics and server reports. Results reach the screen only through the public
 * MutableLiveData fields, and database work is handed to GnSchedulers.child or an io Single.
 * Chapters that are not yet available go through BookLoader.loadChapterAndOrder, which can lead to
 * an unlock page, a recharge dialog or login. Shared state ties the calls together: initFromIntent
 * must set readerActivity before any navigation call, chapterRequestCount limits catalog requests
 * until resetReadCounters, and loadRecommendInfo stores webSchemeBook for openNextChapter to use
 * at the end of the book. Many request callbacks register their Disposable in rxObManager.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.module.common.base.model.PromotionInfo;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.cache.BookObserver;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.BookMark;
import com.module.common.db.entity.Chapter;
import com.module.common.db.manager.BookManager;
import com.module.common.db.manager.ChapterManager;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.log.NRTrackLog;
import com.module.common.log.SensorLog;
import com.module.common.net.BaseObserver;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.ALog;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.Constants;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.bookload.BookLoader;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.AuthorModel;
import com.cynonor.filinovel.model.BulkOrderInfo;
import com.cynonor.filinovel.model.ChapterListInfo;
import com.cynonor.filinovel.model.ChapterOrderInfo;
import com.cynonor.filinovel.model.ChapterRefreshInfo;
import com.cynonor.filinovel.model.EndBookInfo;
import com.cynonor.filinovel.model.OrderInfo;
import com.cynonor.filinovel.model.ParagraphInfo;
import com.cynonor.filinovel.model.PushBookModel;
import com.cynonor.filinovel.model.ReaderGlobalConfig;
import com.cynonor.filinovel.model.ReaderRecommendModel;
import com.cynonor.filinovel.model.ShareUrlModel;
import com.cynonor.filinovel.model.ShelfAdded;
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.model.WebSchemeBook;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.ui.reader.book.ReaderActivity;
import com.cynonor.filinovel.ui.recharge.RechargeDialogActivity;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.NumUtils;
import com.cynonor.filinovel.utils.ReaderUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import reader.xo.exception.FileErrorException;
import reader.xo.model.CommentsInfo;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

/**
 * Most methods read their state from the public fields below. Navigation methods that finish or
 * launch screens depend on readerActivity being set first.
 */
public class ReaderViewModel extends BaseViewModel {
    /**
     * Set with postValue once initFromIntent resolves a file on the io scheduler. Re-entering
     * initFromIntent from openChapterReader posts the newly opened chapter here.
     */
    public MutableLiveData<XoFile> fileData = new MutableLiveData<>();
    /**
     * Set by checkBookmarkInRange to one of two values, 0 or 4.
     */
    public MutableLiveData<Integer> bookmarkStatusData = new MutableLiveData<>();
    public MutableLiveData<BulkOrderInfo> bulkOrderData = new MutableLiveData<>();
    /**
     * Filled by loadParagraphComments with a map from paragraph id to that paragraph's comment
     * count, stored as a string.
     */
    public MutableLiveData<CommentsInfo> commentsData = new MutableLiveData<>();

    /**
     * Gets the recommend response tagged with its chapter id, or null when the response is null or
     * the request fails, so observers can clear old data.
     */
    public MutableLiveData<ReaderRecommendModel> recommendData = new MutableLiveData<>();

    /**
     * Set to true when BookLoader starts loading or openNextOrLoadMore begins a load-more request,
     * and set back to false by hideLoading.
     */
    public MutableLiveData<Boolean> loadingData = new MutableLiveData<>();

    /**
     * Set to false when the first catalog request fails or returns nothing. Otherwise
     * loadChapterList passes it to BookLoader.mergeChaptersAsync.
     */
    public MutableLiveData<Boolean> chapterLoadingData = new MutableLiveData<>();


    /**
     * Used in place of chapterLoadingData for load-more catalog requests. It is set to true when
     * such a request returns an empty list.
     */
    public MutableLiveData<Boolean> chapterLockedLoadingData = new MutableLiveData<>();

    public MutableLiveData<Boolean> pendingFlagData = new MutableLiveData<>();
    public MutableLiveData<String> shareUrlData = new MutableLiveData<>();

    public MutableLiveData<Integer> countData = new MutableLiveData<>();

    /**
     * Posted by reportChapterRead after it compares lastReadChapterId with the new chapter's
     * nextChapterId.
     */
    public MutableLiveData<Boolean> hasNextChapterData = new MutableLiveData<>();

    public MutableLiveData<AuthorModel> authorData = new MutableLiveData<>();

    public MutableLiveData<ReaderGlobalConfig> globalConfigData = new MutableLiveData<>();

    public MutableLiveData<PushBookModel> pushBookData = new MutableLiveData<>();

    //阅读流程上报上报次数相关逻辑
    /**
     * 请求章节用户单元操作的数量
     */
    public int chapterRequestCount = 0;
    /**
     * Increases on each reportChapterRead call that passes its null checks, including repeats of
     * the same chapter. reportReadDuration uses it to cap the duration it reports.
     */
    public int readUnitCount = 0;

    /**
     * Id of the last chapter that reportChapterRead fully processed. A later report for the same
     * id stops before sending any events.
     */
    public long lastReadChapterId;
    /**
     * Assigned in initFromIntent and stays null until then. Callbacks use it to finish the screen
     * or to launch unlock, recharge, login and book-end pages.
     */
    public ReaderActivity readerActivity;

    public ReaderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 检查是否有新的目录，有则重新拉取目录
     */
    private void refreshChapterListIfOutdated(final String bookId, final int version) {
        // The book lookup runs through GnSchedulers.child. A missing book ends the check and no
        // fetch happens.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book == null) {
                    return;
                }
                // Example: a stored chapterListVersion of 3 with a server version of 5 triggers
                // fetchChapterList. Equal versions do nothing. The server version is passed on so
                // dealAllChapterUpdate can record it.
                if (book.chapterListVersion < version) {
                    fetchChapterList(bookId, version);
                }
            }
        });
    }

    /**
     * 保存书籍的打折配置信息
     */
    private void savePromotionInfo(final String bookId, final PromotionInfo promotionInfo) {
        // The empty-id check happens inside the runnable. When no local book exists, the promotion
        // data is dropped without an error.
        GnSchedulers.child(() -> {
            if (TextUtils.isEmpty(bookId)) {
                return;
            }
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book != null) {
                book.promotionInfo = promotionInfo;
                BookManager.getInstance().updateBook(book);
            }
        });
    }

    /**
     * Deletes the cached text of the listed chapters when the server's content version is newer
     * than the one stored on the book. It then stores the new version, so a later response with
     * the same version deletes nothing.
     */
    private void updateChapterContent(final String bookId, final ChapterRefreshInfo chapterRefreshInfo) {
        // An empty refresh list returns before any database read, so the stored version stays
        // unchanged.
        if (ListUtils.isEmpty(chapterRefreshInfo.getChapterList())) {
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book == null) {
                    return;
                }

                if (book.chapterContentVersion < chapterRefreshInfo.getChapterContentVersion()) {
                    BookLoader.getInstance().deleteChapterContents(chapterRefreshInfo.getChapterList(), null, bookId);
                    DBUtils.getBookInstance().updateChapterContentVersion(bookId, chapterRefreshInfo.getChapterContentVersion());
                }
            }
        });
    }

    /**
     * Hands the setValue call to GnSchedulers.main, since LiveData.setValue must run on the main
     * thread. This lets network and loader callbacks call hideLoading wherever they run.
     */
    private void hideLoading() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                loadingData.setValue(false);
            }
        });
    }

    /**
     * 加载初始章节目录列表
     */
    private void loadInitialChapters(String bookId, long chapterId) {
        Chapter chapter = ChapterManager.getInstance().findFirstChapter(bookId);
        // When no first chapter is stored, or its index is 0 or less, the request starts from the
        // last stored chapter's id, or from the intent's chapterId if no chapter is stored.
        // Otherwise it passes -1 as fromChapterId. Both calls pass 100 as chapterOrder and use the
        // first-load LiveData, not the load-more one.
        if (chapter == null || chapter.index <= 0) {
            Chapter lastChapter = DBUtils.getChapterInstance().findLastChapter(bookId);
            long nextChapterId = lastChapter != null ? lastChapter.id : chapterId;
            loadChapterList(bookId, 100, nextChapterId, false);
        } else {
            loadChapterList(bookId, 100, -1, false);
        }
    }

    /**
     * Returns early on a null or empty bookId. This covers the case where openChapterReader calls
     * initFromIntent with no "bid" extra.
     */
    private void loadBookChapters(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        GnSchedulers.child(() -> loadInitialChapters(bookId, chapterId));
    }

    /**
     * Resolves which XoFile the reader opens. A passed-in doc is used as it is, with no database
     * read. Otherwise the file is built from the stored book and chapter at the given progress.
     */
    private void resolveReaderFile(XoFile doc, String bookId, long chapterId, final int progress, SingleEmitter e) throws Exception {
        XoFile gnReaderDoc = null;
        if (doc == null) {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
            // A missing chapter record ends the Single with FileErrorException, and the subscriber
            // in initFromIntent then finishes the activity.
            if (chapter == null) {
                e.tryOnError(new FileErrorException());
                return;
            }
            gnReaderDoc = ReaderUtils.generateGnFile(book, chapter, progress);
            // Author info is requested only on the database path and only when the book record
            // exists. loadAuthorInfo then filters out empty or "0" author ids.
            if (book != null) {
                loadAuthorInfo(bookId, book.authorId);
            }
        }

        XoFile resultDoc = doc != null ? doc : gnReaderDoc;
        // Checks that the chapter's content file exists on disk at filePath.
        File file = new File(resultDoc.filePath);
        if (!file.exists()) {
            e.tryOnError(new FileErrorException());
        }

        e.onSuccess(resultDoc);
    }

    /**
     * 章节阅读上报逻辑
     *
     * @param xoFile  章节阅读XoFile模型
     * @param bookMsg 书籍状况
     */
    private void reportChapterRead(Context context, XoFile xoFile, Book bookMsg) {
        // A null file or book returns before readUnitCount changes, so such calls do not count
        // toward the reported duration cap.
        if (xoFile == null) {
            return;
        }

        if (bookMsg == null) {
            return;
        }
        // The count goes up before the deduplication inside the runnable. A repeated report for
        // the same chapter still adds a unit.
        readUnitCount++;
        // Captured when the method is called. recordReadProgress calls this method before it sets
        // hasRead to 1, so the value reflects the state before the current read.
        final boolean firstRead = bookMsg.hasRead != 1;

        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                ReaderConfig config = ReaderConfig.getInstance();
                int themeBtnNum = config.getColorStyleIndex();
                int fontSizeNum = config.getTextSizeIndex();
                int lineSpacingType = config.getLayoutStyle();
                // A page style of 0 is reported as "Scroll" and any other value as "Slide".
                String pageTurningType = config.getPageStyle() == 0 ? "Scroll" : "Slide";
                String typeface;
                int typefaceNum=config.getFontIndex();
                // Font indexes 1 and 2 map to named fonts. Every other index is reported as
                // "Default Font".
                switch(typefaceNum){
                    case 1:
                        typeface="Merriweather";
                        break;
                    case 2:
                        typeface="Roboto Slab";
                        break;
                    default:
                        typeface="Default Font";
                        break;
                }

                String bookId = xoFile.bookId;
                String bookName = xoFile.bookName;
                long chapterId = 0L;

                try {
                    // A chapter id that is not a number throws here. The catch at the end logs it,
                    // and nothing is reported for this call.
                    chapterId = Long.parseLong(xoFile.chapterId);
                    // Stops on an empty book id, a chapter id of 0, or the chapter reported last.
                    // Because of this, scrolling within one chapter sends its events only once.
                    if (TextUtils.isEmpty(bookId) || chapterId == 0L || chapterId == lastReadChapterId) {
                        return;
                    }

                    Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
                    if (chapter == null) {
                        return;
                    }
                    // True means the last reported chapter is this chapter's next one, so the
                    // reader moved back one chapter. Example: lastReadChapterId 101 and
                    // nextChapterId 101 post true. Any other pair posts false.
                    if (lastReadChapterId != chapter.nextChapterId) {
                        hasNextChapterData.postValue(false);
                    } else {
                        hasNextChapterData.postValue(true);
                    }

                    String bookState = TextUtils.equals("Completed", bookMsg.writeStatus) ? "completed" : "ongoing";
                    boolean hasReadBook = firstRead;
                    // The stored index is 0-based, while the reported number is 1-based: index 0
                    // becomes chapter 1.
                    int chapterNumberName = chapter.index + 1;
                    // True whenever chapter.isRead is anything other than "0". recordReadProgress
                    // sets isRead to "0" only after this report is queued.
                    boolean premiumChapter = !TextUtils.equals("0", chapter.isRead);

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("bid", bookId);
                    map.put("cid", chapterId);
                    map.put("isPay", chapter.charged);
                    map.put("cidNum", chapterNumberName);
                    map.put("readNum", "" + SpData.getReadChapterNum());

                    map.put("colorStyleIndex", themeBtnNum);
                    map.put("textSizeIndex", fontSizeNum);
                    map.put("layoutStyle", lineSpacingType);
                    map.put("pageStyle", pageTurningType);
                    map.put("font", typeface);
                    map.put("consumeType", chapter.consumeType);
                    map.put("chapterType", chapter.type);
                    // An empty source defaults to "other". Since the source is cleared after the
                    // begin event below, only the first chapter-begin report after a source is set
                    // carries that source.
                    if (TextUtils.isEmpty(AppConst.readerSource)) {
                        AppConst.readerSource = "other";
                    }

                    HashMap<String, Object> userMap = GHUtils.addReaderFrom(map, bookMsg.readerFrom);

                    // Needs a context that is a BaseActivity. Any other context throws
                    // ClassCastException, which the outer catch logs, and no further events are
                    // sent.
                    FnLog.getInstance().logActivityPv((BaseActivity) context, userMap);

                    // Uses the same test as hasNextChapterData. The begin event is skipped only
                    // when the reader moved back from the next chapter.
                    if (lastReadChapterId != chapter.nextChapterId) {
                        SensorLog.getInstance().readChapterBegin(bookId, bookName, chapterId, chapter.index + 1,
                                chapter.chapterName, chapter.wordNum, AppConst.readerSource, bookState,
                                hasReadBook, premiumChapter, chapter.buyWay,
                                chapter.payWay, pageTurningType, fontSizeNum,
                                chapter.type);
                        AppConst.readerSource = "";
                    }

                    // Updated only after the reports above, so the dedupe check at the top covers
                    // the next call.
                    lastReadChapterId = chapterId;

                    Book book = bookMsg;
                    // For books with initStatus 4, free chapters (price 0 or less) up to chapter
                    // 30 log a Firebase event. This happens only when the day stored by
                    // SpData.getSpAppDataIday matches today's formatted date. The event name is
                    // "reader_" plus NumUtils.numToEnglish of the 1-based chapter number.
                    if (book.initStatus == 4) {
                        if (chapter.price <= 0) {
                            if (TextUtils.equals(SpData.getSpAppDataIday(), TimeUtils.getFormatTimeByDay())
                                    && chapterNumberName <= 30) {
                                String eventName = "reader_" + NumUtils.numToEnglish(chapterNumberName);
                                if (!TextUtils.isEmpty(eventName)) {
                                    //阅读*打点上报
                                    Bundle bundle = new Bundle();
                                    bundle.putString("bid", bookId);
                                    bundle.putString("cid", String.valueOf(chapterId));
                                    FirebaseAnalytics.getInstance(Global.getApplication()).logEvent(eventName, bundle);
                                    LogUtils.d("firebaseLog_" + eventName);
                                }

                                Chapter chaptersTollFirst = DBUtils.getChapterInstance().findFirstTollChapter(bookId);
                                // Matches only when the current chapter comes directly before the
                                // first paid chapter in the book.
                                if (chaptersTollFirst != null && chapterId == chaptersTollFirst.prevChapterId) {
                                    //阅读最后一章免费章节打点上报
                                    FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("reader_last_free", null);
                                }
                            }
                        }
                    }

                    book = bookMsg;
                    // This second block needs initStatus 4, a non-empty paramType other than "8",
                    // and a chapter number up to 30.
                    if (book.initStatus == 4 && !TextUtils.isEmpty(book.paramType)) {
                        if (!TextUtils.equals("8", bookMsg.paramType) && chapterNumberName <= 30) {
                            // The key joins the two ids with no separator: book "12" and chapter
                            // 345 give "12345". The saved entries are prefixed with "&", and the
                            // check is a substring search.
                            String uploadEventString = bookId + chapterId;
                            if (SpData.getUploadEvent().contains(uploadEventString)) {
                                // This return leaves run() entirely, so
                                // AdjustLog.logReadChapterEvent at the end is also skipped for
                                // chapters already recorded.
                                return;
                            }
                            // Only chapter numbers 3, 4, 5, 7 and 10 send this event. The key is
                            // saved right after the request is issued, whatever the request's
                            // result.
                            if (chapterNumberName == 3 || chapterNumberName == 4 || chapterNumberName == 5 || chapterNumberName == 7 || chapterNumberName == 10) {
                                String eventName = "reader_" + NumUtils.numToEnglish(chapterNumberName);
                                if (!TextUtils.isEmpty(eventName)) {
                                    HashMap<String, Object> firebaseMap = new HashMap<>();
                                    firebaseMap.put("bookId", bookId);
                                    firebaseMap.put("chapterId", String.valueOf(chapterId));
                                    firebaseMap.put("paramType", bookMsg.paramType);
                                    uploadTrackingEvent(eventName, firebaseMap);
                                    SpData.saveUploadEvent("&" + uploadEventString);
                                }
                            }

                            // The saved key ends in "free" but still contains bookId plus
                            // chapterId. A later visit to this chapter therefore returns at the
                            // contains check above.
                            Chapter chaptersTollFirst = DBUtils.getChapterInstance().findFirstTollChapter(bookId);
                            if (chaptersTollFirst != null && chapterId == chaptersTollFirst.prevChapterId) {
                                HashMap<String, Object> firebaseMap = new HashMap<>();
                                firebaseMap.put("bookId", bookId);
                                firebaseMap.put("chapterId", String.valueOf(chapterId));
                                firebaseMap.put("paramType", bookMsg.paramType);
                                uploadTrackingEvent("reader_last_free", firebaseMap);
                                SpData.saveUploadEvent("&" + uploadEventString + "free");
                            }
                        }
                    }

                    // Reached for each non-repeated chapter that gets through both analytics
                    // blocks without returning.
                    AdjustLog.logReadChapterEvent(bookId, String.valueOf(chapterId));

                } catch (Exception e) {
                    // Any failure in the reporting, including a parse or cast error, is logged and
                    // swallowed. The reader flow is not affected.
                    LogUtils.e(e.getMessage());
                }
            }
        });
    }

    /**
     * 跳转新章节阅读页面
     *
     * @param chapter     章节信息
     * @param isStartPage 是否跳转到章节首页
     */
    private void openChapterReader(Chapter chapter, boolean isStartPage) {
        // Opens a chapter by building a fresh Intent that carries only a "doc" extra and passing
        // it back into initFromIntent. Since there are no "bid" or "cid" extras, bookId is null
        // and chapterId is -1. The catalog and config loads then return early, and
        // resolveReaderFile uses the doc directly.
        if (chapter == null) {
            return;
        }

        if (TextUtils.isEmpty(chapter.bookId)) {
            return;
        }

        // The book is fetched through BookManager's observer instead of a direct database read, so
        // the chapter opens only after onBook is called.
        BookManager.getInstance().getBook(chapter.bookId, new BookObserver() {
            @Override
            public void onBook(Book book) {
                XoFile xoFile = ReaderUtils.generateGnFile(book, chapter, -1);
                // A chapterPos of 0 opens the chapter at its first page. Integer.MAX_VALUE is past
                // any real offset and is used when opening at the end, as openPrevChapter does.
                if (isStartPage) {
                    xoFile.chapterPos = 0;
                } else {
                    xoFile.chapterPos = Integer.MAX_VALUE;
                }

                Intent intent = new Intent();
                intent.putExtra("doc", xoFile);
                initFromIntent(intent, readerActivity);
            }

            @Override
            public void onFailed(int code, String msg) {
                // If the book cannot be loaded, the reader screen is closed unless the activity is
                // already destroyed.
                if (!CheckUtils.activityIsDestroy(readerActivity)) {
                    readerActivity.finish();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * Author ids that are empty or "0" send no request. Failures are ignored, so authorData keeps
     * its previous value.
     */
    public void loadAuthorInfo(String bookId, String authorId) {
        if (TextUtils.isEmpty(authorId) || TextUtils.equals(authorId, "0")) {
            return;
        }

        RequestApiLib.getInstance().getAuthorInfo(authorId, false, new BaseObserver<AuthorModel>() {
            @Override
            public void onSuccess(AuthorModel model) {
                authorData.setValue(model);
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * Asks for the whole list by passing 0 for both order and start. It does not count toward
     * chapterRequestCount. An empty or null response leaves the local catalog untouched. Otherwise
     * dealAllChapterUpdate stores the chapters along with the given version.
     */
    public void fetchChapterList(String bookId, int chapterListVersion) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        RequestApiLib.getInstance().getChapterList(bookId, 0, 0, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSuccess(ChapterListInfo list) {
                if (list == null || ListUtils.isEmpty(list.list)) {
                    return;
                }
                DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, list.list, chapterListVersion);
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * Returns null for empty ids, when there is no next chapter, when that chapter is not
     * available, or when a NumberFormatException is thrown. Lookups run on the calling thread. On
     * success, putBookIndex records the returned chapter's index before the file is built.
     */
    public XoFile getNextChapterFile(String bookId, String chapterId) {
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) {
            return null;
        }
        try {
            Chapter chapter = DBUtils.getChapterInstance().findNextChapterInfo(bookId, chapterId);
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (chapter != null && chapter.isAvailable()) {
                int index = chapter.index;
                DBUtils.getBookInstance().putBookIndex(bookId, index);
                return ReaderUtils.generateGnFile(book, chapter, -1);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the map in response order, so a repeated paragraph id keeps its last count. A null or
     * empty list posts nothing, and the previous chapter's counts stay in commentsData.
     */
    public void loadParagraphComments(String bookId, String chapterId) {
        RequestApiLib.getInstance().getParagraphs(bookId, chapterId, new BaseObserver<List<ParagraphInfo>>() {
            @Override
            public void onSuccess(List<ParagraphInfo> list) {
                if (list != null && list.size() > 0) {
                    // 更新UI
                    CommentsInfo commentsInfo = new CommentsInfo();
                    commentsInfo.chapterId = chapterId;
                    commentsInfo.paragraphComments = new HashMap<>();
                    for (ParagraphInfo info : list) {
                        commentsInfo.paragraphComments.put(info.getParagraphId(), String.valueOf(info.getCommentCount()));
                    }
                    commentsData.postValue(commentsInfo);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * Works like getNextChapterFile but in the other direction. The previous chapter's index is
     * saved with putBookIndex before its file is returned.
     */
    public XoFile getPrevChapterFile(String bookId, String chapterId) {
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) {
            return null;
        }
        try {
            Chapter chapter = DBUtils.getChapterInstance().findPrevChapterInfo(bookId, chapterId);
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (chapter != null && chapter.isAvailable()) {
                int index = chapter.index;
                DBUtils.getBookInstance().putBookIndex(bookId, index);
                return ReaderUtils.generateGnFile(book, chapter, -1);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The model is passed to pushBookData without a null check. Failures are ignored.
     */
    public void loadPushBooks(String bookId, String[] authorIds, int needBookNumber) {
        RequestApiLib.getInstance().getPushBooks(bookId, authorIds, needBookNumber, new BaseObserver<PushBookModel>() {
            @Override
            public void onSuccess(PushBookModel model) {
                pushBookData.setValue(model);
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * chapterId arrives as text. From initFromIntent without a "cid" extra it is "-1". Null
     * configs are ignored, and errors are shown as a toast.
     */
    public void loadReaderConfig(String bookId, String chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        RequestApiLib.getInstance().getReaderConfig(bookId, chapterId, new BaseObserver<ReaderGlobalConfig>() {
            @Override
            public void onSuccess(ReaderGlobalConfig config) {
                if (config == null) {
                    return;
                }
                globalConfigData.setValue(config);
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * @param bookId    书籍ID
     * @param chapterId 章节ID
     */
    public void loadRecommendInfo(String bookId, String chapterId) {
        // Reads the book on the calling thread. With no local record, no recommend request is
        // sent.
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book == null) {
            return;
        }

        // Asks the server for a link until SpData reports that one has been shown.
        boolean showLink = !SpData.isShowedLink();

        RequestApiLib.getInstance().getReaderRecommend(bookId, chapterId, book.chapterContentVersion, showLink,
                new BaseObserver<ReaderRecommendModel>() {
                    @Override
                    public void onSuccess(ReaderRecommendModel model) {
                        if (model == null) {
                            recommendData.setValue(null);
                            return;
                        }

                        //更新全能会员监听状态
                        MemberManager.getInstance().updateFnMember2(model.fnMember, model.fnMemberStatus, "ReaderViewModel-getReaderRecommendInfo");


                        // A "DELETE" status removes the local book through GnSchedulers.child,
                        // logs the forced delete, shows a toast and closes the reader. It returns
                        // before recommendData is set, so no other step below runs.
                        if (TextUtils.equals("DELETE", model.getStatus())) {
                            //强制删除修改
                            GnSchedulers.child(() -> DBUtils.getBookInstance().deleteBook(book));
                            NRTrackLog.INSTANCE.logForceDeleteBook(bookId, "ydq", "DELETE");
                            //删除阅读页弹窗
                            ToastAlone.showShort(StringUtil.getStrWithResId(R.string.str_book_removed));
                            readerActivity.finish();
                            return;
                        }
                        // Tags the model with the chapter it was requested for before observers
                        // receive it.
                        model.setCid(chapterId);
                        recommendData.setValue(model);
                        // The response then drives three follow-up steps: a catalog refresh when
                        // the version is newer, a content cache purge when the content version is
                        // newer, and saving the promotion when the type is greater than 0.
                        refreshChapterListIfOutdated(bookId, model.getChapterListVersion());
                        if (model.getChapterRefreshInfo() != null) {
                            updateChapterContent(bookId, model.getChapterRefreshInfo());
                        }
                        if (model.getPromotionType() > 0) {
                            PromotionInfo promotionInfo = new PromotionInfo();
                            promotionInfo.setEndTime(model.getPromotionEndTime());
                            promotionInfo.setPromotionType(model.getPromotionType());
                            promotionInfo.setReductionRatio(model.getReductionRatio());
                            savePromotionInfo(bookId, promotionInfo);
                        }
                        // Overwritten on each successful response, possibly with null.
                        // openNextChapter reads it when no next chapter exists.
                        webSchemeBook = model.getWebSchemeBook();
                        DBUtils.getChapterInstance().updateNoteNoteInfo(bookId, chapterId, model.getNotePraiseCount(), model.isPraise());

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Posts null so observers can hide recommendation UI after a failed
                        // request.
                        recommendData.setValue(null);
                        ErrorUtils.errorToast(code, msg, "");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
    }

    /**
     * A null model or an empty share URL leaves shareUrlData unchanged.
     */
    public void loadShareUrl(String chapterId) {
        RequestApiLib.getInstance().getShareUrl(chapterId, new BaseObserver<ShareUrlModel>() {
            @Override
            public void onSuccess(ShareUrlModel model) {
                if (model == null || TextUtils.isEmpty(model.getShareUrl())) {
                    return;
                }
                shareUrlData.setValue(model.getShareUrl());
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * Stays null until loadRecommendInfo gets a successful, non-deleted response. Until then,
     * openNextChapter treats the type as empty and opens the book-end page.
     */
    public WebSchemeBook webSchemeBook;

    /**
     * 打开下一章，没有下一章时进入书末逻辑
     */
    public void openNextChapter(String bookId, String chapterId) {
        // Requires an attached activity that is not finishing, because both branches below launch
        // pages from readerActivity.
        if (readerActivity == null || readerActivity.isFinishing()) {
            return;
        }
        // 隐藏loading
        hideLoading();

        Chapter chapter = DBUtils.getChapterInstance().findNextChapterInfo(bookId, chapterId);
        // A stored next chapter opens at its first page through openChapter, which may still lead
        // to unlock or login flows.
        if (chapter != null) {
            openChapter(chapter, true, false);
        } else {
            String schemeType = "";
            String openBookId = "";
            String nextBookId = "";
            // The scheme values are copied into locals that stay fixed, so the callback below uses
            // the values read now. Without webSchemeBook they stay empty strings.
            if (webSchemeBook != null) {
                schemeType = webSchemeBook.getSchemeType();
                openBookId = webSchemeBook.getBookId();
                // The series flag is turned into text by concatenating it with an empty string.
                nextBookId = webSchemeBook.getIsSeriesBook() + "";
            }
            String type = schemeType;
            String endOpenBookId = openBookId;
            String endIsSeriesBook = nextBookId;
            BookManager.getInstance().getBook(bookId, new BookObserver() {
                @Override
                public void onBook(Book book) {
                    // Type "C" builds an EndBookInfo, logs the exposure, opens the recommended
                    // book and posts BusEvent 10057 with the info. Every other type, including an
                    // empty one, opens the book-end page with the book's write status.
                    if (TextUtils.equals(type, "C")) {
                        EndBookInfo endBookInfo = new EndBookInfo(webSchemeBook.getBonusCount(), bookId, book.getWriteStatus(), chapterId, endOpenBookId);
                        FnLog.getInstance().logExposureDetailed("zztj",
                                "2",
                                "zztj",
                                "EndRecommend",
                                "0",
                                "zztjsj",
                                "EndRecommendBook",
                                "0",
                                endOpenBookId,
                                "",
                                "0",
                                "BOOK",
                                bookId,
                                TimeUtils.getFormatDate(),
                                "",
                                endOpenBookId,
                                endIsSeriesBook,
                                "C",
                                "", "", "", "");
                        JumpPageUtils.openReaderAndChangeGHInfo(readerActivity, endOpenBookId);
                        RxBus.getDefault().post(new BusEvent(10057, endBookInfo));
                    } else {
                        JumpPageUtils.launchBookEndPage(bookId, chapterId, type, book.getWriteStatus(), readerActivity);
                    }

                    // An empty type is reported as "unknown". The event is sent for both branches.
                    String uploadType = TextUtils.isEmpty(type) ? "unknown" : type;
                    HashMap mapChapter = new HashMap();
                    mapChapter.put("sourceBid", bookId);
                    mapChapter.put("openBid", endOpenBookId);
                    mapChapter.put("type", uploadType);
                    FnLog.getInstance().logEvent("kdzztj", mapChapter);
                }

                @Override
                public void onFailed(int code, String msg) {
                    // If the book cannot be loaded, only a failure toast appears and no end page
                    // opens.
                    ToastAlone.showFailure(R.string.str_fail);
                }
            });

        }
    }

    // 处理打开下一章或加载更多逻辑的辅助方法
    public final void openNextOrLoadMore(Chapter nextChapter, Book book, XoFile doc) {
        if (nextChapter != null) {
            // 打开下一章
            openChapter(nextChapter, true, false);
        } else if (book.isLocalBook()) {
            ToastAlone.showShort(R.string.str_last_page);
            return;
        } else {
            try {
                // A non-numeric chapter id is logged and skipped, so loadingData is not set and no
                // request is made.
                long nextCid = Long.parseLong(doc.chapterId);
                loadingData.postValue(true);
                loadChapterList(doc.bookId, 100, nextCid, true);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * Does both database lookups first and only then hands the results to GnSchedulers.main. A
     * missing book stops the flow with no feedback.
     */
    public final void continueToNextChapter(XoFile doc) {
        Book book = DBUtils.getBookInstance().findBookInfo(doc.bookId);
        if (book == null) {
            return;
        }

        Chapter nextChapter = DBUtils.getChapterInstance().findNextChapterInfo(doc.bookId, doc.chapterId);
        // 将UI的更新部分放到主线程执行，以确保UI线程安全性
        GnSchedulers.main(() -> openNextOrLoadMore(nextChapter, book, doc));
    }


    /**
     * Ignores a null doc. Otherwise it moves all lookups into GnSchedulers.child.
     */
    public void goToNextChapter(XoFile doc, BaseActivity activity) {
        if (doc == null) {
            return;
        }
        // 在子线程处理数据
        GnSchedulers.child(() -> continueToNextChapter(doc));
    }


    /**
     * Finds the previous chapter on the io scheduler and handles the result on the main thread.
     * The chapter opens at its end, with isStartPage false. Both a missing previous chapter and
     * any error thrown in the lookup reach onError and show the first-page toast.
     */
    public void openPrevChapter(XoFile doc) {
        if (doc == null) {
            return;
        }

        SingleObserver<Object> observer = new SingleObserver<Object>() {

            @Override
            public void onSuccess(@NonNull Object object) {
                Chapter chapter = (Chapter) object;
                if (chapter == null) {
                    return;
                }

                openChapter(chapter, false, false);

            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastAlone.showShort(R.string.str_first_page);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                rxObManager.add(d);
            }
        };

        Single.<Object>create(e -> {
                    Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(doc.bookId, doc.chapterId);
                    Chapter prevChapter = DBUtils.getChapterInstance().findPrevChapterInfo(chapter);
                    if (prevChapter == null) {
                        // An error is used here instead of onSuccess, because a Single cannot emit
                        // null.
                        e.onError(new NullPointerException());
                        return;
                    }
                    e.onSuccess(prevChapter);
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

    }

    public void releaseResources() {

    }

    /**
     * Logs names and ids on the calling thread, then does all database work in one
     * GnSchedulers.child runnable. The book must exist or nothing at all is recorded.
     */
    public void recordReadProgress(Context context, final XoFile doc, int progress) {
        if (doc == null) {
            return;
        }

        ALog.cmtDebug("bookName:" + doc.bookName + ";chapterName:" + doc.chapterName);
        ALog.cmtDebug("bookId:" + doc.bookId + ";chapterId:" + doc.chapterId);
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(doc.bookId);
                if (book == null) {
                    return;
                }

                // The key joins book id and chapter id without a separator.
                SpData.addReadChapter(doc.bookId + doc.chapterId);

                // 阅读章节上报
                reportChapterRead(context, doc, book);

                // 更新书籍信息
                book.hasRead = 1;
                try {
                    // A non-numeric chapter id leaves currentCatalogId as it was, but the rest of
                    // the update still runs.
                    book.currentCatalogId = Long.parseLong(doc.chapterId);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                // Stored as epoch milliseconds in string form.
                book.lastReadTime = System.currentTimeMillis() + "";
                DBUtils.getBookInstance().updateBook(book);
                // 更新章节信息
                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(doc.bookId, doc.chapterId);
                if (chapter == null) {
                    return;
                }
                // Marks the chapter as read. reportChapterRead treats "0" here as a non-premium
                // chapter on later reports.
                chapter.isRead = "0";
                DBUtils.getChapterInstance().updateChapter(chapter);

                // Comments are loaded only when the chapter record exists. A missing chapter
                // returns earlier and also skips preloading.
                loadParagraphComments(doc.bookId, doc.chapterId);

                // bookfrom 为 1 的书预加载后续章节
                if (book.bookfrom == 1) {
                    BookLoader.getInstance().preloadNextChapters(book, chapter.id);
                }
            }
        });
    }

    /**
     * Sends a like or unlike for a chapter. The result is ignored.
     */
    public void sendReaderEvent(String bookId, String chapterId, boolean isLike, String source) {
        RequestApiLib.getInstance().praiseChapter(bookId,
                chapterId, isLike, source, new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });

    }

    /**
     * Entry point for both the first launch and chapter switches made by openChapterReader. The
     * activity reference is replaced on every call.
     */
    public void initFromIntent(Intent intent, ReaderActivity readerActivity) {
        if (intent == null) {
            return;
        }

        this.readerActivity = readerActivity;

        String bookId = intent.getStringExtra("bid");
        // Missing extras become -1 for cid and progress, and null for bid and doc.
        long chapterId = intent.getLongExtra("cid", -1);
        final int progress = intent.getIntExtra("progress", -1);
        final XoFile doc = intent.getParcelableExtra("doc");
        // 加载当前章节目录逻辑
        loadBookChapters(bookId, chapterId);
        // 加载阅读配置项
        loadReaderConfig(bookId, chapterId + "");

        // The Disposable is not kept, so this subscription is not tied to rxObManager.
        Single.<XoFile>create(e -> {
                    resolveReaderFile(doc, bookId, chapterId, progress, e);
                }).subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<XoFile>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(XoFile file) {
                        fileData.postValue(file);
                    }

                    // Any resolution error, such as a missing chapter, closes the reader after
                    // printing the stack trace.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (readerActivity != null) {
                            readerActivity.finish();
                        }
                    }
                });
    }

    /**
     * Sends a named tracking event with its parameter map to reportEvent, along with a fixed
     * channel string and the value 1. Only failures are shown, as a toast.
     */
    public void uploadTrackingEvent(String eventName, HashMap<String, Object> map) {
        RequestApiLib.getInstance().reportEvent(eventName, "FACEBOOK",
                1, map, new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object list) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, "");
                    }
                });

    }

    /**
     * Resets both counters. After loadChapterList reaches its limit of 6 requests, this is the
     * only way in the shown code to allow more.
     */
    public void resetReadCounters() {
        chapterRequestCount = 0;
        readUnitCount = 0;
    }

    /**
     * Reports time spent in the given chapter along with its 0-based index. Nothing is sent when
     * the chapter is not stored.
     */
    public void reportReadDuration(final XoFile doc, long second) {
        if (doc == null) {
            return;
        }

        String bookId = doc.bookId;
        String chapterId = doc.chapterId;
        // The reported value cannot exceed 600,000 per read unit. Example: readUnitCount 2 and
        // second 1,500,000 give 1,200,000. When readUnitCount is 0 the duration is 0.
        long duration = Math.min(readUnitCount * 600 * 1000, second);
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
        if (chapter == null) {
            return;
        }
        int chapterOrder = chapter.index;

        RequestApiLib.getInstance().reportReadProgress(bookId, chapterId, chapterOrder, duration, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object list) {

            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    /**
     * @param chargeMsg          下单信息
     * @param indexChapter       跳转指定章节
     * @param fromStart          是否从每章的开始页跳转，否则每章结束页跳转
     * @param currentBookIdParam 当前bookID  阅读器中打开的bookId
     */
    public void launchUnlockPage(ChapterOrderInfo chargeMsg, Chapter indexChapter, boolean fromStart, String currentBookIdParam) {
        // A fast repeat tap returns here before chargeMsg is touched or any page opens.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        SimpleChapterInfo simpleChapterInfo = null;
        // The chapter summary uses the 1-based chapter number. With no indexChapter, the unlock
        // page gets null chapter info.
        if (indexChapter != null) {
            simpleChapterInfo = new SimpleChapterInfo();
            simpleChapterInfo.setBookId(currentBookIdParam);
            simpleChapterInfo.setChapterId(indexChapter.id + "");
            simpleChapterInfo.setChapterName(indexChapter.chapterName);
            simpleChapterInfo.setChapterIndex(indexChapter.index + 1);
        }

        // chargeMsg must be non-null. It is tagged with the target chapter before it is published.
        chargeMsg.indexChapter = indexChapter;

        // The order is published with postSticky under the "chapter_unlock" tag before the page is
        // launched.
        RxBus.getDefault().postSticky(chargeMsg, "chapter_unlock");

        // Writing the check as "BOOK".equals(...) means a null unit does not throw. Any unit other
        // than "BOOK" opens the page in "CHAPTER" mode.
        if ("BOOK".equals(chargeMsg.unit)) {
            JumpPageUtils.launchUnlockChapter(readerActivity, fromStart,
                    currentBookIdParam, Constants.PAGE_SOURCE_READER,
                    chargeMsg.style, chargeMsg.waitModel, "BOOK", simpleChapterInfo);

        } else {
            JumpPageUtils.launchUnlockChapter(readerActivity, fromStart,
                    currentBookIdParam, Constants.PAGE_SOURCE_READER,
                    chargeMsg.style, chargeMsg.waitModel, "CHAPTER", simpleChapterInfo);
        }
    }

    /**
     * 加载章节列表
     *
     * @param bookId         书籍ID
     * @param chapterOrder   章节顺序
     * @param fromChapterId  当前章节
     * @param loadMoreSource 是否下一页加载更多
     */
    public void loadChapterList(String bookId, int chapterOrder, long fromChapterId, boolean loadMoreSource) {
        // Requests one slice of the catalog and merges it through BookLoader. loadMoreSource
        // decides which LiveData reports the merge and what an empty result means.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        // The count goes up in onSubscribe, so failed requests also count. Example: after 6
        // started requests, a seventh call returns here without a request until resetReadCounters
        // runs.
        if (chapterRequestCount >= 6) {
            return;
        }

        RequestApiLib.getInstance().getChapterList(bookId, chapterOrder, fromChapterId, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSuccess(ChapterListInfo list) {
                // An empty result hides the loading state and clears chapterLoadingData. For
                // load-more, it also sets chapterLockedLoadingData to true.
                if (list == null || ListUtils.isEmpty(list.list)) {
                    hideLoading();
                    chapterLoadingData.setValue(false);
                    if (loadMoreSource) {
                        chapterLockedLoadingData.setValue(true);
                    }
                    return;
                }

                // 获取到章节列表
                if (loadMoreSource) {
                    BookLoader.getInstance().mergeChaptersAsync(list.list, chapterLockedLoadingData, bookId, false);
                } else {
                    BookLoader.getInstance().mergeChaptersAsync(list.list, chapterLoadingData, bookId, false);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                // 请求错误回调
                chapterLoadingData.setValue(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
                chapterRequestCount++;
            }
        });
    }

    /**
     * doc must be non-null. It is read only inside the runnable, so a null doc fails there, not at
     * the call.
     */
    public void saveReadProgress(final XoFile doc) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // The current chapterPos is stored as the chapter's saved reading position.
                DBUtils.getChapterInstance().updateReaderProgress(doc.bookId, doc.chapterId, doc.chapterPos);
            }
        });
    }


    /**
     * The server is told about the shelf add first, whether or not a local record exists. doc must
     * be non-null.
     */
    public void addBookToShelf(final XoFile doc, boolean showToast) {
        reportShelfAdded(doc.bookId);
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(doc.bookId);
                if (book != null) {
                    // The last log info, when present, is kept as readerFrom. reportChapterRead
                    // later passes readerFrom to GHUtils.addReaderFrom.
                    JSONObject logInfo = GHUtils.lastLogInfo;
                    if (logInfo != null) {
                        book.readerFrom = logInfo.toString();
                    }
                    book.isAddBook = 1;
                    book.bookMark = "normal";
                    // Marks the book as added and sets initStatus to 2. This also takes it out of
                    // the initStatus 4 analytics branches in reportChapterRead.
                    book.initStatus = 2;
                    DBUtils.getBookInstance().updateBook(book);
                    //添加书籍打点
                    AdjustLog.logAddShelf();
                    AdjustLog.logAddToWishlistEvent(book.getBookName(), book.getBookId());
                    if (showToast) {
                        ToastAlone.showSuccess(R.string.str_add_book_success);
                    }

                } else {
                    if (showToast) {
                        ToastAlone.showFailure(R.string.str_add_book_fail);
                    }
                }
            }
        });
    }

    /**
     * Sends the shelf add to the server. Success is ignored and failures show a toast.
     */
    public void reportShelfAdded(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        RequestApiLib.getInstance().addToShelf(bookId, new BaseObserver<ShelfAdded>() {
            @Override
            public void onSuccess(ShelfAdded val) {
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }


    /**
     * Chapters marked available open directly at the start or end page. Others go through
     * BookLoader.loadChapterAndOrder, whose callbacks drive loading, unlock, recharge and login.
     * No local book means nothing happens.
     */
    public void openChapter(Chapter chapter, boolean isStartPage, boolean noToast) {
        if (chapter == null) {
            return;
        }

        Book book = DBUtils.getBookInstance().findBookInfo(chapter.bookId);
        if (book == null) {
            return;
        }

        if (chapter.isAvailable()) {
            openChapterReader(chapter, isStartPage);
            return;
        }

        BookLoader.getInstance().loadChapterAndOrder(book, chapter, true, noToast, false, "READER", new BookLoader.LoadSingleChapterListener() {
            @Override
            public void onStart() {
                loadingData.setValue(true);
            }

            @Override
            public void onLoaded(final ChapterOrderInfo chargeMsg) {
                // 隐藏loading
                hideLoading();
                if (chargeMsg == null) {
                    return;
                }
                if (ListUtils.isEmpty(chargeMsg.list)) {
                    return;
                }

                // The chapter is read again from the database after loading, since the loader may
                // have changed its stored state. If the record is gone, nothing opens.
                Chapter indexChapter = DBUtils.getChapterInstance().findChapterInfo(chapter.bookId, chapter.id.longValue());

                if (indexChapter != null) {
                    openChapterReader(indexChapter, isStartPage);
                }
            }

            @Override
            public void onNeedOrder(ChapterOrderInfo chargeMsg) {
                // 隐藏loading
                hideLoading();

                OrderInfo orderMsg = chargeMsg.orderInfo;
                String unit = chargeMsg.unit;

                boolean needRecharge = false;
                // Recharge is considered only for "CHAPTER" orders. Example: 30 coins plus 10
                // bonus against an amountTotal of 50 gives 40 < 50, so a recharge is needed.
                if (orderMsg != null && TextUtils.equals(unit, "CHAPTER")) {
                    needRecharge = orderMsg.coins + orderMsg.bonus < orderMsg.amountTotal;
                }

                // Shows the recharge dialog only when subscribeShowStyle is 1, a recharge is
                // needed and the order lists chapters. The order is published first, and the first
                // listed chapter's id is passed. Any other case goes to the unlock page.
                if (orderMsg != null && orderMsg.subscribeShowStyle == 1 && needRecharge && !ListUtils.isEmpty(chargeMsg.list)) {
                    RxBus.getDefault().postSticky(chargeMsg, "chapter_unlock");

                    Chapter firstChapter = chargeMsg.list.get(0);
                    RechargeDialogActivity.launchRecharge(readerActivity, book.bookId, firstChapter.id + "", "jszj");
                } else {
                    launchUnlockPage(chargeMsg, chapter, isStartPage, book.bookId);
                }
            }

            @Override
            public void onNeedLogin(ChapterOrderInfo chargeMsg) {
                // 隐藏loading
                hideLoading();
                // 跳转到登录页面
                JumpPageUtils.lunchLogin(readerActivity);
            }

            @Override
            public void onError(int code, String msg) {
                // 隐藏loading
                hideLoading();
                // Code 3015 posts BusEvent 10074 and shows the read-in-order toast. Every other
                // code shows an error toast with a generic failure fallback.
                if (code == 3015) {
                    RxBus.getDefault().post(new BusEvent(10074));
                    ToastAlone.showShort(R.string.str_read_in_order);
                } else {
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                }
            }

            @Override
            public void onStop() {
                // 隐藏loading
                hideLoading();
            }
        });
    }

    /**
     * 检查当前页范围内是否有书签：有则发送 0，无则发送 4
     */
    public void checkBookmarkInRange(XoFile xoFile) {
        // Reads the chapter's bookmarks through GnSchedulers.child and posts the result with
        // postValue, which works from any thread.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                //　先去数据库查找本章节的书签
                List<BookMark> bookmarks = DBUtils.getBookMarkInstance().getMarksByChapter(xoFile.bookId, xoFile.chapterId);
                // 4 means no bookmark on the page and 0 means there is one. A bookmark counts when
                // chapterPos <= startPos < pageEnd. For example, with a range of 100 to 400, a
                // bookmark at 400 does not count.
                int bookmarkCreatePosition = 4;
                // A null list leaves the result at 4. The first match stops the search, and later
                // bookmarks are not checked.
                if (bookmarks != null) {
                    int curProgress = xoFile.chapterPos;
                    int endPorgress = xoFile.pageEnd;
                    for (BookMark bookmark : bookmarks) {
                        long startPosition = bookmark.startPos;
                        if (startPosition >= curProgress && startPosition < endPorgress) {
                            bookmarkCreatePosition = 0;
                            break;
                        }
                    }
                }

                bookmarkStatusData.postValue(bookmarkCreatePosition);
            }
        });
    }

    /**
     * 阅读页上报导航详情
     */
    public void reportReaderOpen(String bookId) {
        // Sends an exposure report for the book. Both the result and any failure are ignored.
        RequestApiLib.getInstance().reportCommentPopExposure(bookId, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object model) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }


            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }
}
