/*
 * Shows a top bar for a book screen whose close button finishes the host Activity and logs a click
 * event. setTitleInfo sets the title text and stores the book id and name that the click log
 * sends, so it should run before the user can tap close; until then both are logged as null.
 * setToolBar switches the close icon and title to white.
 */
package com.cynonor.filinovel.view.reader

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.module.common.log.FnLog
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ItemPushBookTopViewBinding
import com.cynonor.filinovel.utils.CompatUtils

class PushBookTopView : FrameLayout {
    var binding: ItemPushBookTopViewBinding? = null
    var bookId: String? = null
    var bookName: String? = null

    constructor(context: Context) : super(context) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView(context)
    }

    /**
     * Scales only the alpha channel and keeps RGB; for example, an opaque colour (alpha 255) with
     * alpha 0.5 gives 127, since toInt truncates 127.5.
     */
    fun applyAlpha(color: Int, alpha: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val newAlpha = (Color.alpha(color) * alpha).toInt()
        return Color.argb(newAlpha, red, green, blue)
    }

    fun inflateView(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_push_book_top_view,
            this, true
        )
        setupListener()
    }

    fun setupListener() {
        if (binding != null) {
            if (binding!!.back != null) {
                // The cast requires an Activity context; finish is skipped if the Activity is
                // already finishing, but the click is logged either way.
                binding!!.back!!.setOnClickListener { v: View? ->
                    val context = getContext() as Activity
                    if (!context.isFinishing) {
                        (getContext() as Activity).finish()
                    }
                    val map = java.util.HashMap<String, Any?>()
                    map["bid"] = bookId
                    map["bookName"] = bookName
                    FnLog.getInstance().logClick("wltcy", "wltcgb", null, map)
                }
            }
        }
    }

    fun setTitleInfo(titleName: String?, bid: String?, bookName: String?) {
        bookId = bid
        this.bookName = bookName
        if (binding != null && binding!!.titleName != null) {
            binding!!.titleName!!.text = titleName
        }
    }

    /**
     * Unlike setTitleInfo, this dereferences both views with !!, so it only returns quietly when
     * the binding itself is null.
     */
    fun setToolBar(themeType: Int) {
        if (binding == null) return
        binding!!.back!!.setImageResource(R.drawable.ic_push_book_close_white)
        binding!!.titleName!!.setTextColor(CompatUtils.getColor(R.color.white))
    }
}
