package com.cynonor.filinovel.utils;

import com.cynonor.filinovel.R;

/**
 * Background and shadow colour of a store tag by its colour slot: the four tag backgrounds of
 * the store's tag module, repeating, each with the colour that goes with it there.
 */
public class TagBgUtils {

    private static final int[] TAGS = {R.drawable.shape_home_tag_bg1, R.drawable.shape_home_tag_bg2,
            R.drawable.shape_home_tag_bg3, R.drawable.shape_home_tag_bg4};
    private static final int[] SHADOWS = {R.color.color_100_3f76f5, R.color.color_100_7D5ED9,
            R.color.color_100_CF5CA8, R.color.color_100_00B3F9};

    public static int getTag(int slot) {
        return TAGS[slot % TAGS.length];
    }

    public static int getShadowColor(int slot) {
        return SHADOWS[slot % SHADOWS.length];
    }
}
