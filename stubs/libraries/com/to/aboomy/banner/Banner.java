// Stand-in for the aboomy banner 1.x (com.to.aboomy.banner): the library is not served by any registry here.
// Written from the app's calls: a ViewPager that pages the given pages, turns them on a timer, and an indicator.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A RelativeLayout around a full-size ViewPager whose adapter builds each page through the holder
 * creator, so setHolderCreator must come before setPages. Page-change events go first to the
 * indicator, then to the outer listener. A posted task turns one page every autoTurningTime ms,
 * wrapping from the last page to the first (with 3 pages, 2 goes to 0). It is only scheduled when
 * autoPlay is on and there are two or more pages, and each start clears any earlier posting first.
 * Touch down and detaching stop it; lifting the finger, attaching, setPages and setAutoPlay(true)
 * start it again.
 */
public class Banner extends RelativeLayout {
    private final ViewPager viewPager;
    private final List<Object> pages = new ArrayList<>();
    private HolderCreator holderCreator;
    private Indicator indicator;
    private ViewPager.OnPageChangeListener outerPageChangeListener;
    private OnPageItemClickListener pageClickListener;
    private long autoTurningTime = 3000;
    private boolean autoPlay = true;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            int count = pages.size();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, autoTurningTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (outerPageChangeListener != null) outerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
                if (outerPageChangeListener != null) outerPageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) indicator.onPageScrollStateChanged(state);
                if (outerPageChangeListener != null) outerPageChangeListener.onPageScrollStateChanged(state);
            }
        });
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    /** The time each page stays before the banner turns to the next, in ms. */
    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startTurning();
        } else {
            stopTurning();
        }
        return this;
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        addView(indicator.getView(), indicator.getParams());
        indicator.initIndicatorCount(pages.size());
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.outerPageChangeListener = listener;
        return this;
    }

    public Banner setOnPageClickListener(OnPageItemClickListener listener) {
        this.pageClickListener = listener;
        return this;
    }

    /**
     * Lets the neighbouring pages show at the sides: leftWidth and rightWidth of them (a negative one takes
     * the other side's width), with pageMargin between pages.
     */
    public Banner setPageMargin(int leftWidth, int rightWidth, int pageMargin) {
        if (leftWidth < 0) leftWidth = rightWidth;
        if (rightWidth < 0) rightWidth = leftWidth;
        setClipChildren(false);
        viewPager.setClipToPadding(false);
        viewPager.setPadding(leftWidth, 0, rightWidth, 0);
        viewPager.setPageMargin(pageMargin);
        return this;
    }

    /** Shows these pages from the first one; the list is copied. */
    public void setPages(List<?> items) {
        stopTurning();
        pages.clear();
        if (items != null) {
            pages.addAll(items);
        }
        viewPager.setAdapter(new PageAdapter());
        if (indicator != null) {
            indicator.initIndicatorCount(pages.size());
        }
        startTurning();
    }

    private void startTurning() {
        stopTurning();
        if (autoPlay && pages.size() > 1) {
            postDelayed(turnTask, autoTurningTime);
        }
    }

    private void stopTurning() {
        removeCallbacks(turnTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the turning; it goes on once the finger lifts.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopTurning();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = holderCreator.createView(container.getContext(), position, pages.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageClickListener != null) {
                        pageClickListener.onPageItemClick(v, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
