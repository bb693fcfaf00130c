/*
 * Runs the first stage of a book download for ComicDetailViewModel. If the book is not stored yet,
 * it saves the book and any chapters embedded in the detail. It then calls downloadChapters
 * directly if chapters exist locally. Otherwise it fetches the chapter list, which
 * ChapterFetchObserver stores before calling downloadChapters.
 */
package com.cynonor.filinovel.viewmodels;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.service.RequestApiLib;

import java.util.List;

public class DownloadBookRunnable implements Runnable {
    public final ComicDetailViewModel  viewModel;
    public final BookDetailInfo bookDetail;

    public DownloadBookRunnable(ComicDetailViewModel viewModel, BookDetailInfo bookDetail) {
        this.viewModel = viewModel;
        this.bookDetail = bookDetail;
    }

    @Override
    public void run() {

        Book book = DBUtils.getBookInstance().findBookInfo(bookDetail.book.bookId);
        if (book == null) {
            // 本地没有该书时先存入数据库
            DBUtils.getBookInstance().insertBook(bookDetail.book);
            if (!ListUtils.isEmpty(bookDetail.book.chapters)) {
                DBUtils.getChapterInstance().insertChapters(bookDetail.book.chapters);
            }
        }

        // 本地已有章节时直接下载，否则先从网络拉取章节列表
        List<Chapter> allChapters = DBUtils.getChapterInstance().findAllByBookId(bookDetail.book.bookId);
        if (!ListUtils.isEmpty(allChapters)) {
            viewModel.downloadChapters(bookDetail.book.bookId);
            return;
        }

        // 500 goes in the argument that loadChapterList calls pageNo, with the book's
        // currentCatalogId as the chapter id.
        RequestApiLib.getInstance()
                .getChapterList(bookDetail.book.bookId, 500, bookDetail.book.currentCatalogId, new ChapterFetchObserver(this));
    }

}
