package com.cynonor.filinovel.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils  {

    /**
     * Treats the keyboard as shown when the visible frame ends more than 100 dp above the root
     * view's bottom.
     */
    public static boolean isKeyboardShown(View rootView) {
        /*  Threshold for minimal keyboard height, in dp.  */
        final int MIN_KEYBOARD_HEIGHT_PX = 100;
        /*  Rect for getting the window rect.  */
        final Rect windowRect = new Rect();
        /*  Get the current window rect.  */
        rootView.getWindowVisibleDisplayFrame(windowRect);
        DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();

        int heightDiff = rootView.getBottom() - windowRect.bottom;

        /*  Check the keyboard height according to the threshold.  */
        boolean isKeyboardShown = heightDiff > MIN_KEYBOARD_HEIGHT_PX * metrics.density;
        return isKeyboardShown;
    }

    public static void showKeyboard(View view) {
        // Focus is requested first because the keyboard attaches to the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    /**
     * Hide the input keyboard
     *
     * @param view
     */
    public static void hideKeyboard(View view) {
        // A null view, or a missing input service, is ignored.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(),0);

            }
        }
    }
}
