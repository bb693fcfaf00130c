/*
 * Binds each CommonSimpleSelectBean in the list to the view_item_common_select layout by passing
 * the whole bean to the data-binding model, so the layout itself decides which of the bean's
 * fields to show.
 */
package com.cynonor.filinovel.adapter

import android.content.Context
import com.cynonor.filinovel.R
import com.cynonor.filinovel.base.adapter.BaseBindingAdapter
import com.cynonor.filinovel.databinding.ViewItemCommonSelectBinding
import com.cynonor.filinovel.model.CommonSimpleSelectBean

class CommonSelectAdapter(context: Context?) : BaseBindingAdapter<CommonSimpleSelectBean, ViewItemCommonSelectBinding>(context) {

    override fun getLayoutId(position: Int): Int {
        return R.layout.view_item_common_select
    }

    override fun bindItem(binding: ViewItemCommonSelectBinding, item: CommonSimpleSelectBean, position: Int) {
        binding.model = item
    }

}
