/*
 * A wheel calls this with the index of the item it selects.
 */
package com.cynonor.filinovel.view.wheelview.listener;

/**
 * Wheel item选中监听.item被选中的时候会回调监听;
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
