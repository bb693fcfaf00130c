/*
 * Renders one selectable tag in the category filter rows and forwards its clicks. bindData takes
 * either a book word option or a popular option and shows its name, swapping five fixed English
 * names for localized strings. It styles the tag as selected or not by comparing its position with
 * the selected one. The position and tab index stored there are what a later click hands to the
 * listener set through setOnItemSelectListener.
 */
package com.cynonor.filinovel.view.category.secondary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.listener.GNClickListener;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewItemCategoryTagBinding;
import com.cynonor.filinovel.model.CategorySecondListModel;
import com.cynonor.filinovel.utils.CompatUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @desc: 分类二级tab标签项
 */

public class CategoryTagItemView extends FrameLayout {


    public ViewItemCategoryTagBinding binding;

    /**
     * Set on each bindData and read at click time, so a reused view reports its latest binding.
     */
    public int position;
    public int tabIndex;

    public CategoryTagItemView(@NonNull Context context) {
        super(context);

        init();
    }

    public CategoryTagItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CategoryTagItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflation comes first so the binding exists before initExtras or any bind call.
     */
    public void init() {
        inflateBinding();
        initExtras();
    }

    /**
     * Empty hook that runs after inflation.
     */
    public void initExtras() {

    }

    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_category_tag, this, true);
    }

    public void bindData(Object data, int pos, int selectPos, int tabIndex) {
        this.tabIndex = tabIndex;
        // Data that is neither bean type leaves the name empty, so the tag shows no text.
        String attrName = "";
        if(data instanceof CategorySecondListModel.AttributeBean.BookWordsOptionsBean) {
            CategorySecondListModel.AttributeBean.BookWordsOptionsBean bookWordsOptionsBean = (CategorySecondListModel.AttributeBean.BookWordsOptionsBean) data;
            attrName = bookWordsOptionsBean.getName();
        } else if(data instanceof CategorySecondListModel.AttributeBean.PopularsBean) {
            CategorySecondListModel.AttributeBean.PopularsBean popularsBean = (CategorySecondListModel.AttributeBean.PopularsBean) data;
            attrName = popularsBean.getName();
        }
        position = pos;
        // Only exact, case-sensitive matches are translated; any other name is shown as received.
        if("All".equals(attrName)) {
            attrName = getResources().getString(R.string.str_all);
        } else if("Popular".equals(attrName)) {
            attrName = getResources().getString(R.string.str_popular);
        }else if("Recommendation".equals(attrName)) {
            attrName = getResources().getString(R.string.str_recommendation);
        }else if("Rates".equals(attrName)) {
            attrName = getResources().getString(R.string.str_rates);
        }else if("Updated".equals(attrName)) {
            attrName = getResources().getString(R.string.str_updated);
        }
        binding.categoryTvTag.setText(attrName);


        // Example: with pos 2 and selectPos 2, the tag gets white text on a gradient fill with a
        // transparent stroke. Any other pos gets main-color text, a transparent fill and a 1-width
        // main-color stroke. The selected branch sets no stroke width, so the earlier width
        // remains but is drawn transparent.
        if(position == selectPos) {
            binding.categoryTvTag.setTextColor(CompatUtils.getColor(getContext(), R.color.white));
            binding.categoryTvTag.setGradientStartColor(getResources().getColor(R.color.color_100_5ED7B8))
                    .setGradientEndColor(getResources().getColor(R.color.color_main))
                    .setStrokeColor(getResources().getColor(R.color.transparent))
                    .refresh();
        } else {
            binding.categoryTvTag.setTextColor(CompatUtils.getColor(getContext(), R.color.color_main));
            binding.categoryTvTag.setGradientStartColor(getResources().getColor(R.color.transparent))
                    .setGradientEndColor(getResources().getColor(R.color.transparent))
                    .setStrokeColor(getResources().getColor(R.color.color_main))
                    .setStrokeWidth(1)
                    .refresh();
        }
    }

    /**
     * The click listener goes on the tag text view rather than on this frame, and each call
     * replaces the one set before.
     */
    public void setOnItemSelectListener(GNClickListener listener) {
        binding.categoryTvTag.setOnClickListener(view -> onItemClick(listener, view));
    }

    @SensorsDataInstrumented
    public final void onItemClick(GNClickListener listener, View view) {
        // With a null listener only the auto-track call runs.
        if(listener != null) {
            listener.onClickAt(view, position, tabIndex);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
