/*
 * Shows a paged list of entry books for one contest activity, with a filter menu that changes the
 * sort order, pull-to-refresh, load-more and a status view. The order field holds the current sort
 * value and is sent with every request from loadBooks, so refreshes and later pages all use the
 * sort last picked. Choosing a filter sets order, shows the base-class loading indicator and
 * reloads from the first page. onLoadFinished and the no-network path of loadBooks dismiss that
 * indicator. When refreshed data arrives, the list scrolls back to its first item.
 */
package com.cynonor.filinovel.ui.contest;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.listener.GNClickListener;
import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.MoreContestAdapter;
import com.cynonor.filinovel.databinding.ActivityMoreContestBinding;
import com.cynonor.filinovel.model.MoreContestModel;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.MoreContestViewModel;

import java.util.List;

public class MoreContestActivity extends BaseActivity<ActivityMoreContestBinding, MoreContestViewModel> {

    public MoreContestAdapter adapter;
    public String activityId;
    public String columnName;
    public String columnPos;
    /**
     * Starts at 1 and is changed only by the filter menu. Load-more reuses it, so later pages
     * follow the sort that is in effect.
     */
    public int order=1;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Runs for success and failure alike. It stops the list indicators and also dismisses the
     * loading shown after a filter choice.
     */
    private void onLoadFinished(Boolean success) {
        binding.recycleView.stopLoading();
        dismissLoading();
        if (success) {
            showContentView();
        } else {
            showEmptyView();
        }
    }

    private void onNetErrorRetryClicked(View view) {
        loadBooks(true);
    }

    private void updateHasMore(Boolean hasMore) {
        binding.recycleView.setHasMore(hasMore);
    }

    private void onEmptyRetryClicked(View view) {
        showLoadingView();
        loadBooks(true);
    }

    /**
     * Checks the network first. Otherwise it requests with the current order and activity id.
     * refresh is true for the first load, pull-to-refresh, retries and filter changes, and false
     * only for load-more.
     */
    private void loadBooks(boolean refresh) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            // Dismisses the base-class loading so a filter change made while offline does not
            // leave it showing over the network-error state.
            dismissLoading();
            showNetworkError();
            return;
        }
        viewModel.loadContestBooks(refresh, order, activityId);
    }

    private void showNetworkError() {
        binding.statusView.showErrorState();
    }

    private void showLoadingView() {
        binding.statusView.showLoading();
    }

    private void showContentView() {
        binding.statusView.hideStatus();
    }

    private void showEmptyView() {
        binding.statusView.showEmpty();
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        activityId = intent.getStringExtra("activityId");
        columnName = intent.getStringExtra("column_name");
        columnPos = intent.getStringExtra("column_pos");

        binding.titleCommonView.setLineVisibility(0);
        binding.titleCommonView.setCenterText(getResources().getString(R.string.str_entry_books_title));
        binding.recycleView.useLinearLayoutManager();
        adapter = new MoreContestAdapter(this,activityId,columnName,columnPos);
        binding.recycleView.setAdapter(adapter);
        int spacing = getResources().getDimensionPixelOffset(R.dimen.gn_dp_16);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first row also gets top spacing, which separates it from the title.
                // Position 0 gets (s, s, s, s) and position 3 gets (s, 0, s, s). A position of -1
                // (no adapter position) takes the else branch.
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.set(spacing, spacing, spacing, spacing);
                } else {
                    outRect.set(spacing, 0, spacing, spacing);
                }
            }
        });

        showLoadingView();
        loadBooks(true);
    }


    @Override
    public void initObserver() {

        // The error flag is inverted, so true shows the empty view and false shows the content.
        viewModel.getError().observe(this, b -> onLoadFinished(!b));

        viewModel.getRefresh().observe(this, b -> updateHasMore(b));

        viewModel.contestData.observe(this, new Observer<MoreContestModel>() {
            @Override
            public void onChanged(MoreContestModel moreContestModel) {
                List<RecordsBean> books = moreContestModel.getWebContestBooksBean().getItemData();
                // A null or empty item list leaves the adapter unchanged. lastLoadIsRefresh is read when
                // data arrives and tells appendRecords whether this result comes from a refresh.
                if (!ListUtils.isEmpty(books)){
                    adapter.appendRecords(books,viewModel.lastLoadIsRefresh);
                    // After a refresh, which includes one caused by a new filter, the list returns
                    // to the top so the reordered results are seen from their start.
                    if(viewModel.lastLoadIsRefresh){
                        binding.recycleView.scrollToItem(0);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_contest;
    }

    @Override
    public void initListener() {
        binding.titleCommonView.setRightIcon(R.drawable.ic_more_contest_filter, new TitleCommonView.ClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the sort menu. The choice made there arrives in the GNClickListener set
                // below.
                binding.contestFilterMenu.show();
            }
        });
        binding.titleCommonView.setOnLeftClickListener(v -> onBackClicked(v));
        binding.statusView.setNetErrorClickListener(v -> onNetErrorRetryClicked(v));
        binding.recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadBooks(false);
            }

            @Override
            public void onRefresh() {
                loadBooks(true);
            }
        });
        binding.statusView.setClickSetListener(v -> onEmptyRetryClicked(v));
        binding.contestFilterMenu.setGnClickListener(new GNClickListener() {
            @Override
            public void onClickWithId(View view, int id) {
                // menu position is zero-based, the request value starts at 1
                order = id+1;
                // This is the base-class loading indicator, not the status view's loading state.
                // For example, menu id 2 sets order to 3 and reloads from the first page, keeping
                // the current rows on screen until the result arrives.
                showLoading();
                loadBooks(true);
            }
        });
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.moreContestViewModel;
    }

    @Override
    public MoreContestViewModel createViewModel() {
        return getActivityViewModel(MoreContestViewModel.class);
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

}
