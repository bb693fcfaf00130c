/*
 * Callback for a selected category, passing its filter bean and position.
 */
package com.cynonor.filinovel.listener;

import com.cynonor.filinovel.model.SelectFilterBean;

public interface CategorySelectListener {

    void onCategorySelected(SelectFilterBean filterBean ,int position);
}
