/*
 * Holds a LiveData list of recharge money options for a wallet screen; nothing in this class fills
 * it.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.cynonor.filinovel.model.RechargeMoneyInfo;

import java.util.List;

public class WalletViewModel extends BaseViewModel {

    public MutableLiveData<List<RechargeMoneyInfo>> rechargeMoneyList = new MutableLiveData<>();

    public WalletViewModel(@NonNull Application application) {
        super(application);
    }
}
