package reader.xo.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

/**
 * Screen facts the reader lays out around: notch, status bar, and the system setting some
 * devices use to hide the navigation bar ("navigationbar_is_min").
 */
public class HwUtils {
    private static final String NAVIGATION_BAR_MIN = "navigationbar_is_min";

    /** The setting's uri, for observing when the user hides or shows the navigation bar. */
    public static Uri getNavigationBarUri() {
        return Settings.Global.getUriFor(NAVIGATION_BAR_MIN);
    }

    public static boolean isNavigationBarHide(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), NAVIGATION_BAR_MIN, 0) != 0;
    }

    public static boolean hasNotchInScreen(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm == null ? null : wm.getDefaultDisplay();
        return display != null && display.getCutout() != null;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
