package com.module.common.base.listener;

import android.view.View;

import com.module.common.config.ClickActionType;

import clickhandler.ClickListenerDefaults;

/**
 * Click callbacks that carry extra context: a position, a data object, a tag, an action type or an
 * id.
 */
public interface GNClickListener {
    
    default void onClick(View v) {
        ClickListenerDefaults.onClick(this, v);
    }

    default void onClickAt(View v, final int x, final int y) {
        ClickListenerDefaults.onClickAt(this, v, x, y);
    }

    default void onClickWithData(View v, Object data) {
        ClickListenerDefaults.onClickWithData(this, v, data);
    }

    default void onClickWithTag(View v, String tag) {
        ClickListenerDefaults.onClickWithTag(this, v, tag);
    }

    default void onClickAction(View v, ClickActionType actionType) {
    }

    default void onClickWithId(View v, int id) {
        ClickListenerDefaults.onClickWithId(this, v, id);
    }

    /** A click on an item of a list: the item's data and its position. */
    default void onItemClick(View v, Object data, int position) {
    }
}
