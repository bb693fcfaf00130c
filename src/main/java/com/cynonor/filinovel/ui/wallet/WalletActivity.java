/*
 * Wallet home screen that shows the user's coin and bonus balances and routes taps to the history,
 * unlock and expense screens. Balances are read from SpData in initData and read again on bus
 * events 10010 and 10012; no LiveData is observed. The activity itself is the click listener for
 * six views and dispatches by view id. recharge logs an exposure event and then opens the recharge
 * page.
 */
package com.cynonor.filinovel.ui.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ImmersiveUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityWalletBinding;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.WalletViewModel;

public class WalletActivity extends BaseActivity<ActivityWalletBinding, WalletViewModel> implements View.OnClickListener {


    // Data binding variable id
    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.walletViewModel;
    }

    @Override
    public WalletViewModel createViewModel() {
        return getActivityViewModel(WalletViewModel.class);
    }

    @Override
    public void finish() {
        super.finish();
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, WalletActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void initData() {
        TextViewUtils.setTextWithSTIX(binding.walletTitle, getString(R.string.str_title_wallet));

        // Balances come from locally stored values, not from the view model, so they change only
        // on the handled bus events or when initData runs again.
        binding.walletTvCoins.setText(SpData.getUserCoins());
        binding.walletTvBonus.setText(SpData.getUserBonus());
    }

    @Override
    public void onBusEvent(BusEvent event) {
        switch (event.code) {
            // Both codes re-read both balances; 10010 sets the text directly while 10012 goes
            // through TextViewUtils.setText.
            case 10010:
                binding.walletTvCoins.setText(SpData.getUserCoins());
                binding.walletTvBonus.setText(SpData.getUserBonus());
                break;
            case 10012:
                TextViewUtils.setText(binding.walletTvCoins, SpData.getUserCoins());
                TextViewUtils.setText(binding.walletTvBonus, SpData.getUserBonus());
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Each id leads to one screen; history page types 1, 2 and 3 select the transaction,
        // bonus-received and episode titles in WalletHistoryActivity, and both wallet_reward and
        // bonusKey open type 2.
        int id = v.getId();
        if (id == R.id.wallet_recharge) {
            WalletHistoryActivity.lunch(getActivity(), 1);
        }

        if (id == R.id.wallet_reward || id == R.id.bonusKey) {
            WalletHistoryActivity.lunch(getActivity(), 2);

        }

        if (id == R.id.wallet_purchase) {
            WalletHistoryActivity.lunch(getActivity(), 3);
        }
        if (id == R.id.wallet_manger_unlock) {
            UnlockMangerActivity.lunch(getActivity());
        }

        if (id == R.id.wallet_expense) {
            ExpenseRecordActivity.lunch(getActivity());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so the dark status bar text is set again after returning from
        // any screen opened here.
        ImmersiveUtils.setFontDark(getActivity(), true, false);
    }

    /**
     * Takes a View so it can serve as a click handler; initListener does not register it.
     */
    public void recharge(View v) {
        FnLog.getInstance().logExposure("wallet",
                "2"
                , "wallet",
                "WalletPage", "0",
                "czdj",
                "Recharge", "0",
                "czdj",
                "Recharge", "0",
                "RECHARGE_LIST",
                TimeUtils.getFormatDate()
                , "", "", "");

        JumpPageUtils.launchRecharge(this, null);
    }

    @Override
    public int getNavBarColorRes() {
        return R.color.color_100_F4F6F8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initListener() {

        binding.walletRecharge.setOnClickListener(this);

        binding.walletReward.setOnClickListener(this);

        binding.walletPurchase.setOnClickListener(this);

        binding.walletMangerUnlock.setOnClickListener(this);
        binding.bonusKey.setOnClickListener(this);
        binding.walletExpense.setOnClickListener(this);
        // The close button only finishes the activity.
        binding.walletClose.setOnClickListener(view -> {
            finish();
        });

    }


}
