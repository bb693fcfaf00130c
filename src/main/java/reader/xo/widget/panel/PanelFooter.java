package reader.xo.widget.panel;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-up panel of the comic reader (loads the next chapter); heightDp tall. With no more data
 * it stays empty.
 */
public class PanelFooter extends PanelView implements RefreshFooter {
    private boolean noMoreData;

    public PanelFooter(Context context, int heightDp) {
        super(context, heightDp);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!noMoreData) {
            super.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return true;
    }
}
