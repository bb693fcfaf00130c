/*
 * Shows a paged, pull-to-refresh list of store resource records, chosen by the extras the activity
 * is started with. initData reads those extras, maps the moudleType extra to a list style and an
 * adapter module, wraps the list adapter in a header adapter and asks the view model for the first
 * page. initListener then drives refresh and load-more through the same view model. Each result
 * comes back through storeInfoLiveData into handleSecondaryInfo, which fills the adapter and
 * decides whether more pages exist. The listeners and the result handler share the refreshing and
 * footerAdded flags, so refreshing must be set before each request starts.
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
import com.cynonor.filinovel.adapter.storeAdapter.StoreResourceLibSecondaryAdapter;
import com.cynonor.filinovel.databinding.ActivityResourcLibSecondaryListBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.model.StoreSecondaryInfo;
import com.cynonor.filinovel.view.Pw1View;
import com.cynonor.filinovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.StoreSecondaryViewModel;

import java.util.List;

public class StoreResourceSecondaryActivity extends BaseActivity<ActivityResourcLibSecondaryListBinding, StoreSecondaryViewModel> {

    /**
     * The RecyclerView holds headerAdapter, not this adapter directly; both are created in
     * initData and stay null until it runs.
     */
    public StoreResourceLibSecondaryAdapter adapter;
    public HeaderAdapter headerAdapter;
    public LogInfo logInfo;
    /**
     * listType is the style sent to the adapter with every batch of records; moduleType keeps the
     * raw moudleType extra unchanged.
     */
    public String listType, channelId, columnId, labelIds, bookId, itemId, moduleType;
    /**
     * footerAdded stops footerView from being added twice. refreshing is passed to the adapter as
     * isRefresh, and it also makes an empty result show the empty state rather than an end footer.
     */
    public boolean footerAdded, refreshing;
    public Pw1View footerView;
    /**
     * Read from the type extra, which defaults to 2 when absent, and sent only with the first
     * load.
     */
    public int sourceType;

    @Override
    public void initObserver() {
        // Every delivered page first stops the pull spinner, then updates the title, list and
        // paging state.
        viewModel.storeInfoLiveData.observe(this, new Observer<StoreSecondaryInfo>() {
            @Override
            public void onChanged(StoreSecondaryInfo storeSecondaryInfo) {
                finishRefresh();
                handleSecondaryInfo(storeSecondaryInfo);
            }
        });

        // A false value always ends in the error state; outside a refresh, the load-more spinner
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

        // true shows the loading status; false hides all status overlays so the list underneath
        // shows.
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

    public final void handleSecondaryInfo(StoreSecondaryInfo storeInfo) {
        if (storeInfo == null) return;

        // When the response carries a column, it sets the toolbar title and may replace listType.
        if (storeInfo.getColumnVo() != null) {
            StoreSecondaryInfo.ColumnVoBean columnVoBean = storeInfo.getColumnVo();
            setTitleAndType(columnVoBean.getColumnName(), columnVoBean.getStyle());
        }

        StoreSecondaryInfo.ItemPageBean itemPage = storeInfo.getItemPage();
        // An empty page during a refresh, or while the adapter is still empty, means there is
        // nothing to show. After earlier pages, an empty page only marks the end of the list.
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

        // The refreshing flag set by the request that produced this page decides how the adapter
        // takes the batch.
        appendRecords(itemPage.getRecords(), refreshing);

        // Paging continues while the total page count exceeds the current page. With pages 3 and
        // current 2, load-more stays on; with pages 3 and current 3, it turns off and the end
        // footer is added.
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
     * Besides handing the records to the adapter, this hides any status overlay and makes the list
     * visible again, because the empty and error states set it to GONE.
     */
    public void appendRecords(List<RecordsBean> records, boolean isRefresh) {
        adapter.updateRecords(records, isRefresh, listType);

        binding.statusView.hideStatus();
        if (binding.recyclerView.getVisibility() == View.GONE) {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * listType is replaced by the column style only when there is no bookId, so book lists keep
     * the style chosen in initData. The adapter was built with the initial style and gets any
     * later one through updateRecords.
     */
    public void setTitleAndType(String title, String type) {
        TextViewUtils.setPopBoldStyle(binding.titleCommonView.getCenterTv(), title);
        if (TextUtils.isEmpty(bookId)) {
            listType = type;
        }
    }

    /**
     * Only the first call adds footerView; onRefresh clears the flag and removes the view, so the
     * next last page can add it again.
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
     * Hides the list and shows the error overlay; a later page that reaches appendRecords makes
     * the list visible again.
     */
    public void showNetworkError() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.statusView.showErrorState();

    }

    @Override
    public void initData() {
        // String extras that the launcher did not put come back null; LogInfo is read separately
        // from the extras bundle.
        Intent intent = getIntent();
        channelId = intent.getStringExtra("channelId");
        columnId = intent.getStringExtra("columnId");
        bookId = intent.getStringExtra("bookId");
        itemId = intent.getStringExtra("itemId");
        labelIds = intent.getStringExtra("labelIds");
        moduleType = intent.getStringExtra("moudleType");
        sourceType = intent.getIntExtra("type", 2);

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            logInfo = (LogInfo) bundle.getSerializable("logInfo");
        }

        // A pool for this list alone, keeping up to 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        binding.recyclerView.getRecyclerView().setRecycledViewPool(recycledViewPool);
        binding.recyclerView.useLinearLayoutManager();

        // module starts as the launcher's moudleType extra; without one the final branch is taken
        String module = moduleType;
        // Second and scej both use BOOK3X1 but give the adapter different modules. Only xflejlby
        // sets the title here, and it reads logInfo, so that mode needs the logInfo extra.
        // Example: the channel launcher below sends zykej, which gives listType
        // RESOUCRE_SECOND_LIST_BOOK and module zykej.
        if (TextUtils.equals(module, "Second")) {
            listType = "BOOK3X1";
            module = "";
        } else if (TextUtils.equals(module, "xflejlby")) {
            listType = "CLASSIFY_LIST";
            module = "";
            setTitleAndType(logInfo.getToolbarTitle(), listType);
        } else if (TextUtils.equals(module, "scej")) {
            listType = "BOOK3X1";
            module = "scej";
        } else if (TextUtils.equals(module, "zykej")) {
            listType = "RESOUCRE_SECOND_LIST_BOOK";
            module = "zykej";
        } else {
            listType = "BOOK3X1";
            module = "scej";
        }

        // For Second and xflejlby the adapter gets an empty module; for the other modes it gets
        // the module named above.
        adapter = new StoreResourceLibSecondaryAdapter(this, listType, module, "", logInfo);
        headerAdapter = new HeaderAdapter(adapter);
        binding.recyclerView.setAdapter(headerAdapter);

        footerView = new Pw1View(this);

        // When offline at start, only the error state is shown and no request is sent.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            showNetworkError();
            return;
        }

        showLoading();
        // The first load counts as a refresh, so an empty first answer shows the empty state.
        refreshing = true;
        viewModel.loadWithFilters(channelId, columnId, bookId, itemId, labelIds, sourceType);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resourc_lib_secondary_list;
    }

    @Override
    public void initListener() {
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    // updatePageIndex(true) is called before the load, and refreshing is set
                    // before any result can arrive. The end footer is then removed so the last
                    // page can add it again.
                    viewModel.updatePageIndex(true);
                    refreshing = true;
                    viewModel.loadStoreList();

                    if (footerAdded) {
                        footerAdded = false;
                        headerAdapter.removeFooterView(footerView);
                    }
                } else {
                    // When offline, only the spinner stops; the list, the page index and both
                    // flags stay as they were.
                    binding.recyclerView.stopLoading();
                }
            }

            @Override
            public void onLoadMore() {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    // updatePageIndex(false) is called before the load, and refreshing is cleared,
                    // so an empty result ends paging instead of showing the empty state.
                    viewModel.updatePageIndex(false);
                    refreshing = false;

                    viewModel.loadStoreList();

                } else {
                    binding.recyclerView.stopLoading();
                }
            }

        });

        adapter.setItemClickListener(new StoreResourceLibSecondaryAdapter.OnItemClickListener() {

        });


        binding.titleCommonView.getLeftView().setOnClickListener(v -> { // 关闭
            finish();
        });

    }

    @Override
    public int getVariableId() {
        return 4;
    }

    /**
     * 启动 StoreSecondaryActivity
     *
     * @param context
     * @param id
     * @param info    日志参数
     */
    public static void lunch(Context context, String id, LogInfo info) {
        // Starts StoreSecondaryActivity, not this class; that activity enters its book mode
        // because the bookId extra is not empty.
        Intent intent = new Intent();
        intent.setClass(context, StoreSecondaryActivity.class);
        intent.putExtra("bookId", id);
        intent.putExtra("moudleType", "Second");
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", info);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    /**
     * 列表分类
     * 启动 StoreSecondaryActivity
     *
     * @param context
     * @param labelIds 分类ID
     * @param info     日志参数
     */
    public static void lunchLabelIds(Context context, String labelIds, LogInfo info) {
        // Also starts StoreSecondaryActivity, which enters its classification mode from labelIds
        // and reads its toolbar title from info, so info must not be null.
        Intent intent = new Intent();
        intent.setClass(context, StoreSecondaryActivity.class);
        intent.putExtra("labelIds", labelIds);
        intent.putExtra("moudleType", "xflejlby");//列表分类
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
    public static void lunch(Context context, String channelId, String columnId, String itemId, LogInfo info, int type) {
        // The only launcher for this class. zykej selects the RESOUCRE_SECOND_LIST_BOOK style, and
        // type becomes sourceType for the first load.
        Intent intent = new Intent();
        intent.setClass(context, StoreResourceSecondaryActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("columnId", columnId);
        intent.putExtra("moudleType", "zykej");
        intent.putExtra("itemId", itemId);
        intent.putExtra("type", type);
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", info);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }
}
