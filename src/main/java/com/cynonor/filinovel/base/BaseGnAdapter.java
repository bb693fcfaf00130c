/*
 * Base RecyclerView adapter whose data is either a List, counted row by row, or any other object
 * that a subclass sizes through getCustomItemCount. Subclasses supply createItemView for each view
 * type and bindItem for each position.
 */
package com.cynonor.filinovel.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseGnAdapter<D> extends RecyclerView.Adapter<BaseGnViewHolder<View>> {

    public D data;
    public Context context;

    public BaseGnAdapter(Context context, D data) {
        this.data = data;
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public void setData(boolean isClearAll, D data) {
        // When both the old and new data are lists, the held list object is kept and the new
        // entries are copied into it, so a caller holding the original list sees the change.
        if (this.data instanceof List && data instanceof List) {
            if (isClearAll) {
                ((List<?>) this.data).clear();
            }
            ((List<Object>) this.data).addAll((List<Object>) data);
        } else {
            if (isClearAll) {
                this.data = null;
            }
            this.data = data;
        }
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    public D getData() {
        return data;
    }

    public int getCustomItemCount() {
        return 0;
    }

    public int getViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        if (getData() == null) {
            return 0;
        }
        // A positive custom count wins over the list size. A non-list object with no override
        // counts 0, e.g. a single header object needs getCustomItemCount to return 1 to show one
        // row.
        if (getCustomItemCount() > 0) {
            return getCustomItemCount();
        }
        if (getData() instanceof List) {
            return ((List<?>) getData()).size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @NonNull
    @Override
    public BaseGnViewHolder<View> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = createItemView(viewType);
        return new BaseGnViewHolder<View>(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseGnViewHolder<View> holder, int position) {
        bindItem(holder, position);
    }

    public abstract void bindItem(BaseGnViewHolder<View> baseGnViewHolder, int position);

    public abstract View createItemView(int viewType);
}
