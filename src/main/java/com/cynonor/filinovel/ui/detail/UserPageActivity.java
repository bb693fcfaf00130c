/*
 * Displays an author's profile page: an info header, a follow or community button, a floating post
 * button and a ViewPager of tabs built by UserPageAdapter for the author id from the launch
 * intent. Every onResume reloads the author through loadAuthor. The result is bound by
 * bindAuthorInfo, which both this activity's observer and AuthorBookFragment call for each result.
 * Follow and unfollow requests go to viewModel.followAuthor, and their result is posted on RxBus
 * as event 10058. onBusEvent forwards such community events to the fragment at page index 1. Login
 * state and the current user id from SpData decide which button state is shown and whether the
 * floating button appears.
 */
package com.cynonor.filinovel.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.log.FnLog;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.UserPageAdapter;
import com.cynonor.filinovel.databinding.ActivityUserPageBinding;
import com.cynonor.filinovel.model.AuthorCommunityModel;
import com.cynonor.filinovel.model.AuthorInfo;
import com.cynonor.filinovel.model.CommunityActionBean;
import com.cynonor.filinovel.ui.community.CommunityFragment;
import com.cynonor.filinovel.ui.community.HomeCommunityActivity;
import com.cynonor.filinovel.ui.home.mine.dialog.FollowDialog;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.UserPageViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class UserPageActivity extends BaseActivity<ActivityUserPageBinding, UserPageViewModel> {
    private UserPageAdapter pagerAdapter;
    /**
     * Stays null until the first bind; it limits page-view logging to one call and gates the
     * floating button.
     */
    private AuthorInfo authorInfo;
    /**
     * Starts from the intent extra, and bindAuthorInfo then overwrites it with the id returned in
     * the author data.
     */
    private String authorId;
    public String authorType="0";
    /**
     * Taken from authorInfo.isFollow(); it decides whether a click sends a follow request or opens
     * the unfollow dialog.
     */
    private boolean following;

    @Override
    public UserPageViewModel createViewModel() {
        return getUserPageViewModel();
    }

    public static void launch(Activity activity, String authorId) {
        Intent intent = new Intent(activity, UserPageActivity.class);
        intent.putExtra("authorId", authorId);
        activity.startActivity(intent);
    }

    @Override
    public void initObserver() {
        viewModel.authorInfo.observe(this, this::onAuthorModelLoaded);


        viewModel.actionResult.observe(this, new Observer<CommunityActionBean>() {
            @Override
            public void onChanged(CommunityActionBean communityActionBean) {
                onCommunityActionResult(communityActionBean);
            }

            private void onCommunityActionResult(CommunityActionBean communityActionBean) {
                 // Closes the loading indicator opened before the follow or unfollow request in
                 // onCommunityClick.
                 dismissLoading();
                // Rebroadcasts the result as bus code 10058, one of the codes onBusEvent forwards
                // to the community page.
                RxBus.getDefault().post(new BusEvent(10058, communityActionBean));
        }
    });

        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                onLoadingChanged(aBoolean);
            }

            private void onLoadingChanged(Boolean aBoolean) {
                // Only a true error closes the loading indicator; false emissions are ignored
                // here.
                if (aBoolean) {
                    dismissLoading();
                }
            }
        });
    }

    private void onAuthorModelLoaded(AuthorCommunityModel model) {
        // Loading is dismissed on every author emission, including a null model.
        dismissLoading();
        if (model != null) {
            bindAuthorInfo(model.getAuthorInfo());
        }
    }



    public UserPageViewModel getUserPageViewModel(){
        return getActivityViewModel(UserPageViewModel.class);
    }

    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getStatusBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public boolean isDarkStatusIcon() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_page;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.userPageViewModel;
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Codes 10058 to 10061 carry a CommunityActionBean, which is handed to the fragment at
        // page index 1.
        if (event.code == 10058 ||
                event.code == 10059 ||
                event.code == 10060 ||
                event.code == 10061){
            CommunityActionBean communityActionBean = (CommunityActionBean) event.getData();
            if (communityActionBean!=null){
                dispatchToCommunity(communityActionBean);
            }
        }

        // Code 10002 refreshes whichever of the first two pages is a CommunityFragment. The
        // isAdded check skips any fragment that is not attached.
        if (event.code == 10002) {
            Fragment fragment = pagerAdapter.getItem(0);
            if (fragment instanceof CommunityFragment) {
                if (fragment.isAdded())
                    ((CommunityFragment) fragment).refreshData();
            }

            Fragment fragmentTow = pagerAdapter.getItem(1);
            if (fragmentTow instanceof CommunityFragment) {
                if (fragmentTow.isAdded())
                    ((CommunityFragment) fragmentTow).refreshData();

            }
        }
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            authorId = getIntent().getStringExtra("authorId");
        }
        pagerAdapter = new UserPageAdapter(getSupportFragmentManager(), 1, authorId);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }


    @Override
    public void initListener() {
        binding.communityLayout.setOnClickListener(this::onCommunityClick);
        binding.followFloting.setOnClickListener(this::onFollowFloatingClick);



        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Visibility of the floating button depends on the selected page, so it is
                // re-evaluated on every page change.
                updateFollowFloatingButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onCommunityClick(View view) {
        // A fast repeat click is dropped but still reported to the Sensors click tracker, just as
        // the normal path reports it at the end.
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        String currentUser = SpData.getUserId();
        // A logged-in user viewing their own page opens the community screen. Anyone else follows
        // or unfollows when logged in, or goes to login otherwise.
        if (TextUtils.equals(currentUser, authorId) && SpData.getLoginStatus()) {
            HomeCommunityActivity.launch(this, 0);
        } else {
            if (SpData.getLoginStatus()) {
                if (!following) {
                    showLoading();
                    // When not yet following, followAuthor is called with 1; the unfollow path
                    // below calls it with 0.
                    viewModel.followAuthor(authorId, 1);
                } else {
                    FollowDialog unFollowDialog = new FollowDialog(UserPageActivity.this);
                    unFollowDialog.setCancelable(true);
                    unFollowDialog.setItemListener(new FollowDialog.FollowBottomItemListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onUnFollow() {
                            // Guards the dialog's unfollow action against repeat taps so that only
                            // one request is sent.
                            if (CheckDoubleClick.isFastDoubleClick()) {
                                return;
                            }
                            showLoading();
                            viewModel.followAuthor(authorId, 0);
                        }
                    });
                    unFollowDialog.show();
                }
            } else {
                JumpPageUtils.lunchLogin((BaseActivity) getActivity());
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onFollowFloatingClick(View view) {
        List<BaseFragment> fragmentList = pagerAdapter.getFragments();
        if (!ListUtils.isEmpty(fragmentList)) {
            // Index 1 is the position that dispatchToCommunity and updateFollowFloatingButton also
            // treat as the community page.
            Fragment fragment = fragmentList.get(1);
            if (fragment instanceof CommunityFragment) {
                ((CommunityFragment) fragment).showPostDialog();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The floating button is hidden until the reloaded author data re-evaluates it in
        // bindAuthorInfo.
        binding.followFloting.setVisibility(View.GONE);
        // Reloads on every resume, so follow state and login state are refreshed after returning
        // from other screens such as login.
        loadAuthor(true);
    }

    public void loadAuthor(boolean isRefresh) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            // Offline, the error LiveData is set instead of sending a request; this activity and
            // AuthorBookFragment both observe it.
            viewModel.setError(true);
            return;
        }
        viewModel.loadUserPage(authorId,isRefresh);
    }

    public void bindAuthorInfo(AuthorInfo authorInfo) {
        if (authorInfo == null) {
            return;
        }
        // Example: role "rw" gives authorType "1", and any other role gives "0".
        if(authorInfo.getRole().equals("rw")){
            authorType="1";
        }else{
            authorType="0";
        }
        // Each result reaches this method twice, once through onAuthorModelLoaded and once through
        // AuthorBookFragment. Checking for null before assigning means the page view is logged
        // once.
        if(this.authorInfo==null){
            trackPageView();
        }
        this.authorInfo = authorInfo;
        //作者信息
        binding.authorInfoLayout.bindAuthor(authorInfo);

        following = authorInfo.isFollow();
        // Follow requests, the community-button check and the bus dispatch all use this id from
        // here on.
        authorId = authorInfo.getId();
        binding.communityLayout.setVisibility(View.VISIBLE);
        // Example: a book count of 3 formats str_stories with 3 as the tab title. A count of 0
        // leaves the adapter's existing title.
        if (authorInfo.getBookCount() >= 1) {
            String title = String.format(getString(R.string.str_stories), authorInfo.getBookCount());
            pagerAdapter.setTitle(title);
        }

        updateFollowFloatingButton();
        updateCommunityButton();

    }

    /**
     * Chooses one of three button states: enter community for the logged-in owner, a greyed
     * following state for a logged-in follower, and a follow state otherwise.
     */
    public void updateCommunityButton() {
        String currentUser = SpData.getUserId();
        String text;
        if (TextUtils.equals(currentUser, authorId) && SpData.getLoginStatus()) {
            text = getString(R.string.str_enter_community);
            binding.communityLayout.setBackgroundResource(R.drawable.shape_unlock);
            binding.tvCommunity.setTextColor(getResources().getColor(R.color.white));
            binding.tvCommunity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (following && SpData.getLoginStatus()) {
            text = getString(R.string.str_community_following);
            binding.communityLayout.setBackgroundResource(R.drawable.shape_unlock_unclick);
            binding.tvCommunity.setTextColor(getResources().getColor(R.color.color_100_89929C));
            binding.tvCommunity.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.ic_following), null, null, null);
        } else {
            text = getString(R.string.str_community_follow);
            binding.communityLayout.setBackgroundResource(R.drawable.shape_unlock);
            binding.tvCommunity.setTextColor(getResources().getColor(R.color.white));
            binding.tvCommunity.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.ic_follow), null, null, null);
        }

        binding.tvCommunity.setText(text);
    }


    public void dispatchToCommunity(CommunityActionBean communityActionBean) {
        // Index 1 must be the CommunityFragment page; any other fragment there receives nothing.
        Fragment fragment = pagerAdapter.getFragments().get(1);
        if (fragment instanceof CommunityFragment) {
            ((CommunityFragment) fragment).onCommunityAction(communityActionBean);
        }
    }


    private void updateFollowFloatingButton() {
        // Shows the floating post button only when author data is loaded, the logged-in user is
        // that author and page 1 is selected.
        if (authorInfo != null
                && TextUtils.equals(SpData.getUserId(), authorInfo.getId())
                && SpData.getLoginStatus()
                && binding.viewpager.getCurrentItem() == 1) {
            binding.followFloting.setVisibility(View.VISIBLE);
        } else {
            binding.followFloting.setVisibility(View.GONE);
        }
    }

    private void trackPageView() {
        HashMap<String,Object> buriedParams=new HashMap<>();
        // uidType marks whether the viewer is the author. authorType is added in both branches, so
        // it is always present.
        if(SpData.getUserId().equals(authorId)) {
            buriedParams.put("uidType","1");
            buriedParams.put("authorType",authorType);
        }else {
            buriedParams.put("uidType","0");
            buriedParams.put("authorType",authorType);
        }
        FnLog.getInstance().logActivityPv(this,buriedParams);
    }
}
