/*
 * Shows the user's read records in a pull-to-refresh list, either as a three-column grid or as a
 * vertical list, chosen by the stored shelf-list preference. Every load goes through the view
 * model's loadReadRecords with the refreshing flag set first. The readRecords observer reads that
 * flag to decide whether records replace or extend the adapter and whether viewedBookIds is reset.
 * The adapter's manager mode switches pull gestures and the parent shelf fragment's toolbar on and
 * off, and selection counts go up to the parent fragment and MainActivity. Deletions go through
 * the view model, and the removedIds observer drops those books and reloads the first page when
 * none remain.
 */
package com.cynonor.filinovel.ui.home.newshelf.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.AppContext;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.FragmentNewViewedBinding;
import com.cynonor.filinovel.model.NewShelfOperation;
import com.cynonor.filinovel.model.ReadRecordsModel;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.home.NewHomeShelfFragment;
import com.cynonor.filinovel.ui.home.newshelf.adapter.NewViewedAdapter;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.newshelf.NewViewedViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewViewedFragment extends BaseFragment<FragmentNewViewedBinding, NewViewedViewModel> {

    public NewViewedAdapter adapter;
    /**
     * True when the pending load is a first-page reload rather than load-more; the readRecords
     * observer reads it to replace the adapter content and clear viewedBookIds instead of
     * appending.
     */
    public boolean refreshing;

    /**
     * Whether every record is selected; recomputed on each checked change and flipped by
     * toggleAllChecked, which pushes the new value to the adapter.
     */
    public boolean allChecked;

    // 已浏览书籍的bookId，最多保存40个
    public static List<String> viewedBookIds = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_viewed;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.newViewedViewModel;
    }

    /**
     * Layout mode last applied by updateLayoutManager; onResume compares it with the stored
     * preference and rebuilds the layout only when the two differ.
     */
    public boolean isListMode;

    /**
     * False from SpData.isShelfList gives a 3-column GridLayoutManager with shelf module 1, true
     * gives a vertical LinearLayoutManager with module 2, and the adapter is set again afterwards.
     * Returns early before the binding exists, and expects the adapter to be created already, as
     * initData does before calling it.
     */
    public void updateLayoutManager() {
        if (binding == null) {
            return;
        }
        if (!SpData.isShelfList()) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            adapter.setShelfModule(1);
            isListMode = false;
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            adapter.setShelfModule(2);
            isListMode = true;
        }
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public NewViewedViewModel createViewModel() {
        return getFragmentViewModel(NewViewedViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The viewed dot is cleared once: the parent hides it and the stored flag is reset, so
        // later resumes skip this. The cast expects the parent to be a NewHomeShelfFragment.
        if (SpData.getSpViewedDot()) {
            NewHomeShelfFragment parentFragment = (NewHomeShelfFragment) getParentFragment();
            parentFragment.setViewedDot(View.GONE);
            SpData.setSpViewedDot(false);
        }
        // Each resume reloads the first page, or shows the offline state, before the layout mode
        // is checked.
        refreshData();
        if (isListMode != SpData.isShelfList()) {
            updateLayoutManager();
        }
        // 展示预加载数据
        if (AppContext.enabled) {
            // Preloaded operation data is shown once and then cleared, so the next resume does not
            // apply it again.
            if (AppContext.getPreLoadShelfOperation() != null) {
                showShelfOperation(AppContext.getPreLoadShelfOperation());
                AppContext.setPreLoadShelfOperation(null);
            }
        }
    }

    @Override
    public void initData() {
        // The adapter must exist before updateLayoutManager, which dereferences it; the loading
        // view stays until the first load answers.
        adapter = new NewViewedAdapter((BaseActivity) getActivity());
        updateLayoutManager();
        binding.statusView.showContentLoading();
    }

    @Override
    public void initListener() {
        // While selecting in manager mode, pull refresh and load-more are off. Exiting turns both
        // back on and stops any refresh indicator.
        adapter.setManagerModeListener(new NewViewedAdapter.ManagerModeListener() {
            @Override
            public void onManagerModeEntered() {

                binding.recyclerView.setPullRefreshEnable(false);
                binding.recyclerView.setHasMore(false);

                ((NewHomeShelfFragment) getParentFragment()).showManagerToolbar();
                ((MainActivity)getActivity()).showShelfManager();
            }

            @Override
            public void onManagerModeExited() {
                binding.recyclerView.setPullRefreshEnable(true);
                binding.recyclerView.setHasMore(true);
                binding.recyclerView.setRefreshing(false);
                binding.recyclerView.setEnabled(true);

                ((NewHomeShelfFragment) getParentFragment()).hideManagerToolbar();
                ((MainActivity) getActivity()).hideShelfManager();
            }
        });
        adapter.setOnCheckedChangeListener(new NewViewedAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged() {
                // allChecked is true only when the checked count equals the record count: 5 of 5
                // checked gives true, 4 of 5 gives false. An empty or null selection sends 0 and
                // false to both the parent fragment and MainActivity.
                List<ReadRecordsModel.RecordsBean> recordsBeans = adapter.getCheckedRecords();
                if (!ListUtils.isEmpty(recordsBeans)) {
                    if (recordsBeans.size() == adapter.getRecordCount() && recordsBeans.size() > 0) {
                        allChecked = true;
                    } else {
                        allChecked = false;
                    }
                    NewHomeShelfFragment parentFragment = (NewHomeShelfFragment) getParentFragment();
                    parentFragment.setManagerSelectedCount(recordsBeans.size(), allChecked);
                    ((MainActivity)getActivity()).setShelfSelectCount(recordsBeans.size());
                } else {
                    allChecked = false;
                    NewHomeShelfFragment parentFragment = (NewHomeShelfFragment) getParentFragment();
                    parentFragment.setManagerSelectedCount(0, false);
                    ((MainActivity)getActivity()).setShelfSelectCount(0);
                }
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ((NewHomeShelfFragment)getParentFragment()).onPageStateChanged(newState);
            }
        });

        // Tapping the network error view retries through refreshData.
        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View view) {
                refreshData();
            }
        });
        // The status view's action button opens main tab 1.
        binding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onActionButtonClick(View view) {
                JumpPageUtils.launchMainTab(getActivity(), 1);
            }
        });
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more sets refreshing to false so the observer appends the page. Offline, it
                // only stops the loading indicator; showNetworkTip runs first in both cases.
                showNetworkTip();
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    viewModel.setLoadMore(true);
                    refreshing = false;
                    viewModel.loadReadRecords();
                } else {
                    binding.recyclerView.stopLoading();
                }
            }

            @Override
            public void onRefresh() {
                // Only when online, a pull refresh also asks the parent to report shelf exposure
                // and update its toolbar mode.
                showNetworkTip();
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    viewModel.setLoadMore(false);
                    refreshing = true;
                    viewModel.loadReadRecords();

                    NewHomeShelfFragment parentFragment = (NewHomeShelfFragment) getParentFragment();
                    parentFragment.reportShelfExposure();
                    parentFragment.updateToolbarMode();
                } else {
                    binding.recyclerView.stopLoading();
                }
            }
        });
    }

    /**
     * 网络可用时刷新数据，否则更新空状态
     */
    public void refreshData() {
        // Offline, nothing is requested and updateEmptyState chooses between the error view and a
        // toast. Online, the loading view shows and the first page is requested with refreshing
        // set to true.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            updateEmptyState();
        } else {
            binding.statusView.showContentLoading();

            viewModel.setLoadMore(false);
            refreshing = true;
            viewModel.loadReadRecords();
        }
    }

    public void showNetworkTip() {
        // 网络不可用情况下，如果有数据，则弹出网络不可用提示
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            if (adapter != null && adapter.getItemCount() > 0) {
                ToastAlone.showShort(R.string.hw_network_connection_no);
                return;
            }
        }
        binding.statusView.hideStatus();
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Code 10002 reloads the list, 300000 carries a NewShelfOperation for the adapter, and
        // other codes are ignored.
        switch (event.code) {
            case 10002:
                refreshData();
                break;
            case 300000:
                showShelfOperation((NewShelfOperation) event.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void initObserver() {
        // 阅读记录返回，结束上拉加载或下拉刷新状态
        viewModel.readRecords.observe(this, new Observer<ReadRecordsModel>() {
            @Override
            public void onChanged(ReadRecordsModel recordsModel) {
                // Both pull indicators stop and pull refresh is re-enabled on every answer,
                // including an empty one.
                binding.recyclerView.stopLoading();
                binding.recyclerView.setPullRefreshEnable(true);
                if (recordsModel == null || ListUtils.isEmpty(recordsModel.records)) {
                    // An empty answer on a refresh, or while the adapter holds no records, clears
                    // viewedBookIds and shows the empty view. An empty load-more page only turns
                    // paging off.
                    if (refreshing || adapter.getRecordCount() == 0) {
                        viewedBookIds.clear();
                        showEmptyStatus();
                    } else {
                        setHasMoreData(false);
                    }
                    return;
                }

                // A refresh restarts the id list, and pages append until 40 ids are held. With 30
                // held and a page of 20, only the first 10 are added.
                if (refreshing) {
                    viewedBookIds.clear();
                }
                for (ReadRecordsModel.RecordsBean recordsBean : recordsModel.records) {
                    if (viewedBookIds.size() < 40) {
                        viewedBookIds.add(recordsBean.bookId);
                    } else {
                        break;
                    }
                }

                showRecords(recordsModel.records, refreshing);
                // Load-more is turned on only when total exceeds current, for example total 3 and
                // current 2. Otherwise the has-more state is not touched here.
                if (recordsModel.total > recordsModel.current) {
                    setHasMoreData(true);
                }
            }
        });
        // 显示页面loading
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Ignored once the activity is finishing; true shows the loading view and false
                // hides the status view.
                if (getActivity().isFinishing()) return;

                if (aBoolean) {
                    binding.statusView.showContentLoading();
                } else {
                    binding.statusView.hideStatus();
                }
            }
        });
        viewModel.errorCode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Any error, on refresh or load-more, stops the pull indicator here.
                binding.recyclerView.stopLoading();
                // The error view appears only when the adapter is empty; otherwise showNetworkTip
                // toasts if offline or hides the status view.
                updateEmptyState();
                // 需要重新登录
                if (integer == 6 || integer == 11) {
                    jumpToLogin();
                }
            }
        });
        // 删除操作返回成功，从列表中移除删除的bookId
        viewModel.removedIds.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> bookIds) {
                removeBooks(bookIds);
            }
        });
    }

    public void removeBooks(List<String> bookIds) {
        // The adapter drops the matching books first, so getRecordCount below already reflects the
        // deletion.
        adapter.removeBooks(bookIds);
        // When deletion empties the list, the first page is fetched again. refreshing is true,
        // so returned records replace the adapter content and viewedBookIds is cleared
        // first.
        if (adapter.getRecordCount() == 0) {
            viewModel.setLoadMore(false);
            refreshing = true;
            viewModel.loadReadRecords();
        }
    }

    @Override
    public void onLazyLoad() {
        // The lazy first load uses the same path as resume and retry.
        refreshData();
    }

    @Override
    public boolean isLoginRequired() {
        // Returns true only after leaving manager mode, when the adapter is not in normal mode. In
        // normal mode, or without an adapter, it returns false and changes nothing.
        if (adapter != null && !adapter.isNormalMode()) {
            adapter.exitManagerMode();
            return true;
        }
        return false;
    }

    public void deleteSelectedBooks() {
        if (adapter == null) {
            return;
        }
        // Collects the bookIds of the checked records for deleteRecords; the list itself changes
        // only when removedIds answers. Manager mode is exited and the toolbar hidden even when
        // nothing was checked.
        List<ReadRecordsModel.RecordsBean> checkedRecords = adapter.getCheckedRecords();
        if (!ListUtils.isEmpty(checkedRecords)) {
            ArrayList<String> bookIds = new ArrayList<>();
            for (ReadRecordsModel.RecordsBean recordsBean : checkedRecords) {
                bookIds.add(recordsBean.bookId);
            }
            viewModel.deleteRecords(bookIds);
        }
        exitManagerMode();
        ((NewHomeShelfFragment) getParentFragment()).hideManagerToolbar();
    }

    public void setCheckedState(int state) {
        if (adapter == null) {
            return;
        }
        adapter.setMode(state);
    }

    public void exitManagerMode() {
        if (adapter == null) {
            return;
        }
        adapter.exitManagerMode();
    }

    public int getBookCount() {
        // Counts adapter items with getItemCount, not getRecordCount, and returns 0 before the
        // adapter exists.
        return adapter != null ? adapter.getItemCount() : 0;
    }

    public void toggleAllChecked() {
        if (adapter == null) {
            return;
        }
        // Flips the stored flag instead of reading the adapter, so it depends on onCheckedChanged
        // keeping allChecked current. With 5 of 5 checked the flag is true, and a toggle then
        // sends false.
        allChecked = !allChecked;
        adapter.setAllChecked(allChecked);
    }

    public void showRecords(List<ReadRecordsModel.RecordsBean> recordsBeans, boolean refresh) {
        // refresh tells the adapter whether to replace or extend its records. The scroll to top is
        // posted, so it runs on the UI thread after updateRecords returns.
        adapter.updateRecords(recordsBeans, refresh);
        if (refresh) {
            binding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    binding.recyclerView.scrollToTop();
                }
            });
        }
        binding.statusView.hideStatus();
        // updateEmptyState hides the list when it has no items; the list is shown again here once
        // records arrive.
        if (binding.recyclerView.getVisibility() == View.GONE) {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void setHasMoreData(boolean hasMore) {
        binding.recyclerView.setHasMore(hasMore);
    }

    public void showShelfOperation(NewShelfOperation operationInfo) {
        // A null operation or an empty operation list is ignored, so the adapter keeps any
        // operation it already has.
        if (operationInfo == null) return;
        if (ListUtils.isEmpty(operationInfo.getList())) return;
        adapter.setShelfOperation(operationInfo);
    }

    public void showEmptyStatus() {
        // Pull refresh and load-more are turned off, the status view moves down 83dp and its image
        // 115dp (both converted to pixels), and the empty-shelf message is shown. Its action
        // button is handled by the listener set in initListener.
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.setHasMore(false);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.statusView.getLayoutParams();
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getActivity(), 83);
        binding.statusView.setStatusImgViewMargin(DimensionPixelUtil.dip2px(getActivity(), 115));

        binding.statusView.showMessage(getResources().getString(R.string.str_cloud_shelf_empty),
                getResources().getString(R.string.string_gobookstore),
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_shelf_history_empty));
    }

    public void updateEmptyState() {
        // With no items, the list is hidden and the error view shown; otherwise the result is the
        // same as showNetworkTip.
        if (adapter.getItemCount() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.statusView.showErrorState();
        } else {
            showNetworkTip();
        }
    }

    public void jumpToLogin() {
        JumpPageUtils.lunchLogin((BaseActivity) getActivity());
    }


}
