/*
 * Receives the clicked view, its adapter position and the item bound there.
 */
package com.cynonor.filinovel.base.adapter

import android.view.View

/**
 * 点击事件监听
 */
interface OnItemClickListener<T> {
    fun onItemClick(v: View, position: Int, item: T)
}
