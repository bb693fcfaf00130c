package com.cynonor.filinovel.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * <p> Base dataBinding RecyclerView Adapter.</p>
 */
public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter {

    public Context context;

    public boolean doubleClickFilter = true;

    /**
     * The list callback turns changes to this list into notify calls. Callers change items instead
     * of notifying by hand, and only while the adapter is attached.
     */
    public ObservableArrayList<M> items;
    public BaseBindingAdapter<M, B>.ItemsChangedCallback listCallback;

    public BaseBindingAdapter(Context context) {
        this.context = context;
        this.items = new ObservableArrayList<>();
        this.listCallback = new ItemsChangedCallback();
    }

    /**
     * @return current items
     */
    public ObservableArrayList<M> getItems() {
        return items;
    }

    /**
     * Refresh items.
     *
     * @param items new items.
     */
    public void refreshAll(ObservableArrayList<M> items) {
        // The reference is swapped first so the redraw reads the new list.
        replaceItems(items);
        notifyDataSetChanged();
    }

    /**
     * Notify {@code count} items from {@code position}.
     *
     * @param items    new items
     * @param position position from which the items changed
     * @param count    num of changed items.
     */
    public void notifyItemsChanged(ObservableArrayList<M> items, int position, int count) {
        replaceItems(items);
        notifyItemRangeChanged(position, count);
    }

    /**
     * Insert {@code count} items from {@code position}.
     *
     * @param items    new items
     * @param position position from which the inserted
     * @param count    num of changed items.
     */
    public void insertItems(ObservableArrayList<M> items, int position, int count) {
        replaceItems(items);
        notifyItemRangeInserted(position, count);
    }

    /**
     * Move items.
     *
     * @param items new items.
     */
    public void moveItems(ObservableArrayList<M> items) {
        replaceItems(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Remove {@code count} items from {@code position}.
     *
     * @param items    new items
     * @param position position from which items remove
     * @param count    num of removed items
     */
    public void removeItems(ObservableArrayList<M> items, int position, int count) {
        replaceItems(items);
        notifyItemRangeRemoved(position, count);
    }

    /**
     * Replace current items.
     *
     * @param items new items.
     */
    public void replaceItems(ObservableArrayList<M> items) {
        // While attached, the list callback moves to the new list, so its changes are notified and
        // the old list no longer holds the adapter. Detach removes it from the current list.
        if (this.items != items && hasObservers()) {
            this.items.removeOnListChangedCallback(listCallback);
            items.addOnListChangedCallback(listCallback);
        }
        this.items = items;
    }

    /**
     * The item is bond itemView.
     *
     * @param binding {@link B extends ViewDataBinding} generic
     * @param item    item data
     */
    public abstract void bindItem(B binding, M item, int position);

    /**
     * @param viewType used to layout id
     * @return item view layout id
     */
    @LayoutRes
    public abstract int getLayoutId(int viewType);

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registered only while attached and removed in onDetachedFromRecyclerView, so changes
        // made while detached trigger no notify.
        items.addOnListChangedCallback(listCallback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The binding was attached to the root by DataBindingUtil.inflate in onCreateViewHolder.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        M item = items.get(position);
        bindItem(binding, item, position);
        // The listener is set again on every bind and captures the item of that bind. Its position
        // is looked up at click time, as rows after an insert or removal move without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // When the filter is on, a fast repeat click is dropped but still tracked.
                if (doubleClickFilter && CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, getItems().indexOf(item), item);
                }
                // Every path ends with this tracking call.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                getLayoutId(viewType), parent, false);
        return new BaseBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        items.removeOnListChangedCallback(listCallback);
    }

    /**
     * Item data change callback.
     */
    public class ItemsChangedCallback extends ObservableList.OnListChangedCallback<ObservableArrayList<M>> {
        @Override
        public void onChanged(ObservableArrayList<M> ms) {
            // A change with no range information redraws everything.
            refreshAll(ms);
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<M> ms, int positionStart, int itemCount) {
            notifyItemsChanged(ms, positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<M> ms, int positionStart, int itemCount) {
            insertItems(ms, positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<M> ms, int fromPosition, int toPosition, int itemCount) {
            // Move ranges are not passed on; a move redraws the whole list.
            moveItems(ms);
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<M> ms, int positionStart, int itemCount) {
            removeItems(ms, positionStart, itemCount);
        }
    }

}
