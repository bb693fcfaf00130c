/*
 * Supplies chapter records to ChapterListView rows. The selected position and contract status are
 * passed in when each row is built, and the record at each position is passed in when the row is
 * bound.
 */
package com.cynonor.filinovel.ui.writer.adapter

import android.content.Context
import android.view.View
import com.cynonor.filinovel.base.BaseGnAdapter
import com.cynonor.filinovel.base.BaseGnViewHolder
import com.cynonor.filinovel.ui.writer.view.ChapterListView
import com.cynonor.filinovel.viewmodels.WritingChapterModel

class ChapterListAdapter(context: Context?, mData: MutableList<out WritingChapterModel.ChaptersBean.RecordsBean>?):
    BaseGnAdapter<MutableList<out WritingChapterModel.ChaptersBean.RecordsBean>>(context, mData) {

    var selectedPosition: Int = 0
    var contractStatus: String? = null

    /**
     * Rows whose view is not a ChapterListView are skipped.
     */
    override fun bindItem(holder: BaseGnViewHolder<View>, pos: Int) {
        (holder.contentView as? ChapterListView)?.bindData(data?.get(pos),pos)
    }

    /**
     * Neither setter below notifies the list, so their values reach only rows built after the
     * call.
     */
    override fun createItemView(viewType: Int): View {
        return ChapterListView(context, selectedPosition,contractStatus)
    }

    fun updateSelectedPosition(pos: Int) {
        selectedPosition = pos
    }

    fun updateContractStatus(contractStatus: String) {
        this.contractStatus = contractStatus
    }

}
