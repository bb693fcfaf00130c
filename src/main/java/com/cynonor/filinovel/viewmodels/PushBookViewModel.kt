/*
 * Adds a book to the local shelf and the server shelf, and pages through pushed book
 * recommendations into pushBookResult. addBook hands the local insert or update to
 * GnSchedulers.child, then issues the server add and a click log without waiting for the database
 * work. loadPushBooks tracks pageIndex: the first call may use a model cached by ReaderQuitManager
 * instead of calling the server, and server requests then use page numbers from 1 upward.
 */
package com.cynonor.filinovel.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.module.common.base.viewmodel.BaseViewModel
import com.module.common.db.DBUtils
import com.module.common.db.entity.Book
import com.module.common.log.AdjustLog
import com.module.common.log.FnLog
import com.module.common.log.GHUtils
import com.module.common.net.BaseObserver
import com.module.common.net.GnSchedulers
import com.module.common.toast.ToastAlone
import com.cynonor.filinovel.R
import com.cynonor.filinovel.manager.ReaderQuitManager
import com.cynonor.filinovel.model.PushBookModel
import com.cynonor.filinovel.model.ShelfAdded
import com.cynonor.filinovel.service.RequestApiLib
import com.cynonor.filinovel.utils.ErrorUtils
import io.reactivex.disposables.Disposable
import java.util.HashMap
import reader.xo.model.XoFile

class PushBookViewModel(application: Application) : BaseViewModel(application) {

    private val pushBookResult = MutableLiveData<PushBookModel>()
    /**
     * Readable outside but only changed inside this class; 0 means nothing loaded yet, otherwise
     * it is the last page requested or taken from the cache.
     */
    var pageIndex = 0
        private set

    fun mPushBookResult(): MutableLiveData<PushBookModel> = pushBookResult

    /**
     * Marks an already stored book as added to the shelf; if the id is not found, nothing is
     * written and only the optional failure toast appears.
     */
    private fun addBookFromFile(gnFile: XoFile, showToast: Boolean) {
        val bookInfo = DBUtils.getBookInstance().findBookInfo(gnFile.bookId)
        if (bookInfo != null) {
            val logInfo = GHUtils.lastLogInfo
            if (logInfo != null) {
                bookInfo.readerFrom = logInfo.toString()
            }
            bookInfo.isAddBook = 1
            bookInfo.bookMark = "normal"
            bookInfo.initStatus = 2
            DBUtils.getBookInstance().updateBook(bookInfo)

            AdjustLog.logAddShelf()
            AdjustLog.logAddToWishlistEvent(bookInfo.getBookName(), bookInfo.getBookId())
            if (showToast) {
                ToastAlone.showSuccess(R.string.str_add_book_success)
            }
        } else {
            if (showToast) {
                ToastAlone.showFailure(R.string.str_add_book_fail)
            }
        }
    }

    /**
     * The server-side add shows a toast with an empty fallback text on failure; a successful reply
     * is ignored.
     */
    private fun addBookWhitBookId(bookId: String) {
        RequestApiLib.getInstance().addToShelf(bookId, object : BaseObserver<ShelfAdded>() {
            override fun onSuccess(t: ShelfAdded?) {
            }

            override fun onFailure(code: Int, msg: String) {
                ErrorUtils.errorToast(code, msg, "")
            }
        })
    }

    fun addBook(bookId: String, bookName: String, covel: String) {
        // The lookup chooses between inserting a new Book filled from the arguments and updating
        // the stored row, which keeps its stored name and cover.
        GnSchedulers.child {
            val bookInfo = DBUtils.getBookInstance().findBookInfo(bookId)
            if (bookInfo == null) {
                val book = Book()
                val logInfo = GHUtils.lastLogInfo
                if (logInfo != null) {
                    book.readerFrom = logInfo.toString()
                }
                book.bookId = bookId
                book.bookName = bookName
                book.cover = covel
                book.isAddBook = 1
                book.initStatus = 2
                book.bookMark = "normal"
                DBUtils.getBookInstance().insertBook(book)
            } else {
                val logInfo = GHUtils.lastLogInfo
                if (logInfo != null) {
                    bookInfo.readerFrom = logInfo.toString()
                }
                bookInfo.isAddBook = 1
                bookInfo.initStatus = 2
                bookInfo.bookMark = "normal"
                DBUtils.getBookInstance().updateBook(bookInfo)
            }
            AdjustLog.logAddShelf()
            AdjustLog.logAddToWishlistEvent(bookName, bookId)
        }

        // Issued right after the local write is handed off, so the server request does not depend
        // on the database result.
        addBookWhitBookId(bookId)

        val option: HashMap<String, Any> = HashMap()
        option["bid"] = bookId
        option["bookName"] = bookName
        FnLog.getInstance().logClick("wltcy", "wltcjrsj", null, option)
    }

    fun loadPushBooks(bookId: String, recentBookIds: Array<String>) {
        // On the first page, use the result cached by the reader quit flow if there is one
        if (pageIndex == 0) {
            val quitManager = ReaderQuitManager.getInstance()
            if (quitManager.pushBookModel != null) {
                val model = quitManager.pushBookModel
                pushBookResult.setValue(model)

                // Clearing the cache stops it from being reused, and pageIndex goes from 0 to 1,
                // so the next call increments to 2 and asks the server for page 2.
                quitManager.pushBookModel = null
                pageIndex++
                return
            }
        }

        // Incrementing first makes page numbers start at 1. A failed later page steps the index
        // back, so the next call asks for that page again.
        incrementPageIndex()
        RequestApiLib.getInstance()
            .getPushBooks(bookId, recentBookIds, pageIndex, object : BaseObserver<PushBookModel>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    rxObManager.add(d)
                }

                override fun onSuccess(model: PushBookModel?) {
                    pushBookResult.setValue(model)
                }

                override fun onFailure(code: Int, msg: String) {
                    if (pageIndex > 1) {
                        pageIndex--
                    }
                    // Posting null on failure means observers get null both for a failed request
                    // and for a success with a null body.
                    pushBookResult.setValue(null)
                }
            })
    }

    /**
     * Public, so a caller outside loadPushBooks can also move forward the page that the next
     * request asks for.
     */
    fun incrementPageIndex() {
        pageIndex++
    }
}
