/*
 * Shows the user's inbox letters with pull-to-refresh and load-more. loadInbox records whether the
 * request is a refresh, moves the view model's page and starts a load. The results come back
 * through LiveData observers, which update the adapter, the empty layout and whether more pages
 * remain. Tapping a letter submits its id to be marked, and a successful submit reloads from the
 * first page. Bus event 10088 clears the unread total, and back navigation posts that same event
 * with "znxhd".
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
import com.cynonor.filinovel.adapter.InboxListAdapter;
import com.cynonor.filinovel.databinding.ActivityInboxListBinding;
import com.cynonor.filinovel.model.InboxItemBean;
import com.cynonor.filinovel.model.InboxListModel;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.InboxListViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class InboxListActivity extends BaseActivity<ActivityInboxListBinding, InboxListViewModel> {
    public InboxListAdapter inboxAdapter;
    public InboxListModel inboxModel;
    /**
     * The last requested mode is stored here because the inboxList observer reads it later to tell
     * the adapter whether to replace or append.
     */
    public Boolean isRefresh = false;


    private void updateHasMore(boolean hasMore) {
        binding.recyclerView.setHasMore(hasMore);
    }

    /**
     * The refresh mode must be recorded before the load starts so the result observer sees the
     * right value. The argument 2 is passed to the view model unchanged.
     */
    private void loadInbox(boolean isRefresh){
        this.isRefresh = isRefresh;
        viewModel.changePage(isRefresh);
        viewModel.loadInbox(2);
    }

    /**
     * This starts the activity from the given Activity and carries the caller's origin as the
     * "from" extra.
     */
    public static void lunch (Activity context, String from){
        Intent intent = new Intent();
        intent.setClass(context, InboxListActivity.class);
        intent.putExtra("from",from);
        context.startActivity(intent);
    }


    @Override
    public void initObserver() {
        viewModel.getRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                //是否还有可加载数据
                updateHasMore(hasMore);
            }
        });

        // When the emitted flag is false and the adapter holds fewer than two items, the empty
        // layout is shown. For example, false with one item shows it, while false with two items
        // hides it. The adapter is reset to empty only if no inbox model has arrived yet.
        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                dismissLoading();
                if (!empty && inboxAdapter.getItems().size()<2) {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    if(inboxModel==null){
                        inboxAdapter.resetToEmpty();
                    }

                } else {
                    binding.layoutEmpty.setVisibility(View.GONE);
                }
                binding.recyclerView.stopLoading();
            }
        });

        // This mirrors the loading observer, but the empty layout is shown when the emitted flag
        // is true.
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                dismissLoading();
                if (empty && inboxAdapter.getItems().size()<2) {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    if(inboxModel==null){
                        inboxAdapter.resetToEmpty();
                    }
                } else {
                    binding.layoutEmpty.setVisibility(View.GONE);
                }
                binding.recyclerView.stopLoading();
            }
        });

        viewModel.inboxList.observe(this, new Observer<InboxListModel>() {
            @Override
            public void onChanged(InboxListModel list) {
                dismissLoading();
                binding.recyclerView.stopLoading();

                inboxModel = list;
                inboxAdapter.updateData(list,isRefresh,viewModel.getPage());
            }
        });
        // After a successful submitIds, the list reloads from the first page so the read state
        // shown matches the server.
        viewModel.requestDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if(isSuccess){
                    loadInbox(true);
                }
            }
        });



    }

    @Override
    public InboxListViewModel createViewModel() {
        return getActivityViewModel(InboxListViewModel.class);
    }

    @Override
    public void initData() {

        inboxAdapter=new InboxListAdapter(this);
        binding.recyclerView.useLinearLayoutManager();
        binding.recyclerView.setAdapter(inboxAdapter);

        showLoading();
        // Load-more stays off until the refresh observer reports that more data exists.
        binding.recyclerView.setHasMore(false);

        loadInbox(true);
    }


    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent.code == 10088) {
            String from = (String) busEvent.getData();

            // The unread total is cleared and redrawn only when a model exists and its total is
            // above zero. A total of 0 skips the adapter update.
            if (inboxAdapter != null && inboxModel!=null && inboxModel.getSystemLetterTotal() > 0) {
                //清空全部未读标记
                inboxModel.setSystemLetterTotal(0);
                inboxAdapter.updateData(inboxModel,isRefresh,viewModel.getPage());
            }

            // Only the "znxxt" origin also submits with null ids, type 1 and the current time.
            if(from.equals("znxxt")){
                viewModel.submitIds(null,1,System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The event is posted before the activity finishes, so listeners learn of the return with
        // the "znxhd" origin.
        RxBus.getDefault().post(new BusEvent(10088,"znxhd"));
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getStatusBarColorRes() {
        return R.color.color_100_f3f5f9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inbox_list;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.inboxListViewModel;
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
            public void onRefresh() {
                loadInbox(true);
            }

            @Override
            public void onLoadMore() {
                loadInbox(false);
            }
        });

        // The item listener is attached only if initData has already created the adapter.
        if(inboxAdapter != null){
            inboxAdapter.setListener(new InboxListAdapter.InboxListListener() {
                @Override
                public void onItemSelected(InboxItemBean beans) {
                    if(beans!=null){
                        List<Integer> ids=new ArrayList<>();
                        ids.add(beans.getId());
                        // Letters of type 1 are submitted with type 1, and every other letter type
                        // is submitted with type 2, each with the current time.
                        if(beans.getLetterType()==1){
                            viewModel.submitIds(ids,1,System.currentTimeMillis());
                        }else{
                            viewModel.submitIds(ids,2,System.currentTimeMillis());
                        }
                    }

                }
            });
        }
    }
}
