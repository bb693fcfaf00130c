/*
 * Shows the history list and a grant summary, both loaded through GemsViewModel. The view model
 * reports back through four LiveData streams: record pages go to the adapter, the summary goes to
 * the top view, an error flag picks the empty message or hides the status view, and a refresh flag
 * sets whether more pages can load. The first page reloads on every onResume. Later pages load
 * when the list asks for more. The status view shows a loading state until a result arrives, and
 * its buttons retry from page one.
 */
package com.cynonor.filinovel.ui.gems;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.GemsDetailAdapter;
import com.cynonor.filinovel.databinding.ActivityGemsDetailBinding;
import com.cynonor.filinovel.model.GemsHistoryModel;
import com.cynonor.filinovel.view.detail.FlingBehavior;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.GemsViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GemsDetailActivity extends BaseActivity<ActivityGemsDetailBinding, GemsViewModel> {
    public GemsDetailAdapter adapter;

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initObserver() {
        viewModel.gemsHistoryListLiveData.observe(this, this::showGemHistory);
        viewModel.gemsHistoryLiveData.observe(this, this::showGrantSummary);
        viewModel.getError().observe(this, this::showHistoryResult);
        // The Boolean from getRefresh is used directly as the list's has-more flag.
        viewModel.getRefresh().observe(this, this::onHasMoreChanged);
    }

    @Override
    public GemsViewModel createViewModel() {
        return getActivityViewModel(GemsViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gems_detail;
    }

    @Override
    public int getNavBarColorRes() {
        return R.color.color_100_F4F6F8;
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleCommonView.getLeftImgView().setImageResource(R.mipmap.ic_commen_close);
    }

    private void onHasMoreChanged(Boolean isLoadMore) {
        updateHasMore(isLoadMore);
    }

    @Override
    public void initData() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        params.setBehavior(new FlingBehavior());
        binding.gemsHistoryRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GemsDetailAdapter(this);
        binding.gemsHistoryRv.setAdapter(adapter);
        // Pull-to-refresh is off, so page one reloads only through onResume and the status-view
        // retry buttons.
        binding.gemsHistoryRv.setPullRefreshEnable(false);
        binding.gemsHistoryRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
                // Adds a 21 dp gap below every item, only for vertical lists; on a 3x-density
                // screen that is about 63 px.
                if (layoutManager != null && layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                    outRect.set(0, 0, 0, DimensionPixelUtil.dip2px(GemsDetailActivity.this, 21));
                }
            }
        });

        TextViewUtils.setTextWithSTIX(binding.historyTitle, getResources().getString(R.string.str_gems_history));
        // The loading state stays until showHistoryResult hides it or swaps in the empty message.
        binding.statusView.showLoading();
    }

    private void loadHistory(boolean refresh) {
        // When offline, shows the error state and sends no request; the retry buttons in
        // initListener lead back here.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.statusView.showErrorState();
            return;
        }
        viewModel.loadGemsHistory(refresh);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Goes to the view model directly, so this reload skips the network check in loadHistory.
        viewModel.loadGemsHistory(true);
    }


    @Override
    public void initListener() {
        binding.titleCommonView.getLeftView().setOnClickListener(this::onBackClick);
        binding.gemsHistoryRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page; the view model tracks paging.
                loadHistory(false);
            }

            @Override
            public void onRefresh() {
                loadHistory(true);
            }
        });

        // Both status-view buttons put the loading state back and request page one again.
        binding.statusView.setNetErrorClickListener(v -> {
            binding.statusView.showLoading();
            loadHistory(true);
        });
        binding.statusView.setClickSetListener(v -> {
            binding.statusView.showLoading();
            loadHistory(true);
        });
    }

    private void updateHasMore(boolean hasMore) {
        binding.gemsHistoryRv.setHasMore(hasMore);
    }

    private void showHistoryResult(Boolean flag) {
        // Ends the list's loading indicator whether the result is empty or not.
        binding.gemsHistoryRv.finishLoading();
        // true means no history to show, so the empty-state message replaces the list; false
        // clears any status overlay.
        if (flag) {
            showEmptyView();
        } else {
            binding.statusView.hideStatus();
        }
    }

    private void showEmptyView() {
        binding.statusView.showBackgroundMessage(getString(R.string.str_gem_empty2), ContextCompat.getDrawable(this, R.drawable.icon_gems_empty_bg),
                ContextCompat.getDrawable(this, R.drawable.shape_detail_comment_share_bg));
    }

    public final void showGemHistory(GemsHistoryModel historyModel) {
        // An empty record page leaves the adapter's rows as they are. A non-empty page is passed
        // with the view model's isRefresh flag so the adapter knows if it is a first page.
        if (!ListUtils.isEmpty(historyModel.getGemHistorys().getRecords())) {
            adapter.setData(historyModel.getGemHistorys().getRecords(), viewModel.isRefresh);
        }

    }

    public final void showGrantSummary(GemsHistoryModel historyModel) {
        // Passes the grant list and total count together to the top summary view.
        binding.topview.bindGrantList(historyModel.getGrantList(), historyModel.getGemCount());
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // Closes the screen first, then records the click.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }


}
