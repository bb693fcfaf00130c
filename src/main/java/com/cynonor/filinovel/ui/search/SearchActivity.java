/*
 * Search screen that switches between four panes: history with trending words, live suggestions,
 * paged results, and a no-result layout with hot words and recommendations. Text typed into the
 * edit box feeds SearchViewModel for suggestions. Explicit searches, hot-word taps and an incoming
 * "searchKey" extra run a full search instead. Results arrive through LiveData, and
 * showSearchResult picks the pane, appends pages on load-more and marks the end of the list. The
 * fields watchEnabled, isRefresh and keyword are shared by the text watcher, doSearch and the
 * result handler, so the order in which they are set matters.
 */
package com.cynonor.filinovel.ui.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Search;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.SearchAssociativeAdapter;
import com.cynonor.filinovel.adapter.SearchHistoryAdapter;
import com.cynonor.filinovel.adapter.SearchResultAdapter;
import com.cynonor.filinovel.databinding.ActivitySearchBinding;
import com.cynonor.filinovel.model.AssociativeInfo;
import com.cynonor.filinovel.model.HotWord;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.model.SearchRecommends;
import com.cynonor.filinovel.model.SearchResultInfo;
import com.cynonor.filinovel.model.SearchResultModel;
import com.cynonor.filinovel.ui.dialog.DevDialog;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.DialogBottomStyleView;
import com.cynonor.filinovel.view.Pw1View;
import com.cynonor.filinovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.view.search.SearchResultHeadView;
import com.cynonor.filinovel.view.search.SearchTrendingView;
import com.cynonor.filinovel.viewmodels.SearchViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {

    public SearchHistoryAdapter historyAdapter;
    public SearchAssociativeAdapter associativeAdapter;
    public SearchResultAdapter resultAdapter;
    public HeaderAdapter headerAdapter;
    public Pw1View noMoreFooter;
    public SearchResultHeadView resultHeadView;
    /**
     * Guards addResultHeadView so resultHeadView goes into headerAdapter at most once; nothing in
     * this class resets it.
     */
    public boolean headAdded;
    /**
     * True for a new search and false for load-more. showSearchResult passes it to
     * resultAdapter.updateResults and scrolls to the top only when it is true.
     */
    public boolean isRefresh = true;
    /**
     * One-shot mute for the text watcher: while false, the next afterTextChanged only re-arms it
     * and skips the suggestion query. It starts false, so the first change the watcher sees is
     * skipped as well.
     */
    public boolean watchEnabled;
    /**
     * Records whether noMoreFooter is currently in headerAdapter, so that addNoMoreFooter and
     * removeNoMoreFooter stay balanced.
     */
    public boolean footerAdded;
    /**
     * Holds the trimmed search text. The text watcher and doSearch write it; the suggestion
     * adapter, showAssociative and logSearchResult read it.
     */
    public String keyword;

    /**
     * Starts the screen with an optional keyword under the "searchKey" extra. initData searches
     * that keyword at once when it is not empty.
     */
    public static void lunch(Context context, String keyword) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("searchKey", keyword);
        context.startActivity(intent);
    }

    @Override
    public void initObserver() {
        /*
         * DB 历史记录
         */
        viewModel.searchHistory.observe(this, new Observer<List<Search>>() {
            @Override
            public void onChanged(List<Search> dbSearches) {

                // A null or empty list hides the whole history block instead of showing an empty
                // header.
                if (ListUtils.isEmpty(dbSearches)) {
                    binding.historyLayout.setVisibility(View.GONE);
                    historyAdapter.clearItems();
                } else {
                    binding.historyLayout.setVisibility(View.VISIBLE);
                    historyAdapter.updateItems(dbSearches);
                }
            }
        });

        viewModel.searchResult.observe(this, new Observer<SearchResultModel>() {
            @Override
            public void onChanged(SearchResultModel response) {
                // stopLoading runs after the result is shown, so the load-more spinner is cleared
                // for every page, including empty ones.
                showSearchResult(response);
                binding.searchedRecycler.stopLoading();
            }
        });
        viewModel.suggestions.observe(this, new Observer<List<AssociativeInfo>>() {
            @Override
            public void onChanged(List<AssociativeInfo> associativeSearches) {
                // The current keyword is passed along with the suggestions. showAssociative then
                // swaps the suggestion list in, unless the box was cleared in the meantime.
                associativeAdapter.updateItems(associativeSearches, keyword);
                showAssociative();
            }
        });
        viewModel.recommends.observe(this, new Observer<SearchRecommends>() {
            @Override
            public void onChanged(SearchRecommends hotWordsInfoModel) {
                if (hotWordsInfoModel == null) return;

                if (hotWordsInfoModel.hotWordsInfo != null
                        && !ListUtils.isEmpty(hotWordsInfoModel.hotWordsInfo.getSearchWordsVos())) {
                    binding.trendingView.setVisibility(View.VISIBLE);
                    binding.trendingView.bindData(hotWordsInfoModel.hotWordsInfo.getSearchWordsVos(),
                            hotWordsInfoModel.hotWordsInfo.getLayerId(),
                            "ssym",
                            new SearchTrendingView.TrendingListener() {
                                @Override
                                public void onWordClick(HotWord hotWord) {
                                    // A "BOOK" hot word opens a detail page with its action as the
                                    // id: comic detail for bookType 2 and book detail otherwise.
                                    // Any other hot word searches its tags.
                                    String tags = hotWord.getTags();
                                    String actionType = hotWord.getActionType();
                                    String action = hotWord.getAction();
                                    int bookType = hotWord.getBookType();
                                    if (("BOOK").equals(actionType)) {
                                        if(bookType == 2){
                                            JumpPageUtils.openComicDetail(SearchActivity.this,action);
                                        }else {
                                            JumpPageUtils.openBookDetail(SearchActivity.this, action);
                                        }

                                    } else {
                                        // Disarming the watcher first keeps setText from firing a
                                        // suggestion query that would replace the results this
                                        // search is about to show.
                                        watchEnabled = false;
                                        binding.searchEdit.setText(tags);
                                        doSearch(false);

                                        // The selection is set after setText so the cursor lands
                                        // at the end of the tags. The tap is logged as "ssrc"
                                        // because doSearch(false) skips the keyword event.
                                        binding.searchEdit.setSelection(tags.length());
                                        logSearchEvent("ssrc", tags);
                                    }
                                }
                            });
                } else {
                    binding.trendingView.setVisibility(View.GONE);
                }

                if (hotWordsInfoModel.recommendInfo != null
                        && !ListUtils.isEmpty(hotWordsInfoModel.recommendInfo.items)) {
                    binding.bookRecommend.setVisibility(View.VISIBLE);
                    // The recommend section is renamed to the localized title before it is bound.
                    hotWordsInfoModel.recommendInfo.setName(getString(R.string.str_search_recommend_title));
                    binding.bookRecommend.bindSection(hotWordsInfoModel.recommendInfo,
                            "ssym",
                            "Search",
                            "0",
                            0,
                            "ssym",
                            true,
                            "", false);
                } else {
                    binding.bookRecommend.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getError().observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                //加载状态
                if (aBoolean) {
                    // A true value shows the loading view in statusView; false calls hideLoading.
                    showLoadingState();
                } else {
                    hideLoading();
                }
            }
        });

        viewModel.getLoading().observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                //加载失败
                if (!aBoolean) {
                    // Only a false value acts here, showing the error state through
                    // showLoadFailed; a true value is ignored.
                    showLoadFailed();
                }

            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public SearchViewModel createViewModel() {
        return getActivityViewModel(SearchViewModel.class);
    }

    @Override
    public void initData() {
        // This is null when the screen is launched without the extra; the TextUtils.isEmpty check
        // below covers that case.
        keyword = getIntent().getStringExtra("searchKey");

        LinearLayoutManager historyManager = new LinearLayoutManager(this);
        historyManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.historyRecycler.setLayoutManager(historyManager);

        LinearLayoutManager associativeManager = new LinearLayoutManager(this);
        associativeManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.associativeRecycler.setLayoutManager(associativeManager);

        //提高recycleView性能(增加缓存item个数)
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // View type 0 gets a pool of 10 recycled views, and this pool is used by the results list.
        viewPool.setMaxRecycledViews(0, 10);
        binding.searchedRecycler.getRecyclerView().setRecycledViewPool(viewPool);
        binding.searchedRecycler.useLinearLayoutManager();
        // Pull-to-refresh is off, so only load-more at the bottom requests further pages.
        binding.searchedRecycler.setPullRefreshEnable(false);

        historyAdapter = new SearchHistoryAdapter();
        binding.historyRecycler.setAdapter(historyAdapter);

        associativeAdapter = new SearchAssociativeAdapter();
        binding.associativeRecycler.setAdapter(associativeAdapter);

        resultAdapter = new SearchResultAdapter(this);
        // HeaderAdapter wraps resultAdapter so the result head view and the no-more view can be
        // placed around the result rows.
        headerAdapter = new HeaderAdapter(resultAdapter);
        binding.searchedRecycler.setAdapter(headerAdapter);

        noMoreFooter = new Pw1View(this);
        resultHeadView = new SearchResultHeadView(this);

        TextViewUtils.setPopBoldStyle(binding.historyTitle, getString(R.string.str_search_history));

        // An incoming keyword is searched with logSearch false, so no keyword event is logged for
        // it.
        if (!TextUtils.isEmpty(keyword)) {
            binding.searchEdit.setText(keyword);
            doSearch(false);
        }

        // The suggest pipeline is set up here, ready for later submitQuery calls from the text
        // watcher. History and recommendations are requested once at start-up.
        viewModel.setupSuggestPipeline();
        viewModel.loadSearchHistory();
        viewModel.loadRecommends();
    }


    @Override
    public void initListener() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Editable editable = binding.searchEdit.getText();

                // With an empty box the back button closes the screen; otherwise it clears the box
                // and returns to history. onBackPressed applies the same rule.
                if (editable == null || TextUtils.isEmpty(editable.toString())) {
                    finish();
                } else {
                    // 现实历史搜索数据
                    viewModel.loadSearchHistory();
                    // When the watcher is armed, this setText also reaches afterTextChanged, whose
                    // empty-keyword branch calls showHistoryTrending as well.
                    binding.searchEdit.setText("");
                    showHistoryTrending();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Returning true consumes the IME search action; any other action returns
                        // false.
                        doSearch(true);
                        return true;
                    default:
                        return false;
                }
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                doSearch(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.search.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press opens the dev dialog only when the box holds exactly "g_test_ip" or
                // "dev", and showDevDialog also requires the dev-mode flag.
                if (TextUtils.equals("g_test_ip", binding.searchEdit.getText().toString())
                        || TextUtils.equals("dev", binding.searchEdit.getText().toString())) {

                    showDevDialog();
                }
                return true;
            }
        });
        binding.searchedRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // isRefresh is set to false before loadNextPage so the returned page is handled as
                // a later page. When offline, the spinner is stopped here because no result will
                // arrive to stop it.
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    isRefresh = false;
                    viewModel.loadNextPage();
                } else {
                    ToastAlone.showShort(R.string.str_net_error);
                    binding.searchedRecycler.stopLoading();
                }

            }
        });
        binding.clearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                showClearHistoryDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.searchClear.setOnClickListener((v) -> onClearClick(v));

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the icon and the clear button follow the raw length here; the trimmed
                // keyword and the queries are handled in afterTextChanged.
                if (s.length() > 0) {
                    binding.searchIcon.setImageResource(R.drawable.ic_search_light);
                    binding.searchClear.setVisibility(View.VISIBLE);
                } else {
                    binding.searchIcon.setImageResource(R.drawable.ic_search);
                    binding.searchClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // keyword is updated on every change, muted or not, so it matches the trimmed box
                // text.
                keyword = s.toString().trim();
                if (!watchEnabled) {
                    watchEnabled = true;
                    return;
                }

                // A box holding only spaces trims to empty and returns to history. Otherwise the
                // untrimmed text is sent to submitQuery.
                if (keyword.isEmpty()) {
                    showHistoryTrending();
                } else {
                    viewModel.submitQuery(s.toString());
                }

            }
        });

    }


    @Override
    public void onBusEvent(BusEvent msgEvent) {
        if (msgEvent == null) return;
        // Bus events with code 10009 reload the history list; a null event or any other code is
        // ignored.
        if (msgEvent.code == 10009) {
            viewModel.loadSearchHistory();
        }
    }

    public final void showSearchResult(SearchResultModel resultDTO) {
        // A null model shows the empty-search status and still logs the result event.
        if (null == resultDTO) {
            showNoSearchResult();

            // 埋点
            logSearchResult();
            return;
        }
        SearchResultInfo searchResultInfo = resultDTO.getResultInfo();
        if (null == searchResultInfo) {
            // noData turns true when there are no hot words. If there are no recommendations
            // either, the plain empty status is shown instead of the no-result layout. Example:
            // hot words present and no recommendations gives the no-result layout with hot words
            // only.
            boolean noData = false;

            if (resultDTO.getHotWords() == null || resultDTO.getHotWords().isEmpty()) {
                noData = true;
                binding.noResultTrendingView.setVisibility(View.GONE);
            } else {
                binding.noResultTrendingView.bindData(resultDTO.getHotWords(), "", "ssjg", new SearchTrendingView.TrendingListener() {
                    @Override
                    public void onWordClick(HotWord hotWord) {
                        String tags = hotWord.getTags();
                        String actionType = hotWord.getActionType();
                        String action = hotWord.getAction();
                        int bookType = hotWord.getBookType();
                        if (("BOOK").equals(actionType)) {
                            if(bookType == 2){
                                JumpPageUtils.openComicDetail(SearchActivity.this,action);
                            }else {
                                JumpPageUtils.openBookDetail(SearchActivity.this, action);
                            }
                        } else {
                            watchEnabled = false;
                            binding.searchEdit.setText(tags);
                            doSearch(false);

                            binding.searchEdit.setSelection(tags.length());
                            logSearchEvent("ssrc", tags);
                        }
                    }
                });
            }

            // Recommendations are bound only when isContainsData reports data. Example: no hot
            // words but recommendations present still shows the no-result layout.
            if (null != resultDTO.getRecommendInfo()
                    && resultDTO.getRecommendInfo().isContainsData()) {

                resultDTO.getRecommendInfo().setName(getString(R.string.str_search_recommend_title));
                binding.noResultRecommend.bindData(resultDTO.getRecommendInfo(), 1);

                showNoResultLayout();

                // 埋点
                logSearchResult();
            } else {
                if (noData) {
                    // 无搜索结果
                    showNoSearchResult();
                } else {
                    showNoResultLayout();
                }

                // 搜索结果页面展示
                // 无搜索结果，可能存在推荐
                // 埋点
                logSearchResult();
            }

        } else {
            List<RecordsBean> searchResultBeans = resultDTO.getResultInfo().getRecords();
            // 存在搜索结果
            if (!ListUtils.isEmpty(searchResultBeans)) {
                showSearchedResults();

                resultAdapter.updateResults(searchResultBeans, isRefresh, keyword);
                if (isRefresh) {
                    binding.searchedRecycler.scrollToTop();
                }

                // 设置RecycleView 是否存在下一页
                if (resultDTO.getResultInfo().getPages() > resultDTO.getResultInfo().getCurrent()) {
                    setSearchedHasMore(true);
                } else {
                    setSearchedHasMore(false);
                    addNoMoreFooter();
                }

            } else {
                // 不存在搜索结果
                if (isRefresh || resultAdapter.getItemCount() == 0) {
                    showNoSearchResult();

                    // 埋点
                    logSearchResult();
                } else {
                    addNoMoreFooter();
                }
            }
        }


    }


    @Override
    public void onBackPressed() {
        Editable editable = binding.searchEdit.getText();

        // Same clear-or-finish rule as the back button. History is reloaded before the box is
        // cleared.
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            finish();
        } else {
            // 现实历史搜索数据
            viewModel.loadSearchHistory();
            binding.searchEdit.setText("");
            showHistoryTrending();
        }
    }


    @SensorsDataInstrumented
    private void onClearClick(View view) {
        // When the watcher is armed, clearing the text also reaches showHistoryTrending through
        // afterTextChanged. The icon and clear button are also reset here directly.
        binding.searchEdit.setText("");
        binding.searchIcon.setImageResource(R.drawable.ic_search);
        binding.searchClear.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public final void doSearch(boolean logSearch) {
        // When offline, only a toast is shown: keyword, results and the no-more view stay as they
        // were.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ToastAlone.showShort(R.string.str_net_error);
            return;
        }

        // keyword is re-read from the box so it matches exactly the text being searched.
        keyword = binding.searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword) || keyword.length() == 0) {
            resultAdapter.clearResults();
            // 显示历史和热门搜索
            showHistoryTrending();
            hideInput(binding.searchEdit);
        } else {
            isRefresh = true;
            // updatePageNo(true) runs before searchBooks. isRefresh is set so the first page is
            // handled as a new result set and scrolled to the top.
            viewModel.updatePageNo(true);
            viewModel.searchBooks(keyword);

            // Only user-started searches (the IME search key and the search button) pass true.
            // Intent keywords and hot-word taps pass false.
            if(logSearch) {
                logSearchEvent("ssgjc", binding.searchEdit.getText().toString());
                AdjustLog.logSearchEvent(keyword);
            }
        }
        // The no-more view is removed on every call that passes the network check, so a new search
        // starts without a stale end marker.
        removeNoMoreFooter();
        hideInput(binding.searchEdit);
    }


    private void showClearHistoryDialog() {
        DialogBottomStyleView historyDialog = new DialogBottomStyleView(this);
        // clearSearchHistory runs only from the dialog's select action.
        historyDialog.setSelectClickListener(() -> {
            clearSearchHistory();
        });
        historyDialog.showDialog(getString(R.string.str_delete_history),
                getString(R.string.str_ask_sure), getString(R.string.str_ok), getString(R.string.str_cancel));
    }


    public final void addNoMoreFooter() {
        // setHasMore(false) is applied on every call, but footerAdded ensures noMoreFooter is
        // inserted only once.
        binding.searchedRecycler.setHasMore(false);
        if (!footerAdded) {
            headerAdapter.addHeaderView(noMoreFooter);
            footerAdded = true;
        }
    }

    public final void removeNoMoreFooter() {
        if (footerAdded) {
            headerAdapter.removeFooterView(noMoreFooter);
            footerAdded = false;
        }
    }


    public final void addResultHeadView() {
        // The head view is added the first time results appear and stays for later searches, since
        // headAdded is never reset.
        if (!headAdded) {
            headerAdapter.addFooterView(resultHeadView);
            headAdded = true;
        }
    }

    private void setSearchedHasMore(boolean hasMore) {
        binding.searchedRecycler.setHasMore(hasMore);
    }


    /**
     * Each show* method below sets visibility for all of the main panes, so exactly one state is
     * on screen after any call.
     */
    public final void showNoResultLayout() {
        binding.historyTrendingLayout.setVisibility(View.GONE);
        binding.statusView.hideStatus();
        binding.searchedRecycler.setVisibility(View.GONE);
        binding.associativeRecycler.setVisibility(View.GONE);
        binding.noResultLayout.setVisibility(View.VISIBLE);
    }

    public final void showHistoryTrending() {
        binding.historyTrendingLayout.setVisibility(View.VISIBLE);
        binding.trendingView.updateVisibility();

        binding.statusView.hideStatus();
        binding.searchedRecycler.setVisibility(View.GONE);
        binding.associativeRecycler.setVisibility(View.GONE);
        binding.noResultLayout.setVisibility(View.GONE);
    }

    public final void showAssociative() {
        // Suggestions that arrive after the box was emptied are ignored, so a late response cannot
        // cover the history view.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        binding.historyTrendingLayout.setVisibility(View.GONE);
        binding.statusView.hideStatus();
        binding.searchedRecycler.setVisibility(View.GONE);
        binding.associativeRecycler.setVisibility(View.VISIBLE);
        binding.noResultLayout.setVisibility(View.GONE);
    }

    private void showNoSearchResult() {
        binding.statusView.showImageMessage(getString(R.string.str_search_empty), ContextCompat.
                getDrawable(this, R.drawable.ic_no_search_result));

        binding.searchedRecycler.setVisibility(View.GONE);
        binding.historyTrendingLayout.setVisibility(View.GONE);
        binding.associativeRecycler.setVisibility(View.GONE);
        binding.noResultLayout.setVisibility(View.GONE);
    }

    public final void showSearchedResults() {
        binding.historyTrendingLayout.setVisibility(View.GONE);
        binding.statusView.hideStatus();
        addResultHeadView();

        binding.searchedRecycler.setVisibility(View.VISIBLE);
        binding.associativeRecycler.setVisibility(View.GONE);
        binding.noResultLayout.setVisibility(View.GONE);

    }

    public void showLoadingState() {
        // The isFinishing guards keep late LiveData updates from touching the views of a closing
        // activity.
        if (!isFinishing()) {
            binding.statusView.showLoading();
        }

    }

    public void hideLoading() {
        if (!isFinishing()) {
            binding.statusView.hideStatus();
        }

    }

    public void showLoadFailed() {
        if (!isFinishing()) {
            binding.statusView.hideStatus();
            // The spinner is stopped and the list hidden before the error view appears, so a
            // failed load leaves neither the spinner nor the old list on screen.
            binding.searchedRecycler.stopLoading();
            binding.searchedRecycler.setVisibility(View.GONE);
            binding.statusView.showErrorState();
        }
    }

    public final void showDevDialog() {
        // Does nothing unless the stored dev-mode flag is on.
        if (!SpData.getDevModStatus()) return;

        new DevDialog(this).show();
    }

    public void hideInput(View view) {
        // The keyboard is hidden only when the input method manager reports it is active. Any
        // exception thrown while hiding it is caught and ignored.
        try {
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null && inputMethodManager.isActive()) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {

        }

    }


    public final void clearSearchHistory() {
        // Clears the stored history, then empties the adapter and hides the layout directly rather
        // than waiting on searchHistory.
        DBUtils.getSearchInstance().clearHistory();

        historyAdapter.clearItems();
        binding.historyLayout.setVisibility(View.GONE);
    }


    @Override
    public int getVariableId() {
        return 0;
    }

    public final void logSearchEvent(String code, String text) {
        // Click events are logged under page "ssym" with the given code and text: doSearch uses
        // "ssgjc", hot-word taps use "ssrc".
        FnLog.getInstance().logClick("ssym", code, text, null);
    }

    public final void logSearchResult() {
        HashMap<String, Object> mMap = new HashMap<>();
        // The event carries whatever keyword holds at that moment, as last set by doSearch or the
        // text watcher.
        mMap.put("searchKey", keyword);
        FnLog.getInstance().logEvent("sswjg", mMap);
    }
}
