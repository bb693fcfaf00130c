/*
 * Renders a tag tile with a name, a cover image, and a background drawable and text colour chosen
 * by list position. `init` inflates the layout and loads the two colour arrays from resources
 * before the `onInitView` hook runs. `bindData` then indexes both arrays with the capped position.
 */
package com.cynonor.filinovel.view.category;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewSecondTagCategoryBinding;
import com.cynonor.filinovel.model.CategoryModel;
import com.cynonor.filinovel.utils.ImageLoaderUtils;

public class SecondTagCategoryItemView extends FrameLayout {
    public ViewSecondTagCategoryBinding binding;
    /**
     * Background drawables from `category_color_arrays`, indexed by position in `bindData`.
     */
    public TypedArray bgColors;
    /**
     * Label colours from `category_color_arrays_text`, indexed the same way.
     */
    public TypedArray textColors;

    public SecondTagCategoryItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public SecondTagCategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SecondTagCategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void bindData(CategoryModel.TwoLevelListBean twoLevelListBean, int position, int type) {
        TextViewUtils.setText(binding.tagCategory, twoLevelListBean.getName());
        // With no images, the cover view keeps whatever it showed before.
        if (!ListUtils.isEmpty(twoLevelListBean.getImgs())) {
            ImageLoaderUtils.with(getContext()).loadUrlWithPlaceholder(twoLevelListBean.getImgs().get(0), binding.bigBook, R.drawable.default_cover);
        }
        // Positions 4 and above share the colour of position 4; the modulo then wraps to the array
        // length. For example, position 7 becomes 4, and with a 3-entry array it uses entry 4 % 3
        // = 1.
        if (position >= 4) {
            position = 4;
        }
        // Any exception here, such as a modulo by zero on an empty array, is caught, and the
        // previous colours stay.
        try {
            Drawable d = bgColors.getDrawable(position % bgColors.length());
            // An entry that holds no colour yields 0.
            int textColor = textColors.getColor(position % textColors.length(), 0);
            binding.tagCategory.setTextColor(textColor);
            binding.tagImg.setImageDrawable(d);
        } catch (Exception e) {
        }
    }


    /**
     * The arrays are loaded after inflation and before the hook, so they exist for `onInitView`
     * and for every `bindData` call.
     */
    public void init() {
        initView();
        bgColors = getResources().obtainTypedArray(R.array.category_color_arrays);
        textColors = getResources().obtainTypedArray(R.array.category_color_arrays_text);
        onInitView();
    }

    public void onInitView() {

    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_second_tag_category, this, true);
        TextViewUtils.setPopMediumStyle(binding.tagCategory);
    }
}
