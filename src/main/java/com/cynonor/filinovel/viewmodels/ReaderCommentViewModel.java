/*
 * Backs a reader comment screen: posting a comment, loading comment pages, hiding or showing a
 * user's comments and sending a chapter status. Results are delivered through LiveData fields and
 * the success, error and refresh flags in BaseViewModel. loadComments advances page through
 * updateCommentPage before each request, and its callbacks read page again to tell the first page
 * from later ones. Each request's subscription is added to rxObManager.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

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

public class ReaderCommentViewModel extends BaseViewModel {

    /**
     * Records of the latest page only; each successful load replaces the value rather than
     * appending to it.
     */
    public MutableLiveData<List<CommentItemBean>> comments = new MutableLiveData<>();
    /**
     * Starts at 0, so the first loadComments call asks for page 1 whether or not it refreshes.
     */
    public int page = 0;

    /**
     * hideSuccess answers type 1 requests and showSuccess every other type; hideTarget carries the
     * user id for both.
     */
    public MutableLiveData<Boolean> hideSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> showSuccess = new MutableLiveData<>();
    public MutableLiveData<String> hideTarget = new MutableLiveData<>();
    public ReaderCommentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the text with cid and type; the success flag reports only whether the request
     * succeeded, not the saved comment.
     */
    public void postComment(String bookId, long chapterId,String cid, int type, String content) {

        RequestApiLib.getInstance().addComment(bookId, chapterId, content,
                0, type,0,cid,new BaseObserver() {
                    @Override
                    public void onFailure(int code, String msg) {
                        setSuccess(false);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        setSuccess(true);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
    }

    /**
     * Returns the same LiveData object as the public comments field.
     */
    public MutableLiveData<List<CommentItemBean>> getComments() {
        return comments;
    }

    public void hideUserComment(int type, String commentId, String userId) {
        RequestApiLib.getInstance().hideUserComment(type, commentId, userId,new BaseObserver<hideUserCommentModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(hideUserCommentModel model) {
                if (type == 1) {
                    // hideTarget is set before the flag, so an observer of the flag already finds
                    // the matching user id.
                    hideTarget.setValue(userId);
                    hideSuccess.setValue(true);
                } else {
                    hideTarget.setValue(userId);
                    showSuccess.setValue(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures and errors both post false on the flag chosen by type, after the base
                // handling runs.
                super.onFailure(code, msg);
                if (type == 1) {
                    hideTarget.setValue(userId);
                    hideSuccess.setValue(false);
                } else {
                    hideTarget.setValue(userId);
                    showSuccess.setValue(false);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (type == 1) {
                    hideTarget.setValue(userId);
                    hideSuccess.setValue(false);
                } else {
                    hideTarget.setValue(userId);
                    showSuccess.setValue(false);
                }
            }
        });
    }


    public void loadComments(String bookId, long chapterId, String cid, boolean refresh) {
        updateCommentPage(refresh);
        // Type "5" is sent when cid is present and "3" when it is null or empty, since
        // TextUtils.isEmpty treats both as empty.
        String cType = "5";
        if (TextUtils.isEmpty(cid)) {
            cType = "3";
        }

        // Requests ten comments per page, using the page already advanced above.
        RequestApiLib.getInstance().getComments(bookId, page, "10",
                cType, chapterId, "0",cid, new BaseObserver<CommentsInfo>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // On the first page a failure shows the error state. On later pages a
                        // toast is shown, the loaded list stays as it is, and page steps back so
                        // the next load asks for it again.
                        if (page == 1) {
                            setError(true);
                        } else {
                            page--;
                            setError(false);
                            ErrorUtils.errorToast(code, msg, R.string.str_load_more_fail);
                        }

                    }

                    @Override
                    public void onSuccess(CommentsInfo commentsInfo) {
                        if (commentsInfo != null && commentsInfo.getRecords() != null) {
                            comments.setValue(commentsInfo.getRecords());
                            setError(false);
                            // For example pages 4 with current 2 keeps more pages available; pages
                            // 2 with current 2 turns that off.
                            if (commentsInfo.getPages() > commentsInfo.getCurrent()) {
                                setRefresh(true);
                            } else {
                                setRefresh(false);
                            }
                        } else {
                            // A null body or record list is handled like a failure, but page stays
                            // where it is here.
                            if (page == 1) {
                                setError(true);
                            } else {
                                setError(false);
                                ToastAlone.showShort(R.string.str_load_more_fail);
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
    }

    public void updateCommentPage(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
    }

    /**
     * Sends the status for the chapter through getChapterReferInfo; neither outcome changes any
     * field or flag.
     */
    public void likeComment(String bookId, long chapterId,int status) {
        RequestApiLib.getInstance().getChapterReferInfo(bookId, chapterId, status,
                new BaseObserver() {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
    }

}
