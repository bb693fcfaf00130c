/*
 * Shows a book's comments, or the replies under one comment when a parent id is passed, in a list
 * that stays aligned to the bottom. A slide-up panel is used to write new entries. The view model
 * loads pages and posts comments, and LiveData observers feed the results back into the adapter,
 * the load-more state and toasts. A report dialog lets the user hide or unhide all comments by one
 * user. The result is applied to the adapter's list in place and broadcast over RxBus, and
 * onBusEvent applies the same per-user flags when such events arrive. initListener calls a method
 * on commentAdapter, so initData must create the adapter first.
 */
package com.cynonor.filinovel.ui.comment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.ReaderCommentAdapter;
import com.cynonor.filinovel.databinding.ActivityReaderCommentBinding;
import com.cynonor.filinovel.listener.ReportListener;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.ui.dialog.ReportDialog;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.comments.CommentListener;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.ReaderCommentViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

public class ReaderCommentActivity extends BaseActivity<ActivityReaderCommentBinding, ReaderCommentViewModel> {
    public String bookId;
    /**
     * Read from the "cid" extra and 0 when the extra is absent; onReport below declares a String
     * parameter with the same name that hides this field inside that callback.
     */
    public long commentId;
    public String parentId;
    /**
     * Set by each loadComments call and read when that load's result arrives, so it always
     * reflects the most recent request.
     */
    public boolean isRefresh;
    public ReaderCommentAdapter commentAdapter;
    /**
     * Defaults to 2 (book comments) and becomes 4 in initData when a parent id is present; it is
     * passed to the adapter and to postComment, and the success observer checks it.
     */
    public int sourceType = 2;
    public String pageTypeCode = "4";
    /**
     * Stops the hide or unhide request from being sent more than once while one report dialog is
     * open; the dialog's dismiss listener sets it back to true.
     */
    public Boolean canReport = true;
    public ReportDialog reportDialog;

    @Override
    public void initObserver() {
        viewModel.getComments().observe(this, new Observer<List<CommentItemBean>>() {
            @Override
            public void onChanged(List<CommentItemBean> commentItemBeans) {
                // The adapter is told whether this result came from a refresh (loadComments(true))
                // or from the initial load or paging (loadComments(false)).
                commentAdapter.updateComments(commentItemBeans, isRefresh);
            }
        });
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean error) {
                // Both outcomes end the load-more spinner and the loading overlay. An error hides
                // the whole list, and a later success makes it visible again.
                binding.recyclerView.stopLoading();
                dismissLoading();
                if (error) {
                    hideRecyclerView();
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.getRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // The refresh value decides whether load-more stays enabled. onLoadMore pages
                // with loadComments(false).
                binding.recyclerView.setHasMore(refresh);
            }
        });

        viewModel.getSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                dismissLoading();
                // A post succeeded, so the list is reloaded with refresh=true to show the new
                // entry. In reply mode (sourceType 4) a bus event with code 10021 is also posted.
                if (result) {
                    loadComments(true);
                    ToastAlone.showSuccess(R.string.str_toast_success);
                    if (sourceType == 4) {
                        RxBus.getDefault().post(new BusEvent(10021));
                    }
                } else {
                    ToastAlone.showFailure(R.string.str_fail);
                }
            }
        });

        //举报成功
        viewModel.hideSuccess.observe(this, aBoolean -> {
            // Dismissing fires the listener registered in onReport, which clears reportDialog and
            // resets canReport for the next report.
            if (reportDialog != null) {
                reportDialog.dismiss();
            }
            if (aBoolean) {
                if (commentAdapter == null) return;
                ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));
                // The affected user id comes from hideTarget. Every comment by that user in the
                // adapter's own list gets its hide flag set in place, so notifyDataSetChanged is
                // needed to redraw the rows.
                String userId = viewModel.hideTarget.getValue();
                List<CommentItemBean> commentItemBeans = commentAdapter.getComments();
                if (commentItemBeans != null) {
                    for (int i = 0; i < commentItemBeans.size(); i++) {
                        if (commentItemBeans.get(i).getUserId().equals(userId)) {
                            commentItemBeans.get(i).setHide(true);
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                    // onBusEvent handles code 10086 with the same loop, so receiving this event
                    // again leaves the flags unchanged.
                    RxBus.getDefault().post(new BusEvent(10086, userId));
                }
            } else {
                ToastAlone.showShort(getResources().getString(R.string.str_fail));
            }
        });

        //解除举报成功
        viewModel.showSuccess.observe(this, aBoolean -> {
            if (reportDialog != null) {
                reportDialog.dismiss();
            }
            if (aBoolean) {
                if (commentAdapter == null) return;
                ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));
                // Unhide result: the user id is read from hideTarget, the same field the hide path
                // uses, and each matching comment's hide flag is cleared before code 10087 is
                // broadcast.
                String userId = viewModel.hideTarget.getValue();
                List<CommentItemBean> commentItemBeans = commentAdapter.getComments();
                if (commentItemBeans != null) {
                    for (int i = 0; i < commentItemBeans.size(); i++) {
                        if (commentItemBeans.get(i).getUserId().equals(userId)) {
                            commentItemBeans.get(i).setHide(false);
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                    RxBus.getDefault().post(new BusEvent(10087, userId));
                }
            } else {
                ToastAlone.showShort(getResources().getString(R.string.str_fail));
            }
        });
    }

    @Override
    public boolean isDarkStatusIcon() {
        return true;
    }

    /**
     * @param currentActivity
     * @param bid
     * @param cid
     * @param pid             如果是评论, 传null或""
     */
    public static void launch(Activity currentActivity, String bid, long cid, String pid) {
        // The extras "bid", "cid" and "pid" are read back in initData. A null or empty pid opens
        // the list in top-level comment mode, and a non-empty one opens it in reply mode. The
        // activity fades in here, and finish() fades it out.
        Intent intent = new Intent();
        intent.putExtra("bid", bid);
        intent.putExtra("cid", cid);
        intent.putExtra("pid", pid);
        intent.setClass(currentActivity, ReaderCommentActivity.class);
        currentActivity.startActivity(intent);
        currentActivity.overridePendingTransition(android.R.anim.fade_in, 0);
    }

    @Override
    public ReaderCommentViewModel createViewModel() {
        return getActivityViewModel(ReaderCommentViewModel.class);
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.readerCommentModel;
    }

    public void showCommentPanel() {
        // Slides the input panel back to translationY 0 over 400 ms. setListener replaces any
        // listener left by hideCommentPanel, so that listener's end action does not run during
        // this animation.
        binding.commentLayout.animate()
                .translationY(0)
                .setDuration(400)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        binding.commentLayout.setVisibility(View.VISIBLE);
                        binding.commentFake.setVisibility(View.GONE);
                        // The panel's views are set up when the animation starts rather than when
                        // it ends, so the keyboard opens and the list scrolls to its newest item
                        // while the panel is still sliding in.
                        binding.commentEdit.requestFocus();
                        binding.commentEdit.setFocusable(true);
                        binding.commentEdit.setFocusableInTouchMode(true);
                        InputMethodManager imm = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(binding.commentEdit, 0);
                        }
                        binding.recyclerView.scrollToBottom();
                    }
                })
                .start();
    }

    private void hideCommentPanel() {
        // The scroll listener calls this on every scroll state change. This early return skips the
        // keyboard call and the animation when the panel is already closed.
        if (binding.commentLayout.getVisibility() != View.VISIBLE) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.commentEdit.getWindowToken(), 0);
        }
        // Moving the panel down by its own height places it just below its resting position. Only
        // when the animation ends is it set to GONE and the placeholder bar shown again.
        binding.commentLayout.animate()
                .translationY(binding.commentLayout.getHeight())
                .setDuration(400)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.commentEdit.clearFocus();
                        binding.commentLayout.setVisibility(View.GONE);
                        binding.commentFake.setVisibility(View.VISIBLE);
                    }
                })
                .start();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with a fade-out, matching the fade-in used in
        // launch.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bid");
            commentId = intent.getLongExtra("cid", 0);
            parentId = intent.getStringExtra("pid");
        }

        // A non-empty parent id switches the activity to reply mode. The adapter receives page
        // type "6" and source type 4, and postComment is sent source type 4.
        if (!TextUtils.isEmpty(parentId)) {
            pageTypeCode = "6";
            sourceType = 4;
        }

        commentAdapter = new ReaderCommentAdapter(this, pageTypeCode, sourceType);
        binding.recyclerView.useLinearLayoutManager();
        // Pull-to-refresh is turned off, so new data arrives only through load-more paging and
        // explicit loadComments(true) calls.
        binding.recyclerView.alignRecyclerToBottom();
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.setAdapter(commentAdapter);
        // Adds 80 dp of spacing above the first row and below the last one; at a density of 2.0
        // that is 160 px.
        binding.recyclerView.addItemDecoration(new TopDecoration(DimensionPixelUtil.dip2px(ReaderCommentActivity.this, 80)));
        showLoading();
        // The first page is requested with refresh=false, the same way later pages are requested
        // from onLoadMore.
        loadComments(false);
    }

    /**
     * Records a click event with the book, comment and parent ids. It is called only after a
     * comment has been sent.
     */
    private void sendCommentLog() {
        HashMap<String, Object> extMap = new HashMap<>();
        extMap.put("bid", bookId);
        extMap.put("cid", commentId);
        extMap.put("pid", parentId);
        FnLog.getInstance().logClick("ydqpl", "comment", null, extMap);
    }

    private void loadComments(boolean refresh) {
        // The flag is stored before the request starts so that the comments observer can read it
        // when the result comes back.
        isRefresh = refresh;
        viewModel.loadComments(bookId, commentId, parentId, refresh);
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Code 10007 reloads the whole list. Codes 10086 and 10087 carry a user id and set or
        // clear the hide flag on that user's comments. Code 10002 clears the flag on comments by
        // the logged-in user. A null or empty user id leaves the list unchanged.
        if (event.code == 10007) {
            // 刷新评论
            loadComments(true);
        } else if (event.code == 10086) {
            if (commentAdapter == null) return;
            String userId = (String) event.getData();
            if (!TextUtils.isEmpty(userId)) {
                List<CommentItemBean> commentItemBeans = commentAdapter.getComments();
                if (commentItemBeans != null) {
                    for (int i = 0; i < commentItemBeans.size(); i++) {
                        if (commentItemBeans.get(i).getUserId().equals(userId)) {
                            commentItemBeans.get(i).setHide(true);
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                }
            }
        } else if (event.code == 10087) {
            if (commentAdapter == null) return;
            String userId = (String) event.getData();
            if (!TextUtils.isEmpty(userId)) {
                List<CommentItemBean> commentItemBeans = commentAdapter.getComments();
                if (commentItemBeans != null) {
                    for (int i = 0; i < commentItemBeans.size(); i++) {
                        if (commentItemBeans.get(i).getUserId().equals(userId)) {
                            commentItemBeans.get(i).setHide(false);
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                }
            }
        } else if (event.code == 10002) {
            if (commentAdapter == null) return;
            String userId = SpData.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                List<CommentItemBean> commentItemBeans = commentAdapter.getComments();
                if (commentItemBeans != null) {
                    for (int i = 0; i < commentItemBeans.size(); i++) {
                        if (commentItemBeans.get(i).getUserId().equals(userId)) {
                            commentItemBeans.get(i).setHide(false);
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public int getNavBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reader_comment;
    }

    @Override
    public void initListener() {
        // The close button and a tap on the root layout both finish the activity.
        binding.commentClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();

            }
        });

        binding.commentTvFake.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showCommentPanel();

            }
        });

        // Any scroll state change, including returning to idle, closes the input panel.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideCommentPanel();
            }
        });

        // onRefresh is left empty because pull-to-refresh was disabled in initData. onLoadMore
        // requests the next page with refresh=false.
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadComments(false);
            }
        });

        binding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();

            }
        });

        binding.commentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The trimmed text must pass StringUtil's check first. After that come the network
                // check, the double-click guard and the login check, and each failure returns with
                // the typed text left in place.
                String desc = binding.commentEdit.getText().toString().trim();
                if (StringUtil.isCommentVerified(desc,ReaderCommentActivity.this)) {

                    if (!NetworkUtils.getInstance().isNetworkAvailable()) {
                        ToastAlone.showShort(R.string.str_net_error);
                        return;
                    }

                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }

                    if (!SpData.getLoginStatus()) {
                        JumpPageUtils.lunchLogin(ReaderCommentActivity.this);
                        return;
                    }

                    showLoading();
                    // The field is cleared before posting, but the trimmed copy in desc is what
                    // gets sent. The loading overlay shown here is dismissed by the success
                    // observer.
                    binding.commentEdit.setText("");
                    viewModel.postComment(bookId, commentId, parentId, sourceType, desc);
                    hideCommentPanel();
                    sendCommentLog();

                }

            }
        });

        // One dialog is created and reused until it is dismissed. Mode 2 is used when the
        // callback's hide argument is true, otherwise mode 1. The id and text passed to the
        // dialog's callbacks are the ones given when the dialog was created.
        commentAdapter.setCommentListener(new CommentListener() {

            @Override
            public void onReport(Boolean hide, String commentId, String desc, String userId) {
                if (reportDialog == null) {
                    reportDialog = new ReportDialog(hide ? 2 : 1, ReaderCommentActivity.this,
                            new ReportListener() {
                                @Override
                                public void onUnhideComments() {
                                    // A logged-out user is sent to login and the dialog is closed,
                                    // and its dismiss listener resets state. Otherwise canReport
                                    // lets only one hideUserComment call through: 0 here, 1 in
                                    // onHideComments. The hideSuccess or showSuccess observer then
                                    // closes the dialog.
                                    if (!isLoggedIn()) {
                                        JumpPageUtils.lunchLogin(ReaderCommentActivity.this);
                                        reportDialog.dismiss();
                                        return;
                                    }
                                    if (canReport) {
                                        canReport = false;
                                        viewModel.hideUserComment(0, commentId, userId);
                                    }
                                }

                                @Override
                                public void onHideComments() {
                                    if (!isLoggedIn()) {
                                        JumpPageUtils.lunchLogin(ReaderCommentActivity.this);
                                        reportDialog.dismiss();
                                        return;
                                    }
                                    if (canReport) {
                                        canReport = false;
                                        viewModel.hideUserComment(1, commentId, userId);
                                    }
                                }

                                @Override
                                public void onReport() {
                                    if (isLoggedIn()) {
                                        // Builds the report page URL from sourceType 3, the
                                        // reported comment's id (the callback parameter, not the
                                        // long field), its text encoded with Uri.encode, and the
                                        // bookId field.
                                        JumpPageUtils.launchWeb(ReaderCommentActivity.this,
                                                Global.getReportUrl()
                                                        + "?sourceType="
                                                                + 3
                                                        + "&commentId=" + commentId + "&content="
                                                        + Uri.encode(desc) + "&bookId=" + bookId,
                                                "readcommentlist");
                                    } else {
                                        JumpPageUtils.lunchLogin(ReaderCommentActivity.this);
                                    }
                                    reportDialog.dismiss();
                                    reportDialog = null;
                                }

                                @Override
                                public void cancel() {
                                    reportDialog.dismiss();
                                    reportDialog = null;
                                }
                            });
                }
                // Tapping report again while the dialog is already open does nothing.
                if (reportDialog.isShowing()) return;
                reportDialog.show();
                // Registered after show(). Every way of closing the dialog ends here, which clears
                // the reference and allows the next hide or unhide request.
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        reportDialog = null;
                        canReport = true;
                    }
                });
            }


            @Override
            public void onLike(int position) {
                // The long commentId field is used here, together with the adapter position of the
                // liked row.
                viewModel.likeComment(bookId, commentId, position);
            }
        });

        binding.commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter is capped at 300, but the text itself is not cut. For example, 350
                // typed characters show a toast and the counter still reads 300/300.
                String comment = binding.commentEdit.getText().toString();

                if (!TextUtils.isEmpty(comment) && comment.length() > 300) {
                    ToastAlone.showShort(getString(R.string.str_comment_more_than_100));
                }
                binding.commentNum.setText(MessageFormat.format("{0}/300", Math.min(300, comment.length())));
            }
        });
    }

    /**
     * Adds spacing to the first and last rows of a vertical linear list. With 5 items, position 0
     * gets topSpacing above it and position 4 gets it below. A single item gets only the bottom
     * spacing.
     */
    public class TopDecoration extends RecyclerView.ItemDecoration {

        public int topSpacing;

        public TopDecoration(int topSpacing) {
            this.topSpacing = topSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The cast assumes a LinearLayoutManager, which initData sets up through
            // useLinearLayoutManager. A horizontal layout gets no offsets.
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            if (layoutManager == null) return;
            if (layoutManager.getOrientation() != LinearLayoutManager.VERTICAL) {
                return;
            }
            if (layoutManager.getItemCount() == 1) {
                outRect.bottom = topSpacing;
            } else {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = topSpacing;
                } else if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                    outRect.bottom = topSpacing;
                }
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Draws nothing beyond the default; this decoration only sets spacing.
            super.onDraw(c, parent, state);

        }
    }

    private void hideRecyclerView() {
        // Called only by the error observer. A later error=false result sets the list back to
        // VISIBLE.
        binding.recyclerView.setVisibility(View.GONE);
    }
}
