package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with shortcuts for the layout managers the store rows use.
 */
public class GnHorizontalRecyclerView extends RecyclerView {

    public GnHorizontalRecyclerView(Context context) {
        this(context, null);
    }

    public GnHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GnHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The default layout of this view: one horizontal row.
     */
    public void initLayoutManager() {
        setLinearHorizontalManager();
    }

    /**
     * One horizontal row.
     */
    public void setLinearHorizontalManager() {
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
    }

    /**
     * A horizontally scrolling grid of the given number of rows.
     */
    public void setGridManager(int rows) {
        setLayoutManager(new GridLayoutManager(getContext(), rows, HORIZONTAL, false));
    }

    /**
     * A vertical grid of the given number of columns.
     */
    public void setVerticalGridManager(int columns) {
        setLayoutManager(new GridLayoutManager(getContext(), columns, VERTICAL, false));
    }
}
