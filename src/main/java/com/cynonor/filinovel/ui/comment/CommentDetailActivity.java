/*
 * Shows one comment's detail with its list of replies, and lets the user post a reply, like
 * replies, and report, hide or unhide replies. Extras written by launch are read in initData,
 * which builds the adapter and asks CommentDetailViewModel for the first page. The view model's
 * LiveData then drive the list, the loading state, the has-more flag, the post result and the hide
 * results back into the adapter. The fields replied, refreshing, reportDialog and reportEnabled
 * carry state between these callbacks. Some outcomes are broadcast over RxBus with numeric
 * BusEvent codes.
 */
package com.cynonor.filinovel.ui.comment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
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
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.CommentDetailAdapter;
import com.cynonor.filinovel.databinding.ActivityDetailCommentBinding;
import com.cynonor.filinovel.listener.ReportListener;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.ui.dialog.ReportDialog;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.comments.CommentListener;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.CommentDetailViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.utils.ToastUtil;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

public class CommentDetailActivity extends BaseActivity<ActivityDetailCommentBinding, CommentDetailViewModel> {

    /**
     * The comment whose replies are shown, read from the "info" extra. Its book, chapter, id and
     * paragraph ids identify where a new reply is posted and which book a like or report belongs
     * to.
     */
    public CommentItemBean comment;
    public String level;
    /**
     * Set after a reply is posted or a like succeeds; on leaving by either back path it causes
     * BusEvent 10007 to be posted.
     */
    public boolean replied;
    /**
     * Remembers the init flag of the last loadComments call so onCommentsChanged can pass it to
     * adapter.setData when the results arrive asynchronously.
     */
    public boolean refreshing;
    public CommentDetailAdapter adapter;

    /**
     * Defaults to 2, but initData overwrites it with extras.getInt("type"), which yields 0 when
     * extras exist without that key.
     */
    public int commentType=2;

    /**
     * At most one report dialog exists; it is nulled on dismiss so the next report builds a fresh
     * one bound to that reply.
     */
    public ReportDialog reportDialog;
    /**
     * Guards against a second hide or unhide request while one is pending; cleared on request and
     * restored only when the dialog is dismissed.
     */
    public Boolean reportEnabled = Boolean.TRUE;
    /**
     * Packs the comment, level and type under the keys "info", "level" and "type", which initData
     * reads back; the comment must be Serializable for putSerializable.
     */
    public static void launch(Context context, CommentItemBean comment, String level, int commentType) {
        Intent intent = new Intent();
        intent.setClass(context, CommentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", comment);
        bundle.putString("level", level);
        bundle.putInt("type", commentType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initObserver() {
        viewModel.getComments().observe(this, this::onCommentsChanged);
        viewModel.getError().observe(this, this::onLoadFinished);
        viewModel.getRefresh().observe(this, this::onHasMoreChanged);
        viewModel.getSuccess().observe(this, this::onReplySubmitted);
        viewModel.likeSuccess.observe(this, this::onReplyFlagChanged);
        // On success every loaded reply by the user in hideCommentContent is flagged hidden and
        // BusEvent 10086 carries that user id. Failure only shows a toast. The dialog is dismissed
        // first in both cases, which through its dismiss listener nulls it and re-enables
        // reporting.
        viewModel.hideCommentState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(reportDialog!=null){
                    reportDialog.dismiss();
                }
                if(aBoolean){
                // Returning here skips both the success toast and the bus event, not just the list
                // update.
                if(adapter==null){
                    return;
                }
                ToastUtil.showToast(CommentDetailActivity.this, getResources().getString(R.string.str_revised_successfully));
                String userIds = viewModel.hideCommentContent.getValue();
                List<CommentItemBean> comments= adapter.getComments();
                if(comments!=null){
                    for (int i=0; i < comments.size(); i++){
                        // Matching is by user id, not comment id, so all of that user's replies in
                        // the loaded pages change together.
                        if(comments.get(i).getUserId().equals(userIds)){
                            comments.get(i).setHide(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                    RxBus.getDefault().post(new BusEvent(10086, userIds));
                    return;
                }
                ToastUtil.showToast(CommentDetailActivity.this, getResources().getString(R.string.str_fail));
            }
        });
        // Mirrors the hide observer but clears the hidden flag and posts BusEvent 10087; it reads
        // the same hideCommentContent value for the user id.
        viewModel.hideReplyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(reportDialog!=null){
                    reportDialog.dismiss();
                }
                if(aBoolean){
                    if(adapter==null){
                        return;
                    }
                    ToastUtil.showToast(CommentDetailActivity.this, getResources().getString(R.string.str_revised_successfully));
                    String userIds = viewModel.hideCommentContent.getValue();
                    List<CommentItemBean> comments= adapter.getComments();
                    if(comments!=null){
                        for (int i=0; i < comments.size(); i++){
                            if(comments.get(i).getUserId().equals(userIds)){
                                comments.get(i).setHide(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    RxBus.getDefault().post(new BusEvent(10087, userIds));
                    return;
                }
                ToastUtil.showToast(CommentDetailActivity.this, getResources().getString(R.string.str_fail));
            }
        });
    }

    @Override
    public boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    public CommentDetailViewModel createViewModel() {
        return getActivityViewModel(CommentDetailViewModel.class);
    }

    @SensorsDataInstrumented
    public final void onBackClick(View v) {
        // Same replied check as onBackPressed, so the toolbar back button and the system back both
        // post 10007.
        if (replied) {
            RxBus.getDefault().post(new BusEvent(10007));
        }

        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public final void onCommentFakeClick(View v) {
        showEditLayout();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The visibility check makes repeated calls harmless: once commentLayout is GONE nothing is
     * re-animated. The keyboard is hidden before the slide, and views turn GONE only when the
     * animation ends.
     */
    public final void hideEditLayout() {
        if (binding.commentLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        //隐藏键盘
        if (null != inputManager) {
            inputManager.hideSoftInputFromWindow(binding.commentEdit.getWindowToken(), 0);
        }
        // The editor slides down by commentLayout's height, not its own; showEditLayout animates
        // translationY back to 0.
        binding.editLayout.animate()
                .translationY(binding.commentLayout.getHeight())// 向下滑出
                .setDuration(400) // 动画时长（毫秒）
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() { // 动画结束后隐藏视图和键盘
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.commentEdit.clearFocus();
                        // 隐藏视图
                        binding.editLayout.setVisibility(View.GONE);
                        binding.commentLayout.setVisibility(View.GONE);
                        binding.commentFake.setVisibility(View.VISIBLE);
                    }
                })
                .start();
    }

    @SensorsDataInstrumented
    public final void hideEditLayoutClick(View v) {
        hideEditLayout();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Checks run in order: double-click guard, content validation, network, a second double-click
     * check, then login; each exit still records the click for tracking.
     */
    @SensorsDataInstrumented
    public final void onSendComment(View v) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            //不做操作
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Trimmed, so a reply of only spaces reaches isCommentVerified as an empty string.
        String content = binding.commentEdit.getText().toString().trim();
        if (!StringUtil.isCommentVerified(content, this)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // When offline this shows a toast and the typed text stays for a later send.
        if(!NetworkUtils.getInstance().isNetworkAvailable()) {
            ToastAlone.showShort(R.string.str_net_error);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (CheckDoubleClick.isFastDoubleClick()) {
            //不做操作
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else {
            // A logged-out user is sent to login with the typed text still in the field.
            if (!SpData.getLoginStatus()) {
                JumpPageUtils.lunchLogin(this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }

        // 发送评论内容
        showLoading();
        // 1.清空输入框
        binding.commentEdit.setText("");
        // 2.发送评论
        viewModel.postComment(comment.getBookId(), comment.getChapterId(),  comment.getId(), comment.getParagraphId(), content, commentType);
        // 3.隐藏
        hideEditLayout();
        // 4.埋点
        trackCommentDetail();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Views are made visible in onAnimationStart, so the editor is on screen during the slide up.
     * Focus, the keyboard and scrolling the list to the bottom follow in that same callback.
     */
    public void showEditLayout() {
        binding.editLayout.animate()
                .translationY(0) // 向上滑入
                .setDuration(400) // 动画时长（毫秒）
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() { // 动画开始时显示视图和键盘
                    @Override
                    public void onAnimationStart(Animator animation) {
                        binding.commentLayout.setVisibility(View.VISIBLE);
                        binding.editLayout.setVisibility(View.VISIBLE);
                        binding.commentFake.setVisibility(View.GONE);
                        binding.commentEdit.requestFocus();
                        binding.commentEdit.setFocusable(true);
                        binding.commentEdit.setFocusableInTouchMode(true);
                        InputMethodManager inputManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                        //显示键盘
                        if (null != inputManager) {
                            inputManager.showSoftInput(binding.commentEdit, 0);
                        }
                        // recyclerView滚动到底部
                        binding.recyclerView.scrollToBottom();
                    }
                })
                .start();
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
    public int getVariableId() {
        return com.cynonor.filinovel.BR.commentDetailModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_comment;
    }

    @Override
    public void initListener() {

        // initListener dereferences adapter, so it depends on initData having already created it.
        binding.titleCommonView.getLeftView().setOnClickListener(this::onBackClick);

        binding.commentTvFake.setOnClickListener(this::onCommentFakeClick);

        binding.commentSend.setOnClickListener(this::hideEditLayoutClick);

        // Pull-to-refresh is disabled in initData, so only load-more does work; it requests the
        // next page with init false so the adapter appends.
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadComments(false);
            }
        });

        binding.commentSend.setOnClickListener(this::onSendComment);

        // The adapter reports reply actions here: report, hide or unhide go through one shared
        // ReportDialog, and likes go straight to the view model.
        adapter.setCommentListener(new CommentListener() {

            @Override
            public void onReport(Boolean isMe,  String commentId, String content,  String userIds) {
                // The dialog and its listener are built only when none exists, so the commentId,
                // content and userIds captured here stay bound until the dialog is dismissed and
                // nulled.
                if (reportDialog == null) {
                    // createByAdmin is 2 for the user's own reply and 1 otherwise; the value is
                    // passed through to ReportDialog as is.
                    int createByAdmin = isMe ? 2 : 1;
                    reportDialog = new ReportDialog(createByAdmin,CommentDetailActivity.this, new ReportListener() {
                        @Override
                        public void onReport() {
                            if(isLoggedIn()){
                                // The report page URL carries sourceType=3, the reply id, the
                                // URI-encoded reply text and the root comment's book id; only the
                                // content is encoded.
                                JumpPageUtils.launchWeb(CommentDetailActivity.this, Global.getReportUrl()+"?sourceType=3&commentId="+commentId+"&content="+Uri.encode(content)+"&bookId="+ comment.getBookId(), "commentdetail");
                            }else{
                                JumpPageUtils.lunchLogin(CommentDetailActivity.this);
                            }
                            reportDialog.dismiss();
                            reportDialog = null;
                        }

                        @Override
                        public void onUnhideComments() {

                            // When not logged in, dismissing triggers the dismiss listener, which
                            // nulls the dialog and re-enables reporting.
                            if(!isLoggedIn()){
                                JumpPageUtils.lunchLogin(CommentDetailActivity.this);
                                reportDialog.dismiss();
                                return;
                            }

                            if (reportEnabled) {
                                reportEnabled = Boolean.FALSE;
                                // 0 is passed for unhide and 1 for hide; the result comes back
                                // through the view model's hide state LiveData.
                                viewModel.hideComment(0, commentId, userIds);
                            }
                        }

                        @Override
                        public void onHideComments() {

                            if(!isLoggedIn()){
                                JumpPageUtils.lunchLogin(CommentDetailActivity.this);
                                reportDialog.dismiss();
                                return;
                            }

                            if (reportEnabled) {
                                reportEnabled = Boolean.FALSE;
                                viewModel.hideComment(1, commentId, userIds);
                            }

                        }

                        @Override
                        public void cancel() {
                            reportDialog.dismiss();
                            reportDialog = null;
                        }
                    });
                }

                // The dialog already on screen means a second report tap is ignored rather than
                // stacking a dialog.
                if (reportDialog.isShowing()) {
                    return;
                }
                reportDialog.show();
                // The listener is set after show on every call; it is the single place that nulls
                // reportDialog and restores reportEnabled after any dismissal.
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        reportDialog = null;
                        reportEnabled = Boolean.TRUE;
                    }
                });
            }

            @Override
            public void onLike(int commentId) {
                // The liked reply id is sent with the root comment's book and chapter; success
                // arrives in onReplyFlagChanged.
                viewModel.likeComment(comment.getBookId(), comment.getChapterId(), commentId);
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

                String content = binding.commentEdit.getText().toString();
                // Input is not cut at 300: longer text stays in the field, a toast is shown on
                // each edit, and the counter stops at 300.
                if(!TextUtils.isEmpty(content) && content.length() > 300){
                    ToastAlone.showShort(getString(R.string.str_comment_more_than_100));
                }

                int length = content.length();
                // Shows the length capped at 300; for example, 42 characters shows "42/300" and
                // 305 characters shows "300/300".
                binding.commentNum.setText(MessageFormat.format("{0}/300", Math.min(300, length)));
            }
        });

        // Tapping the area around the editor closes it the same way as hideEditLayout.
        binding.commentLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                hideEditLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (replied) {
            RxBus.getDefault().post(new BusEvent(10007));
        }

        super.onBackPressed();
    }

    @Override
    public void initData() {
        // Without an intent the screen closes. With an intent but no extras, comment stays null
        // and is still passed to loadComments below.
        if (null == getIntent()) {
            finish();
            return;
        }

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            comment = (CommentItemBean) extras.get("info");
            level = extras.getString("level");
            commentType = extras.getInt("type");
        }

        TextViewUtils.setSTIXStyle(binding.titleCommonView.getCenterTv());
        binding.titleCommonView.getCenterTv().setText(getText(R.string.str_review_detail));

        // The adapter is created here, before initListener uses it and before the first page
        // loads.
        adapter = new CommentDetailAdapter(this);
        binding.recyclerView.useLinearLayoutManager();
        // Refresh by pulling is off; the list reloads only through loadComments(true) after a
        // reply is posted.
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.setAdapter(adapter);

        // 适配状态栏
        applyStatusBarPadding();

        loadComments(false);

    }

    // 加载评论
    public final void loadComments(boolean init) {
        // The loading state shown here is cleared in onLoadFinished or onReplySubmitted, whichever
        // the view model answers with.
        showLoading();
        refreshing = init;
        viewModel.loadComments(comment, level, init);
    }

    // 监听评论列表
    public final void onCommentsChanged(List<CommentItemBean> comments) {
        // refreshing set by the matching loadComments call tells the adapter whether this list
        // starts fresh (true) or extends the current one (false).
        adapter.setData(comments, refreshing);
    }

    // 加载结束
    public final void onLoadFinished(Boolean success) {
        // Any result stops both the loading dialog and the list's load-more indicator.
        dismissLoading();
        binding.recyclerView.stopLoading();

        // A true value from the view model's error LiveData hides the list; false makes it
        // visible.
        if (success) {
            hideRecycler();
            return;
        }

        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    // 监听是否有更多评论
    public final void onHasMoreChanged(Boolean more) {
        binding.recyclerView.setHasMore(more);
    }

    // 提交评论
    public final void onReplySubmitted(Boolean success) {
        dismissLoading();

        if (success) {
            // A fresh load with init true makes the adapter start over, so the new reply is
            // included from the first page.
            loadComments(true);

            ToastAlone.showSuccess(R.string.str_toast_success);
            // The local reply count is incremented by one, e.g. 4 becomes 5, without fetching the
            // comment again.
            int number = comment.getReplyNum();
            comment.setReplyNum(number + 1);
            replied = true;
            return;
        }

        ToastAlone.showFailure(R.string.str_fail);
    }


    @Override
    public void onBusEvent(BusEvent busEvent) {
        // Code 10002 clears the hidden flag on every loaded reply whose user id equals the stored
        // current user id. A null adapter or empty stored id leaves the list unchanged.
        if (busEvent.code == 10002) {
            //刷新
            if(adapter==null){
                return;
            }
            String userIds = SpData.getUserId();
            if (!TextUtils.isEmpty(userIds)) {
                List<CommentItemBean> comments= adapter.getComments();
                if(comments!=null){
                    for (int i=0; i < comments.size(); i++){
                        if(comments.get(i).getUserId().equals(userIds)){
                            comments.get(i).setHide(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    // 是否点赞
    public final void onReplyFlagChanged(Boolean like) {
        // Only a successful like sets replied; a false value never clears it.
        if (like) {
            replied = true;
        }
    }


    /**
     * Logs a "comment" click under "plxq", adding book id "bid" and chapter id "cid" only when
     * comment is set.
     */
    public final void trackCommentDetail() {
        HashMap<String, Object> map = new HashMap<>();
        CommentItemBean comment = this.comment;
        if (comment != null) {
            map.put("bid", comment.getBookId());
            map.put("cid", this.comment.getChapterId());
        }

        FnLog.getInstance().logClick("plxq",
                "comment",
                null,
                map);
    }

    // 隐藏列表
    public final void hideRecycler() {
        binding.recyclerView.setVisibility(View.GONE);
    }

    // 适配状态栏
    public final void applyStatusBarPadding() {
        // The title bar is pushed below the status bar by its height, and the list gets the same
        // top padding so its first item starts below the status bar.
        FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) binding.titleCommonView.getLayoutParams());
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        binding.titleCommonView.setLayoutParams(params);
        binding.recyclerView.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);

        FrameLayout.LayoutParams paramsTopLine = ((FrameLayout.LayoutParams) binding.topLine.getLayoutParams());
        // The divider sits the status bar height plus 54dp from the top; dip2px converts the 54dp
        // to pixels for this screen's density.
        paramsTopLine.topMargin = ImmersionBar.getStatusBarHeight(this) + DimensionPixelUtil.dip2px(this, 54);
        binding.topLine.setLayoutParams(paramsTopLine);
    }

}
