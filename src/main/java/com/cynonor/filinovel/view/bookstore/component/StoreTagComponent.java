/*
 * Shows a horizontal row of store tags in a RecyclerView backed by StoreTagAdapter. init first
 * inflates the layout and adds 16 dp item spacing, then sets the horizontal layout manager, then
 * creates and attaches the adapter, so the binding has to exist before the other two steps run.
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.storeAdapter.StoreTagAdapter;
import com.cynonor.filinovel.databinding.ViewComponentTagBinding;
import com.cynonor.filinovel.view.itemdecoration.StoreItemDecoration;

public class StoreTagComponent extends FrameLayout {
    public ViewComponentTagBinding binding;
    /**
     * Created in setupRecyclerView; callers fill it with tags after construction.
     */
    public StoreTagAdapter adapter;

    public StoreTagComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public StoreTagComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StoreTagComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        initLayout();
        refreshRecyclerView();
        setupRecyclerView();
    }


    public void setupRecyclerView() {
        // Keeps up to 10 off-screen item views cached before they are handed back for recycling.
        binding.tagRecyclerView.setItemViewCacheSize(10);
        adapter = new StoreTagAdapter(getContext());
        binding.tagRecyclerView.setAdapter(adapter);
    }


    public void refreshRecyclerView() {
        // Called from init before the adapter is attached.
        binding.tagRecyclerView.setLinearHorizontalManager();
    }


    public final void initLayout() {
        MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The 20 dp top and 10 dp bottom margins sit on this view's own params, so they only take
        // effect if the parent keeps these params.
        lp.topMargin = DimensionPixelUtil.dip2px(getContext(), 20);
        lp.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 10);
        setLayoutParams(lp);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_component_tag, StoreTagComponent.this, true);
        // The decoration is added once, inside initLayout, which init calls once per instance, so
        // spacing never stacks.
        binding.tagRecyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));

    }

}
