/*
 * Shows cover records as OriginalCoverView rows and highlights the row at selectedPosition. Clicks
 * are reported with the cover url, record id, position and view.
 */
package com.cynonor.filinovel.ui.writer.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.common.utils.ListUtils
import com.cynonor.filinovel.model.Record
import com.cynonor.filinovel.view.OriginalCoverView

open class OriginalCoverAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var records: List<Record>? = null
    var selectedPosition = 0
    var itemClickListener: OnItemClickListener?=null

    fun setData(array: List<Record>) {
        records = array
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        // Returns 0 when ListUtils.isEmpty reports the list empty, so the size is read only
        // otherwise.
        return if (ListUtils.isEmpty(records)) 0 else records!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val record = records?.get(position)
        (holder as MyHolder).bind(record, position, selectedPosition)
        // The position is read from adapterPosition at click time. This handler moves
        // selectedPosition but notifies nothing, so highlights change only when rows are rebound.
        holder.itemView.setOnClickListener {
            selectedPosition = holder.adapterPosition
            // The listener is called only when the record has a non-null cover, though the
            // selection moves either way.
            record?.bookCover?.let {
                itemClickListener?.onItemClick(it, record.id, holder.adapterPosition, holder.itemView)

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyHolder(
            OriginalCoverView(
                parent.context
            )
        )
    }

    class MyHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView) {
            coverView = itemView as OriginalCoverView
        }

        val coverView: OriginalCoverView

        fun bind(mItemData: Record?, mPosition: Int, sPosition: Int) {
            // A null record or cover falls back to an empty cover value.
            var cover = mItemData?.bookCover ?: ""
            coverView.setCover(cover)
            if(mPosition == sPosition){
                coverView.showSelected()
            }else{
                coverView.showUnselected()

            }

        }

    }
    interface OnItemClickListener{
        fun onItemClick(url: String,coverId: Int,pos: Int, view: View)
    }
}
