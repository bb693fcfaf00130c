/*
 * Background step behind preloadNextChapters. It finds the chapter after the start chapter in the
 * database and asks the database for up to the stored preload number of chapters starting there.
 * It then orders them in one request with the book's auto-pay flag and readerFrom tagged "READER".
 * PreloadCallback receives the result and queues the downloads.
 */
package com.cynonor.filinovel.bookload;

import android.text.TextUtils;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.utils.ALog;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PreloadTask implements Runnable {
    public final BookLoader bookLoader;
    public final Book book;
    public final long chapterId;

    public PreloadTask(BookLoader bookLoader, Book book, long chapterId) {
        this.bookLoader = bookLoader;
        this.book = book;
        this.chapterId = chapterId;
    }

    @Override
    public void run() {
        // These lookups sit outside the try block, so an exception here is not caught by the
        // logging below.
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(book.bookId, chapterId);
        Chapter nextChapter = DBUtils
                .getChapterInstance().findNextChapterInfo(chapter);
        // With no next chapter there is nothing to preload.
        if (nextChapter == null) return;

        try {
            // The limit comes from the value the order callbacks saved from earlier responses.
            int maxSize = SpData.getDzPayPreloadNum();
            List<Chapter> list = DBUtils.getChapterInstance().findPrevLoadChapterInfo(nextChapter, maxSize);
            if (ListUtils.isEmpty(list)) return;

            // For example, chapters 11, 12 and 13 give the ids [11, 12, 13] and a count of 3.
            ArrayList<Long> chapters = new ArrayList<>();
            for (Chapter item : list) {
                chapters.add(item.id);
            }

            boolean isAutoPay = DBUtils.getBookInstance().isAutoPayByBookId(book.bookId);
            String oldReaderFromStr = "";
            if (!TextUtils.isEmpty(book.readerFrom)) {
                try {
                    JSONObject readerFromObj = new JSONObject(book.readerFrom);
                    readerFromObj.put("from", "READER");
                    oldReaderFromStr = readerFromObj.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The count always equals the number of ids. Auto-pay comes from the book's stored
            // flag without a caller opt-in. The final true differs from the single-chapter path.
            bookLoader.loadChaptersAndOrder(
                    book.bookId, chapters.size(), chapters,
                    isAutoPay, false, false, oldReaderFromStr, true,
                    new PreloadCallback(this));
        } catch (Exception e) {
            ALog.printStack(e);
        }
    }
}
