/*
 * Shows a paged list of accounts, followers when the "noticeType" extra is 2 and followed accounts
 * otherwise, and lets the user follow or unfollow from each row. loadData checks the network, then
 * asks FollowListViewModel for the first or the next page. The view model's LiveData drive the
 * screen: followList fills the adapter, empty and hasMore end the pull indicator and pick the
 * status view, position flips one row after a follow request, and error clears the loading dialog.
 * The adapter's follower list is shared state. Row clicks read it, while the position observer and
 * bus events change follow flags in place and notify only the changed row.
 */
package com.cynonor.filinovel.ui.community;

import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.log.FnLog;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.FollowersListAdapter;
import com.cynonor.filinovel.databinding.ActivityFollowersListBinding;
import com.cynonor.filinovel.model.CommunityActionBean;
import com.cynonor.filinovel.model.FollowingListModel;
import com.cynonor.filinovel.ui.home.mine.dialog.FollowDialog;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.FollowListViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class FollowersListActivity extends BaseActivity {

    /**
     * Created in initView and used by initListener. Its follower list is read by the click handler
     * and changed in place by the position observer and by updateFollowState.
     */
    private FollowersListAdapter adapter;

    /**
     * Comes from the intent extra with a default of 2. The value 2 selects the followers title,
     * empty text and page code, and any other value selects the following variants. It is also
     * passed to every loadFollowList call.
     */
    private int noticeType;

    @Override
    public BaseViewModel createViewModel() {
        return getFollowListViewModel();
    }

    @Override
    public void initObserver() {
        ((FollowListViewModel)viewModel).followList.observe(this, this::handleFollowingList);
        ((FollowListViewModel)viewModel).position.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The view model emits the row index it got from followUser. A negative index or
                // an empty list is ignored.
                if (position < 0 || ListUtils.isEmpty(adapter.getFollowers()))
                    return;
                // Clears the loading dialog shown before followUser. The row's flag is then
                // inverted locally, so no reload is needed; for example, a followed row at index 3
                // becomes unfollowed and only item 3 is redrawn.
                dismissLoading();
                adapter.getFollowers().get(position).setFollow(!adapter.getFollowers().get(position).getFollow());
                adapter.notifyItemChanged(position);
            }
        });
        ((FollowListViewModel)viewModel).getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFinishing) {
                // A true error value only closes the loading dialog; the status view and the pull
                // indicator are left as they are.
                if (isFinishing) {
                    dismissLoading();
                }
            }
        });
    }

    private void handleFollowingList(FollowingListModel listModel) {
        // A null model or a page with no records leaves the adapter unchanged. The empty or
        // content state is set separately by handleRefreshResult.
        if (listModel != null && !ListUtils.isEmpty(listModel.getNotices().getRecords())) {
            dismissLoading();
            adapter.refreshFollowers(((FollowListViewModel)viewModel).refreshing, listModel.getNotices().getRecords());
        }
    }

    public FollowListViewModel getFollowListViewModel() {
      return (FollowListViewModel) getActivityViewModel(FollowListViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();

        // For example, an intent without the extra gives 2, so the followers title is shown.
        noticeType = getIntent().getIntExtra("noticeType", 2);

        if (noticeType == 2) {
            TextViewUtils.setTextWithSTIX(((ActivityFollowersListBinding)binding).titleCommonView.getCenterTv(), getResources().getString(R.string.str_followers2));
        } else {
            TextViewUtils.setTextWithSTIX(((ActivityFollowersListBinding)binding).titleCommonView.getCenterTv(), getResources().getString(R.string.str_community_following));
        }

        ((ActivityFollowersListBinding)binding).pullLoadMoreRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets a 10dp top gap and no side or bottom offset.
                outRect.set(0, DimensionPixelUtil.dip2px(FollowersListActivity.this, 10), 0, 0);
            }
        });

        ((ActivityFollowersListBinding)binding).pullLoadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new FollowersListAdapter(this);
        ((ActivityFollowersListBinding)binding).pullLoadMoreRecyclerView.setAdapter(adapter);

        trackPageView();
    }

    @Override
    public void initData() {
        loadData(true);
    }

    @Override
    public void initListener() {
        // Tapping a followed row opens a confirmation dialog, and unfollow is sent only from
        // onUnFollow. Tapping an unfollowed row follows at once. The second argument of followUser
        // is 0 for unfollow and 1 for follow. The position is passed along so the view model can
        // echo it back through the position LiveData.
        adapter.setOnItemClickListener(new FollowersListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Drops taps on indexes that are no longer in the list.
                if (ListUtils.isEmpty(adapter.getFollowers()) || adapter.getFollowers().size() <= position) {
                    return;
                }
                if (adapter.getFollowers().get(position).getFollow()) {
                    FollowDialog unFollowDialog = new FollowDialog(FollowersListActivity.this);
                    unFollowDialog.setCancelable(true);
                    unFollowDialog.setItemListener(new FollowDialog.FollowBottomItemListener() {
                        @Override
                        public void onUnFollow() {
                            // The dialog is closed later by the position or error observer.
                            showLoading();
                            ((FollowListViewModel)viewModel).followUser(adapter.getFollowers().get(position).getId(), 0, position);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    unFollowDialog.show();
                } else {
                    showLoading();
                    ((FollowListViewModel)viewModel).followUser(adapter.getFollowers().get(position).getId(), 1, position);
                }
            }
        });
        ((ActivityFollowersListBinding)binding).titleCommonView.getLeftView().setOnClickListener(v -> {
            FollowersListActivity.this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ((ActivityFollowersListBinding)binding).pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the first page with the full-screen loading state.
                loadData(true);
            }

            @Override
            public void onLoadMore() {
                // Load-more fetches the next page and leaves the status view unchanged.
                loadData(false);
            }
        });
        ((FollowListViewModel) viewModel).getEmpty().observe(this, this::handleRefreshResult);
        ((FollowListViewModel) viewModel).getHasMore().observe(this, this::onLoadStateChanged);
        ((ActivityFollowersListBinding)binding).statusView.setNetErrorClickListener(v -> onNetErrorRetry(v));
        ((ActivityFollowersListBinding)binding).statusView.setClickSetListener(v -> onStatusViewRetry(v));
    }

    /**
     * Runs on each empty value from the view model. It ends the pull indicator for both refresh
     * and load-more before switching between the empty view and the content.
     */
    private void handleRefreshResult(Boolean isEmpty) {
        // 结束下拉刷新/加载更多
        ((ActivityFollowersListBinding)binding).pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
        dismissLoading();
        if (isEmpty) {
            showEmptyView();
        } else {
            showContent();
        }
    }

    private void onLoadStateChanged(Boolean hasMore) {
        // Passes the view model's hasMore value to the recycler view, which decides whether
        // load-more stays possible.
        setHasMore(hasMore);
    }

    private void onNetErrorRetry(View view) {
        loadData(true);
    }

    private void onStatusViewRetry(View view) {
        loadData(true);
    }

    /**
     * With forceRefresh true, the full-screen loading state is shown and the first page is
     * requested. With false, the next page is fetched without changing the status view. Without a
     * network, the pull indicator is ended, the error view is shown and the view model is not called.
     */
    private void loadData(boolean forceRefresh) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ((ActivityFollowersListBinding)binding).pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            ((ActivityFollowersListBinding)binding).statusView.showErrorState();
            return;
        }

        // A load-more keeps the list visible instead of covering it with the loading state.
        if (forceRefresh) {
            showLoadingStatus();
        }
        ((FollowListViewModel) viewModel).loadFollowList(noticeType, forceRefresh);
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Bus events with this code carry a CommunityActionBean. A non-null bean toggles the
        // matching row.
        if (event.code == 10058) {
            CommunityActionBean actionBean = (CommunityActionBean)event.getData();
            if (actionBean != null) {
                updateFollowState(actionBean);
            }
        }
    }

    private void updateFollowState(CommunityActionBean actionBean) {
        if (!ListUtils.isEmpty(adapter.getFollowers())) {
            String noticeUserId = actionBean.getNoticeUserId();
            List<FollowingListModel.NoticesBean.RecordsBean> itemList = adapter.getFollowers();
            for (int i = 0; i < itemList.size(); ++i) {
                // Matches on user id and stops at the first hit. If no row matches, the list and
                // the view stay unchanged.
                if (itemList.get(i).getId().equals(noticeUserId)) {
                    itemList.get(i).setFollow(!itemList.get(i).getFollow());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    private void setHasMore(boolean hasMore) {
        ((ActivityFollowersListBinding)binding).pullLoadMoreRecyclerView.setHasMore(hasMore);
    }

    /**
     * 列表为空界面
     */
    private void showEmptyView() {
        // The same icon and white background are used for both types; only the message string
        // differs.
        if (noticeType == 2) {
            // 我的粉丝
            ((ActivityFollowersListBinding)binding).statusView.showBackgroundMessage(getResources().getString(R.string.str_followers_empty),
                    ContextCompat.getDrawable(this, R.drawable.ic_followers_empty),
                    ContextCompat.getDrawable(this, R.color.white));
        } else {
            // 正在关注
            ((ActivityFollowersListBinding)binding).statusView.showBackgroundMessage(getResources().getString(R.string.str_following_empty),
                    ContextCompat.getDrawable(this, R.drawable.ic_followers_empty),
                    ContextCompat.getDrawable(this, R.color.white));
        }
    }

    /**
     * 展示列表内容
     */
    private void showContent() {
        ((ActivityFollowersListBinding)binding).statusView.hideStatus();
    }

    private void showLoadingStatus() {
        ((ActivityFollowersListBinding)binding).statusView.showLoading();
    }

    private void trackPageView() {
        HashMap<String, Object> params = new HashMap<>();
        String pageCode = "FollowingListActivity";
        // Followers use the base page name, and any other type logs the fixed page code.
        if (noticeType == 2) {
            pageCode = getPageName();
        }
        FnLog.getInstance().logPageView(pageCode, params, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_followers_list;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.followListViewModel;
    }

    protected boolean isTrackEnabled() {
        return true;
    }

    public int getPageId() {
        return 33;
    }
}
