/*
 * Inflates its layout into itself once, as the view is built; setCover loads an image into it, and
 * showSelected and showUnselected toggle the selection mark. The view keeps no selected state, so
 * the caller keeps the mark in step.
 */
package com.cynonor.filinovel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ItemOriginalCoverViewBinding
import com.cynonor.filinovel.utils.ImageLoaderUtils

/**
 * One original cover of the generate-cover list, with the mark of the selected cover.
 */
class OriginalCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view at construction, so its children exist before any setter is called.
     */
    private val binding: ItemOriginalCoverViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_original_cover_view, this, true)

    fun setCover(url: String) {
        ImageLoaderUtils.with(context).loadUrlWithPlaceholder(url, binding.itemCover, R.drawable.default_cover)
    }

    fun showSelected() {
        binding.itemSelected.visibility = VISIBLE
    }

    fun showUnselected() {
        // GONE, not INVISIBLE, so the mark takes no space while unselected.
        binding.itemSelected.visibility = GONE
    }
}
