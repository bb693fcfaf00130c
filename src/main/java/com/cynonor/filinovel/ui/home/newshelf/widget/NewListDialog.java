/*
 * Presents a list of icon rows in a dialog and reports which row was tapped. The constructor sets
 * the layout and sizes the window. initData looks up the views, initView connects the recycler
 * view to a NewListAdapter, and initListener makes the cancel text dismiss the dialog. showItems
 * stores the click listener, hands the items to the adapter and shows the dialog. Each row's click
 * then passes its position back to that listener, while tapping the outer view or cancel dismisses
 * the dialog.
 */
package com.cynonor.filinovel.ui.home.newshelf.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseDialog;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.NewIconModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class NewListDialog extends BaseDialog {

    /**
     * Passed to every row's bind through the adapter.
     */
    public int style;
    public FrameLayout rootLayout;
    public LinearLayout contentLayout;
    public RecyclerView recyclerView;
    public TextView cancelView;
    public View divider;

    /**
     * Set by showItems; rows check it for null before calling it.
     */
    public OnItemClickListener itemClickListener = null;
    public NewListAdapter adapter;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public NewListDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_list_new);
        adjustWindowSize();
    }

    /**
     * Needs recyclerView, which only initData assigns, so initData must have run first.
     */
    @Override
    public void initView() {
        adapter = new NewListAdapter(getContext());

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        rootLayout = (FrameLayout) findViewById(R.id.rootLayout);
        contentLayout = (LinearLayout) findViewById(R.id.layout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        cancelView = (TextView) findViewById(R.id.tvCancel);
        divider = findViewById(R.id.line);

        // The view outside the content dismisses the dialog when tapped.
        findViewById(R.id.outView).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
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

    /**
     * Makes the window as wide as the display and shorter than the display height by the 18dp
     * value from dip2px.
     */
    @Override
    public void adjustWindowSize() {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        int navigation = DimensionPixelUtil.dip2px(getContext(), 18);
        Display defaultDisplay =  getWindow().getWindowManager().getDefaultDisplay();
        wl.height = defaultDisplay.getHeight() - navigation;
        wl.width = defaultDisplay.getWidth();

        window.setAttributes(wl);
    }

    /**
     * Keeps its own list, so later changes to the list given to replaceItems do not reach the
     * adapter.
     */
    public class NewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<NewIconModel> items = null;

        /**
         * When true, rows turn their message white before binding.
         */
        public boolean showCheckbox;

        public NewListAdapter(Context context) {
            this.context = context;
            items = new ArrayList<>();
        }

        /**
         * A list that ListUtils reports as empty is ignored and the previous items stay. Otherwise
         * the contents are swapped and the whole list is redrawn.
         */
        public void replaceItems(List<NewIconModel> items) {
            if (!ListUtils.isEmpty(items)) {
                this.items.clear();
                this.items.addAll(items);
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
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            final NewIconModel iconModel = items.get(position);
            ((ItemViewHolder) holder).bind(iconModel, style);
            // The listener captures the position passed to this bind, so a click reports the index
            // the row had when it was last bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row is a new NewIconItemView, which the holder casts its itemView back to.
            return new ItemViewHolder(new NewIconItemView(parent.getContext()));
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public NewIconItemView iconView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                iconView = (NewIconItemView) itemView;
            }

            public void bind(NewIconModel model, int style) {
                if (model != null) {
                    if (showCheckbox) {
                        iconView.setTextWhite();
                    }
                    iconView.bind(model.resId, model.isDot, model.msg, style);
                }
            }
        }

    }

    /**
     * Does nothing when the items are empty, the listener is null or the dialog is already
     * showing. A second call therefore cannot replace the listener or items of an open dialog.
     */
    public void showItems(List<NewIconModel> items, OnItemClickListener itemClickListener) {
        if (ListUtils.isEmpty(items) || itemClickListener == null) {
            return;
        }

        if (isShowing()) {
            return;
        }
        this.itemClickListener = itemClickListener;
        adapter.replaceItems(items);
        show();
    }
}
