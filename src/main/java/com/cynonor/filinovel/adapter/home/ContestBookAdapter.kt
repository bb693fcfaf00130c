/*
 * Binds each contest book to its list cell, loads the cover with rounded corners and sends an
 * exposure log entry every time the item is bound. setColumn stores the column type, id, name and
 * position, and reportClick copies them into each log entry. Call setColumn before items are
 * bound, or the empty defaults and type 0 are logged.
 */
package com.cynonor.filinovel.adapter.home

import android.content.Context
import com.module.common.log.FnLog
import com.module.common.utils.DimensionPixelUtil
import com.module.common.utils.TimeUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.base.adapter.BaseBindingAdapter
import com.cynonor.filinovel.databinding.ViewItemContestBookBinding
import com.cynonor.filinovel.model.ContestActivityItemBean
import com.cynonor.filinovel.utils.ImageLoaderUtils

class ContestBookAdapter(context: Context?) :
    BaseBindingAdapter<ContestActivityItemBean, ViewItemContestBookBinding>(context) {
    private var columnType: Int = 0
    private var columnId: String=""
    private var columnName: String=""
    private var columnPos: String=""
    override fun getLayoutId(viewType: Int): Int = R.layout.view_item_contest_book

    private fun reportClick(actionType:String,taskInfo: ContestActivityItemBean,position: Int){

        val promotionType: Int
        val pageType:String
        // A column type of 0 logs page type "2", and any other value logs "1".
        if(columnType==0){
            pageType ="2"
        }else {
            pageType ="1"
        }

        // Books without promotion info log a promotion type of 0.
        promotionType = if (taskInfo.promotionInfo!=null){
            taskInfo.promotionInfo!!.promotionType
        }else 0

        // The arguments are positional. The adapter position is logged as a string, and the date
        // is taken when the item is bound.
        FnLog.getInstance()
            .logExposureDetailed(
                "zwhd",
                actionType,
                "contest",
                "contest",
                "0",
                columnId,
                columnName,
                columnPos,
                taskInfo.bookId,
                taskInfo.bookName,
                position.toString(),
                "BOOK",
                pageType,
                TimeUtils.getFormatDate(),
                null,
                null,
                null,
                null,
                null,
                null,
                promotionType.toString(),
                null
            )


    }
    override fun bindItem(binding: ViewItemContestBookBinding, item: ContestActivityItemBean, position: Int) {
        binding.setModel(item)
        ImageLoaderUtils.with(context).loadRoundedUrl(
            item.cover, binding.bookViewCover,
            DimensionPixelUtil.dip2px(
                context, 8
            ), R.drawable.default_cover
        )
        // Logging runs inside bindItem, so each rebind of a recycled cell logs the same book again
        // with action "1".
        reportClick("1",item,position)
    }

    fun setColumn(
        type: Int,
        column_id: String,
        column_name: String,
        column_pos: String
    ) {
        this.columnType = type
        this.columnId = column_id
        this.columnName = column_name
        this.columnPos = column_pos
    }

}
