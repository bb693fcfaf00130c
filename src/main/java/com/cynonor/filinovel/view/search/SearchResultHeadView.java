/*
 * Header view for the search results list that inflates its layout into itself and shows a bold
 * title set through setTitle.
 */
package com.cynonor.filinovel.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemSearchResultHeadBinding;

public class SearchResultHeadView extends FrameLayout {

    public ItemSearchResultHeadBinding binding;

    public SearchResultHeadView(@NonNull Context context) {
        super(context);
        initBinding();
    }

    public SearchResultHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public SearchResultHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_search_result_head, this, true);
    }

    /**
     * Relies on the binding, which every constructor creates, and the helper applies the text and
     * the bold style together.
     */
    public void setTitle(String title) {
        TextViewUtils.setPopBoldStyle(binding.title, title);
    }
}
