/*
 * Shows option strings as BookAgeView rows with at most one highlighted. updateData loads the rows
 * and restores the highlight from a preset value, by searching the create items held in
 * WriterBookInfoData. A tap on a row records it, redraws all rows, and then tells the listener.
 */
package com.cynonor.filinovel.ui.writer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.ui.writer.view.BookAgeView;
import com.cynonor.filinovel.ui.writer.view.WriterBookInfoData;
import com.cynonor.filinovel.viewmodels.BookWriterInfoModel;
import com.cynonor.filinovel.viewmodels.CreateItemValueModel;

import java.util.ArrayList;
import java.util.List;

public class WriterInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> items = null;
    public BaseActivity activity;
    /**
     * -1 means no row is highlighted, because no bind index equals it.
     */
    public int selectedPosition = -1;

    public WriterInfoItemListener listener;
    /**
     * Overwritten by the constructor's style argument.
     */
    public int limit = 35;

    /**
     * Must be set through setSelectedValue before updateData for the highlight to be restored.
     */
    public String selectedValue;

    public WriterInfoAdapter(BaseActivity activity, int style) {
        this.activity = activity;
        items = new ArrayList<>();
        limit = style;
    }

    public void updateData(BookWriterInfoModel bookModel) {
        if(bookModel == null) return;

        this.items.clear();
        if(!ListUtils.isEmpty(bookModel.getItems())) {
            this.items.addAll(bookModel.getItems());
        }

        // The index is taken from WriterBookInfoData's create items, not from this adapter's rows,
        // so the two lists must share order. There is no break, so if several entries match, the
        // last one wins. When nothing matches, the old selectedPosition stays.
        if(!TextUtils.isEmpty(selectedValue)) {
            List<CreateItemValueModel> values = WriterBookInfoData.getInstance().getCreateItems();
            for (int i = 0; i < values.size(); i++) {
                String bookAge = values.get(i).getValue();
                if (!TextUtils.isEmpty(bookAge) && selectedValue.equals(bookAge)) {
                    selectedPosition = i;
                }
            }
        }
        notifyDataSetChanged();
    }


    public void setListener(WriterInfoItemListener listener) {
        this.listener = listener;
    }

    public void setSelectedValue(String value) {
        this.selectedValue = value;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ShelfGridViewHolder) holder).bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShelfGridViewHolder(new BookAgeView(parent.getContext()));
    }

    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {
        public BookAgeView ageView;

        public ShelfGridViewHolder(View itemView) {
            super(itemView);
            // onCreateViewHolder always passes a BookAgeView, so ageView is set for every holder
            // this adapter makes.
            if (itemView instanceof BookAgeView) {
                ageView = (BookAgeView) itemView;
            }
        }

        public void bind(String content, int i) {

            // A null entry skips the bind, leaving the recycled view's earlier data and listener
            // in place.
            if (content == null) {
                return;
            }

            ageView.setData(content, i);
            if(selectedPosition == i) {
                ageView.setSelectItem(true);
            } else {
                ageView.setSelectItem(false);
            }
            ageView.setOnBookAgeViewListener(new BookAgeView.BookAgeViewListener() {
                @Override
                public void onAgeSelected(String name, int i) {
                    selectedPosition = i;
                    // The refresh is queued before the listener runs, so the listener sees
                    // selectedPosition already updated.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onItemSelected(name, i);
                    }
                }
            });


        }

    }

    public interface WriterInfoItemListener {
        void onItemSelected(String name, int i);
    }

}
