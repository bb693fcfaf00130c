/*
 * Variant of the pull-to-refresh wrapper that uses RefreshHeaderView and MyFooterView, ties the
 * layout's load-more switch to hasMore, and adds scroll helpers and an optional reader-themed fast
 * scroller. init inflates the layout, installs the header and footer, and then calls
 * setHasMore(false), so load-more stays disabled until the host calls setHasMore(true). Pull-down
 * and load-more events from the SmartRefreshLayout go to the PullLoadMoreListener. The host ends
 * either animation with finishLoading, stopLoading or setPullLoadMoreCompleted, each of which
 * clears both flags and finishes both animations. Fast scrolling comes from GnFastScroller when
 * fastScrollEnabled is set, and from GnFastScroller2, themed from ReaderConfig, when readerTheme
 * is set.
 */
package com.cynonor.filinovel.view.pulllRecyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GnFastScroller;
import androidx.recyclerview.widget.GnFastScroller2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.MyFooterView;
import com.cynonor.filinovel.view.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import reader.xo.model.ReaderConfig;

public class PullLoadMoreRecyclerView extends LinearLayout {


    public Context context;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public boolean fastScrollEnabled;
    public boolean nightMode;
    public boolean pullRefreshEnable;
    public boolean pushRefreshEnable;
    public PullLoadMoreListener loadMoreListener;

    /**
     * The initializer's true is overwritten in init by setHasMore(false), which also disables the
     * layout's load-more.
     */
    public boolean hasMore= true;

    /**
     * Like isLoadMore, it becomes true only through its setter and is cleared by finishLoading or
     * stopLoading.
     */
    public boolean isRefresh= false;

    public boolean isLoadMore= false;
    /**
     * Read once in init; changing it afterwards does not rebuild the scroller.
     */
    public boolean readerTheme;

    public boolean hasMore() {
        return hasMore;
    }

    public PullLoadMoreRecyclerView(@NonNull Context context) {
        this(context,null);
    }

    public PullLoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both flags are true before init runs; init may replace pullRefreshEnable from the layout
     * attribute and applies it to the refresh layout.
     */
    public PullLoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        pullRefreshEnable = true;
        pushRefreshEnable = true;

        init(context, attrs);
    }

    /**
     * Pass-through to the inner RecyclerView, like addOnScrollListener below, so callers need not
     * go through getRecyclerView.
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decor){
        recyclerView.addItemDecoration(decor);
    }
    public void addOnScrollListener(RecyclerView.OnScrollListener listener){
        recyclerView.addOnScrollListener(listener);
    }
    /**
     * Clears both busy flags and finishes both animations, so the caller need not track whether a
     * refresh or a load-more was running.
     */
    public void finishLoading(){
        isLoadMore =false;
        isRefresh =false;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
    public boolean isLoadMore() {
        return isLoadMore;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * Does nothing when there is no listener or when hasMore is false.
     */
    public void loadMore() {
        if (loadMoreListener != null) {
            if (hasMore) {
                loadMoreListener.onLoadMore();
            }
        }
    }

    /**
     * Stores the position only while a listener is set; otherwise the call is dropped and
     * pendingPosition keeps its old value.
     */
    public void setPendingPosition(int lastPosition){
        if(loadMoreListener!=null){
            pendingPosition = lastPosition;
        }
    }

    public void refresh() {
        if (loadMoreListener != null) {
            loadMoreListener.onRefresh();
        }
    }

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

    /**
     * Same as initFastScroller, but it builds a GnFastScroller2 and passes the gn_dp_42 dimension
     * where initFastScroller passes the minimum-range dimension.
     */
    @SuppressLint("VisibleForTests")
    public void initFastScroller2(StateListDrawable verticalThumbDrawable,
                                 Drawable verticalTrackDrawable,
                                 StateListDrawable horizontalThumbDrawable,
                                 Drawable horizontalTrackDrawable) {
        final Resources resources = getContext().getResources();
        new GnFastScroller2(recyclerView, verticalThumbDrawable, verticalTrackDrawable,
                horizontalThumbDrawable, horizontalTrackDrawable,
                resources.getDimensionPixelSize(R.dimen.fastscroll_default_thickness),
                resources.getDimensionPixelSize(R.dimen.gn_dp_42),
                resources.getDimensionPixelOffset(R.dimen.fastscroll_margin));
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.RecyclerViewModel, 0, 0);

        if (a != null) {
            fastScrollEnabled = a.getBoolean(R.styleable.RecyclerViewModel_rvm_fastScrollEnabled, false);
            nightMode = a.getBoolean(R.styleable.RecyclerViewModel_rvm_nightMode, false);
            pullRefreshEnable = a.getBoolean(R.styleable.RecyclerViewModel_rvm_pullRefreshEnable, true);
            // The reader-theme attribute selects the reader-themed scroller below.
            readerTheme =a.getBoolean(R.styleable.RecyclerViewModel_rvm_readerTheme, false);
            a.recycle();
        }

        // Must come before the lookups below, which find children of the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.layout_new_pull_more, this, true);

        refreshLayout = findViewById(R.id.smartRefreshLayout);
        refreshLayout.setRefreshHeader(new RefreshHeaderView(context));
        refreshLayout.setRefreshFooter(new MyFooterView(context));
        // Needs refreshLayout, so it follows the lookup; the view starts with load-more off until
        // the host reports more data.
        setHasMore(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hasMore is checked here and again inside loadMore, and a false value at either
                // check drops the request.
                if (  hasMore) {
                    loadMore();
                }
            }
        });

        setPullRefreshEnable(pullRefreshEnable);

        recyclerView = findViewById(R.id.recycler_view_l);
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.setHasFixedSize(true);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);

        // The vertical thumb follows nightMode, and the horizontal thumb always uses the day
        // drawable; the casts require StateListDrawable resources.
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

        // The thumb colour follows ReaderConfig: night mode picks the black drawable, and
        // otherwise color style 1 picks yellow, 2 picks green and any other value picks white; the
        // horizontal thumb is always white.
        if (readerTheme) {
            final Resources resources = getContext().getResources();
            StateListDrawable verticalThumbDrawable = null;
            if(ReaderConfig.getInstance().isNightMode()){
                verticalThumbDrawable = (StateListDrawable)resources.getDrawable
                        (R.drawable.thumb_drawable_reader_black);
            }else{
                int themIndex = ReaderConfig.getInstance().getColorStyle();
                switch (themIndex){
                    case 1:
                        verticalThumbDrawable =(StateListDrawable)resources.getDrawable
                                (R.drawable.thumb_drawable_reader_yellow);
                        break;
                    case 2:
                        verticalThumbDrawable =(StateListDrawable)resources.getDrawable
                                (R.drawable.thumb_drawable_reader_green);
                        break;
                    default:
                        verticalThumbDrawable =(StateListDrawable)resources.getDrawable
                                (R.drawable.thumb_drawable_reader_white);
                        break;
                }

            }

            StateListDrawable horizontalThumbDrawable = (StateListDrawable)resources.getDrawable
                    (R.drawable.thumb_drawable_reader_white);
            Drawable verticalTrackDrawable = resources.getDrawable(R.drawable.line_drawable);
            Drawable horizontalTrackDrawable = resources.getDrawable(R.drawable.line_drawable);
            initFastScroller2(verticalThumbDrawable, verticalTrackDrawable,
                    horizontalThumbDrawable, horizontalTrackDrawable);

        }

    }

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setSwipeRefreshEnable(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        setSwipeRefreshEnable(enable);
    }

    public boolean getPullRefreshEnable() {
        return pullRefreshEnable;
    }

    /**
     * Only records the flag; in this class the layout's load-more switch is driven by setHasMore
     * instead.
     */
    public void setPushRefreshEnable(boolean enable) {
        pushRefreshEnable = enable;
    }

    public boolean getPushRefreshEnable() {
        return pushRefreshEnable;
    }


    /**
     * Keeps hasMore and the layout's load-more switch in step; setHasMore(false) after the last
     * page both disables the layout's load-more and makes loadMore ignore requests.
     */
    public void setHasMore(boolean flag) {
        hasMore = flag;
        if(flag){
            refreshLayout.setEnableLoadMore(true);
        }else{
            refreshLayout.setEnableLoadMore(false);
        }
    }

    public void setIsLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    /**
     * The cast requires the RecyclerView's layout params to be FrameLayout.LayoutParams, which
     * depends on its parent in the inflated layout; with WRAP_CONTENT height and bottom gravity, a
     * short list sits at the bottom.
     */
    public void alignRecyclerToBottom() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        recyclerView.setLayoutParams(params);
    }

    /**
     * Posted to the layout's queue, so it runs later on the UI thread; true is dropped while pull
     * refresh is off, and false finishes a refresh in progress.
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

    public void scrollToBottom() {
        // Requires both an adapter and a non-empty count, so the target index is never -1; with 20
        // items it scrolls to position 19.
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
            recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        }
    }


    public void scrollToItem(int position) {
        if (recyclerView.getChildCount() > position) {
            recyclerView.scrollToPosition(position);
        }
    }


    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }


    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }


    public void smoothScrollToItem(int position) {
        recyclerView.smoothScrollToPosition(position);
    }


    /**
     * Alias for useLinearLayoutManager.
     */
    public void setLinearLayout() {
        useLinearLayoutManager();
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
     * Replaces any current layout manager with a vertical LinearLayoutManager built from the
     * Context stored by init.
     */
    public void useLinearLayoutManager() {
        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layout);
    }


    /**
     * A null adapter is ignored and leaves any current adapter in place.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    public SmartRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Holds the value saved through setPendingPosition, and stays 0 until one is saved.
     */
    public int pendingPosition;

    /**
     * Runs the same steps as finishLoading: both flags are cleared and both animations are
     * finished.
     */
    public void stopLoading(){
        isRefresh = false;
        isLoadMore = false;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Ends a pull-to-refresh or load-more in progress; same as stopLoading.
     */
    public void setPullLoadMoreCompleted() {
        stopLoading();
    }
}
