/*
 * Wraps another adapter and appends one footer row that shows either loading or an end marker. The
 * row count is held apart from the wrapped adapter. It starts at 0 and changes only through
 * resetFooter and updateFooter. Positions below the wrapped item count go to the wrapped adapter,
 * and later positions get a footer type. Once a listener is set, scrolling tracks the last visible
 * row, and stopping on the footer requests more data.
 */
package com.cynonor.filinovel.ui.writer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynonor.filinovel.ui.writer.view.LoadMoreView

class CourseSearchAdapterWrapper(
    context: Context,
    val wrappedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    private val initialPageCount: Int,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the footer view types; the wrapped adapter must not use these values, or its rows
     * would be built as footers.
     */
    companion object {
        // Footer that shows loading and allows loading more data
        const val FOOTER_LOAD_MORE = 100000001
        // Footer that shows there is no more data
        const val FOOTER_NO_MORE = 100000002
    }

    private var lastVisiblePosition = 0
    private var footerState = FOOTER_LOAD_MORE
    private var totalItemCount = 0
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The count is itemCount plus one slot for the footer, e.g. 20 records give 21 rows with the
     * loading footer at position 20.
     */
    fun resetFooter(itemCount: Int) {
        footerState = FOOTER_LOAD_MORE
        totalItemCount = itemCount + 1
        notifyDataSetChanged()
    }

    /**
     * With isHide the count becomes itemCount - 1 and footerState is unchanged; otherwise the
     * footer switches to the end marker and the count is taken as given.
     */
    fun updateFooter(itemCount: Int, isHide: Boolean) {
        if(isHide){
            totalItemCount = itemCount-1
            notifyDataSetChanged()
            return
        }
        footerState = FOOTER_NO_MORE
        totalItemCount = itemCount
        notifyDataSetChanged()
    }

    /**
     * Attach a listener which will invoke when reaching the foot view.
     *
     * @param listener The listener of loading more data.
     * @return Self for chain call.
     */

    fun setLoadMoreListener(listener: OnLoadMoreListener): CourseSearchAdapterWrapper {
        // Only the first listener registers a scroll listener; later ones just replace the field
        // it reads, so scroll listeners are not stacked.
        val isFirstListener = loadMoreListener == null
        loadMoreListener = listener
        if (isFirstListener) addScrollListener()
        return this
    }

    /**
     * Adds a scroll listener that requests more data once the footer is reached.
     */
    fun addScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // This fires on every stop while the footer is reached, e.g. with 20 wrapped items
                // and row 20 last visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && footerState == FOOTER_LOAD_MORE
                    && lastVisiblePosition >= wrappedAdapter.itemCount
                ) {
                    if (loadMoreListener != null) {
                        loadMoreListener?.onLoadMore()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                layoutManager?.let {
                    // Only a LinearLayoutManager or a subclass updates the position; other
                    // managers leave it at its last value, which starts at 0.
                    if (it is LinearLayoutManager) {
                        lastVisiblePosition = it.findLastVisibleItemPosition()
                    }
                }
            }
        })
    }


    /**
     * Listening for data loading
     */
    fun interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private var loadMoreListener: OnLoadMoreListener? = null

    override fun getItemCount(): Int {
        return totalItemCount
    }


    /**
     * With initialPageCount 20 and 7 wrapped items, position 7 is the end marker whatever
     * footerState is; with 20 items, position 20 follows footerState.
     */
    override fun getItemViewType(position: Int): Int {
        // Fewer items than one page: show the end footer
        return if (position == wrappedAdapter.itemCount && wrappedAdapter.itemCount < initialPageCount) {
            FOOTER_NO_MORE
        } else if (position < wrappedAdapter.itemCount) {
            wrappedAdapter.getItemViewType(position)
        } else
            footerState
    }

    // FooterHolder
    class FooterHolder(view: View, handleType: Int) : RecyclerView.ViewHolder(view) {
        val loadMoreView = itemView as LoadMoreView

        /**
         * The footer mode is set once here and never in onBindViewHolder; RecyclerView pools
         * holders by view type, so a change of footerState yields a holder of the other type.
         */
        init {
            when (handleType) {
                //Currently in the "load more" stage
                FOOTER_LOAD_MORE -> {
                    loadMoreView.setLoadMore(true)
                }
                //Loaded
                FOOTER_NO_MORE -> {
                    loadMoreView.setLoadMore(false)

                }

            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FooterHolder -> {
            }
            else -> {
                // Data rows come first, so the position needs no offset.
                wrappedAdapter.onBindViewHolder(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (viewType) {
            FOOTER_LOAD_MORE -> {
                return FooterHolder(
                    LoadMoreView(parent.context),
                    FOOTER_LOAD_MORE
                )
            }
            FOOTER_NO_MORE -> {
                return FooterHolder(
                    LoadMoreView(parent.context),
                    FOOTER_NO_MORE
                )
            }
            else -> {
               return  wrappedAdapter.onCreateViewHolder(parent,viewType)
            }
        }
    }
}
