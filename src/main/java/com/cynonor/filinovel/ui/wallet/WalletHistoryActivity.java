/*
 * Shows one of three paged wallet histories chosen by the pageType extra: 1 for transactions, 2
 * for bonus received, 3 for episodes. pageType drives the adapter, the title, the extra bonus
 * button and item decoration, the view model query and the empty-state image. loadRecords stores
 * isRefresh and calls HistoryViewModel.loadHistory with pageType. The records observer passes the
 * data and that flag to RecordsAdapter, the error observer switches between list and empty status,
 * and hasMore toggles load-more. Each resume logs a page view under pageTitle, which setupTitle
 * fills in during initData.
 */
package com.cynonor.filinovel.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.net.Global;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.RecordsAdapter;
import com.cynonor.filinovel.databinding.ActivityHistoryBinding;
import com.cynonor.filinovel.model.RecordInfo;
import com.cynonor.filinovel.utils.CompatUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.itemdecoration.StorePageDecoration;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.HistoryViewModel;

import java.util.List;

public class WalletHistoryActivity extends BaseActivity<ActivityHistoryBinding, HistoryViewModel> {
    public RecordsAdapter adapter;
    /**
     * Set only by setupTitle for types 1 to 3 and used as the page-view name in reportPageView.
     */
    public String pageTitle;
    public int pageType;

    /**
     * Mode of the latest loadRecords call, read by the records observer; each new request
     * overwrites it.
     */
    public boolean isRefresh;


    // Data binding variable id
    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.historyVieModel;
    }

    @Override
    public HistoryViewModel createViewModel() {
        return getActivityViewModel(HistoryViewModel.class);
    }

    /**
     * pageType travels in the "pageType" extra and is read back in initData.
     */
    public static void lunch(Context mContext,int pageType) {
        Intent intent=new Intent();
        intent.setClass(mContext,WalletHistoryActivity.class);
        intent.putExtra("pageType",pageType);
        mContext.startActivity(intent);
    }


    @Override
    public void initObserver() {
        viewModel.getHistoryRecords().observe(this,new Observer<List<RecordInfo>>() {
            @Override
            public void onChanged(List<RecordInfo> recordInfos) {
                // The isRefresh value passed here comes from the most recent loadRecords call.
                adapter.updateRecords(recordInfos,isRefresh);
            }
        });
        viewModel.getError().observe(this,error->{
            // Stops the pull or load-more indicator whichever way the load ended.
            binding.recyclerView.stopLoading();
            if (error) {
                showEmpty();
            } else {
                binding.statusView.hideStatus();
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getRefresh().observe(this,hasMore->{
            binding.recyclerView.setHasMore(hasMore);
        });

    }




    @Override
    public void initData() {
        Intent intent=getIntent();
        if (intent != null) {
            // A missing extra gives 1, the transaction history; this must happen before the
            // adapter is built because RecordsAdapter takes pageType.
            pageType=intent.getIntExtra("pageType",1);
        }
        binding.recyclerView.useLinearLayoutManager();
        adapter=new RecordsAdapter(this,pageType);
        binding.recyclerView.setAdapter(adapter);
        binding.statusView.showContentLoading();
        setupTitle();
        // The first page is requested as a non-refresh load.
        loadRecords(false);
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a page view on every resume, not just on first display.
        reportPageView();
    }


    private void setupTitle() {
        if (pageType==1) {
            pageTitle=getString(R.string.str_transaction_history);
            TextViewUtils.setText(binding.titleCommonView.getCenterTv(), pageTitle);
        } else if (pageType==2) {
            pageTitle=getString(R.string.str_bonus_received);
            TextViewUtils.setText(binding.titleCommonView.getCenterTv(), pageTitle);
            // Only the bonus page shows the more-bonus button, and it also adds a
            // StorePageDecoration sized at 50 dp converted with the application context.
            binding.btnMoreBonus.setVisibility(View.VISIBLE);

            binding.recyclerView.addItemDecoration(new StorePageDecoration(DimensionPixelUtil.dip2px(Global.getApplication(), 50), 0));
        } else if (pageType==3) {
            pageTitle=getString(R.string.str_episodes_history);
            TextViewUtils.setText(binding.titleCommonView.getCenterTv(), pageTitle);
        }
    }

    private void reportPageView() {
        // trim removes leading and trailing whitespace from the title before it is used as the
        // page name.
        FnLog.getInstance().logPageView(pageTitle.trim(), null, null);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initListener() {
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    loadRecords(true);
                } else {
                    binding.recyclerView.stopLoading();
                }
            }

            @Override
            public void onLoadMore() {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    loadRecords(false);
                } else {
                    binding.recyclerView.stopLoading();
                }
            }
        });


        binding.titleCommonView.getLeftView().setOnClickListener(v-> {
            finish();
        });

        binding.btnMoreBonus.setOnClickListener(v -> {
            // The sign page is launched first, then the exposure log and the sensor button action
            // are recorded.
            JumpPageUtils.launchSignPage(WalletHistoryActivity.this, "lijlym");
            FnLog.getInstance().logExposure("lijlym",
                    "2"
                    , "lijlym"
                    , "RecordPage", "0",
                    "qd",
                    "Sign", "0",
                    "qd",
                    "Sign", "0",
                    "SIGN_TASK",
                    TimeUtils.getFormatDate()
                    , "", "", "");
            SensorLog.getInstance().buttonAction("wallet", 2, "sign");

        });
    }

    private void loadRecords(boolean isRefresh) {
        // Stored before loadHistory so the records observer already sees the flag for this
        // request.
        this.isRefresh=isRefresh;
        viewModel.loadHistory(pageType,isRefresh);
    }



    private void showEmpty() {
        binding.recyclerView.setVisibility(View.GONE);
        // The text is str_empty for every type; only the image varies, and it stays null for any
        // type other than 1 to 3.
        String emptyString = this.getResources().getString(R.string.str_empty);
        if (pageType == 2) {
            emptyString = this.getResources().getString(R.string.str_empty);
        } else if (pageType == 3) {
            emptyString = this.getResources().getString(R.string.str_empty);
        }
        Drawable drawable = null;
        if (pageType == 1) {
            drawable = CompatUtils.getDrawable(this, R.drawable.waller_history_empty);
        } else if (pageType == 2) {
            drawable =
                    CompatUtils.getDrawable(this, R.drawable.waller_history_empty2);
        } else if (pageType == 3) {
            drawable =
                    CompatUtils.getDrawable(this, R.drawable.waller_history_empty3);
        }
        binding.statusView.showImageMessage(emptyString, drawable);
    }

}
