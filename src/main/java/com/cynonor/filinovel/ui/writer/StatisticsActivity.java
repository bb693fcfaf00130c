/*
 * Shows statistics for one book, whose id comes from the launching intent. The data fill six views
 * built in initView from the view model's LiveData. initData shows the loading state and requests
 * data, and pull-to-refresh repeats the same request. Each StatisticInfo carries an index that
 * picks which group of views it fills, while the error LiveData switches between the error and
 * content states. Both result paths stop the refresh spinner through a posted call.
 */
package com.cynonor.filinovel.ui.writer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.BusEvent;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityStatisticsBinding;
import com.cynonor.filinovel.model.StatisticInfo;
import com.cynonor.filinovel.ui.writer.view.BarStatisticsView;
import com.cynonor.filinovel.ui.writer.view.NormalStatisticsView;
import com.cynonor.filinovel.ui.writer.view.PieStatisticsView;
import com.cynonor.filinovel.viewmodels.StatisticsViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StatisticsActivity extends BaseActivity<ActivityStatisticsBinding, StatisticsViewModel> {

    /**
     * Read from the "bookId" extra in initData and reused by every refresh; it is null if the
     * extra is absent.
     */
    public String bookId;

    /**
     * Puts the id under the same key that initData reads.
     */
    public static void lunch(Context context, String bookId) {
        Intent intent = new Intent();
        intent.setClass(context, StatisticsActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    @Override
    public void initObserver() {
        // Stops the spinner before binding; bindStatisticInfo ignores a null info.
        viewModel.statisticLiveData.observe(this, new Observer<StatisticInfo>() {
            @Override
            public void onChanged(StatisticInfo info) {
                setRefreshingDelayed(false);
                bindStatisticInfo(info);
            }
        });
        viewModel.getError().observe(this, this::updateLoadingState);
    }

    @Override
    public StatisticsViewModel createViewModel() {
        return getActivityViewModel(StatisticsViewModel.class);
    }

    public final void setRefreshing(boolean refresh) {
        binding.swipeRefreshLayout.setRefreshing(refresh);
    }

    /**
     * Index 1 fills the four NormalStatisticsView children at positions 1 to 4, passing each its
     * position as the second argument. Index 2 fills the pie at 5 and the bar at 6, and any other
     * index changes nothing. Position 0 is never used, so these casts match initView's views only
     * when layoutContent already holds one child before they are added.
     */
    public final void bindStatisticInfo(StatisticInfo info) {
        if (info == null) {
            return;
        }
        // Child views follow the order in which initView adds them
        if (info.getIndex() == 1) {
            ((NormalStatisticsView)binding.layoutContent.getChildAt(1)).setData(info.getReleaseStatisticsInfo(), 1);
            ((NormalStatisticsView)binding.layoutContent.getChildAt(2)).setData(info.getReadingStatisticsInfoResponse(), 2);
            ((NormalStatisticsView)binding.layoutContent.getChildAt(3)).setData(info.getInteractiveStatisticsInfo(), 3);
            ((NormalStatisticsView)binding.layoutContent.getChildAt(4)).setData(info.getRecommendedBoardInfoResponse(), 4);
        }
        if (info.getIndex() == 2) {
            ((PieStatisticsView)binding.layoutContent.getChildAt(5)).showStatistics(info.getGenderTypeTrendInfo());
            ((BarStatisticsView)binding.layoutContent.getChildAt(6)).setData(info.getReadTimeTrendInfoResponse());
        }
    }

    /**
     * Posts the change onto the refresh layout's queue, so it runs after the current UI work
     * rather than immediately; the binding check skips it once the view is gone.
     */
    public void setRefreshingDelayed(boolean refresh) {
        if (binding == null) {
            return;
        }
        binding.swipeRefreshLayout.post(() -> setRefreshing(refresh));
    }

    /**
     * Hides the content so only the status view's error shows.
     */
    public void showErrorState() {
        binding.layoutContent.setVisibility(View.GONE);
        binding.statusView.showErrorState();
    }

    /**
     * Skipped once the activity is finishing.
     */
    public void showLoadingState() {
        if (!isFinishing()) {
            binding.statusView.showLoading();
        }
    }

    public void showContentState() {
        binding.layoutContent.setVisibility(View.VISIBLE);
        binding.statusView.hideStatus();
    }

    /**
     * True means the load failed. Either way the spinner is stopped, so a failed pull-to-refresh
     * does not keep spinning.
     */
    private void updateLoadingState(Boolean loadErr) {
        if (loadErr) {
            showErrorState();
        } else {
            showContentState();
        }
        setRefreshingDelayed(false);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an intent the method returns before any request, so the screen gets no data.
        if (intent == null) {
            return;
        }
        bookId = intent.getStringExtra("bookId");
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_EE3799, R.color.color_100_EE2266);
        showLoadingState();
        // Uses the same arguments as the pull-to-refresh handler.
        viewModel.refreshStatistics(bookId, 1, true);
    }

    @Override
    public void initView() {
        super.initView();
        // The add order fixes the child indices that bindStatisticInfo casts to. Reordering breaks
        // those casts at runtime. Only readingView and readTimeView get tip listeners.
        NormalStatisticsView releaseView = new NormalStatisticsView(this);
        binding.layoutContent.addView(releaseView);

        NormalStatisticsView readingView = new NormalStatisticsView(this);
        readingView.setNormalStatisticsViewListener(new NormalStatisticsView.NormalStatisticsViewListener() {
            @Override
            public void onItemClick(View view, String text) {
                binding.showTips.showTips(view, text, 3);
            }
        });
        binding.layoutContent.addView(readingView);

        NormalStatisticsView interactiveView = new NormalStatisticsView(this);
        binding.layoutContent.addView(interactiveView);

        NormalStatisticsView recommendedBoardView = new NormalStatisticsView(this);
        binding.layoutContent.addView(recommendedBoardView);

        PieStatisticsView genderView = new PieStatisticsView(this);
        binding.layoutContent.addView(genderView);

        BarStatisticsView readTimeView = new BarStatisticsView(this);
        readTimeView.setBarStatisticsViewListener(new BarStatisticsView.BarStatisticsViewListener() {
            @Override
            public void onTitleClick(View view, String text) {
                binding.showTips.showTips(view, text, 4);
            }
        });
        binding.layoutContent.addView(readTimeView);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view){
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    public void initListener() {
        binding.back.setOnClickListener(this::onBackClick);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats the initial request with the stored bookId; the observers clear the
                // spinner when a result or error arrives.
                viewModel.refreshStatistics(bookId, 1, true);
            }
        });
    }

    @Override
    public int getVariableId() {
        // Returns the generated data-binding id of the staViewModel variable.
        return com.cynonor.filinovel.BR.staViewModel;
    }
}
