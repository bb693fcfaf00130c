/*
 * Singleton that reads and writes Book rows through the greenDAO BookDao from getEntityDao, which
 * every method fetches anew from DaoManager. A book is on the shelf when its isAddBook flag is 1,
 * and shelf listings are ordered by lastReadTime descending. Rows whose bookMark is "RECOMMENDED"
 * are handled apart: they are dropped, skipped or placed at their recommendedIndex. Deleting books
 * also calls the chapter deletion methods of DBUtils.getChapterInstance(). Most methods run on the
 * caller's thread; getBook and getFirstBook query on the RxJava io scheduler and deliver on the
 * Android main thread, while removeFromShelf and setAutoPayAndManualSetAutoPay hand their work to
 * GnSchedulers.child.
 */
package com.module.common.db.manager;

import android.text.TextUtils;

import com.module.common.cache.BookObserver;
import com.module.common.db.DBUtils;
import com.module.common.db.dao.BookDao;
import com.module.common.db.entity.Book;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.ALog;
import com.module.common.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class BookManager extends BaseDaoManager<BookDao> {

    private static BookManager instance;

    /**
     * Lazily builds the single instance; the null check is repeated inside a lock on the class so
     * two first callers still create only one manager.
     */
    public static BookManager getInstance() {
        if (instance == null) {
            synchronized (BookManager.class) {
                if (instance == null) {
                    instance = new BookManager();
                }
            }
        }
        return instance;
    }


    /**
     * Only updates a row that already exists; an unknown bookId is ignored, not inserted.
     */
    public void addBookShelf(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.isAddBook = 1;
            getEntityDao().updateInTx(book);
        }
    }

    /**
     * Makes no chapter deletion call, unlike deleteBook and deleteBooksByBookId.
     */
    public void deleteAllBooK() {
        getEntityDao().deleteAll();
    }


    public void deleteBook(Book book) {
        if (book == null || TextUtils.isEmpty(book.bookId)) {
            return;
        }
        // bookId is the Book key, so deleteByKey removes exactly that row; the chapter deletion
        // for the same id runs after it.
        getEntityDao().deleteByKey(book.bookId);
        DBUtils.getChapterInstance().deleteChaptersByBookId(book.bookId);
    }

    /**
     * Books with an empty id are skipped, and the rest are deleted as one batch through
     * deleteBooksByBookId.
     */
    public void deleteBooks(List<Book> books) {
        if (!ListUtils.isEmpty(books)) {
            List<String> bookIds = new ArrayList<>();
            for (Book b : books) {
                if (!TextUtils.isEmpty(b.bookId)) {
                    bookIds.add(b.bookId);
                }
            }
            deleteBooksByBookId(bookIds);
        }
    }


    public void deleteBooksByBookId(List<String> bookIds) {
        if (!ListUtils.isEmpty(bookIds)) {
            // Chapters are deleted before the books here, the reverse of deleteBook's order; the
            // books then go in one transaction through deleteByKeyInTx.
            DBUtils.getChapterInstance().deleteChaptersByBooks(bookIds);
            getEntityDao().deleteByKeyInTx(bookIds);
        }
    }


    public void deleteRecommendBooks() {
        // Matches every RECOMMENDED row whether or not it is on the shelf, and deleteBooks removes
        // their chapters too.
        List<Book> list = getEntityDao().queryRaw("where bookMark = ?", "RECOMMENDED");
        deleteBooks(list);
    }

    public void detachBook() {
        // Both detach methods clear the Dao's identity scope, so later queries build fresh Book
        // objects instead of returning cached ones.
        getEntityDao().detachAll();
    }

    public void detachCache() {
        getEntityDao().detachAll();
    }


    /**
     * Returns shelf books with the most recently read first, then moves each RECOMMENDED book to
     * position recommendedIndex - 1.
     */
    public List<Book> findAllShelfBooks() {

        List<Book> books = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc", "1");

        if (ListUtils.isEmpty(books)) {
            return books;
        }

        List<Book> recommendReplaceBooks = new ArrayList<>();

        // Recommended books are pulled out first, so the insert positions below are counted only
        // against plain shelf books and those already reinserted.
        for (Iterator<Book> i = books.iterator(); i.hasNext();) {
            Book book = i.next();
            if ("RECOMMENDED".equals(book.bookMark)) {
                i.remove();
                recommendReplaceBooks.add(book);
            }
        }

        if (ListUtils.isEmpty(recommendReplaceBooks)) {
            return books;
        }

        // Ascending recommendedIndex order makes each insert land at its final slot: with shelf
        // [A, B], R1 (index 1) goes to 0 giving [R1, A, B], then R2 (index 3) goes to 2 giving
        // [R1, A, R2, B].
        Collections.sort(recommendReplaceBooks, new Comparator<Book>() {
            @Override
            public int compare(Book t1, Book t2) {
                return t1.recommendedIndex - t2.recommendedIndex;
            }
        });

        for (Book recommendBook : recommendReplaceBooks) {
            int position = recommendBook.recommendedIndex - 1;
            // A position equal to size appends. An index of 0 or less (position below 0), or one
            // past the end, such as index 9 on a 3-book list, is also appended.
            if (books.size() >= position && position >= 0) {
                books.add(position, recommendBook);
            } else {
                books.add(recommendBook);
            }
        }

        return books;

    }


    /**
     * An empty bookId gives null without a query. Most lookups and updates below go through this
     * and do nothing when it returns null.
     */
    public Book findBookInfo(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        List<Book> books = getEntityDao().queryRaw("where bookId = ? ", bookId);
        if (!ListUtils.isEmpty(books)) {
            return books.get(0);
        } else {
            return null;
        }
    }


    public Book findBookInfoAddedShelf(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        // Like findBookInfo, but also requires isAddBook = 1, so a book taken off the shelf yields
        // null.
        List<Book> books = getEntityDao().queryRaw("where isAddBook = ? and bookId = ?", "1", bookId);
        if (!ListUtils.isEmpty(books)) {
            return books.get(0);
        } else {
            return null;
        }
    }


    public List<Book> findBookInfoByNameOrAuthor(String bookNameOrAuthor) {
        // Returns null, not an empty list, both for empty input and for no matches, so callers
        // must null-check.
        if (TextUtils.isEmpty(bookNameOrAuthor)) {
            return null;
        }
        // The text is wrapped as %text% for LIKE, so it matches any bookName or pseudonym
        // containing it, and a % or _ in the input also acts as a wildcard.
        String pattern = "%" + bookNameOrAuthor + "%";
        List<Book> booKs = getEntityDao().queryRaw("where bookName like ? or pseudonym like ?", pattern, pattern);
        if (!ListUtils.isEmpty(booKs)) {
            return booKs;
        } else {
            return null;
        }
    }

    public List<String> findFilterBookIdLimit20() {

        List<String> bookList = new ArrayList<>();

        // Reads 21 rows so that up to 20 ids can remain after RECOMMENDED rows are dropped: 21
        // rows with one recommended give 20 ids, while 21 plain rows are cut to 20 by the loop
        // below.
        List<Book> books = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc limit 21", "1");

        if (ListUtils.isEmpty(books)) {
            return bookList;
        }

        for (Iterator<Book> i = books.iterator(); i.hasNext();) {
            Book book = i.next();
            if ("RECOMMENDED".equals(book.bookMark)) {
                i.remove();
            }
        }

        for (Book book : books) {
            if (bookList.size() >= 20) {
                break;
            }
            bookList.add(book.bookId);
        }

        return bookList;
    }


    public Book findShelfBookByBookId(String bookId) {
        // Same filter as findBookInfoAddedShelf, built with QueryBuilder, and without the empty-id
        // check.
        QueryBuilder qb = getEntityDao().queryBuilder();
        qb.where(BookDao.Properties.BookId.eq(bookId), BookDao.Properties.IsAddBook.eq(1));
        List<Book> books = qb.list();
        if (!ListUtils.isEmpty(books)) {
            return books.get(0);
        } else {
            return null;
        }
    }


    public List<String> findShelfBookIdLimit20() {

        List<String> bookList = new ArrayList<>();

        // Unlike findFilterBookIdLimit20, RECOMMENDED rows are kept here and count toward the 20.
        List<Book> books = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc limit 20", "1");
        if (ListUtils.isEmpty(books)) {
            return bookList;
        }

        for (Book book : books) {
            bookList.add(book.bookId);
        }

        return bookList;
    }


    /**
     * 查询没有添加到书架的书籍
     */
    public List<Book> findShelfBooksNoAdded() {
        // Ascending lastReadTime, so the least recently read off-shelf book comes first.
        return getEntityDao().queryRaw("where isAddBook != ? order by lastReadTime", "1");
    }


    public Book findShelfFirstBook() {
        // Two rows are read so a RECOMMENDED book at the top can be skipped: [R, A] returns A,
        // while a lone [R] returns R because the size check fails.
        List<Book> books = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc limit 2", "1");
        if (!ListUtils.isEmpty(books)) {
            if (books.size() == 2 && TextUtils.equals(books.get(0).getBookMark(), "RECOMMENDED")) {
                return books.get(1);
            } else {
                return books.get(0);
            }
        } else {
            return null;
        }
    }


    public List<Book> findSyncBookIds() {

        List<Book> list = new ArrayList<>();

        // Returns up to 20 shelf books, recommended ones included, in a new list; an empty result
        // gives an empty list, not null.
        List<Book> books = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc limit 20", "1");

        if (ListUtils.isEmpty(books)) {
            return list;
        }

        list.addAll(books);

        return list;
    }


    public void getBook(final String bookId, final BookObserver observer) {
        // The lookup runs on the io scheduler and reaches observer on the main thread; a missing
        // book arrives as onError with NullPointerException rather than as an empty stream.
        Observable.create((ObservableOnSubscribe<Book>) (ObservableEmitter<Book> emotter) -> {
            Book book = findBookInfo(bookId);
            if (book != null) {
                emotter.onNext(book);
            } else {
                emotter.onError(new NullPointerException());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }


    public void getFirstBook(final BookObserver observer) {

        // Same pattern as getBook, but uses findShelfFirstBook, so an empty shelf reaches observer
        // as onError.
        Observable.create((ObservableOnSubscribe<Book>) (ObservableEmitter<Book> emotter) -> {
            Book book = findShelfFirstBook();
            if (book != null) {
                emotter.onNext(book);
            } else {
                emotter.onError(new NullPointerException());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public boolean insertBook(Book book) {
        if (book == null || TextUtils.isEmpty(book.bookId)) {
            return false;
        }

        // lastReadTime is always overwritten with the current milliseconds as a string, so the
        // book becomes the most recently read in the desc-ordered shelf queries; insertOrReplace
        // also overwrites any stored row with the same key.
        book.lastReadTime = System.currentTimeMillis() + "";
        long result=getEntityDao().insertOrReplace(book);
        ALog.e(  "insert boolean = " + result+";bid="+book.bookId );
        // Returns true whenever the id is non-empty; the insertOrReplace result is only logged.
        return true;
    }

    public void insertBooks(List<Book> books) {
        // Unlike insertBook, an existing lastReadTime is kept and only an empty one is filled.
        // Books with an empty id are still passed to insertOrReplaceInTx, and the list must not be
        // null because it is iterated directly.
        for (Book book : books) {
            if (!TextUtils.isEmpty(book.bookId)) {
                if (TextUtils.isEmpty(book.lastReadTime)) {
                    book.lastReadTime = System.currentTimeMillis() + "";
                }
            }
        }
        getEntityDao().insertOrReplaceInTx(books);
    }

    public boolean isAutoPayByBookId(String bookID) {
        if (TextUtils.isEmpty(bookID)) {
            return false;
        }
        Book book = findBookInfo(bookID);
        // A book that is not stored counts as not auto-pay.
        return book != null ? book.autoPay : false;
    }

    public void putBookCatalogSize(String id, int size) {
        Book book = findBookInfo(id);
        if (book != null) {
            book.totalCatalog = size;
            // Does nothing when the book is not stored, and writes with a plain update rather than
            // a transaction.
            getEntityDao().update(book);
        }
    }

    public void putBookIndex(String id, int index) {
        Book book = findBookInfo(id);
        if (book != null) {
            // Stores one past a positive index and 1 otherwise: index 5 gives chapterIndex 6,
            // while 0 or -3 give 1.
            if (index > 0) {
                book.chapterIndex = index + 1;
            } else {
                book.chapterIndex = 1;
            }
            getEntityDao().update(book);
        }
    }


    public void removeFromShelf(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // The lookup and update are wrapped in a task passed to GnSchedulers.child rather than run
        // inline, and only a book currently on the shelf (isAddBook 1) is written.
        GnSchedulers.child(() -> {

            Book book = findBookInfo(bookId);
            if (book != null && book.isAddBook == 1) {
                book.isAddBook = 0;
                getEntityDao().updateInTx(book);
            }
        });
    }

    public void setAutoPay(String bookId, boolean isAutopay) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // Runs inline, unlike setAutoPayAndManualSetAutoPay, and leaves manualSetAutoPay as it
        // was.
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.autoPay = isAutopay;
            getEntityDao().updateInTx(book);
        }
    }

    public void setAutoPayAndManualSetAutoPay(String bookId, boolean isAutopay, boolean setAutoPay) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        GnSchedulers.child(() -> {
            Book book = findBookInfo(bookId);
            if (book != null) {
                book.autoPay = isAutopay;
                book.manualSetAutoPay = setAutoPay;
                getEntityDao().updateInTx(book);
            }
        });
    }

    public void updateBook(Book book) {
        if (book == null) {
            return;
        }
        // Writes every field of the given object over its row by key, with no reload first, so
        // stale fields in the object replace newer stored values.
        getEntityDao().updateInTx(book);
    }


    public void updateBooks(List<Book> books) {
        if (!ListUtils.isEmpty(books)) {
            getEntityDao().updateInTx(books);
        }
    }

    public void updateChapterContentVersion(String bookId, int contentVersion) {
        // Reloads the row, sets one version field and writes it back; a missing book is ignored,
        // as in updateChapterListVersion.
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.chapterContentVersion = contentVersion;
            getEntityDao().update(book);
        }
    }


    public void updateChapterListVersion(String bookId, int listVersion) {
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.chapterListVersion = listVersion;
            getEntityDao().update(book);
        }
    }


    public void updateDBBookReadFrom(String bookId,String readFrom,long currentCatalogId,
                                     int currentIndex,String paramType) {
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.readerFrom = readFrom;
            // Reading through this path also puts the book on the shelf and sets initStatus to 4.
            book.initStatus = 4;
            book.isAddBook = 1;
            book.paramType = paramType;
            // Position fields change only for a positive catalog id, so 0 keeps the stored
            // chapter; currentIndex is stored as given, without the +1 that putBookIndex adds.
            if (currentCatalogId > 0) {
                book.currentCatalogId = currentCatalogId;
                book.chapterIndex = currentIndex;
            }
            getEntityDao().update(book);
        }
    }

    public void updateReadFromAddShelf(String bookId,String readFrom) {
        Book book = findBookInfo(bookId);
        if (book != null) {
            // Like updateDBBookReadFrom, but without the status, paramType or position changes.
            book.readerFrom = readFrom;
            book.isAddBook = 1;
            getEntityDao().update(book);
        }
    }

    @Override
    public BookDao getEntityDao() {
        // The Dao is fetched from DaoManager on every call rather than kept in this manager.
        return DaoManager.getInstance().getBookDao();
    }
}
