/*
 * Keeps the local bookshelf database in step with the server and republishes the shelf list.
 * syncShelf starts three jobs. The first sends each sync book's last local chapter id and flags
 * books the server reports with new chapters. fetchSyncBooks sends read state and merges the cloud
 * list back into the database, and loadShelfOperation loads the shelf's operation slot. Deletions
 * remove rows locally, split the ids into plain and RECOMMENDED ones, and send both lists in one
 * request. Database work runs on GnSchedulers.child threads, and results reach shelfBooks through
 * postValue, so getShelfBooks must have created that field first.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.module.common.base.model.DialogActivityModel;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.log.GHUtils;
import com.module.common.net.BaseObserver;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.ALog;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.model.ChapterListInfo;
import com.cynonor.filinovel.model.ShelfOperation;
import com.cynonor.filinovel.model.SimpleBook;
import com.cynonor.filinovel.model.SyncBookShelf;
import com.cynonor.filinovel.model.UpDataBookModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.service.RequestService;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeShelfViewModel extends BaseViewModel {
    /**
     * Created by getShelfBooks. The merge, delete and reload paths post to it but do not create
     * it.
     */
    public MutableLiveData<List<Book>> shelfBooks;

    public MutableLiveData<ShelfOperation> shelfOperation = new MutableLiveData<>();
    public MutableLiveData<DialogActivityModel.Info> dialogInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> shelfAdded = new MutableLiveData<>();

    /**
     * Holds ids of deleted RECOMMENDED books for the next syncDeletedBooks call. It is replaced by a
     * new list at the start of each deleteBook or deleteBooks call.
     */
    public List<String> removedBookIds;

    public HomeShelfViewModel(@NonNull Application application) {
        super(application);
    }

    public void refreshShelf() {
        syncShelf();
    }

    /**
     * 同步书架
     */
    public void syncShelf() {
        // The update request is built on a background thread because collectBooksWithLastChapter
        // queries the database. An empty list sends nothing.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<SimpleBook> books = collectBooksWithLastChapter();
                if (ListUtils.isEmpty(books)) return;
                RequestApiLib.getInstance().updateBooks(books, new BaseObserver<UpDataBookModel>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, "");
                    }

                    @Override
                    public void onSuccess(UpDataBookModel updateBookModel) {
                        markNewChapters(updateBookModel);
                    }
                });
            }
        });

        // These two start as soon as the background job is scheduled, not after it ends, so the
        // three requests run independently and in no fixed order.
        fetchSyncBooks();
        loadShelfOperation();
    }

    /**
     * 加载书架运营位
     */
    public void loadShelfOperation() {
        // Goes through the raw RequestApi rather than RequestApiLib: it creates the RequestService
        // endpoint, makes it async and subscribes directly.
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class).getShelfOperation())
                .subscribe(new BaseObserver<ShelfOperation>() {
                    @Override
                    public void onSuccess(ShelfOperation mineOperation) {
                        shelfOperation.setValue(mineOperation);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure publishes null, replacing any earlier operation, before the
                        // toast.
                        shelfOperation.setValue(null);
                        ErrorUtils.errorToast(code, msg, "");
                    }
                });
    }

    /**
     * 拉取同步书籍
     */
    public void fetchSyncBooks() {
        String userId = SpData.getUserId();
        // Without a user id nothing is fetched. syncShelf's other two jobs still run.
        if (TextUtils.isEmpty(userId)) return;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<SimpleBook> localSimpleBooks = collectSyncBooks();
                // Unlike the update step in syncShelf, this request is sent even when the local
                // list is empty.
                RequestApiLib.getInstance().syncShelfBooks(localSimpleBooks, new BaseObserver<SyncBookShelf>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ALog.cmtDebug("msg:" + msg);
                        ErrorUtils.errorToast(code, msg, "");
                    }

                    @Override
                    public void onSuccess(SyncBookShelf syncBookShelf) {
                        mergeSyncedBooks(syncBookShelf);
                    }
                });
            }
        });
    }

    /**
     * 收集并获取同步书籍列表
     *
     * @return 同步简化书籍信息列表
     */
    public final List<SimpleBook> collectSyncBooks() {
        // Maps each non-null sync row to a SimpleBook with its last read time, a read flag (true
        // when hasRead is 1) and initStatus as addShelfType. Null rows are skipped, and an empty
        // query gives an empty list rather than null.
        List<SimpleBook> simpleBookList = new ArrayList<>();
        List<Book> syncShelfBooks = DBUtils.getBookInstance().findSyncBookIds();
        if (!ListUtils.isEmpty(syncShelfBooks)) {
            for (Book book : syncShelfBooks) {
                if (book != null) {
                    SimpleBook simpleBook = new SimpleBook();
                    simpleBook.bookId = book.bookId;
                    simpleBook.lastReadTime = book.lastReadTime;
                    simpleBook.read = book.hasRead == 1;
                    simpleBook.addShelfType = book.initStatus;
                    simpleBookList.add(simpleBook);
                }
            }
        }
        return simpleBookList;
    }

    private void fetchChapters(String bookId, int version) {
        fetchChapterList(bookId, version);
    }

    public void fetchChapterList(final String bookId, final int version) {
        // Asks for the full chapter list, passing 0 and 0L for the two position arguments. A
        // non-empty result goes to dealAllChapterUpdate with the version the server reported.
        // Failures are ignored.
        RequestApiLib.getInstance().getChapterList(bookId, 0, 0l, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(ChapterListInfo chapterListInfo) {
                if (chapterListInfo != null && !ListUtils.isEmpty(chapterListInfo.list)) {
                    // 保存章节
                    DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, chapterListInfo.list, version);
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
     * 监听 List<Book>，用 LiveData 返回
     */
    public LiveData<List<Book>> getShelfBooks() {
        // Created on first call; later calls return the same instance.
        if (shelfBooks == null) {
            shelfBooks = new MutableLiveData<>();
        }
        return shelfBooks;
    }

    /**
     * 处理同步后的数据合并，包括更新书籍属性与处理需删除书籍等
     *
     * @param cloudBooks 从云端获取的书籍信息
     */
    public final void mergeSyncedBooks(SyncBookShelf cloudBooks) {
        // A null or empty cloud list returns before deleteRecommendBooks runs, so existing
        // recommended rows remain.
        if (cloudBooks == null || ListUtils.isEmpty(cloudBooks.list)) return;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                //先清空所有推荐，最后同步到最新的
                DBUtils.getBookInstance().deleteRecommendBooks();
                // Status is checked first: DELETE and USER_DELETE both remove the local row and
                // skip all further handling of that item.
                for (Book item : cloudBooks.list) {
                    if (item == null) continue;
                    String status = item.status;
                    String type = item.bookMark;
                    //个别删除的书籍处理
                    if ("DELETE".equals(status)) {
                        DBUtils.getBookInstance().deleteBook(item);
                        continue;
                    }
                    //删除书籍排除书架
                    if ("USER_DELETE".equals(status)) {
                        DBUtils.getBookInstance().deleteBook(item);
                        continue;
                    }

                    String firstBookMark = "";
                    String columnName = "";

                    Book book = DBUtils.getBookInstance().findBookInfo(item.bookId);
                    // A book not yet stored is inserted from the cloud item itself. A RECOMMENDED
                    // mark gets initStatus 3 and the recommend column. Any other non-empty mark
                    // gets the cloud-sync column. An empty mark becomes "normal" and is also
                    // tagged as cloud sync.
                    if (book == null) {
                        item.isAddBook = 1; //标记已添加
                        if (!TextUtils.isEmpty(type)) {
                            if (TextUtils.equals("RECOMMENDED", type)) {
                                item.initStatus = 3;
                                firstBookMark = "sjtjs"; //标记从云端同步而来（书架推荐）
                                columnName = "ShelfRecommend";
                            } else {
                                firstBookMark = "zone_sjtb";    //标记从云端同步而来
                                columnName = "CloudSync";
                            }
                        } else {
                            item.bookMark = "normal";
                            firstBookMark = "zone_sjtb";
                            columnName = "CloudSync";
                        }

                        // indexOf gives the item's position in the cloud list, which fills the
                        // position field of readerFrom. For the third item it is 2, and equal
                        // duplicates share the first matching index.
                        int lastBooksCount = cloudBooks.list.indexOf(item);
                        item.readerFrom = GHUtils.getGhInfo("sj", "sj", "Shelf", "0", firstBookMark, columnName, "0", item.bookId, item.bookName,
                                lastBooksCount + "", "READER", item.moduleId, item.getRecommendSource(), item.sessionId, item.experimentId, item.ext).toString();
                        DBUtils.getBookInstance().insertBook(item);
                    } else {//如果云端存书与原本存书均有，更新其余字段
                        book.isAddBook = 1; //标记已添加
                        // chapterIndex is taken from the cloud only when it is positive, so a 0
                        // leaves the local value unchanged.
                        if (item.chapterIndex > 0) {
                            book.chapterIndex = item.chapterIndex;
                        }
                        if (!TextUtils.isEmpty(type)) {
                            book.recommendedIndex = item.recommendedIndex;
                            book.bookMark = item.bookMark;
                            // An existing RECOMMENDED book gets a new readerFrom with the position
                            // fixed at "4" rather than its list index. Other marks keep their
                            // stored readerFrom.
                            if (TextUtils.equals("RECOMMENDED", type)) {
                                book.initStatus = 3;
                                firstBookMark = "sjtjs";
                                book.readerFrom = GHUtils.getGhInfo("sj", "sj", "Shelf", "0", firstBookMark, "ShelfRecommend", "0", item.bookId, item.bookName,
                                        4 + "", "READER", item.moduleId, item.getRecommendSource(), item.sessionId, item.experimentId, item.ext).toString();
                            }
                        } else {
                            book.bookMark = "normal";
                        }
                        book.language = item.language;
                        book.cover = item.cover;
                        book.writeStatus = item.writeStatus;
                        book.chapterCount = item.chapterCount;
                        book.authorId = item.authorId;
                        book.contractStatus = item.contractStatus;
                        book.promotionInfo = item.promotionInfo;
                        book.tts = item.tts;
                        book.voices = item.voices;
                        // A latestChapterId of 0 leaves currentCatalogId as stored.
                        if (item.latestChapterId != 0) {
                            book.currentCatalogId = item.latestChapterId;// 最新阅读章节id
                        }

                        book.publisher = item.publisher;
                        // A newer server chapterListVersion starts an asynchronous chapter fetch.
                        // The book row's own chapterListVersion is not changed here; the new
                        // version goes to dealAllChapterUpdate instead.
                        if (book.chapterListVersion < item.chapterListVersion) {
                            fetchChapters(book.bookId, item.chapterListVersion);
                        }
                        book.lastChapterTime = item.lastChapterTime;
                        book.chapterFlag = item.chapterFlag;
                        book.lastUpdateTimeDisplay = item.lastUpdateTimeDisplay;

                        DBUtils.getBookInstance().updateBook(book);
                    }

                }

                // Once every item is written, detachCache is called and the whole shelf is read
                // back and posted from this background thread.
                DBUtils.getBookInstance().detachCache();
                List<Book> books = DBUtils.getBookInstance().findAllShelfBooks();
                shelfBooks.postValue(books);
            }
        });
    }

    /**
     * 收集本地标记需要同步的书籍信息（即含上次最新章节id）
     *
     * @return 包含同步信息的简化书籍列表
     */
    public List<SimpleBook> collectBooksWithLastChapter() {
        // Reads the same rows as collectSyncBooks. Instead of the read time, each entry carries
        // the id of the book's last local chapter, and a book with no stored chapters keeps
        // SimpleBook's default chapterId.
        List<SimpleBook> simpleBookList = new ArrayList<>();
        List<Book> syncShelfBooks = DBUtils.getBookInstance().findSyncBookIds();
        if (!ListUtils.isEmpty(syncShelfBooks)) {
            for (Book book : syncShelfBooks) {
                if (book != null) {
                    SimpleBook simpleBook = new SimpleBook();
                    simpleBook.bookId = book.bookId;
                    simpleBook.read = book.hasRead == 1;
                    simpleBook.addShelfType = book.initStatus;
                    Chapter chapter = DBUtils.getChapterInstance().findLastChapter(book.bookId);
                    if (chapter != null) {
                        simpleBook.chapterId = chapter.id;
                    }
                    simpleBookList.add(simpleBook);
                }
            }
        }
        return simpleBookList;
    }


    /**
     * 加入書架
     */
    public void addToShelf(String itemId) {
        // 判断是否登录
        if (TextUtils.isEmpty(SpData.getUserId()))
            return;
        // shelfAdded reports only whether the call succeeded; the response body is ignored. With
        // no user id nothing is sent and shelfAdded is not set.
        RequestApiLib.getInstance().addToShelf(itemId, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                shelfAdded.setValue(false);
            }

            @Override
            public void onSuccess(Object o) {
                shelfAdded.setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * Sends the popup id and ignores the result; unlike the other requests here, its Disposable is
     * not added to rxObManager.
     */
    public void reportShelfEvent(String popupId) {
        RequestApiLib.getInstance().reportCommentPopExposure(popupId,
                new BaseObserver() {

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    public void deleteBook(Book book) {
        // A new list is made on each call and captured in removedIds, so the background task fills
        // the list this call made even if a later call replaces removedBookIds.
        removedBookIds = new ArrayList<>();
        final List<String> removedIds = removedBookIds;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                DBUtils.getBookInstance().deleteBook(book);
                if (book != null) {
                    List<String> bookIds = new ArrayList<>();
                    // Example: a RECOMMENDED book with id "7" is sent as bookIds [] and removed
                    // ids ["7"]. Any other mark gives bookIds ["7"] and no removed ids.
                    if ("RECOMMENDED".equals(book.bookMark)) {
                        removedIds.add(book.bookId);
                    } else {
                        bookIds.add(book.bookId);
                    }
                    sendDeletedBooks(bookIds, removedIds);
                }

                // The reload runs after the delete request has been started, and it also runs when
                // book is null.
                reloadShelf();

            }
        });

    }

    /**
     * 同步删除书籍操作到云端
     *
     * @param bookIds 删除的书籍ID列表
     */
    public void syncDeletedBooks(List<String> bookIds) {
        // Pairs the given ids with whatever removedBookIds holds from the latest deleteBook or
        // deleteBooks call. Before any such call the field is null.
        sendDeletedBooks(bookIds, removedBookIds);
    }

    private void sendDeletedBooks(List<String> bookIds, List<String> removedIds) {
        // A request goes out when either list has entries, carrying both lists together.
        if (ListUtils.isEmpty(bookIds) && ListUtils.isEmpty(removedIds)) return;

        RequestApiLib.getInstance().deleteShelfBooks(bookIds, removedIds, new BaseObserver<Object>() {
            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(Object o) {

            }
        });

    }

    /**
     * Batch form of deleteBook. Each book is split by mark into removedBookIds or bookIds, and
     * one sync call carries both.
     */
    public void deleteBooks(List<Book> books) {
        removedBookIds = new ArrayList<>();
        final List<String> removedIds = removedBookIds;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                DBUtils.getBookInstance().deleteBooks(books);

                if (!ListUtils.isEmpty(books)) {
                    List<String> bookIds = new ArrayList<>();
                    for (Book book : books) {
                        if ("RECOMMENDED".equals(book.bookMark)) {
                            removedIds.add(book.bookId);
                        } else {
                            bookIds.add(book.bookId);
                        }
                    }
                    sendDeletedBooks(bookIds, removedIds);
                }


                reloadShelf();
            }
        });


    }

    /**
     * Reads the shelf on a background thread and posts the result, so it can be called from any
     * thread.
     */
    public void reloadShelf() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Book> books = DBUtils.getBookInstance().findAllShelfBooks();
                shelfBooks.postValue(books);
            }
        });
    }

    /**
     * Sets hasNewChapter to true only for books the server flags and that exist locally. It never
     * clears the flag and does not post to shelfBooks, so the list shows the change only after the
     * next reload.
     */
    public void markNewChapters(UpDataBookModel model) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                if (model == null || ListUtils.isEmpty(model.list)) return;

                for (UpDataBookModel.UpDataBook item : model.list) {
                    //标记本地书籍有最新章节
                    if (item != null && item.hasNewChapter) {
                        Book book = DBUtils.getBookInstance().findBookInfo(item.bookId);
                        if (book != null) {
                            book.hasNewChapter = true;
                            DBUtils.getBookInstance().updateBook(book);
                        }
                    }
                }
            }
        });
    }
}
