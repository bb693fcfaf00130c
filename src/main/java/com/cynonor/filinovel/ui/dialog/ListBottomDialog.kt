/*
 * Shows a bottom list dialog of icon-and-text rows and reports taps by position. The binding is
 * inflated and set as content in the constructor, initView wires a vertical RecyclerView to the
 * inner adapter, and showList fills the adapter and shows the dialog. Each row tap goes to the
 * listener stored on the dialog, which the adapter can read because it is an inner class.
 */
package com.cynonor.filinovel.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.module.common.base.ui.BaseDialog
import com.module.common.utils.ListUtils
import com.module.common.utils.TextViewUtils
import com.cynonor.filinovel.databinding.DialogListBottomBinding
import com.cynonor.filinovel.model.TagIconModel
import com.cynonor.filinovel.view.TagIconItemView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ListBottomDialog(context: Context?) : BaseDialog(context) {
    var binding: DialogListBottomBinding? = null
    var adapter: ListBottomAdapter? = null
    var itemClickListener: OnItemClickListener? = null

    init {
        binding = DialogListBottomBinding.inflate(layoutInflater)
        // Setting the content here means the views exist before show(), unlike dialogs that set
        // their layout in onCreate.
        binding?.root?.let { setContentView(it) }
    }

    override fun initView() {
        TextViewUtils.setPopSemiBold(binding?.tvDialogTitle)

        adapter = ListBottomAdapter(context)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.rlDialogList?.layoutManager = linearLayoutManager
        binding?.rlDialogList?.adapter = adapter
    }

    override fun initData() {}

    override fun initListener() {
        binding?.rootDialogOut?.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun showList(title: String?, list: MutableList<TagIconModel>?, listener: OnItemClickListener?) {
        // Returns without doing anything when the list is null or empty, no listener is given, or
        // the dialog is already showing, so a second call while it is open does not replace the
        // list.
        if (ListUtils.isEmpty(list) || listener == null || isShowing) {
            return
        }
        this.itemClickListener = listener
        binding?.tvDialogTitle?.text = title
        // adapter is created in initView, so initView must have run before showList, or this
        // throws.
        adapter!!.setItems(list)
        show()
    }


    inner class ListBottomAdapter(context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var context: Context? = null
        private var items: MutableList<TagIconModel>

        init {
            this.context = context
            this.items = ArrayList()
        }

        fun setItems(models: MutableList<TagIconModel>?) {
            // An empty or null list leaves the previous items in place rather than clearing them.
            if (ListUtils.isEmpty(models)) {
                return
            }
            items.clear()
            items.addAll(models!!)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return if (ListUtils.isEmpty(items)) 0 else items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val item = items[position]
            (holder as ItemViewHolder).bind(item)
            // The listener receives position as it was when this row was bound; for example,
            // tapping the third row reports 2.
            holder.itemView.setOnClickListener {
                itemClickListener?.onItemClick(it, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Create the item view in code
            val itemView = TagIconItemView(parent.context)


            // Return a new holder instance
            return ItemViewHolder(itemView)
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(
            itemView
        ) {
            /**
             * The cast holds because onCreateViewHolder only ever builds TagIconItemView rows.
             */
            var tagIconView: TagIconItemView? = itemView as TagIconItemView?

            fun bind(item: TagIconModel?) {
                if (item == null) {
                    return
                }
                if (tagIconView != null) {
                    tagIconView!!.setData(item.resId, item.msg, item.isNew)
                }
            }
        }
    }

    /**
     * As a fun interface, it can be given as a Kotlin lambda.
     */
    fun interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int)
    }
}
