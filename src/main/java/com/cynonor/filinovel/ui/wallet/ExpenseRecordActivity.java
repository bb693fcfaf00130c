/*
 * Shows a paged list of expense records fed by ExpenseViewModel through LiveData observers.
 * initData wraps the record adapter in a HeaderAdapter, shows a loading status and asks for the
 * first page. Pull-to-refresh and load-more both go through requestRecords, which stores isRefresh
 * before calling loadExpenses, so the records observer knows which kind of load produced the data.
 * The error observer switches between the empty status and the list. The hasMore observer attaches
 * an ExpenseBottomView once no pages remain, and a refresh detaches it again, with footerAdded
 * shared between these paths.
 */
package com.cynonor.filinovel.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.ExpenseRecordAdapter;
import com.cynonor.filinovel.databinding.ActivityExpenseRecordBinding;
import com.cynonor.filinovel.model.ExpenseRecordInfo;
import com.cynonor.filinovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.view.wallet.ExpenseBottomView;
import com.cynonor.filinovel.viewmodels.ExpenseViewModel;

import java.util.List;

public class ExpenseRecordActivity extends BaseActivity<ActivityExpenseRecordBinding, ExpenseViewModel> {

    public ExpenseRecordAdapter adapter;
    public ExpenseBottomView bottomView;
    /**
     * True while bottomView is attached to headerAdapter; addFooter sets it and onRefresh clears
     * it, so the view is neither added twice nor removed when it is absent.
     */
    public boolean footerAdded;
    public HeaderAdapter headerAdapter;
    /**
     * Mode of the latest request, read when records arrive; each request overwrites it, so it
     * always reflects the most recent call rather than the one that produced a given result.
     */
    public boolean isRefresh;

    // Data binding variable id
    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.expenseVieModel;
    }

    @Override
    public ExpenseViewModel createViewModel() {
        return getActivityViewModel(ExpenseViewModel.class);
    }

    /**
     * Starts this screen with a plain explicit intent and no extras.
     */
    public static void lunch(Context mContext) {
        Intent intent=new Intent();
        intent.setClass(mContext,ExpenseRecordActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    public void initObserver() {
      viewModel.getExpenseRecords().observe(this,new Observer<List<ExpenseRecordInfo>>() {
          @Override
          public void onChanged(List<ExpenseRecordInfo> expenseRecordInfos) {
              // Hands the adapter the isRefresh value from the last requestRecords call, so it can
              // tell a first page after a refresh from a following page.
              adapter.setData(expenseRecordInfos,isRefresh);
          }
      });



        viewModel.getError().observe(this,error->{
            // Runs on both outcomes so the pull or load-more indicator is cleared whether or not
            // the load failed.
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
            // Each false value calls addFooter, which is why addFooter guards against repeats.
            if (!hasMore) {
                addFooter();
            }
        });

    }

    public void addFooter() {
        if (!footerAdded) {
            footerAdded = true;
            headerAdapter.addHeaderView(bottomView);
        }
    }


    @Override
    public void initData() {
        TextViewUtils.setText(binding.titleCommonView.getCenterTv(), getString(R.string.str_episodes_expense));
        binding.titleCommonView.setLineVisibility(View.VISIBLE);
        binding.recyclerView.useLinearLayoutManager();
        adapter=new ExpenseRecordAdapter(this);
        // The wrapper lets the bottom view be attached and removed without touching
        // ExpenseRecordAdapter itself.
        headerAdapter=new HeaderAdapter(adapter);
        binding.recyclerView.setAdapter(headerAdapter);
        bottomView=new ExpenseBottomView(this);
        // The loading status stays until the error observer either hides it or replaces it with
        // the empty state.
        binding.statusView.showContentLoading();
        // The initial load is a non-refresh request, so isRefresh starts as false.
        requestRecords(false);
    }

    private void requestRecords(boolean isRefresh) {
        // Set before loadExpenses so the flag is already in place when the records observer fires.
        this.isRefresh=isRefresh;
        viewModel.loadExpenses(isRefresh);
    }

    @Override
    public void initListener() {
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // With no network no request is made, and stopLoading ends the pull indicator that
                // would otherwise keep spinning.
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    requestRecords(true);
                    // A refresh restarts from the first page, where more pages may exist again, so
                    // the end-of-list view is taken off and footerAdded reset for the next
                    // addFooter.
                    if (footerAdded) {
                        footerAdded = false;
                        headerAdapter.removeFooterView(bottomView);
                    }
                } else {
                    binding.recyclerView.stopLoading();
                }
            }

            @Override
            public void onLoadMore() {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    requestRecords(false);
                } else {
                    binding.recyclerView.stopLoading();
                }
            }
        });


        binding.titleCommonView.getLeftView().setOnClickListener(v-> {
            finish();
        });
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expense_record;
    }


    /**
     * Hides the list and fills statusView with the empty text, a text colour, an empty button
     * label, an icon and a 50 dp size converted to pixels.
     */
    private void showEmpty() {
        binding.recyclerView.setVisibility(View.GONE);
        String emptyString = getString(R.string.str_expense_empty);
        binding.statusView.showFull(emptyString,
                getResources().getColor(R.color.color_ff3a4a5a),
                "",
                ContextCompat.getDrawable(getActivity(),R.drawable.ic_histoty_empty),
                DimensionPixelUtil.dip2px(getActivity(), 50)
        );
    }

}
