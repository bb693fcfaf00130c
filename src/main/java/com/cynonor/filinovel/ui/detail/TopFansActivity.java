/*
 * Shows a book's fan ranking, with the top three records in a header view and the rest in a paged
 * list, plus the current user's own avatar, name, votes and rank. loadFansRank checks the network
 * and asks TopFansViewModel for either a refresh or the next page. rankLiveData feeds showRankList
 * and fansLiveData feeds the user row. The error value drives the status view, and the refresh
 * value is used as the list's has-more flag. The screen starts in the loading state, and retries
 * from the net-error or empty views show loading and refresh.
 */
package com.cynonor.filinovel.ui.detail;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.TopFansAdapter;
import com.cynonor.filinovel.databinding.ActivityTopFansBinding;
import com.cynonor.filinovel.model.TopFansModel;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.detail.FlingBehavior;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.TopFansViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class TopFansActivity extends BaseActivity<ActivityTopFansBinding, TopFansViewModel> {

    public TopFansAdapter fansAdapter;
    public String bookId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_fans;
    }

    @Override
    public int getVariableId() {
        return 0;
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
    public void initData() {
        bookId = getIntent().getStringExtra("bookId");
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        // The cast requires the app bar to sit directly inside a CoordinatorLayout. Otherwise it
        // throws.
        layoutParams.setBehavior(new FlingBehavior());

        binding.fansRv.setLayoutManager(new LinearLayoutManager(this));
        fansAdapter = new TopFansAdapter(this);
        binding.fansRv.setAdapter(fansAdapter);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every row gets a 29dp top gap. The last row, found by comparing its adapter
                // position with the layout manager's item count, also gets 29dp at the bottom.
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (layoutManager != null && parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                    //最后一个item
                    outRect.set(0, DimensionPixelUtil.dip2px(TopFansActivity.this, 29), 0, DimensionPixelUtil.dip2px(TopFansActivity.this, 29));
                } else {
                    outRect.set(0, DimensionPixelUtil.dip2px(TopFansActivity.this, 29), 0, 0);
                }
            }
        };
        binding.fansRv.addItemDecoration(itemDecoration);

        TextViewUtils.setTextWithSTIX(binding.titleCommonView.getCenterTv(), getResources().getString(R.string.str_top_fans));

        // The first load is a refresh, so the header is bound and the list replaced.
        binding.statusView.showLoading();//加载中界面
        loadFansRank(true);

    }

    @Override
    public void initView() {
        super.initView();
        binding.titleCommonView.getRightView().setImageResource(R.drawable.ic_fans_tips);
        binding.titleCommonView.getLeftImgView().setImageResource(R.drawable.icon_back);
        binding.titleCommonView.getCenterTv().setTextColor(getResources().getColor(R.color.white));

    }


    @Override
    public void onBusEvent(BusEvent e) {
    }


    @Override
    public void initListener() {
        binding.titleCommonView.getLeftView().setOnClickListener(this::onBackClick);
        binding.titleCommonView.getRightView().setOnClickListener(this::onHelpClick);
        binding.fansRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                loadFansRank(true);
            }

            @Override
            public void onLoadMore() {
                loadFansRank(false);
            }
        });
        // The view model's refresh value serves as the has-more flag for paging.
        viewModel.getError().observe(this, this::onLoadFinished);
        viewModel.getRefresh().observe(this, this::onHasMoreChanged);
        binding.statusView.setNetErrorClickListener(this::onNetErrorRetry);
        binding.statusView.setClickSetListener(this::onEmptyRetry);
    }

    /**
     * 导航栏返回键
     */
    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 导航栏帮助键
     */
    @SensorsDataInstrumented
    private void onHelpClick(View view) {
        JumpPageUtils.launchWeb(this, Global.getHelpRankingUrl(), "fsy");
        FnLog.getInstance().logClick("fans", "help", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 网络错误点击
     */
    private void onNetErrorRetry(View view) {
        binding.statusView.showLoading();
        loadFansRank(true);
    }

    private void onEmptyRetry(View view) {
        binding.statusView.showLoading();
        loadFansRank(true);
    }

    private void loadFansRank(boolean isRefresh) {
        // Without a network the request is skipped, the indicators stop, and a refresh shows the
        // net-error view. Its retry shows loading and refreshes again.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.fansRv.stopLoading();
            if (isRefresh) {
                binding.statusView.showErrorState();
            }
            return;
        }
        viewModel.loadTopFans(bookId, isRefresh);
    }

    private void showEmptyView() {
        // An error result leads to this empty view, not the net-error view. The net-error view is
        // shown only by loadFansRank when there is no network.
        binding.statusView.showEmptyStatus(getString(R.string.str_fans_empty), "");

    }

    @Override
    public void initObserver() {
        viewModel.rankLiveData.observe(this, this::showRankList);
        viewModel.fansLiveData.observe(this, this::onUserInfoLoaded);
    }

    @Override
    public TopFansViewModel createViewModel() {
        return getActivityViewModel(TopFansViewModel.class);
    }

    public final void onLoadFinished(Boolean isError) {
        // The load indicator stops in both cases. true shows the empty view and false hides the
        // status overlay.
        binding.fansRv.stopLoading();
        if (isError) {
            showEmptyView();
        } else {
            binding.statusView.hideStatus();
        }
    }

    public final void onHasMoreChanged(Boolean hasMore) {
        setHasMore(hasMore);
    }

    public final void showRankList(TopFansModel model) {
        // On refresh, the header is bound with the whole model, and the list skips the first three
        // records. With 10 records, the list gets records 3 to 9, which is 7 rows.
        if (viewModel.isRefresh) {
            binding.topFansTopview.bindTopFans(model);
        }
        List<TopFansModel.RecordsBean> recordsBeans = new ArrayList<>();
        if (viewModel.isRefresh) {
            // Three or fewer records on refresh leave the list empty.
            if (model.getGemRank().getRecords().size() > 3) {
                recordsBeans = model.getGemRank().getRecords().subList(3, model.getGemRank().getRecords().size());
            }
        } else {
            // A load-more page is passed whole, with no records skipped.
            recordsBeans = model.getGemRank().getRecords();
        }
        // An empty refresh is reported back as an error, which shows the empty view, and as no
        // more pages.
        if (viewModel.isRefresh && ListUtils.isEmpty(recordsBeans)) {
            viewModel.setError(true);
            viewModel.setRefresh(false);
        }
        fansAdapter.updateData(recordsBeans, viewModel.isRefresh);
    }


    public final void setHasMore(boolean hasMore) {
        binding.fansRv.setHasMore(hasMore);
    }

    public final void onUserInfoLoaded(TopFansModel model) {
        showUserInfo(model);
    }

    @SuppressLint("SetTextI18n")
    public final void showUserInfo(TopFansModel model) {
        // Circle-cropped, with the default avatar used both while loading and when loading fails.
        RequestOptions options = new RequestOptions().transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(this).loadUrlWithOptions(SpData.getUserPfp(), binding.currentAvatar, options);

        // The name is only set when one is stored, so otherwise the layout's own text stays.
        if (!StringUtil.isEmpty(SpData.getUserName())) {
            binding.currentNickName.setText(SpData.getUserName());
        }
        binding.currentTicket.setText(getResources().getString(R.string.str_fans_contributed) + " " + model.getUserVoteCount());
        // A ranking of 0 means the user is unranked and gets the no-ranking text and its color.
        // Any other value is formatted into the ranking string with a different color.
        if (model.getUserRanking() == 0) {
            binding.currentRankinng.setText(R.string.str_fans_no_ranking);
            binding.currentRankinng.setTextColor(getResources().getColor(R.color.color_60_3a4a5a));
        } else {
            binding.currentRankinng.setText(String.format(getString(R.string.str_fans_ranking), model.getUserRanking()));
            binding.currentRankinng.setTextColor(getResources().getColor(R.color.color_100_FF55B9));
        }
    }

}
