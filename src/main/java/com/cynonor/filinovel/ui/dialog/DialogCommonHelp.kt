/*
 * Shows a centred, full-width dialog with a title, a text body and a close icon. onCreate sets the
 * layout, initData looks up the three views, and the setters write into them. A tap on the close
 * icon dismisses the dialog and records the click with the analytics helper.
 */
package com.cynonor.filinovel.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.module.common.base.ui.BaseDialog
import com.module.common.utils.TextViewUtils
import com.cynonor.filinovel.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * A centred help dialog: a rule title and its text. Set them after show(), once the views exist.
 */
class DialogCommonHelp(context: Context, name: String) :
    BaseDialog(context, name) {

    var titleView: TextView? = null
    var descView: TextView? = null
    var closeView: ImageView? = null

    override fun initView() {}
    /**
     * Until these lookups run, the view fields stay null, and setRuleTitle or setRuleText silently
     * do nothing.
     */
    override fun initData() {
        titleView = findViewById(R.id.tvTitle)
        descView = findViewById(R.id.tvDesc)
        closeView = findViewById(R.id.ivClose)
        TextViewUtils.setPopSemiBold(titleView)
    }


    fun setRuleTitle(title: String?) {
        titleView?.text = title
    }

    fun setRuleText(text: String?) {
        descView?.text = text
    }

    override fun initListener() {
        closeView?.setOnClickListener { v ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun adjustWindowSize() {
        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val attributes = window.attributes
            // Width is set to the full display width; height is left as it was.
            attributes.width = window.windowManager.defaultDisplay.width
            window.attributes = attributes
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_help)
    }
}
