/*
 * Displays recharge amount options, each bound with the current pay type, in one of two row
 * layouts chosen by style: 1 for the grid item, any other value for the list item. Selection lives
 * in each RechargeMoneyInfo's select flag; taps pass a double-click guard, are reported to
 * ItemCellListListener, and then move the selection through selectItem, which redraws all rows.
 * Rows also report exposure or bound events as onItemPressed and, in the list layout, the end of a
 * countdown as onExtraAction.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.PayTypeVo;
import com.cynonor.filinovel.model.RechargeMoneyInfo;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.view.recharge.NewRechargeGridLayoutItem2;
import com.cynonor.filinovel.view.recharge.NewRechargeItemViewStyle;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemCellListListener {
        void onItemClick(View v, RechargeMoneyInfo mRechargeInfo);

        void onItemPressed(RechargeMoneyInfo mRechargeInfo);

        void onExtraAction();
    }

    public Context context;
    public List<RechargeMoneyInfo> items;
    public PayTypeVo payType;
    public ItemCellListListener listener;

    /**
     * 0 selects the list row layout, 1 the grid layout; every row shares it.
     */
    public int style = 0;

    public RechargeAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void updateItems(List<RechargeMoneyInfo> items, PayTypeVo payType, boolean isClear, boolean isNeedSelect) {
        // Without a pay type nothing changes: the list is neither updated nor redrawn.
        if (payType == null) {
            return;
        }
        if (isClear) {
            this.items.clear();
        }
        this.payType = payType;
        this.items.addAll(items);
        // When the caller does not ask to select itself, the first item is marked selected; the
        // other items' flags are left untouched.
        if (!isNeedSelect) {
            this.items.get(0).setSelect(true);
        }

        notifyDataSetChanged();
    }

    public void clearSelection() {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Rows read payType when bound, so this refresh re-renders every option for the new type;
     * setPayTypeQuietly skips the refresh and the new type shows only when rows are next bound.
     */
    public void setPayType(PayTypeVo payType) {
        this.payType = payType;
        notifyDataSetChanged();
    }

    /**
     * item must be non-null, but only position decides the selection. Example: with 3 items and
     * position 1 the flags become false, true, false; a position of 3 or more returns with nothing
     * changed.
     */
    public final void selectItem(RechargeMoneyInfo item, int position) {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        if (item == null) {
            return;
        }
        if (position >= items.size()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }

    // 不通知UI
    public void setPayTypeQuietly(PayTypeVo payTypeVo) {
        this.payType = payTypeVo;
    }

    public void setListener(ItemCellListListener l) {
        this.listener = l;
    }

    /**
     * No refresh happens here; the new style is used the next time holders are created and bound.
     */
    public void setStyle(int style) {
        this.style = style;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so holders of only one layout exist for a given style.
        return style;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A holder whose class does not match the current style is left unbound.
        if (style == 1) {
            if (holder instanceof NewGridStyleViewHolder) {
                NewGridStyleViewHolder viewHolder = (NewGridStyleViewHolder) holder;
                viewHolder.bindItem(items.get(position), position);
            }
        } else {
            if (holder instanceof NewStyleViewHolder) {
                NewStyleViewHolder viewHolder = (NewStyleViewHolder) holder;
                viewHolder.bindItem(items.get(position), position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (style == 1) {
            return new NewGridStyleViewHolder(new NewRechargeGridLayoutItem2(context));
        } else {
            return new NewStyleViewHolder(new NewRechargeItemViewStyle(context));
        }
    }

    public class NewGridStyleViewHolder extends RecyclerView.ViewHolder {

        public NewRechargeGridLayoutItem2 itemView;
        /**
         * Updated on every bind and read by the click listener, so selectItem targets the row
         * currently shown.
         */
        public int position;

        public NewGridStyleViewHolder(View itemView) {
            super(itemView);
            this.itemView = (NewRechargeGridLayoutItem2) itemView;
            this.itemView.setListener(new NewRechargeGridLayoutItem2.ItemListener() {
                @Override
                public void onItemClick(@Nullable View view, @Nullable RechargeMoneyInfo info) {
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    if (listener != null) {
                        listener.onItemClick(view, info);
                    }
                    // In the grid layout the selection moves even when no listener is set.
                    selectItem(info, position);
                }

                @Override
                public void onItemBound(@NonNull RechargeMoneyInfo info) {
                    if (listener != null) {
                        listener.onItemPressed(info);
                    }
                }
            });

        }

        public void bindItem(RechargeMoneyInfo info, int position) {
            this.position = position;
            itemView.bindData(info, payType, position);
        }
    }


    public class NewStyleViewHolder extends RecyclerView.ViewHolder {

        public NewRechargeItemViewStyle itemView;
        public int position;

        public NewStyleViewHolder(View itemView) {
            super(itemView);
            this.itemView = (NewRechargeItemViewStyle) itemView;
            this.itemView.setListener(new NewRechargeItemViewStyle.ItemListener() {
                @Override
                public void onExposed(RechargeMoneyInfo info) {
                    if (listener != null) {
                        listener.onItemPressed(info);
                    }
                }

                @Override
                public void onCountdownFinished() {
                    if (listener != null) {
                        listener.onExtraAction();
                    }
                }

                @Override
                public void onItemClick(View view, RechargeMoneyInfo info) {
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    // In the list layout the selection moves only when a listener is set.
                    if (listener != null) {
                        listener.onItemClick(view, info);
                        selectItem(info, position);
                    }
                }
            });
        }

        public void bindItem(RechargeMoneyInfo info, int position) {
            this.position = position;
            itemView.bindData(info, payType, position);
        }
    }
}
