/*
 * Shows the system inbox as a pull-to-refresh, load-more list and lets the user delete a message
 * by tapping it. initData builds the adapter and starts the first refresh. loadMessages records
 * whether the request is a refresh, lets the view model adjust its page, and then asks it for the
 * inbox. The observers react to the view model's results: inbox data goes to the adapter along
 * with the stored refresh flag and page number. The loading, error and has-more signals stop the
 * list's spinner, toggle the empty layout and turn loading more on or off.
 */
package com.cynonor.filinovel.ui.inbox;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.module.common.base.ui.BaseActivity;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.SystemMessageAdapter;
import com.cynonor.filinovel.databinding.ActivitySystemMessageBinding;
import com.cynonor.filinovel.model.InboxItemBean;
import com.cynonor.filinovel.model.InboxListModel;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.SystemMessageViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding, SystemMessageViewModel> {
    /**
     * Holds the most recent inbox model received from the view model.
     */
    public InboxListModel inboxList;
    public SystemMessageAdapter adapter;

    /**
     * Marks whether the request in flight is a refresh; it is read when results arrive so the
     * adapter can tell a refresh from a next-page load.
     */
    public Boolean isRefreshing = false;

    private void updateHasMore(boolean hasMore) {
        binding.recyclerView.setHasMore(hasMore);
    }

    private void loadMessages(boolean isRefresh) {
        // Set before the request so the inbox observer sees the flag that matches this request
        // when its result arrives.
        isRefreshing = isRefresh;
        // The page is updated before requesting, so the request and the later getPageNo call both
        // use the page for this load.
        viewModel.updatePageNo(isRefresh);
        viewModel.requestInbox(1);
    }

    public static void lunch(Activity activity,String category){
        Intent intent = new Intent();
        intent.setClass(activity,SystemMessageActivity.class);
        intent.putExtra("from",category);
        activity.startActivity(intent);
    }

    @Override
    public void initObserver() {
        viewModel.getRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isHasMore) {
                // A false value turns off loading more at the end of the list.
                updateHasMore(isHasMore);
            }
        });
        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {
                dismissLoading();
                if (!isEmpty && adapter.getItems().size() == 0) {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutEmpty.setVisibility(View.GONE);
                }
                binding.recyclerView.stopLoading();
            }
        });
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {
                dismissLoading();
                // The empty layout appears only when the error reports no data and the adapter
                // holds no items. For example, a failed load-more with 20 items already shown
                // keeps the list visible.
                if (isEmpty && adapter.getItems().size() == 0) {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutEmpty.setVisibility(View.GONE);
                }
                binding.recyclerView.stopLoading();
            }
        });
        viewModel.inboxLiveData.observe(this, new Observer<InboxListModel>() {
            @Override
            public void onChanged(InboxListModel inboxListModel) {
                dismissLoading();
                binding.recyclerView.stopLoading();
                inboxList = inboxListModel;
                // Passes the refresh flag and current page number so the adapter can tell how this
                // page relates to what it already shows.
                adapter.updateData(inboxListModel,isRefreshing ,viewModel.getPageNo());

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.systemMessageViewModel;
    }

    @Override
    public SystemMessageViewModel createViewModel() {
        return getActivityViewModel(SystemMessageViewModel.class);
    }

    @Override
    public void initData() {
        // The adapter must exist before the first result arrives, because the loading and error
        // observers read its item count.
        adapter = new SystemMessageAdapter(this);
        binding.recyclerView.useLinearLayoutManager();
        binding.recyclerView.setAdapter(adapter);
        // The loading dialog opened here is closed by whichever observer fires first.
        showLoading();
        loadMessages(true);
    }

    @Override
    public void initListener() {
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMessages(false);
            }

            @Override
            public void onRefresh() {
                loadMessages(true);
            }
        });


        // The item listener is attached only if initData has already created the adapter.
        if (adapter != null) {
            adapter.setListener(new SystemMessageAdapter.InboxListListener() {
                @Override
                public void onItemClick(InboxItemBean item) {
                    if (item != null) {
                        // Deletes just the tapped message. Letter type 1 is sent as type 1 and
                        // every other type as 2, together with the current time in milliseconds.
                        List<Integer> ids = new ArrayList<>();
                        ids.add(item.getId());
                        if (item.getLetterType() == 1) {
                            viewModel.deleteMessages(ids, 1, System.currentTimeMillis());
                        } else {
                            viewModel.deleteMessages(ids, 2, System.currentTimeMillis());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public void onBackPressed() {
        // The bus event is posted before the screen finishes, so listeners are notified as it
        // closes.
        RxBus.getDefault().post(new BusEvent(10088, "znxxt"));
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
