package com.cynonor.filinovel.ui.home.newshelf.manager

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A list (0 horizontal, 1 vertical) that snaps the item nearest the centre to the centre and lets
 * an ItemTransformer restyle every item by its distance from the centre.
 */
class GalleryLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {

    interface ItemTransformer {
        /** fraction is 0 for the centred item and 1 (or -1) one item size away. */
        fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float)
    }

    private val snapHelper = LinearSnapHelper()
    private var recyclerView: RecyclerView? = null
    private var itemTransformer: ItemTransformer? = null
    private var initialPosition = 0

    fun attachToRecyclerView(recyclerView: RecyclerView, initialPosition: Int) {
        this.recyclerView = recyclerView
        this.initialPosition = initialPosition
        recyclerView.layoutManager = this
        recyclerView.clipToPadding = false
        snapHelper.attachToRecyclerView(recyclerView)
    }

    fun setItemTransformer(itemTransformer: ItemTransformer) {
        this.itemTransformer = itemTransformer
    }

    /** Adapter position of the item at the centre, or -1 while the list is empty. */
    fun currentPosition(): Int {
        val view = snapHelper.findSnapView(this) ?: return -1
        return getPosition(view)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val rv = recyclerView
        val first = getChildAt(0)
        if (rv != null && first != null) {
            // Half the free space as padding lets the first and the last item reach the centre.
            val horizontal = orientation == HORIZONTAL
            val pad = if (horizontal) (rv.width - first.width) / 2 else (rv.height - first.height) / 2
            if (pad > 0 && pad != (if (horizontal) rv.paddingLeft else rv.paddingTop)) {
                rv.post {
                    if (horizontal) rv.setPadding(pad, rv.paddingTop, pad, rv.paddingBottom)
                    else rv.setPadding(rv.paddingLeft, pad, rv.paddingRight, pad)
                    scrollToPosition(initialPosition)
                }
            }
        }
        transformItems()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        transformItems()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        transformItems()
        return scrolled
    }

    /** Scrolls until the item sits at the centre, where the snap keeps it. */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private fun transformItems() {
        val transformer = itemTransformer ?: return
        val horizontal = orientation == HORIZONTAL
        val center = (if (horizontal) width else height) / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val size = if (horizontal) child.width else child.height
            if (size == 0) continue
            val childCenter = if (horizontal) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            transformer.transformItem(this, child, (childCenter - center) / size)
        }
    }
}
