/*
 * Shows past snapshots of a ranking: a horizontal tag list of history entries picks the snapshot,
 * and a vertical load-more list shows that snapshot's records. initData reads the rank, gender and
 * genre ids set by lunch, builds both adapters and sends the first request. Later requests come
 * from load-more, a tag click or a network retry, always for the selected tag's value. The
 * refreshing flag is shared between loadRankHistory and the record observer, which use it to
 * choose between starting the list over and appending a page. initListener uses both adapters, so
 * it needs initData to have run first.
 */
package com.cynonor.filinovel.ui.home.category;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.BusEvent;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.HistoryTopAdapter;
import com.cynonor.filinovel.adapter.RankHistoryAdapter;
import com.cynonor.filinovel.databinding.ActivityRankHistoryBinding;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.view.CenterLayoutManager;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.RankHistoryViewModel;

import listener.RankHistoryItemClickListener;

import java.util.List;

public class RankHistoryActivity extends BaseActivity<ActivityRankHistoryBinding, RankHistoryViewModel> {
    public HistoryTopAdapter topAdapter;
    public RankHistoryAdapter rankAdapter;
    public String rankId;
    public String title;
    public String rankItemIcon;

    public String genresId;

    public String genderId;

    /**
     * Written by every loadRankHistory call and read when records arrive, so it reflects the most
     * recent request, not necessarily the one whose records are arriving.
     */
    public boolean refreshing;

    @Override
    public void initObserver() {
        viewModel.historyList.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                topAdapter.setData(strings, true, 0);
            }
        });
        viewModel.recordList.observe(this, new Observer<List<RecordsBean>>() {
            @Override
            public void onChanged(List<RecordsBean> bookInfos) {
                // On a first page the adapter is given the selected tag's position and value
                // before the records, with the value passed for both string arguments.
                if (refreshing) {
                    // With no tag adapter, the records of a refresh are dropped and never reach
                    // rankAdapter.
                    if (topAdapter == null){
                        return;
                    }
                    String timeStamp = topAdapter.getSelectedItem();
                    int  position = topAdapter.getSelectedPosition();
                    rankAdapter.setLogInfo(position, timeStamp, timeStamp);
                }
                rankAdapter.appendRecords(bookInfos, refreshing);
            }
        });
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.recyclerview.stopLoading();
                // True hides the list and shows the empty status, and false shows the list and
                // hides the status, the reverse of what the helper names suggest.
                if (aBoolean) {
                    showLoadedState();
                } else {
                    showEmptyState();
                }
            }
        });
        viewModel.getRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.recyclerview.setHasMore(aBoolean);
            }
        });
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.rankHistoryViewModel;
    }

    @Override
    public RankHistoryViewModel createViewModel() {
        return getActivityViewModel(RankHistoryViewModel.class);
    }

    public void showLoadedState() {
        binding.recyclerview.setVisibility(View.GONE);
        binding.statusView.showEmpty();
    }

    public void showLoadingState() {
        // The guard keeps the status view unchanged once the activity is finishing.
        if (!isFinishing()) {
            binding.statusView.showContentLoading();
            binding.recyclerview.setVisibility(View.GONE);
        }
    }


    public void showNetErrorState() {
        binding.recyclerview.setVisibility(View.GONE);
        binding.statusView.showErrorState();
    }

    public void showEmptyState() {
        binding.recyclerview.setVisibility(View.VISIBLE);
        binding.statusView.hideStatus();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Each extra is null when the activity was started without it, as lunch always supplies
        // all five.
        rankId = intent.getStringExtra("rankId");
        title = intent.getStringExtra("title");
        rankItemIcon = intent.getStringExtra("rankItemIcon");
        genderId = intent.getStringExtra("genderId");
        genresId = intent.getStringExtra("genresId");
        topAdapter = new HistoryTopAdapter(getActivity());
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(RankHistoryActivity.this);
        centerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tagRecyclerView.setLayoutManager(centerLayoutManager);

        binding.tagRecyclerView.setAdapter(topAdapter);
        rankAdapter = new RankHistoryAdapter(RankHistoryActivity.this, rankId, rankItemIcon);
        binding.recyclerview.useLinearLayoutManager();
        binding.recyclerview.setAdapter(rankAdapter);
        // With pull-to-refresh off, the empty onRefresh is never used, and first-page loads come
        // only from initData, tag clicks and the retry button.
        binding.recyclerview.setPullRefreshEnable(false);
        binding.title.setSITHText(getString(R.string.str_gem_history_title));
        loadRankHistory(true);
    }

    @Override
    public void initListener() {
        binding.recyclerview.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadRankHistory(false);
            }
        });
        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View view) {
                loadRankHistory(true);
            }
        });
        topAdapter.setItemClickListener(new HistoryTopAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Marks the tag as selected before the request, since loadRankHistory reads the
                // selected item to pick the snapshot; the scroll goes through CenterLayoutManager.
                topAdapter.setSelectedPosition(position);
                binding.tagRecyclerView.smoothScrollToPosition(position);
                loadRankHistory(true);
            }
        });

        rankAdapter.setOnItemClickListener(new RankHistoryItemClickListener(this));
        binding.title.setOnLeftClickListener(v -> onBackClick(v));
    }

    @Override
    public void onBusEvent(BusEvent messageEvent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_history;
    }
    private void onBackClick(View view) {
        finish();
    }

    /**
     * refreshing is set before the network check, so it changes even when the request is abandoned
     * offline; only first-page loads check the network and show loading.
     */
    private void loadRankHistory(boolean flag){
        refreshing = flag;
        if (refreshing && !NetworkUtils.getInstance().isNetworkAvailable()) {
            showNetErrorState();
            return;
        }
        if (refreshing) {
            showLoadingState();
        }
        String timeStamp = topAdapter.getSelectedItem();
        viewModel.loadRankHistory(rankId, timeStamp, refreshing, genderId, genresId);
    }

    /**
     * Static launcher whose extra keys match those read in initData; categoryId is stored under
     * "genresId". A non-Activity context would need FLAG_ACTIVITY_NEW_TASK, which is not set here.
     */
    public static void lunch(Context mContext, String mRankingId,String title, String rankItemIcon, String genderId, String categoryId) {
        Intent intent = new Intent();
        intent.setClass(mContext, RankHistoryActivity.class);
        intent.putExtra("rankId", mRankingId);
        intent.putExtra("title", title);
        intent.putExtra("rankItemIcon", rankItemIcon);
        intent.putExtra("genderId", genderId);
        intent.putExtra("genresId", categoryId);
        mContext.startActivity(intent);
    }
}
