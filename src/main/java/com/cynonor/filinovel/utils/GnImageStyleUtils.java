package com.cynonor.filinovel.utils;

import android.widget.ImageView;

import com.cynonor.filinovel.R;

/**
 * Sets the icons of the home toolbars (shelf and genres) in the app's dark-on-light style.
 */
public class GnImageStyleUtils {

    public static void setSearchStyleIcon(ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_search);
    }

    /** The daily check-in entry. */
    public static void setSignStyleIcon(ImageView imageView) {
        imageView.setImageResource(R.mipmap.ic_sign_black);
    }

    /** The wait-to-unlock entry of the shelf. */
    public static void setShelfWaitStyleIcon(ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_new_locked_black);
    }

    /** The shelf's menu (view mode, edit, viewed). */
    public static void setShelfSettingStyleIcon(ImageView imageView) {
        imageView.setImageResource(R.drawable.icon_more_black);
    }
}
