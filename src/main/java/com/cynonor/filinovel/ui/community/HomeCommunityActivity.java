/*
 * Hosts two CommunityFragment tabs in a ViewPager linked to a TabLayout with custom tab views.
 * currentPosition is read from the "communityMainPos" extra, kept current by page selection, and
 * used to style the first selected tab. launch reuses an open instance, whose onNewIntent switches
 * to the requested tab and refreshes it. Bus events pass community actions to the fragment on the
 * visible tab, and a user-change event resets the author id of both fragments and refreshes them.
 */
package com.cynonor.filinovel.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.log.FnLog;
import com.module.common.utils.BusEvent;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.base.BaseFragmentPagerAdapter;
import com.cynonor.filinovel.databinding.ActivityHomeCommunityBinding;
import com.cynonor.filinovel.model.CommunityActionBean;
import com.cynonor.filinovel.viewmodels.CommunityHomeViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeCommunityActivity extends BaseActivity {

    /**
     * Holds both fragments in tab order. They are looked up by index through getItem and its
     * fragments list.
     */
    private BaseFragmentPagerAdapter pagerAdapter;

    /**
     * Opens the community page on tab position (0 follow, 1 square), or brings the open one to it.
     */
    public static void launch(Activity activity, int position) {
        Intent intent = new Intent(activity, HomeCommunityActivity.class);
        intent.putExtra("communityMainPos", position);
        // With CLEAR_TOP and SINGLE_TOP together, an open instance in the task is brought forward
        // and gets onNewIntent instead of a new copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Index of the shown tab: 0 for follow, 1 for square.
     */
    private int currentPosition;

    @Override
    public BaseViewModel createViewModel() {
        return getHomeViewModel();
    }

    @Override
    public void initObserver() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A missing extra gives 0, and negative values leave the current page unchanged.
            currentPosition = intent.getIntExtra("communityMainPos", 0);
            if (currentPosition >= 0) {
                selectPage(currentPosition);
            }
        }
    }

    public CommunityHomeViewModel getHomeViewModel() {
       return (CommunityHomeViewModel) getActivityViewModel(CommunityHomeViewModel.class);
    }

    @Override
    public void initData() {
        trackCommunityPage();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Without an intent, no pager, tabs or fragments are set up.
        if (intent == null) {
            return;
        }
        currentPosition = intent.getIntExtra("communityMainPos", 0);

        List<BaseFragment> fragmentList = new ArrayList<>();

        // The type arguments 1 and 2 line up with the follow and square titles added below, and
        // both fragments get the logged-in user's id.
        fragmentList.add(CommunityFragment.getInstance(1, SpData.getUserId()));
        fragmentList.add(CommunityFragment.getInstance(2, SpData.getUserId()));
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.str_community_follow));
        titleList.add(getString(R.string.str_community_square));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible fragment reaches RESUMED,
        // and the other stays at STARTED.
        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, titleList);
        ((ActivityHomeCommunityBinding)binding).viewpager.setAdapter(pagerAdapter);
        ((ActivityHomeCommunityBinding)binding).viewpager.setOffscreenPageLimit(2);
        ((ActivityHomeCommunityBinding)binding).tabLayout.setupWithViewPager(((ActivityHomeCommunityBinding)binding).viewpager);

        ((ActivityHomeCommunityBinding)binding).viewpager.setCurrentItem(currentPosition, false);

        // 标签布局展示
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = ((ActivityHomeCommunityBinding)binding).tabLayout.getTabAt(i);
            // Each tab gets the custom layout so updateTabStyle can find tab_name and tab_line in
            // it.
            tab.setCustomView(R.layout.view_tab_layout);
            View view = tab.getCustomView();
            TextView tabName = view.findViewById(R.id.tab_name);
            tabName.setText(titleList.get(i));
            // For example, when started with position 1, the square tab is drawn as selected and
            // the follow tab as unselected.
            if (currentPosition == i) {
                updateTabStyle(1, view);
            } else {
                updateTabStyle(0, view);
            }
        }
    }

    @Override
    public void initListener() {
        // TabLayout选中监听
        ((ActivityHomeCommunityBinding)binding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tab is only reported to tracking, and no style change is made.
                if (tab == null) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }
                updateTabStyle(1, tab.getCustomView());
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                updateTabStyle(0, tab.getCustomView());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // viewpage滑动监听
        ((ActivityHomeCommunityBinding)binding).viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int state;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 选中回调
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                this.state = state;
            }
        });
        ((ActivityHomeCommunityBinding)binding).communityBack.setOnClickListener(v -> {
            HomeCommunityActivity.this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Codes 10058 to 10061 are handled the same way: a non-null bean goes to the fragment on
        // the visible tab.
        if (event.code == 10058) {
            CommunityActionBean actionBean = (CommunityActionBean)event.getData();
            if (actionBean != null)
                dispatchCommunityAction(actionBean);
        } else if (event.code == 10059) {
            CommunityActionBean actionBean = (CommunityActionBean)event.getData();
            if (actionBean != null)
                dispatchCommunityAction(actionBean);
        } else if (event.code == 10060) {
            CommunityActionBean actionBean = (CommunityActionBean)event.getData();
            if (actionBean != null)
                dispatchCommunityAction(actionBean);
        } else if (event.code == 10061) {
            CommunityActionBean actionBean = (CommunityActionBean)event.getData();
            if (actionBean != null)
                dispatchCommunityAction(actionBean);
        } else if (event.code == 10002) {
            // 用户变更后刷新两个社区页
            Fragment fragment0 = pagerAdapter.getItem(0);
            if (fragment0 instanceof CommunityFragment) {
                if (fragment0.isAdded()) {
                    CommunityFragment fragment = ((CommunityFragment)fragment0);
                    fragment.setAuthorId(SpData.getUserId());
                    fragment.refreshData();
                }
            }
            Fragment fragment1 = pagerAdapter.getItem(1);
            if (fragment1 instanceof CommunityFragment) {
                if (fragment1.isAdded()) {
                    CommunityFragment fragment = ((CommunityFragment)fragment1);
                    fragment.setAuthorId(SpData.getUserId());
                    fragment.refreshData();
                }
            }
        }
    }

    /**
     * A value of 1 shows the underline and the highlight colour. Any other value hides the
     * underline with INVISIBLE, which keeps its space, and uses the main text colour.
     */
    public void updateTabStyle(int selected, View acView) {
        if (acView == null) {
            return;
        }
        TextView tabName = acView.findViewById(R.id.tab_name);
        View tabLine = acView.findViewById(R.id.tab_line);
        if (selected == 1) {
            tabLine.setVisibility(View.VISIBLE);
            tabName.setTextColor(getResources().getColor(R.color.color_EE3799));
        } else {
            tabLine.setVisibility(View.INVISIBLE);
            tabName.setTextColor(getResources().getColor(R.color.color_main_txt_color));
        }

    }

    public void selectPage(int position) {
        ((ActivityHomeCommunityBinding)binding).viewpager.setCurrentItem(position);
        Fragment fragment = pagerAdapter.getItem(position);
        if (fragment instanceof CommunityFragment) {
            if (fragment.isAdded()) {
                ((CommunityFragment)fragment).refreshData();
            }
        }

    }

    public void dispatchCommunityAction(CommunityActionBean actionBean) {
        // Uses the pager's current index, so only the visible tab receives the action, even though
        // both fragments stay in memory.
        BaseFragment fragment = (BaseFragment) pagerAdapter.fragments.get(((ActivityHomeCommunityBinding)binding).viewpager.getCurrentItem());
        if (fragment instanceof CommunityFragment) {
            if (fragment.isAdded()) {
                ((CommunityFragment)fragment).onCommunityAction(actionBean);
            }
        }
    }

    /**
     * 社区页面埋点
     */
    private void trackCommunityPage() {
        // Logs the community-page event with no extra parameters.
        FnLog.getInstance().logEvent("dksqsj", (HashMap) null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_community;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.communityHomeViewModel;
    }

    public int getPageId() {
        return 19;
    }
}
