/*
 * A FrameLayout that inflates the empty-shelf layout into itself through data binding and keeps
 * the binding for callers.
 */
package com.cynonor.filinovel.ui.home.newshelf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ViewNewShelfEmptyBinding

class NewShelfEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: ViewNewShelfEmptyBinding? = null
    /**
     * This keeps its own context, set in init before initView runs, and initView inflates with it.
     */
    private var context: Context

    init {
        this.context = context
        initView(attrs)
    }

    fun initView(attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_new_shelf_empty, this, true)

    }

}
