/*
 * Shows a paged list of the signed-in user's followers or followed users, chosen by the "type"
 * argument. loadData checks the network, shows loading on refresh and asks FollowersModel for a
 * page. Results come back through LiveData: followersLiveData feeds records to the adapter,
 * getError sets the empty or content state, and getRefresh switches load-more on or off. Tapping a
 * followed user opens FollowDialog to confirm an unfollow, while tapping any other user follows
 * them at once. followCountLiveData then gives the row whose follow flag is flipped locally.
 */
package com.cynonor.filinovel.ui.home.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.FragmentFollowLayoutBinding;
import com.cynonor.filinovel.ui.home.mine.adapter.FansListAdapter;
import com.cynonor.filinovel.ui.home.mine.dialog.FollowDialog;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.FollowersListModel;
import com.cynonor.filinovel.viewmodels.FollowersModel;

public class FollowFragment extends BaseFragment<FragmentFollowLayoutBinding, FollowersModel> {


    public FansListAdapter adapter;
    //1-follower 2-following
    public int type = 1;
    @Override
    public FollowersModel createViewModel() {
        return getFragmentViewModel(FollowersModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_layout;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.followersModel;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if(arguments!=null){
            // Bundle.getInt returns 0 when the key is missing, and showNoDataStatus treats 0 as
            // the followers case.
            type=arguments.getInt("type");
        }

       // The adapter is created here and used in initListener, so initData must run first.
       adapter = new FansListAdapter((BaseActivity) getActivity());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.pullLoadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        binding.pullLoadMoreRecyclerView.setAdapter(adapter);
        loadData(true);

    }

    private void loadData(boolean isForceRefresh) {
        // When offline, the fragment shows the error state and sends no request. Tapping the error
        // view retries through onNetErrorClick.
        if(!NetworkUtils.getInstance().isNetworkAvailable()){
            binding.statusView.showErrorState();
            return;
        }

        if (isForceRefresh) {
            showLoading();
        }
        // The refresh flag goes to the model, and viewModel.isRefresh is later handed to addItems
        // with the records.
        viewModel.loadFollowers(type,SpData.getUserId(), isForceRefresh);
    }

    @Override
    public void initObserver() {
        viewModel.followersLiveData.observe(this, followersListModel -> {
            if (followersListModel != null) {
                // An empty page returns here without touching the adapter. The empty state comes
                // from onDataLoaded through getError.
                if(ListUtils.isEmpty(followersListModel.getFollowers().getRecords())){
                    return;
                }
                ((BaseActivity)getActivity()).dismissLoading();
                adapter.addItems(viewModel.isRefresh, followersListModel.getFollowers().getRecords());
            }
        });

        viewModel.followCountLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The emitted value is used as an adapter position, and negative values are
                // skipped.
                if (integer >= 0) {
                    if (!ListUtils.isEmpty(adapter.getItems())) {

                        ((BaseActivity)getActivity()).dismissLoading();
                        // Flips the flag in place and redraws only that row. For example, a
                        // followed user at position 3 becomes unfollowed, with no reload.
                        adapter.getItems().get(integer).setFollowed(!adapter.getItems().get(integer).isFollowed());
                        adapter.notifyItemChanged(integer);
                    }
                }
            }
        });


    }

    /**
     * Ends both pull-refresh and load-more, hides the activity's loading, then picks the empty or
     * the content state.
     */
    public final void onDataLoaded(Boolean isEmpty) {
        //停止刷新和加载更多
        binding.pullLoadMoreRecyclerView.finishLoading();
        ( (BaseActivity)getActivity()).dismissLoading();
        if (isEmpty){
            showNoDataStatus();
        }else{
            showContent();
        }
    }

    public final void onHasMoreChanged(Boolean hasMore) {
        setHasMore(hasMore);
    }



    @Override
    public void onBusEvent(BusEvent event) {
        // Event code 10303 forces a reload from the first page.
        if(event.code==10303){
            loadData(true);
        }
    }



    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new FansListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores taps whose position is outside the current list.
                if(ListUtils.isEmpty(adapter.getItems())||adapter.getItems().size()<=position){
                    return;
                }

                // Already-followed users need confirmation. The unfollow path sends 0 as the
                // second argument, and the direct follow sends 1.
                if(adapter.getItems().get(position).isFollowed()){
                    // A new dialog is built on each tap rather than taken from getInstance.
                    FollowDialog followDialog = new FollowDialog(getActivity()); // 创建 BottomSheetDialog 实例，并传入上下文对象
                    followDialog.setCancelable(true); // 设置对话框是否可以取消
                    followDialog.setItemListener(new FollowDialog.FollowBottomItemListener() {
                        @Override
                        public void onUnFollow() {
                            ((BaseActivity)getActivity()).showLoading();
                            viewModel.followUser(adapter.getItems().get(position).getUserId(),0,position);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    followDialog.show(); // 显示对话框
                    // 设置对话框背景颜色为透明
                    FrameLayout bottomSheet =followDialog.getWindow().findViewById(R.id.design_bottom_sheet);
                    if (bottomSheet != null) {
                        bottomSheet.setBackgroundResource(android.R.color.transparent);
                    }
                }else{
                    ((BaseActivity)getActivity()).showLoading();
                    viewModel.followUser(adapter.getItems().get(position).getUserId(),1,position);
                }


            }
        });
        // Pull-to-refresh forces a reload, while load-more asks for the next page with false.
        binding.pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }

            @Override
            public void onLoadMore() {
                loadData(false);
            }
        });
        viewModel.getError().observe(this,this::onDataLoaded);
        viewModel.getRefresh().observe(this,this::onHasMoreChanged);
        binding.statusView.setNetErrorClickListener(v -> onNetErrorClick(v));
        binding.statusView.setClickSetListener(v -> onClickSet(v));
    }
    private void setHasMore(boolean hasMore) {
        binding.pullLoadMoreRecyclerView.setHasMore(hasMore);
    }

    private void showLoading() {
        binding.statusView.showLoading();
    }

    private void showNoDataStatus() {
        //2-following
        if(type==2){
            // Type 2 shows the following text. Any other value, including the default 1 or a
            // missing 0, shows the followers text.
            binding.statusView.showBackgroundMessage(getResources().getString(R.string.str_following_no_data),
                    ContextCompat.getDrawable(getActivity(),R.drawable.ic_followers_empty),
                    ContextCompat.getDrawable(getActivity(),R.color.white));
        }else{
            binding.statusView.showBackgroundMessage(getResources().getString(R.string.str_followers_no_data),
                    ContextCompat.getDrawable(getActivity(),R.drawable.ic_followers_empty),
                    ContextCompat.getDrawable(getActivity(),R.color.white));
        }

    }

    private void showContent() {
        binding.statusView.hideStatus();
    }

    /**
     * The settings click and the network-error click both retry with a forced reload.
     */
    private void onClickSet(View v) {
        loadData(true);
    }

    private void onNetErrorClick(View v) {
        loadData(true);
    }


    @Override
    public boolean shouldTrackPage() {
        return true;
    }

    @Override
    public void onLazyLoad() {

    }
}
