/*
 * Keeps each book's local chapter table in step with chapter lists supplied by callers and answers
 * reading-navigation queries over it. Lookups run raw WHERE clauses on the greenDAO ChapterDao,
 * ordered by the `index` column, while prev/next navigation follows each chapter's stored
 * prevChapterId and nextChapterId links. A full-list sync in dealAllChapterUpdate first deletes
 * local chapters missing from the new list and moves the book's current chapter if it was removed.
 * It then merges the rest through updateChapterDB and only afterwards records the list version.
 * Merge results are announced through a LiveData value or an RxBus event.
 */
package com.module.common.db.manager;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.module.common.cache.ChapterObserver;
import com.module.common.db.DBUtils;
import com.module.common.db.dao.ChapterDao;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChapterManager extends BaseDaoManager<ChapterDao> {

    private static ChapterManager instance;

    public static ChapterManager getInstance() {
        if (instance == null) {
            synchronized (ChapterManager.class) {
                if (instance == null) {
                    instance = new ChapterManager();
                }
            }
        }
        return instance;
    }

    /**
     * 能否加载这章
     */
    private boolean isCanLoad(Chapter chapter) {
        if (chapter == null) {
            return false;
        }

        // Empty, "1" and "-1" download states count as loadable; every other value drops the
        // chapter from findPrevLoadChapterInfo.
        if (TextUtils.isEmpty(chapter.isDownload)
                || TextUtils.equals(chapter.isDownload, "1")
                || TextUtils.equals(chapter.isDownload, "-1")) {
            return true;
        }

        return false;
    }

    public void dealAllChapterUpdate(final String bookId, final List<Chapter> newChapterList, final int chapterListVersion) {
        // All work runs inside the Runnable handed to GnSchedulers.child, so the caller gets no
        // result and no signal when it ends.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {

                LogUtils.d("dealAllChapterUpdate-开始时间");
                List<Chapter> localChapterList = findAllByBookId(bookId);
                // Nothing happens when the book has no stored chapters or the new list is empty,
                // so new chapters are not inserted for a book with no local rows.
                if (ListUtils.isEmpty(localChapterList)) {
                    return;
                }
                if (ListUtils.isEmpty(newChapterList)) {
                    return;
                }

                Set<Long> newIds = new HashSet<>();
                for (Chapter chapter : newChapterList) {
                    newIds.add(chapter.id);
                }

                if (newIds.size() == 0) {
                    return;
                }

                // Example: local ids 1, 2, 3 and new ids 2, 3, 4 give removeList [1]; the merge
                // below then updates 2 and 3 and inserts 4.
                List<Long> removeList = new ArrayList<>();
                for (Chapter chapter : localChapterList) {
                    if (!newIds.contains(chapter.id)) {
                        removeList.add(chapter.id);
                    }
                }

                // Removes the stale rows and, inside deleteChaptersByIds, moves the book's current
                // chapter if it was one of them.
                deleteChaptersByIds(bookId, removeList);

                // runNow true runs the merge on this same thread, so the version below is written
                // only after inserts and updates finish; the bus event is posted but no LiveData
                // is set.
                updateChapterDB(newChapterList, null, bookId, true, true);

                DBUtils.getBookInstance().updateChapterListVersion(bookId, chapterListVersion);

                LogUtils.d("dealAllChapterUpdate-结束时间");
            }
        });
    }

    //--------------------------------------------------------------------------------增删改查--------------------------------------------------------------------------------------
    public void deleteAllChapter() {
        getEntityDao().deleteAll();
    }

    public void deleteChapter(long chapterId) {
        getEntityDao().deleteByKey(chapterId);
    }

    public void deleteChapter(Chapter chapter) {
        if (chapter != null) {
            getEntityDao().deleteByKey(chapter.id);
        }
    }

    public void deleteChapters(List<Chapter> list) {
        if (!ListUtils.isEmpty(list)) {
            List<Long> ids = new ArrayList<>();
            for (Chapter chapter : list) {
                ids.add(chapter.id);
            }
            if (!ListUtils.isEmpty(ids)) {
                getEntityDao().deleteByKeyInTx(ids);
            }
        }
    }

    //删除这本书的所有章节
    public void deleteChaptersByBookId(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // Bulk SQL delete that leaves Chapter entities already loaded into the identity scope
        // untouched.
        getEntityDao().queryBuilder().where(ChapterDao.Properties.BookId.eq(bookId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    //删除书籍的所有章节
    public void deleteChaptersByBooks(List<String> bookIds) {
        if (ListUtils.isEmpty(bookIds)) {
            return;
        }
        getEntityDao().queryBuilder().where(ChapterDao.Properties.BookId.in(bookIds)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    //删除章节
    public void deleteChaptersByIds(String bookId, List<Long> ids) {
        // A null or empty id list skips both the delete and the reading-position check.
        if (!ListUtils.isEmpty(ids)) {
            getEntityDao().deleteByKeyInTx(ids);
            LogUtils.d("时间 删除章节list大小： " + ids.size());
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book != null) {
                // If book.currentCatalogId no longer resolves, chapterIndex and currentCatalogId
                // move to the chapter findNearReadedChapterByIndex returns; when it returns null the book
                // is left unchanged.
                if (DBUtils.getChapterInstance().findChapterInfo(bookId, book.currentCatalogId) == null) {
                    Chapter chapter = findNearReadedChapterByIndex(bookId, "" + book.chapterIndex);
                    if (chapter != null) {
                        book.chapterIndex = chapter.index;
                        book.currentCatalogId = chapter.id;
                        DBUtils.getBookInstance().updateBook(book);
                    }
                }
            }
            LogUtils.d("结束时间：书籍ID：" + bookId);
        }
    }

    public void detachAll() {
        getEntityDao().detachAll();
    }

    //找到这本书的所有章节
    public List<Chapter> findAllByBookId(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        // Backticks quote index, an SQL keyword, as a column name; an empty bookId gives null,
        // otherwise a possibly empty list in index order.
        String where = "where bookId = ? order by `index`";
        List<Chapter> list = getEntityDao().queryRaw(where, bookId);
        return list;
    }

    //按购买方式查找章节
    public List<Chapter> findChapterByConsumeType(String type) {
        // No guard here: the type is bound as given and matches chapters of every book.
        String where = "where buyWay = ? order by `index`";
        List<Chapter> list = getEntityDao().queryRaw(where, type);
        return list;
    }

    //找到当前章节的信息
    public Chapter findChapterInfo(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        String where = "where bookId = ? and chapterId = ?";
        // The id is bound as text; when several rows match, only the first returned is used. The
        // String overload below runs the same query.
        List<Chapter> list = getEntityDao().queryRaw(where, bookId, "" + chapterId);
        if (!ListUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    //找到当前章节的信息
    public Chapter findChapterInfo(String bookId, String chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        String where = "where bookId = ? and chapterId = ?";
        List<Chapter> list = getEntityDao().queryRaw(where, bookId, "" + chapterId);
        if (!ListUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    //找到第一章
    public Chapter findFirstChapter(String bookId) {
        if (!TextUtils.isEmpty(bookId)) {
            String where = "where bookId = ? order by `index` limit 1";
            List<Chapter> list = getEntityDao().queryRaw(where, bookId);
            if (!ListUtils.isEmpty(list)) {
                return list.get(0);
            }
        }
        return null;
    }

    public Chapter findFirstNoDownloadChapter(String bookId) {
        if (!TextUtils.isEmpty(bookId)) {
            String where = "where bookId = ? and isDownload=? order by `index` limit 1";
            // Lowest-index chapter whose isDownload is "1", or null when the book has none.
            List<Chapter> list = getEntityDao().queryRaw(where, bookId, "1");
            if (!ListUtils.isEmpty(list)) {
                return list.get(0);
            }
        }
        return null;
    }

    //找到第一收费章节
    public Chapter findFirstTollChapter(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        // Only chapters priced above zero qualify; null when the book has none.
        String where = "where bookId = ? and price > 0 order by `index` limit 1";
        List<Chapter> list = getEntityDao().queryRaw(where, bookId);
        if (ListUtils.isEmpty(list)) {
            return null;
        } else {
            return list.get(0);
        }
    }

    //找到最后一章
    public Chapter findLastChapter(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        String where = "where bookId = ? order by `index` desc limit 1";
        List<Chapter> list = getEntityDao().queryRaw(where, bookId);
        if (ListUtils.isEmpty(list)) {
            return null;
        } else {
            return list.get(0);
        }
    }

    //找到当前章离上首阅读的章节
    public Chapter findNearReadedChapter(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        // Resolves the chapter's index first, so an unknown chapter id gives null instead of
        // searching the whole book.
        Chapter chapter = findChapterInfo(bookId, chapterId);
        if (chapter == null) {
            return null;
        }
        return findNearReadedChapterByIndex(bookId, "" + chapter.index);
    }

    private Chapter findNearReadedChapterByIndex(String bookId, String index) {
        // Nearest earlier chapter by index with isRead = 0, e.g. current index 10 with unread
        // chapters at 3 and 7 gives the one at 7; null when none qualifies.
        String where = "where bookId = ? and isRead = 0 and `index` < ? order by `index`  desc limit 1";
        List<Chapter> list = getEntityDao().queryRaw(where, bookId, index);
        return ListUtils.isEmpty(list) ? null : list.get(0);
    }

    //下一章章节信息
    public Chapter findNextChapterInfo(Chapter chapter) {
        if (chapter != null) {
            // Follows the stored nextChapterId link, not index order; a link pointing to no stored
            // row yields null.
            return findChapterInfo(chapter.bookId, chapter.nextChapterId);
        }
        return null;
    }

    //下一首未下载章节的信息
    public Chapter findNextNotDown(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        Chapter chapter = findChapterInfo(bookId, chapterId);
        if (chapter == null) {
            return null;
        }
        // Searches by index after the current chapter for isDownload "1", passing over any
        // chapters in between that have other states.
        String where = "where bookId = ? and `index` > ? and isDownload = ? order by `index` limit 1";
        List<Chapter> list = getEntityDao().queryRaw(where, bookId, "" + chapter.index, "1");
        if (ListUtils.isEmpty(list)) {
            return null;
        } else {
            return list.get(0);
        }
    }

    //当前章节之后的所有章节
    public List<Chapter> findOtherChapters(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        Chapter chapter = findChapterInfo(bookId, chapterId);
        if (chapter == null) {
            return null;
        }
        // Every later chapter by index, excluding the current one; the list is empty at the last
        // chapter.
        String where = "where bookId = ? and `index` > ? order by `index` ";
        List<Chapter> list = getEntityDao().queryRaw(where, bookId, "" + chapter.index);
        return list;
    }

    //上一章章节信息
    public Chapter findPrevChapterInfo(String bookId, String chapterId) {
        Chapter currChapter = findChapterInfo(bookId, chapterId);
        if (currChapter != null) {
            return findChapterInfo(bookId, currChapter.prevChapterId);
        }
        return null;
    }

    //上一章章节信息
    public Chapter findPrevChapterInfo(Chapter chapter) {
        if (chapter != null) {
            return findChapterInfo(chapter.bookId, chapter.prevChapterId);
        }
        return null;
    }

    //从当前章节起向后取num章，只保留可加载的章节
    public List<Chapter> findPrevLoadChapterInfo(Chapter chapter, int num) {
        // At most num chapters are examined, the start one included: num 3 checks the start and
        // its next two, and num 1 or less checks only the start. Each step costs one query, and
        // the walk stops when a next link finds no row. Chapters failing isCanLoad are dropped, so
        // the list can be shorter than num or empty.
        if (chapter != null) {
            List<Chapter> chapters = new ArrayList<>();
            if (isCanLoad(chapter)) {
                chapters.add(chapter);
            }
            Chapter nextChapter = chapter;
            for (int i = 1; i < num; i++) {
                nextChapter = findNextChapterInfo(nextChapter);
                if (nextChapter == null) {
                    break;
                }
                if (isCanLoad(nextChapter)) {
                    chapters.add(nextChapter);
                }
            }
            return chapters;
        }
        return null;
    }

    //插入章节数据
    public boolean insertChapter(Chapter chapter) {
        if (chapter == null) {
            return false;
        }
        getEntityDao().insertOrReplaceInTx(chapter);
        return true;
    }

    //把所有章节信息插入数据库
    public void insertChapters(List<Chapter> chapters) {
        if (!ListUtils.isEmpty(chapters)) {
            getEntityDao().insertOrReplaceInTx(chapters);
            // Detaching after the bulk write stops later queries from handing back older in-memory
            // copies of the replaced chapters.
            detachAll();
        }
    }

    //更新当前章节信息
    public void updateChapter(Chapter chapter) {
        if (chapter == null) {
            return;
        }
        getEntityDao().updateInTx(chapter);
    }

    public void updateChapterDB(final List<Chapter> updateChapters, final MutableLiveData<Boolean> event, final String bookId, final boolean isPostBus) {
        updateChapterDB(updateChapters, event, bookId, isPostBus, false);
    }

    private void updateChapterDB(final List<Chapter> updateChapters, final MutableLiveData<Boolean> event, final String bookId, final boolean isPostBus, final boolean runNow) {
        // Null or empty input returns before anything is scheduled.
        if (ListUtils.isEmpty(updateChapters)) {
            return;
        }
        Runnable merge = new Runnable() {
            @Override
            public void run() {
                List<Chapter> local = new ArrayList<>();
                List<Chapter> insertList = new ArrayList<>();
                List<Chapter> updateList = new ArrayList<>();
                Map<Long, Chapter> localMap = new HashMap<>();

                // Local rows are keyed by id so each remote chapter is matched with one map
                // lookup; a remote id with no local row goes to insertList.
                for (Chapter chapter : ChapterManager.getInstance()
                        .findAllByBookId(bookId)) {
                    localMap.put(chapter.id, chapter);
                }

                for (Chapter remote : updateChapters) {
                    Chapter localChapter = localMap.get(remote.id);
                    // Matched rows keep their local download state, progress, read time and note
                    // fields; only the fields copied below change.
                    if (localChapter != null) {
                        localChapter.id = remote.id;
                        localChapter.nextChapterId = remote.nextChapterId;
                        localChapter.prevChapterId = remote.prevChapterId;
                        localChapter.chapterName = remote.chapterName;
                        localChapter.index = remote.index;
                        localChapter.price = remote.price;
                        // An empty remote buyWay keeps the local value instead of blanking it.
                        if (!StringUtil.isEmpty(remote.buyWay)) {
                            localChapter.buyWay = remote.buyWay;
                        }
                        localChapter.payWay = remote.payWay;
                        localChapter.consumeType = remote.consumeType;
                        localChapter.formatType = remote.formatType;
                        localChapter.type = remote.type;
                        // Only a remote isRead of "0" is taken; any other remote value leaves the
                        // local flag as it was.
                        if ("0".equals(remote.isRead)) {
                            localChapter.isRead = remote.isRead;
                        }

                        localChapter.charged = remote.charged;
                        updateList.add(localChapter);
                    } else {
                        insertList.add(remote);
                    }
                }
                LogUtils.d("删除-处理更新数据-结束时间： " +System.currentTimeMillis());
                if (!ListUtils.isEmpty(insertList)) {
                    // New rows go through insertChapters, which also detaches all loaded chapters;
                    // the updates are then written in one transaction.
                    DBUtils.getChapterInstance().insertChapters(insertList);
                }

                if (!ListUtils.isEmpty(updateList)) {
                    DBUtils.getChapterInstance().updateChapters(updateList);
                }

                if (event != null) {
                    // postValue lets the LiveData be set from whichever thread runs the merge.
                    event.postValue(true);
                }
                if (isPostBus) {
                    // Posted after both writes, so receivers read the merged table.
                    RxBus.getDefault().post(new BusEvent(10050));
                }
                LogUtils.d("删除-结束时间： " +System.currentTimeMillis());
            }
        };
        // runNow executes the merge on the calling thread; otherwise it is queued on
        // GnSchedulers.child and the caller returns at once.
        if (runNow) {
            merge.run();
        } else {
            GnSchedulers.child(merge);
        }
    }

    public void updateChapters(List<Chapter> list) {
        if (!ListUtils.isEmpty(list)) {
            getEntityDao().updateInTx(list);
        }
    }

    public void updateNoteNoteInfo(final String bookId, final String noteId, final long count, final boolean isPraise) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // The note id is looked up as a chapter id of the book; nothing is written when no
                // row matches.
                Chapter chapter = findChapterInfo(bookId, noteId);
                if (chapter != null) {
                    chapter.praise = isPraise;
                    chapter.notePraiseCount = count;
                    updateChapter(chapter);
                }
            }
        });
    }

    public void updateReaderProgress(String bookId, String chapterId, int progress) {
        // Only a found chapter gets the new progress; updateChapter returns without writing in the
        // null case.
        Chapter chapter = findChapterInfo(bookId, chapterId);
        if (chapter != null) {
            chapter.progress = progress;
        }
        updateChapter(chapter);
    }

    public void updateReaderTime(String bookId, String chapterId, long readTime) {
        // Same shape as updateReaderProgress: a missing chapter leads to no write.
        Chapter chapter = findChapterInfo(bookId, chapterId);
        if (chapter != null) {
            chapter.readTime = readTime;
        }
        updateChapter(chapter);
    }

    public Chapter findNextChapterInfo(String bookId, String chapterId) {
        Chapter currChapter = findChapterInfo(bookId, chapterId);
        if (currChapter != null) {
            return findChapterInfo(bookId, currChapter.nextChapterId);
        }
        return null;
    }

    @Override
    public ChapterDao getEntityDao() {
        return DaoManager.getInstance().getChapterDao();
    }

    public void findChapterInfo(String bookId, long chapterId, ChapterObserver observer) {
        // The lookup runs on an io thread and the observer is called on the main thread. A found
        // chapter arrives through onNext, and a missing one arrives as onError with a
        // NullPointerException.
        Observable.create(new ObservableOnSubscribe<Chapter>() {
            @Override
            public void subscribe(ObservableEmitter<Chapter> emitter) throws Exception {
                Chapter chapter = findChapterInfo(bookId, chapterId);
                if (chapter != null) {
                    emitter.onNext(chapter);
                } else {
                    emitter.onError(new NullPointerException());
                }

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
