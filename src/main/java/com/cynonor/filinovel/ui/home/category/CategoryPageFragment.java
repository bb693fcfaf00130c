/*
 * Shows a genre row, two filter headers and a paged book list, and leaves all loading to the view
 * model. Every request goes through requestPage, which records whether it is a refresh, moves the
 * view model's page number and loads with the four current ids. Answers return through LiveData:
 * attributes bind the genre row and filter menu, records fill the list, and error and complete
 * events settle the loader and status view. The first load sends an empty genre id. When
 * attributes arrive, the matching or first genre is selected and loaded by a second request.
 */
package com.cynonor.filinovel.ui.home.category;

import android.view.View;

import com.module.common.base.ui.BaseFragment;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.CategoryBookAdapter;
import com.cynonor.filinovel.adapter.CategoryTopAdapter;
import com.cynonor.filinovel.databinding.FragmentPageCategoryBinding;
import com.cynonor.filinovel.model.CategoryFilterBean;
import com.cynonor.filinovel.model.GenresModel;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.model.SelectFilterBean;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.CategoryPageViewModel;

import java.util.List;

/**
 * Genres tab of style 1: a row of genres on top, a popularity switch and a status/length filter,
 * and the paged books of the selected genre.
 */
public class CategoryPageFragment extends BaseFragment<FragmentPageCategoryBinding, CategoryPageViewModel> {
    public CategoryTopAdapter topAdapter;
    public CategoryBookAdapter bookAdapter;
    /**
     * Tracking info passed with every bindRecords call; its channel fields follow the selected
     * genre.
     */
    public LogInfo logInfo = new LogInfo();
    /**
     * The four filter ids start empty and are sent as they stand; each request uses their current
     * values.
     */
    public String genreId = "";
    public String popularId = "";
    public String statusId = "";
    public String chapterId = "";
    /**
     * True for a refresh and false for load-more. requestPage sets it, and the record and error
     * callbacks read it, so it always describes the latest request.
     */
    public boolean isRefresh = true;
    /** The filter menu is bound from the first answer that carries its options. */
    public boolean filterBound = false;

    @Override
    public CategoryPageViewModel createViewModel() {
        return getFragmentViewModel(CategoryPageViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_page_category;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.categoryPageViewModel;
    }

    @Override
    public void beforeInit() {
        super.beforeInit();
        topAdapter = new CategoryTopAdapter(getContext());
        binding.tagRecyclerView.initLayoutManager();
        binding.tagRecyclerView.setAdapter(topAdapter);
        bookAdapter = new CategoryBookAdapter(getContext());
        binding.categoryRecycler.setLinearLayout();
        binding.categoryRecycler.setAdapter(bookAdapter);
        // Starts hidden; showFilterMenu can open it only once filterBound is true.
        binding.filterMenu.hide();
        logInfo.setModule("xfl");
    }

    @Override
    public void initObserver() {
        viewModel.attributeLiveData.observe(this, this::bindAttribute);
        viewModel.recordsLiveData.observe(this, this::bindRecords);
        // The refresh event carries whether more pages exist, which turns load-more on or off.
        viewModel.getRefresh().observe(this, hasMore -> binding.categoryRecycler.setHasMore(hasMore));
        viewModel.getError().observe(this, this::onResult);
        // stopLoading runs on every completion, but only a true flag swaps in the error state;
        // null or false leave the view as it is.
        viewModel.getComplete().observe(this, failed -> {
            binding.categoryRecycler.stopLoading();
            if (failed != null && failed) {
                binding.statusView.showErrorState();
            }
        });
    }

    @Override
    public void initListener() {
        topAdapter.setItemClickListener(position -> {
            // The selection moves first so getSelectedBean returns the tapped genre. A null bean
            // keeps the old genreId and tracking fields but still reloads.
            topAdapter.setSelectedPosition(position);
            CategoryFilterBean genre = topAdapter.getSelectedBean();
            if (genre != null) {
                genreId = genre.getId();
                logInfo.setChannel_id(genre.getId());
                logInfo.setChannel_name(genre.getName());
                // The position is tracked as text, so 3 becomes "3".
                logInfo.setChannel_pos("" + position);
            }
            binding.statusView.showContentLoading();
            requestPage(true);
        });
        // The popularity header and its label open mode 1; the filter area and its label open mode
        // 2.
        binding.layoutPopular.setOnClickListener(v -> showFilterMenu(1));
        binding.tvPopular.setOnClickListener(v -> showFilterMenu(1));
        binding.categoryFilter.setOnClickListener(v -> showFilterMenu(2));
        binding.tvOption.setOnClickListener(v -> showFilterMenu(2));
        // A click on the menu view itself hides it.
        binding.filterMenu.setOnClickListener(v -> binding.filterMenu.hide());
        binding.filterMenu.setOnSelectFilterListener(this::onFilterSelected);
        // Refresh passes true and load-more passes false, both through requestPage, which leaves
        // paging to the view model.
        binding.categoryRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                requestPage(true);
            }

            @Override
            public void onLoadMore() {
                requestPage(false);
            }
        });
        // Retrying after an error shows the loader and reloads from a refresh.
        binding.statusView.setNetErrorClickListener(v -> {
            binding.statusView.showContentLoading();
            requestPage(true);
        });
    }

    @Override
    public void initData() {
        // genreId is still empty here; bindAttribute then picks a genre and requests again.
        binding.statusView.showContentLoading();
        requestPage(true);
    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
    }

    public final void requestPage(boolean refresh) {
        // Only a refresh is blocked offline; load-more skips the check. A blocked refresh leaves
        // isRefresh and the page number as they were.
        if (refresh && !NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.categoryRecycler.stopLoading();
            binding.statusView.showErrorState();
            return;
        }
        // Set before loading so the LiveData callbacks can tell a refresh from load-more.
        isRefresh = refresh;
        // The page number moves before the load so the request carries it.
        viewModel.updatePageNumber(refresh);
        viewModel.loadCategoryPage(genreId, popularId, statusId, chapterId);
    }

    /** Only the menu of the chosen mode (1 popularity, 2 status and length) shows. */
    public final void showFilterMenu(int mode) {
        // Until the options are bound, a tap does nothing.
        if (filterBound) {
            binding.filterMenu.setMode(mode);
        }
    }

    public final void onFilterSelected(SelectFilterBean filter, int position) {
        // The menu closes first; then the three ids are replaced and the list reloads from a
        // refresh.
        binding.filterMenu.hide();
        popularId = filter.getPopularId();
        statusId = filter.getStatusId();
        chapterId = filter.getChapterSizeId();
        binding.tvPopular.setText(filter.getPopularName());
        // The header joins status and length, so "Ongoing" and "Short" give "Ongoing · Short".
        binding.tvOption.setText(filter.getStatusName() + " · " + filter.getChapterSizeName());
        binding.statusView.showContentLoading();
        requestPage(true);
    }

    public final void bindAttribute(GenresModel.AttributeBean attribute) {
        List<CategoryFilterBean> types = attribute.getTypes();
        // The row is filled only while the adapter is empty, so later attribute answers don't
        // reset the user's selection.
        if (!ListUtils.isEmpty(types) && topAdapter.getItemCount() == 0) {
            topAdapter.setData(types, true, 0);
            // Math.max turns any negative result into 0, so with no match the first genre is
            // chosen.
            int index = Math.max(topAdapter.indexOfId(genreId), 0);
            topAdapter.setSelectedPosition(index);
            // Read before genreId is overwritten, since the old value decides whether this answer
            // starts a load.
            boolean wasUnset = genreId == null || genreId.isEmpty();
            genreId = types.get(index).getId();
            logInfo.setChannel_id(genreId);
            logInfo.setChannel_name(types.get(index).getName());
            logInfo.setChannel_pos("" + index);
            // The first request names no genre; load the one now highlighted.
            if (wasUnset) {
                requestPage(true);
            }
        }
        // Binds once, and only when all three option lists are non-empty; until then the filter
        // header stays hidden.
        if (!filterBound && !ListUtils.isEmpty(attribute.getPopulars())
                && !ListUtils.isEmpty(attribute.getBookStatusOptions())
                && !ListUtils.isEmpty(attribute.getBookChapterOptions())) {
            binding.filterMenu.bindFilterData(attribute.getPopulars(), attribute.getBookStatusOptions(),
                    attribute.getBookChapterOptions());
            filterBound = true;
            // The header labels come from the menu's initial selection, so they match what it
            // shows by default.
            SelectFilterBean filter = binding.filterMenu.getSelectFilterBean();
            binding.tvPopular.setText(filter.getPopularName());
            binding.tvOption.setText(filter.getStatusName() + " · " + filter.getChapterSizeName());
        }
        // Runs on every answer, so the filter header appears on the first answer that binds the
        // menu.
        binding.categoryFilter.setVisibility(filterBound ? View.VISIBLE : View.GONE);
    }

    public final void bindRecords(List<RecordsBean> records) {
        // isRefresh tells the adapter to replace or append; the source tag and logInfo go along
        // for tracking.
        bookAdapter.updateRecords(records, isRefresh, "CATEGORY", logInfo);
        if (isRefresh) {
            // Only a refresh scrolls back to the top, so load-more keeps the reader's position.
            binding.categoryRecycler.scrollToTop();
        }
    }

    /** The view model reports true when a page came back without books. */
    public final void onResult(Boolean noData) {
        binding.categoryRecycler.stopLoading();
        // An empty page clears the list and shows the empty view only on a refresh. An empty
        // load-more page, or a false or null flag, just hides the status view.
        if (noData != null && noData && isRefresh) {
            bookAdapter.updateRecords(new java.util.ArrayList<>(), true, "CATEGORY", logInfo);
            binding.statusView.showEmpty();
        } else {
            binding.statusView.hideStatus();
        }
    }
}
