package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.SlidePagerAdapter;
import com.cynonor.filinovel.databinding.ViewBookDetailsTopBinding;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.ui.detail.BookDetailListActivity;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.view.detail.SlideTransformer;

import java.util.List;

/**
 * Cover carousel above the swipeable book detail pages. It follows the scroll of the detail pager,
 * shows the current book's cover as background, and a tap on a cover opens that book's page.
 */
public class BookDetailsTopView extends FrameLayout {

    public ViewBookDetailsTopBinding binding;
    private List<StoreItemInfo> items;
    private final SlideTransformer transformer = new SlideTransformer();
    private boolean singleBook;

    public BookDetailsTopView(@NonNull Context context) {
        super(context);
        init();
    }

    public BookDetailsTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_book_details_top, this, true);
    }

    /**
     * A single book shows one flat cover; a section stacks the following covers behind it.
     */
    public void setUiStyle(boolean singleBook) {
        this.singleBook = singleBook;
        binding.vpSlide.setPageTransformer(false, singleBook ? null : transformer);
    }

    public void initCovers(List<StoreItemInfo> list, int pos, float width, float scrollX) {
        items = list;
        SlidePagerAdapter adapter = new SlidePagerAdapter(getContext(), list);
        adapter.setItemClickListener(position -> {
            if (getContext() instanceof BookDetailListActivity) {
                ((BookDetailListActivity) getContext()).setCurrentPage(position);
            }
        });
        binding.vpSlide.setAdapter(adapter);
        binding.vpSlide.setCurrentItem(pos, false);
        setTopBg(pos);
        onScroll(pos, width, scrollX);
    }

    /**
     * Moves the carousel by the same fraction of a page as the detail pager has moved.
     */
    public void onScroll(int position, float width, float scrollX) {
        int pageWidth = binding.vpSlide.getWidth();
        if (width <= 0 || pageWidth <= 0) return;
        int x = Math.round(scrollX / width * pageWidth);
        binding.vpSlide.scrollTo(x, 0);
        if (singleBook) return;
        for (int i = 0; i < binding.vpSlide.getChildCount(); i++) {
            View child = binding.vpSlide.getChildAt(i);
            transformer.transformPage(child, (float) (child.getLeft() - x) / pageWidth);
        }
    }

    public void setTopBg(int position) {
        if (ListUtils.isEmpty(items) || position < 0 || position >= items.size() || items.get(position) == null) return;
        ImageLoaderUtils.with(this).loadUrlWithPlaceholder(items.get(position).getCover(), binding.imgBg, R.drawable.default_cover);
    }

    /**
     * Touches on the detail page's transparent top area reach the carousel, so covers can be tapped.
     */
    public void setDispatchTouchEvent(MotionEvent event) {
        binding.vpSlide.dispatchTouchEvent(event);
    }
}
