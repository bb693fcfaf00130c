package com.cynonor.filinovel.view.wheelview.adapter;

/**
 * Wheel adapter.
 */
public interface WheelAdapter<T> {

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.往滚动滑轮的数据项;
     *
     * @param index the item index
     * @return the wheel item
     */
    T getItem(int index);

}
