/*
 * Shows a paged, pull-to-refresh list of community posts, both original and forwarded, for the
 * feed range chosen by newsRange. loadData asks CommunityViewModel for a page, and the observers
 * set up in initObserver feed the result into CommunityAdapter and update the empty and has-more
 * state. Taps on a row come back through the adapter's FollowListener callbacks. Those callbacks
 * show the host's loading dialog and call a view model action: like, reminder, follow or delete.
 * Action results reach actionLiveData, which dismisses the loading and re-posts most of them on
 * RxBus. onCommunityAction then applies an action to the adapter's cached beans in place, so no
 * reload is needed. The refreshing field set by loadData is read by the list observer to decide
 * whether to scroll back to the top.
 */
package com.cynonor.filinovel.ui.community;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.log.FnLog;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.CommunityAdapter;
import com.cynonor.filinovel.databinding.FragmentCommunityBinding;
import com.cynonor.filinovel.model.CommunityActionBean;
import com.cynonor.filinovel.model.FollowModel;
import com.cynonor.filinovel.model.FollowRecordsBean;
import com.cynonor.filinovel.ui.detail.UserPageActivity;
import com.cynonor.filinovel.ui.dialog.CenterCommonDialog;
import com.cynonor.filinovel.ui.dialog.CommunityShareDialog;
import com.cynonor.filinovel.ui.dialog.DeleteMenuDialog;
import com.cynonor.filinovel.ui.dialog.PostDialog;
import com.cynonor.filinovel.utils.AnimatorUtils;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.community.RecommendedComponent;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.CommunityViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Implements PostDialog.OnItemClickListener so that the create-post dialog opened from the
 * floating button reports the chosen content type back through onItemSelected.
 */
public class CommunityFragment extends BaseFragment implements PostDialog.OnItemClickListener {

    /**
     * Selects the feed. trackPageView names 1 "following", 2 "square" and 3 "posts", and range 3
     * also hides the floating post button. The value is read from the arguments, defaulting to 1
     * when the key is missing, and stays 0 when there are no arguments at all.
     */
    private int newsRange;
    /**
     * Sent with every list request, and compared with the logged-in user's id when tracking range
     * 3 pages.
     */
    private String authorId;

    /**
     * Built in initViews; it holds the records and recommended users that onCommunityAction and
     * the item callbacks edit in place.
     */
    private CommunityAdapter adapter;
    /**
     * Created on the first share tap and reused afterwards; onResume refreshes its user info
     * whenever it exists.
     */
    private CommunityShareDialog shareDialog;
    /**
     * Created once and reused; each long-press replaces its item listener with one bound to the
     * tapped post's id.
     */
    private DeleteMenuDialog deleteMenuDialog = null;
    /**
     * Set by loadData only when a request is actually sent; the list observer scrolls to position
     * 0 when it is true.
     */
    private boolean refreshing;
    /**
     * Records that a scroll paused Glide, so an idle state resumes requests only after a pause.
     */
    private boolean glideRequestsPaused;

    public CommunityFragment() {
    }

    /**
     * Passes both values through the fragment arguments so that they are restored with the
     * fragment; initViews reads them back.
     */
    public static CommunityFragment getInstance(int newsRange, String authorId) {
        CommunityFragment fragment = new CommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("newsRange", newsRange);
        bundle.putString("authorId", authorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * initViews overwrites authorId from the arguments whenever arguments exist, so a value set
     * here before initViews is replaced by the argument, which may be null.
     */
    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.communityViewModel;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The rest of the fragment casts viewModel to CommunityViewModel, which relies on this
        // returning that class.
        return getCommunityViewModel();
    }

    public CommunityViewModel getCommunityViewModel() {
        return (CommunityViewModel) getFragmentViewModel(CommunityViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Restores range and author from the arguments written by getInstance before anything
        // depends on them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            newsRange = bundle.getInt("newsRange", 1);
            authorId = bundle.getString("authorId");
        }
        // Range 3 is the posts page, where the floating post button is hidden; every other range
        // shows it.
        if (newsRange == 3) {
            ((FragmentCommunityBinding) binding).followFloting.setVisibility(View.GONE);
        } else {
            ((FragmentCommunityBinding) binding).followFloting.setVisibility(View.VISIBLE);
        }
        ((FragmentCommunityBinding) binding).followRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter needs the range to render rows; change animations are turned off on the item
        // animator below so that the in-place notifyItemChanged updates rebind without a
        // cross-fade.
        adapter = new CommunityAdapter(getContext());
        adapter.setNewsRange(newsRange);
        ((FragmentCommunityBinding) binding).followRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 10dp gap under every item, converted to pixels for the current screen
                // density.
                outRect.set(0, 0, 0, DimensionPixelUtil.dip2px(getContext(), 10));
            }
        });
        ((FragmentCommunityBinding) binding).followRv.setAdapter(adapter);
        ((SimpleItemAnimator) ((FragmentCommunityBinding) binding).followRv.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void initParams() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void onLazyLoad() {
        // Shows the loading state before the first page request goes out.
        if (((FragmentCommunityBinding) binding).statusView != null) {
            ((FragmentCommunityBinding) binding).statusView.showLoading();
        }
        // Lazy first load always requests page one as a refresh.
        loadData(true, false);
    }

    protected boolean isLazyLoad() {
        return true;
    }

    public void refresh() {

    }

    /**
     * Reloads the first page, as pull-to-refresh does.
     */
    public void refreshData() {
        loadData(true, false);
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads user info in a share dialog that already exists, so it reflects changes made
        // while the fragment was paused.
        if (shareDialog != null) {
            shareDialog.loadUserInfo();
        }
        // Logs a page view on every resume, not only on first display.
        trackPageView();
    }

    /**
     * Mirrors one action result onto the adapter's beans without reloading. It returns early for a
     * null bean, an empty notice id or an adapter not yet built. For FOLLOW the notice id is a
     * user id; for LIKE, REMINDER and DELETE it is compared with a post id.
     */
    public void onCommunityAction(CommunityActionBean actionBean) {
        if (actionBean == null) {
            return;
        }

        if (StringUtil.isEmpty(actionBean.getNoticeUserId())) {
            return;
        }

        if (adapter == null) {
            return;
        }

        String noticeId = actionBean.getNoticeUserId();

        List<FollowModel.RecommendUserBean.RecommendListBean> listBeans;
        String beanId = null;

        // Source 1 marks an action made on the original post; the "isOrigin" marker makes each
        // record match by its origin post id instead of its own id.
        if (actionBean.getSource() == 1) {
            beanId = "isOrigin";
        }

        String action = actionBean.getAction();
        listBeans = adapter.getRecommendList();
        // Recommended users are only kept in sync for FOLLOW on range 1.
        if (!ListUtils.isEmpty(listBeans) && ("FOLLOW".equals(action) && newsRange == 1)) {
            for (FollowModel.RecommendUserBean.RecommendListBean bean : listBeans) {
                if (bean == null) {
                    continue;
                }
                // There is no break, so every recommended entry with that user id is toggled.
                if (noticeId.equals(bean.getUserId())) {
                    // Flips the follow flag and moves the follower count by one, never below zero.
                    // For example, 5 not-followed becomes 6 followed, and a followed entry at 0
                    // becomes unfollowed at 0.
                    boolean following = !bean.getFollowingFlag();
                    bean.setFollowingFlag(following);
                    bean.setFollowings(following ? bean.getFollowings() + 1.0 : (bean.getFollowings() - 1.0) < 0 ? 0 : (bean.getFollowings() - 1));
                }
            }
        }

        List<FollowRecordsBean> records;
        records = adapter.getRecords();
        if (!ListUtils.isEmpty(records)) {
            for (int i = 0; i < records.size(); i++) {
                FollowRecordsBean bean = records.get(i);

                // Defaults to the record's own id; below it is replaced by the origin post id when
                // the action came from an original post.
                int newsId = bean.getId();
                int source = bean.getSource();

                FollowRecordsBean.ForwardNewsResponseBean forwardNewsBean = bean.getForwardNewsResponse();
                FollowRecordsBean.OriginNewsResponseBean originNewsBean = bean.getOriginNewsResponse();

                if ("isOrigin".equals(beanId) && originNewsBean != null) {
                    newsId = originNewsBean.getId();
                }

                boolean following = false;

                // FOLLOW does not break, so every post by that user is updated: the forwarded bean
                // for source 2, otherwise the origin bean. The whole list is redrawn after the
                // loop.
                if ("FOLLOW".equals(action)) {
                    // 关注场景
                    if (source == 2) {
                        // 转发，修改被转发处被关注人信息
                        if (noticeId.equals(forwardNewsBean.getUserId())) {
                            following = !forwardNewsBean.isFollowingFlag();
                            forwardNewsBean.setFollowingFlag(following);
                        }
                    } else {
                        if (noticeId.equals(originNewsBean.getUserId())) {
                            // 原创，修改其关注人信息
                            following = !originNewsBean.isFollowingFlag();
                            originNewsBean.setFollowingFlag(following);
                        }
                    }

                } else if ("LIKE".equals(action)) {
                    // like场景
                    if (noticeId.equals(newsId + "")) {
                        // 匹配到指定帖子
                        boolean likeFlag = false;
                        double likeCount = 0;
                        // Uses the forwarded bean only for a forward post when the action was not
                        // made on the original; otherwise the original bean changes.
                        if (source == 2 && !"isOrigin".equals(beanId)) {
                            // 转发
                            likeFlag = forwardNewsBean.isLikeFlag();
                            likeCount = forwardNewsBean.getLikeCount();
                            if (!likeFlag) {
                                // Liking adds one; unliking subtracts one, clamped at zero. For
                                // example, a liked post at 4 becomes unliked at 3, and an unliked
                                // post at 4 becomes liked at 5.
                                likeCount += 1;
                            } else {
                                likeCount = (likeCount - 1) < 0 ? 0 : (likeCount - 1);
                            }

                            forwardNewsBean.setLikeCount(likeCount);
                            forwardNewsBean.setLikeFlag(!likeFlag);
                        } else {
                            // 原创
                            likeFlag = originNewsBean.isLikeFlag();
                            likeCount = originNewsBean.getLikeCount();
                            if (!likeFlag) {
                                likeCount += 1;
                            } else {
                                likeCount = (likeCount - 1) < 0 ? 0 : (likeCount - 1);
                            }
                            originNewsBean.setLikeCount(likeCount);
                            originNewsBean.setLikeFlag(!likeFlag);
                        }

                        // Record indexes exclude the adapter's headers, so the header count is
                        // added to reach the row position. The loop then stops at the first
                        // matching post.
                        adapter.notifyItemChanged(i + adapter.getHeaderCount());
                        break;
                    }

                } else if ("REMINDER".equals(action)) {
                    // reminder场景
                    // 匹配到指定帖子
                    if (noticeId.equals(newsId + "")) {
                        boolean reminderFlag = false;
                        double reminderCount = 0;
                        // Like LIKE, reminders pick the forward bean only when the action was not
                        // made on the original post.
                        if (source == 2 && !"isOrigin".equals(beanId)) {
                            // 转发
                            reminderFlag = forwardNewsBean.isReminderFlag();
                            reminderCount = forwardNewsBean.getReminderCount();
                            if (!reminderFlag) {
                                reminderCount += 1;
                            } else {
                                reminderCount = (reminderCount - 1) < 0 ? 0 : (reminderCount - 1);
                            }

                            forwardNewsBean.setReminderCount(reminderCount);
                            forwardNewsBean.setReminderFlag(!reminderFlag);
                        } else {
                            // 原创
                            reminderFlag = originNewsBean.isReminderFlag();
                            reminderCount = originNewsBean.getReminderCount();

                            if (!reminderFlag) {
                                reminderCount += 1;
                            } else {
                                reminderCount = (reminderCount - 1) < 0 ? 0 : (reminderCount - 1);
                            }

                            originNewsBean.setReminderCount(reminderCount);
                            originNewsBean.setReminderFlag(!reminderFlag);
                        }

                        // Same header offset and first-match stop as the LIKE branch.
                        adapter.notifyItemChanged(i + adapter.getHeaderCount());
                        break;
                    }

                } else if ("DELETE".equals(action)) {
                    // 删除动作，原创和转发分处理
                    if (noticeId.equals(newsId + "")) {
                        // Removes the matching record, announces the removal, and then rebinds
                        // every later row so that their positions stay current.
                        adapter.getRecords().remove(bean);
                        adapter.notifyItemRemoved(i + adapter.getHeaderCount());
                        // After the removal, size minus i covers the rows from i to the end. For
                        // example, with 5 records and i = 1, the size becomes 4, so 3 rows are
                        // rebound starting at 1 plus the header count.
                        adapter.notifyItemRangeChanged(i + adapter.getHeaderCount(), adapter.getRecords().size() - i);
                        // When the last record is gone, updateEmptyState(true) sends an
                        // empty-state request instead of showing the empty message.
                        if (adapter.getRecords().size() == 0) {
                            updateEmptyState(true);
                        }
                        break;
                    }


                    // 单独处理下原帖子已修改为空帖子
                    String originUserId = originNewsBean != null ? originNewsBean.getUserId() : null;
                    String forwardUserId = forwardNewsBean != null ? forwardNewsBean.getUserId() : null;
                    // Applies when the origin and forward beans share a non-null author and the
                    // origin id equals the notice id. The record's origin is cleared and the row
                    // rebinds, and the loop continues because other records may hold the same
                    // origin.
                    if (originUserId != null && originUserId.equals(forwardUserId) && noticeId.equals(originNewsBean.getId() + "")) {
                        adapter.getRecords().get(i).setOriginNewsResponse(null);
                        adapter.notifyItemChanged(i + adapter.getHeaderCount());
                        continue;
                    }
                }

            }
        }
        // A follow can change many rows and the recommended card, so the whole list is rebound.
        if ("FOLLOW".equals(action)) {
            adapter.notifyDataSetChanged();
        }
        // On a user page, the author header is reloaded so that its follow state matches.
        if ("FOLLOW".equals(action) && getContext() instanceof UserPageActivity) {
            ((UserPageActivity) getContext()).loadAuthor(true);
        }
    }

    @Override
    public void initObserver() {
        ((CommunityViewModel) viewModel).followLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object data) {
                handleFollowModel((FollowModel) data);
            }

            public void handleFollowModel(FollowModel followModel) {
                if (followModel != null) {
                    // The adapter decides between replace and append from the view model's own
                    // refreshing flag, while the scroll uses the fragment's flag set in loadData.
                    adapter.updateData(((CommunityViewModel) viewModel).refreshing, followModel);
                    if (refreshing) {
                        // 滚动到第一个位置
                        ((FragmentCommunityBinding) binding).followRv.scrollToPosition(0);
                    }
                }
            }
        });

        ((CommunityViewModel) viewModel).actionLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object data) {
                handleAction((CommunityActionBean) data);
            }

            public void handleAction(CommunityActionBean actionBean) {
                // Action results are ignored while the fragment is not visible to the user, so the
                // loading dialog and bus event are left to whichever fragment is visible.
                if (!isVisibleToUser) {
                    return;
                }
                if (actionBean == null) {
                    return;
                }

                String action = actionBean.getAction();
                String noticeId = actionBean.getNoticeUserId();
                // DELETE, LIKE and REMINDER each dismiss the loading and re-post the bean on RxBus
                // under their own event code.
                if ("DELETE".equals(action)) {
                    // 删除
                    dismissActionLoading();
                    RxBus.getDefault().post(new BusEvent(10060, actionBean));
                } else if ("LIKE".equals(action)) {
                    // LIKE
                    dismissActionLoading();
                    RxBus.getDefault().post(new BusEvent(10059, actionBean));
                } else if ("REMINDER".equals(action)) {
                    // REMINDER
                    dismissActionLoading();
                    RxBus.getDefault().post(new BusEvent(10061, actionBean));
                } else if ("FOLLOW".equals(action)) {
                    // FOLLOW
                    int layoutType = actionBean.getLayoutType();
                    int postion = actionBean.getPostion();
                    // Layout type 150 with a valid position is a follow made from the
                    // recommended-users card. That card is expected to be the first visible child,
                    // and if that child is not a RecommendedHolder only the loading is
                    // dismissed.
                    if (150 == layoutType && postion >= 0) {
                        // Index 0 is the first child currently attached to the layout manager, not
                        // adapter position 0.
                        View childAt = ((LinearLayoutManager) ((FragmentCommunityBinding) binding).followRv.getLayoutManager()).getChildAt(0);
                        if (childAt == null) {
                            dismissActionLoading();
                            return;
                        }
                        RecyclerView.ViewHolder childViewHolder = ((FragmentCommunityBinding) binding).followRv.getRecyclerView().getChildViewHolder(childAt);
                        if (childViewHolder instanceof CommunityAdapter.RecommendedHolder) {
                            ((CommunityAdapter.RecommendedHolder) childViewHolder).setRecommendFollowListener(postion, new RecommendedComponent.OnRecommendFollowListener() {
                                @Override
                                public void onComplete() {
                                    // 移除item
                                    if (!ListUtils.isEmpty(adapter.getRecommendList()) && adapter.getRecommendList().size() > 3) {
                                        adapter.getRecommendList().remove(postion);
                                    }

                                    dismissActionLoading();
                                }
                            });
                        } else {
                            dismissActionLoading();
                        }

                    } else {
                        // Other follows, such as from a post row, just end the loading and re-post
                        // the bean on RxBus.
                        dismissActionLoading();
                        RxBus.getDefault().post(new BusEvent(10058, actionBean));
                    }
                }
            }
        });


        ((CommunityViewModel) viewModel).getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                handleLoading(aBoolean);
            }

            public void handleLoading(Boolean aBoolean) {
                // Only a true error value ends the loading dialog, and only while attached to a
                // context.
                if (aBoolean && getContext() != null) {
                    ((BaseActivity) getContext()).dismissLoading();
                }
            }
        });

        // 加载完成
        ((CommunityViewModel) viewModel).getEmpty().observe(this, isEmpty -> {
            // Fires when a load completes; true means the result was empty.
            finishLoading(isEmpty);
        });

        // 是否还有更多数据
        ((CommunityViewModel) viewModel).getHasMore().observe(this, hasMore -> {
            // Passes the view model's has-more flag to the list, which decides whether load-more
            // can still fire.
            onLoadFinished(hasMore);
        });
    }

    /**
     * Stops the pull and load-more indicators and the host's loading dialog. An empty result shows
     * the empty message through updateEmptyState(false); otherwise the status overlay is hidden.
     */
    private void finishLoading(Boolean aBoolean) {
        ((FragmentCommunityBinding) binding).followRv.setPullLoadMoreCompleted();
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
        if (aBoolean) {
            updateEmptyState(false);
        } else {
            ((FragmentCommunityBinding) binding).statusView.hideStatus();
        }
    }

    private void onLoadFinished(Boolean aBoolean) {
        setHasMore(aBoolean);
    }

    @Override
    public void initListener() {
        ((FragmentCommunityBinding) binding).followRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page one.
                loadData(true, false);
            }

            @Override
            public void onLoadMore() {
                // Scrolling to the end requests the next page.
                loadData(false, false);
            }
        });

        ((FragmentCommunityBinding) binding).followRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Does nothing once the host activity is being destroyed.
                if (CheckUtils.activityIsDestroy((Activity) getContext())) {
                    return;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:  //用户用手指滚动
                    case RecyclerView.SCROLL_STATE_SETTLING: //自由落体运动
                        // Image loading pauses while the list is dragged or flinging, to keep
                        // scrolling smooth, and resumes once it settles.
                        glideRequestsPaused = true;
                        if (getContext() != null) {
                            Glide.with(getContext()).pauseRequests();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE: //停止滚动状态
                        if (glideRequestsPaused && getContext() != null) {
                            Glide.with(getContext()).resumeRequests();
                        }
                        glideRequestsPaused = false;
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // 网络错误重试
        ((FragmentCommunityBinding) binding).statusView.setNetErrorClickListener(view -> onNetErrorRetry(view));
        ((FragmentCommunityBinding) binding).statusView.setClickSetListener(view -> onStatusViewRetry(view));
        // 悬浮按钮
        ((FragmentCommunityBinding) binding).followFloting.setOnClickListener(v -> onFollowFloatingClick(v));

        adapter.setFollowListener(new FollowListener() {
            @Override
            public void onFollowItemViewClick(FollowRecordsBean recordsBean, View view) {
                // Each item callback first drops fast repeat taps and sends logged-out users to
                // login before touching the record.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin((BaseActivity) getContext());
                    return;
                }

                if (recordsBean == null) {
                    return;
                }

                // The deleted id is the forwarded post's id for source 2, otherwise the origin
                // post's id, and falls back to the record id when that bean is null.
                int newsId = recordsBean.getId();
                // source 为 2 时是转发帖
                int source = recordsBean.getSource();
                if (source == 2) {
                    FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponseBean = recordsBean.getForwardNewsResponse();
                    if (forwardNewsResponseBean != null) {
                        newsId = forwardNewsResponseBean.getId();
                    }
                } else {
                    FollowRecordsBean.OriginNewsResponseBean originNewsResponseBean = recordsBean.getOriginNewsResponse();
                    if (originNewsResponseBean != null) {
                        newsId = originNewsResponseBean.getId();
                    }
                }

                if (deleteMenuDialog == null) {
                    deleteMenuDialog = new DeleteMenuDialog(getActivity());
                }
                // Copied to an effectively final local so the anonymous listener can capture it.
                int finalNewsId = newsId;
                deleteMenuDialog.setItemClickListener(new DeleteMenuDialog.onItemClickListener() {
                    @Override
                    public void onItemClick() {
                        if (getActivity() == null) {
                            return;
                        }

                        // The confirmation dialog is labelled by range; any value outside 1 to 3
                        // keeps "following".
                        String pageName = "following";
                        if (newsRange == 1) {
                            pageName = "following";
                        } else if (newsRange == 2) {
                            pageName = "square";
                        } else if (newsRange == 3) {
                            pageName = "posts";
                        }
                        // Deletion needs a second confirmation. Confirming shows the loading
                        // dialog, asks the view model to delete, and closes the menu; cancelling
                        // only closes the menu.
                        CenterCommonDialog centerCommonDialog = new CenterCommonDialog(getActivity(), pageName, 1);
                        centerCommonDialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
                            @Override
                            public void onConfirm() {
                                if (CheckDoubleClick.isFastDoubleClick()) {
                                    return;
                                }

                                ((BaseActivity) getActivity()).showLoading();
                                ((CommunityViewModel) viewModel).deleteRecord(finalNewsId);
                                deleteMenuDialog.dismiss();
                            }

                            @Override
                            public void cancel() {
                                deleteMenuDialog.dismiss();
                            }
                        });

                        centerCommonDialog.setConfirmTextColor(getContext().getResources().getColor(R.color.color_100_FF000));
                        centerCommonDialog.setShowCancel(true);
                        centerCommonDialog.showWithTexts("", getString(R.string.str_dialog_delete_tip),
                                getString(R.string.str_delete), getString(R.string.str_cancel));
                    }

                    @Override
                    public void onMenuDismiss() {

                    }
                });
                // Opens the menu anchored under the view that was tapped.
                deleteMenuDialog.showAsDropDown(view, 0, 0);
            }

            @Override
            public void onFollowItemClick(FollowRecordsBean recordsBean) {
                if (recordsBean == null) {
                    return;
                }

                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // The share dialog is created once; setShareData replaces the record and dismiss
                // listener on each tap.
                if (shareDialog == null) {
                    shareDialog = new CommunityShareDialog((BaseActivity) getContext());
                }

                shareDialog.setShareData(recordsBean, new CommunityShareDialog.OnDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (CheckDoubleClick.isFastDoubleClick()) {
                            return;
                        }

                        // 跳转到Community Tab下
                        HomeCommunityActivity.launch((Activity) getContext(), 1);
                        // After sending the user to the community screen at tab 1, a hosting user
                        // page is closed.
                        if (getContext() instanceof UserPageActivity) {
                            ((UserPageActivity) getContext()).finish();
                        }
                    }
                });
                shareDialog.show();
            }

            @Override
            public void onFollowButtonClick(FollowRecordsBean recordsBean, View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin((BaseActivity) (getContext()));
                    return;
                }

                if (recordsBean == null) {
                    return;
                }

                // Stays 0 when the chosen bean is missing, and that id is still sent to the view
                // model.
                int newsId = 0;
                boolean likeFlag = false;
                // source 为 2 时是转发帖
                int source = recordsBean.getSource();
                if (source == 2) {
                    FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponseBean = recordsBean.getForwardNewsResponse();
                    if (forwardNewsResponseBean != null) {
                        newsId = forwardNewsResponseBean.getId();
                        likeFlag = forwardNewsResponseBean.isLikeFlag();
                    }

                } else {
                    FollowRecordsBean.OriginNewsResponseBean originNewsResponseBean = recordsBean.getOriginNewsResponse();
                    if (originNewsResponseBean != null) {
                        newsId = originNewsResponseBean.getId();
                        likeFlag = originNewsResponseBean.isLikeFlag();
                    }

                }

                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).showLoading();
                }
                ((CommunityViewModel) viewModel).performAction(newsId, "LIKE", likeFlag);
                // The flag sent is the state before the toggle, and the shake runs only when the
                // post is about to be liked.
                if (!likeFlag) {
                    AnimatorUtils.setShakeAnimator(view, 1.0F, 1.0F, 10.0F, 1000L);
                }
            }

            @Override
            public void onFollowMoreClick(FollowRecordsBean recordsBean, View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin((BaseActivity) getContext());
                    return;
                }

                if (recordsBean == null) {
                    return;
                }

                int newsId = 0;
                boolean reminderFlag = false;
                // source 为 2 时是转发帖
                int source = recordsBean.getSource();
                // Same id and flag choice as the like button: the forwarded bean for source 2,
                // otherwise the origin bean.
                if (source == 2) {
                    FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponseBean = recordsBean.getForwardNewsResponse();
                    if (forwardNewsResponseBean != null) {
                        newsId = forwardNewsResponseBean.getId();
                        reminderFlag = forwardNewsResponseBean.isReminderFlag();
                    }

                } else {
                    FollowRecordsBean.OriginNewsResponseBean originNewsResponseBean = recordsBean.getOriginNewsResponse();
                    if (originNewsResponseBean != null) {
                        newsId = originNewsResponseBean.getId();
                        reminderFlag = originNewsResponseBean.isReminderFlag();
                    }

                }
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).showLoading();
                }
                ((CommunityViewModel) viewModel).performAction(newsId, "REMINDER", reminderFlag);
                // The shake only plays when a reminder is being turned on, judged by the state
                // before the toggle.
                if (!reminderFlag) {
                    AnimatorUtils.setShakeAnimator(view, 1.0F, 1.0F, 10.0F, 1000L);
                }
            }

            @Override
            public void onFollowContentClick(FollowRecordsBean recordsBean, boolean isForwardClick) {
                if (recordsBean == null) {
                    return;
                }

                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // The tapped half of the row decides the id: the forwarded part opens the
                // forwarded post, and otherwise the original opens, falling back to the record id.
                int newsId = recordsBean.getId();
                if (isForwardClick) {
                    FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponseBean = recordsBean.getForwardNewsResponse();
                    if (forwardNewsResponseBean != null) {
                        newsId = forwardNewsResponseBean.getId();
                    }
                } else {
                    FollowRecordsBean.OriginNewsResponseBean originNewsResponseBean = recordsBean.getOriginNewsResponse();
                    if (originNewsResponseBean != null) {
                        newsId = originNewsResponseBean.getId();
                    }
                }

                CommunityDetailActivity.launch((Activity) getContext(), newsId);
            }

            @Override
            public void onFollowEvent(String userId, int statusCode, int followType, int newsId) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin((BaseActivity) getContext());
                    return;
                }

                // Follow requests need a non-empty user id; the loading shown here is dismissed
                // when the FOLLOW result arrives.
                if (StringUtil.isEmpty(userId)) {
                    return;
                }

                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).showLoading();
                }
                ((CommunityViewModel) viewModel).followUser(userId, statusCode, followType, newsId);
            }

            @Override
            public void onFollowStatusChanged(int position, boolean isMsg) {
                // Sets the unfold flag for the message part or the other part, then rebinds that
                // position.
                if (isMsg) {
                    adapter.getRecords().get(position).setMsgUnfold(true);
                } else {
                    adapter.getRecords().get(position).setSBUnfold(true);
                }
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Both retry paths show loading and request page one again.
     */
    private void onNetErrorRetry(View v) {
        ((FragmentCommunityBinding) binding).statusView.showLoading();
        loadData(true, false);
    }

    private void onStatusViewRetry(View v) {
        ((FragmentCommunityBinding) binding).statusView.showLoading();
        loadData(true, false);
    }

    private void onFollowFloatingClick(View v) {
        showPostDialog();
        // Reports the click for analytics after opening the post dialog.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * True sends an empty-state request through loadData(false, true). False shows the empty
     * message with its image and background, but only while attached to a context.
     */
    private void updateEmptyState(boolean isEmpty) {
        if (isEmpty) {
            loadData(false, true);
            return;
        }
        if (getContext() != null) {
            ((FragmentCommunityBinding) binding).statusView.showBackgroundMessage(getResources().getString(R.string.str_author_post_empty),
                ContextCompat.getDrawable(getContext(), R.drawable.ic_author_post_empty), ContextCompat.getDrawable(getContext(), R.color.color_100_ffffff));
        }
    }


    /**
     * An action result ends the loading dialog the host showed for it.
     */
    private void dismissActionLoading() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }

    private void setHasMore(boolean hasMore) {
        ((FragmentCommunityBinding) binding).followRv.setHasMore(hasMore);
    }

    /**
     * Without network only the error state is shown, and neither refreshing nor the request
     * changes. Otherwise the refresh flag is recorded before the view model loads with the current
     * range and author.
     */
    private void loadData(boolean isRefresh, boolean isEmptyRequest) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ((FragmentCommunityBinding) binding).statusView.showErrorState();
        } else {
            this.refreshing = isRefresh;
            ((CommunityViewModel) viewModel).loadFollowList(newsRange, authorId, isRefresh, isEmptyRequest);
        }
    }

    @Override
    public void onItemSelected(int id, int contentType) {
        // Only the content type matters; the item id is not used when opening the create-post
        // screen.
        CreatePostActivity.launch(getActivity(), contentType);
    }

    @Override
    public void onDismiss() {
    }

    public void showPostDialog() {
        // A new dialog is built on each tap, with this fragment as its selection listener.
        PostDialog postDialog = new PostDialog((BaseActivity) getActivity(), "onFollow");
        postDialog.setItemClickListener(this);
        postDialog.show();
    }

    private void trackPageView() {
        // Stays null when newsRange is not 1, 2 or 3.
        String pageName = null;
        HashMap<String, Object> params = new HashMap<>();

        if (newsRange == 1) {
            pageName = "following";
        } else if (newsRange == 2) {
            pageName = "square";
        } else if (newsRange == 3) {
            pageName = "posts";
            // On range 3, uidType is "1" when the page belongs to the logged-in user and "0"
            // otherwise. authorType comes from a hosting UserPageActivity, or else stays "0".
            if (SpData.getUserId().equals(authorId)) {
                // 个人主页
                params.put("uidType", "1");
            } else {
                // 他人主页
                params.put("uidType", "0");
            }

            // 判断作者属性
            String authorType = "0";
            if (getContext() instanceof UserPageActivity) {
                authorType = ((UserPageActivity) getContext()).authorType;
            }
            params.put("authorType", authorType);
        }

        // Sends the page name and any range 3 attributes as one page-view event.
        FnLog.getInstance().logPageView(pageName, params, null);
    }
}
