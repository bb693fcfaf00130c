/*
 * Abstract adapter that AutoNineLayout drives: it reads getCount, calls createView and then
 * bindView for each position, and routes each cell click to onItemClick.
 */
package com.cynonor.filinovel.view.nineLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 功能描述:用于管理View的导入
 */
public abstract class AutoNineAdapter {

    public abstract int getCount();

    /**
     * 功能描述: 由子类设置相应的View
     */
    public abstract View createView(LayoutInflater inflater, ViewGroup parent, int position);

    /**
     * 功能描述: 由子类对View与数据绑定
     */
    public abstract void bindView(ViewGroup parent, View view, int position);

    /**
     * 点击九宫格事件的回调
     */
    public abstract void onItemClick(int position, View view);

}
