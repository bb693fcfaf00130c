package com.module.common.base.listener;

import android.view.View;

import com.module.common.config.ClickActionType;

/**
 * Click callbacks that carry extra context: a position, a data object, a tag, an action type or an
 * id.
 */
public interface GNClickListener {
    
    default void onClick(View v) {
    }

    default void onClickAt(View v, final int x, final int y) {
    }

    default void onClickWithData(View v, Object data) {
    }

    default void onClickWithTag(View v, String tag) {
    }

    default void onClickAction(View v, ClickActionType actionType) {
    }

    default void onClickWithId(View v, int id) {
    }

    /** A click on an item of a list: the item's data and its position. */
    default void onItemClick(View v, Object data, int position) {
    }
}
