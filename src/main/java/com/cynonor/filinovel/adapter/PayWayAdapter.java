/*
 * Lists payment methods and tracks which one is selected. Each update marks a PayTypeVo as
 * supported only when its id is in the eligible list, then selects the supported entry matching
 * the requested id, falling back to the first supported entry; when none is supported, the
 * previous selection stays. Row taps go to the item click listener first and then become the new
 * selection, which redraws every row.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.PayTypeVo;
import com.cynonor.filinovel.view.recharge.PayTypeItemView;

import java.util.ArrayList;
import java.util.List;

public class PayWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<PayTypeVo> payTypes;
    public PayTypeVo selectedPayType;
    public ItemCellListListener itemClickListener;

    public PayWayAdapter(Context context) {
        this.context = context;
        payTypes = new ArrayList<>();
    }

    /**
     * With isRefresh false the new pay types are appended after the old ones; support and
     * selection are then recomputed over the whole list.
     */
    public void updateData(List<PayTypeVo> payTypeVos, List<String> eligibleList, boolean isRefresh, String payId) {
        if (isRefresh) {
            payTypes.clear();
        }
        payTypes.addAll(payTypeVos);
        updateSupport(eligibleList);
        if (!selectById(payId)) {
            selectFirstSupported();
        }
        notifyDataSetChanged();
    }


    /**
     * Selects the supported pay type with the given id; returns whether one was found.
     */
    public final boolean selectById(String payId){
        for (int i=0;i<payTypes.size();i++){
            final PayTypeVo payTypeVo= payTypes.get(i);
            if (payTypeVo.isSupport() && TextUtils.equals(payTypeVo.getId(),payId)){
                selectedPayType = payTypeVo;
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the support flag on each entry, so an id absent from eligibleList becomes
     * unsupported even if it was supported before.
     */
    public final void updateSupport(List<String> eligibleList) {
        for (PayTypeVo vo : payTypes) {
            vo.setSupport(eligibleList.contains(vo.getId()));
        }
    }

    public final void selectFirstSupported() {
        for (PayTypeVo vo : payTypes) {
            if (vo.isSupport()) {
                selectedPayType = vo;
                break;
            }
        }
    }

    public PayTypeVo getSelectedPayType() {
        return selectedPayType;
    }

    /**
     * Recomputes support and selection for the current entries without changing the list, e.g.
     * when the eligible ids change.
     */
    public void refresh(List<String> eligibleList, String payId) {
        updateSupport(eligibleList);
        if (!selectById(payId)) {
            selectFirstSupported();
        }
        notifyDataSetChanged();
    }




    /**
     * Sets the selection without checking support and redraws all rows so both the old and the new
     * selection update.
     */
    public final void setSelectedPayType(PayTypeVo payType){
        this.selectedPayType = payType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return payTypes.size();
    }

    public void setItemClickListener(ItemCellListListener l) {
        this.itemClickListener = l;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CommentViewHolder) holder).bind(payTypes.get(position),position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(new PayTypeItemView(context));
    }

    /**
     * Giving each position its own view type means RecyclerView reuses a holder only for that same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }




    public interface ItemCellListListener {
        void onItemClick(View view, PayTypeVo item);
    }


    public class CommentViewHolder extends RecyclerView.ViewHolder  {
        public PayTypeItemView itemView;
        public CommentViewHolder(View itemView) {
            super(itemView);
            this.itemView = (PayTypeItemView) itemView;
            ((PayTypeItemView) itemView).setListener((view, item) -> onItemClick(view, item));
        }

        /**
         * Rows stay unbound while nothing is selected, since the view is given the selected id to
         * compare against.
         */
        public void bind(PayTypeVo item, int pos) {
            if (selectedPayType!=null)
                itemView.bindData(item, pos,selectedPayType.getId());
        }

        /**
         * The listener sees the tap before the selection changes, so getSelectedPayType still
         * returns the previous choice inside the callback.
         */
        public final void onItemClick(View view, PayTypeVo item) {
            itemClickListener.onItemClick(view, item);
            setSelectedPayType(item);
        }
    }

}
