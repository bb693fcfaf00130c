/*
 * Shows a paged list of awarded books for one contest activity, with pull-to-refresh, load-more
 * and a status view for loading, empty and network-error states. initData reads the activity id
 * and column extras from the intent, builds the list and adapter, then shows the loading state and
 * asks for the first page. initObserver connects the view model's outputs: the error flag picks
 * the content or empty state, the getRefresh value sets whether more pages can load, and each
 * non-empty page is handed to the adapter. Every request, whether first load, refresh, retry or
 * load-more, goes through loadBooks.
 */
package com.cynonor.filinovel.ui.contest;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.MoreAwardedBooksAdapter;
import com.cynonor.filinovel.databinding.ActivityMoreAwardedBooksBinding;
import com.cynonor.filinovel.model.MoreAwardedBooksModel;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.MoreAwardedBooksViewModel;

import java.util.List;

public class MoreAwardedBooksActivity extends BaseActivity<ActivityMoreAwardedBooksBinding, MoreAwardedBooksViewModel>{

    public MoreAwardedBooksAdapter adapter;
    public String activityId;
    public String columnName;
    public String columnPos;

    public final void onBackClicked(View view) {
        finish();
    }

    /**
     * Called for every result, good or bad, so the pull-to-refresh or load-more indicator always
     * stops before the status view changes.
     */
    public final void onLoadFinished(Boolean success) {
        binding.recycleView.stopLoading();
        if (success) {
            showContentView();
        } else {
            showEmptyView();
        }
    }

    public final void onNetErrorRetryClicked(View view) {
        loadBooks(true);
    }

    /**
     * Fed from the view model's getRefresh value, so that value is treated as whether another page
     * exists; false stops further load-more calls.
     */
    private void updateHasMore(Boolean hasMore) {
        binding.recycleView.setHasMore(hasMore);
    }

    /**
     * Unlike the network-error retry, this puts the status view back into its loading state before
     * the reload, replacing the empty view.
     */
    public final void onEmptyRetryClicked(View view) {
        showLoadingView();
        loadBooks(true);
    }

    /**
     * Without a network no request is sent, and the status view shows the network error instead.
     * refresh is passed through. The second argument is the order type, always 1 here; the view
     * model keeps the page number itself.
     */
    private void loadBooks(boolean refresh) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.recycleView.stopLoading();
            showNetworkError();
            return;
        }
        viewModel.loadAwardedBooks(refresh, 1, activityId);
    }

    public final void showNetworkError() {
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
        // With no intent, nothing is set up and no request is made, so the screen stays as the
        // layout inflated it.
        if (intent == null) {
            return;
        }
        activityId = intent.getStringExtra("activityId");
        columnName = intent.getStringExtra("column_name");
        columnPos = intent.getStringExtra("column_pos");

        binding.titleCommonView.setLineVisibility(0);
        binding.titleCommonView.setCenterText(getResources().getString(R.string.str_awarded_books_title));
        binding.recycleView.useLinearLayoutManager();
        // The adapter gets the activity id and column name and position from the intent, so each
        // row knows which activity and column it belongs to.
        adapter = new MoreAwardedBooksAdapter(this,activityId,columnName,columnPos);
        binding.recycleView.setAdapter(adapter);
        int spacing = getResources().getDimensionPixelOffset(R.dimen.gn_dp_16);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets the same offsets: spacing on the left, right and bottom and none
                // on top, so two rows are one spacing apart. For example, with 48 px spacing each
                // row is inset 48 px on both sides with a 48 px gap below.
                outRect.set(spacing, 0, spacing, spacing);
            }
        });

        showLoadingView();
        loadBooks(true);
    }


    @Override
    public void initObserver() {

        // The error flag is inverted: true leads to onLoadFinished(false) and the empty view,
        // false leads to the content view.
        viewModel.getError().observe(this, b -> onLoadFinished(!b));

        viewModel.getRefresh().observe(this, b -> updateHasMore(b));

        // A null or empty item list leaves the adapter unchanged. The view model's lastLoadIsRefresh flag
        // is read when data arrives and tells appendRecords whether this result comes from a
        // refresh.
        viewModel.awardedBooks.observe(this, new Observer<MoreAwardedBooksModel>() {
            @Override
            public void onChanged(MoreAwardedBooksModel moreAwardedBooksModel) {
                List<RecordsBean> books = moreAwardedBooksModel.getWebContestBooksBean().getItemData();
                if (!ListUtils.isEmpty(books)){
                    adapter.appendRecords(books,viewModel.lastLoadIsRefresh);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_awarded_books;
    }

    @Override
    public void initListener() {
        // The back arrow closes the screen, the network-error view retries without a loading
        // state, and pull gestures map to refresh (true) or next page (false).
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
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.moreAwardedBooksViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackgroundColorRes(R.color.white);
    }

    @Override
    public MoreAwardedBooksViewModel createViewModel() {
        return getActivityViewModel(MoreAwardedBooksViewModel.class);
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

}
