/*
 * Shows the list of items waiting to unlock, a popular-recommendations section and an optional
 * help tip. Every onResume shows the loading indicator and asks WaitUnlockListViewModel to load
 * the list, so returning to the screen always fetches again. Results arrive through two observers:
 * the empty flag, which dismisses loading and toggles the status view against both lists, and
 * waitList, which fills the adapter, the recommendations view and the tip text. initData builds
 * the title bar, whose right icon toggles the tip layout, and sets up the adapter.
 */
package com.cynonor.filinovel.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.WaitListAdapter;
import com.cynonor.filinovel.databinding.ActivityWaitUnlockBinding;
import com.cynonor.filinovel.model.WaitModel;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.WaitUnlockListViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class WaitUnlockListActivity extends BaseActivity {

    private WaitListAdapter adapter;
    /**
     * Last tip text received from waitList; it is only written here.
     */
    private String tips;

    @Override
    public BaseViewModel createViewModel() {
        return getWaitUnlockViewModel();
    }

    /**
     * Starts this screen from the given activity; it needs no extras.
     */
    public static void launch(Activity mCxt) {
        mCxt.startActivity(new Intent(mCxt, WaitUnlockListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_unlock;
    }

    @Override
    public void initObserver() {
        ((WaitUnlockListViewModel) viewModel).getEmpty()
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // This observer is the only place that dismisses the loading shown in
                        // onResume. True shows the status view and hides both lists; false does
                        // the opposite.
                        dismissLoading();
                        if (aBoolean) {
                            ((ActivityWaitUnlockBinding) binding).statusView.setVisibility(View.VISIBLE);
                            ((ActivityWaitUnlockBinding) binding).waitRecommend.setVisibility(View.GONE);
                            ((ActivityWaitUnlockBinding) binding).unlockRecycler.setVisibility(View.GONE);
                        } else {
                            ((ActivityWaitUnlockBinding) binding).statusView.setVisibility(View.GONE);
                            ((ActivityWaitUnlockBinding) binding).waitRecommend.setVisibility(View.VISIBLE);
                            ((ActivityWaitUnlockBinding) binding).unlockRecycler.setVisibility(View.VISIBLE);

                        }
                    }
                });
        ((WaitUnlockListViewModel) viewModel).waitList
                .observe(this, new Observer<WaitModel>() {
                    @Override
                    public void onChanged(WaitModel waitModel) {
                        // The item list and the popular section are handled separately, so either
                        // can be visible without the other. Both observers set the same views, so
                        // the last one to emit decides their final visibility.
                        if (!ListUtils.isEmpty(waitModel.getList())) {
                            // The adapter receives the full list with true as its second argument.
                            adapter.refreshData(waitModel.getList(),
                                    true);
                            ((ActivityWaitUnlockBinding) binding).unlockRecycler.setVisibility(View.VISIBLE);
                            ((ActivityWaitUnlockBinding) binding).statusView.setVisibility(View.GONE);
                        } else {
                            ((ActivityWaitUnlockBinding) binding).unlockRecycler.setVisibility(View.GONE);
                            ((ActivityWaitUnlockBinding) binding).statusView.setVisibility(View.VISIBLE);
                        }

                        if (!ListUtils.isEmpty(waitModel.getPopular())) {
                            ((ActivityWaitUnlockBinding) binding).waitRecommend.setRecords(waitModel.getPopular());
                            ((ActivityWaitUnlockBinding) binding).waitRecommend.setVisibility(View.VISIBLE);
                        } else {
                            ((ActivityWaitUnlockBinding) binding).waitRecommend.setVisibility(View.GONE);

                        }

                        // When the tip is empty, the title icon and tvTip are left untouched, so
                        // any earlier tip text stays in place.
                        tips = waitModel.getTips();
                        if (!TextUtils.isEmpty(tips)) {
                            ((ActivityWaitUnlockBinding) binding).title.setRightIcon(R.drawable.ic_qusetion);
                            ((ActivityWaitUnlockBinding) binding).tvTip.setText(tips);
                        }
                    }
                });
    }

    public WaitUnlockListViewModel getWaitUnlockViewModel() {
        return (WaitUnlockListViewModel) getActivityViewModel(WaitUnlockListViewModel.class);
    }

    @Override
    public void onBusEvent(BusEvent msg) {
    }


    /**
     * Only calls the base implementation; setup happens in initData and the loading starts in
     * onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.waitUnlockListViewModel;
    }

    @Override
    public void initData() {
        ((ActivityWaitUnlockBinding) binding).title.setRightIcon(R.drawable.ic_qusetion);
        ((ActivityWaitUnlockBinding) binding).title.setLeftIcon(R.drawable.ic_back);
        ((ActivityWaitUnlockBinding) binding).title.setOnLeftClickListener(
                new TitleCommonView.ClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
        );
        ((ActivityWaitUnlockBinding) binding).title.setOnRightClickListener(
                new TitleCommonView.ClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap toggles the tip layout between visible and gone.
                        if (((ActivityWaitUnlockBinding) binding).layoutTip.getVisibility() ==
                                View.VISIBLE) {
                            ((ActivityWaitUnlockBinding) binding).layoutTip.setVisibility(View.GONE);
                        } else {
                            ((ActivityWaitUnlockBinding) binding).layoutTip.setVisibility(View.VISIBLE);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
        );
        ((ActivityWaitUnlockBinding) binding).title.setLineVisibility(View.VISIBLE);
        ((ActivityWaitUnlockBinding) binding).title.setCenterText(StringUtil.getStrWithResId(this, R.string.str_wait_list_title));
        // Gives the centered title a semibold font.
        TextViewUtils.setPopSemiBold(((ActivityWaitUnlockBinding) binding).title.getCenterTv());
        adapter = new WaitListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityWaitUnlockBinding) binding).unlockRecycler.setLayoutManager(linearLayoutManager);
        ((ActivityWaitUnlockBinding) binding).unlockRecycler.setAdapter(adapter);
    }

    /**
     * Left empty; all listeners are attached in initData.
     */
    @Override
    public void initListener() {

    }

    @Override
    public int getStatusBarColorRes() {
        // Keeps the status bar white on this screen.
        return R.color.white;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including when the user returns from another screen, so the list
        // is reloaded each time.
        showLoading();
        ((WaitUnlockListViewModel) viewModel).loadWaitUnlockList();

    }
}
