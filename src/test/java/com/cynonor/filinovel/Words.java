package com.cynonor.filinovel;

import android.view.View;
import android.view.ViewGroup;

import com.cynonor.filinovel.view.common.WordImageView;

/**
 * Finds a control by the word a user reads on it: a TextView's text, or the word a
 * WordImageView (an icon the code shows, hides or re-images) draws beside its icon.
 */
public final class Words {

    private Words() {
    }

    /** The first shown view under root that shows the word, or null. */
    public static View find(View root, String word) {
        View text = AppDriver.textView(root, word);
        return text != null ? text : icon(root, word);
    }

    /** Taps the control that shows the word under root, as AppDriver.tap does. */
    public static void tap(View root, String word) {
        View view = find(root, word);
        if (view == null) {
            throw new AssertionError("no control shows " + word + ": " + AppDriver.visibleTexts(root));
        }
        AppDriver.tap(view);
    }

    private static View icon(View view, String word) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (view instanceof WordImageView && word.equals(String.valueOf(((WordImageView) view).getWord()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                View found = icon(((ViewGroup) view).getChildAt(n), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
