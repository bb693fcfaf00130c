/*
 * Shows a paged list of notification messages with pull-to-refresh and load-more. Every fetch goes
 * through loadNotifications, which checks connectivity and then calls
 * MessageViewModel.loadMessages, where true restarts from the first page and false asks for the
 * next one. Results come back only through the LiveData observers in initObserver: the records go
 * to the adapter, the empty flag switches between the status view and the list, and the has-more
 * flag drives load-more. The title bar's right view is dimmed to 0.3 alpha when offline or empty
 * and restored to 1.0 when content exists.
 */
package com.cynonor.filinovel.ui.message;

import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.NotifyMessageAdapter;
import com.cynonor.filinovel.databinding.ActivityNotifyMessageBinding;
import com.cynonor.filinovel.model.NotifyMessageModel;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.MessageViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class NotifyMessageActivity extends BaseActivity {

    /**
     * Created in initData; the observers dereference it, so it must be assigned before any
     * LiveData value arrives.
     */
    private NotifyMessageAdapter adapter;

    @Override
    public BaseViewModel createViewModel() {
        // Returns the activity-scoped MessageViewModel, which is why every use of viewModel below
        // can be cast to MessageViewModel.
        return getMessageViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_message;
    }

    @Override
    public void initObserver() {
        ((MessageViewModel) viewModel).getEmpty().observe(this, this::onNotifyLoaded);
        ((MessageViewModel) viewModel).getHasMore().observe(this, this::onLoadResult);
        ((MessageViewModel) viewModel).messageList.observe(this, this::showNotifications);

        ((MessageViewModel) viewModel).empty.observe(this, new Observer<Boolean>() {
            // Runs on every change of the empty field, whatever its value, and calls
            // refreshNotifications with a null list and true.
            @Override
            public void onChanged(Boolean aBoolean) {
                adapter.refreshNotifications(null, true);
            }
        });
    }
    
    /**
     * Stops the recycler's loading indicator in both branches; true shows the empty state, false
     * hides the status view and restores the right title view to full opacity.
     */
    private void onNotifyLoaded(Boolean loadFinish) {
        ((ActivityNotifyMessageBinding) binding).recycleView.finishLoading();
        if (loadFinish) {
            showEmptyState();
        } else {
            ((ActivityNotifyMessageBinding) binding).statusView.hideStatus();
            ((ActivityNotifyMessageBinding) binding).titleBar.getRightView().setAlpha(1.0f);
        }
    }
    
    private void onLoadResult(Boolean hasMore) {
        updateHasMore(hasMore);
    }
    
    /**
     * Needs a non-null response whose notifications object is also non-null. The records go to the
     * adapter together with the view model's current refreshing flag.
     */
    private void showNotifications(NotifyMessageModel response) {
        List<NotifyMessageModel.NotificationsBean.RecordsBean> notifications = response.getNotifications().getRecords();
        adapter.refreshNotifications(notifications, ((MessageViewModel) viewModel).refreshing);
    }
    public MessageViewModel getMessageViewModel() {
        return (MessageViewModel) getActivityViewModel(MessageViewModel.class);
    }

    @Override
    public int getVariableId() {
        // Data-binding variable id under which the layout receives the view model.
        return com.cynonor.filinovel.BR.messageViewmodel;
    }

    @Override
    public void initData() {
        ((ActivityNotifyMessageBinding) binding).titleBar.getCenterTv().setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_social_help), null);
        ((ActivityNotifyMessageBinding) binding).titleBar.setCenterText(getString(R.string.str_social_notify));
        ((ActivityNotifyMessageBinding) binding).recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotifyMessageAdapter(this);
        ((ActivityNotifyMessageBinding) binding).recycleView.setAdapter(adapter);
        ((ActivityNotifyMessageBinding) binding).recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Adds a 12 dp bottom gap only below the last item, e.g. position 9 of 10 items; all
            // other items keep zero offsets because outRect is left untouched.
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == parent.getLayoutManager().getItemCount() - 1) {
                    outRect.set(0, 0, 0, DimensionPixelUtil.dip2px(NotifyMessageActivity.this, 12));
                }
            }
        });
        // The loading status stays up until an observer replaces it; the first request starts from
        // page one.
        showLoadingStatus();
        loadNotifications(true);
    }
    
    private void onNetErrorRetry(View v) {
        loadNotifications(true);
    }
    
    @Override
    public void initListener() {
        ((ActivityNotifyMessageBinding) binding).statusView.setNetErrorClickListener(v -> onNetErrorRetry(v));
        ((ActivityNotifyMessageBinding) binding).recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            // Pull-down reloads from the first page.
            @Override
            public void onRefresh() {
                loadNotifications(true);
            }

            // Reaching the end requests the next page without resetting.
            @Override
            public void onLoadMore() {
                loadNotifications(false);
            }
        });
        ((ActivityNotifyMessageBinding) binding).statusView.setNetErrorClickListener(v -> onStatusViewRetry(v));
        ((ActivityNotifyMessageBinding) binding).statusView.setClickSetListener(v -> onSetClickRetry(v));
        ((ActivityNotifyMessageBinding) binding).titleBar.setLeftIv(new TitleCommonView.ClickListener() {
            // Closes the screen, then records the click for analytics.
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ((ActivityNotifyMessageBinding) binding).titleBar.setCenterTv(new TitleCommonView.ClickListener() {
            @Override
            public void onClick(View v) {
                // A fast repeated tap is only tracked and does nothing else.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ((ActivityNotifyMessageBinding) binding).titleTip.setVisibility(View.VISIBLE);
                ((ActivityNotifyMessageBinding) binding).titleBar.postDelayed(new Runnable() {
                    // Hides the tip again 3000 ms after it was shown; the callback is posted on
                    // the title bar.
                    @Override
                    public void run() {
                        ((ActivityNotifyMessageBinding) binding).titleTip.setVisibility(View.GONE);
                    }
                }, 3 * 1000);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    
    /**
     * Shows the loading status before reloading from the first page; onSetClickRetry does the
     * same.
     */
    private void onStatusViewRetry(View v) {
        ((ActivityNotifyMessageBinding) binding).statusView.showLoading();
        loadNotifications(true);
    }
    
    private void onSetClickRetry(View v) {
        ((ActivityNotifyMessageBinding) binding).statusView.showLoading();
        loadNotifications(true);
    }

    /**
     * When offline, shows the error state, dims the right title view and sends no request;
     * otherwise passes resetPage to the view model.
     */
    private void loadNotifications(boolean resetPage) {
        //网络判断
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ((ActivityNotifyMessageBinding) binding).statusView.showErrorState();
            ((ActivityNotifyMessageBinding) binding).titleBar.getRightView().setAlpha(0.3f);
            return;
        }
        ((MessageViewModel) viewModel).loadMessages(resetPage);
    }

    /**
     * Empty state with a message, image and background, and the right title view dimmed to 0.3
     * alpha.
     */
    private void showEmptyState() {
        ((ActivityNotifyMessageBinding) binding).statusView.showBackgroundMessage(getResources().getString(R.string.str_no_notice), ContextCompat.getDrawable(this, R.drawable.ic_notity_empty), ContextCompat.getDrawable(this, R.color.color_f5f4f5));
        ((ActivityNotifyMessageBinding) binding).titleBar.getRightView().setAlpha(0.3f);
    }

    private void showLoadingStatus() {
        ((ActivityNotifyMessageBinding) binding).statusView.showLoading();
    }

    /**
     * Tells the pull recycler whether another page can be loaded.
     */
    private void updateHasMore(boolean hasMore) {
        ((ActivityNotifyMessageBinding) binding).recycleView.setHasMore(hasMore);
    }

    /**
     * Bus events are received but ignored.
     */
    @Override
    public void onBusEvent(BusEvent msg) {

    }
}
