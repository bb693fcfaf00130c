package com.module.common.base.listener;

import android.view.View;

import com.module.common.config.ClickActionType;

/**
 * Click callbacks that carry extra context: a position, a data object, a tag, an action type or an
 * id.
 */
public interface GNClickListener {
    
    void onClick(View v);

    void onClickAt(View v, final int x, final int y);

    void onClickWithData(View v, Object data);

    void onClickWithTag(View v, String tag);

    void onClickAction(View v, ClickActionType actionType);

    void onClickWithId(View v, int id);
}
