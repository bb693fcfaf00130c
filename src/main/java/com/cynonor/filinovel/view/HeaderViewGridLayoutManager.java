/*
 * GridLayoutManager whose setSpanSizeLookup ignores its argument, so the lookup GridLayoutManager
 * creates for itself stays in use.
 */
package com.cynonor.filinovel.view;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cynonor.filinovel.view.pulllRecyclerview.HeaderAdapter;

/**
 * @ClassName HeaderViewGridLayoutManager
 */
public class HeaderViewGridLayoutManager extends GridLayoutManager {

    public HeaderAdapter headerAdapter;

    protected HeaderViewGridLayoutManager() {
        super(null, 1);
    }

    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        // 忽略外部设置的SpanSizeLookup
    }
}
