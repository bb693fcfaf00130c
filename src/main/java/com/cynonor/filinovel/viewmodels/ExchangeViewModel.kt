/*
 * Sends a redeem code for verification and publishes the outcome through exchangeResult: true on
 * success, false on failure; the request's Disposable is added to rxObManager.
 */
package com.cynonor.filinovel.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.module.common.base.viewmodel.BaseViewModel
import com.module.common.net.BaseObserver
import com.cynonor.filinovel.service.RequestApiLib
import io.reactivex.disposables.Disposable

class ExchangeViewModel(application: Application) : BaseViewModel(application) {

    private val exchangeResult = MutableLiveData<Boolean>()

    fun mExchangeResult(): MutableLiveData<Boolean> = exchangeResult


    fun redeemCode(code: String) {
        RequestApiLib.getInstance()
            .verifyCode(code, object : BaseObserver<String>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    rxObManager.add(d)
                }

                // The response body is ignored, so any success, even with a null model, counts as
                // a redeemed code.
                override fun onSuccess(model: String?) {
                    exchangeResult.setValue(true)
                }

                override fun onFailure(code: Int, msg: String) {
                    exchangeResult.setValue(false)
                }

            })
    }


}
