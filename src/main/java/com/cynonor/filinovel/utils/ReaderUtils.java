/*
 * Opens books in the reader and supplies the text and display values it shows. openReader looks
 * the book and chapter up in the local database inside GnSchedulers.child. If the chapter is
 * available it launches ReaderActivity directly; if either record is missing it falls back to
 * quickOpenBook. Otherwise it hands off to loadSingleChapter, whose BookLoader callbacks drive the
 * activity's loading indicator and route to the reader, login, recharge or unlock screens.
 * Failures are recorded through logFailEvent and shown as toasts. generateGnFile and readContent
 * turn Book and Chapter records into the XoFile the reader renders and load its text, while the
 * percent and shelf helpers derive display values.
 */
package com.cynonor.filinovel.utils;

import android.text.TextUtils;

import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.BookMark;
import com.module.common.db.entity.Chapter;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.net.BaseObserver;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.Constants;
import com.module.common.utils.FileUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.bookload.BookLoader;
import com.cynonor.filinovel.model.ChapterOrderInfo;
import com.cynonor.filinovel.model.OrderInfo;
import com.cynonor.filinovel.model.ShelfAdded;
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.ui.reader.book.ReaderActivity;
import com.cynonor.filinovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.filinovel.ui.recharge.RechargeDialogActivity;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;

import reader.xo.model.XoFile;

public class ReaderUtils {

    /**
     * The pattern multiplies by 100 and keeps two decimals, so 0.4567f formats as "45.67%" and 1f
     * as "100.00%".
     */
    public static final DecimalFormat percentFormat = new DecimalFormat("##0.00%");

    /**
     * Sends a shelf request with no local database change; an empty id returns before any request.
     * Only a failure has a visible effect, a toast from ErrorUtils.errorToast.
     */
    public static void addBookToShelf(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        RequestApiLib.getInstance().addToShelf(bookId, new BaseObserver<ShelfAdded>() {
            @Override
            public void onSuccess(ShelfAdded shelfAdded) {

            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    /**
     * Returns null when either record is null. A pre_pos of 0 or more overrides the stored
     * progress: -1 resumes at chapter.progress, while 0 starts the chapter from its beginning.
     */
    public static XoFile generateGnFile(Book bookInfo, Chapter chapter, int pre_pos) {
        if (bookInfo == null || chapter == null) {
            return null;
        }
        XoFile file = new XoFile();
        file.bookId = bookInfo.bookId;
        file.bookName = bookInfo.bookName;
        file.chapterId = "" + chapter.id;
        file.chapterName = chapter.chapterName;
        file.author = bookInfo.pseudonym;
        file.filePath = chapter.filePath;
        if (pre_pos >= 0) {
            file.chapterPos = pre_pos;
        } else {
            file.chapterPos = chapter.progress;
        }
        // Index 0 sets both the first-chapter and book-start flags; every other index clears both.
        file.isFirstChapter = (chapter.index == 0);
        file.isBookStart = (chapter.index == 0);
        file.showChapterTitle = true;
        file.showChapterEnd = true;
        file.language = bookInfo.language;
        // This uses isAddBook alone, whereas isInShelf also requires bookMark to be "normal", so
        // the two can disagree for the same book.
        if (bookInfo.isAddBook == 1) {
            file.isInShelf = true;
        } else {
            file.isInShelf = false;
        }
        // Only "NR" chapters are decrypted by readContent; any other formatType is read as plain text.
        file.isNrFormat = TextUtils.equals("NR", chapter.formatType);
        // isThai is only ever set to true here; for any other language it keeps whatever value
        // XoFile gives it.
        if (TextUtils.equals(bookInfo.getLanguage(), "THAI")) {
            file.isThai = true;
        }
        return file;
    }

    /**
     * Clamping writes back into the bean, so the caller's chapterPos is changed too. With
     * chapterPos 250 and maxPos 1000 the result is "25.00%". A chapterPos of 1200 is clamped to
     * 1000 and gives "100.00%", and a maxPos of 0 gives "0.00%" instead of dividing by zero.
     */
    public static String getPercentStr(XoFile bean) {
        if (null == bean) {
            return "";
        }
        if (bean.chapterPos > bean.maxPos) {
            bean.chapterPos = bean.maxPos;
        }
        float percent = bean.maxPos > 0 ? bean.chapterPos * 1.0f / bean.maxPos : 0f;
        return getPercentStr(percent);
    }

    public static String getPercentStr(float percent) {
        return percentFormat.format(percent);
    }

    /**
     * Reads only the local database. It is true only when a record exists, isAddBook is 1 and
     * bookMark equals "normal".
     */
    public static boolean isInShelf(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return false;
        }

        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        return book != null && 1 == book.isAddBook && "normal".equals(book.bookMark);
    }

    /**
     * Asks BookLoader to fetch or order the chapter with source "READER", passing
     * isShowEnterReader and flag through. Every outcome callback except onStart dismisses the
     * loading indicator before acting.
     */
    private static void loadSingleChapter(BaseActivity activity, Book bookInfo, Chapter chapterInfo, boolean isShowEnterReader, boolean flag) {
        if (activity == null || bookInfo == null || chapterInfo == null) {
            return;
        }
        BookLoader.getInstance().loadChapterAndOrder(bookInfo, chapterInfo, isShowEnterReader, flag, false, "READER",
                new BookLoader.LoadSingleChapterListener() {
                    @Override
                    public void onStart() {
                        activity.showLoading();
                    }

                    @Override
                    public void onStop() {
                        activity.dismissLoading();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        activity.dismissLoading();
                        // Failures here are logged with type 2, while quickOpenBook logs type 1.
                        logFailEvent(bookInfo.bookId, bookInfo.bookName, chapterInfo.id, msg, 2);
                        // Code 3015 posts BusEvent 10074 and shows the read-in-order toast, then
                        // returns early so the generic open-failure toast is not also shown.
                        if (errorCode == 3015) {
                            //改为顺序阅读
                            RxBus.getDefault().post(new BusEvent(10074));
                            ToastAlone.showShort(R.string.str_read_in_order);
                            return;
                        }
                        ToastAlone.showShort(R.string.str_open_book_fail);
                    }

                    @Override
                    public void onNeedLogin(ChapterOrderInfo chapterOrderInfo) {
                        activity.dismissLoading();
                        JumpPageUtils.lunchLogin(activity);
                    }

                    @Override
                    public void onLoaded(ChapterOrderInfo chapterOrderInfo) {
                        activity.dismissLoading();
                        // Launches without a position, unlike the direct path in openReader, which
                        // passes chapterPos.
                        ReaderActivity.launch(activity, bookInfo.bookId, chapterInfo.id);
                    }

                    @Override
                    public void onNeedOrder(ChapterOrderInfo chapterOrderInfo) {
                        activity.dismissLoading();
                        OrderInfo orderInfo = chapterOrderInfo.orderInfo;
                        String unit = chapterOrderInfo.unit;
                        // True only for per-chapter ordering when the balance falls short. For
                        // example, coins 30 plus bonus 10 is 40, which is below an amountTotal of
                        // 50.
                        boolean showRechargeDialog = orderInfo != null && TextUtils.equals(unit, "CHAPTER")
                                && (orderInfo.coins + orderInfo.bonus < orderInfo.amountTotal);
                        // subscribeShowStyle 为 1 时弹出充值弹窗
                        boolean fyIsDialogShow = orderInfo != null && orderInfo.subscribeShowStyle == 1;
                        LogUtils.d("FnMemberLog  showRechargeDialog : " + fyIsDialogShow);
                        // The recharge dialog needs both conditions and a non-empty list, and it
                        // uses the first listed chapter's id. Otherwise a non-empty list opens the
                        // unlock screen, and an empty list does nothing beyond dismissing the
                        // loading indicator.
                        if (fyIsDialogShow && showRechargeDialog && !ListUtils.isEmpty(chapterOrderInfo.list)) {
                            RxBus.getDefault().postSticky(chapterOrderInfo, "chapter_unlock");
                            Chapter rechargeChapter = chapterOrderInfo.list.get(0);
                            String rechargeTab = "sj";
                            // The tab code depends on the calling page's name and defaults to
                            // "sj".
                            if (activity.getPageName().contains("ReaderCatalogActivity")) {
                                rechargeTab = "ydqml";
                            }else if (activity.getPageName().contains("DetailChapterListActivity")) {
                                rechargeTab = "xqml";
                            }
                            RechargeDialogActivity.launchRecharge(activity, bookInfo.bookId, rechargeChapter.id + "", rechargeTab);
                            // 进行充值弹窗
                        } else if (!ListUtils.isEmpty(chapterOrderInfo.list)) {
                            // The stored chapterIndex is one-based: a chapter at index 0 is passed
                            // as 1.
                            SimpleChapterInfo indexChapterInfo = null;
                            if (chapterInfo != null) {
                                indexChapterInfo = new SimpleChapterInfo();
                                indexChapterInfo.setBookId(chapterInfo.bookId);
                                indexChapterInfo.setChapterId(chapterInfo.id + "");
                                indexChapterInfo.setChapterName(chapterInfo.chapterName);
                                indexChapterInfo.setChapterIndex(chapterInfo.index + 1);
                            }

                            chapterOrderInfo.indexChapter = chapterInfo;
                            RxBus.getDefault().postSticky(chapterOrderInfo, "chapter_unlock");
                            // Only a unit of exactly "BOOK" selects book-level unlocking; any
                            // other unit, including null, passes "CHAPTER".
                            if ("BOOK".equals(chapterOrderInfo.unit)) {
                                JumpPageUtils.launchUnlockChapter(activity, false, bookInfo.bookId, Constants.ydzml,
                                        chapterOrderInfo.style, chapterOrderInfo.waitModel, "BOOK", indexChapterInfo);
                                // 打开全解弹窗
                            } else {
                                JumpPageUtils.launchUnlockChapter(activity, false, bookInfo.bookId, Constants.ydzml,
                                        chapterOrderInfo.style, chapterOrderInfo.waitModel, "CHAPTER", indexChapterInfo);
                                // 打开解锁弹窗
                            }
                        }
                    }
                });
    }

    /**
     * Builds the parameter map and logs it under the "dksjsb" event name; type is 1 from
     * quickOpenBook and 2 from loadSingleChapter.
     */
    private static void logFailEvent(String bid, String name, long chapterId, String msg, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bid", bid);
        params.put("bookName", name);
        params.put("cid", chapterId);
        params.put("desc", msg);
        params.put("type", type);
        FnLog.getInstance().logEvent("dksjsb", params);
    }

    /**
     * A chapterId of -1 makes the main overload use the book's currentCatalogId, and a chapterPos
     * of -1 is passed on to ReaderActivity.
     */
    public static void openReader(BaseActivity activity, String bookId, boolean isEnterAddBook) {
        openReader(activity, bookId, -1, -1, isEnterAddBook, true);
    }

    /**
     * Used when the local book or chapter record is missing. keepGh is forwarded to setBookGhInfo,
     * so true leaves the book's stored readerFrom unchanged.
     */
    public static void quickOpenBook(BaseActivity activity, String bookId, long chapterId, boolean keepGh) {
        if (activity == null) {
            return;
        }
        BookLoader.getInstance().quickOpenBook(bookId, chapterId, new BookLoader.QuickOpenBookListener() {
            @Override
            public void onStart() {
                activity.showLoading();
            }

            @Override
            public void onOpened(String bookId, Chapter opendChapter) {
                activity.dismissLoading();
                // An opened chapter that is null or not available counts as a failure and is
                // logged with chapter id 0.
                if (opendChapter == null || !opendChapter.isAvailable()) {
                    ToastAlone.showShort(R.string.str_open_book_fail);
                    logFailEvent(bookId, "", 0, "fail", 1);
                    return;
                }
                // The book record is read after opening. If it is still absent no reader is
                // launched, but the chapter index below is still stored.
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book != null) {
                    int bookType = book.getBookType();
                    setBookGhInfo(book, keepGh);
                    // Book type 2 opens the comic reader; every other type opens the text reader.
                    if (bookType == 2) {
                        ComicReaderActivity.launch(activity, bookId, opendChapter.id);
                    } else {
                        // 跳转 Reader
                        ReaderActivity.launch(activity, bookId, opendChapter.id);
                    }
                }
                // update bookIndex
                int chapterIndex = opendChapter.index;
                DBUtils.getBookInstance().putBookIndex(bookId, chapterIndex);
            }

            @Override
            public void onFail(String msg) {
                activity.dismissLoading();
                logFailEvent(bookId, "", 0, msg, 1);
                ToastAlone.showShort(R.string.str_open_book_fail);
            }
        });
    }

    /**
     * Returns the decrypted body of an "NR" chapter file, or the text of a plain one. Returns null
     * when the activity is destroyed, the file is null or empty, the body equals "jysb", or
     * decryption throws.
     */
    public static String readContent(BaseActivity activity, XoFile file) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return null;
        }

        if (file == null) {
            return null;
        }

        // An empty or missing file ends here with null before any format check.
        String content = FileUtils.load(file.filePath);
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // A chapter not in the NR format was stored as the plain text the server sent.
        if (!file.isNrFormat) {
            return content;
        }

        String decryContent;
        try {
            decryContent = DecryptUtils.getContentBody(content);
            boolean isSkip = TextUtils.equals("jysb", decryContent);
            if (isSkip) {
                return null;
            }
        } catch (Exception ex) {
            // Any exception thrown while decrypting is turned into a null return, so callers must
            // treat null as "no readable content".
            ex.printStackTrace();
            return null;
        }

        return decryContent;
    }

    /**
     * Copies the JSON text of GHUtils.lastLogInfo into book.readerFrom and persists the book.
     * Nothing happens when keepGh is true, the book is null, or no log info exists.
     */
    private static void setBookGhInfo(Book book, boolean keepGh) {
        // keepGh 是否保持不变
        if (book != null && !keepGh && GHUtils.lastLogInfo != null) {
            // 书籍不为空
            // 传入状态不保持
            book.readerFrom = GHUtils.lastLogInfo.toString();
            DBUtils.getBookInstance().updateBook(book);
            LogUtils.d("更新书籍固化信息：" + book.readerFrom);
        }
    }

    public static void openReader(BaseActivity activity, String bookId, long chapterId, boolean isEnterAddBook) {
        openReader(activity, bookId, chapterId, -1, isEnterAddBook, true);
    }

    /**
     * startPos is narrowed to int, and isEnterAddBook is true, so the bookmark path never rewrites
     * readerFrom.
     */
    public static void openReader(BaseActivity activity, BookMark bookMark) {
        openReader(activity, bookMark.bookId, bookMark.chapterId, (int) bookMark.startPos, true, true);
    }

    /**
     * An empty bookId only shows a toast. Everything else runs inside GnSchedulers.child, so the
     * activity callbacks it reaches are invoked from there.
     */
    public static void openReader(BaseActivity activity, String bookId,
                                  long chapterId, int chapterPos, boolean isEnterAddBook, boolean isShowEnterReader) {
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_no_bookid);
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
                // 数据库没有的情况下
                if (null == bookInfo) {
                    quickOpenBook(activity, bookId, chapterId, isEnterAddBook);
                    return;
                }
                // A chapterId above 0 selects that chapter; 0 or -1 falls back to the book's
                // currentCatalogId.
                Chapter chapterInfo = DBUtils.getChapterInstance().findChapterInfo(bookInfo.bookId,
                        chapterId > 0 ? chapterId : bookInfo.currentCatalogId);
                if (null == chapterInfo) {
                    LogUtils.d(" null == chapterInfo 本地没有章节信息 进行快速打开");
                    quickOpenBook(activity, bookId, chapterId, isEnterAddBook);
                    return;
                }
                // readerFrom is also kept when the last log info has origin "ts". A missing
                // "origin" key throws JSONException, which is caught and leaves gh false.
                boolean gh = isEnterAddBook;
                if (!gh) {
                    try {
                        if (GHUtils.lastLogInfo != null && TextUtils.equals(GHUtils.lastLogInfo.getString("origin"),
                                "ts")) {
                            gh = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                setBookGhInfo(bookInfo, gh);
                // Only an available chapter opens directly at chapterPos; any other chapter goes
                // through loadSingleChapter with flag false.
                if (chapterInfo.isAvailable()) {
                    LogUtils.d(" chapterInfo.isAvailable 直接进入阅读器");
                    // 跳转阅读器
                    ReaderActivity.launch(activity, bookId, chapterInfo.id, chapterPos);
                } else {
                    LogUtils.d(" chapterInfo.isUnvailable 先进行下载，再进入阅读器");
                    loadSingleChapter(activity, bookInfo, chapterInfo, isShowEnterReader, false);
                }
                // update bookIndex
                int chapterIndex = chapterInfo.index;
                // The index is stored right away, before loadSingleChapter's asynchronous outcome
                // is known.
                DBUtils.getBookInstance().putBookIndex(bookId, chapterIndex);
            }
        });

    }

}
