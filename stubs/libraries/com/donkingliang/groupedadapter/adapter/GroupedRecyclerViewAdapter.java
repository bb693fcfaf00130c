// Stand-in for GroupedRecyclerViewAdapter 2.x (com.donkingliang.groupedadapter): not served by any registry here.
// Written from the app's calls: groups, each an optional header, its children and an optional footer, laid out
// one after another as the RecyclerView's positions.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CHILD = 1;
    private static final int TYPE_FOOTER = 2;

    protected final Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int groupPosition);

    public abstract int getFooterLayout(int groupPosition);

    public abstract int getChildLayout(int groupPosition);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** Positions a group takes: its header, children and footer. */
    private int countGroupItems(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    /** Positions the groups before this one take. */
    private int countGroupsBefore(int groupPosition) {
        int count = 0;
        for (int i = 0; i < groupPosition; i++) {
            count += countGroupItems(i);
        }
        return count;
    }

    /** {group, type, child} of an adapter position (child is -1 for a header or footer). */
    private int[] locate(int position) {
        int groups = getGroupCount();
        for (int group = 0; group < groups; group++) {
            int count = countGroupItems(group);
            if (position < count) {
                if (hasHeader(group) && position == 0) {
                    return new int[]{group, TYPE_HEADER, -1};
                }
                if (hasFooter(group) && position == count - 1) {
                    return new int[]{group, TYPE_FOOTER, -1};
                }
                return new int[]{group, TYPE_CHILD, position - (hasHeader(group) ? 1 : 0)};
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("no item at this position");
    }

    @Override
    public int getItemCount() {
        return countGroupsBefore(getGroupCount());
    }

    /** The view type is the item's layout, so each layout gets holders of its own. */
    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        switch (at[1]) {
            case TYPE_HEADER:
                return getHeaderLayout(at[0]);
            case TYPE_FOOTER:
                return getFooterLayout(at[0]);
            default:
                return getChildLayout(at[0]);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] at = locate(position);
        switch (at[1]) {
            case TYPE_HEADER:
                onBindHeaderViewHolder(holder, at[0]);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder(holder, at[0]);
                break;
            default:
                onBindChildViewHolder(holder, at[0], at[2]);
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Tells the list that this child has been taken out of the data. */
    public void notifyChildRemoved(int groupPosition, int childPosition) {
        boolean header = groupPosition < getGroupCount() && hasHeader(groupPosition);
        notifyItemRemoved(countGroupsBefore(groupPosition) + (header ? 1 : 0) + childPosition);
    }
}
