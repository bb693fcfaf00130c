/*
 * Lists shelf books for the auto-unlock screen using UnlockMangerViewModel. initData sets up a
 * single static list with refresh and load-more off, shows a loading status and calls
 * loadShelfBooks. The shelfBooks observer replaces the adapter data, and the error observer
 * chooses between showing the list and an empty status with an action button. That button opens
 * the main tab at index 1 and closes this screen.
 */
package com.cynonor.filinovel.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.BusEvent;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.UnlockMangerAdapter;
import com.cynonor.filinovel.databinding.ActivityUnlockMangerBinding;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.viewmodels.UnlockMangerViewModel;

public class UnlockMangerActivity extends BaseActivity<ActivityUnlockMangerBinding, UnlockMangerViewModel> {
    public UnlockMangerAdapter adapter;

    // Data binding variable id
    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.mangerViewModel;
    }

    @Override
    public UnlockMangerViewModel createViewModel() {
        return getActivityViewModel(UnlockMangerViewModel.class);
    }

    public static void lunch(Context mContext) {
        Intent intent=new Intent();
        intent.setClass(mContext,UnlockMangerActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    public void initObserver() {
        viewModel.shelfBooks.observe(this,books->{
            // Passes true on every update, as the list is loaded in one piece with no further
            // pages.
            adapter.updateData(books,true);
        });
        viewModel.getError().observe(this,error->{
            // A true value calls showContent and false calls showEmpty; each branch sets both the
            // list visibility and the status view, so the last value received decides what is on
            // screen.
            if (error) {
                showContent();
            } else {
                showEmpty();
            }
        });

    }

    private void showEmpty() {
        binding.recyclerView.setVisibility(View.GONE);
        String emptyString = getString(R.string.str_empty);
        String btnText = getResources().getString(R.string.string_go_store);
        binding.statusView.showEmptyStatus(emptyString,btnText);
    }

    /**
     * Hides the list while loading so only the status view shows until the error observer reacts.
     */
    public void showLoading() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.statusView.showContentLoading();
    }
    public final void showContent() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.statusView.hideStatus();
    }



    @Override
    public void initData() {
        binding.recyclerView.useLinearLayoutManager();
        adapter=new UnlockMangerAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // Refresh and load-more are both switched off, so the pull list behaves as a plain static
        // list.
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.setHasMore(false);
        binding.titleCommonView.getCenterTv().setText(R.string.str_auto_unlock);
        showLoading();
        viewModel.loadShelfBooks();
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_unlock_manger;
    }

    @Override
    public void initListener() {
        binding.titleCommonView.getLeftView().setOnClickListener(v-> {
            finish();
        });
        binding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onActionButtonClick(View view) {
                // Opens the main tab at index 1, then finishes so this screen is not left behind
                // it on the back stack.
                JumpPageUtils.launchMainTab(UnlockMangerActivity.this, 1);
                finish();
            }
        });
    }


}
