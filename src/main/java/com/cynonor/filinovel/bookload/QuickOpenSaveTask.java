/*
 * Saves a quick-open response and tells the listener which chapter to open. It inserts the book
 * from the model only when none is stored, and an existing book keeps its stored fields, including
 * its versions. Chapters without content become database rows only. Chapters with content are
 * written to a file first and then stored with the file path. The last chapter whose file was
 * written is re-read from the database and passed to onOpened. If nothing was written, the open is
 * retried once from chapter 0.
 */
package com.cynonor.filinovel.bookload;

import android.text.TextUtils;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.utils.FileUtils;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.model.QuickBookModel;

import java.util.List;

public class QuickOpenSaveTask implements Runnable {
    public final QuickOpenObserver observer;
    public final QuickBookModel model;

    public QuickOpenSaveTask(QuickOpenObserver observer, QuickBookModel model) {
        this.observer = observer;
        this.model = model;
    }

    @Override
    public void run() {
        Book book = DBUtils.getBookInstance().findBookInfo(observer.bookId);
        if (book == null) {
            book = model.book;
            // The list and content versions come from the model, not from its book object, and are
            // saved only with a new book.
            book.chapterListVersion = model.chapterListVersion;
            book.chapterContentVersion = model.chapterContentVersion;
            DBUtils.getBookInstance().insertBook(book);
        }


        boolean haveContent = false;
        Chapter chapter = null;
        List<Chapter> list = model.list;
        for (int i = 0; i < list.size(); i++) {
            Chapter tempChapter = list.get(i);
            if (tempChapter == null) continue;

            // A chapter without content gets only its metadata stored. An existing row keeps its
            // file path and download fields.
            if (TextUtils.isEmpty(tempChapter.content)) {
                // save db
                Chapter loadChapter = DBUtils.getChapterInstance().findChapterInfo(observer.bookId, tempChapter.id);
                if (loadChapter == null) {
                    DBUtils.getChapterInstance().insertChapter(tempChapter);
                } else {
                    loadChapter.id = tempChapter.id;
                    loadChapter.nextChapterId = tempChapter.nextChapterId;
                    loadChapter.prevChapterId = tempChapter.prevChapterId;
                    loadChapter.chapterName = tempChapter.chapterName;
                    loadChapter.index = tempChapter.index;

                    loadChapter.price = tempChapter.price;
                    loadChapter.buyWay = tempChapter.buyWay;
                    loadChapter.payWay = tempChapter.payWay;
                    loadChapter.consumeType = tempChapter.consumeType;

                    loadChapter.type = tempChapter.type;
                    loadChapter.cdn = tempChapter.cdn;

                    // isRead is taken from the server only when it is "0"; any other value leaves
                    // the stored flag as it was.
                    if ("0".equals(tempChapter.isRead)) {
                        loadChapter.isRead = tempChapter.isRead;
                    }
                    loadChapter.charged = tempChapter.charged;

                    DBUtils.getChapterInstance().updateChapter(loadChapter);
                }

                continue;
            }

            String filePath = BaseLoader.bookDirPath + observer.bookId + "/" + tempChapter.id + ".kf";
            // Same newline rule as downloadPayChapter; it changes the model's chapter object.
            if (!tempChapter.content.endsWith("\n")) {
                tempChapter.content = tempChapter.content + "\n";
                LogUtils.d("quickOpenBook: change line");
            }
            boolean saveResult = FileUtils.writeToLocalContent(tempChapter.content, filePath);
            // A failed write skips the row entirely, so that chapter is neither marked nor chosen
            // to open.
            if (!saveResult) {
                continue;
            }
            haveContent = true;
            // Later chapters with content overwrite this, so the chapter opened is the last one
            // written, not necessarily the requested one.
            chapter = tempChapter;

            // save db
            Chapter loadChapter = DBUtils.getChapterInstance().findChapterInfo(observer.bookId, tempChapter.id.longValue());
            if (loadChapter == null) {
                tempChapter.isDownload = "0";
                tempChapter.filePath = filePath;
                DBUtils.getChapterInstance().insertChapter(tempChapter);
            } else {
                loadChapter.isDownload = "0";
                loadChapter.filePath = filePath;

                loadChapter.buyWay = tempChapter.buyWay;
                loadChapter.payWay = tempChapter.payWay;
                loadChapter.consumeType = tempChapter.consumeType;
                loadChapter.note = tempChapter.note;

                loadChapter.type = tempChapter.type;
                loadChapter.formatType = tempChapter.formatType;
                loadChapter.cdn = tempChapter.cdn;

                DBUtils.getChapterInstance().updateChapter(loadChapter);
            }
        }


        if (haveContent) {
            // The row is read back so the listener gets the stored record, merged with any fields
            // kept from an earlier row.
            Chapter readingChapter = DBUtils.getChapterInstance().findChapterInfo(observer.bookId, chapter.id);
            observer.listener.onOpened(observer.bookId, readingChapter);
        } else {
            // For example, requested chapter 42 with no content written calls quickOpenBook with
            // 0. If that attempt also writes nothing, chapterId is 0 and onFail ends it, so the
            // retry happens at most once.
            if (observer.chapterId > 0) {
                // no content saved for the requested chapter, retry from the first chapter
                observer.bookLoader.quickOpenBook(observer.bookId, 0, observer.listener);
            } else {
                observer.listener.onFail("Chapter content is null");
            }
        }
    }
}
