// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): served by no registry here (JCenter only).
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer);

    /** Share of the finger's movement that pulls the header or footer. */
    RefreshLayout setDragRate(float rate);

    /** Share of the header's height that must be pulled for a release to refresh. */
    RefreshLayout setHeaderTriggerRate(float rate);

    /** Share of the footer's height that must be pulled for a release to load more. */
    RefreshLayout setFooterTriggerRate(float rate);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Load more by itself once the content is scrolled to its end. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Opens the header and refreshes as if pulled; false when refreshing is off or busy. */
    boolean autoRefresh();

    RefreshState getState();
}
