/*
 * Wraps another RecyclerView adapter and places extra fixed views before and after its items, each
 * marked by its own view type. Positions are split three ways: indices below the header count map
 * to headerItems, the last footer-count indices map to footerItems, and everything between is
 * shifted down by the header count and handed to the wrapped adapter. The registered data observer
 * does the reverse shift and adds the header count to change notices coming from the wrapped
 * adapter. View creation and the recycling and attach callbacks are routed by holder type:
 * HeaderViewHolder instances stay here and every other holder goes to the wrapped adapter.
 */
package com.cynonor.filinovel.view.pulllRecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Extra views shown before the wrapped items, in list order; a position below getHeaderCount()
     * reads the entry at that same index.
     */
    public final List<ItemInfo> headerItems = new ArrayList<>();
    /**
     * Extra views shown after the wrapped items; getItemViewType indexes this list by position
     * minus the header count minus the wrapped count.
     */
    public final List<ItemInfo> footerItems = new ArrayList<>();

    /**
     * May be null; the constructor, getItemCount and the RecyclerView attach and detach hooks all
     * check for null before using it.
     */
    public RecyclerView.Adapter wrappedAdapter;

    /**
     * Forwards change notices from the wrapped adapter after adding the header count, so with 2
     * headers an insert at wrapped position 3 is announced at position 5.
     */
    public RecyclerView.AdapterDataObserver dataObserver =
            new RecyclerView.AdapterDataObserver() {

                @Override
                public void onChanged() {
                    // A full change in the wrapped data is passed on as a full change of this
                    // adapter, since positions cannot be mapped without ranges.
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    super.onItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
                }
            };

    /**
     * Registers dataObserver on the wrapped adapter so that its later notifications are translated
     * into this adapter's positions; a null adapter is stored without registering anything.
     */
    public HeaderAdapter(RecyclerView.Adapter adapter) {
        wrappedAdapter = adapter;
        if (wrappedAdapter != null) {
            wrappedAdapter.registerAdapterDataObserver(dataObserver);
        }
    }

    /**
     * A fresh random view type lets onCreateViewHolder find this exact view again through
     * findItemView.
     */
    public void addHeaderView(View view) {
        addHeaderItem(view, generateViewType());
    }

    public final void addHeaderItem(View view, int type) {
        ItemInfo item = new ItemInfo();
        item.view = view;
        item.viewType = type;
        footerItems.add(item);
        notifyDataSetChanged();
    }

    /**
     * Uses the same random-type scheme as addHeaderView.
     */
    public void addFooterView(View view) {
        addFooterItem(view, generateViewType());
    }

    public final void addFooterItem(View view, int type) {
        ItemInfo item = new ItemInfo();
        item.view = view;
        item.viewType = type;
        headerItems.add(item);
        notifyDataSetChanged();
    }

    /**
     * Pairs a fixed view with the view type that identifies it; onCreateViewHolder looks views up
     * by that type.
     */
    public class ItemInfo {
        public View view;
        public int viewType;
    }

    /**
     * Searches headerItems and then footerItems for the first entry with this type; null means the
     * type belongs to the wrapped adapter, and onCreateViewHolder relies on that.
     */
    public final View findItemView(int viewType) {

        for (ItemInfo item : headerItems) {
            if (item.viewType == viewType)
                return item.view;
        }
        for (ItemInfo item : footerItems) {
            if (item.viewType == viewType)
                return item.view;
        }
        return null;
    }

    /**
     * random viewType
     *
     * @return viewType
     */
    public final int generateViewType() {
        int count = getItemCount();
        random:
        while (true) {
            // Math.random() lies in [0, 1), so the product casts to 0 through Integer.MAX_VALUE -
            // 1, and the +1 gives a type from 1 to Integer.MAX_VALUE that is never 0.
            int viewType = (int) (Math.random() * Integer.MAX_VALUE) + 1;
            // Compares against every type that getItemViewType reports now, including the wrapped
            // adapter's types, and draws again on any clash; the labeled continue restarts the
            // outer loop.
            for (int i = 0; i < count; i++) {
                if (viewType == getItemViewType(i))
                    continue random;
            }
            return viewType;
        }
    }

    public int getFooterCount() {
        return footerItems.size();
    }

    @Override
    public int getItemCount() {
        // Header count plus footer count plus wrapped count, where a null wrapped adapter counts
        // as zero; for example, 2 headers, 5 wrapped items and 1 footer give 8.
        return headerItems.size() + footerItems.size() + (wrappedAdapter == null ? 0 : wrappedAdapter.getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        // Headers are checked first, then footers; with 8 items, 2 headers and 1 footer, position
        // 7 is the footer at index 7 - 2 - 5 = 0 and position 4 is wrapped position 2.
        if (isHeaderPosition(position)) {
            return headerItems.get(position).viewType;
        } else if (isFooterPosition(position)) {
            return footerItems.get(position - headerItems.size() - wrappedAdapter.getItemCount()).viewType;
        } else {
            position = position - getHeaderCount();
            return wrappedAdapter.getItemViewType(position);
        }
    }

    public int getHeaderCount() {
        return headerItems.size();
    }

    /**
     * A position is a footer when it falls in the last footer-count slots: with 8 items and 1
     * footer, position 7 gives 8 - 7 = 1 <= 1 and is a footer, while position 6 gives 2 and is
     * not.
     */
    public boolean isFooterPosition(int position) {
        return (getItemCount() - position) <= getFooterCount();
    }

    public boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    /**
     * Removes the first entry that holds this exact view instance and returns at once, so the
     * for-each loop never continues over the changed list; returns false when no entry matches.
     */
    public boolean removeFooterView(View v) {
        for (ItemInfo item : footerItems) {
            if (item.view == v) {
                boolean result = footerItems.remove(item);
                notifyDataSetChanged();
                return result;
            }
        }
        return false;
    }

    /**
     * Holder type for header and footer views; the lifecycle callbacks test for it with instanceof
     * to keep these holders away from the wrapped adapter.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (wrappedAdapter != null)
            wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Header and footer views are fixed, so only wrapped positions are bound, after
        // subtracting the header count.
        if (!isHeaderPosition(position) && !isFooterPosition(position)) {
            position = position - getHeaderCount();
            wrappedAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type found among the extra views gets a HeaderViewHolder around that same view; any
        // other type is created by the wrapped adapter.
        View itemView = findItemView(viewType);
        if (itemView != null)
            return new HeaderViewHolder(itemView);

        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {

        if (wrappedAdapter != null)
            wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder)
            return super.onFailedToRecycleView(holder);
        else
            return wrappedAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

        if (holder instanceof HeaderViewHolder)
            super.onViewAttachedToWindow(holder);
        else
            wrappedAdapter.onViewAttachedToWindow(holder);

        // Under a StaggeredGridLayoutManager, header and footer items are made full span on attach
        // so they stretch across all spans, judged from the holder's layout position.
        if (isStaggeredHolder(holder)) {
            setFullSpan2(holder, holder.getLayoutPosition());
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder)
            super.onViewDetachedFromWindow(holder);
        else
            wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder)
            super.onViewRecycled(holder);
        else
            wrappedAdapter.onViewRecycled(holder);
    }

    /**
     * The cast assumes the item has StaggeredGridLayoutManager.LayoutParams, which
     * isStaggeredHolder checks before this method is called.
     */
    private void setFullSpan2(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
    }

    /**
     * True only when the item view carries staggered-grid layout params, which identifies the
     * layout manager type from the holder alone.
     */
    private boolean isStaggeredHolder(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if ((layoutParams != null) && (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return true;
        }
        return false;
    }

}
