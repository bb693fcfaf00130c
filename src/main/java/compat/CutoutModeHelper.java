package compat;

import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/**
 * Display-cutout setting of a window, available from Android P. Mode 1 is
 * LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES: the window extends into the cutout area.
 */
public class CutoutModeHelper {
    @RequiresApi(Build.VERSION_CODES.P)
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
