/*
 * Shows a list of option strings as TypeItemView rows and keeps one of them highlighted. When
 * setItems loads a list, it can preselect a row from the values stored in the WriterBookInfoData
 * singleton. The setSelectionMode value picks which stored value is used. A tap on a row stores
 * the tapped index, tells the registered listener, and then redraws every row.
 */
package com.cynonor.filinovel.ui.writer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.ui.writer.view.TypeItemView;
import com.cynonor.filinovel.ui.writer.view.WriterBookInfoData;

import java.util.ArrayList;
import java.util.List;

public class TypeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> items = null;
    public int selectedPosition = 0;
    public TypeItemAdapterListener listener;
    /**
     * Chooses how setItems preselects a row: 1 matches the stored book type, 2 matches the stored
     * gender, and any other value keeps the current selectedPosition.
     */
    public int selectionMode = -1;

    /**
     * The activity argument is not kept; only the backing list is created.
     */
    public TypeItemAdapter(BaseActivity activity) {
        items = new ArrayList<>();

    }

    /**
     * Does not refresh the list; the new index only shows after the next bind or a later setItems.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public void setItems(List<String> items) {
        // Null leaves the current rows untouched, while an empty list clears them.
        if (items == null) return;

        this.items.clear();
        if (!ListUtils.isEmpty(items)) {
            this.items.addAll(items);
        }

        // setSelectionMode has to be called before setItems for this preselection to run. For
        // example, with items ["romance","fantasy"] and a stored book type "FANTASY", the
        // uppercased "fantasy" matches and selectedPosition becomes 1.
        if(selectionMode == 1) {
            String bookType = WriterBookInfoData.getInstance().getBookType();
            if (!TextUtils.isEmpty(bookType)) {
                // If nothing matches, selectedPosition keeps its earlier value, which can be past
                // the end of a shorter new list.
                for (int i = 0; i < this.items.size(); i++) {
                    String type = this.items.get(i);
                    if (!TextUtils.isEmpty(type) && bookType.equals(type.toUpperCase())) {
                        this.selectedPosition = i;
                        break;
                    }
                }
            }
        }

        if(selectionMode == 2) {
            String gender = WriterBookInfoData.getInstance().getSelectedGender();
            if (!TextUtils.isEmpty(gender)) {
                for (int i = 0; i < this.items.size(); i++) {
                    String type = this.items.get(i);
                    // Gender is compared exactly, with no case change, unlike the book type.
                    if (!TextUtils.isEmpty(type) && gender.equals(type)) {
                        this.selectedPosition = i;
                        break;
                    }
                }
            }
        }

        notifyDataSetChanged();

    }

    public void setListener(TypeItemAdapterListener listener) {
        this.listener = listener;
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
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
        return new ShelfGridViewHolder(new TypeItemView(parent.getContext()));
    }

    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {
        public TypeItemView typeItemView;

        public ShelfGridViewHolder(View itemView) {
            super(itemView);
            if (itemView instanceof TypeItemView) {
                typeItemView = (TypeItemView) itemView;
            }

        }

        public void bind(String content, int i) {

            typeItemView.setItemData(content,i);

            if (selectedPosition == i) {
                typeItemView.setSelectItem(true);
            } else {
                typeItemView.setSelectItem(false);
            }

            typeItemView.setOnTypeItemViewListener(new TypeItemView.TypeItemViewListener() {
                @Override
                public void onItemClick(String name, int i) {
                    // The index is stored before the listener runs, so the listener already sees
                    // the new selection; the refresh that follows moves the highlight.
                    selectedPosition = i;

                    if (listener != null) {
                        listener.onItemSelected(name, i);
                    }
                    notifyDataSetChanged();
                }
            });
        }

    }

    public interface TypeItemAdapterListener {
        void onItemSelected(String name, int i);
    }

}
