/*
 * Shows the user's shelf of books in a pull-to-refresh RecyclerView, laid out as a three-column
 * grid or a vertical list according to a stored preference. The view model publishes the book list
 * through live data, and each change is handed to the adapter and then either hides the status
 * view or shows an empty-shelf prompt. Selection and manager mode are kept by the adapter, and the
 * fragment passes mode changes and checked counts to the parent fragment and the main activity
 * through casts. initListener uses the adapter without a null check, so it relies on initData
 * having created it.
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
import com.module.common.db.entity.Book;
import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.AppContext;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.FragmentNewShelfBinding;
import com.cynonor.filinovel.model.NewShelfOperation;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.home.NewHomeShelfFragment;
import com.cynonor.filinovel.ui.home.newshelf.adapter.NewShelfAdapter;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.newshelf.NewShelfViewModel;

import java.util.HashMap;
import java.util.List;

public class NewShelfFragment extends BaseFragment<FragmentNewShelfBinding, NewShelfViewModel> {
    public NewShelfAdapter adapter;
    /**
     * True only when the number of checked books equals the adapter's book count; set by the
     * checked-change listener and flipped by toggleSelectAll.
     */
    public boolean allSelected;
    /**
     * 1 for grid and 2 for list, matching the module given to the adapter; it is the value
     * reported by reportShelfStyle.
     */
    public int shelfStyle;
    /**
     * Records the layout actually applied, so onResume can compare it with the stored preference
     * and rebuild only on a change.
     */
    public boolean isListMode;
    // 当前语言
    public String currentLanguage = LanguageUtils.getCurrentLanguage();

    @Override
    public void initData() {
        adapter = new NewShelfAdapter((BaseActivity) getActivity());
        binding.recyclerView.setAdapter(adapter);
        refreshLayoutManager();
        // Loading stops at one page, and onLoadMore does nothing.
        binding.recyclerView.setHasMore(false);
        viewModel.initBooks();
        // Runs after refreshLayoutManager so shelfStyle already holds 1 or 2; called earlier, it
        // would report the default 0.
        reportShelfStyle();
    }

    /**
     * 上报书架样式埋点
     */
    private void reportShelfStyle() {
        HashMap<String, Object> option = new HashMap<>();
        option.put("bookSelfStyle", shelfStyle);
        FnLog.getInstance().logFragmentPv(this, option, null);
    }

    public void refreshLayoutManager() {
        // May be called when no view binding exists, in which case nothing is changed and the
        // style fields keep their old values.
        if (binding == null) {
            return;
        }
        if (!SpData.isShelfList()) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            adapter.setShelfModule(1);
            // Attaching the adapter again after changing its module makes the RecyclerView drop
            // its current item views, so items are created anew for the grid.
            binding.recyclerView.setAdapter(adapter);
            shelfStyle = 1;
            isListMode = false;
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            adapter.setShelfModule(2);
            binding.recyclerView.setAdapter(adapter);
            shelfStyle = 2;
            isListMode = true;
        }

    }

    public void deleteSelectedBooks() {
        if (adapter == null) {
            return;
        }
        // The checked books are read before clearSelection, because clearSelection exits manager
        // mode on the adapter.
        viewModel.deleteBooks(adapter.getCheckedBooks());
        clearSelection();
        ((NewHomeShelfFragment) getParentFragment()).hideManagerToolbar();
    }

    public void setItemChecked(int mode) {
        if (adapter == null) {
            return;
        }
        adapter.setMode(mode);
    }

    public void clearSelection() {
        if (adapter == null) {
            return;
        }
        adapter.exitManagerMode();
    }

    /**
     * Returns 0 before initData has created the adapter.
     */
    public int getShelfItemCount() {
        if (adapter == null) {
            return 0;
        }
        return adapter.getItemCount();
    }


    @Override
    public boolean shouldTrackPage() {
        return true;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initListener() {
        adapter.setManagerModeListener(new NewShelfAdapter.ManagerModeListener() {
            @Override
            public void onModeEntered() {
                // Pull refresh is turned off while books are being selected, so a drag cannot
                // start a sync in manager mode.
                binding.recyclerView.setPullRefreshEnable(false);
                ((NewHomeShelfFragment) getParentFragment()).showManagerToolbar();
                ((MainActivity) getActivity()).showShelfManager();
            }

            @Override
            public void onModeExited() {
                binding.recyclerView.setPullRefreshEnable(true);
                // Leaving manager mode also clears any refresh indicator and re-enables the list
                // view.
                binding.recyclerView.setRefreshing(false);
                binding.recyclerView.setEnabled(true);
                ((NewHomeShelfFragment) getParentFragment()).hideManagerToolbar();
                ((MainActivity) getActivity()).hideShelfManager();
            }
        });

        adapter.setOnCheckedChangeListener(new NewShelfAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged() {
                List<Book> Books = adapter.getCheckedBooks();

                if (!ListUtils.isEmpty(Books)) {

                    // For example, 5 checked of 5 books sets allSelected to true, while 4 of 5
                    // sets it to false.
                    if (Books.size() == adapter.getBookCount() && Books.size() > 0) {
                        allSelected = true;
                    } else {
                        allSelected = false;
                    }
                    ((NewHomeShelfFragment) getParentFragment()).setManagerSelectedCount(Books.size(), allSelected);
                    ((MainActivity) getActivity()).setShelfSelectCount(Books.size());

                } else {
                    ((NewHomeShelfFragment) getParentFragment()).setManagerSelectedCount(0, false);
                    ((MainActivity) getActivity()).setShelfSelectCount(0);
                }
            }
        });
        binding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onActionButtonClick(View v) {
                // The empty-shelf button only posts bus event 10004 with no data and logs the
                // click; it does not change this fragment itself.
                RxBus.getDefault().post(new BusEvent(10004, null));
                SensorLog.getInstance().buttonAction("xsj", 2, "shelfEmptyBtn");
            }
        });

        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // When pull refresh is disabled (empty shelf or manager mode), the gesture is
                // ended at once without syncing.
                if (!binding.recyclerView.getPullRefreshEnable()) {
                    binding.recyclerView.finishLoading();
                    return;
                }

                // With no network the spinner is stopped and neither a sync nor the parent's
                // reports are triggered.
                if (!NetworkUtils.getInstance().isNetworkAvailable()) {
                    stopRefresh();
                    return;
                }
                refreshData();
                ((NewHomeShelfFragment) getParentFragment()).reportShelfExposure();
                ((NewHomeShelfFragment) getParentFragment()).updateToolbarMode();
            }

            @Override
            public void onLoadMore() {

            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 将滚动状态传给父 Fragment
                ((NewHomeShelfFragment) getParentFragment()).onPageStateChanged(newState);
            }
        });
    }


    public void stopRefresh() {
        binding.recyclerView.stopLoading();
    }

    public void refreshData() {
        // The spinner is stopped right after the sync is requested, without waiting for it; synced
        // books arrive later through the shelf live data.
        viewModel.sync();
        stopRefresh();
    }

    public void toggleSelectAll() {
        if (adapter == null) {
            return;
        }
        // Because the checked-change listener also sets allSelected, toggling after a partial
        // selection (flag false) checks every book.
        allSelected = !allSelected;
        adapter.setAllChecked(allSelected);
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.newShelfViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_shelf;
    }

    @Override
    public NewShelfViewModel createViewModel() {
        return getFragmentViewModel(NewShelfViewModel.class);

    }

    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null) {
            return;
        }
        // 10008 reloads the local shelf and then syncs, 10003 only syncs, and 300000 carries a
        // NewShelfOperation for the adapter.
        if (event.code == 10008) {
            viewModel.loadShelfBooks();
            viewModel.sync();
        } else if (event.code == 10003) {
            LogUtils.d("CODE_BIND_DEVICE: 书架");
            viewModel.sync();
        } else if (event.code == 300000) {
            handleShelfOperation((NewShelfOperation) event.getData());
        }
    }

    public void handleShelfOperation(NewShelfOperation operation) {
        // A null operation or one with an empty list is ignored.
        if (operation == null || ListUtils.isEmpty(operation.getList())) {
            return;
        }
        // The adapter is not null-checked here, so this path expects initData to have run.
        adapter.setOperation(operation);
    }

    @Override
    public void initObserver() {
        viewModel.getShelfLiveData().observe(this, new Observer<List<Book>>() {
            @Override
            public void onChanged(List<Book> Books) {
                onBookListChanged(Books);
            }
        });
    }

    public void onBookListChanged(List<Book> books) {
        if (adapter == null) {
            return;
        }
        // The adapter is updated before the empty check, so an empty or null list also clears the
        // shown items.
        adapter.updateBooks(books);
        if (!ListUtils.isEmpty(books)) {
            binding.recyclerView.setPullRefreshEnable(true);
            binding.statusView.hideStatus();
        } else {
            showEmptyView();
        }
    }


    public void showEmptyView() {
        // Pull refresh stays off until onBookListChanged receives a non-empty list and turns it
        // back on.
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.setHasMore(false);
        ((FrameLayout.LayoutParams) binding.statusView.getLayoutParams()).topMargin = DimensionPixelUtil.dip2px(getActivity(), 83);
        binding.statusView.showFull(getString(R.string.str_shelf_empty), getResources().getColor(R.color.color_100_CCCFCE), getString(R.string.add_books), ContextCompat.getDrawable(getActivity(), R.drawable.ic_shelf_empty), DimensionPixelUtil.dip2px(getActivity(), 115));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shelf is reloaded on every resume, since books may have changed while the fragment
        // was paused.
        viewModel.loadShelfBooks();
        // 书架样式（列表/网格）变化时重新设置布局
        if (isListMode != SpData.isShelfList()) {
            refreshLayoutManager();
        }

        // The pending operation is applied once and then cleared, so the next resume does not
        // apply it again.
        if (AppContext.enabled && AppContext.getPreLoadShelfOperation() != null) {
            handleShelfOperation(AppContext.getPreLoadShelfOperation());
            AppContext.setPreLoadShelfOperation(null);
        }
    }

    /**
     * 处于管理模式时退出管理模式并返回 true
     */
    @Override
    public boolean isLoginRequired() {
        // Returns false in normal mode or before the adapter exists, leaving the caller to
        // continue.
        if (adapter != null && !adapter.isNormalMode()) {
            adapter.exitManagerMode();
            return true;
        }
        return false;
    }
}
