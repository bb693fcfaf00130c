/*
 * Builds one RechargeBannerStyle2 view per SubPaymentListModel in the list and keeps the selection
 * as the `selected` flags on those shared data items. Tapping an item's arrow changes those flags
 * and then redraws the whole list, so every view re-reads its item's flag when it is bound again.
 */
package com.cynonor.filinovel.adapter

import android.view.View
import com.module.common.base.listener.GNClickListener
import com.module.common.utils.ListUtils
import com.cynonor.filinovel.base.BaseGnAdapter
import com.cynonor.filinovel.base.BaseGnViewHolder
import com.cynonor.filinovel.model.SimpleChapterInfo
import com.cynonor.filinovel.model.SubPaymentListModel
import com.cynonor.filinovel.view.recharge.RechargeBannerStyle2

class RechargeBannerStyle2Adapter : BaseGnAdapter<List<SubPaymentListModel>>() {
    private var pageSource:String?=null
    private var chapterInfo: SimpleChapterInfo?=null
    private var bookPosition = 0
    private var bannerRatio = 0f
    /**
     * Index of the last arrow tap. It starts at 0, so the first tap on item 0 flips that item's
     * flag instead of clearing the other items.
     */
    private var selectedPosition = 0

    private var sourceType:String?=null


    /**
     * Each view is set up once, when it is created, with the values these fields hold at that
     * moment. A later change to a field reaches only views created after the change.
     */
    override fun createView(viewType: Int): View {
        val style = RechargeBannerStyle2(activity)
        style.setup(bookPosition,pageSource,chapterInfo,bannerRatio,sourceType)
        return style
    }


    override fun bindViewHolder(holder: BaseGnViewHolder<View>, position: Int) {
        val itemView = holder.view
        if(itemView is RechargeBannerStyle2){
            // `!!` throws if the data list is null when a row is bound.
            val subPaymentListModel = getData()!![position]
            itemView.bindData(subPaymentListModel,position)
            itemView.setOnArrowListener(object :GNClickListener{
                override fun onItemClick(view: View, t: Any, branch: Int) {
                    if(ListUtils.isEmpty(getData())) return
                    // Example: item 0 is selected and the user taps item 2. Every flag is cleared
                    // and item 2 is set. Tapping item 2 again only flips its flag, so it becomes
                    // unselected.
                    if(selectedPosition != position){
                        for((_,item)in getData()!!.withIndex()){
                            item.selected = false
                        }
                        getData()!![position].selected = true
                    }else{
                        getData()!![position].selected = !getData()!![position].selected
                    }
                    selectedPosition = position
                    // The listener captured `position` when the row was bound. Rebinding every row
                    // keeps each listener and each view's selected look in step with the data.
                    notifyDataSetChanged()
                }
            })
        }
    }
}
