package com.cynonor.filinovel.ui.home.newshelf.manager

import android.view.View
import kotlin.math.abs
import kotlin.math.min

/**
 * Full size at the centre, shrinking to 80% one item away and staying there further out.
 */
class ScaleTransformer : GalleryLayoutManager.ItemTransformer {

    override fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float) {
        val scale = 1f - 0.2f * min(abs(fraction), 1f)
        item.pivotX = item.width / 2f
        item.pivotY = item.height / 2f
        item.scaleX = scale
        item.scaleY = scale
    }
}
