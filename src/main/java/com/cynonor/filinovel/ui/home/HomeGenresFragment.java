/*
 * Shows genre pages in a tabbed ViewPager, with sign-in and search buttons and a count badge on
 * the sign-in entry. initData builds the page adapter, but only when genres are supported.
 * selectPage and the page-reset bus event both depend on that adapter existing. A badge update
 * shakes the badge at once if the fragment is visible. Otherwise it sets signBadgePending, and
 * onLazyLoad plays the shake later. The first onResume records that the genres tab was opened and
 * may post a bus event.
 */
package com.cynonor.filinovel.ui.home;

import android.view.View;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.CategoryPageAdapter;
import com.cynonor.filinovel.databinding.FragmentHomeCategoryBinding;
import com.cynonor.filinovel.utils.AnimatorUtils;
import com.cynonor.filinovel.utils.GnImageStyleUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.HomeCategoryViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HomeGenresFragment extends BaseFragment<FragmentHomeCategoryBinding, HomeCategoryViewModel> {

    public CategoryPageAdapter categoryAdapter;
    /**
     * Set to true when a nonzero badge arrives and back to false when the shake starts, so a badge
     * that arrived while the fragment was hidden still shakes once it is shown.
     */
    public boolean signBadgePending = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_category;
    }

    // data binding variable id
    @Override
    public int getVariableId() {
        return 13;
    }

    @Override
    public HomeCategoryViewModel createViewModel() {
        return getFragmentViewModel(HomeCategoryViewModel.class);
    }

    @Override
    public void beforeInit() {
        super.beforeInit();
        GnImageStyleUtils.setSearchStyleIcon(binding.ivSearch);
        GnImageStyleUtils.setSignStyleIcon(binding.ivFilter);
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initData() {
        // When genres are unsupported, categoryAdapter stays null. In that case selectPage and the
        // 10063 branch of onBusEvent do nothing.
        if (!CheckUtils.isSupportGenres()) return;
        // Pads the top by the status bar height so the tabs sit below the status bar.
        binding.rootLayout.setPadding(0, DeviceUtils.getStatusBarHeight2(), 0, 0);
        categoryAdapter = new CategoryPageAdapter(getContext(), getChildFragmentManager(), 1);
        binding.viewpager.setAdapter(categoryAdapter);
        // The ViewPager keeps three pages on each side of the current page alive.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.genresLayout.setupTabs(0, binding.viewpager, categoryAdapter.getTitles(), SpData.getStoreStyle());
    }

    @Override
    public void initListener() {
        binding.layoutSign.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JumpPageUtils.launchSignPage((BaseActivity) getActivity(), "fl");
                FnLog.getInstance().logExposure("fl", "2", "fl", "Genres", "0", "qd", "Sign", "0", "qd", "Sign", "0", "SIGN_TASK", TimeUtils.getFormatDate(), "", "", "");
                SensorLog.getInstance().buttonAction("fl", 2, "sign");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JumpPageUtils.openSearch(getContext(), "");
                FnLog.getInstance().logClick("fl", "sjss", null, null);
                SensorLog.getInstance().buttonAction("fl", 2, "search");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void selectPage(int index) {
        if (binding == null) return;
        // Ignores calls made before initData built the adapter and indexes past the last page. For
        // example, with 4 pages an index of 4 returns here. The false argument switches pages
        // without a smooth scroll.
        if (categoryAdapter == null || index >= categoryAdapter.getCount()) return;
        binding.viewpager.setCurrentItem(index, false);
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // 10020 carries the badge count for the sign entry
        if (event.code == 10020) {
            // The event data must be an Integer, or this cast throws.
            int count = (int) event.getData();
            updateSignBadge(count);
        } else if (event.code == 10063 && categoryAdapter != null) {
            categoryAdapter.clearPages();
            categoryAdapter.refresh();
        }
    }

    private void updateSignBadge(final int count) {
        // Posting to the view's queue runs the update on the main thread, whichever thread
        // delivered the bus event.
        binding.signTag.post(new Runnable() {
            @Override
            public void run() {
                // A count of 0 hides the badge. A count of 3 shows the text "+3".
                if (count == 0) {
                    binding.signTag.setVisibility(View.GONE);
                } else {
                    signBadgePending = true;
                    binding.signTag.setVisibility(View.VISIBLE);
                    binding.signTag.setText("+" + count);
                    // If the fragment is hidden, signBadgePending stays true until onLazyLoad
                    // starts the shake.
                    if (isVisibleToUser) {
                        startSignShake();
                    }
                }
            }
        });
    }

    private void startSignShake() {
        // The flag is cleared before animating, so each badge update shakes the badge only once.
        signBadgePending = false;
        AnimatorUtils.setShakeAnimator(binding.signTag, 1, 1, 10, 2 * 1000);
    }

    @Override
    public void onLazyLoad() {
        if (signBadgePending) {
            startSignShake();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored flag is set before the counter check, so this block runs only on the first
        // resume while the flag is false. Event 10051 is posted only if that resume happens when
        // the app counter is exactly 5 or on a first install.
        if (!SpData.getSpGenresOpened()) {
            SpData.setSpGenresOpened(true);
            if (SpData.getAppCounter() == 5 || SpData.isFirstInstall()) {
                RxBus.getDefault().post(new BusEvent(10051));
            }
        }
    }

}
