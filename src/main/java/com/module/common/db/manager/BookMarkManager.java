/*
 * Singleton that stores reading bookmarks through the greenDAO BookMarkDao from DaoManager. A mark
 * is located by bookId, chapterId and start position: insertMark(XoFile) adds one only when that
 * triple is free, while the BookMark overloads and insertMarks insert or replace by key. Deleting
 * by content needs five matching fields and removes only the first match.
 */
package com.module.common.db.manager;

import com.module.common.db.dao.BookMarkDao;
import com.module.common.db.entity.BookMark;
import com.module.common.utils.ListUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import reader.xo.model.XoFile;

public class BookMarkManager extends BaseDaoManager<BookMarkDao> {

    private static BookMarkManager instance;

    public static BookMarkManager getInstance() {
        if (instance == null) {
            synchronized (BookMarkManager.class) {
                if (instance == null) {
                    instance = new BookMarkManager();
                }
            }
        }
        return instance;
    }

    public void deleteAllMark() {
        getEntityDao().deleteAll();
    }

    public void deleteMark(BookMark mark) {
        getEntityDao().deleteInTx(mark);
    }


    public void deleteMark(String bookId, String chapterId, long startPost, long markTime, String showText) {
        QueryBuilder qb = getEntityDao().queryBuilder();
        // The startPost argument is matched against StartPos; if several rows match all five
        // fields, only the first one returned is deleted.
        qb.where(BookMarkDao.Properties.BookId.eq(bookId),
                BookMarkDao.Properties.ChapterId.eq(chapterId),
                BookMarkDao.Properties.MarkTime.eq(markTime),
                BookMarkDao.Properties.StartPos.eq(startPost),
                BookMarkDao.Properties.ShowText.eq(showText));
        List<BookMark> marks = qb.list();
        if (!ListUtils.isEmpty(marks)) {
            deleteMark(marks.get(0));
        }
    }

    public void detachBook() {
        // Clears cached BookMark objects so later queries re-read the table.
        getEntityDao().detachAll();
    }

    public BookMark getBookMark(String bookId, String chapterId, long startPos) {
        QueryBuilder qb = getEntityDao().queryBuilder();
        qb.where(BookMarkDao.Properties.BookId.eq(bookId), BookMarkDao.Properties.ChapterId.eq(chapterId), BookMarkDao.Properties.StartPos.eq(startPos));
        // unique() returns null when nothing matches and throws a DaoException when more than one
        // row does, so at most one mark is expected per book, chapter and position.
        return (BookMark) qb.unique();

    }


    public List<BookMark> getMarksByChapter(String bookId,String chapterId){
        QueryBuilder qb = getEntityDao().queryBuilder();
        qb.where(BookMarkDao.Properties.BookId.eq(bookId), BookMarkDao.Properties.ChapterId.eq(chapterId));
        return qb.list();
    }
    public List<BookMark> getMarksbyBookID(String bookID){
        // Raw query on bookId alone, returning every mark in the book.
        return getEntityDao().queryRaw("where bookId = ?", bookID);
    }

    public void insertMark(XoFile gnFile) {
        QueryBuilder qb = getEntityDao().queryBuilder();
        qb.where(
                BookMarkDao.Properties.BookId.eq(gnFile.bookId),
                BookMarkDao.Properties.ChapterId.eq(gnFile.chapterId),
                BookMarkDao.Properties.StartPos.eq(gnFile.chapterPos));
        BookMark bookMark = (BookMark) qb.unique();
        // Inserts only when no mark exists at the same book, chapter and position, and uses plain
        // insert, so repeated calls add nothing.
        if (bookMark == null) {
            getEntityDao().insert(BookMark.convertFromGnFile(gnFile));
        }
    }


    public void insertMark(BookMark... marks) {
        // Varargs form; like insertMarks, it replaces rows with an existing key within one
        // transaction.
        getEntityDao().insertOrReplaceInTx(marks);
    }

    public void insertMarks(List<BookMark> bookMarks) {
        getEntityDao().insertOrReplaceInTx(bookMarks);
    }

    public void updateMark(BookMark bookMark) {
        // update only writes an existing row by key and never inserts; updateMarks does the same
        // for a list in one transaction.
        getEntityDao().update(bookMark);
    }

    public void updateMarks(List<BookMark> bookMarks) {
        getEntityDao().updateInTx(bookMarks);
    }

    @Override
    public BookMarkDao getEntityDao() {
        return DaoManager.getInstance().getBookMarkDao();
    }
}
