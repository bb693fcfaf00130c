/*
 * Hosts a tabbed pager of store channel pages for the resource id taken from the launching intent.
 * Navigation tabs come from the "resNavList" cache or, when that is absent, from
 * ResourceLibViewModel.loadNavList, and the nav observer builds or extends
 * StoreResourcePageAdapter and wires up the tab layout. When the intent turns nav off, requestNav
 * posts a null model, and the observer then builds a single-page adapter for the resource id and
 * hides the tabs. Child pages report their scroll position through updateViewLine, which shows or
 * hides a divider line.
 */
package com.cynonor.filinovel.ui.home.store;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.app.SharedElementCallback;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.module.common.base.ui.BaseActivity;
import com.module.common.cache.MMCache;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.storeAdapter.StoreResourcePageAdapter;
import com.cynonor.filinovel.databinding.ActivityNewStoreResourceBinding;
import com.cynonor.filinovel.helper.AttributeHelper;
import com.cynonor.filinovel.listener.StoreStatusChangedListener;
import com.cynonor.filinovel.model.NavItemInfo;
import com.cynonor.filinovel.model.StoreNavModel;
import com.cynonor.filinovel.utils.IntentUtils;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.viewmodels.ResourceLibViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class StoreResourceActivity extends
        BaseActivity<ActivityNewStoreResourceBinding, ResourceLibViewModel> implements StoreStatusChangedListener {

    public String resourceId;
    public String title;
    /**
     * When non-empty, the nav observer opens the tab whose channel matches this id; otherwise the
     * first tab is opened.
     */
    public String selectedNavId;
    /**
     * Created on the first nav delivery; later non-null deliveries append to it instead of
     * replacing it.
     */
    public StoreResourcePageAdapter pageAdapter;
    /**
     * Captured when the activity is constructed and reapplied by the isLoading observer.
     */
    public String language= LanguageUtils.getCurrentLanguage();
    /**
     * Defaults to true when the intent has no "isNeedNav" extra.
     */
    public boolean isNeedNav;

    /**
     * Set to the last enable flag that passed the change check in updateViewLine.
     */
    public boolean barVisible;
    // 1: banner at the top, 3: scrolled away from the banner
    public int viewLineState;

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Without an intent, the resource id and title stay unset and no title is applied.
        if (intent == null) return;
        resourceId = intent.getStringExtra("id");
        isNeedNav = intent.getBooleanExtra("isNeedNav", true);
        title = intent.getStringExtra("title");
        // An empty or missing title falls back to the default store resource title.
        if (!StringUtil.isEmpty(title)) {
            binding.ctlCollapsingLayout.setTitle(title);
        } else {
            binding.ctlCollapsingLayout.setTitle(getString(R.string.str_store_resource_title));
        }
    }

    @Override
    public void initData() {
        loadCachedNav();

        setExitSharedElementCallback(new TransitionCallBack());
    }

    private void loadCachedNav() {
        Object obj = MMCache.getCache("resNavList");
        // A cache miss triggers a network request; a cached object of any other type is ignored
        // and no request is made.
        if (null == obj) {
            requestNav(false);
        } else {
            if (obj instanceof StoreNavModel) {
                viewModel.setNavModel((StoreNavModel) obj);
            }
        }
    }

    @Override
    public void initListener() {
        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View v) {
                // Both retry paths show the loading state and reload the navigation from the
                // start.
                binding.statusView.showContentLoading();
                requestNav(false);
            }
        });
        binding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onActionButtonClick(View v) {
                binding.statusView.showContentLoading();
                requestNav(false);
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        binding.back.setOnClickListener(v -> onBackClick(v));
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        finish();
        // The click is reported to the Sensors Data tracking helper after finish is requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public ResourceLibViewModel createViewModel() {
        return getActivityViewModel(ResourceLibViewModel.class);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_store_resource;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.resourceLibViewModel;
    }

    @Override
    public void initObserver() {
        viewModel.getNavLiveData().observe(this, navModel -> {
            if (navModel != null) {
                List<NavItemInfo> list = navModel.getNavList();

                // The first delivery creates the adapter with the nav list; later deliveries add
                // their items to the existing adapter.
                if (pageAdapter == null) {
                    pageAdapter = new StoreResourcePageAdapter(getSupportFragmentManager(),
                            1, list, getPageName(), this);
                    binding.viewpager.setAdapter(pageAdapter);
                } else {
                    pageAdapter.addNavItems(list);
                }

                int pos = 0;
                if (!StringUtil.isEmpty(selectedNavId)) {
                    pos = pageAdapter.indexOfChannel(selectedNavId);
                }

                // Tabs and pager are both set to the same position so the selected tab matches the
                // visible page.
                binding.tabLayout.setupTabs(pos, binding.viewpager, pageAdapter.getTitles(), 1);
                binding.viewpager.setCurrentItem(pos, false);
                // The offscreen limit equals the number of nav items, so every page stays alive
                // while switching tabs.
                binding.viewpager.setOffscreenPageLimit(list.size());
            } else {
                // Without a nav model the tab strip is hidden and the top margins of the pager and
                // divider are reduced to gn_dp_4. A single page for resourceId is then shown.
                binding.statusView.hideStatus();
                binding.tabLayout.setVisibility(View.GONE);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.viewpager.getLayoutParams();
                lp.topMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_4);
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) binding.viewLine.getLayoutParams();
                mlp.topMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_4);
                pageAdapter = new StoreResourcePageAdapter(getSupportFragmentManager(),
                        1, resourceId, getPageName());
                binding.viewpager.setAdapter(pageAdapter);
                binding.viewpager.setCurrentItem(0, false);
            }
        });

        viewModel.getError().observe(this, error -> {
            if (error) {
                // Only the status view changes; the pager is left as it is.
                showEmpty();
            } else {
                binding.statusView.hideStatus();
            }
        });

        viewModel.isLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (CheckUtils.activityIsDestroy(getActivity())) return;
                ((BaseActivity)getActivity()).dismissLoading();
                // On true the pending clip is cleared, the saved language is reapplied and the
                // main activity is reset. On false a network failure toast is shown. The loading
                // dialog is dismissed in both cases.
                if (aBoolean) {
                    AttributeHelper.getHelper().clearPendingClip();
                    LanguageUtils.changeLanguage(getActivity(),language);
                    IntentUtils.resetMainActivity((BaseActivity) getActivity());
                } else {
                    ToastAlone.showFailure(R.string.hw_network_connection_no);
                }
            }
        });
    }

    @Override
    public void onStoreStatusChanged(int status) {

    }

    public void updateViewLine(int navState,String bgColor, boolean enable, boolean isForce) {
        // With the banner off the line is always treated as scrolled away (state 3). For example,
        // enable false with navState 1 sets alpha 1.
        if (!enable) {
            navState = 3;
        }
        // Unforced calls stop when the state is unchanged; forced calls from a child's onResume
        // always reapply it.
        if (!isForce) {
            if (viewLineState == navState) {
                return;
            }
        }
        barVisible = enable;

        viewLineState = navState;
        // Only states 1 and 3 change the alpha; any other value is stored without touching the
        // line.
        switch (navState) {
            case 1:
                binding.viewLine.setAlpha(0f);
                break;
            case 3:
                binding.viewLine.setAlpha(1f);
                break;
        }
    }

    private void requestNav(boolean isloadMore) {
        // Offline shows the error state without a request. Every call shown passes false, so the
        // clear-items branch does not run here.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.statusView.showErrorState();
        } else {
            binding.statusView.showContentLoading();
            if (isloadMore) {
                if (pageAdapter != null) {
                    pageAdapter.clearItems();
                }
            }
            if (isNeedNav) {
                viewModel.loadNavList(resourceId);
            } else {
                // A null model makes the nav observer build the single-page, tab-less layout.
                viewModel.setNavModel(null);
            }

        }
    }


    private void showEmpty() {
        // Shows the empty state with a retry action; the retry handlers request the navigation
        // again.
        binding.statusView.showEmptyStatus(getString(R.string.str_store_empty),getResources().getString(R.string.str_retry));
    }


    @Override
    public void finish() {
        super.finish();
        // Closes with the push_up_out exit animation and no enter animation.
        overridePendingTransition(0, R.anim.push_up_out);
    }

    /**
     * Makes the shared view opaque before the exit transition captures its snapshot.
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
