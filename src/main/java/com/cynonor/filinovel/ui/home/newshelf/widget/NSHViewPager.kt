/*
 * A ViewPager whose height follows the current page's fragment and whose swiping can be turned
 * off. onMeasure gets the current page, measures its view with no height limit, then measures the
 * pager at exactly that height. scrollable, changed through setScrollable, decides whether the
 * touch methods pass events on to ViewPager.
 */
package com.cynonor.filinovel.ui.home.newshelf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

class NSHViewPager : ViewPager {
    /**
     * When false, onInterceptTouchEvent returns false and onTouchEvent takes events without
     * changing pages.
     */
    private var scrollable: Boolean = true

    constructor(context: Context?): super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet?): super(context!!, attrs) {}

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (scrollable) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    /**
     * 按当前页面Fragment的高度测量ViewPager
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSize = 0
        val position = currentItem
        val adapter =
            adapter!!
        // Every page is expected to be a Fragment, and an adapter must be set before the first
        // measure.
        val fragment = adapter.instantiateItem(this, position) as Fragment
        // Commit the page now: otherwise the populate in super.onMeasure adds the same fragment again.
        adapter.finishUpdate(this)
        val view = fragment.view
        // Until the fragment's view exists, the height stays 0.
        if (view != null) {
            //宽度沿用父级的测量规格，高度不做限制
            val heightSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            //测量当前View，确保可以正确的获取到高度
            view.measure(widthMeasureSpec, heightSpec)
            heightSize = view.measuredHeight
        }

        //指定为EXACTLY模式，直接使用上面获取到的高度值
        heightSize = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSize)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (scrollable) {
            super.onTouchEvent(ev)
        } else {
            // Returning true takes the gesture, so it does not reach views behind the pager.
            true
        }
    }

    /**
     * 设置是否可以滚动，默认为可以滑动
     */
    fun setScrollable(isScroll: Boolean) {
        this.scrollable = isScroll
    }
}
