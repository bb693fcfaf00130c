/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a title and a vertical list.
 * Its root layout is driven by a BottomSheetBehavior. The sheet opens expanded. When it settles
 * collapsed or half-expanded, it is pushed to hidden, and reaching hidden dismisses the dialog. So
 * dragging the sheet down closes the dialog instead of leaving it partly open. initView looks
 * views up by id, so it relies on setContentView in onCreate having already loaded the layout.
 */
package com.cynonor.filinovel.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.module.common.base.ui.BaseDialog
import com.cynonor.filinovel.R
import com.cynonor.filinovel.view.common.NRRecyclerView

class CommonBottomSelectDialog(context: Context) : BaseDialog(context) {



    private lateinit var mClDialog:ConstraintLayout
    private lateinit var mTitle:TextView
    private lateinit var mRcSelect:NRRecyclerView

    private lateinit var viewBar:View


   private var titleText:String?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_select)
    }

    /**
     * Pins the window to the bottom edge, removes the decor view's padding and sets the width to
     * the full display width. The height keeps whatever the window attributes already held.
     */
    override fun adjustWindowSize() {
        val dialogWindow = window
        dialogWindow?.let {
            val lp = dialogWindow.attributes
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.decorView.setPadding(0, 0, 0, 0)

            // 获取默认显示
            val display = dialogWindow.windowManager.defaultDisplay
            // 调整宽度
            lp.width = display.width
            dialogWindow.attributes = lp
        }

    }

    override fun initView() {
        // Each `!!` throws at once if the layout has no view with that id.
        mClDialog = findViewById<ConstraintLayout>(R.id.cl_dialog)!!
        mTitle = findViewById<TextView>(R.id.title)!!
        viewBar = findViewById<View>(R.id.viewBar)!!
        mRcSelect = findViewById<NRRecyclerView>(R.id.rcSelect)!!
        // Must run after mClDialog is assigned on the line above, because the behavior is read
        // from that view.
        initBottomSheet()
        // titleText is copied into the title only here. A null value leaves the title empty.
        mTitle.text = titleText
        mRcSelect.layoutManager = LinearLayoutManager(mContext)

    }


    private fun initBottomSheet() {
        // `from` throws IllegalArgumentException unless mClDialog sits in a CoordinatorLayout and
        // carries a BottomSheetBehavior, so the dialog layout has to provide both.
        val behavior = BottomSheetBehavior.from<View>(mClDialog)
        behavior.state = STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    STATE_DRAGGING-> {

                    }
                    STATE_COLLAPSED ,STATE_HALF_EXPANDED->  {
                        // Once the sheet actually reaches hidden, the callback fires again and the
                        // STATE_HIDDEN branch dismisses the dialog.
                        behavior.state = STATE_HIDDEN
                    }
                    STATE_EXPANDED ->   {


                    }
                    STATE_HIDDEN -> {
                        dismiss()
                    }
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun show() {
        super.show()

    }

}
