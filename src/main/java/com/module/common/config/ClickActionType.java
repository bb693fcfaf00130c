package com.module.common.config;

/**
 * A click inside a list item: the item's position and which action of the item was clicked.
 */
public class ClickActionType {
    public int position;
    public int action;

    public ClickActionType(int position, int action) {
        this.position = position;
        this.action = action;
    }
}
