/*
 * Runs the author area as four tab pages (stores, contests, calendar and income), held in a pager
 * and switched by a bottom bar. initData builds the fragments, then the adapter, then binds the
 * bar, in that order. The bar's selection listener rewrites the shared title, right-hand image and
 * tip icon for each tab. currentIndex, set by that listener, routes the back and right-image
 * clicks: on the income tab they go to the IncomeFragment, elsewhere they finish the activity or
 * open book creation. The income page reports its title back into titleText, and a bus event with
 * code 10083 returns the bar to the first tab.
 */
package com.cynonor.filinovel.ui.writer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.log.FnLog;
import com.module.common.net.GnSchedulers;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.AuthorCenterPageAdapter;
import com.cynonor.filinovel.databinding.ActivityAuthorCenterBinding;
import com.cynonor.filinovel.ui.home.category.ContestPageFragment;
import com.cynonor.filinovel.ui.writer.fragment.CalendarFragment;
import com.cynonor.filinovel.ui.writer.fragment.IncomeFragment;
import com.cynonor.filinovel.ui.writer.fragment.StoresFragment;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.GdViewpager;
import com.cynonor.filinovel.viewmodels.AuthorCenterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthorCenterActivity extends BaseActivity<ActivityAuthorCenterBinding, AuthorCenterModel> {
    /**
     * Refilled by initFragments, and its order is the tab order. Index 3 must stay the
     * IncomeFragment that refreshIncomeFragment and the right-image click look up.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    public BottomBarLayout bottomBar;

    public GdViewpager homeViewPager;
    public AuthorCenterPageAdapter pageAdapter;
    /**
     * Mirrors the bottom bar's last selected position; it starts at 0 to match setCurrentItem(0)
     * in initData.
     */
    public int currentIndex = 0;
    /**
     * Shown as a toast when the title icon is tapped; it stays empty, and so silent, until
     * setTipText is called.
     */
    public String tipText = "";
    /**
     * Last non-empty title reported by the income page, reapplied whenever tab 3 is selected.
     * Starting empty means that tab's title is blank until the page reports one.
     */
    public String titleText = "";
    /**
     * Starts the activity with no extras; all tab state is built later in initData.
     */
    public static void lunch(Context context) {
        Intent intent = new Intent(context, AuthorCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initObserver() {

    }

    /**
     * Sends a click event with an empty parameter map; it is called only after the right image
     * opens book creation.
     */
    public final void logNaviButtonClick() {
        HashMap<String, Object> map = new HashMap<>();
        FnLog.getInstance().logClick("wblp", "cbNaviButton",null,map);
    }
    /**
     * Forwards the back press to the page at index 3 and does nothing if that page is not an
     * IncomeFragment. The back button calls this instead of finishing while the income tab is
     * showing.
     */
    public void refreshIncomeFragment(){
        Fragment fragmentItem = pageAdapter.getItem(3);
        if (fragmentItem instanceof IncomeFragment) {
            ((IncomeFragment) fragmentItem).handleBackPress();
        }
    }
    /**
     * Clears the shared list first, so a second call does not append duplicates. The income page's
     * title listener writes into titleText and tvTitle only for non-empty titles, so an empty
     * report keeps the previous title.
     */
    public List<BaseFragment> initFragments(){
        fragments.clear();
        StoresFragment storesFragment = new StoresFragment();
        fragments.add(storesFragment);
        ContestPageFragment contentPageFragment= new ContestPageFragment();
        fragments.add(contentPageFragment);
        CalendarFragment calendarFragment = new CalendarFragment();
        fragments.add(calendarFragment);
        IncomeFragment incomeFragment =new IncomeFragment();
        incomeFragment.setTitleListener(new IncomeFragment.IncomeFragmentTitleListener() {
            @Override
            public void onTitleChanged(String title) {
                if(!TextUtils.isEmpty(title)){
                    titleText = title;
                    binding.tvTitle.setText(title);
                }
            }
        });
        fragments.add(incomeFragment);
        return fragments;
    }
    /**
     * Checks binding at call time, then runs the visibility change through GnSchedulers.main;
     * showRightImage follows the same pattern.
     */
    public void hideRightImage() {
        if (binding == null) {
            return;
        }
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                binding.imgRight.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public AuthorCenterModel createViewModel() {
        return getActivityViewModel(AuthorCenterModel.class);
    }
    public void setTipText(String tipText) {
        this.tipText = tipText;
    }
    /**
     * Wired to titleIcon, which the tab listener makes visible only on the calendar tab, so the
     * tip is reachable only there.
     */
    @SensorsDataInstrumented
    private void showTipOnClick(View v) {
        if(!TextUtils.isEmpty(tipText)){
            ToastAlone.showShort(0, tipText);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * Whatever this shows is hidden again by the tab listener at the next tab change.
     */
    public void showRightImage() {
        if (binding == null) {
            return;
        }
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                binding.imgRight.setVisibility(View.VISIBLE);
            }
        });
    }
    @Override
    public void initData() {
        // The tip icon starts hidden because the first tab, selected below, does not use it.
        binding.titleIcon.setVisibility(View.INVISIBLE);
        bottomBar = binding.homeBottom;
        homeViewPager = binding.homeViewPage;
        homeViewPager.setCanScroll(false);
        // The adapter takes the list initFragments has just filled, so tab positions equal list
        // indices.
        pageAdapter = new AuthorCenterPageAdapter(getSupportFragmentManager(), 1, initFragments());
        homeViewPager.setAdapter(pageAdapter);
        // The bar is bound only after the pager has its adapter.
        bottomBar.setViewPager(homeViewPager);
        // With four pages, an offscreen limit of 3 keeps every page alive, so the income page
        // keeps its state across tab switches.
        homeViewPager.setOffscreenPageLimit(3);
        bottomBar.setCurrentItem(0);
    }

    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null) {
            return;
        }
        // Only code 10083 is handled. The work runs on the main thread and is skipped until
        // initData has set bottomBar, and the title and right image are also set here directly.
        if (event.code == 10083) {
            GnSchedulers.main(new Runnable() {
                @Override
                public void run() {
                    if(bottomBar!=null){
                        bottomBar.setCurrentItem(0);
                        binding.tvTitle.setText(getResources().getString(R.string.str_author_center_title));
                        binding.imgRight.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_author_center;
    }

    @Override
    public void initListener() {
        binding.imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // On the income tab the right image opens the rules, elsewhere it creates a book
                if(currentIndex==3){
                    // The instanceof check guards the cast; if index 3 held another page, the
                    // click would do nothing.
                    if (pageAdapter.getItem(currentIndex) instanceof IncomeFragment){
                        ((IncomeFragment) pageAdapter.getItem(currentIndex)).callSignRuleCallback();
                    }
                }else {
                    // Reached on every other tab where the image is visible, including after
                    // showRightImage.
                    JumpPageUtils.openCreateBook(AuthorCenterActivity.this, "");
                    logNaviButtonClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.titleIcon.setOnClickListener(this::showTipOnClick);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(currentIndex==3){
                    refreshIncomeFragment();
                }else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bottomBar.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int lastPosition, int pos) {
                // currentIndex is updated first, so the click handlers see the new tab.
                currentIndex = pos;
                binding.store.getTextView().setText(getString(R.string.str_main_menu_store));
                // Both header extras are hidden first, and each case re-shows only what its tab
                // uses, so tab 1 shows neither.
                binding.imgRight.setVisibility(View.GONE);
                binding.titleIcon.setVisibility(View.GONE);
                switch (pos) {
                    case 0:
                        binding.imgRight.setImageResource(R.drawable.icon_writer_add);
                        ((android.widget.TextView) findViewById(R.id.tvRightWord)).setText(R.string.str_create);
                        binding.tvTitle.setText(getResources().getString(R.string.str_author_center_title));
                        binding.imgRight.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        binding.tvTitle.setText(getResources().getString(R.string.str_contest));
                        break;
                    case 2:
                        binding.tvTitle.setText(getResources().getString(R.string.str_author_calendar_title));
                        binding.titleIcon.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        if(titleText!=null){
                            binding.tvTitle.setText(titleText);
                        }
                        // On this tab the right image becomes a help icon, and its click is routed
                        // to the income page's rule callback.
                        binding.imgRight.setImageResource(R.drawable.ic_qusetion);
                        ((android.widget.TextView) findViewById(R.id.tvRightWord)).setText(R.string.str_writer_rules);
                        binding.imgRight.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public int getVariableId() {
        return 6;
    }

}
