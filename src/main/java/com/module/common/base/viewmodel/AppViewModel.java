/*
 * Holds LiveData shared across screens: Play Billing product details for in-app and subscription
 * items, plus a DialogModel to display. The no-argument constructor takes the Application from
 * Global, so the model can be created without a factory that supplies one. The getters hand out
 * the mutable holders, so any caller can post new values as well as observe them.
 */
package com.module.common.base.viewmodel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProductDetails;
import com.module.common.base.model.DialogModel;
import com.module.common.net.Global;

import java.util.List;

public class AppViewModel extends AndroidViewModel {

    private MutableLiveData<List<ProductDetails>> inAppProducts = new MutableLiveData<>();
    private MutableLiveData<List<ProductDetails>> subscriptionProducts = new MutableLiveData<>();
    private MutableLiveData<DialogModel> dialog = new MutableLiveData<>();

    public AppViewModel() {
        super(Global.getApplication());
    }

    public MutableLiveData<List<ProductDetails>> getInAppProducts() {
        return inAppProducts;
    }

    public MutableLiveData<List<ProductDetails>> getSubscriptionProducts() {
        return subscriptionProducts;
    }

    public MutableLiveData<DialogModel> getDialog() {
        return dialog;
    }
}
