package com.cynonor.filinovel.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps a page's content above the soft keyboard where adjustResize doesn't work (Android issue
 * 5497: pages drawn under the status bar with the title bar hidden). The content view is resized to
 * the visible window height whenever that changes.
 */
public class AndroidBug5497Workaround {

    private final View content;
    private final boolean fullScreen;
    private final FrameLayout.LayoutParams params;
    private int usableHeightPrevious;

    /** status > 0 is the web page's full-screen mode (title bar hidden, drawn under the status bar). */
    public static void assistActivity(Activity activity, int status) {
        new AndroidBug5497Workaround(activity, status > 0);
    }

    private AndroidBug5497Workaround(Activity activity, boolean fullScreen) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        this.content = frame.getChildAt(0);
        this.fullScreen = fullScreen;
        this.params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeIfNeeded);
    }

    private void resizeIfNeeded() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        int usableHeight = fullScreen ? r.bottom : r.bottom - r.top;
        if (usableHeight != usableHeightPrevious) {
            int fullHeight = content.getRootView().getHeight();
            // More than a quarter of the screen hidden means the keyboard is up.
            params.height = fullHeight - usableHeight > fullHeight / 4 ? usableHeight : FrameLayout.LayoutParams.MATCH_PARENT;
            content.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }
}
