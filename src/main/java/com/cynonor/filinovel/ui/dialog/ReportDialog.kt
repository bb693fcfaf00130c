/*
 * Shows a bottom-anchored action sheet whose rows depend on style. Style 0 shows report and
 * cancel, style 1 adds a divider and a "hide comments" row, and style 2 swaps report for a "cancel
 * hide comments" row. Each tap is forwarded to ReportListener and the dialog never dismisses
 * itself. The hide row picks its callback from style at tap time.
 */
package com.cynonor.filinovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.module.common.base.ui.BaseDialog
import com.cynonor.filinovel.R
import com.cynonor.filinovel.listener.ReportListener

/**
 * report dialog
 */
class ReportDialog(
    var style:Int,
    context: Activity,
    private val reportListener: ReportListener
) : BaseDialog(context) {
    init {
        setContentView(R.layout.dialog_report)
        updateVisibility()
    }

    /**
     * Each view field stays null until initView looks it up, so every access is null-safe.
     */
    var reportView:TextView ?= null
    var cancelView:TextView ?= null
    var hideCommentsView:TextView ?= null
    var dividerLine: ImageView ?= null

    override fun initData() {
    }

    override fun initView() {
        reportView = findViewById(R.id.tv_report)
        cancelView = findViewById(R.id.tv_cancel)
        dividerLine = findViewById(R.id.img_line)
        hideCommentsView = findViewById(R.id.tv_hide_comments)
    }

    override fun initListener() {
        cancelView?.setOnClickListener {
            reportListener.cancel()
        }
        reportView?.setOnClickListener {
            reportListener.onReport();
        }
        hideCommentsView?.setOnClickListener {
            // The label decides the callback: style 1 ("hide comments") calls onHideComments, and
            // style 2 ("cancel hide comments") calls onUnhideComments. Style 0 keeps this view GONE and
            // has no branch.
            when(style){
                // Matches the "hide comments" label set by updateVisibility for style 1.
                1 ->{
                    reportListener.onHideComments()

                }
                2 ->{
                    reportListener.onUnhideComments();
                }
            }
        }
    }

    override fun adjustWindowSize() {
        val window = getWindow()
        if (window != null) {
            // Gravity BOTTOM with full display width makes the dialog span the screen's lower
            // edge.
            window.setGravity(Gravity.BOTTOM)
            val params = window.getAttributes()
            params.width = window.getWindowManager().getDefaultDisplay().getWidth()
            window.setAttributes(params)
        }
    }


    /**
     * Re-applies row visibility and the hide-row label from style; call it after changing style so
     * the rows match what the click handler will do. A style other than 0, 1 or 2 matches no
     * branch and leaves every view as it is.
     */
    fun updateVisibility(){
        when(style){
            0 ->{
                reportView?.visibility = View.VISIBLE
                cancelView?.visibility = View.VISIBLE
                dividerLine?.visibility = View.GONE
                hideCommentsView?.visibility = View.GONE
            }
            1 ->{
                reportView?.visibility = View.VISIBLE
                cancelView?.visibility = View.VISIBLE
                dividerLine?.visibility = View.VISIBLE
                hideCommentsView?.visibility = View.VISIBLE
                hideCommentsView?.setText(R.string.str_hide_comments)
            }
            2 ->{
                cancelView?.visibility = View.VISIBLE
                hideCommentsView?.visibility = View.VISIBLE
                // Style 2 hides the report row, so the sheet shows only the unhide and cancel
                // rows.
                reportView?.visibility = View.GONE
                dividerLine?.visibility = View.GONE
                hideCommentsView?.setText(R.string.str_cancel_hide_comments)
            }
        }
    }



}
