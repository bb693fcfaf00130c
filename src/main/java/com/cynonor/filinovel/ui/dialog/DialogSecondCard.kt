/*
 * Shows a centred, full-width dialog with a language-dependent image and a close text. The caller
 * supplies the close action through setCloseListener, which runs that action, dismisses the dialog
 * and records the click for analytics.
 */
package com.cynonor.filinovel.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.module.common.base.ui.BaseDialog
import com.module.common.utils.LanguageUtils
import com.cynonor.filinovel.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DialogSecondCard : BaseDialog {

    /*图片*/
    var imageView: ImageView? = null

    /*关闭*/
    var closeView: TextView? = null

    constructor(context: Context, module: String) : super(context, module)


    override fun initView() {
        val lang = LanguageUtils.getCurrentLanguage()
        // imageView is only assigned in initData, so if it is still null here the let block is
        // skipped and no image is set.
        imageView?.let {
            //图片
            if ("en" == lang) {
                //英文
                it.setImageResource(R.drawable.ic_secondcard_en)
            } else {
                it.setImageResource(R.drawable.ic_secondcard_flb)
            }
        }
    }


    override fun initData() {
        imageView = findViewById(R.id.imgview)
        closeView = findViewById(R.id.close)
    }

    override fun initListener() {
    }

    override fun adjustWindowSize() {
        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val attributes = window.attributes
            attributes.width = window.windowManager.defaultDisplay.width
            window.attributes = attributes
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_secondcard)
    }

    //外部点击监听
    fun setCloseListener(onClickListener: View.OnClickListener) {
        // Call this after initData has found closeView; before that, the listener is never
        // attached. The caller's callback runs before dismiss().
        closeView?.let {
            //设置外部点击监听
            it.setOnClickListener {
                onClickListener.onClick(it)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }


}
