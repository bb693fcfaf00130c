/*
 * Compound view that inflates a layout holding a SmartRefreshLayout around a RecyclerView and
 * connects both to a single PullLoadMoreListener. The constructors set both refresh flags to true
 * and then run init. init reads the RecyclerViewModel attributes, installs a MaterialHeader and a
 * BallPulseFooter, and routes the layout's pull-down and load-more events to refresh() and
 * loadMore(). loadMore consults hasMore, so a host can end paging by calling setHasMore(false).
 * When the fastScrollEnabled attribute is set, init also builds a GnFastScroller for the
 * RecyclerView, with the thumb drawable chosen by the nightMode attribute.
 */
package com.cynonor.filinovel.view.pulllRecyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GnFastScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class NewPullLoadMoreRecyclerView extends LinearLayout {


    /**
     * Stored by init; it is the same Context the view was constructed with.
     */
    public Context context;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public boolean fastScrollEnabled;
    public boolean nightMode;
    public boolean pullRefreshEnable;
    public boolean pushRefreshEnable;
    /**
     * Receives refresh and load-more requests; while it is null, refresh() and loadMore() do
     * nothing.
     */
    public PullLoadMoreListener loadMoreListener;

    /**
     * Read by loadMore: true forwards the request to the listener, and false only finishes the
     * layout's load-more.
     */
    public boolean hasMore= true;

    public boolean isRefresh= false;

    public boolean isLoadMore= false;

    public NewPullLoadMoreRecyclerView(@NonNull Context context) {
        this(context,null);
    }

    public NewPullLoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both flags are true before init runs; init may replace pullRefreshEnable from the layout
     * attribute and then applies it to the refresh layout.
     */
    public NewPullLoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        pullRefreshEnable = true;
        pushRefreshEnable = true;

        init(context, attrs);
    }

    /**
     * The scroller's thickness, minimum range and margin come from dimension resources; the
     * GnFastScroller created here is not kept in a field.
     */
    @SuppressLint("VisibleForTests")
    public void initFastScroller(StateListDrawable verticalThumbDrawable,
                                 Drawable verticalTrackDrawable,
                                 StateListDrawable horizontalThumbDrawable,
                                 Drawable horizontalTrackDrawable) {
        final Resources resources = getContext().getResources();
        new GnFastScroller(recyclerView, verticalThumbDrawable, verticalTrackDrawable,
                horizontalThumbDrawable, horizontalTrackDrawable,
                resources.getDimensionPixelSize(R.dimen.fastscroll_default_thickness),
                resources.getDimensionPixelSize(R.dimen.fastscroll_minimum_range),
                resources.getDimensionPixelOffset(R.dimen.fastscroll_margin));
    }


    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Attributes missing from the XML fall back to the defaults given below: fast scroll off,
        // night mode off and pull refresh on.
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.RecyclerViewModel, 0, 0);

        if (a != null) {
            fastScrollEnabled = a.getBoolean(R.styleable.RecyclerViewModel_rvm_fastScrollEnabled, false);
            nightMode = a.getBoolean(R.styleable.RecyclerViewModel_rvm_nightMode, false);
            pullRefreshEnable = a.getBoolean(R.styleable.RecyclerViewModel_rvm_pullRefreshEnable, true);
            // The values have already been copied into fields, so the TypedArray is not needed
            // after this point.
            a.recycle();
        }

        // Inflating into this view with attachToRoot set to true must come first, because the
        // findViewById calls below look up the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_new_pull_more, this, true);

        refreshLayout = findViewById(R.id.smartRefreshLayout);
        refreshLayout.setRefreshHeader(new MaterialHeader(context));
        refreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));

        // Pull-down on the layout goes through refresh(), so a missing listener just ignores it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // Applied only after refreshLayout has been found, because setSwipeRefreshEnable writes
        // straight to it.
        setPullRefreshEnable(pullRefreshEnable);

        recyclerView = findViewById(R.id.recycler_view_l);
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.setHasFixedSize(true);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);

        // The vertical thumb follows nightMode, and the horizontal thumb always uses the day
        // drawable; the casts require these drawable resources to be StateListDrawable or a
        // ClassCastException is thrown.
        if (fastScrollEnabled) {
            final Resources resources = getContext().getResources();
            StateListDrawable verticalThumbDrawable = nightMode ?
                    (StateListDrawable) resources.getDrawable(R.drawable.thumb_drawable_night) :
                    (StateListDrawable)resources.getDrawable(R.drawable.thumb_drawable);
            Drawable verticalTrackDrawable = resources.getDrawable(R.drawable.line_drawable);
            StateListDrawable horizontalThumbDrawable = (StateListDrawable) resources.getDrawable(R.drawable.thumb_drawable);
            Drawable horizontalTrackDrawable = resources.getDrawable(R.drawable.line_drawable);
            initFastScroller(verticalThumbDrawable, verticalTrackDrawable,
                    horizontalThumbDrawable, horizontalTrackDrawable);

        }

    }

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Replaces any earlier listener; passing null turns refresh() and loadMore() into no-ops.
     */
    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setSwipeRefreshEnable(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    /**
     * Keeps the flag and the layout's refresh switch in step; setRefreshing reads the flag to
     * decide whether a programmatic refresh may start.
     */
    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        setSwipeRefreshEnable(enable);
    }

    public boolean getPullRefreshEnable() {
        return pullRefreshEnable;
    }

    /**
     * Unlike setHasMore, this changes the layout's own load-more switch, so disabling it stops the
     * footer gesture altogether.
     */
    public void setPushRefreshEnable(boolean enable) {
        pushRefreshEnable = enable;
        refreshLayout.setEnableLoadMore(enable);
    }

    public boolean getPushRefreshEnable() {
        return pushRefreshEnable;
    }


    /**
     * Only stores the flag and leaves the layout's load-more switch as it is; loadMore reads the
     * flag on the next request.
     */
    public void setHasMore(boolean flag) {
        hasMore = flag;
    }

    public void setIsLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }


    /**
     * Posted to run after the current pass. True starts a refresh unless pull refresh is
     * disabled; false finishes a refresh in progress.
     */
    public void setRefreshing(final boolean refreshing) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (pullRefreshEnable && refreshing) {
                    refreshLayout.autoRefresh();
                } else if (!refreshing) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


    /**
     * Ignored when there is no listener. With hasMore false the layout is told the load finished.
     */
    public void loadMore() {
        if (loadMoreListener != null) {
            if (hasMore) {
                loadMoreListener.onLoadMore();
            } else {
                // No listener call will end this load, so the footer is finished here instead of
                // being left waiting.
                refreshLayout.finishLoadMore();
            }
        }
    }

    public void refresh() {
        if (loadMoreListener != null) {
            loadMoreListener.onRefresh();
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    /**
     * A null adapter is ignored and leaves any current adapter on the RecyclerView in place.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    public SmartRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }


}
