/*
 * Binds a list of RecommendBookVo to rows that show a cover image, and reports taps to an optional
 * listener. setItems replaces the whole list and redraws every row. Each row's click handler
 * passes its position and view to the listener, then records the click with the Sensors Data
 * tracker.
 */
package com.cynonor.filinovel.ui.home.newshelf.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynonor.filinovel.R
import com.cynonor.filinovel.model.RecommendBookVo
import com.cynonor.filinovel.utils.ImageLoaderUtils
import com.cynonor.filinovel.view.BookImageView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OperationListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(pos: Int, view: View)
    }

    /**
     * It starts empty, so getItemCount is 0 until setItems replaces it.
     */
    private var items: List<RecommendBookVo> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null

    fun setItems(array: List<RecommendBookVo>) {
        items = array
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyHolder).bind(items[position])
        // The listener is read when the tap happens, so a listener set after binding still gets
        // clicks. If no listener is set, only the tracking call runs.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position, holder.itemView)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_operation_view, parent, false)
        return MyHolder(view)
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(recommendBookVo: RecommendBookVo) {
            // The cover view is looked up on every bind and not kept in the holder.
            val mCoverIv: BookImageView = itemView.findViewById<BookImageView>(R.id.iv_b_cover)!!
            ImageLoaderUtils.with().loadImage(recommendBookVo.cover, mCoverIv)
        }
    }

}
