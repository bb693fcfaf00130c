package reader.xo.widget.panel;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Pull-down panel of the comic reader (loads the previous chapter); heightDp tall.
 */
public class PanelHeader extends PanelView implements RefreshHeader {
    public PanelHeader(Context context, int heightDp) {
        super(context, heightDp);
    }
}
