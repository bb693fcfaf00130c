/*
 * Shows a book's comment list with pull-to-refresh and load-more, puts the comment count in the
 * title, and lets the user report a comment or hide or unhide every comment by one user. initData
 * reads the book id, builds the adapter inside a HeaderAdapter and asks the view model for the
 * first page. The LiveData observers set up in initObserver then drive the title, the rows, and
 * the loading and empty states. isRefresh is written by loadComments and read by showComments.
 * pendingRefresh and commentChanged carry an action's outcome to a later reload or exit. Hide and
 * unhide results are applied to the local rows and posted on RxBus, and onBusEvent applies the
 * same codes when they arrive.
 */
package com.cynonor.filinovel.ui.comment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.base.ui.BaseActivity;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.CommentsAdapter;
import com.cynonor.filinovel.databinding.ActivityCommentsListBinding;
import com.cynonor.filinovel.listener.ReportListener;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.model.CommentsInfo;
import com.cynonor.filinovel.ui.dialog.RateDialog;
import com.cynonor.filinovel.ui.dialog.ReportDialog;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.RateUsUtil;
import com.cynonor.filinovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.CommentsViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The view model is activity-scoped, and every list change arrives through the observers
 * registered in initObserver.
 */
public class CommentsListActivity extends BaseActivity<ActivityCommentsListBinding, CommentsViewModel> {


    public CommentsAdapter commentsAdapter;
    public String bookId;
    /**
     * Set after a successful action so that the next page delivered to showComments scrolls the
     * list to the top, then cleared there.
     */
    public boolean pendingRefresh;
    /**
     * Written by each loadComments call and passed to the adapter by showComments, so the arriving
     * page is handled according to the most recent request.
     */
    public boolean isRefresh;
    /**
     * Only ever set to true, by a successful report; leaving through back or the title's left view
     * then posts code 10007.
     */
    public boolean commentChanged;
    /**
     * Blocks a second hide or unhide request while one report dialog is open; the dialog's dismiss
     * listener sets it back to true.
     */
    public Boolean canSubmitReport = true;
    /**
     * Holds at most one dialog; it is nulled on dismiss, so each comment action builds a new
     * dialog bound to that comment's ids.
     */
    public ReportDialog reportDialog;
    public HeaderAdapter headerAdapter;
    public RateDialog rateDialog;

    /**
     * Moves the title view down by the status bar height and pads the list by the same amount. The
     * divider line goes 54dp below that: with a 24px status bar at density 3, its top margin is 24
     * + 162 = 186px.
     */
    private void adjustForStatusBar() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.titleCommonView.getLayoutParams();
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        binding.titleCommonView.setLayoutParams(params);
        binding.recyclerView.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        FrameLayout.LayoutParams lineParams = (FrameLayout.LayoutParams) binding.viewLine.getLayoutParams();
        lineParams.setMargins(0, ImmersionBar.getStatusBarHeight(this) + DimensionPixelUtil.dip2px(this, 54), 0, 0);
        binding.viewLine.setLayoutParams(lineParams);
    }

    /**
     * The "bookId" extra is read back in initData before any request is made.
     */
    public static void lunch(Activity activity, String bookId) {
        Intent intent = new Intent(activity, CommentsListActivity.class);
        intent.putExtra("bookId", bookId);
        activity.startActivity(intent);
    }

    @Override
    public void initObserver() {
        viewModel.commentsInfo.observe(this, commentsInfo -> {
            showComments(commentsInfo);
        });
        // Each value turns the list's load-more capability on or off.
        viewModel.getRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                updateHasMore(b);
            }
        });

        // True keeps the list visible; false replaces it with the "no comment yet" image message.
        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                showListOrEmpty(b);
            }
        });
        // stopLoading runs in both branches so a pull or load-more spinner never stays on after a
        // failed or successful load.
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean error) {

                if (error) {
                    binding.statusView.showImageMessage(getString(R.string.str_no_comment_yet), ContextCompat.getDrawable(CommentsListActivity.this, R.drawable.icon_search_empty_bg));
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.statusView.setVisibility(View.GONE);
                }

                binding.recyclerView.stopLoading();

            }
        });
        // The loading overlay is closed for either result. On success, page one is reloaded and
        // pendingRefresh makes showComments scroll to the top when it arrives.
        viewModel.getSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                dismissLoading();
                if (success) {
                    ToastAlone.showSuccess(R.string.str_toast_success);
                    pendingRefresh = true;
                    loadComments(true);
                } else {
                    ToastAlone.showShort(R.string.str_fail);

                }
            }
        });

        // Switches the status view between its loading display and hidden, independent of the
        // list's own spinner.
        viewModel.commentsLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadingShow) {
                if (loadingShow) { // loading
                    binding.statusView.showLoading();
                } else { // dismiss
                    binding.statusView.hideStatus();
                }
            }
        });

        // A false value leaves commentChanged as it was, so one success stays recorded until the
        // activity closes.
        viewModel.reported.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (b) {
                    commentChanged = true;
                }
            }
        });

        // The dialog is dismissed whatever the result; its dismiss listener then nulls the field
        // and re-enables canSubmitReport.
        viewModel.commentsHidden.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hidden) {
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }
                if (hidden) {
                    if (commentsAdapter == null) {
                        return;
                    }
                    ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));
                    // commentsUserId is compared with each row's user id, so every comment by that
                    // user is hidden, not only the one acted on.
                    String userId = viewModel.commentsUserId.getValue();
                    List<CommentItemBean> items = commentsAdapter.getComments();
                    if (items != null) {
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).getUserId().equals(userId)) {
                                items.get(i).setHide(true);
                            }
                        }
                        // The rows are changed in place inside the adapter's list, so a full
                        // notify is needed to redraw them.
                        commentsAdapter.notifyDataSetChanged();
                        BusEvent busEvent = new BusEvent(10086, userId);
                        RxBus.getDefault().post(busEvent);
                    }
                } else {
                    ToastAlone.showShort(getResources().getString(R.string.str_fail));
                }
            }
        });

        viewModel.commentsUnhidden.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unhidden) {
                // Dismissal also runs the dialog's dismiss listener, resetting reportDialog and
                // canSubmitReport for the next action.
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }
                if (unhidden) {
                    if (commentsAdapter == null) {
                        return;
                    }
                    ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));
                    // This mirrors the commentsHidden observer but unhides the user's rows and posts
                    // code 10087, which handleBusEvent answers the same way.
                    String userId = viewModel.commentsUserId.getValue();
                    List<CommentItemBean> items = commentsAdapter.getComments();
                    if (items != null) {
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).getUserId().equals(userId)) {
                                items.get(i).setHide(false);
                            }
                        }
                        commentsAdapter.notifyDataSetChanged();
                        BusEvent busEvent = new BusEvent(10087, userId);
                        RxBus.getDefault().post(busEvent);
                    }
                } else {
                    ToastAlone.showShort(getResources().getString(R.string.str_fail));
                }


            }
        });
    }


    @Override
    public boolean isDarkStatusIcon() {
        return true;
    }

    /**
     * Dismissal is posted through GnSchedulers.main, while the field is cleared at once so that a
     * later showRateDialog builds a new dialog.
     */
    public final void dismissRateDialog() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
            }
        });

        rateDialog = null;
    }

    @Override
    public CommentsViewModel createViewModel() {
        return getActivityViewModel(CommentsViewModel.class);
    }

    /**
     * More is false on the last page, which stops further onLoadMore callbacks from the list.
     */
    public final void updateHasMore(boolean more) {
        binding.recyclerView.setHasMore(more);
    }

    /**
     * Ends any running pull or load-more spinner before it chooses between the list and the empty
     * message.
     */
    public final void showListOrEmpty(boolean hasPanel) {
        binding.recyclerView.stopLoading();
        if (hasPanel) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.statusView.setVisibility(View.GONE);
        } else {
            binding.statusView.showImageMessage(getString(R.string.str_no_comment_yet), ContextCompat.getDrawable(CommentsListActivity.this, R.drawable.icon_search_empty_bg));
            binding.recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * A total above 1 uses the plural label and a total of 0 or 1 the singular one. Totals above
     * 1000 show in thousands with one decimal: 1234 gives 1.234, which formats as "1.2K", while
     * 1000 itself stays "1000".
     */
    public final void showComments(CommentsInfo commentsInfo) {
        String countStr = "";
        if (commentsInfo.getTotal() > 1) {
            if (commentsInfo.getTotal() > 1000) {
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                double totalK = commentsInfo.getTotal() / 1000.0;
                countStr = decimalFormat.format(totalK) + "K";
            } else {
                countStr += commentsInfo.getTotal();
            }

            TextViewUtils.setText(binding.titleCommonView.getCenterTv(), getString(R.string.str_reviews) + " " + countStr);
        } else {
            countStr += commentsInfo.getTotal();
            TextViewUtils.setText(binding.titleCommonView.getCenterTv(), getString(R.string.str_review) + " " + countStr);
        }

        // The records are handed over together with the flag from the last loadComments call, so
        // the adapter decides how this page combines with the rows it already holds.
        commentsAdapter.setData(commentsInfo.getRecords(), isRefresh);
        binding.recyclerView.stopLoading();
        if (pendingRefresh) {
            binding.recyclerView.scrollToTop();
            pendingRefresh = false;
        }
    }


    /**
     * Pull-to-refresh, the 10007 event and a successful action pass true; load-more passes false.
     */
    public final void loadComments(boolean refresh) {
        isRefresh = refresh;
        if (NetworkUtils.getInstance().isNetworkAvailable()) {
            // The page position moves only when its request is made, so an offline try skips no
            // page.
            viewModel.advancePage(refresh);
            viewModel.loadCommentPage();
        } else {
            // Offline, no request is made. The loading overlay is closed and the empty state
            // replaces the list only when the list has no comments.
            dismissLoading();
            // The count comes from commentsAdapter, not the header wrapper, so only comment rows
            // are counted.
            showListOrEmpty(commentsAdapter.getItemCount() > 0);
            binding.recyclerView.stopLoading();
        }
    }


    /**
     * One dialog instance is reused while it lives. A second tap while it is showing does nothing,
     * and the book id is set again before each show.
     */
    public void showRateDialog() {
        if (rateDialog == null) {
            rateDialog = new RateDialog(this, "pllb");
        }

        if (rateDialog.isShowing()) {
            return;
        }
        rateDialog.setBookId(bookId);
        rateDialog.show();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_comments_list;
    }

    @Override
    public int getVariableId() {
        return 0;
    }


    @Override
    public void initData() {
        // initListener sets the click listener on commentsAdapter, so this method must have
        // created it before that call.
        bookId = getIntent().getStringExtra("bookId");
        adjustForStatusBar();

        // A dedicated pool holds up to 20 recycled views of view type 0.
        RecyclerView.RecycledViewPool recyclerViewPool = new RecyclerView.RecycledViewPool();
        recyclerViewPool.setMaxRecycledViews(0, 20);
        binding.recyclerView.getRecyclerView().setRecycledViewPool(recyclerViewPool);

        binding.recyclerView.useLinearLayoutManager();
        commentsAdapter = new CommentsAdapter();
        // The header wrapper is what the list displays, but data, counts and row changes all go
        // through commentsAdapter.
        headerAdapter = new HeaderAdapter(commentsAdapter);
        binding.recyclerView.setAdapter(headerAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(CommentsListActivity.this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(CommentsListActivity.this, R.drawable.shape_divider_comments));
        // The first page is requested through the view model directly, without loadComments'
        // network check or page advance.
        viewModel.loadComments(bookId);
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Code 10007 reloads page one. Code 10037 opens the rating dialog only when the event data
        // names this page. Codes 10086 and 10087 hide or unhide the rows of the user id carried in
        // the event, and an empty id is ignored. Code 10002 unhides the rows of the user id stored
        // in SpData.
        int code = event.code;
        if (code == 10007) {
            loadComments(true);
        } else if (code == 10037) {
            // TextUtils.equals accepts null on either side, so an event without data simply fails
            // the match.
            if (TextUtils.equals((String) event.getData(), getPageName())) {
                RateUsUtil.showRatingDialog(this, "pllb");
            }
        } else if (code == 10086) {
            if (commentsAdapter == null) return;
            String userId = (String) event.getData();
            if (!TextUtils.isEmpty(userId)) {
                List<CommentItemBean> items = commentsAdapter.getComments();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).getUserId().equals(userId)) {
                            items.get(i).setHide(true);
                        }
                    }
                    commentsAdapter.notifyDataSetChanged();
                }

            }
        } else if (code == 10087) {
            if (commentsAdapter == null) return;
            String userId = (String) event.getData();
            if (!TextUtils.isEmpty(userId)) {
                List<CommentItemBean> items = commentsAdapter.getComments();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).getUserId().equals(userId)) {
                            items.get(i).setHide(false);
                        }
                    }
                    commentsAdapter.notifyDataSetChanged();
                }

            }
        } else if (code == 10002) {
            if (commentsAdapter == null) return;
            // This code carries no user id, so the match uses the id stored in SpData; nothing
            // changes when that id is empty.
            String currentUserId = SpData.getUserId();
            if (!TextUtils.isEmpty(currentUserId)) {
                List<CommentItemBean> items = commentsAdapter.getComments();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).getUserId().equals(currentUserId)) {
                            items.get(i).setHide(false);
                        }
                    }
                    commentsAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The event is posted before the activity finishes, and only when a report succeeded
        // during this visit.
        if (commentChanged) {
            RxBus.getDefault().post(new BusEvent(10007));
        }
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
    public void initListener() {
        // Load-more appends with refresh false; pull-to-refresh restarts from the first page with
        // refresh true.
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadComments(false);
            }

            @Override
            public void onRefresh() {
                loadComments(true);
            }
        });
        binding.titleCommonView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Same exit rule as onBackPressed, because this button calls finish directly
                // rather than going through back handling.
                if (commentChanged) {
                    RxBus.getDefault().post(new BusEvent(10007));
                }
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        commentsAdapter.setItemClickListener(new CommentsAdapter.CommentsItemClickListener() {

            @Override
            public void onCommentAction(Boolean mine, String commentId, String commentContent, String userId) {
                // Type 2 is used for the user's own comment and type 1 otherwise. The listener
                // captures this action's commentId, content and userId, which stays correct only
                // because the dialog is rebuilt after each dismiss.
                if (reportDialog == null) {
                    int type = mine ? 2 : 1;
                    reportDialog = new ReportDialog(type, CommentsListActivity.this, new ReportListener() {
                        @Override
                        public void onReport() {

                            if (isLoggedIn()) {
                                // Only the comment content is URL-encoded; commentId and bookId
                                // are appended as they are.
                                JumpPageUtils.launchWeb(CommentsListActivity.this,
                                        Global.getReportUrl() + "?sourceType=3&commentId=" + commentId + "&content=" + Uri.encode(commentContent) + "&bookId=" + bookId, "commentlist");

                            } else {
                                JumpPageUtils.lunchLogin(CommentsListActivity.this);
                            }
                            // Runs after either branch, so the dialog closes whether the web page
                            // or the login screen opens.
                            reportDialog.dismiss();
                        }

                        @Override
                        public void onUnhideComments() {

                            // A logged-out user is sent to login and the dialog closes without
                            // sending a request.
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(CommentsListActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            // The flag is cleared before the call so that repeated taps in the
                            // same dialog send only one request; the first argument is 0 here and
                            // 1 for hiding.
                            if (canSubmitReport) {
                                canSubmitReport = false;
                                viewModel.hideUserComment(0, commentId, userId);
                            }
                        }

                        @Override
                        public void onHideComments() {

                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(CommentsListActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            if (canSubmitReport) {
                                canSubmitReport = false;
                                viewModel.hideUserComment(1, commentId, userId);
                            }
                        }

                        @Override
                        public void cancel() {
                            reportDialog.dismiss();
                        }
                    });
                }

                // Reached when the previous dialog was never dismissed, so a second tap does not
                // show it again.
                if (reportDialog.isShowing()) {
                    return;
                }

                reportDialog.show();
                // The listener is attached on every show. Clearing the field here is what lets the
                // next comment action build a dialog for its own comment.
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        reportDialog = null;
                        canSubmitReport = true;
                    }
                });

            }

            @Override
            public void onPositionAction(int position) {
                // Passes the book id, a fixed 0L and the row position reported by the adapter.
                viewModel.reportComment(bookId, 0L, position);
            }

            @Override
            public void onCommentClick(CommentItemBean comment) {
                // The detail screen receives the full comment bean together with the fixed
                // arguments "2" and 1.
                JumpPageUtils.launchCommentDetail(CommentsListActivity.this, comment, "2", 1);
            }
        });
        // show the rate dialog
        binding.commentFakeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showRateDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the rate dialog if one is still open when the activity is destroyed.
        dismissRateDialog();
    }
}
