/*
 * Shows a second-level category's book list, filtered by a word-count option and a popularity
 * option picked in a tag component. initView reads a LogInfo from the intent extras, puts the
 * column name in the title and builds the list: the records adapter is wrapped in a HeaderAdapter
 * with the tag component added as its footer. Each request sends the source and column id from
 * LogInfo plus wordOptionsId and popularId. A tag click updates one of those ids and reloads from
 * the first page. Responses return through three view-model LiveData observers, which drive the
 * status view, the has-more flag and the rendering.
 */
package com.cynonor.filinovel.ui.home.category;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.listener.GNClickListener;
import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.CategorySecondListAdapter;
import com.cynonor.filinovel.databinding.ActivityCategorySecondListBinding;
import com.cynonor.filinovel.model.CategorySecondListModel;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.view.category.secondary.CategoryTagComponent;
import com.cynonor.filinovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.CategoryViewModel;

import java.util.List;

public class CategorySecondListActivity extends BaseActivity<ActivityCategorySecondListBinding, CategoryViewModel> {
    public CategorySecondListAdapter categoryAdapter;
    /**
     * Both option ids stay empty until the first response sets a default in renderModel or a tag
     * click sets one, and both go with every request.
     */
    public String wordOptionsId = "";
    public String popularId = "";
    public LogInfo logInfo;
    public CategoryTagComponent tagComponent;
    /**
     * Set to true in renderModel when a refresh returns no records; nothing in this class sets it
     * back to false, so later calls to updateStatusMargin keep the larger top margin.
     */
    public boolean tagHeaderVisible = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_category_second_list;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public CategoryViewModel createViewModel() {
        return getActivityViewModel(CategoryViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleCommonView.setLineVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // Returning here leaves categoryAdapter and tagComponent null, which is why initListener
        // checks tagComponent before using it.
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            logInfo = (LogInfo) bundle.getSerializable("logInfo");
        }

        // logInfo is still null when the intent has no extras or no "logInfo" entry, and the
        // adapter then receives null.
        categoryAdapter = new CategorySecondListAdapter(this, logInfo);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        if (logInfo != null) {
            binding.titleCommonView.setCenterText(logInfo.getColumn_name());
        }
        // The wrapper exists so the tag component can be appended after the records through
        // addFooterView.
        HeaderAdapter headerAdapter = new HeaderAdapter(categoryAdapter);
        binding.recycleView.setAdapter(headerAdapter);
        tagComponent = new CategoryTagComponent(this);
        headerAdapter.addFooterView(tagComponent);
    }

    @Override
    public void initData() {
        showLoadingState();
        requestList(true);
    }

    @Override
    public void initListener() {
        binding.titleCommonView.setOnLeftClickListener(v -> onBackClick(v));
        binding.statusView.setNetErrorClickListener(v -> onNetErrorRetry(v));
        // A pull-to-refresh reloads from the first page, while scrolling to the end asks for the
        // next page.
        binding.recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                requestList(true);
            }

            @Override
            public void onLoadMore() {
                requestList(false);
            }
        });
        // This registers a second net-error listener on statusView; unlike the earlier one, it
        // also shows the loading state before retrying.
        binding.statusView.setNetErrorClickListener(v -> onStatusRetry(v));
        binding.statusView.setClickSetListener(v -> onSetClick(v));
        if (tagComponent != null) {
            tagComponent.setSelectItemListener(new GNClickListener() {

                @Override
                public void onClickAt(View view, int clickTagPos, int group) {
                    // group 0 holds the word count options, any other group the popularity options
                    if (group == 0) {
                        tagComponent.setWordOptionsSelectPos(clickTagPos);
                        CategorySecondListModel.AttributeBean.BookWordsOptionsBean wordsOptionsBean = tagComponent.getWordOptionAt(clickTagPos);
                        if (wordsOptionsBean != null) {
                            wordOptionsId = wordsOptionsBean.getId();
                        }
                    } else {
                        tagComponent.setPopularSelectPos(clickTagPos);
                        CategorySecondListModel.AttributeBean.PopularsBean popularsBean = tagComponent.getPopularAt(clickTagPos);
                        if (popularsBean != null) {
                            popularId = popularsBean.getId();
                        }
                    }
                    // The request is sent as a refresh, so the list restarts from the first page
                    // with the newly chosen option ids.
                    showLoading();
                    requestList(true);
                }
            });
        }
    }

    @Override
    public void initObserver() {
        // True from getError goes to updateStatusMargin, which shows the empty status, and false
        // hides the status view; both paths first stop the pull indicators.
        viewModel.getError().observe(this, this::handleListResult);
        viewModel.getRefresh().observe(this, this::handleHasMore);
        viewModel.categorySecondListLiveData.observe(this, this::renderModel);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onNetErrorRetry(View view) {
        requestList(true);
    }

    private void onStatusRetry(View view) {
        showLoadingState();
        requestList(true);
    }

    private void onSetClick(View view) {
        showLoadingState();
        requestList(true);
    }

    private void handleListResult(Boolean success) {
        binding.recycleView.stopLoading();
        dismissLoading();
        if (success) {
            updateStatusMargin();
        } else {
            showEmptyState();
        }
    }

    private void handleHasMore(Boolean hasMore) {
        binding.recycleView.setHasMore(hasMore);
    }

    /**
     * Only a refresh checks the network and shows the error state; a load-more is sent even when
     * offline. Source and column id fall back to empty strings when logInfo is null.
     */
    private void requestList(boolean isRefresh) {
        if (isRefresh && !NetworkUtils.getInstance().isNetworkAvailable()) {
            dismissLoading();
            showNetError();
            return;
        }
        String source = "";
        String columnId = "";
        if (logInfo != null) {
            source = logInfo.getContent_source();
            columnId = logInfo.getColumn_id();
        }
        viewModel.loadCategorySecondList(isRefresh, source, columnId, wordOptionsId, popularId);
    }

    /**
     * Reads model.getAttribute() without a null check, so a null model from the LiveData would
     * throw here.
     */
    public final void renderModel(CategorySecondListModel model) {
        CategorySecondListModel.AttributeBean attributeBean = model.getAttribute();
        if (attributeBean != null && tagComponent != null) {
            List<CategorySecondListModel.AttributeBean.BookWordsOptionsBean> optionList = attributeBean.getBookWordsOptions();
            List<CategorySecondListModel.AttributeBean.PopularsBean> popularList = attributeBean.getPopulars();
            // While an id is still unset and the response carries a non-empty option list, it is
            // set to the first option's id.
            if (!ListUtils.isEmpty(optionList) && optionList.size() > 0 && TextUtils.isEmpty(wordOptionsId)) {
                wordOptionsId = optionList.get(0).getId();
            }
            if (!ListUtils.isEmpty(popularList) && popularList.size() > 0 && TextUtils.isEmpty(popularId)) {
                popularId = popularList.get(0).getId();
            }
            // Binding happens after the defaults are filled in, so the component receives
            // attributes whose first options match the ids sent on the next request.
            tagComponent.bindAttributes(attributeBean);
        }
        // Non-empty records go to the adapter together with viewModel.isRefresh, which tells it
        // whether this is a first page or a following one.
        if (model.getContent() != null && !ListUtils.isEmpty(model.getContent().getRecords())) {
            List<CategorySecondListModel.ContentBean.RecordsBean> recordsList = model.getContent().getRecords();
            categoryAdapter.updateRecords(recordsList, viewModel.isRefresh);
        } else if (viewModel.isRefresh) {
            tagHeaderVisible = true;
            updateStatusMargin();
        }
    }

    private void showLoadingState() {
        binding.statusView.showContentLoading();
    }

    private void showNetError() {
        binding.statusView.showErrorState();
    }

    private void showEmptyState() {
        binding.statusView.hideStatus();
    }

    /**
     * The cast assumes statusView's parent supplies MarginLayoutParams; any other params type
     * throws ClassCastException.
     */
    private void updateStatusMargin() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.statusView.getLayoutParams();
        if (tagHeaderVisible) {
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_112);
            // With the tag area shown, the adapter receives null records, so only the tag footer
            // is left in the list above the empty status.
            categoryAdapter.updateRecords(null, viewModel.isRefresh);
        } else {
            params.topMargin = 0;
        }
        binding.statusView.showEmpty();
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }
}
