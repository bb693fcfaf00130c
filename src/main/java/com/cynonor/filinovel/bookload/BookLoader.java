/*
 * Singleton loader that turns chapter-order responses into local chapter files and database rows,
 * and runs one background worker that writes queued chapters one after another. The reader entry
 * points build a request, hand it to the inherited order methods or the quick-book API, and pass a
 * callback object from this package. That callback later calls downloadPayChapter for the first
 * returned chapter and enqueueDownload for the rest. downloadPayChapter runs on a child scheduler
 * thread and reports through DownLoadListener with a LoadResult. The download queue belongs to the
 * loader, so every callback holding the same loader shares it, and a chapter whose book-plus-id
 * key is already pending is dropped.
 */
package com.cynonor.filinovel.bookload;

import android.text.TextUtils;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.ALog;
import com.module.common.utils.FileUtils;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.model.ChapterOrderInfo;
import com.cynonor.filinovel.service.RequestApiLib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class BookLoader extends BaseLoader {

    public volatile static BookLoader instance;

    /**
     * Double-checked locking. The outer check skips the lock once the loader exists. The inner
     * check stops two threads that both saw null from each building one. The volatile field makes
     * the published instance visible only when it is fully constructed.
     */
    public static BookLoader getInstance() {
        if (instance == null) {
            synchronized (BookLoader.class) {
                if (instance == null) {
                    instance = new BookLoader();
                }
            }
        }
        return instance;
    }

    public DownLoadFileManager fileManager;

    public BookLoader() {
        super();

        fileManager = new DownLoadFileManager();
    }

    public DownloadQueue downloadQueue = new DownloadQueue();
    /**
     * Empties the pending tasks and their keys but leaves the worker thread alive and blocked on
     * the queue, so later enqueues still run. A task already taken by the worker is not stopped.
     */
    public void cancelDownloads() {
        if(downloadQueue != null) {
            downloadQueue.clearQueue();
        }
    }


    /**
     * 章节内容写入本地文件并更新数据库
     */
    public final void downloadPayChapter(Book book, Chapter chapter, DownLoadListener listener) {
        // The whole write happens off the caller's thread. A missing book or chapter, content of
        // 10 characters or fewer, or a failed file write all end with code 17; only a finished
        // write and DB save reports code 1. With a null listener the work still runs but nobody is
        // told.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                if (book != null && chapter != null && !TextUtils.isEmpty(chapter.content)
                        && chapter.content.length() > 10) {
                    // For example, bookId "B1" and chapter id 42 give bookDirPath + "B1/42.kf".
                    String filePath = bookDirPath + book.bookId + "/" + chapter.id + ".kf";
                    // This changes the content of the chapter object the caller passed in, not
                    // just the text written to the file.
                    if (!chapter.content.endsWith("\n")) {
                        chapter.content = chapter.content + "\n";
                        LogUtils.d("downloadPayChapter: change line");
                    }
                    if (FileUtils.writeToLocalContent(chapter.content, filePath)) {
                        // An existing row keeps its other stored fields and only takes the
                        // payment, type and location fields below. A new row is inserted from the
                        // passed chapter as is, so charged is forced to true only on the update
                        // path.
                        Chapter loadChapter = DBUtils.getChapterInstance().findChapterInfo(book.bookId, chapter.id.longValue());
                        if (loadChapter == null) {
                            chapter.isDownload = "0";
                            chapter.filePath = filePath;
                            DBUtils.getChapterInstance().insertChapter(chapter);
                        } else {
                            loadChapter.isDownload = "0";
                            loadChapter.charged = true;
                            loadChapter.filePath = filePath;
                            loadChapter.buyWay = chapter.buyWay;
                            loadChapter.payWay = chapter.payWay;
                            loadChapter.consumeType = chapter.consumeType;
                            loadChapter.note = chapter.note;
                            loadChapter.type = chapter.type;
                            loadChapter.formatType = chapter.formatType;
                            loadChapter.cdn = chapter.cdn;
                            DBUtils.getChapterInstance().updateChapter(loadChapter);
                        }
                        if (listener != null) {
                            listener.onResult(new LoadResult(1));
                            // The return keeps a successful write from also falling through to the
                            // code-17 report below.
                            return;
                        }
                    }
                }
                if (listener != null) {
                    listener.onResult(new LoadResult(17));
                }
            }
        });
    }

    /**
     * 加载单章，from 标记为 READER
     */
    public void loadSingleChapter(Book book, final long chapterId, final int loadType, LoadSingleChapterListener listener) {
        // With no listener the load is skipped entirely, since no result could be delivered.
        if(listener == null) {
            return;
        }

        if (book == null || !book.isCanShow()) {
            listener.onStop();
            return;
        }


        // readerFrom is copied with "from" set to "READER"; for example {"a":1} becomes an object
        // holding both a and from. If readerFrom is empty or not valid JSON, an empty string is
        // sent instead.
        String oldReaderFromStr = "";
        if(!TextUtils.isEmpty(book.readerFrom)) {
            JSONObject readerFromObj;
            try {
                readerFromObj = new JSONObject(book.readerFrom);
                readerFromObj.put("from","READER");
                oldReaderFromStr = readerFromObj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Results come back to PlainOrderLoadCallback, which writes the first returned chapter and
        // queues the others.
        loadChapterOrder(book.bookId, loadType, chapterId, oldReaderFromStr,
                new PlainOrderLoadCallback(this, listener, book, chapterId));
    }

    /**
     * 单章加载接口
     * @param book 书籍
     * @param chapter 要加载的章节
     * @param autoPay 是否自动支付
     * @param payFrom 付费场景
     * @param listener 回调
     */
    public void loadChapterAndOrder(Book book, Chapter chapter, boolean autoPay, boolean noticeShowLoadTipAfter5s,
                                    boolean fromPlatform, String payFrom, LoadSingleChapterListener listener) {
        if(listener == null) {
            return;
        }

        // A null book returns without any callback, while a book that cannot be shown gets onStop.
        if (book == null) {
            return;
        }
        if (!book.isCanShow()) {
            listener.onStop();
            return;
        }

        // Exactly one chapter id is requested, which matches the count of 1 passed below.
        List<Long> chapterlist = new ArrayList<>();
        chapterlist.add(chapter.id);

        // Auto-pay is on only if the caller asks for it and the book's stored flag allows it. When
        // autoPay is false the database is not read.
        boolean isAuto = false;
        if (autoPay) {
            isAuto = DBUtils.getBookInstance().isAutoPayByBookId(book.bookId);
        }

        String oldReaderFromStr = "";
        // Same readerFrom rewrite as loadSingleChapter, but "from" takes the caller's payFrom
        // value.
        if(!TextUtils.isEmpty(book.readerFrom)) {
            JSONObject readerFromObj;
            try {
                readerFromObj = new JSONObject(book.readerFrom);
                readerFromObj.put("from",payFrom);
                oldReaderFromStr = readerFromObj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        loadChaptersAndOrder(book.bookId, 1, chapterlist, isAuto, noticeShowLoadTipAfter5s,fromPlatform,oldReaderFromStr,false,
                new OrderLoadCallback(this, listener, book, chapter));
    }

    public void preloadNextChapters(Book book, long startChapterId) {
        // Preloading only runs for books whose bookfrom is 1 and that can be shown. The database
        // lookups and the request happen in PreloadTask on a child thread.
        if(book == null || book.bookfrom != 1 || !book.isCanShow()) {
            return;
        }

        GnSchedulers.child(new PreloadTask(this, book, startChapterId));
    }

    public void quickOpenBook(String bookId, long startChapterId, QuickOpenBookListener listener) {
        if(listener == null) {
            return;
        }

        // onStart fires before validation, so an empty bookId gives the listener onStart followed
        // by onFail.
        listener.onStart();
        if(TextUtils.isEmpty(bookId)) {
            listener.onFail("BookId为空");
            return;
        }

        // QuickOpenObserver checks the response, then QuickOpenSaveTask stores it and calls
        // onOpened or onFail.
        RequestApiLib.getInstance().getQuickBook(bookId,startChapterId, new QuickOpenObserver(this, listener,
                startChapterId, bookId));
    }

    public static class ChapterTask {
        public Book book;
        public Chapter chapter;
        public ChapterTask(Book b, Chapter c) { this.book = b; this.chapter = c; }

        /**
         * Dedupe key, for example "B1+42" for book B1 chapter 42. The key needs a non-null book
         * and chapter.
         */
        public String getKey() { return book.bookId + "+" + chapter.id; }
    }

    // 下载队列实体，带排重
    public class DownloadQueue implements Runnable {
        /**
         * Set once a worker has been scheduled. It is cleared only when run() leaves through an
         * exception, which lets the next enqueueDownload start a fresh worker.
         */
        public volatile boolean running;
        public BlockingQueue<ChapterTask> taskQueue = new LinkedBlockingQueue<>();
        /**
         * Concurrent set of keys for tasks that are queued or just taken, used by enqueue to
         * refuse duplicates.
         */
        public Set<String> pendingKeys = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
        public ChapterTask currentTask;

        public void clearQueue() {
            taskQueue.clear();
            pendingKeys.clear();
        }

        public void enqueue(ChapterTask task) {
            // add returns false for a key that is already pending, so a duplicate task never
            // reaches the queue. put on this unbounded queue does not wait for space.
            if (pendingKeys.add(task.getKey())) {
                try {
                    taskQueue.put(task);
                } catch (InterruptedException e) {
                    ALog.printStackTrace(e);
                }
            }
        }

        public boolean isRunning() { synchronized(this) { return running; } }

        public void startWorker() {
            // The check and the scheduling share one lock, so callers racing here schedule at most
            // one worker.
            synchronized(this) {
                if (this.running) {
                    return;
                }
                GnSchedulers.child(this);
                this.running = true;
            }
        }

        @Override
        public void run() {
            try {
                while (true) {
                    // take() blocks until a task arrives, so the loop waits for the life of the
                    // worker and ends only through an exception.
                    currentTask = taskQueue.take();
                    if (currentTask == null) break;

                    // downloadPayChapter only schedules the write on another child thread, so the
                    // key below is removed as soon as the write is scheduled. The empty listener
                    // ignores the result.
                    BookLoader.this.downloadPayChapter(currentTask.book, currentTask.chapter, new DownLoadListener() {
                        @Override
                        public void onResult(LoadResult loadResult) {

                        }
                    });

                    pendingKeys.remove(currentTask.getKey());
                }
            } catch (Exception e) {
                ALog.printStackTrace(e);
                // Resetting running lets startWorker schedule a new worker on the next
                // enqueueDownload.
                synchronized(this) { running = false; }
            }
        }
    }

    public final void enqueueDownload(Book book, Chapter chapter) {
        // isRunning is read under the lock, and startWorker checks again under the same lock, so a
        // race here still yields one worker.
        if(!downloadQueue.isRunning()) {
            downloadQueue.startWorker();
        }
        downloadQueue.enqueue(new ChapterTask(book, chapter));
    }

    /**
     * Each load reports through these methods: onStart first, then one of stop, error, loaded,
     * need-order or need-login.
     */
    public interface LoadSingleChapterListener {
        void onStart();
        void onStop();
        void onError(int errCode, String errMsg);
        void onLoaded(ChapterOrderInfo info);
        void onNeedOrder(ChapterOrderInfo info);
        void onNeedLogin(ChapterOrderInfo info);
    }

    public interface QuickOpenBookListener {
        void onStart();
        void onOpened(String bookId, Chapter chapter);
        void onFail(String msg);
    }

    public interface DownLoadListener {
        void onResult(LoadResult loadResult);
    }

}
