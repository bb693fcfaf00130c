/*
 * Runs on a background thread, started by DetailViewModel.downloadBook, to prepare a whole-book
 * download. It makes sure the book row exists in the local database, then either requests the
 * chapter catalog from the server or hands off to the view model's missing-chapter lookup.
 */
package com.cynonor.filinovel.viewmodels;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Chapter;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.service.RequestApiLib;

import java.util.List;

public class ChapterDownloadTask implements Runnable {
    public final DetailViewModel viewModel;
    public final BookDetailInfo detail;

    public ChapterDownloadTask(DetailViewModel viewModel, BookDetailInfo detail) {
        this.viewModel = viewModel;
        this.detail = detail;
    }

    @Override
    public void run() {
        // Chapters are inserted only along with a newly inserted book; a book already stored keeps
        // its existing chapters, so chapterTemp below can still be empty.
        if (DBUtils.getBookInstance().findBookInfo(detail.book.bookId) == null) {
            DBUtils.getBookInstance().insertBook(detail.book);
            if (!ListUtils.isEmpty(detail.book.chapters)) {
                DBUtils.getChapterInstance().insertChapters(detail.book.chapters);
            }
        }
        List<Chapter> chapterTemp = DBUtils.getChapterInstance().findAllByBookId(detail.book.bookId);
        // With no local chapters, this fetches up to 500 from currentCatalogId and continues in
        // ChapterDownloadTaskObserver. Otherwise it goes straight to the missing-chapter lookup.
        if (ListUtils.isEmpty(chapterTemp)) {
            RequestApiLib.getInstance().getChapterList(detail.book.bookId, 500, detail.book.currentCatalogId, new ChapterDownloadTaskObserver(this));
        } else {
            viewModel.downloadMissingChapters(detail.book.bookId);
        }
    }
}
