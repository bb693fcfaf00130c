/*
 * Keeps the user's bookshelf in step between the local book database and the server. initBooks
 * posts the stored shelf, then on a worker prepareAndUpload snapshots shelf books into syncBooks,
 * uploadShelf groups them by add type into four more lists and sends all five, and syncShelf
 * merges the reply into local rows and posts the reloaded shelf. deleteBooks removes rows locally,
 * then reports normal and recommended ids through the shared recommendedBookIds field. The upload
 * lists are reused fields refilled on each run, and bookListLiveData exists only after
 * getShelfLiveData is called.
 */
package com.cynonor.filinovel.viewmodels.newshelf;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.db.manager.BookManager;
import com.module.common.log.GHUtils;
import com.module.common.log.NRTrackLog;
import com.module.common.net.BaseObserver;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.ALog;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.model.ChapterListInfo;
import com.cynonor.filinovel.model.SimpleBook;
import com.cynonor.filinovel.model.SyncBookShelf;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NewShelfViewModel extends BaseViewModel {

    /**
     * Null until getShelfLiveData creates it; loadShelfBooks and syncShelf post to it without a
     * check, so that call must come first.
     */
    public MutableLiveData<List<Book>> bookListLiveData;

    /**
     * uploadShelf refills the four grouped lists itself but not syncBooks, so calling it without
     * collectSyncBookSimple first resends the previous syncBooks snapshot.
     */
    public List<SimpleBook> syncBooks = new ArrayList<>();
    public List<SimpleBook> normalBooks = new ArrayList<>();
    public List<SimpleBook> type2Books = new ArrayList<>();
    public List<SimpleBook> type3Books = new ArrayList<>();
    public List<SimpleBook> type4Books = new ArrayList<>();
    /**
     * Set only by deleteBooks, just before reportShelfRemoval reads it; null before the first
     * deletion with a non-empty list.
     */
    public List<String> recommendedBookIds;

    public NewShelfViewModel(@NonNull Application application) {
        super(application);
    }

    private void syncShelf(SyncBookShelf syncBookShelf) {
        // A missing reply or an empty server list leaves the local shelf and the LiveData
        // untouched.
        if (syncBookShelf == null || ListUtils.isEmpty(syncBookShelf.list)) {
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Runs before any findBookInfo lookup in the loop, so each lookup sees the
                // database after this removal.
                DBUtils.getBookInstance().deleteRecommendBooks();
                List<String> deleteBookIds = new ArrayList<>();
                List<Book> newBooks = new ArrayList<>();
                List<Book> updateBooks = new ArrayList<>();
                for (Book serverBook : syncBookShelf.list) {
                    if (serverBook == null) {
                        continue;
                    }
                    String source = serverBook.bookMark;
                    // DELETE queues only ids of books present locally, for one batch delete after
                    // the loop, and logs a forced deletion; USER_DELETE removes the book from the
                    // shelf at once. Both skip the merge below.
                    if ("DELETE".equals(serverBook.status)) {
                        Book localBook = DBUtils.getBookInstance().findBookInfo(serverBook.bookId);
                        if (localBook != null) {
                            deleteBookIds.add(serverBook.bookId);
                            NRTrackLog.INSTANCE.logForceDeleteBook(
                                serverBook.bookId, "xsj", "DELETE");
                        }
                        continue;
                    } else if ("USER_DELETE".equals(serverBook.status)) {
                        DBUtils.getBookInstance().removeFromShelf(serverBook.bookId);
                        continue;
                    }

                    Book localBook = DBUtils.getBookInstance().findBookInfo(serverBook.bookId);
                    if (localBook == null) {
                        // Book not stored locally yet: insert it as a shelf book
                        serverBook.isAddBook = 1;
                        // Defaults for tracking a cloud-synced book; a RECOMMENDED mark switches
                        // them to recommendation values and sets initStatus 3, which
                        // collectSyncBooks later sends in type3Books. A missing mark becomes
                        // "normal"; any other mark is kept.
                        String section = "zone_sjtb";
                        String sourceFromSub = "CloudSync";
                        if (!TextUtils.isEmpty(source)) {
                            if (TextUtils.equals("RECOMMENDED", source)) {
                                serverBook.initStatus = 3;
                                sourceFromSub = "ShelfRecommend";
                                section = "sjtjs";
                            }
                        } else {
                            serverBook.bookMark = "normal";
                        }
                        // Position of this book in the server list, used as the tracking index,
                        // for example "2" for the third entry; indexOf rescans the list for each
                        // new book.
                        int index = syncBookShelf.list.indexOf(serverBook);
                        serverBook.readerFrom = GHUtils.getGhInfo(
                                "xsj", "xsj", "Shelf", "0", section,
                                sourceFromSub, String.valueOf("0"), serverBook.bookId, serverBook.bookName, index + "",
                                "READER", serverBook.moduleId,
                                serverBook.getRecommendSource(), serverBook.sessionId,
                                serverBook.experimentId, serverBook.ext).toString();
                        newBooks.add(serverBook);
                    } else {
                        localBook.isAddBook = 1;

                        int latestChapterId = serverBook.chapterIndex;
                        // A zero or negative chapterIndex from the server keeps the local value.
                        if (latestChapterId > 0) {
                            localBook.chapterIndex = latestChapterId;
                        }
                        // Only a non-empty mark copies recommendedIndex and bookMark; an existing
                        // recommended book gets the fixed tracking index "4" rather than its list
                        // position.
                        if (!TextUtils.isEmpty(source)) {
                            localBook.recommendedIndex = serverBook.recommendedIndex;
                            localBook.bookMark = serverBook.bookMark;
                            if (TextUtils.equals("RECOMMENDED", source)) {
                                localBook.initStatus = 3;
                                localBook.readerFrom = GHUtils.getGhInfo(
                                        "xsj", "xsj", "Shelf", "0", "sjtjs",
                                        "ShelfRecommend", String.valueOf("0"), serverBook.bookId,
                                        serverBook.bookName, "4", "READER",
                                        serverBook.moduleId, serverBook.getRecommendSource(),
                                        serverBook.sessionId, serverBook.experimentId, serverBook.ext).toString();
                            }
                        } else {
                            localBook.bookMark = "normal";
                        }
                        localBook.language = serverBook.language;
                        localBook.cover = serverBook.cover;
                        localBook.writeStatus = serverBook.writeStatus;
                        localBook.chapterCount = serverBook.chapterCount;
                        localBook.authorId = serverBook.authorId;
                        localBook.contractStatus = serverBook.contractStatus;
                        localBook.promotionInfo = serverBook.promotionInfo;
                        localBook.tts = serverBook.tts;
                        localBook.voices = serverBook.voices;

                        long serverCatalogId = serverBook.latestChapterId;
                        // A server value of 0 leaves currentCatalogId as stored.
                        if (serverCatalogId != 0) {
                            localBook.currentCatalogId = serverCatalogId;
                        }
                        localBook.publisher = serverBook.publisher;
                        int localVersion = localBook.chapterListVersion;
                        int serverVersion = serverBook.chapterListVersion;
                        // Refresh the chapter list when the server has a newer version
                        if (localVersion < serverVersion) {
                            refreshChapterList(localBook.bookId, serverVersion);
                        }
                        localBook.lastChapterTime = serverBook.lastChapterTime;

                        localBook.chapterFlag = serverBook.chapterFlag;
                        localBook.lastUpdateTimeDisplay = serverBook.lastUpdateTimeDisplay;
                        updateBooks.add(localBook);
                    }
                }
                // Deletes run before inserts and updates, and detachCache runs before the shelf is
                // reloaded and posted from this worker with postValue.
                BookManager.getInstance().deleteBooksByBookId(deleteBookIds);
                BookManager.getInstance().insertBooks(newBooks);
                BookManager.getInstance().updateBooks(updateBooks);
                DBUtils.getBookInstance().detachCache();
                List<Book> books = DBUtils.getBookInstance().findAllShelfBooks();
                bookListLiveData.postValue(books);
            }
        });

    }

    /**
     * Forwards to fetchChapterList with the same book id and version.
     */
    private void refreshChapterList(String id, int chapterListVersion) {
        fetchChapterList(id, chapterListVersion);
    }

    public void uploadShelf() {
        // Without a stored user id nothing is collected or sent.
        String userId = SpData.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // collectSyncBooks returns true on every path, so this check never stops the
                // upload as written.
                if (!collectSyncBooks()) {
                    return;
                }

                // Passed as the first argument of syncBookShelf on every upload.
                int addToShelfSources = 1;

                RequestApiLib.getInstance().syncBookShelf(addToShelfSources,
                        normalBooks,
                        type2Books,
                        type3Books,
                        type4Books,
                        syncBooks,
                        new BaseObserver<SyncBookShelf>() {

                            @Override
                            public void onFailure(int code, String msg) {
                                // Failure only logs and shows a toast; local rows and the LiveData
                                // stay as they were.
                                ALog.cmtDebug("msg:" + msg);
                                ErrorUtils.errorToast(code, msg, "");
                            }

                            @Override
                            public void onSuccess(SyncBookShelf result) {
                                // Success runs the merge, which schedules its own worker for the
                                // database work.
                                syncShelf(result);
                            }
                        });
            }
        });
    }

    public void reportShelfRemoval(final List<String> booksToRemove) {
        // The request is skipped only when both lists are empty; one non-empty list is enough, and
        // the other is sent as it stands.
        if (ListUtils.isEmpty(booksToRemove) && ListUtils.isEmpty(recommendedBookIds)) {
            return;
        }
        // The reply body is ignored; failure shows a toast but restores nothing, since deleteBooks
        // has already removed the local rows.
        RequestApiLib.getInstance().deleteShelfBooks(booksToRemove, recommendedBookIds, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(int i, String s) {
                ErrorUtils.errorToast(i, s, "");
            }
        });
    }

    /**
     * Each call fills its own recommended list, which becomes recommendedBookIds when the worker
     * reports it. Local rows are deleted before the server is told, whatever its answer, and the
     * shelf is reloaded even for an empty input.
     */
    public void deleteBooks(final List<Book> deleteBooks) {
        final List<String> recommendedIds = new ArrayList<>();
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Local rows go first, so the reload at the end no longer shows them even if the
                // server call later fails.
                DBUtils.getBookInstance().deleteBooks(deleteBooks);
                if (!ListUtils.isEmpty(deleteBooks)) {
                    List<String> normalIds = new ArrayList<>();
                    for (Book book : deleteBooks) {
                        // Books marked RECOMMENDED go to the recommended list, all others to
                        // normal ids; for example marks RECOMMENDED, normal and null give one
                        // recommended id and two normal ones.
                        if ("RECOMMENDED".equals(book.bookMark)) {
                            recommendedIds.add(book.bookId);
                        } else {
                            normalIds.add(book.bookId);
                        }
                    }
                    // The lock pairs the field write with the report that reads it, so a
                    // concurrent deleteBooks cannot swap in its list between the two.
                    synchronized (NewShelfViewModel.this) {
                        recommendedBookIds = recommendedIds;
                        reportShelfRemoval(normalIds);
                    }
                }
                loadShelfBooks();
            }
        });
    }

    /**
     * Rebuilds the four add-type lists from a fresh database read on the calling thread; syncBooks
     * is not touched here.
     */
    public final boolean collectSyncBooks() {
        List<Book> shelfBooks = DBUtils.getBookInstance().findSyncBookIds();
        normalBooks.clear();
        type2Books.clear();
        type3Books.clear();
        type4Books.clear();
        if (!ListUtils.isEmpty(shelfBooks)) {
            for (Book book : shelfBooks) {
                if (book == null) {
                    continue;
                }

                SimpleBook simpleBook = new SimpleBook();
                simpleBook.bookId = book.bookId;
                simpleBook.lastReadTime = book.lastReadTime;
                // hasRead 1 becomes true; any other value, including 0, is false.
                simpleBook.read = (book.hasRead == 1);

                // Group the books by how they were added to the shelf
                int addType = book.initStatus;
                simpleBook.addShelfType = addType;
                switch (addType) {
                    case 1:
                        normalBooks.add(simpleBook);
                        break;
                    case 2:
                        type2Books.add(simpleBook);
                        break;
                    case 3:
                        type3Books.add(simpleBook);
                        break;
                    case 4:
                        type4Books.add(simpleBook);
                        break;
                    // An initStatus outside 1 to 4, such as 0, still sets addShelfType but puts
                    // the book in no grouped list for this upload.
                    default:
                        break;
                }
            }
        }
        return true;
    }

    /**
     * Reads on a worker and posts with postValue, so it may be called from any thread once
     * bookListLiveData exists.
     */
    public void loadShelfBooks() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Book> books = DBUtils.getBookInstance().findAllShelfBooks();
                bookListLiveData.postValue(books);
            }
        });
    }

    public void fetchChapterList(String bookId, int version) {
        RequestApiLib.getInstance().getChapterList(bookId, 0, 0L, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(ChapterListInfo chapterListInfo) {
                // Failures are ignored, and a missing or empty list leaves the stored chapters as
                // they are; otherwise the whole list and the version go to dealAllChapterUpdate.
                if (chapterListInfo == null || ListUtils.isEmpty(chapterListInfo.list)) {
                    return;
                }

                DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, chapterListInfo.list, version);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registers the subscription with rxObManager from BaseViewModel, alongside the
                // view model's other requests.
                rxObManager.add(d);
            }
        });
    }

    /**
     * Rebuilds syncBooks, querying each book's last stored chapter separately; a book with no
     * stored chapter keeps SimpleBook's default chapterId. Returns true on every path, so
     * prepareAndUpload always goes on to uploadShelf.
     */
    public boolean collectSyncBookSimple() {
        syncBooks.clear();
        List<Book> shelfBooks = DBUtils.getBookInstance().findSyncBookIds();
        if (!ListUtils.isEmpty(shelfBooks)) {
            for (Book book : shelfBooks) {
                if (book == null) {
                    continue;
                }
                SimpleBook simpleBook = new SimpleBook();
                simpleBook.bookId = book.bookId;
                simpleBook.read = (book.hasRead == 1);
                simpleBook.addShelfType = book.initStatus;
                Chapter lastChapter = DBUtils.getChapterInstance().findLastChapter(book.bookId);
                if (lastChapter != null) {
                    simpleBook.chapterId = lastChapter.id;
                }
                syncBooks.add(simpleBook);
            }
        }
        return true;
    }

    public LiveData<List<Book>> getShelfLiveData() {
        // Created on first call and reused afterwards.
        if (bookListLiveData == null) {
            bookListLiveData = new MutableLiveData<>();
        }
        return bookListLiveData;
    }

    public final void prepareAndUpload() {
        if (collectSyncBookSimple()) {
            uploadShelf();
        }
    }

    /**
     * First load: the stored shelf at once, then the server sync (which posts the merged shelf).
     */
    public void initBooks() {
        // Makes sure the LiveData exists before loadShelfBooks and the sync post to it.
        getShelfLiveData();
        loadShelfBooks();
        sync();
    }

    public void sync() {
        syncInBackground();
    }

    public void syncInBackground() {
        // Collecting runs on a worker because it reads the database; uploadShelf then schedules
        // its own worker for grouping and the request.
        GnSchedulers.child(() -> prepareAndUpload());
    }

}
