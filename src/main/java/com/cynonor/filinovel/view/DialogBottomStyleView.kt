/*
 * A BaseDialog with a title, a description and two buttons, which is filled and shown through
 * showDialog. The layout is set during construction, initData looks up the four text views and
 * initListener wires the buttons. Both initListener and showDialog dereference those views with
 * !!, so initData must have run before either. Confirm reports to the OnSelectClickListener and
 * cancel reports to cancelListener.
 */
package com.cynonor.filinovel.view

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.module.common.base.ui.BaseDialog
import com.module.common.utils.TextViewUtils
import com.cynonor.filinovel.R

class DialogBottomStyleView(context: Context) : BaseDialog(context) {

    var titleView: TextView? = null
    var descView: TextView? = null
    var confirmView: TextView? = null
    var cancelView: TextView? = null
    private var selectClickListener: OnSelectClickListener? = null
    var cancelListener: OnCancelListener? = null

    init {

        setContentView(R.layout.dialog_bottom_view)
    }

    override fun initView() {

    }

    override fun initData() {
        titleView = findViewById(R.id.dialog_title)
        descView = findViewById(R.id.dialog_desc)
        cancelView = findViewById(R.id.dialog_cancel)
        confirmView = findViewById(R.id.dialog_confirm)
    }


    override fun initListener() {

        // The dialog is dismissed only when a select listener is registered. With none set,
        // tapping confirm leaves the dialog open.
        confirmView!!.setOnClickListener {
            selectClickListener?.let {
                selectClickListener?.onConfirm()
                dismiss()
            }
        }

        // Cancel dismisses the dialog whether or not cancelListener is set.
        cancelView!!.setOnClickListener {

            cancelListener?.let {
                cancelListener?.cancel()
            }

            dismiss()
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
    }


    interface OnSelectClickListener {
        fun onConfirm()
    }


    interface OnCancelListener {
        fun cancel()
    }

    fun setSelectClickListener(selectClickListener: OnSelectClickListener?) {
        this.selectClickListener = selectClickListener
    }


    /**
     * Centers the description and applies the bold, regular and medium text styles with the given
     * strings, then shows the dialog. Register a listener with setSelectClickListener beforehand
     * so the confirm tap has a target.
     */
    fun showDialog(title: String?, content: String?, btnName: String?, cancelName: String?) {

        descView!!.gravity = Gravity.CENTER
        TextViewUtils.setPopBoldStyle(titleView, title)
        TextViewUtils.setPopRegularStyle(descView, content)
        TextViewUtils.setPopMediumStyle(confirmView, btnName)
        TextViewUtils.setPopMediumStyle(cancelView, cancelName)

        show()

    }


}
