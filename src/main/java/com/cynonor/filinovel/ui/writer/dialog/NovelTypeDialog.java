/*
 * Shows a list of string options in a bottom sheet and reports the chosen value and its index when
 * the Done view is tapped. The constructor inflates the layout, connects a RecyclerView to a
 * TypeItemAdapter and sets the sheet's peek height. Taps on adapter rows only record selectedValue
 * and selectedIndex, and Done hands those two fields to the listener. setType and setDefaultValue
 * have to be called before setData, because setData reads both to pick the preselected row and
 * passes type to the adapter as its selection mode.
 */
package com.cynonor.filinovel.ui.writer.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.module.common.base.ui.BaseActivity;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.writer.adapter.TypeItemAdapter;
import com.cynonor.filinovel.ui.writer.view.WriterBookInfoData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class NovelTypeDialog extends BottomSheetDialog {
    public Context context;
    public List<String> items;
    public TextView titleView;
    public BottomSheetBehavior behavior;
    public NovelTypeDialogItemListener itemListener;
    public TypeItemAdapter adapter;
    public String defaultValue = "";
    /**
     * -1 by default. setData treats 1 as "match the stored book type" and any other value,
     * including -1, as "match defaultValue".
     */
    public int type = -1;
    public String selectedValue = "";
    /**
     * Starts at 0. setData changes it only when it finds a matching item; otherwise it keeps its
     * previous value.
     */
    public int selectedIndex = 0;

    public NovelTypeDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        this.context = context;
        this.items = new ArrayList<>();
        // Runs in the constructor, so the adapter and title view exist before any setter is
        // called.
        initDialog();
    }

    private void initDialog() {
        setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_novel_type_layout, null);
        setContentView(view);

        bindViews(view);

        // The content's parent is the sheet container that the dialog wraps around the view in
        // setContentView, so this lookup must come after setContentView.
        behavior = BottomSheetBehavior.from((View) view.getParent());
        // Peek height is three quarters of the screen height (see calculatePeekHeight).
        behavior.setPeekHeight(calculatePeekHeight());

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // When the sheet is dragged fully hidden, it is set back to collapsed before
                // dismissing, so the behavior is not left hidden if this dialog is shown again.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    private void bindViews(View view) {
        // The cast requires the dialog to be built with a BaseActivity context; any other Context
        // throws ClassCastException here.
        adapter = new TypeItemAdapter((BaseActivity) context);
        RecyclerView recycleView = view.findViewById(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(adapter);
        adapter.setListener(new TypeItemAdapter.TypeItemAdapterListener() {
            @Override
            public void onItemSelected(String value, int position) {
                NovelTypeDialog.this.selectedValue = value;
                NovelTypeDialog.this.selectedIndex = position;
            }
        });

        titleView = view.findViewById(R.id.tvTitle);

        TextView tvDone = view.findViewById(R.id.tvDone);
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Dismisses first, then reports the last recorded value and index. If no row was
                // tapped, the value is whatever setData preselected.
                dismiss();
                if (itemListener != null) {
                    itemListener.onItemSelected(selectedValue,selectedIndex);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private int calculatePeekHeight() {
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // Integer arithmetic, e.g. 2400 px gives 2400 - 600 = 1800 px.
        return height - height / 4;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }
    /**
     * A null list leaves items and the selection untouched. An empty list clears items but keeps
     * the previous selectedValue.
     */
    public void setData(List<String> data) {
        if (data == null) {
            return;
        }
        this.items.clear();
        if (data.size() > 0) {
            this.items.addAll(data);

            // The first item is the default choice until one of the matching loops below finds a
            // better one.
            selectedValue = items.get(0);
        }

        if (type == 1) {
            String bookType = WriterBookInfoData.getInstance().getBookType();
            if (!TextUtils.isEmpty(bookType)) {
                for (int i = 0; i < items.size(); i++) {
                    String tempItem = items.get(i);
                    if(!TextUtils.isEmpty(tempItem)){
                        // The item is upper-cased but bookType is not, so bookType must already be
                        // upper case: item "Romance" matches bookType "ROMANCE" but not "Romance".
                        if(bookType.equals(tempItem.toUpperCase())){
                            selectedValue = items.get(i);
                            selectedIndex = i;

                            if(adapter != null){
                                adapter.setSelectedPosition(i);
                            }
                            // The first match wins; later duplicates are ignored.
                            break;
                        }
                    }


                }
            }
        } else {
            if(!TextUtils.isEmpty(defaultValue)){
                for (int i = 0; i < items.size(); i++) {
                    String tempItem = items.get(i);
                    if(!TextUtils.isEmpty(tempItem)){
                        // Unlike the type 1 branch, this is an exact, case-sensitive comparison.
                        if(defaultValue.equals(tempItem)){
                            selectedValue = items.get(i);
                            selectedIndex = i;

                            if(adapter != null){
                                adapter.setSelectedPosition(i);
                            }

                            break;
                        }
                    }
                }
            }
        }

        // The selected position is set in the matching loops above before the items are handed
        // over here.
        if(adapter != null){
            adapter.setSelectionMode(type);
            adapter.setItems(items);
        }

    }
    public void setItemListener(NovelTypeDialogItemListener listener) {
        this.itemListener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }
    /**
     * A null or empty title keeps the layout's existing text.
     */
    public void setDialogTitle(String title) {
        if(titleView == null){
            return;
        }

        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
    }

    /**
     * Receives the value and its index only when Done is tapped.
     */
    public interface NovelTypeDialogItemListener {
        void onItemSelected(String value, int position);
    }
}
