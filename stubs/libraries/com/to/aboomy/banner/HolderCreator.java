// Stand-in for the aboomy banner 1.x (com.to.aboomy.banner): the library is not served by any registry here.
// Written from the app's calls: a ViewPager that pages the given pages, turns them on a timer, and an indicator.
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

/** Builds the view of one page from its data. */
public interface HolderCreator {
    View createView(Context context, int index, Object data);
}
