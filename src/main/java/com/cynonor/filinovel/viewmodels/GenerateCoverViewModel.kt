/*
 * Loads one page of original covers for a language and cover id, and reports the outcome through
 * coverResult and the flags set by setEmpty, setRefresh and setError. Every callback clears the
 * empty flag first. isRefresh then decides whether an empty or failed response is an error state
 * or just a page with nothing to add.
 */
package com.cynonor.filinovel.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.module.common.base.viewmodel.BaseViewModel
import com.module.common.net.BaseObserver
import com.module.common.utils.ListUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.model.OriginalCoverModel
import com.cynonor.filinovel.service.RequestApiLib
import com.cynonor.filinovel.utils.ErrorUtils
import io.reactivex.disposables.Disposable

class GenerateCoverViewModel(application: Application) : BaseViewModel(application) {

    private val coverResult = MutableLiveData<OriginalCoverModel>()

    fun mCoverResult(): MutableLiveData<OriginalCoverModel> = coverResult


    fun loadCovers(
        isRefresh: Boolean,
        language: String,
        bookCoverId: Int,
        pageNo: Int,
        pageSize: Int
    ) {
        RequestApiLib.getInstance()
            .getOriginalCovers(language, bookCoverId, pageNo, pageSize, object : BaseObserver<OriginalCoverModel>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    rxObManager.add(d)
                }

                override fun onSuccess(t: OriginalCoverModel?) {
                    setEmpty(false)
                    // On a refresh, a null result or one with no records leaves coverResult
                    // unchanged and sets the error flag, so observers keep the covers they already
                    // had.
                    if (isRefresh) {
                        if (t != null && !ListUtils.isEmpty(t.records)) {
                            coverResult.setValue(t)
                            setRefresh(true)
                            setError(false)
                        } else {
                            setRefresh(false)
                            setError(true)
                        }
                    } else {
                        if (t != null && !ListUtils.isEmpty(t.records)) {
                            coverResult.setValue(t)
                            setError(false)
                            setRefresh(true)
                        } else {
                            // Unlike the refresh case, a later page posts even a null or empty
                            // result and never sets the error flag.
                            coverResult.setValue(t)
                            setRefresh(false)
                            setError(false)
                        }

                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    setEmpty(false)
                    // The toast appears on every failure; only a failed refresh also sets the
                    // error flag.
                    ErrorUtils.errorToast(code, msg, R.string.str_fail)
                    if (isRefresh) {
                        setRefresh(false)
                        setError(true)
                    } else {
                        setRefresh(false)
                        setError(false)
                    }
                }
            })
    }
}
