/*
 * Horizontal recycler for big book covers, backed by a StoreBigCoverAdapter created at
 * construction. Each constructor runs init, which styles the list, installs a horizontal linear
 * layout manager and then attaches the adapter.
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.adapter.storeAdapter.StoreBigCoverAdapter;
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;
import com.cynonor.filinovel.view.itemdecoration.StoreBigCoverItemDecoration;

public class BookBigCoverComponent extends GnHorizontalRecyclerView {
    public StoreBigCoverAdapter  adapter;

    public BookBigCoverComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookBigCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookBigCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        applyStyle();
        initLayout();
        initAdapter();
    }

    public void initAdapter() {
        adapter = new StoreBigCoverAdapter(getContext());
        setAdapter(adapter);
    }

    public void initLayout(){
        setLinearHorizontalManager();
    }

    public final void applyStyle() {
        // Keeps the list from passing its scrolls on to a nested-scrolling parent.
        setNestedScrollingEnabled(false);
        // Adds 24dp of padding above the covers and none on the other sides.
        setPadding(0, DimensionPixelUtil.dip2px(getContext(), 24),0,0);
        // Covers are spaced 8dp apart, converted to pixels for this context.
        addItemDecoration(new StoreBigCoverItemDecoration(DimensionPixelUtil.dip2px(getContext(),  8)));
    }
}
