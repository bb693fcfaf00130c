/*
 * Loads a book's comments page by page, hides or unhides a user's comment, and sends comment
 * reports, publishing each outcome through LiveData the screen observes. loadComments stores
 * bookId and, when online, calls loadCommentPage. loadCommentPage reads the shared bookId and page
 * fields, and callers move page with advancePage before asking for more. Paging and empty results
 * go through the base class flags setError and setRefresh, while each action's own result goes to
 * a dedicated LiveData. Every request's Disposable is added to the base class's rxObManager as
 * soon as it is subscribed.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.model.CommentsInfo;
import com.cynonor.filinovel.model.hideUserCommentModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

/**
 * Holds one book's comments and the flags the screen observes. page is 1-based; advancePage
 * moves it and a failed later page steps it back.
 */
public class CommentsViewModel extends BaseViewModel {
    /**
     * loadCommentPage reads this field instead of taking a parameter, so loadComments must run
     * first to set it.
     */
    public String bookId;

    /**
     * Sent as the page number with a fixed page size of "10" in loadCommentPage.
     */
    public int page = 1;


    /**
     * Receives only responses with at least one record, so an empty or null response leaves the
     * previously published page in place.
     */
    public MutableLiveData<CommentsInfo> commentsInfo = new MutableLiveData<>();

    /**
     * Raised by loadComments when online and lowered by both the success and failure callbacks of
     * loadCommentPage.
     */
    public MutableLiveData<Boolean> commentsLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> reported = new MutableLiveData<>();
    public MutableLiveData<Boolean> commentsHidden = new MutableLiveData<>();
    public MutableLiveData<Boolean> commentsUnhidden = new MutableLiveData<>();
    /**
     * Written just before commentsHidden or commentsUnhidden, so an observer of those flags can
     * read the matching user id from here.
     */
    public MutableLiveData<String> commentsUserId = new MutableLiveData<>();

    public CommentsViewModel(@NonNull Application application) {
        super(application);
    }

    // 加载指定书籍的评论列表
    public void loadComments(String bookId) {
        this.bookId = bookId;
        // When offline, no request is made and commentsLoading is left as it was. Only the base loading
        // flag is set to false.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setLoading(Boolean.FALSE);
        } else {
            // Raised before the request starts; loadCommentPage's callbacks lower it.
            commentsLoading.setValue(Boolean.TRUE);
            loadCommentPage();
        }
    }

    // 隐藏用户评论，按 type 把结果写入对应的 LiveData
    public void hideUserComment(int type, String commentId, String userId) {
        // Type 1 reports through commentsHidden and any other type through commentsUnhidden.
        // commentsUserId receives userId on success, failure and error alike.
        RequestApiLib.getInstance().hideUserComment(type, commentId, userId, new BaseObserver<hideUserCommentModel>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (type == 1) {
                    commentsUserId.setValue(userId);
                    commentsHidden.setValue(false);
                } else {
                    commentsUserId.setValue(userId);
                    commentsUnhidden.setValue(false);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the Disposable lets the base class's rxObManager hold every
                // in-flight request this view model starts.
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(hideUserCommentModel data) {
                if (type == 1) {
                    commentsUserId.setValue(userId);
                    commentsHidden.setValue(true);
                } else {
                    commentsUserId.setValue(userId);
                    commentsUnhidden.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (type == 1) {
                    commentsUserId.setValue(userId);
                    commentsHidden.setValue(false);
                } else {
                    commentsUserId.setValue(userId);
                    commentsUnhidden.setValue(false);
                }
            }
        });
    }

    // 查询指定页的评论数据
    public void loadCommentPage() {
        // Requests page `page` of bookId, ten per page; the other literal arguments are the same
        // on every call.
        RequestApiLib.getInstance().getComments(bookId, page, "10", "1", 0, "0", "",
                new BaseObserver<CommentsInfo>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // A later page that failed steps back, so the next load-more asks for it
                        // again.
                        if (page > 1) {
                            // Example: load-more had moved page from 2 to 3 and page 3 fails; page
                            // drops back to 2, so the next advancePage(false) asks for 3 again.
                            // Page 1 is never stepped below 1.
                            page--;
                        }
                        commentsLoading.setValue(Boolean.FALSE);
                        setLoading(Boolean.TRUE);
                        ErrorUtils.errorToast(code, msg, "");
                    }

                    @Override
                    public void onSuccess(CommentsInfo response) {
                        commentsLoading.setValue(Boolean.FALSE);
                        if (null != response) {
                            if (null != response.getRecords() && response.getRecords().size() > 0) {
                                commentsInfo.setValue(response);
                                setError(Boolean.FALSE);
                                // More pages remain while pages exceeds current: pages 5 and
                                // current 2 give setRefresh(TRUE), while pages 2 and current 2
                                // give FALSE.
                                if (response.getPages() > response.getCurrent()) {
                                    setRefresh(Boolean.TRUE);
                                } else {
                                    setRefresh(Boolean.FALSE);
                                }
                            } else {
                                // No records on the first page counts as an error. On a later page
                                // it only marks the end of the list, so the error flag is cleared.
                                if (page == 1) {
                                    setError(Boolean.TRUE);
                                } else {
                                    setError(Boolean.FALSE);
                                }
                            }
                        } else {
                            // A null response is an error on any page.
                            setError(Boolean.TRUE);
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
     * Sends the report text with chapterId and type. Success sets reported through postValue,
     * which hands the value to the main thread. Failure only shows a toast and leaves reported
     * unchanged.
     */
    public void reportComment(String content, long chapterId, int type) {
        RequestApiLib.getInstance().getChapterReferInfo(content, chapterId, type,
                new BaseObserver<Object>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, "");
                    }

                    @Override
                    public void onSuccess(Object response) {
                        reported.postValue(Boolean.TRUE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
    }


    // init 为 true 时回到第一页，否则翻到下一页
    public void advancePage(boolean init) {
        // Only changes the counter; no request is made here, so loadCommentPage must be called
        // afterwards.
        if (init) {
            this.page = 1;
        } else {
            this.page = page + 1;
        }
    }
}
