/*
 * Drives the shelf's manage-mode toolbar: an exit icon, a select icon, a count label and a delete
 * icon. updateSelectedCount stores the current selection count and swaps the icons and label text.
 * The delete click handler reads that stored count at click time, so callers must keep calling
 * updateSelectedCount as the selection changes. Each setter connects one icon to the caller's
 * listener and reports the click to the analytics auto-track helper. Delete does not call its
 * listener directly; it hands it to a confirmation dialog's select callback.
 */
package com.cynonor.filinovel.ui.home.newshelf.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.module.common.utils.DimensionPixelUtil
import com.module.common.utils.TextViewUtils
import com.module.common.widgets.dialog.DialogCommonTwo
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ViewNewToolbarManagerBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NewToolbarManagerView : RelativeLayout {
    //控件获取：viewBinding
    private var binding: ViewNewToolbarManagerBinding? = null
    //全局上下文：context
    private var context: Context? = null
    //选中总数：int
    private var selectedCount : Int = 0

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        this.context = context
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_new_toolbar_manager, this, true
        )
        // Horizontal padding is 20dp on both sides, converted to pixels; vertical padding stays
        // zero.
        setPadding(DimensionPixelUtil.dip2px(context, 20), 0, DimensionPixelUtil.dip2px(context, 20), 0)
        TextViewUtils.setPopMediumStyle(binding?.tvNum)
    }

    interface ExitClickListener {
        fun onClick(v: View?)
    }

    interface SelectClickListener {
        fun onClick(v: View?)
    }

    interface DeleteClickListener {
        fun onClick(v: View?)
    }

    @SuppressLint("SetTextI18n")
    fun updateSelectedCount(num: Int, isAll: Boolean) {
        selectedCount = num
        if (num > 0) {
            if (isAll) {
                binding?.ivSelect?.setImageResource(R.drawable.ic_manager_selected_all)
            } else {
                binding?.ivSelect?.setImageResource(R.drawable.ic_manager_selected)
            }
            binding?.ivDelete?.setImageResource(R.drawable.ic_manager_delete_black)
            binding?.tvNum?.text = num.toString() + " " + context?.resources?.getString(R.string.str_manager_selected)
        } else {
            binding?.tvNum?.text = context?.resources?.getString(R.string.str_manager_select)
            binding?.ivSelect?.setImageResource(R.drawable.ic_manager_unselected)
            binding?.ivDelete?.setImageResource(R.drawable.ic_manager_delete_white)
        }
    }

    fun setOnDeleteClickListener(listener: DeleteClickListener?) {
        // A null listener returns early, so it cannot clear a handler set earlier.
        if (listener == null) return
        binding?.ivDelete?.setOnClickListener { v: View ->
            if (selectedCount > 0) {
                // Each click builds a new dialog, so no state carries over between clicks.
                val dialog = DialogCommonTwo(
                    getContext(),
                    Gravity.BOTTOM,
                    1
                )
                dialog.setOnSelectClickListener {
                    // The caller receives the delete icon's view, not a view from the dialog.
                    listener.onClick(v)
                }
                try {
                    // The stored count is inserted as text into the confirmation message.
                    dialog.showWithTexts(
                        String.format(
                            getContext().getString(R.string.str_delete_books), ""), String.format(getContext().getString(R.string.str_confirm_delete_books), "$selectedCount"), resources.getString(R.string.str_delete),
                        resources.getString(R.string.str_cancel)
                    )
                } catch (ignored: Exception) {

                }
            }
            // Reported on every click, whether or not the dialog was shown.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun setOnExitClickListener(listener: ExitClickListener?) {
        if (listener == null) return
        // ivBallot acts as the exit control.
        binding?.ivBallot?.setOnClickListener { v: View ->
            listener.onClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun setOnSelectClickListener(listener: SelectClickListener?) {
        if (listener == null) return
        binding?.ivSelect?.setOnClickListener { v: View ->
            listener.onClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
