/*
 * Drives the shelf's top toolbar: a tab strip, filter, menu and search icons, and a numeric badge.
 * Tab setup and dot visibility are forwarded to the tab strip, which binds to a ViewPager.
 * updateSignTag shows or hides the badge, and a nonzero value also shakes the filter icon. Each
 * click setter connects one icon to the caller's listener and reports the click to the analytics
 * auto-track helper. The class is open, so subclasses can reuse this layout.
 */
package com.cynonor.filinovel.ui.home.newshelf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ViewNewToolbarShelfBinding
import com.cynonor.filinovel.utils.AnimatorUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

open class NewToolbarShelfView : RelativeLayout {
    //控件获取：viewBinding
    private var binding: ViewNewToolbarShelfBinding? = null
    //全局上下文：context
    private var context: Context? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        this.context = context
        initView(attrs)
    }

    fun updateSignTag(num: Int) {
        // Posting defers the update to the badge's message queue, so it runs on the main thread
        // after pending layout work.
        binding?.signTag?.post {
            // Only exactly zero hides the badge; any other value shows it, e.g. 5 shows "+5" and
            // starts the shake.
            if (num == 0) {
                binding?.signTag?.visibility = GONE
            } else {
                binding?.signTag?.visibility = VISIBLE
                binding?.signTag?.text = "+" + num
                shakeFilterIcon()
            }
        }
    }

    private fun initView(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_new_toolbar_shelf, this, true
        )
    }

    interface MenuClickListener {
        fun onClick(v: View?)
    }

    interface SearchClickListener {
        fun onClick(v: View?)
    }

    interface FilterClickListener {
        fun onClick(v: View?)
    }

    fun setupTabs(mSelectIndex: Int, mViewPager: ViewPager, mTitleList: List<String>, mLayoutType: Int) {
        // Only the index, pager and titles reach the tab strip.
        binding?.tabShelf?.setupTabs(mSelectIndex, mViewPager, mTitleList)
    }

    fun shakeFilterIcon() {
        AnimatorUtils.setShakeAnimator(binding?.ivFilter, 1F, 1F, 10F, 2000L)
    }

    fun setDotVisibility(visibility: Int) {
        // Takes a View visibility constant and passes it straight to the tab strip.
        binding?.tabShelf?.setDotVisibility(visibility)
    }

    fun setOnFilterClickListener(listener: FilterClickListener?) {
        // A null listener returns early and leaves any earlier handler in place.
        if (listener == null) return
        binding?.ivFilter?.setOnClickListener { v: View ->
            listener.onClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun setOnMenuClickListener(listener: MenuClickListener?) {
        if (listener == null) return
        binding?.ivMenu?.setOnClickListener { v: View ->
            listener.onClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun setOnSearchClickListener(listener: SearchClickListener?) {
        if (listener == null) return
        binding?.ivSearch?.setOnClickListener { v: View ->
            listener.onClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
