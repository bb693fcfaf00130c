package clickhandler;

import android.view.View;

import com.module.common.base.listener.GNClickListener;

/**
 * The default handling of GNClickListener's click kinds, for listeners that don't handle a kind
 * themselves: such a click is ignored.
 */
public class ClickListenerDefaults {
    public static void onClick(GNClickListener listener, View v) {
    }

    public static void onClickAt(GNClickListener listener, View v, int x, int y) {
    }

    public static void onClickWithData(GNClickListener listener, View v, Object data) {
    }

    public static void onClickWithTag(GNClickListener listener, View v, String tag) {
    }

    public static void onClickWithId(GNClickListener listener, View v, int id) {
    }
}
