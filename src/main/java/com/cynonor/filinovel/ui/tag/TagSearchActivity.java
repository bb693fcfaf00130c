/*
 * Shows paged book results for one tag, with a row of tappable sibling labels above the list. The
 * starting tag comes from intent extras. Every search sends channelId, columnId, labelId,
 * labelName and hot to the view model. Results arrive through tagSearchLiveData and reach
 * showSearchResult. That method redraws the labels and then either replaces or appends records,
 * depending on isRefresh. It then decides from the page counts whether more pages can load.
 * Refresh, retry, label taps and load-more set isRefresh and footerAdded before searching, so
 * those two flags carry state between a request and its result.
 */
package com.cynonor.filinovel.ui.tag;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.module.common.base.model.LabelsBean;
import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.TagSearchAdapter;
import com.cynonor.filinovel.databinding.ActivityTagSearchBinding;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.model.TagSearchBean;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.Pw1View;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.TextViewShape;
import com.cynonor.filinovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.TagSearchViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

public class TagSearchActivity extends BaseActivity<ActivityTagSearchBinding, TagSearchViewModel> {
    /**
     * Set from the intent, with -1 when the extra is absent. Tapping a label overwrites it, and
     * renderLabels compares it with each label id to pick the selected chip.
     */
    public long labelId;
    public String labelName;
    public String channelId = "";
    public String columnId = "";
    public boolean hot;

    public TagSearchAdapter adapter;
    public HeaderAdapter headerAdapter;
    /**
     * Guards footerView so it is attached at most once. Every path that starts a fresh first-page
     * search clears it and detaches the view.
     */
    public boolean footerAdded;
    /**
     * Built once in initData and reused, so adding and removing it always concern the same view
     * instance.
     */
    public Pw1View footerView;
    // true when the next result replaces the list instead of appending to it
    public boolean isRefresh = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tag_search;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initObserver() {
        viewModel.tagSearchLiveData.observe(this, new Observer<TagSearchBean>() {
            @Override
            public void onChanged(TagSearchBean searchBean) {
                // The pull indicator is closed before rendering, both on success and on error, so
                // it never keeps spinning after a response.
                finishPullLoad();
                showSearchResult(searchBean);
            }
        });

        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finishPullLoad();

                // Only a true error value clears the status view and shows the empty state. This
                // hides the list even if earlier pages were already shown.
                if (aBoolean) {
                    dismissStatus();
                    showEmptyState();
                }
            }
        });
    }

    @Override
    public void initListener() {
        binding.titleCommonView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With a network, the page number moves forward and the flag is set false so the
                // result is appended. Without one, only the pull indicator is closed.
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    viewModel.updatePageNo(false);
                    isRefresh = false;
                    viewModel.searchTags(channelId, columnId, labelId, labelName, hot);
                } else {
                    binding.recyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onRefresh() {
                // The page number is reset before the network check, so it is reset even when no
                // request follows because the device is offline.
                viewModel.updatePageNo(true);
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    isRefresh = true;
                    viewModel.searchTags(channelId, columnId, labelId, labelName, hot);
                    // The no-more footer is dropped on refresh because the first page may again
                    // report further pages.
                    if (footerAdded) {
                        footerAdded = false;
                        headerAdapter.removeFooterView(footerView);
                    }
                } else {
                    binding.recyclerView.setPullLoadMoreCompleted();
                }
            }
        });

        binding.titleCommonView.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JumpPageUtils.launchTagGather(TagSearchActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adapter.setItemClickListener(new TagSearchAdapter.OnItemClickListener() {
        });

        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View view) {
                // A retry from the error view always counts as a refresh, so its result replaces
                // whatever the adapter holds.
                isRefresh = true;
                viewModel.searchTags(channelId, columnId, labelId, labelName, hot);
            }
        });
    }

    @Override
    public TagSearchViewModel createViewModel() {
        return getActivityViewModel(TagSearchViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, so channelId and columnId can end up
        // null here despite their "" initial values.
        labelId = intent.getLongExtra("labelId", -1L);
        labelName = intent.getStringExtra("labelName");
        channelId = intent.getStringExtra("channelId");
        columnId = intent.getStringExtra("columnId");
        hot = intent.getBooleanExtra("hot", false);

        adapter = new TagSearchAdapter(this);
        // The tag adapter is wrapped so the extra footerView can be attached and removed around
        // its rows.
        headerAdapter = new HeaderAdapter(adapter);
        binding.recyclerView.setAdapter(headerAdapter);

        footerView = new Pw1View(this);

        binding.recyclerView.useLinearLayoutManager();

        TextViewUtils.setText(binding.titleCommonView.getCenterTv(), labelName);
        showLoadingState();

        // The first search uses the initial isRefresh value of true, so its records replace the
        // (empty) adapter contents.
        viewModel.searchTags(channelId, columnId, labelId, labelName, hot);
    }

    @Override
    public void initView() {
        super.initView();

        TextView rightView = binding.titleCommonView.getRightTextView();
        rightView.setText(R.string.str_more);
        // TextView.setTextSize with a plain number uses scaled pixels, so this is 13sp.
        rightView.setTextSize(13);
        TextViewUtils.setPopMediumStyle(rightView);
        rightView.setTextColor(getResources().getColor(R.color.color_100_30ae82));
        rightView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    public void showLoadingState() {
        // Skips the status view once the activity is finishing, since a late response can still
        // arrive then.
        if (!isFinishing()) {
            binding.statusView.showContentLoading();
        }
    }

    public void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.statusView.showEmpty();
    }

    public void addNoMoreFooter() {
        // The flag makes repeated "no more" results harmless: the view is attached only on the
        // first one.
        if (!footerAdded) {
            footerAdded = true;
            headerAdapter.addHeaderView(footerView);
        }
    }

    public void setHasMoreData(boolean hashMore) {
        binding.recyclerView.setHasMore(hashMore);
    }

    public final void reportLabelClick(long labelId, String labelName, boolean hot) {
        // The tag id, name and hot flag go into the parameter map. The title argument is left null
        // for this click event.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("tagId", labelId);
        paramsMap.put("tagName", labelName);
        paramsMap.put("hot", hot);
        FnLog.getInstance().logClick("bqss", "label", null, paramsMap);
    }

    public final void renderLabels(List<LabelsBean> labelsList) {
        // A null or empty list returns before removeAllViews, so the previously drawn labels stay
        // on screen.
        if (ListUtils.isEmpty(labelsList)) {
            return;
        }

        // Existing chips are cleared first, because this method runs again on every result and
        // every label tap; without it chips would pile up.
        binding.tipFlowLayout.removeAllViews();

        int paddingH = DimensionPixelUtil.dip2px(this, 9);
        int paddingV = DimensionPixelUtil.dip2px(this, 4);
        int tipItemHeight = DimensionPixelUtil.dip2px(this, 16);
        int itemHeight = DimensionPixelUtil.dip2px(this, 24);

        int textColor = ContextCompat.getColor(this, R.color.color_100_30ae82);
        int startGradient = ContextCompat.getColor(this, R.color.color_1430ae82);
        int checkedColor = ContextCompat.getColor(this, R.color.color_100_ffffff);

        // Each chip gets a fixed 24dp height with 12dp left and bottom margins. Only the width
        // follows the text.
        ViewGroup.MarginLayoutParams marginLayoutParams =
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight);
        marginLayoutParams.leftMargin = DimensionPixelUtil.dip2px(this, 12);
        marginLayoutParams.bottomMargin = DimensionPixelUtil.dip2px(this, 12);

        for (int i = 0; i <  labelsList.size(); i++) {
            LabelsBean labelsBean = labelsList.get(i);
            TextViewShape tipView = new TextViewShape(this, paddingH, paddingV);
            tipView.setText(labelsBean.getName());
            tipView.setTagLabelType(false);
            // Only the chip whose id equals the current labelId gets the selected colours. With
            // the -1 default from a missing extra, a chip is selected only if some label has id
            // -1.
            if (labelId == labelsBean.getId()) {
                tipView.setTextColor(checkedColor);
                tipView.setBackgroundResource(R.drawable.shape_tag_select);
            } else {
                tipView.setTextColor(textColor);
                tipView.setGradientBackground(textColor, paddingV, startGradient);
            }
            tipView.setLayoutParams(marginLayoutParams);
            tipView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    String labelGroup = labelsBean.getLabelGroup();
                    // The tapped label becomes the current tag, and the chips are redrawn at once
                    // so the highlight moves before any results arrive.
                    labelId = labelsBean.getId();
                    labelName = labelsBean.getName();
                    hot = labelsBean.isHot();
                    renderLabels(labelsList);

                    showLoadingState();
                    // A tap is handled like a pull-to-refresh. The page is reset, the next result
                    // replaces the list, the footer is removed, and the list scrolls to the top
                    // before the new search starts.
                    viewModel.updatePageNo(true);
                    isRefresh = true;
                    if (footerAdded) {
                        footerAdded = false;
                        headerAdapter.removeFooterView(footerView);
                    }
                    binding.recyclerView.scrollToTop();
                    viewModel.searchTags(channelId, columnId, labelId, labelName, hot);
                    reportLabelClick(labelId, labelName, false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            binding.tipFlowLayout.addView(tipView);
        }
    }

    public void finishPullLoad() {
        binding.recyclerView.setPullLoadMoreCompleted();
    }

    public void dismissStatus() {
        if (!isFinishing()) {
            binding.statusView.hideStatus();
        }
    }

    public int getAdapterItemCount() {
        return adapter.getItemCount();
    }

    public final void showSearchResult(TagSearchBean searchBean) {
        // The title is rewritten on every result because a label tap may have changed labelName
        // since the last one.
        TextViewUtils.setTextWithSTIX(binding.titleCommonView.getCenterTv(), labelName);

        renderLabels(searchBean.getLabels());

        TagSearchBean.PageBean pageBean = searchBean.getPage();
        // A response without a page object is shown as empty, even when earlier pages are already
        // in the adapter.
        if (pageBean == null) {
            showEmptyState();
            return;
        }

        List<RecordsBean> recordsList = pageBean.getRecords();
        if (!ListUtils.isEmpty(recordsList)) {
            // isRefresh decides whether these records replace the list (first page, refresh,
            // retry, label tap) or are appended (load-more).
            adapter.updateData(recordsList, labelName, isRefresh);
            binding.statusView.hideStatus();
            // The list may have been hidden by an earlier empty or error state, so it is made
            // visible again whenever records arrive.
            if (binding.recyclerView.getVisibility() == View.GONE) {
                binding.recyclerView.setVisibility(View.VISIBLE);
            }

            // For example, with 5 pages and the current page 2, load-more stays enabled. With 3
            // pages and the current page 3, load-more is switched off and the footer appears.
            if(pageBean.getPages() > pageBean.getCurrent()) {
                setHasMoreData(true);
            } else {
                setHasMoreData(false);
                addNoMoreFooter();
            }

        } else {
            // An empty page with nothing in the adapter means the tag has no results. If earlier
            // pages are already listed, it just marks the end of the list.
            if (getAdapterItemCount() == 0) {
                showEmptyState();
            } else {
                setHasMoreData(false);
                addNoMoreFooter();
            }
        }
    }
}
