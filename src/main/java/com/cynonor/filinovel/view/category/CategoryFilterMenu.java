/*
 * Shows a full-screen overlay, backed by a background color resource, with two panels: a vertical
 * list of popular options driven by CategoryPopularAdapter, and a filter panel with two
 * FlowLayouts of status chips and chapter-size chips. bindFilterData creates a new
 * SelectFilterBean, preselects the first entry of each list, and fills the adapter and both chip
 * rows. Tapping a popular row updates the bean and notifies the listener at once with code 1. Chip
 * taps only update the bean and redraw their row; the debounced submit button sends the bean with
 * code 2. setMode picks which panel is shown and makes the menu visible.
 */
package com.cynonor.filinovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.CategoryPopularAdapter;
import com.cynonor.filinovel.databinding.LayoutFilterCategoryBinding;
import com.cynonor.filinovel.listener.CategorySelectListener;
import com.cynonor.filinovel.model.CategoryFilterBean;
import com.cynonor.filinovel.model.SelectFilterBean;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.view.FlowLayout;
import com.cynonor.filinovel.view.TextViewShape;

import java.util.List;

public class CategoryFilterMenu extends FrameLayout {
    public LayoutFilterCategoryBinding binding;
    public CategoryPopularAdapter popularAdapter;
    /**
     * The current selection. It is null until bindFilterData runs, and selectPopular, the chip
     * taps and setDefaultSelection all write into it, so they rely on that call having happened.
     */
    public SelectFilterBean selectFilterBean;
    /**
     * Receives code 1 from selectPopular and code 2 from the submit button; it has to be set with
     * setOnSelectFilterListener before either can fire.
     */
    public CategorySelectListener selectListener;

    /**
     * Written only by setMode. A value of 1 stands for the popular-list panel, and any other value
     * for the filter panel.
     */
    public int mode;

    public CategoryFilterMenu(Context context) {
        super(context);
        // The order is required: initPopularList reads binding, which inflateLayout sets, and
        // setupListeners attaches to popularAdapter, which initPopularList creates. The other two
        // constructors repeat the same sequence.
        inflateLayout();
        initPopularList();
        setupListeners();
    }

    public CategoryFilterMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
        initPopularList();
        setupListeners();
    }

    public CategoryFilterMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        initPopularList();
        setupListeners();
    }

    // 数据绑定方法
    public void bindFilterData(List<CategoryFilterBean> popularList,
                               List<CategoryFilterBean> statusList,
                               List<CategoryFilterBean> chapterList) {

        // Each call starts from a fresh bean, so any earlier selection is discarded rather than
        // merged.
        selectFilterBean = new SelectFilterBean();

        // Each of the three lists must hold at least one element, because get(0) throws
        // IndexOutOfBoundsException on an empty list; the first entries become the defaults.
        CategoryFilterBean defaultSelectPopular = popularList.get(0);
        CategoryFilterBean defaultSelectStatusList = statusList.get(0);
        CategoryFilterBean defaultSelectChapterList = chapterList.get(0);
        setDefaultSelection(defaultSelectPopular, defaultSelectStatusList, defaultSelectChapterList);

        // Hands the adapter the popular list along with the default popular id just stored in the
        // bean.
        popularAdapter.updateItems(popularList, false, selectFilterBean.getPopularId());

        // Filter code 1 routes chip taps to the status fields, and any other code (2 here) routes
        // them to the chapter-size fields.
        populateFlowLayout(binding.statusFlowLayout, statusList, selectFilterBean.getStatusId(), 1);
        populateFlowLayout(binding.chaptersFlowLayout, chapterList, selectFilterBean.getChapterSizeId(), 2);
    }

    /**
     * Rebuilds every chip in the row and colors the one whose id equals defaultId as selected. A
     * tap stores the tapped item and calls this method again with its id, which moves the
     * highlight. defaultId must be non-null because equals is called on it, and items sharing one
     * id all highlight together.
     */
    public final void populateFlowLayout(FlowLayout flowLayout,
                                    List<CategoryFilterBean> items,
                                    String defaultId, int filter) {
        // Clearing first keeps each redraw, one per tap, from appending a second set of chips.
        flowLayout.removeAllViews();

        // 预计算所有样式
        final int hPadding = DimensionPixelUtil.dip2px(getContext(), 9);
        final int vPadding = DimensionPixelUtil.dip2px(getContext(), 4);
        final int itemHeight = DimensionPixelUtil.dip2px(getContext(), 24);
        final int defBgColor = ContextCompat.getColor(getContext(), R.color.color_100_F5F7FA);
        final int selectedBgColor = ContextCompat.getColor(getContext(), R.color.color_100_FFEFF8);
        final int selectedTextColor = ContextCompat.getColor(getContext(), R.color.color_100_EE2266);
        final int defTextColor = ContextCompat.getColor(getContext(), R.color.color_100_3a4a5a);

        // One params object is shared by every chip in this pass: wrap-content width, a fixed 24dp
        // height, and 8dp left and bottom margins.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight
        );
        params.leftMargin = DimensionPixelUtil.dip2px(getContext(), 8);
        params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 8);

        for (int i = 0; i < items.size(); i++) {
            CategoryFilterBean item = items.get(i);

            TextViewShape textView = new TextViewShape(getContext(), hPadding, vPadding);
            textView.setText(item.getName());
            textView.setTagLabelType(false);

            // 设置默认样式
            if (defaultId.equals(item.getId())) {
                textView.setTextColor(selectedTextColor);
                textView.setSolidBackground(DimensionPixelUtil.dip2px(getContext(),16), selectedBgColor);
            } else {
                textView.setTextColor(defTextColor);
                textView.setSolidBackground(DimensionPixelUtil.dip2px(getContext(),16), defBgColor);
            }

            textView.setLayoutParams(params);

            // 点击事件
            int finalI = i;
            textView.setOnClickListener(v -> {
                CategoryFilterBean filterBean = items.get(finalI);
                String clickedId = filterBean.getId();
                String clickedName = filterBean.getName();

                if (filter == 1) {
                    selectFilterBean.setStatusId(clickedId);
                    selectFilterBean.setStatusName(clickedName);
                } else {
                    selectFilterBean.setChapterSizeId(clickedId);
                    selectFilterBean.setChapterSizeName(clickedName);
                }

                // Only this row is redrawn and the listener is not called; the change reaches the
                // listener when submit is pressed.
                populateFlowLayout(flowLayout, items, clickedId, filter);
            });

            flowLayout.addView(textView);
        }
    }

    public final void initPopularList() {
        popularAdapter = new CategoryPopularAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.popularRecycler.setLayoutManager(linearLayoutManager);
        binding.popularRecycler.setAdapter(popularAdapter);
    }

    public final void setupListeners() {
        // A popular row tap goes through selectPopular, which reports immediately instead of
        // waiting for submit.
        popularAdapter.setOnItemClickListener(new CategoryPopularAdapter.onItemClickListener() {
            @Override
            public void onItemClick(CategoryFilterBean filterBean) {
                selectPopular(filterBean);
            }
        });

        binding.submit.setOnClickListener(view -> {
            // CheckDoubleClick drops taps that follow too quickly after the previous one.
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            selectListener.onCategorySelected(selectFilterBean, 2);
        });
    }

    public final void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_filter_category, this, true);
        setBackgroundResource(R.color.color_80000000);
    }

    /**
     * Only hides the view; the selection bean stays as it is, and setMode shows the menu again.
     */
    public void hide() {
        setVisibility(GONE);
    }


    /**
     * Changes only the popular id and name, leaves the status and chapter-size choices in place,
     * and passes the whole bean to the listener.
     */
    public void selectPopular(CategoryFilterBean popular) {
        selectFilterBean.setPopularId(popular.getId());
        selectFilterBean.setPopularName(popular.getName());
        popularAdapter.selectItem(popular);
        selectListener.onCategorySelected(selectFilterBean, 1);
    }

    /**
     * Returns the same instance the menu keeps mutating, not a snapshot.
     */
    public SelectFilterBean getSelectFilterBean() {
        return selectFilterBean;
    }

    public void setDefaultSelection(CategoryFilterBean popular,
                                    CategoryFilterBean status,
                                    CategoryFilterBean chapter) {
        selectFilterBean.setPopularId(popular.getId());
        selectFilterBean.setPopularName(popular.getName());

        selectFilterBean.setStatusId(status.getId());
        selectFilterBean.setStatusName(status.getName());

        selectFilterBean.setChapterSizeId(chapter.getId());
        selectFilterBean.setChapterSizeName(chapter.getName());
    }

    // 模式设置
    public void setMode(int mode) {
        this.mode = mode;
        // Mode 1 shows the popular list and hides the filter panel; every other value does the
        // reverse. In both cases the menu itself becomes visible afterwards.
        if (mode == 1) {
            binding.popularRecycler.setVisibility(VISIBLE);
            binding.filterLayout.setVisibility(GONE);
        } else {
            binding.filterLayout.setVisibility(VISIBLE);
            binding.popularRecycler.setVisibility(GONE);
        }

        setVisibility(VISIBLE);
    }

    public void setOnSelectFilterListener(CategorySelectListener listener) {
        this.selectListener = listener;
    }
}
