/*
 * Builds a tag filter panel with two horizontal rows, one for book word options and one for
 * popular options, each backed by its own CategoryTagAdapter. Construction adds the decorations,
 * sets horizontal layout managers, then creates and attaches the adapters, in that order because
 * each later step reads the binding. Callers fill both rows with bindAttributes and read the item
 * at a position with the getters. They move the selection with the select-position setters and
 * register one click listener for both rows.
 */
package com.cynonor.filinovel.view.category.secondary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.listener.GNClickListener;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.CategoryTagAdapter;
import com.cynonor.filinovel.databinding.ViewCategoryTagBinding;
import com.cynonor.filinovel.model.CategorySecondListModel;
import com.cynonor.filinovel.view.itemdecoration.StoreItemDecoration;

import java.util.List;

/**
 * @desc: 分类二级标签组件
 */

public class CategoryTagComponent extends LinearLayout {

    public ViewCategoryTagBinding binding;
    /**
     * Adapters for the word row and the popular row. Every constructor creates them through
     * initAdapters, so they are non-null once construction ends.
     */
    public CategoryTagAdapter wordAdapter;
    public CategoryTagAdapter popularAdapter;

    public CategoryTagComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public CategoryTagComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CategoryTagComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        initBinding();
        resetRecyclerViews();
        initAdapters();
    }

    /**
     * The two adapters differ only in the value passed to setItemSpacing: 0 for the word row and 1
     * for the popular row.
     */
    public void initAdapters() {
        wordAdapter = new CategoryTagAdapter(getContext());
        wordAdapter.setItemSpacing(0);
        binding.bookwordRecyclerView.setAdapter(wordAdapter);

        popularAdapter = new CategoryTagAdapter(getContext());
        popularAdapter.setItemSpacing(1);
        binding.popularRecyclerView.setAdapter(popularAdapter);
    }

    public void resetRecyclerViews() {
        binding.bookwordRecyclerView.setLinearHorizontalManager();
        binding.popularRecyclerView.setLinearHorizontalManager();
    }


    public final void initBinding() {
        setGravity(Gravity.CENTER_HORIZONTAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_category_tag, this, true);
        // Both rows get the same decoration, built from 12dp converted to pixels for the current
        // screen.
        binding.bookwordRecyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(),12)));
        binding.popularRecyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(),12)));
    }

    /**
     * A null attribute bean changes nothing. A null or empty list leaves its row as it was, so the
     * old tags stay shown rather than being cleared.
     */
    public void bindAttributes(CategorySecondListModel.AttributeBean data) {
        if(data == null) {
            return;
        }

        List<CategorySecondListModel.AttributeBean.BookWordsOptionsBean> bookWordsOptions = data.getBookWordsOptions();
        if(!ListUtils.isEmpty(bookWordsOptions)) {
            wordAdapter.updateItems(bookWordsOptions, true);
        }
        List<CategorySecondListModel.AttributeBean.PopularsBean> popularList = data.getPopulars();
        if(!ListUtils.isEmpty(popularList)) {
            popularAdapter.updateItems(popularList, true);
        }
    }

    /**
     * Returns null when the list is null, pos is past its end, or the item there is not a popular
     * bean. pos should be zero or more, since only the upper bound is compared.
     */
    public CategorySecondListModel.AttributeBean.PopularsBean getPopularAt(int pos) {
        if(popularAdapter.getList() != null && popularAdapter.getList().size() > pos) {
            if(popularAdapter.getList().get(pos) instanceof CategorySecondListModel.AttributeBean.PopularsBean) {
                return (CategorySecondListModel.AttributeBean.PopularsBean) popularAdapter.getList().get(pos);
            }
        }
        return null;
    }

    /**
     * Same checks as getPopularAt, applied to the word row and its bean type.
     */
    public CategorySecondListModel.AttributeBean.BookWordsOptionsBean getWordOptionAt(int pos) {
        if(wordAdapter.getList() != null && wordAdapter.getList().size() > pos) {
            if(wordAdapter.getList().get(pos) instanceof CategorySecondListModel.AttributeBean.BookWordsOptionsBean) {
                return (CategorySecondListModel.AttributeBean.BookWordsOptionsBean) wordAdapter.getList().get(pos);
            }
        }
        return null;
    }

    /**
     * Passes pos to the adapter's setSpanCount. notifyDataSetChanged then rebinds every tag in the
     * row, not only the ones whose state changed.
     */
    public void setWordOptionsSelectPos(int pos) {
        wordAdapter.setSpanCount(pos);
        wordAdapter.notifyDataSetChanged();
    }


    public void setPopularSelectPos(int pos) {
        popularAdapter.setSpanCount(pos);
        popularAdapter.notifyDataSetChanged();
    }

    /**
     * One listener is set on both adapters, so the handler must tell the rows apart by the
     * arguments it receives.
     */
    public void setSelectItemListener(GNClickListener listener) {
        wordAdapter.setOnItemSelectListener(listener);
        popularAdapter.setOnItemSelectListener(listener);
    }
}
