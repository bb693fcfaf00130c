/*
 * Shows a rating prompt that cannot be dismissed by back or outside touch and sits centered at
 * full display width. A rating above zero switches the subtitle to its active colours, and tapping
 * the subtitle then sends the rating to PraiseListener.onPraise. Tapping the subtitle with no
 * rating shows a toast instead. The close icon calls PraiseListener.cancel. The dialog never
 * dismisses itself.
 */
package com.cynonor.filinovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import com.module.common.base.ui.BaseDialog
import com.module.common.toast.ToastAlone
import com.module.common.utils.DimensionPixelUtil
import com.cynonor.filinovel.R
import com.cynonor.filinovel.listener.PraiseListener

/**
 * praise dialog
 */
class PraiseDialog(context: Activity,module:String,
    private val praiseListener: PraiseListener,

    ) : BaseDialog(context,module) {
    init {
        setContentView(R.layout.dialog_praise)
    }

    var ratingBar:AppCompatRatingBar ?= null
    var closeButton:ImageView ?= null
    var subtitle:TextView ?= null
    var rootLayout:RelativeLayout ?= null
    var likeText:TextView ?= null

    override fun initData() {
        // Only the close icon and the subtitle reach the listener, so the caller decides when the
        // dialog goes away.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun initView() {
        ratingBar = findViewById(R.id.ratingBar)
        closeButton = findViewById(R.id.img_close)
        subtitle = findViewById(R.id.tv_subtitle)
        rootLayout = findViewById(R.id.rel_all)
        likeText = findViewById(R.id.tv_like_goodnovel)
        // Starts unrated so the subtitle stays in its inactive style until the user picks a star.
        ratingBar?.rating = 0f
        val rootParams = rootLayout?.layoutParams;
        rootParams?.width  = ViewGroup.LayoutParams.MATCH_PARENT
        // Height depends on how many lines the text wraps to, known only after layout
        likeText?.post {
            // Two or more wrapped lines give a 280dp root; one line gives 256dp.
            if (likeText?.lineCount!! > 1) {
                rootParams?.height = DimensionPixelUtil.dip2px(context, 280)
                rootLayout?.setLayoutParams(rootParams)
            } else {
                rootParams?.height = DimensionPixelUtil.dip2px(context, 256)
                rootLayout?.setLayoutParams(rootParams)
            }
            likeText?.setTextColor(context.resources.getColor(R.color.color_100_18050F))
        }
    }

    override fun initListener() {
        closeButton?.setOnClickListener {
            praiseListener.cancel()
        }

        subtitle?.setOnClickListener {
            // A zero rating is rejected here, not in the rating listener. A fractional rating is
            // truncated, so 3.5 is sent as 3.
            if (ratingBar!!.rating > 0f)
                praiseListener.onPraise(ratingBar!!.rating.toInt());
            else
                ToastAlone.showShort(context.resources.getString(R.string.str_please_rate))
        }
        // Only restyles the subtitle; submitting still needs a tap on it.
        ratingBar?.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating > 0f) {
                subtitle?.setBackgroundResource(R.drawable.shape_praise_bottom_bg2)
                subtitle?.setTextColor(context.resources.getColor(R.color.color_100_ffffff))
            } else {
                subtitle?.setBackgroundResource(R.drawable.shape_praise_bottom_bg)
                subtitle?.setTextColor(context.resources.getColor(R.color.color_100_B0B7BD))
            }
        }
    }

    override fun adjustWindowSize() {
        val window = getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val params = window.getAttributes()
            // Width is the full display width in pixels, overriding the layout's own width.
            params.width = window.getWindowManager().getDefaultDisplay().getWidth()
            window.setAttributes(params)
        }
    }


}
