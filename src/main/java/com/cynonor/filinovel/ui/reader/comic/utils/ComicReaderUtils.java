/*
 * Static helpers for the comic reader. They build XoFile descriptors from book and chapter
 * records, format progress as a percentage, read NR-format chapter text and route requests to open
 * the reader. Every openReader overload delegates to the six-argument version. That version looks
 * up the book and chapter in the local database inside a GnSchedulers.child task and falls back to
 * quickOpenBook when either record is missing. An available chapter launches ComicReaderActivity
 * directly. Any other chapter goes through loadSingleChapter first. Failures are logged through
 * logFailEvent with type 1 for quick-open and type 2 for chapter loading.
 */
package com.cynonor.filinovel.ui.reader.comic.utils;

import android.text.TextUtils;

import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.BookMark;
import com.module.common.db.entity.Chapter;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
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
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.filinovel.utils.DecryptUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;

import reader.xo.model.XoFile;

public class ComicReaderUtils {

    /**
     * Returns null unless both book and chapter are given. A negative progress means the chapter's
     * stored progress is used: progress -1 with chapter.progress 12 gives chapterPos 12, while
     * progress 0 gives chapterPos 0. isThai is only ever set to true here; for any other language
     * it keeps the XoFile default.
     */
    public static XoFile generateGnFile(Book book, Chapter chapter, int progress) {
        XoFile xoFile = null;
        if (book != null && chapter != null) {
            xoFile = new XoFile();
            xoFile.bookId = book.bookId;
            xoFile.bookName = book.bookName;
            // XoFile carries chapter ids as strings, so the numeric id is concatenated into one.
            xoFile.chapterId = chapter.id + "";
            xoFile.chapterName = chapter.chapterName;
            xoFile.author = book.pseudonym;
            xoFile.filePath = chapter.filePath;

            if (progress >= 0) {
                xoFile.chapterPos = progress;
            } else {
                xoFile.chapterPos = chapter.progress;
            }

            // Both flags come from the same test, so only index 0 marks the start.
            xoFile.isFirstChapter = chapter.index == 0;
            xoFile.isBookStart = chapter.index == 0;
            xoFile.showChapterTitle = true;
            xoFile.showChapterEnd = true;
            xoFile.isNrFormat = TextUtils.equals("NR", chapter.formatType);
            if (TextUtils.equals(book.getLanguage(), "THAI")) {
                xoFile.isThai = true;
            }
        }

        return xoFile;
    }

    /**
     * Shared formatter that multiplies by 100 and keeps two decimals, so 0.5 becomes "50.00%" and
     * 1.0 becomes "100.00%".
     */
    public static final DecimalFormat percentFormat = new DecimalFormat("##0.00%");

    /**
     * This mutates the file: chapterPos is clamped down to maxPos before dividing. For example,
     * 3 of 8 gives 0.375, shown as "37.50%".
     */
    public static String getPercentStr(XoFile gnFile) {
        if (gnFile == null) {
            return "";
        }
        if (gnFile.chapterPos > gnFile.maxPos) {
            gnFile.chapterPos = gnFile.maxPos;
        }
        // A file with maxPos 0 gets "0.00%"; without this guard, 0 of 0 would divide to NaN.
        if (gnFile.maxPos == 0) {
            return getPercentStr(0f);
        }
        // The 1.0f factor forces float division; integer division would give 0 for any position
        // below maxPos.
        return getPercentStr(1.0f * gnFile.chapterPos / (gnFile.maxPos));
    }

    /**
     * Passes the chapter to BookLoader with the "READER" source and turns each callback into a
     * loading-indicator change, a toast or a navigation. Only onLoaded opens the reader.
     */
    private static void loadSingleChapter(BaseActivity activity, Book book, Chapter chapter, boolean checkOrder, boolean skipOrder) {
        if (activity == null || book == null || chapter == null) {
            return;
        }
        BookLoader.getInstance().loadChapterAndOrder(book, chapter, checkOrder, skipOrder, false, "READER", new BookLoader.LoadSingleChapterListener() {

            @Override
            public void onStart() {
                activity.showLoading();
            }

            @Override
            public void onStop() {
                activity.dismissLoading();
            }

            @Override
            public void onError(int code, String message) {
                activity.dismissLoading();
                // Type 2 marks failures on this path; the id logged is the book's
                // currentCatalogId, not the requested chapter's id.
                logFailEvent(book.bookId, book.bookName, book.currentCatalogId, message, 2);
                // Code 3015 posts bus event 10074 and shows the read-in-order toast; every other
                // code shows the generic open failure.
                if (code == 3015) {
                    RxBus.getDefault().post(new BusEvent(10074));
                    ToastAlone.showShort(R.string.str_read_in_order);
                } else {
                    ToastAlone.showShort(R.string.str_open_book_fail);
                }
            }

            @Override
            public void onLoaded(ChapterOrderInfo info) {
                activity.dismissLoading();
                ComicReaderActivity.launch(activity, book.bookId, chapter.id);
            }

            @Override
            public void onNeedOrder(ChapterOrderInfo info) {
                activity.dismissLoading();
                // The unlock page opens only when the order info has a non-empty list; otherwise
                // the loading indicator is simply dismissed.
                if (info != null && !ListUtils.isEmpty(info.list)) {
                    SimpleChapterInfo sc = null;
                    // 解锁章节
                    if (chapter != null) {
                        sc = new SimpleChapterInfo();
                        sc.setBookId(chapter.bookId);
                        sc.setChapterId(chapter.id + "");
                        sc.setChapterName(chapter.chapterName);
                        // The index passed on is one-based, so chapter index 0 becomes 1.
                        sc.setChapterIndex(chapter.index + 1);
                    }
                    info.indexChapter = chapter;
                    // The info is posted sticky, with the chapter attached, so the unlock page
                    // launched on the next line can still receive it after it subscribes.
                    RxBus.getDefault().postSticky(info, "chapter_unlock");
                    JumpPageUtils.launchComicUnlockChapter(activity, false, book.bookId, Constants.TAG_SHELF_INNER, info.style, info.waitModel, sc);
                }
            }

            @Override
            public void onNeedLogin(ChapterOrderInfo info) {
                activity.dismissLoading();
                JumpPageUtils.lunchLogin(activity);
            }

        });

    }

    /**
     * Puts the book id, name, chapter id, message and type code into a map and logs them under a
     * fixed event name.
     */
    private static void logFailEvent(String bid, String bookName, long cid, String message, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bid);
        map.put("bookName", bookName);
        map.put("cid", cid);
        map.put("desc", message);
        map.put("type", type);
        FnLog.getInstance().logEvent("dksjsb", map);
    }


    /**
     * 通用打开阅读器方法
     */
    public static void openReader(final BaseActivity activity, final String bookId, boolean skipGhInfo) {
        // chapterId -1 makes the main openReader resume at the book's current catalog id; position
        // is -1 and order checking is on.
        openReader(activity, bookId, -1, -1, skipGhInfo, true);
    }

    /**
     * 快速打开阅读器
     */
    public static void quickOpenBook(final BaseActivity activity, final String bookId, long chapterId, final boolean skipGhInfo) {
        if (activity == null) {
            return;
        }
        BookLoader.getInstance().quickOpenBook(bookId, chapterId, new BookLoader.QuickOpenBookListener() {

            @Override
            public void onStart() {
                activity.showLoading();
            }

            @Override
            public void onOpened(String bookId, Chapter chapterInfo) {
                activity.dismissLoading();
                if (null != chapterInfo && chapterInfo.isAvailable()) {
                    // The book is read again from the database here; if it is still absent,
                    // setBookGhInfo does nothing.
                    setBookGhInfo(DBUtils.getBookInstance().findBookInfo(bookId), skipGhInfo);
                    ComicReaderActivity.launch(activity, bookId, chapterInfo.id);
                    int chapterIndex = chapterInfo.index;
                    DBUtils.getBookInstance().putBookIndex(bookId, chapterIndex);

                } else {
                    ToastAlone.showShort(R.string.str_open_book_fail);
                    // Quick-open failures are logged with type 1, an empty book name and chapter
                    // id 0.
                    logFailEvent(bookId, "", 0, "fail", 1);
                }
            }

            @Override
            public void onFail(String message) {
                activity.dismissLoading();
                logFailEvent(bookId, "", 0, message, 1);
                ToastAlone.showShort(R.string.str_open_book_fail);
            }
        });
    }

    /**
     * Returns the decrypted chapter body, or null for a destroyed activity, a null file, a non-NR
     * file, an empty file, a decryption exception or a result equal to "jysb".
     */
    public static String readContent(BaseActivity activity, XoFile gnFile) {
        // 检测页面是否结束了
        if (CheckUtils.activityIsDestroy(activity)) {
            return null;
        }
        if (gnFile == null) {
            return null;
        }
        // 不是当前类型
        if (!gnFile.isNrFormat) {
            return null;
        }
        String json = FileUtils.load(gnFile.filePath);

        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // 解密数据
        try {
            String content = DecryptUtils.getContentBody(json);
            if (TextUtils.equals("jysb", content)) {
                return null;
            }
            return content;
        } catch (Exception e) {
             e.printStackTrace();
        }
        return null;
    }


    /**
     * Stores the text of GHUtils.lastLogInfo in book.readerFrom and persists the book. It writes
     * nothing when the book is null, the skip flag is set or there is no last log info.
     */
    private static void setBookGhInfo(Book book, boolean skipGhInfo) {
        // 刷新固化信息字段
        if (book == null || skipGhInfo) {
            return;
        }
        if (null != GHUtils.lastLogInfo) {
            book.readerFrom = GHUtils.lastLogInfo.toString();
            DBUtils.getBookInstance().updateBook(book);
            LogUtils.d("更新书籍固化信息：" + book.readerFrom);
        }
    }

    /**
     * 打开阅读器到指定章节
     */
    public static void openReader(final BaseActivity activity, final String bookId, final long chapterId, boolean skipGhInfo) {
        // Position -1 and order checking on; a chapterId of 0 or less still falls back to the
        // current chapter.
        openReader(activity, bookId, chapterId, -1, skipGhInfo, true);
    }


    /**
     * 从书签打开阅读器
     */
    public static void openReader(final BaseActivity activity, final BookMark bookMark) {
        // The bookmark's startPos is narrowed to an int position, and the stored log info is
        // always skipped.
        openReader(activity, bookMark.bookId, bookMark.chapterId, (int) bookMark.startPos, true, true);
    }


    /**
     * 通用打开阅读器方法
     */
    public static void openReader(final BaseActivity activity, final String bookId, final long chapterId, final int currentPosition, final boolean skipGhInfo, final boolean checkOrder) {
        // An empty bookId stops here with a toast, before any background work is scheduled.
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_no_bookid);
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
                if (null == bookInfo) { // 本地没有数据
                    quickOpenBook(activity, bookId, chapterId, skipGhInfo);
                    return;
                }
                // A chapterId of 0 or less uses book.currentCatalogId, which is how the -1 passed
                // by the shorter overloads resumes reading.
                Chapter chapterInfo = DBUtils.getChapterInstance().findChapterInfo(bookInfo.bookId, (chapterId <= 0 ? bookInfo.currentCatalogId : chapterId));
                if (null == chapterInfo) {
                    LogUtils.d(" null == chapterInfo 本地没有章节信息 进行快速打开");
                    quickOpenBook(activity, bookId, chapterId, skipGhInfo);
                    return;
                }

                boolean setSkipGhInfo = false;
                try {
                    // Even when the caller did not ask to skip, a last log info whose origin is
                    // "ts" skips the write. If getString throws because the key is absent,
                    // setSkipGhInfo stays false and the info is written.
                    if (!skipGhInfo && null != GHUtils.lastLogInfo && TextUtils.equals(GHUtils.lastLogInfo.getString("origin"), "ts")) {
                        setSkipGhInfo = true;
                    } else {
                        setSkipGhInfo = skipGhInfo;
                    }
                } catch (JSONException e) {
                     e.printStackTrace();
                }
                // 刷新固化信息字段
                setBookGhInfo(bookInfo, setSkipGhInfo);
                if (chapterInfo.isAvailable()) {
                    LogUtils.d(" chapterInfo.isAvailable 直接进入阅读器");
                    ComicReaderActivity.launch(activity, bookId, chapterInfo.id, currentPosition);
                } else {
                    LogUtils.d(" chapterInfo.isUnvailable 先进行下载，再进入阅读器");
                    // skipOrder is false, so ordering follows checkOrder and the loader's rules.
                    loadSingleChapter(activity, bookInfo, chapterInfo, checkOrder, false);
                }
                // The index is recorded as soon as loading starts, before the chapter load has
                // finished or failed.
                int chapterIndex = chapterInfo.index;
                DBUtils.getBookInstance().putBookIndex(bookId, chapterIndex);

            }
        });
    }

    /**
     * Formats a fraction such as 0.375 as "37.50%".
     */
    public static String getPercentStr(float progress) {
        return percentFormat.format(progress);
    }

}
