/*
 * Runs the database side of BookDetailListViewModel.downloadBook off the main thread. If the
 * database has no row for the book, it inserts the book and any chapters the book carries. It then
 * checks for stored chapters: with none, it fetches the catalog and lets ChapterListObserver store
 * it and continue; otherwise it goes straight to loadBulkOrder.
 */
package com.cynonor.filinovel.viewmodels;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.service.RequestApiLib;

import java.util.List;

public class ChapterLoadTask implements Runnable{

    public final BookDetailListViewModel viewModel;
    public final BookDetailInfo info;

    public ChapterLoadTask(BookDetailListViewModel viewModel,BookDetailInfo info){
        this.viewModel = viewModel;
        this.info = info;
    }


    @Override
    public void run() {
        // An existing row is left as it is; only a new book is inserted, along with its embedded
        // chapters.
        Book dbBook = DBUtils.getBookInstance().findBookInfo(info.book.bookId);
        if (null == dbBook) {
            DBUtils.getBookInstance().insertBook(info.book);
            if (!ListUtils.isEmpty(info.book.chapters)) {
                DBUtils.getChapterInstance().insertChapters(info.book.chapters);
            }
        }

        // Read again after the insert so embedded chapters count; a new book that arrives with
        // chapters therefore skips the catalog request.
        List<Chapter> dbChapters = DBUtils.getChapterInstance()
                .findAllByBookId(info.book.bookId);
        if(ListUtils.isEmpty(dbChapters)){
            //本地没有章节时先从接口拉取目录
            RequestApiLib.getInstance().getChapterList(info.book.bookId, 500,
                    info.book.currentCatalogId, new ChapterListObserver(this));
        }else{
            viewModel.loadBulkOrder(info.book.bookId);
        }
    }


}
