// Stand-in for the aboomy banner 1.x (com.to.aboomy.banner): the library is not served by any registry here.
// Written from the app's calls: a ViewPager that pages the given pages, turns them on a timer, and an indicator.
package com.to.aboomy.banner;

import android.view.View;

public interface OnPageItemClickListener {
    void onPageItemClick(View view, int position);
}
