/*
 * Shelf header strip that switches between a delete row and an operation area. Delete mode hides
 * the operation layout; operation mode shows it again and shows the banner only when setOperation
 * has stored an operation whose banner has a non-empty linked activity id. setSelectBook fills the
 * delete row's title with the selected count, and the two listener setters wire the close icon and
 * the select-all label.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewSearchAndDeleteBinding;
import com.cynonor.filinovel.model.ShelfOperation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ShelfSearchAndDelete extends FrameLayout {

    public ViewSearchAndDeleteBinding binding;
    /**
     * Last value passed to setOperation; may be null, which keeps the banner hidden.
     */
    public ShelfOperation operation;

    public ShelfSearchAndDelete(Context context) {
        this(context, null);
    }

    public ShelfSearchAndDelete(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ShelfSearchAndDelete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public void showDeleteMode() {
        binding.reDelete.setVisibility(VISIBLE);
        binding.operationLayout.setVisibility(GONE);
    }

    public void showOperationMode() {
        binding.reDelete.setVisibility(GONE);
        binding.operationLayout.setVisibility(VISIBLE);
        // This can only show the banner; hiding it is left to setOperation.
        if (operation != null && operation.shelfBannerResponse != null && !TextUtils.isEmpty(operation.shelfBannerResponse.getLinkedActivityId())) {
            binding.operationView.setVisibility(VISIBLE);
        }
    }

    public final void initView(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_search_and_delete, this, true);
        // Only the delete row is hidden at start; the operation layout keeps the visibility given
        // by the layout file.
        binding.reDelete.setVisibility(GONE);
    }

    public void setOnCancelListener(CancelListener cancelListener) {
        // A null listener still installs a handler, which then only records the click.
        binding.ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(cancelListener != null){
                    cancelListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnSelectAllListener(SelectAllListener selectAllListener) {
        binding.tvAll.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(selectAllListener != null){
                    selectAllListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface CancelListener {
        void onClick(View view);
    }

    public interface SelectAllListener {
        void onClick(View view);
    }

    public void setOperation(ShelfOperation operation) {
        this.operation = operation;
        // Data is bound only in the visible case; a null operation or banner, or an empty linked
        // id, hides the banner.
        if (operation != null && operation.shelfBannerResponse != null && !TextUtils.isEmpty(operation.shelfBannerResponse.getLinkedActivityId())) {
            binding.operationView.setVisibility(VISIBLE);
            binding.operationView.bindData(operation.shelfBannerResponse);
        } else {
            binding.operationView.setVisibility(GONE);
        }
    }

    public void setSelectBook(int selectNumb) {
        String selectText = "";
        // Counts above 1 use the plural string and 0 or 1 the singular one, e.g. 3 gives
        // str_shelf_manager_titles formatted with 3.
        if (selectNumb > 1) {
            selectText = String.format(getContext().getString(R.string.str_shelf_manager_titles), selectNumb);
        } else {
            selectText = String.format(getContext().getString(R.string.str_shelf_manager_title), selectNumb);
        }
        TextViewUtils.setTextWithSTIX(binding.tvDelete, selectText);
    }
}
