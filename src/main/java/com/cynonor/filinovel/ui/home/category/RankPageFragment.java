/*
 * Drives a two-pane ranking page: the left list holds rank categories, the right list holds the
 * selected category's records, and a filter bar above them shows rules, remarks and a sort or
 * history button. Every request goes through loadRankData, which reads the left adapter's
 * selection to choose between the first-page request (no category yet) and one category's ranking.
 * The view model answers through LiveData observers that fill the adapters and switch between
 * whole-page and right-pane status views. isRefresh is shared by all paths: it says whether a
 * response starts a new list or appends a page, so it must be set before loadRankData is called.
 * Records that arrive before the page is first shown are parked and bound later in onLazyLoad.
 */
package com.cynonor.filinovel.ui.home.category;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.ui.BaseFragment;
import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.RankLeftAdapter;
import com.cynonor.filinovel.adapter.RankTopAdapter;
import com.cynonor.filinovel.databinding.FragmentPageRankBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RankItemBean;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.ui.dialog.RankMenuDialog;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.CompatUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.RankPageViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

/**
 * 排行榜 -- 子fragment
 */
public class RankPageFragment extends BaseFragment<FragmentPageRankBinding, RankPageViewModel> {
    /**
     * Created in initData. Its selected item decides which category is active and is read by
     * loadRankData and most observers; a null selection means categories have not been bound yet.
     */
    public RankLeftAdapter leftAdapter;
    public RankTopAdapter topAdapter;
    /**
     * True when the next response should replace the right list (category switch, filter change,
     * retry) and false for load-more. It starts true, so the first load replaces.
     */
    public boolean isRefresh = true;

    public RankMenuDialog menuDialog;
    /**
     * Holds the last id received with bus event code 10053; it is only written in onBusEvent.
     */
    public String selectedFilterId;
    public LogInfo logInfo;
    /**
     * Time in ms of the last retry started from onResume. It starts at 0, so the first retry
     * always passes the 10-second gate.
     */
    public long lastRefreshTime;

    public List<RecordsBean> pendingRecords; // 懒加载排行数据
    /**
     * Set true only when a complete event arrives while no category is selected; cleared whenever
     * categories or records arrive.
     */
    public boolean needsReload; // 失败、网络不佳重加载

    @Override
    public int getLayoutId() {
        return R.layout.fragment_page_rank;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.rankPageViewModel;
    }

    @Override
    public void initObserver() {
        // Categories are bound only once. If a selection already exists, the list is left
        // untouched, so later first-page loads do not reset the user's choice; otherwise item 0
        // becomes the logged column and drives the filter bar.
        viewModel.rankCategories.observe(this, new Observer<List<RankItemBean>>() {
            @Override
            public void onChanged(List<RankItemBean> categories) {
                needsReload = false;
                if (leftAdapter.getSelectedItem() != null || leftAdapter.getSelectedPosition() >= categories.size()) {
                    return;
                }
                logInfo.setColumn_pos("0");
                logInfo.setColumn_name(categories.get(0).getName());
                logInfo.setColumn_id(categories.get(0).getRankId());
                leftAdapter.setRankList(categories, false,0);
                updateFilterLayout(categories.get(0));
            }
        });
        viewModel.records.observe(this, new Observer<List<RecordsBean>>() {
            @Override
            public void onChanged(List<RecordsBean> data) {
                needsReload = false;
                // While the page is hidden and not yet first loaded, data is parked for onLazyLoad
                // instead of being bound, so the adapter is filled when the page becomes visible.
                if (!isVisibleToUser && isFirstLoad) {
                    pendingRecords = data;
                    LogUtils.d("首次加载，有数据");
                    return;
                }
                RankItemBean category = leftAdapter.getSelectedItem();
                // Without a selected category there is no type or icon to render with, so these
                // records are not bound.
                if (category != null) {
                    topAdapter.setData(data, isRefresh, category.getType(),
                            category.getRankItemIcon(), logInfo);
                }
                LogUtils.d("首次加载，绑定数据");
            }
        });
        // An error value of true shows the empty placeholder, on the whole page when no category
        // exists yet and on the right pane otherwise; false reveals the content.
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean error) {
                if (error) {
                    if (leftAdapter.getSelectedItem() == null) {
                        showLoading();
                    } else {
                        showRightLoading();
                    }
                } else {
                    showContent();
                }
            }
        });
        viewModel.getRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // The flag decides whether the right list still offers load-more.
                binding.rankRightRecycler.setHasMore(refresh);
            }
        });
        viewModel.emptyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                // The load-more footer is stopped first, so it stops spinning whichever branch
                // follows.
                binding.rankRightRecycler.stopLoading();
                RankItemBean category = leftAdapter.getSelectedItem();
                // A true state with no category shows the whole-page empty view, and a true state
                // on a refresh shows the right-pane empty view. A true state during load-more, or
                // any false state, keeps the right list shown, so an empty extra page does not
                // hide rows already loaded.
                if (state && category == null) {
                    showLoading();
                } else if (state && isRefresh) {
                    showRightLoading();
                } else {
                    showRightContent();
                }
            }
        });
        viewModel.getComplete().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean complete) {
                // Only a failure before categories exist sets needsReload, so onResume retries
                // just the initial load. Failures for a chosen category rely on the right-pane
                // retry button.
                if (complete) {
                    if (leftAdapter.getSelectedItem() == null) {
                        needsReload = true;
                        showError();
                    } else {
                        showRightError();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The adapters and logInfo are created before loadRankData runs because it reads the left
        // selection and writes logInfo. The observers also dereference both, so no value may
        // arrive before this method has run.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rankLeftRecycler.setLayoutManager(linearLayoutManager);
        leftAdapter = new RankLeftAdapter(getContext());
        binding.rankLeftRecycler.setAdapter(leftAdapter);

        binding.rankRightRecycler.useLinearLayoutManager();
        // Pull-to-refresh is off, so the right list can only load more; its onRefresh callback is
        // empty.
        binding.rankRightRecycler.setPullRefreshEnable(false);
        topAdapter = new RankTopAdapter(getContext());
        binding.rankRightRecycler.setAdapter(topAdapter);

        logInfo = new LogInfo();
        showRefreshing();
        loadRankData();
    }


    @Override
    public void initListener() {
        leftAdapter.setOnItemClickListener(new RankLeftAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each path that starts a new list sets isRefresh to true before loading, because
                // an earlier load-more leaves it false.
                isRefresh = true;
                selectLeftItem(position);
            }
        });
        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View view) {
                isRefresh = true;
                showRefreshing();
                loadRankData();
            }
        });
        binding.rightStatusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View view) {
                isRefresh = true;
                showRightRefreshing();
                loadRankData();
            }
        });
        binding.rankRightRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Load-more appends, so isRefresh is false; the view model receives it through
                // updatePage.
                isRefresh = false;
                loadRankData();
            }
        });
        binding.sortFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each exit path calls trackViewOnClick before returning, so the instrumented
                // click is recorded once whatever branch is taken. Keep this when adding branches.
                if (CheckUtils.activityIsDestroy(getActivity())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (leftAdapter == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                RankItemBean selectedCategory = leftAdapter.getSelectedItem();
                if (selectedCategory == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // For type 4 categories this button opens the history page instead of the filter
                // menu.
                if (selectedCategory.getType() == 4) {
                    JumpPageUtils.lunchRankHistory(getActivity(), selectedCategory.getRankId(),
                            selectedCategory.getTitle(), selectedCategory.getRankItemIcon()
                            , "0", "0");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (ListUtils.isEmpty(selectedCategory.getRankFilterList())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The arrow points up while the menu is open; the dialog's dismiss callback
                // restores the default arrow.
                binding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null
                        , CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_up), null);
                // The dialog and its listener are built once and reused. Each opening refills it
                // with the current category's filter list and selected filter id.
                if (menuDialog == null) {
                    menuDialog = new RankMenuDialog(RankPageFragment.this.getActivity());
                    menuDialog.setItemClickListener(new RankMenuDialog.onItemClickListener() {
                        @Override
                        public void onItemSelected(String newFilterId) {
                            if (leftAdapter == null) {
                                return;
                            }
                            isRefresh = true;
                            // loadRankData reads the filter id from the selected category, so the
                            // new id goes to leftAdapter.updateFilter before the load starts.
                            leftAdapter.updateFilter(0,newFilterId);
                            showRightRefreshing();
                            loadRankData();
                            // The button shows the chosen filter id itself, as updateFilterLayout
                            // does.
                            binding.sortFilter.setText(newFilterId);

                            HashMap<String, Object> map = new HashMap<>();
                            if(leftAdapter.getSelectedItem() != null){
                                map.put("rankId",leftAdapter.getSelectedItem().getRankId());
                                map.put("rankName",leftAdapter.getSelectedItem().getName());
                            }
                            FnLog.getInstance().logClick("flph", "zqsxx"
                                    , newFilterId, map);
                        }

                        @Override
                        public void dismiss() {
                            binding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null
                                    , CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_def), null);
                        }
                    });
                }
                menuDialog.populateCategories(selectedCategory.getRankFilterList(), selectedCategory.getSelecteFilterId());
                menuDialog.showAsDropDown(binding.sortFilter);
                FnLog.getInstance().logClick("flph", "zqsxan", null, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.ivTip.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Fast repeated taps are ignored so the tip does not flicker.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (binding.tvTip.getVisibility() == View.VISIBLE) {
                    binding.tvTip.setVisibility(View.GONE);
                } else {
                    binding.tvTip.setVisibility(View.VISIBLE);
                    // A tip that is shown hides itself after 5000 ms. post queues the hide on the
                    // view's UI thread, since views may only be changed there.
                    GnSchedulers.childDelay(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvTip.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.tvTip.setVisibility(View.GONE);
                                }
                            });
                        }
                    }, 5000L);
                }
                FnLog.getInstance().logClick("flph", "phtip", null, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public RankPageViewModel createViewModel() {
        return getFragmentViewModel(RankPageViewModel.class);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        int code = busEvent.code;
        // Code 10003 reloads with the current isRefresh and selection.
        if (code == 10003) {
            LogUtils.d("CODE_BIND_DEVICE: 排行");
            loadRankData();
        } else if (code == 10053) {
            // 切换到指定的排行
            String filterId = (String) busEvent.data;
            // Code 10053 carries an id, and empty ids are ignored. The selection changes only if
            // the id is found (position above -1) and differs from the current position, so
            // re-sending the active id causes no reload.
            if (TextUtils.isEmpty(filterId)) {
                return;
            }
            selectedFilterId = filterId;
            int selectedPos = leftAdapter.findPositionById(filterId);
            if (selectedPos > -1 && selectedPos != leftAdapter.getSelectedPosition()) {
                leftAdapter.selectPosition(selectedPos);
                isRefresh = true;
                loadRankData();
                updateFilterLayout(leftAdapter.getSelectedItem());
            }
        }
    }

    /**
     * 失败重加载
     */
    @Override
    public void onResume() {
        super.onResume();
        // Retries only after a first-load failure, at most once per 10 seconds. For example, with
        // lastRefreshTime at 0 and the clock at 50000, the retry runs and stores 50000; a resume
        // at 55000 is skipped (5000 ms later), and one at 61000 runs.
        if (!needsReload) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastRefreshTime > 10000) {
            lastRefreshTime = currentTime;
            showRefreshing();
            loadRankData();
        }
    }

    /**
     * 懒加载
     */
    @Override
    public void onLazyLoad() {
        // After binding, the list is cleared, so a later lazy load does not bind the same records
        // twice.
        if (!ListUtils.isEmpty(pendingRecords)) {
            RankItemBean category = leftAdapter.getSelectedItem();
            if (category != null) {
                topAdapter.setData(pendingRecords, isRefresh, category.getType(),
                        category.getRankItemIcon(), logInfo);
            }
            pendingRecords.clear();
            LogUtils.d("懒加载，首次加载，绑定数据");
        }
        LogUtils.d("懒加载");

        // The width is recomputed here because sortFilter may have had no measured width before
        // the page was shown.
        adjustCollectWidth();
    }

    private void loadRankData() {
        RankItemBean category = leftAdapter.getSelectedItem();

        // The offline check runs before any state change. The network error is shown on the whole
        // page when no category exists and only on the right pane otherwise.
        if(!NetworkUtils.getInstance().isNetworkAvailable()){
            if (category == null) {
                showNetError();
            } else {
                showRightNetError();
            }
            return;
        }

        // Setting values 0, 2 and 3 map to "2", and any other value maps to "1". For example,
        // setting 1 gives "1" and setting 3 gives "2"; the same value is passed twice to loadRank.
        int settingType = SpData.getUserPhSetting();
        String gender = "1";
        if (settingType == 0 || settingType == 2 || settingType == 3) {
            gender = "2";
        }

        // isRefresh is handed to the view model through updatePage before either request is made.
        viewModel.updatePage(isRefresh);
        // No selection means categories have not arrived, so the first-page request is made with
        // empty ids. Otherwise the selected category's rank id and filter id are requested, and
        // its position, name and id are written to logInfo, the object the records adapter is
        // given.
        if (category == null) {
            viewModel.loadFirstPage("", "", gender);
        } else {
            logInfo.setColumn_pos("" + leftAdapter.getSelectedPosition());
            logInfo.setColumn_name(category.getName());
            logInfo.setColumn_id(category.getRankId());
            viewModel.loadRank(-1, category.getRankId(),
                    category.getSelecteFilterId(), gender
                    , gender, "0");
        }
    }

    private void adjustCollectWidth() {
        // Leaves room for 154dp plus the sort button. On a 1080 px screen at density 3, 154dp is
        // 462 px, so a 200 px button leaves the remark up to 418 px. Before layout, getWidth()
        // returns 0, so only the 154dp is reserved.
        int width = DeviceUtils.getWidthReturnInt()
                - DimensionPixelUtil.dip2px(Global.getApplication(), 154)
                - binding.sortFilter.getWidth();
        binding.tvCollect.setMaxWidth(width);
    }

    private void selectLeftItem(int position) {
        // A click position beyond the category list is ignored.
        if (position >= leftAdapter.getRankList().size()) {
            return;
        }
        leftAdapter.selectPosition(position);
        // Any open rule tip is hidden so it does not describe the previous category.
        binding.tvTip.setVisibility(View.GONE);
        RankItemBean selectedCategory = leftAdapter.getSelectedItem();
        if (selectedCategory == null) {
            return;
        }
        showRightRefreshing();
        loadRankData();
        // The right list jumps to the top because its rows are replaced by the new category's
        // records.
        binding.rankRightRecycler.scrollToTop();

        FnLog.getInstance().logClick("flph", "phzcbd",
                selectedCategory.getRankId(), null);
        updateFilterLayout(selectedCategory);
    }

    private void updateFilterLayout(RankItemBean category) {
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }
        // Subtitle and tip are hidden first and shown again only when the new category supplies
        // text, so stale text from the previous category does not stay visible.
        binding.tvSubtitle.setVisibility(View.GONE);
        // Only types 1 and 4 get a filter bar; a null category hides it too.
        if (category == null
                || (category.getType() != 1 &&
                    category.getType() != 4) ) {
            binding.layoutFilter.setVisibility(View.GONE);
            return;
        }
        binding.layoutFilter.setVisibility(View.VISIBLE);
        binding.tvTip.setVisibility(View.GONE);
        if (TextUtils.isEmpty(category.getRuleDescr())) {
            binding.ivTip.setVisibility(View.GONE);
        } else {
            binding.ivTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(category.getRuleDescr());
        }

        adjustCollectWidth();
        binding.tvCollect.setText(category.getRemark());
        if (!TextUtils.isEmpty(category.getSubTitle())) {
            binding.tvSubtitle.setText(category.getSubTitle());
            binding.tvSubtitle.setVisibility(View.VISIBLE);
        }
        // Type 4 with history gets a history button in dark text, and type 4 without history hides
        // the button. Any other type reaching here (type 1) shows the selected filter id with a
        // dropdown arrow, or hides the button when no filter is selected.
        if (category.getType() == 4 && category.isHasHistory()) {
            binding.sortFilter.setVisibility(View.VISIBLE);
            binding.sortFilter.setText(getString(R.string.str_gems_history));
            binding.sortFilter.setTextColor(CompatUtils.getColor(R.color.color_100_2E3B48));
            binding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(
                    null, null
                    , CompatUtils.getDrawable(getActivity(), R.drawable.ic_right_history), null);
        } else if (category.getType() == 4) {
            binding.sortFilter.setVisibility(View.GONE);
        } else {

            if (TextUtils.isEmpty(category.getSelecteFilterId())) {
                binding.sortFilter.setVisibility(View.GONE);
            } else {
                binding.sortFilter.setVisibility(View.VISIBLE);
                binding.sortFilter.setText(category.getSelecteFilterId());
            }
            binding.sortFilter.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
            binding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(
                    null, null
                    , CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_def), null);
        }
    }

    /**
     * Shows the empty placeholder on the whole-page status view and hides both panes.
     */
    private void showLoading() {
        binding.statusView.showEmpty();
        binding.content.setVisibility(View.GONE);
    }

    private void showRefreshing() {
        binding.statusView.showContentLoading();
        binding.content.setVisibility(View.GONE);
    }

    private void showNetError() {
        binding.statusView.showErrorState();
        binding.content.setVisibility(View.GONE);
    }

    /**
     * The right-pane variants hide only the right list, so the left categories stay usable.
     */
    private void showRightLoading() {
        binding.rightStatusView.showEmpty();
        binding.rankRightRecycler.setVisibility(View.GONE);
        // The filter button stays available while the right pane shows its placeholder, so the
        // filter can still be changed.
    }

    private void showRightRefreshing() {
        binding.rightStatusView.showContentLoading();
        binding.rankRightRecycler.setVisibility(View.GONE);
    }

    private void showRightNetError() {
        binding.rightStatusView.showErrorState();
        binding.rankRightRecycler.setVisibility(View.GONE);
    }

    /**
     * Right-pane empty message with a retry label, used when a category load completes with an
     * error.
     */
    private void showRightError() {
        binding.rightStatusView.showEmptyStatus(getString(R.string.server_empty_tip),
                getResources().getString(R.string.str_retry));
        binding.rankRightRecycler.setVisibility(View.GONE);
    }

    private void showRightContent() {
        binding.rightStatusView.hideStatus();
        binding.rankRightRecycler.setVisibility(View.VISIBLE);
    }

    private void showError() {
        binding.statusView.showEmptyStatus(getString(R.string.server_empty_tip),
                getResources().getString(R.string.str_retry));
        binding.content.setVisibility(View.GONE);
    }

    /**
     * Reveals the whole page and also stops any load-more footer on the right list.
     */
    private void showContent() {
        binding.dividerLine.setVisibility(View.VISIBLE);
        binding.statusView.hideStatus();
        binding.content.setVisibility(View.VISIBLE);
        binding.rankRightRecycler.stopLoading();
    }
}
