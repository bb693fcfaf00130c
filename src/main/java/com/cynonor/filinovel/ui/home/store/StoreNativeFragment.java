/*
 * Shows one store channel as a pull-to-refresh, load-more list of sections fed by
 * StoreNativeViewModel. initData reads the channel arguments, builds the adapter and starts the
 * first load, onLazyLoad reads from the cache, and requestData handles later refreshes and pages.
 * The observers in initObserver push sections into the adapter, switch the status view on errors
 * and record whether more pages exist. Scroll callbacks reduce the first visible position and the
 * scroll direction to tabState, navState and scrollState, and each of these is forwarded to
 * MainActivity or to the hosting HomeStoreFragment / StoreResourceActivity only when its value
 * changes.
 */
package com.cynonor.filinovel.ui.home.store;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.SharedElementCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseFragment;
import com.module.common.net.Global;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.LogUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.storeAdapter.StoreAdapter;
import com.cynonor.filinovel.databinding.FragmentStoreNativeBinding;
import com.cynonor.filinovel.listener.BannerChangedListener;
import com.cynonor.filinovel.listener.StoreStatusChangedListener;
import com.cynonor.filinovel.model.BookStoreModel;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.ui.home.HomeStoreFragment;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.view.CountDownTimeFreeBookView;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.StoreNativeViewModel;

import java.util.List;

public class StoreNativeFragment extends
        BaseFragment<FragmentStoreNativeBinding, StoreNativeViewModel> implements BannerChangedListener, CountDownTimeFreeBookView.OnCountDownTimeListener {

    public String channelId;
    public String channelName;
    public int channelPos;
    public String layerId;
    public String logExt;
    public StoreAdapter adapter;
    /**
     * Passed to adapter.setSections with each delivered batch; set by requestData and overwritten
     * by the loadMoreState observer.
     */
    public boolean refresh;
    /**
     * 3dp in pixels, used in onScrolled as the minimum |dy| of one scroll callback before the
     * scroll direction may change.
     */
    public int itemSpacing;

    // 1: scrolling up, 2: scrolling down
    public int scrollState = 0;
    /**
     * Always the negation of the last hasMore value received through updateLoadMore.
     */
    public boolean noMore;
    // 0: near the top, 1: scrolled past the first items
    public int tabState = 0;

    /**
     * Receives the raw RecyclerView scroll state on every scroll-state change, when set.
     */
    public StoreStatusChangedListener statusListener;
    // 1: banner at the top, 3: scrolled away from the banner
    public int navState;
    /**
     * Taken only from the response for page 1 and re-sent to the host on each forced dispatch in
     * onResume.
     */
    public boolean enableBanner;
    /**
     * Replaced from page 1 only when the banner is enabled and the response carries a non-empty
     * colour; dispatchStoreState always sends this field.
     */
    public String bannerColor="#141C26";

    @Override
    public void initData() {
        // 获取首页页面的参数
        Bundle bundle = getArguments();
        // Without arguments all channel fields stay null (channelPos 0), and the adapter and first
        // load still run with those values.
        if (null != bundle) {
            channelId = bundle.getString("channelId");
            channelName = bundle.getString("channelName");
            channelPos = bundle.getInt("channelPos");
            layerId = bundle.getString("layerId", "");
            logExt = bundle.getString("logExt", "");
            if (!TextUtils.isEmpty(logExt)) {
                // The log extension is folded into layerId, e.g. layerId "L1" with logExt "x"
                // becomes "L1_cscfbj_x"; every later request uses the combined value.
                layerId = layerId + "_cscfbj_" + logExt;
            }

        }
        itemSpacing = DimensionPixelUtil.dip2px(Global.getApplication(), 3);
        binding.recyclerView.useLinearLayoutManager();
        adapter = new StoreAdapter(getContext(), channelId, channelName,
                channelPos + "", getPageName());
        adapter.setBannerListener(this);
        // Casting a null parent succeeds, so this line also runs when there is no parent fragment;
        // any other parent type throws ClassCastException.
        adapter.setBannerListener((HomeStoreFragment) getParentFragment());
        binding.recyclerView.setAdapter(adapter);
        binding.statusView.showContentLoading();
        //设置item之间的间隔
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
                int position = parent.getChildAdapterPosition(view);
                // The first row gets no offsets, and the last row gets a 12dp bottom gap so it
                // clears the screen edge; e.g. with 10 items only position 9 gets the gap, and the
                // rows between keep the offsets from super.
                if (position == 0) {
                    outRect.set(0, 0, 0, 0);
                } else if (linearLayoutManager != null && position == linearLayoutManager.getItemCount() - 1) {
                    outRect.set(0, 0, 0, DimensionPixelUtil.dip2px(Global.getApplication(), 12));
                }
            }
        });
        setExitSharedElementCallback(new TransitionCallBack());
        // Initial load for this channel; later pages and refreshes go through requestData.
        viewModel.loadStoreData(channelId, layerId, channelPos, null);
    }

    @Override
    public void initListener() {
        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View v) {
                // The list stays hidden until the error observer sees a successful result and
                // makes it visible again.
                binding.recyclerView.setVisibility(View.GONE);
                binding.statusView.showContentLoading();
                requestData(true);
            }
        });
        binding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onActionButtonClick(View v) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.statusView.showContentLoading();
                requestData(true);
            }
        });

        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onLoadMore() {
                requestData(false);
            }

            @Override
            public void onRefresh() {
                // The adapter's animations are reset before a pull-to-refresh reloads page one.
                adapter.resetAnimation();
                requestData(true);
            }

        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (statusListener != null) {
                    statusListener.onStoreStatusChanged(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = manager.findFirstVisibleItemPosition();
                // Positions 0 to 6 count as near the top (tabState 0) and anything from 7 on as
                // scrolled past (tabState 1).
                if (firstPosition <= 6) {
                    updateTabState(0);
                } else {
                    updateTabState(1);
                }
                updateBannerState(firstPosition);
                LogUtils.d("dy: " + dy);
                // A negative dy means the content moves toward the top and sets state 1, while a
                // positive dy sets state 2. Small moves are ignored: with itemSpacing 6px, dy -4
                // changes nothing and dy -10 sets state 1. A dy of 0 falls into the second branch
                // but never passes the threshold.
                if (dy < 0) {
                    if (scrollState == 1) {
                        return;
                    }
                    if (Math.abs(dy) > itemSpacing) {
                        setScrollState(1);
                    }
                } else {
                    if (scrollState == 2) {
                        return;
                    }
                    if (Math.abs(dy) > itemSpacing) {
                        setScrollState(2);
                    }
                }
            }
        });
    }

    @Override
    public void onBusEvent(BusEvent event) {
    }

    @Override
    public void onCountDownStateChanged(boolean visible) {
    }


    /**
     * The refresh flag is stored before the request so the data observer hands the right mode to
     * the adapter; when offline only the error state is shown and no request is made.
     */
    private void requestData(boolean isRefresh) {
        refresh = isRefresh;
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.statusView.showErrorState();
        } else {
            viewModel.requestStoreDataByChannel(isRefresh, channelId,
                    layerId, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter.refreshCountDowns();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops banner auto-play, and onResume starts it again.
        setExposureEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dispatch is forced so the host reapplies the background even when navState has not
        // changed since the last dispatch.
        if (isVisibleToUser) {
            dispatchStoreState(navState, enableBanner, true);
        }

        setExposureEnabled(true);
        // Restores MainActivity's store tab selection to this page's tabState after the page
        // resumes.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setStoreSelected(tabState);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_native;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.storeNativeViewModel;
    }

    @Override
    public StoreNativeViewModel createViewModel() {
        return getFragmentViewModel(StoreNativeViewModel.class);
    }

    @Override
    public void initObserver() {

        viewModel.getBookStoreData().observe(this, (BookStoreModel booksitemInfoModel) -> {
            List<SectionInfo> sections = booksitemInfoModel.getRecords();
            // An empty page leaves the adapter untouched, so the sections already shown remain.
            if (sections.size() > 0) {
                adapter.setSections(sections, refresh);
            }

            // Banner settings are read from page 1 only. The dispatch uses navState 1 without
            // changing the navState field, so a later scroll to the top is still seen as a change.
            if (booksitemInfoModel.getCurrent() == 1) {
                enableBanner = booksitemInfoModel.isEnableBanner();
                if (enableBanner) {
                    if (!StringUtil.isEmpty(booksitemInfoModel.getBannerBackgroundColor())) {
                        bannerColor = booksitemInfoModel.getBannerBackgroundColor();
                    }
                }
                dispatchStoreState(1, booksitemInfoModel.isEnableBanner(), false);
            }
        });

        viewModel.loadMoreState.observe(this, refresh -> {
            StoreNativeFragment.this.refresh = refresh;
        });

        viewModel.getError().observe(this, error -> {
            // The pull/load spinner is stopped whether the result is an error or not.
            finishLoading();

            if (error) {
                showEmpty();
            } else {
                // Re-shows the list that the retry handlers hide before reloading.
                if (binding.recyclerView.getVisibility() == View.GONE || binding.recyclerView.getVisibility() == View.INVISIBLE) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                binding.statusView.hideStatus();
            }
        });

        viewModel.getRefresh().observe(this, bool -> {
            // The view model delivers whether more pages exist, which controls load-more and the
            // noMore flag.
            updateLoadMore(bool);
        });
    }

    @Override
    public void onLazyLoad() {
        // The lazy load shows cached data for this channel and layer.
        viewModel.loadFromCache(channelId, layerId);
    }

    private void updateLoadMore(boolean hasMore) {
        binding.recyclerView.setHasMore(hasMore);
        if (!hasMore) {
            markNoMore();
        } else {
            clearNoMore();
        }
    }

    private void setScrollState(int state) {
        // Ignored once the activity is destroyed or when the direction is unchanged, so
        // MainActivity's login tip is updated once per change of direction.
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateLoginTipVisibility(state);
        }
    }

    private void showEmpty() {
        binding.statusView.showEmptyStatus(getString(R.string.str_store_empty), getResources().getString(R.string.str_retry));
        binding.recyclerView.setVisibility(View.GONE);
    }

    public final void finishLoading() {
        binding.recyclerView.stopLoading();
    }

    private void markNoMore() {
        if (!noMore) {
            noMore = true;
        }
    }

    public final void clearNoMore() {
        if (noMore) {
            noMore = false;
        }
    }

    public final void updateBannerState(int firstItemPosition) {
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }
        // Position 0 maps to navState 1 and any later position to 3. Because navState starts at 0,
        // the first scroll callback always dispatches; scrolling from position 0 to 2 dispatches
        // once, and further scrolling dispatches nothing.
        if (firstItemPosition < 1) {
            if (navState == 1) {
                return;
            }
            navState = 1;

        } else {
            if (navState == 3) {
                return;
            }
            navState = 3;

        }
        dispatchStoreState(navState, enableBanner, false);
    }

    public final void updateTabState(int newState) {
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }
        // Repeated scroll callbacks with the same value are dropped, so setStoreSelected runs only
        // on a 0/1 transition.
        if (tabState == newState) {
            return;
        }
        tabState = newState;
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setStoreSelected(newState);
        }
    }

    public void resetScroll() {
        // Nothing happens when the binding is null.
        if (binding == null) {
            return;
        }
        // Jumping to item 6 first means the smooth scroll to the top covers at most six items,
        // however far down the list is.
        binding.recyclerView.scrollToItem(6);
        binding.recyclerView.smoothScrollToItem(0);
    }

    public void setExposureEnabled(boolean enable) {
        // Auto-play is toggled only when the view model reports the banner as enabled.
        if (viewModel.isBannerEnabled()) {
            adapter.setBannerAutoPlay(enable);
        }
    }

    public void setStatusListener(StoreStatusChangedListener statusListener) {
        this.statusListener = statusListener;
    }


    public void dispatchStoreState(int navState, boolean enable, boolean isForce) {
        // Routes the state to the parent HomeStoreFragment, or else to a hosting
        // StoreResourceActivity; when detached (no context) nothing is sent. The colour sent is
        // always the bannerColor field.
        if (getContext() != null && getParentFragment() != null && getParentFragment() instanceof HomeStoreFragment) {
            ((HomeStoreFragment) getParentFragment()).updateBackground(navState, bannerColor, enable, isForce);
        } else if (getContext() != null && getContext() instanceof StoreResourceActivity) {
            ((StoreResourceActivity) getContext()).updateViewLine(navState, bannerColor, enable, isForce);
        }
    }

    @Override
    public void onBannerChanged(int pos, String color, StoreItemInfo storeItemInfo) {

    }

    /**
     * Sets the shared view fully opaque before its snapshot is captured, so a faded view is not
     * captured in its faded state.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static class TransitionCallBack extends SharedElementCallback {
        @Override
        public Parcelable onCaptureSharedElementSnapshot(
                View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
            sharedElement.setAlpha(1f);
            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
        }
    }
}
