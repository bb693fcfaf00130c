/*
 * Shows a paged, pull-to-refresh store list whose mode depends on which extras are set: a book id,
 * classification label ids, or a channel and column. initData builds the adapter and the first
 * request from those extras. The pull listeners request further pages through the view model, and
 * storeInfoLiveData delivers each result to handleSecondaryInfo, which passes the adapter both the
 * records and the whole response. The listeners and the handler share the refreshing and
 * footerAdded flags, so refreshing must be set before each request.
 */
package com.cynonor.filinovel.ui.secondary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.ALog;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.StoreSecondaryAdapter;
import com.cynonor.filinovel.databinding.ActivityStoreSecondaryListBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.model.StoreSecondaryInfo;
import com.cynonor.filinovel.view.Pw1View;
import com.cynonor.filinovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.StoreSecondaryViewModel;

import java.util.List;

public class StoreSecondaryActivity extends BaseActivity<ActivityStoreSecondaryListBinding, StoreSecondaryViewModel> {
    /**
     * The RecyclerView holds headerAdapter, which wraps this adapter; both stay null until
     * initData runs.
     */
    public StoreSecondaryAdapter adapter;
    public HeaderAdapter headerAdapter;
    public LogInfo logInfo;
    /**
     * listType is the style sent to the adapter with every batch; the other strings are the raw
     * launch extras and may be null.
     */
    public String listType, channelId, columnId, labelIds, bookId, itemId;
    /**
     * footerAdded keeps footerView from being added twice. refreshing decides how the adapter
     * takes a batch and whether an empty answer shows the empty state.
     */
    public boolean footerAdded, refreshing;
    public Pw1View footerView;

    @Override
    public void initObserver() {
        // Every page first stops the spinner, then goes to the result handler.
        viewModel.storeInfoLiveData.observe(this, new Observer<StoreSecondaryInfo>() {
            @Override
            public void onChanged(StoreSecondaryInfo storeSecondaryInfo) {
                finishRefresh();
                handleSecondaryInfo(storeSecondaryInfo);
            }
        });

        // A false value always ends in the error overlay; outside a refresh, the load-more spinner
        // is stopped first.
        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                if (!state) {
                    if (refreshing) {
                        showNetworkError();
                    } else {
                        finishRefresh();
                        showNetworkError();

                    }
                }
            }
        });

        // true shows the loading status and false hides every overlay.
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                if (state) {
                    showLoading();
                } else {
                    showContent();
                }
            }
        });
    }


    public void finishRefresh() {
        binding.recyclerView.stopLoading();
    }

    public int getAdapterItemCount() {
        return adapter.getItemCount();
    }

    /**
     * A null result is ignored. The spinner has already been stopped by the observer, and the
     * current overlay stays as it is.
     */
    private void handleSecondaryInfo(StoreSecondaryInfo storeInfo) {
        if (storeInfo == null) return;

        if (storeInfo.getColumnVo() != null) {
            StoreSecondaryInfo.ColumnVoBean columnVoBean = storeInfo.getColumnVo();
            setTitleAndType(columnVoBean.getColumnName(), columnVoBean.getStyle());
        }

        StoreSecondaryInfo.ItemPageBean itemPage = storeInfo.getItemPage();
        // An empty page on a refresh or on an empty adapter shows the empty state. After earlier
        // pages, it only closes paging with the end footer.
        if (itemPage == null || ListUtils.isEmpty(itemPage.getRecords())) {
            if (refreshing || getAdapterItemCount() == 0) {
                showEmptyState();
            } else {
                updateHasMore(false);
                addFooterView();
            }
            return;

        }

        ALog.e("size=" + itemPage.getRecords().size());
        ALog.e("pages:" + itemPage.getPages());
        ALog.e("getCurrent:" + itemPage.getCurrent());

        // The full response goes along with the records so the adapter can use its other fields.
        appendRecords(itemPage.getRecords(), refreshing, storeInfo);

        // Paging continues while pages exceeds current. For example, pages 5 and current 5 turn
        // load-more off and add the end footer.
        if (itemPage.getPages() > itemPage.getCurrent()) {
            updateHasMore(true);
        } else {
            updateHasMore(false);
            addFooterView();
        }

    }

    public void showContent() {
        if (!isFinishing()) {
            binding.statusView.hideStatus();

        }
    }

    @Override
    public StoreSecondaryViewModel createViewModel() {
        return getActivityViewModel(StoreSecondaryViewModel.class);
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    public void updateHasMore(boolean hasMore) {
        binding.recyclerView.setHasMore(hasMore);
    }

    /**
     * setInfo runs after addRecords on every page. The list is made visible again because the
     * empty and error states hide it.
     */
    public void appendRecords(List<RecordsBean> records, boolean isRefresh, StoreSecondaryInfo info) {
        adapter.addRecords(records, isRefresh, listType);
        adapter.setInfo(info);
        binding.statusView.hideStatus();
        if (binding.recyclerView.getVisibility() == View.GONE) {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title is set through setTextWithSTIX; listType follows the column style only when no
     * bookId was given.
     */
    public void setTitleAndType(String title, String type) {
        TextViewUtils.setTextWithSTIX(binding.titleCommonView.getCenterTv(), title);
        if (TextUtils.isEmpty(bookId)) {
            listType = type;
        }
    }


    /**
     * onRefresh resets footerAdded and removes footerView, so each new last page can add it once.
     */
    public void addFooterView() {
        if (!footerAdded) {
            footerAdded = true;
            headerAdapter.addHeaderView(footerView);
        }
    }

    public void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.statusView.showEmpty();
    }

    public void showLoading() {
        if (!isFinishing()) {
            binding.statusView.showLoading();

        }
    }

    /**
     * Only a later page that reaches appendRecords brings the list back.
     */
    public void showNetworkError() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.statusView.showErrorState();

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        channelId = intent.getStringExtra("channelId");
        columnId = intent.getStringExtra("columnId");
        bookId = intent.getStringExtra("bookId");
        itemId = intent.getStringExtra("itemId");
        labelIds = intent.getStringExtra("labelIds");
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            logInfo = (LogInfo) bundle.getSerializable("logInfo");
        }

        // A pool for this list alone, holding up to 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        binding.recyclerView.getRecyclerView().setRecycledViewPool(recycledViewPool);
        binding.recyclerView.useLinearLayoutManager();
        String moduleType;
        // The mode follows the extras in order: bookId wins over labelIds, and if neither is set
        // the column mode is used. Example: lunchLabelIds with labelIds set and no bookId takes
        // the second branch and gives CLASSIFY_LIST.
        if (!TextUtils.isEmpty(bookId)) {
            moduleType = "Second";
            listType = "BOOK3X1";
        } else if (!TextUtils.isEmpty(labelIds)) {
            moduleType = "xflejlby";
            listType = "CLASSIFY_LIST";
            // This branch reads logInfo, so callers of lunchLabelIds must pass a non-null info.
            setTitleAndType(logInfo.getToolbarTitle(), listType);
        } else {
            // listType is not set here; setTitleAndType later takes it from the column style of
            // the response.
            moduleType = "scej";
        }
        adapter = new StoreSecondaryAdapter(this, listType, moduleType, "", logInfo);
        headerAdapter = new HeaderAdapter(adapter);
        binding.recyclerView.setAdapter(headerAdapter);

        footerView = new Pw1View(this);

        // When offline at start, only the error state is shown and no request is sent.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            showNetworkError();
            return;
        }

        showLoading();
        // Marking the first load as a refresh makes an empty first answer show the empty state.
        refreshing = true;
        viewModel.loadFiltered(channelId, columnId, bookId, itemId, labelIds);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_secondary_list;
    }

    @Override
    public void initListener() {
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    // The page index is updated and refreshing is set before loadList, so the
                    // result handler sees the right flag; the footer is removed so the last page
                    // can add it again.
                    viewModel.updatePageIndex(true);
                    refreshing = true;
                    viewModel.loadList();

                    if (footerAdded) {
                        footerAdded = false;
                        headerAdapter.removeFooterView(footerView);
                    }
                } else {
                    // When offline, only the spinner stops and the list state is kept.
                    binding.recyclerView.stopLoading();
                }
            }

            @Override
            public void onLoadMore() {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    // Clearing refreshing makes an empty next page end paging instead of emptying
                    // the view.
                    viewModel.updatePageIndex(false);
                    refreshing = false;

                    viewModel.loadList();

                } else {
                    binding.recyclerView.stopLoading();
                }
            }

        });

        adapter.setItemClickListener(new StoreSecondaryAdapter.OnItemClickListener() {

        });


        binding.titleCommonView.getLeftView().setOnClickListener(v -> { // 关闭
            finish();
        });

    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.StoreSecondaryVieModel;
    }

    /**
     * 启动本页面
     *
     * @param context
     * @param id
     * @param info    日志参数
     */
    public static void lunch(Context context, String id, LogInfo info) {
        // A non-empty bookId makes initData pick the book mode with the BOOK3X1 style.
        Intent intent = new Intent();
        intent.setClass(context, StoreSecondaryActivity.class);
        intent.putExtra("bookId", id);
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", info);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    /**
     * 列表分类
     * 启动本页面
     *
     * @param context
     * @param labelIds 分类ID
     * @param info     日志参数
     */
    public static void lunchLabelIds(Context context, String labelIds, LogInfo info) {
        Intent intent = new Intent();
        intent.setClass(context, StoreSecondaryActivity.class);
        // Only labelIds is set, so initData enters the classification mode and reads the title
        // from info.
        intent.putExtra("labelIds", labelIds);
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", info);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }


    /**
     * 启动本页面
     *
     * @param context
     * @param channelId
     * @param info      日志参数
     */
    public static void lunch(Context context, String channelId, String columnId, String itemId, LogInfo info) {
        // With neither bookId nor labelIds set, initData uses the scej mode, and the title and
        // style come from the column in the response.
        Intent intent = new Intent();
        intent.setClass(context, StoreSecondaryActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("columnId", columnId);
        intent.putExtra("itemId", itemId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", info);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }
}
