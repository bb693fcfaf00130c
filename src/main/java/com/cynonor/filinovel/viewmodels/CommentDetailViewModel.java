/*
 * Loads pages of comments tied to one parent comment and handles posting, liking and hiding
 * comments. Before each request, loadComments advances pageIndex through updatePageIndex. It puts
 * the parent comment at the head of page one and reports through comments plus the base class's
 * error and refresh flags. postComment reports through the base success flag, while likeComment
 * and hideComment use their own LiveData fields.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.toast.ToastAlone;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.model.CommentsInfo;
import com.cynonor.filinovel.model.hideUserCommentModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CommentDetailViewModel extends BaseViewModel {

    /**
     * Holds only the latest page's records, not an accumulated list; page one also carries the
     * parent comment first.
     */
    public MutableLiveData<List<CommentItemBean>> comments = new MutableLiveData<>();

    /**
     * Stays 0 until the first load, and a refresh sets it to 1.
     */
    public int pageIndex = 0;

    public MutableLiveData<Boolean> likeSuccess = new MutableLiveData<>();

    // 隐藏评论
    public MutableLiveData<Boolean> hideCommentState = new MutableLiveData<>();

    // 隐藏回复
    public MutableLiveData<Boolean> hideReplyState = new MutableLiveData<>();

    // 隐藏内容
    public MutableLiveData<String> hideCommentContent = new MutableLiveData<>();

    public CommentDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 单条回复评论
     */
    public void postComment(String bookId, long paragraphId, int replyTo,  String replyId, String content, int reply) {

        // replyTo, reply and replyId pass straight to addComment. Failures set success to false
        // and toast with no fallback text.
        RequestApiLib.getInstance().addComment(bookId, paragraphId, content, replyTo, reply, 0, replyId, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                setSuccess(true);
            }

            @Override
            public void onFailure(int code, String message) {
                setSuccess(false);

                ErrorUtils.errorToast(code, message, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * pageIndex is advanced before the request. A failed later page steps it back, so the next
     * load asks for that page again.
     */
    private void updatePageIndex(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
    }

    public MutableLiveData<List<CommentItemBean>> getComments() {
        return comments;
    }

    /**
     * Follows the same flow as in ComicDetailViewModel: type 1 updates the comment state and other
     * values update the reply state, with the content set before the state on every outcome.
     */
    public void hideComment(int type, String commentID, final String content) {
        RequestApiLib.getInstance().hideUserComment(type, commentID, content, new BaseObserver<hideUserCommentModel>() {
            @Override
            public void onSuccess(hideUserCommentModel hideUserCommentModel) {
                // type 为 1 时更新评论状态，否则更新回复状态
                if (type == 1) {
                    hideCommentContent.setValue(content);
                    hideCommentState.setValue(true);
                } else {
                    hideCommentContent.setValue(content);
                    hideReplyState.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (type == 1) {
                    hideCommentContent.setValue(content);
                    hideCommentState.setValue(false);
                } else {
                    hideCommentContent.setValue(content);
                    hideReplyState.setValue(false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (type == 1) {
                    hideCommentContent.setValue(content);
                    hideCommentState.setValue(false);
                } else {
                    hideCommentContent.setValue(content);
                    hideReplyState.setValue(false);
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
     * 获取评论数据
     */
    public void loadComments(CommentItemBean comment, String orderType, boolean refresh) {
        updatePageIndex(refresh);
        // Requests page pageIndex with a page size of "10", filtered by the parent comment's book,
        // id and paragraph.
        RequestApiLib.getInstance().getComments(comment.getBookId(), pageIndex, "10", orderType, 0L, String.valueOf(comment.getId()), String.valueOf(comment.getParagraphId()), new BaseObserver<CommentsInfo>() {
            @Override
            public void onSuccess(CommentsInfo commentsInfo) {

                if (commentsInfo == null) {
                    commentsInfo = new CommentsInfo();
                }
                // Only the first page gets the parent comment prepended, so it shows once at the
                // top. Null records skip this and fall to the else branch below.
                if (pageIndex == 1 && commentsInfo.getRecords() != null) {
                    commentsInfo.getRecords().add(0, comment);
                }

                if (commentsInfo.getRecords() != null) {
                    comments.setValue(commentsInfo.getRecords());
                    setError(false);

                    // 是否还有更多数据
                    if (commentsInfo.getPages() > commentsInfo.getCurrent()) {
                        setRefresh(true);
                    } else {
                        setRefresh(false);
                    }
                } else {
                    // With no records, page one becomes an error state. Later pages only toast,
                    // and pageIndex keeps its advanced value here.
                    if (pageIndex == 1) {
                        setError(true);
                    } else {
                        setError(false);
                        ToastAlone.showShort(R.string.str_load_more_fail);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure on page one sets error and leaves pageIndex at 1. A failure on a later
                // page toasts with the load-more fallback text.
                if (pageIndex == 1) {
                    setError(true);
                } else {
                    pageIndex--;
                    setError(false);
                    ErrorUtils.errorToast(code, message, R.string.str_load_more_fail);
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
     * Sends likeOrSn through getChapterReferInfo with the given chapter id. Success posts true to
     * likeSuccess, and failure only toasts.
     */
    public void likeComment(String bookId, long chapterId, int likeOrSn) {
        RequestApiLib.getInstance().getChapterReferInfo(bookId, chapterId, likeOrSn, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                likeSuccess.postValue(true);
            }

            @Override
            public void onFailure(int code, String message) {
                ErrorUtils.errorToast(code, message, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

}
