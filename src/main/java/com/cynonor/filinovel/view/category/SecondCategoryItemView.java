/*
 * Renders one cell of a two-column second-level category grid with a name and a cover image.
 * `init` inflates the layout and sizes the image so two cells fit the screen width. It then calls
 * the `onInitView` hook. `bindData` sets the name and loads the first image of the item.
 */
package com.cynonor.filinovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DeviceUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewSecondCategoryBinding;
import com.cynonor.filinovel.model.CategoryModel;
import com.cynonor.filinovel.utils.ImageLoaderUtils;

public class SecondCategoryItemView extends FrameLayout {
    public ViewSecondCategoryBinding binding;

    public SecondCategoryItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public SecondCategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SecondCategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * An item with a null or empty image list passes a null URL to the loader, together with the
     * genre placeholder.
     */
    public void bindData(CategoryModel.TwoLevelListBean twoLevelListBean, int position, int type) {
        TextViewUtils.setText(binding.tagCategory, twoLevelListBean.getName());
        String imgUrl = null;
        if (!ListUtils.isEmpty(twoLevelListBean.getImgs())) {
            imgUrl = twoLevelListBean.getImgs().get(0);
        }
        ImageLoaderUtils.with(getContext()).loadUrlWithPlaceholder(imgUrl, binding.tagImg,R.drawable.ic_genre_default_cover);
    }


    /**
     * Inflation runs before the hook, so an override of `onInitView` can already use `binding`.
     */
    public void init() {
        initView();
        onInitView();
    }

    /**
     * Empty hook; subclasses may override it, since it is not final.
     */
    public void onInitView() {

    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_second_category, this, true);

        // The image width is half of what remains of the screen width after the 44dp margin. For
        // example, with a 1080px screen at density 3, the margin is 132px, so the width is
        // (1080-132)/2 = 474 and the height is 474/1.04 = 455.77, truncated to 455.
        int itemMargin = getResources().getDimensionPixelOffset(R.dimen.gn_dp_44);
        int itemWidth = (DeviceUtils.getWidthReturnInt() - itemMargin) / 2;
        ViewGroup.LayoutParams layoutParams = binding.tagImg.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = (int) (itemWidth / 1.04);

        // Applies the shared medium text style to the label.
        TextViewUtils.setPopMediumStyle(binding.tagCategory);
    }
}
