/*
 * Shows a near-full-screen dialog listing icon-and-text rows and reports which row was tapped.
 * Callers pass the rows and an OnItemClickListener to showList or showThemedList. The rows are
 * copied into ListAdapter, which binds each one to an IconItemView. A row tap forwards the view
 * and its adapter position to the stored listener. Tapping the outside area or the cancel view
 * dismisses the dialog. showThemedList also sets iconMode and a dark or light palette, which the
 * adapter and its holders read at bind time.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseDialog;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.IconModel;
import com.cynonor.filinovel.view.IconItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends BaseDialog {

    public TextView cancelView;
    public RecyclerView recyclerView;
    public LinearLayout contentLayout;
    public FrameLayout rootLayout;

    public ListAdapter adapter;
    /**
     * Stays null until a show call passes its guard, and row taps are ignored while it is null. A
     * later successful show call replaces it.
     */
    public OnItemClickListener itemClickListener = null;
    public View divider;
    /**
     * Passed as the icon style to every row in onBindViewHolder. It stays 0 unless showThemedList
     * sets it, and rows bound before it changes keep the old style until they are rebound.
     */
    public int iconMode;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ListDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_list);
        // The window size is fixed once, here, right after the layout is set.
        adjustWindowSize();
    }

    @Override
    public void initView() {
        // Builds the adapter and a vertical LinearLayoutManager. Both calls rely on recyclerView
        // having been looked up in initData.
        adapter = new ListAdapter(getContext());
        // Set layout manager to RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Set adapter to RecyclerView
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        rootLayout = findViewById(R.id.rootLayout);
        contentLayout = findViewById(R.id.layout);
        recyclerView = findViewById(R.id.recyclerView);
        cancelView = this.findViewById(R.id.tvCancel);
        divider = findViewById(R.id.line);
        // outView is the area around the content, so tapping it closes the dialog the same way the
        // cancel view does.
        findViewById(R.id.outView).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void initListener() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void adjustWindowSize() {

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The window is as wide as the display and 18dp shorter than it. For example, on a 2000 px
        // tall display at density 3 the margin is 54 px, giving a height of 1946 px.
        int margin = DimensionPixelUtil.dip2px(getContext(), 18);

        Display dis = getWindow().getWindowManager().getDefaultDisplay();
        wl.height = dis.getHeight() - margin;
        wl.width = dis.getWidth();

        window.setAttributes(wl);
    }

    public void setDividerBackground() {
        divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_100_2D2D33));
    }

    public void setBottomPadding(int paddingBottom) {
        rootLayout.setPadding(0, 0, 0, paddingBottom);
    }

    public void showList(List<IconModel> items, OnItemClickListener listener) {
        // Returns without changing anything when there are no rows, no listener, or the dialog is
        // already open. A second call while showing therefore keeps the first listener and rows.
        if (ListUtils.isEmpty(items) || listener == null || this.isShowing())
            return;
        itemClickListener = listener;
        adapter.replaceItems(items);
        show();

    }

    public void showThemedList(List<IconModel> items, boolean darkMode, int iconStyle, OnItemClickListener listener) {
        // The icon style and colours are applied before the guard. A call that returns early, for
        // example with an empty list, still re-themes the open or next dialog.
        iconMode = iconStyle;
        if (darkMode) {
            divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_20_000000));
            contentLayout.setBackgroundResource(R.drawable.shape_dialog_bg_dark);
        } else {
            divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_ffd0d3d8));
            contentLayout.setBackgroundResource(R.drawable.shape_dialog_bg);
        }

        if (ListUtils.isEmpty(items) || listener == null || this.isShowing())
            return;
        itemClickListener = listener;
        // Passes darkMode along with the rows so ItemViewHolder.bind can switch text to white.
        adapter.replaceItemsWithMode(items, darkMode);
        show();

    }

    public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Owned by the adapter and filled by copying, so later changes to the caller's list do not
         * reach the RecyclerView.
         */
        public List<IconModel> items = null;

        public Context context;
        public boolean darkMode;

        public ListAdapter(Context context) {
            this.context = context;
            items = new ArrayList<>();
        }

        public void replaceItems(List<IconModel> newItems) {
            // An empty input keeps the previous rows instead of clearing them, so the adapter
            // never goes from filled to empty through this method.
            if (!ListUtils.isEmpty(newItems)) {
                items.clear();
                items.addAll(newItems);
                notifyDataSetChanged();
            }
        }

        public void replaceItemsWithMode(List<IconModel> newItems, boolean darkModel) {
            // darkMode is stored even when newItems is empty and the rows are kept.
            darkMode = darkModel;
            if (!ListUtils.isEmpty(newItems)) {
                items.clear();
                items.addAll(newItems);
                notifyDataSetChanged();
            }
        }


        @Override
        public int getItemCount() {
            if (ListUtils.isEmpty(items)) {
                return 0;
            }
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IconModel m = items.get(position);
            // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bind(m, iconMode);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The click reports the position captured when this row was bound. The
                    // listener may be absent, in which case only the click tracking runs.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row is a freshly built IconItemView with no inflated layout or view type
            // switch.
            IconItemView itemView = new IconItemView(parent.getContext());
            return new ItemViewHolder(itemView);
        }


        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public IconItemView iconView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Requires itemView to be an IconItemView; any other view fails this cast.
                iconView = (IconItemView) itemView;
            }

            public void bind(IconModel model, int iconStyle) {
                // A null entry in the list leaves the recycled view showing whatever it last
                // displayed.
                if (model == null)
                    return;
                // Dark mode switches the row text to white before the icon and text are set.
                if(darkMode){
                    iconView.setTextWhite();
                }
                iconView.setIconAndText(model.resId, model.msg, iconStyle);
            }
        }

    }
}
