/*
 * Inflates a placeholder tile for adding a book to the shelf and switches it between two shapes.
 * The constructors chain into the three-argument one, which inflates the layout and keeps the
 * binding. After that, setViewMode picks the small or large shape and sets this view's padding,
 * and setViewSize sizes the large shape.
 */
package com.cynonor.filinovel.ui.home.newshelf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewNewAddBookBinding;

public class NewAddBookView extends RelativeLayout {

    public NewAddBookView(Context context) {
        this(context, null);
    }

    public NewAddBookView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ViewNewAddBookBinding binding;
    public final void inflateBinding(AttributeSet attrs) {
        // The layout is attached to this view, and the binding is stored for setViewMode and
        // setViewSize. Both read it, so it has to be set in the constructor before either can run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_new_add_book, this, true);
    }
    public NewAddBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(attrs);
    }

    /**
     * @param listType true shows the small shape, false shows the large shape
     */
    public void setViewMode(boolean listType){
        if(listType){
            binding.relativeLayoutShapeSmall.setVisibility(VISIBLE);
            binding.relativeLayoutShapeLarge.setVisibility(GONE);
            // The padding is given in dp as left, top, right and bottom (16, 28, 16, 24) and
            // turned into pixels for the current screen density.
            setPadding(DimensionPixelUtil.dip2px(getContext(),16),
                    DimensionPixelUtil.dip2px(getContext(),28), DimensionPixelUtil.dip2px(getContext(),16),
                    DimensionPixelUtil.dip2px(getContext(),24));
        }else {
            setPadding(0,DimensionPixelUtil.dip2px(getContext(),8),
                    0, DimensionPixelUtil.dip2px(getContext(),14));
            binding.relativeLayoutShapeSmall.setVisibility(GONE);
            binding.relativeLayoutShapeLarge.setVisibility(VISIBLE);
        }
    }

    /**
     * Sizes the large shape to the given width with a 3:4 aspect ratio.
     */
    public  void setViewSize(int width){
        // A zero width keeps the current size and leaves the layout params unchanged.
        if(width==0){
            return;
        }
        // The multiplication happens before the integer division, so a width of 300 gives 400 and
        // a width of 100 gives 133, with the fraction dropped.
        int height= width*4/3;
        ViewGroup.MarginLayoutParams layoutParams= (MarginLayoutParams) binding.relativeLayoutShapeLarge.getLayoutParams();
        layoutParams.height=height;
        layoutParams.width=width;
        binding.relativeLayoutShapeLarge.setLayoutParams(layoutParams);
    }

}
