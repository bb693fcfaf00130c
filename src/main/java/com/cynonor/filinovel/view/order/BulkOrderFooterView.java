/*
 * Footer container that centres its content horizontally and inflates view_bulk_order_footer into
 * itself through data binding, exposing the result as binding. Every constructor runs init, which
 * inflates first and then calls the initViews and initData hooks, both empty here.
 */
package com.cynonor.filinovel.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewBulkOrderFooterBinding;

public class BulkOrderFooterView extends LinearLayout {
    public BulkOrderFooterView(@NonNull Context context) {
        super(context);
        init();
    }

    public BulkOrderFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BulkOrderFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public ViewBulkOrderFooterBinding binding;
    public void init() {
        inflateBinding();
        initViews();
        initData();
    }

    /**
     * Runs from the constructor, so a subclass override executes before that subclass's own field
     * initializers.
     */
    public void initViews() {
    }

    public void initData() {
    }


    public final void inflateBinding() {
        setGravity(Gravity.CENTER_HORIZONTAL);
        binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_bulk_order_footer,this,true);
    }
}
