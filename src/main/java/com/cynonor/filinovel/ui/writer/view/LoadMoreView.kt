/*
 * A LinearLayout that inflates the loading-row layout into itself at construction. Callers show a
 * looping animation, or hide and stop it, through setLoadMore. The binding is public, so callers
 * can also reach the row's views directly.
 */
package com.cynonor.filinovel.ui.writer.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ItemOriginalLoadingViewBinding

class LoadMoreView @JvmOverloads constructor(mContext: Context) :
    LinearLayout(mContext) {

    private val context: Context = mContext

    var binding: ItemOriginalLoadingViewBinding? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_original_loading_view, this, true
        )
    }

    /**
     * Passing true makes the row visible and reloads the animation asset on every call before
     * looping it. Passing false hides the row with GONE, so it takes no space, and cancels
     * playback.
     */
    fun setLoadMore(isLoading: Boolean) {
        if (isLoading) {
            binding?.viewLoading.let {
                it?.visibility = View.VISIBLE
                binding?.viewLoading?.setAnimation("more_loading.json")
                binding?.viewLoading?.loop(true)
                binding?.viewLoading?.playAnimation()
            }
        } else {
            binding?.viewLoading.let {
                it?.visibility = View.GONE
                binding?.viewLoading?.cancelAnimation()
            }
        }
    }
}
