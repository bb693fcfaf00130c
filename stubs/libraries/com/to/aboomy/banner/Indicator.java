// Stand-in for the aboomy banner 1.x (com.to.aboomy.banner): the library is not served by any registry here.
// Written from the app's calls: a ViewPager that pages the given pages, turns them on a timer, and an indicator.
package com.to.aboomy.banner;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

/** A view the banner places over its pages and keeps told of the page count and the page changes. */
public interface Indicator extends ViewPager.OnPageChangeListener {
    void initIndicatorCount(int pagerCount);

    View getView();

    RelativeLayout.LayoutParams getParams();
}
