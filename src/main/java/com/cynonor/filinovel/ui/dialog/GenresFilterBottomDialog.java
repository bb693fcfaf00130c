/*
 * Shows a bottom sheet with a four-column grid of genre filters and reports a tapped position to a
 * listener. updateList supplies the data and the selected position to the adapter. Taps are
 * filtered by a fast-double-click guard and by comparing against selectedPosition before the
 * listener hears of them.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.GenresDialogAdapter;
import com.cynonor.filinovel.model.CategoryFilterBean;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GenresFilterBottomDialog extends BottomSheetDialog {


    public GenresDialogAdapter adapter;
    public RecyclerView recyclerView;

    public onItemClickListener itemClickListener;

    public Context context;

    /**
     * The currently selected filter. Taps on this position are swallowed. Tapping never updates
     * it, so the owner must call updateList or setSelectedPosition after a change.
     */
    public int selectedPosition;


    public GenresFilterBottomDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_genres_list, null);
        ImageView ivClose = view.findViewById(R.id.close);
        TextView textView = view.findViewById(R.id.title);
        TextViewUtils.setSTIXStyle(textView);
        adapter = new GenresDialogAdapter(context);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The GridLayoutManager with a span count of 4 lays the adapter items out in rows of four
        // that scroll vertically.
        LinearLayoutManager layoutManager = new GridLayoutManager(context,4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The sheet is the screen height minus 50dp. Using the same value as the peek height makes
        // it open at its full height rather than partly collapsed.
        int height = DeviceUtils.getHeightReturnInt() - DimensionPixelUtil.dip2px(getContext(),50);
        setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        getBehavior().setPeekHeight(height);
        // Clears the bottom-sheet container's default background so the inflated layout's own
        // background and shape show through.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);

        ivClose.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adapter.setItemClickListener(new GenresDialogAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A fast repeat tap returns without dismissing or notifying.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // For example, with selectedPosition 2, a tap on 2 only dismisses, while a tap on
                // 5 calls onItemClick(5) and then dismisses.
                if (itemClickListener != null && position != selectedPosition) {
                    itemClickListener.onItemClick(position);
                }
                dismiss();
            }
        });
    }

    public void updateList(List<CategoryFilterBean> list, boolean showOpenTab, int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The adapter receives the same position, so its highlight and the tap filter start out in
        // agreement.
        adapter.setData(list, showOpenTab, selectedPosition);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Changes only the tap filter. The adapter's highlight is left alone until the next
        // updateList.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface onItemClickListener {
        void onItemClick(int filterPosition);
    }
}
