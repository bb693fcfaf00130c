/*
 * Lists the books the user has recently read, with paging through RecentReadViewModel,
 * pull-to-refresh, load-more and an edit mode for deleting several records at once. Every request
 * sets isRefresh first, and the readRecords observer uses that flag to decide whether results
 * replace or extend the adapter and whether an empty result means "no records" or "no more pages".
 * updatePage(false) resets paging before a fresh load, and updatePage(true) advances it for
 * load-more. Deletions from a single row or from the bottom bar both call deleteRecords. The
 * selectedBooks observer then removes those ids from the adapter, reloads when nothing is left,
 * and leaves edit mode. Network availability is checked before each request: when offline, a list
 * that already has rows keeps them and shows a toast, and an empty list shows the error state.
 */
package com.cynonor.filinovel.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.RecentReadAdapter;
import com.cynonor.filinovel.databinding.ActivityRecentReadBinding;
import com.cynonor.filinovel.model.IconModel;
import com.cynonor.filinovel.model.ReadRecordsModel;
import com.cynonor.filinovel.ui.dialog.ListDialog;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.ShelfManagerBottomView;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.RecentReadViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RecentReadActivity extends BaseActivity<ActivityRecentReadBinding, RecentReadViewModel> {


    public RecentReadAdapter recentReadAdapter;
    /**
     * True for the first load and for pull-to-refresh, where the result clears the list; false for
     * load-more and for the reload after deleting every row, where the result is appended.
     */
    public boolean isRefresh;

    /**
     * Starting an activity from a non-Activity context, such as the application context, requires
     * FLAG_ACTIVITY_NEW_TASK on Android.
     */
    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RecentReadActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public RecentReadViewModel createViewModel() {
        return getActivityViewModel(RecentReadViewModel.class);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void initObserver() {
        viewModel.readRecords.observe(this, new Observer<ReadRecordsModel>() {
            @Override
            public void onChanged(ReadRecordsModel readRecordsModel) {
                // Stops the refresh or load-more indicator whatever the result turns out to be.
                binding.pullLoadMoreRecyclerView.stopLoading();
                List<ReadRecordsModel.RecordsBean> list = null;
                if (readRecordsModel != null) {
                    list = readRecordsModel.records;
                }
                if (readRecordsModel == null || ListUtils.isEmpty(list)) {
                    // An empty result on a refresh, or with nothing shown, means there are no
                    // records at all; otherwise it ends paging, e.g. an empty later page with 20
                    // rows shown turns load-more off.
                    if (isRefresh || getRecordCount() == 0) {
                        showEmptyState();
                    } else {
                        setLoadMoreEnabled(false);
                    }

                } else {
                    appendRecords(readRecordsModel.records, isRefresh);
                    // Load-more is turned on only when total exceeds current, e.g. total 5 and
                    // current 2; when they are equal the earlier setting is left unchanged.
                    if (readRecordsModel.total > readRecordsModel.current) {
                        setLoadMoreEnabled(true);
                    }
                }


            }
        });
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean error) {
                if (isFinishing()) {
                    return;
                }
                if (error) {
                    binding.statusView.showLoading();
                } else {
                    hideStatusView();
                }

            }
        });
        viewModel.errorCode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Both paths update the empty or error state, and only the load-more path also
                // stops the indicator.
                if (isRefresh) {
                    refreshEmptyState();
                } else {
                    binding.pullLoadMoreRecyclerView.stopLoading();
                    refreshEmptyState();
                }


                // Codes 6 and 11 open the login screen after the list state has been updated.
                if (integer == 6 || integer == 11) {
                    jumpToLogin();
                }
            }
        });
        viewModel.selectedBooks.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                onRecordsRemoved(list);
            }
        });
    }

    public void onRecordsRemoved(List<String> list) {
        // removeBooks returns how many rows are left. At zero, page 1 is requested with isRefresh
        // false, so an empty reply shows the empty state through getRecordCount() == 0, and any
        // rows returned fill the now-empty list.
        int remainRecordCount = recentReadAdapter.removeBooks(list);
        if (remainRecordCount == 0) {
            // Refresh list data
            viewModel.setPage(1);
            isRefresh = false;
            viewModel.loadRecords(false);
        }
        exitEditMode();
    }


    public final void hideStatusView() {
        binding.statusView.hideStatus();
    }

    public void enterEditMode() {
        // The 48dp bottom padding keeps the last row clear of the bottom bar, and pull-to-refresh
        // is turned off so a reload cannot replace rows while they are being selected.
        binding.pullLoadMoreRecyclerView.setPadding(0, 0, 0, DimensionPixelUtil.dip2px(this, 48));
        binding.pullLoadMoreRecyclerView.setPullRefreshEnable(false);
        binding.shelfManagerBottomView.show();
        binding.reViewed.getRightView().setVisibility(View.GONE);
        recentReadAdapter.enterEditMode();
        binding.shelfManagerBottomView.setSelectNumb(0);
        binding.reViewed.setCenterText(String.format(getString(R.string.str_shelf_manager_title), 0));
    }


    /**
     * Reverses each step of enterEditMode and puts the "viewed" title back.
     */
    public void exitEditMode() {

        binding.pullLoadMoreRecyclerView.setPadding(0, 0, 0, 0);

        binding.shelfManagerBottomView.hide();
        binding.reViewed.getRightView().setVisibility(View.VISIBLE);
        recentReadAdapter.exitEditMode();
        binding.reViewed.setCenterText(getResources().getString(R.string.str_viewed));
        binding.pullLoadMoreRecyclerView.setPullRefreshEnable(true);
    }


    public int getRecordCount() {

        return recentReadAdapter.getItemCount();
    }

    public void loadData() {


        // No request is made offline: refreshEmptyState shows the error state for an empty list,
        // or a toast when rows already exist.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            refreshEmptyState();
            // No more operation
            return;
        }
        binding.statusView.showLoading();
        isRefresh = true;
        viewModel.loadRecords(false);


    }

    public void checkNetworkAndShow() {

        // Returns early only when offline with rows present; in every other case, including
        // offline with an empty or missing adapter, the status view is hidden.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            if (recentReadAdapter != null && recentReadAdapter.getItemCount() > 0) {
                ToastAlone.showShort(R.string.hw_network_connection_no);
                return;
            }
        }
        hideStatusView();
    }

    public void appendRecords(List<ReadRecordsModel.RecordsBean> records, boolean needClear) {

        // With needClear, the adapter's rows are replaced, the view model page is reset and the
        // list scrolls back to the top.
        recentReadAdapter.updateRecords(records, needClear);
        if (needClear) {
            viewModel.updatePage(false);
            // Posting the scroll lets it run after the adapter update has been laid out.
            binding.pullLoadMoreRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    binding.pullLoadMoreRecyclerView.scrollToTop();
                }
            });
        }


        if (!ListUtils.isEmpty(records)) {
            // The menu icon appears only once some records have arrived; initData hides it at
            // start.
            binding.reViewed.getRightView().setVisibility(View.VISIBLE);
        }
        hideStatusView();
        if (binding.pullLoadMoreRecyclerView.getVisibility() == View.GONE) {
            binding.pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {

        binding.pullLoadMoreRecyclerView.setHasMore(enabled);
    }

    public void showEmptyState() {
        binding.pullLoadMoreRecyclerView.setVisibility(View.GONE);
        binding.statusView.showEmptyStatus(getResources().getString(R.string.str_cloud_shelf_empty), getResources().getString(R.string.string_gobookstore));

    }

    public void refreshEmptyState() {
        // An empty list gets the error state in place of the list; a list with rows is kept and
        // handled by checkNetworkAndShow.
        if (recentReadAdapter.getItemCount() <= 0) {
            binding.pullLoadMoreRecyclerView.setVisibility(View.GONE);
            binding.statusView.showErrorState();
        } else {
            checkNetworkAndShow();
        }

    }

    public void jumpToLogin() {
        JumpPageUtils.lunchLogin(this);
    }

    @Override
    public void initData() {
        recentReadAdapter = new RecentReadAdapter(this);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Allows up to 8 recycled views of view type 0 in this list's own pool.
        recycledViewPool.setMaxRecycledViews(0, 8);
        binding.pullLoadMoreRecyclerView.getRecyclerView().setRecycledViewPool(recycledViewPool);
        binding.pullLoadMoreRecyclerView.useLinearLayoutManager();
        binding.pullLoadMoreRecyclerView.setAdapter(recentReadAdapter);
        binding.reViewed.setSITHText(getResources().getString(R.string.str_viewed));
        binding.reViewed.setLeftIcon(R.mipmap.ic_commen_close);
        binding.reViewed.setRightIcon(R.mipmap.ic_nav);
        binding.reViewed.getRightView().setVisibility(View.GONE);
        viewModel.updatePage(false);
        binding.statusView.showLoading();
        loadData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_recent_read;
    }

    @Override
    public void initListener() {

        //Errored
        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View v) {
                viewModel.updatePage(false);
                loadData();
            }
        });
        binding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onActionButtonClick(View v) {
                // The empty-state action opens main tab 1 and closes this screen.
                JumpPageUtils.launchMainTab(RecentReadActivity.this, 1);
                finish();
            }
        });


        binding.pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Paging is reset before the connectivity check; when offline, only the spinner is
                // stopped and the current rows stay.
                viewModel.updatePage(false);
                checkNetworkAndShow();

                //Reload
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    isRefresh = true;
                    viewModel.loadRecords(false);
                } else {
                    binding.pullLoadMoreRecyclerView.stopLoading();
                }

            }

            @Override
            public void onLoadMore() {
                checkNetworkAndShow();
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    // The page advances only when a request is actually sent, so offline attempts
                    // do not skip a page.
                    viewModel.updatePage(true);
                    isRefresh = false;
                    viewModel.loadRecords(false);
                } else {
                    binding.pullLoadMoreRecyclerView.stopLoading();
                }

            }


        });

        binding.reViewed.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Back leaves edit mode first, and only closes the screen when not editing.
                if (recentReadAdapter.isEditMode()) {
                    exitEditMode();
                } else {
                    RecentReadActivity.this.finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.reViewed.setOnRightClickListener(new TitleCommonView.ClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps on the hidden menu icon are still tracked but open nothing.
                if (binding.reViewed.getRightView().getVisibility() == View.GONE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ListDialog listDialog = new ListDialog(RecentReadActivity.this);
                List<IconModel> list = new ArrayList<>();
                list.add(new IconModel(R.mipmap.icon_select, getString(R.string.str_select)));
                listDialog.showList(list, new ListDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // The dialog has a single entry, so position 0 is "select", which enters
                        // edit mode.
                        if (position == 0) {
                            enterEditMode();
                        }
                        listDialog.dismiss();
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        recentReadAdapter.setListener(new RecentReadAdapter.OnCheckedChangeAndDeleteListener() {
            @Override
            public void onCheckedChange(boolean isChecked) {
                List<ReadRecordsModel.RecordsBean> checkedRecords = recentReadAdapter.getCheckedRecords();
                // The title and bottom bar show the number of checked rows. With none checked,
                // edit mode shows 0; outside edit mode the "viewed" title comes back.
                if (!ListUtils.isEmpty(checkedRecords)) {

                    int selectNum = checkedRecords.size();
                    binding.reViewed.setCenterText(String.format(getString(R.string.str_shelf_manager_title), selectNum));
                    binding.shelfManagerBottomView.setSelectNumb(checkedRecords.size());
                } else {
                    if (recentReadAdapter.isEditMode()) {
                        binding.reViewed.setCenterText(String.format(getString(R.string.str_shelf_manager_title), 0));
                        binding.shelfManagerBottomView.setSelectNumb(0);
                    } else {
                        binding.reViewed.setCenterText(getResources().getString(R.string.str_viewed));
                    }
                }
            }

            @Override
            public void onDeleteItem(String bookId) {
                // A single-row delete goes through the same deleteRecords call as the batch
                // delete, and its result comes back through the selectedBooks observer.
                ArrayList<String> checkedRecordIds = new ArrayList<>();
                checkedRecordIds.add(bookId);
                viewModel.deleteRecords(checkedRecordIds);
            }
        });
        binding.shelfManagerBottomView.setOnDeleteListener(new ShelfManagerBottomView.DeleteListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                List<ReadRecordsModel.RecordsBean> checkedRecords = recentReadAdapter.getCheckedRecords();
                // With nothing checked, no request is sent and only the click is tracked.
                if (!ListUtils.isEmpty(checkedRecords)) {
                    ArrayList<String> checkedRecordIds = new ArrayList<>();
                    for (ReadRecordsModel.RecordsBean recordsBean : checkedRecords) {
                        checkedRecordIds.add(recordsBean.bookId);
                    }
                    viewModel.deleteRecords(checkedRecordIds);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.recentReadViewModel;
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        // Bus event 10002 resets paging and reloads from the first page.
        if (10002 == busEvent.code) {
            viewModel.updatePage(false);
            loadData();
        }

    }

    @Override
    public int getNavBarColorRes() {
        return R.color.color_100_F4F6F8;
    }
}
