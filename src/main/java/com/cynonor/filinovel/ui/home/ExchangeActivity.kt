/*
 * Redeems a code the user types in. Tapping OK shows a loading state, sends the code to
 * ExchangeViewModel.redeemCode, hides the keyboard and logs the click. The observer on
 * mExchangeResult clears the loading state, shows a success or failure toast, and closes the
 * screen only on success. On opening, the input takes focus and the keyboard appears after 200ms.
 * A layout listener adds a 160dp bottom margin to the content while the keyboard is shown, with
 * the window in adjust-pan mode.
 */
package com.cynonor.filinovel.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.module.common.base.ui.BaseActivity
import com.module.common.log.FnLog
import com.module.common.net.GnSchedulers
import com.module.common.toast.ToastAlone
import com.module.common.utils.BusEvent
import com.module.common.utils.DimensionPixelUtil
import com.module.common.utils.TextViewUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ActivityExchangeBinding
import com.cynonor.filinovel.utils.KeyboardUtils
import com.cynonor.filinovel.viewmodels.ExchangeViewModel
import java.util.HashMap

/**
 * exchange
 */
class ExchangeActivity : BaseActivity<ActivityExchangeBinding, ExchangeViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_exchange
    }

    override fun initObserver() {
        // Each result emission ends the loading shown by the OK tap, whether it succeeded or
        // failed.
        viewModel.mExchangeResult().observe(this,
            Observer { isSuccess ->
                dismissLoading()
                // On failure the screen stays open with the code intact so the user can retry.
                if (isSuccess) {
                    ToastAlone.showShort(getString(R.string.str_exchange_success))
                    finish()
                } else {
                    ToastAlone.showShort(getString(R.string.str_exchange_failed))
                }
            })
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener {
            FnLog.getInstance().logClick("dhm","dhmdhqx",null,null);
            finish()
        }
        binding.tvOk.setOnClickListener {
            // An empty field is ignored silently with no toast; whitespace-only input still goes
            // through.
            if (binding.etExchangeCode.text.toString().length > 0) {
                showLoading()
                viewModel.redeemCode(binding.etExchangeCode.text.toString())
                KeyboardUtils.hideKeyboard(binding.etExchangeCode)
                val map = HashMap<String, Any>()
                // The click log carries the entered code under the "code" key.
                map["code"] = binding.etExchangeCode.text.toString()
                FnLog.getInstance().logClick("dhm","dhmdhqr",null,map);
            }
        }
        setListenerToRootView()
    }

    fun setContentBottomMargin(bottomMargin:Int) {
        // The cast requires clContent to sit directly inside a ConstraintLayout.
        val params = binding.clContent.getLayoutParams() as ConstraintLayout.LayoutParams
        // Re-setting an unchanged margin would request another layout, and so another call.
        if (params.bottomMargin == DimensionPixelUtil.dip2px(applicationContext, bottomMargin)) return
        // The margin argument is in dp and is converted to pixels for the current density.
        params.bottomMargin = DimensionPixelUtil.dip2px(applicationContext, bottomMargin)
        binding.clContent.setLayoutParams(params)
    }

    // Lifts the content above the soft keyboard while it is shown
    fun setListenerToRootView() {
        val rootView = window.decorView.findViewById<View>(android.R.id.content)!!
        // Runs on every layout pass of the content view, so setContentBottomMargin's early return
        // keeps it from re-laying out endlessly.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val isKeyboardShown = KeyboardUtils.isKeyboardShown(rootView)
            if (isKeyboardShown) {
                // 160dp while the keyboard is up, 0 once it hides.
                setContentBottomMargin(160)
            } else {
                setContentBottomMargin(0)
            }
        }
    }

    override fun createViewModel(): ExchangeViewModel {
       return getActivityViewModel(ExchangeViewModel::class.java)
    }

    override fun getVariableId(): Int {
        return com.cynonor.filinovel.BR.exchangeViewModel
    }

    override fun initView() {
        super.initView()
        TextViewUtils.setPopBoldStyle(binding.tvTitle)
        TextViewUtils.setPopMediumStyle(binding.tvDesc)
        // Focus comes first; the 200ms delay gives the window time to attach before the keyboard
        // is requested.
        binding.etExchangeCode.requestFocus()
        GnSchedulers.mainDelay({
            KeyboardUtils.showKeyboard(binding.etExchangeCode)
        }, 200L)
    }

    override fun initData() {
    }

    override fun onBusEvent(event: BusEvent?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        immersionBar.transparentBar().init()

        // Adjust-pan lets the window pan for the keyboard; the margin listener adds the extra
        // lift.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    companion object{
        /**
         * Starts the screen with an explicit intent and no extras.
         */
        fun launch(context: Context){
            val intent = Intent()
            intent.setClass(context, ExchangeActivity::class.java)
            context.startActivity(intent)
        }
    }

}
