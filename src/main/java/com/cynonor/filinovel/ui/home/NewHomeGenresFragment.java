/*
 * Shows a view pager of genre or rank pages under a status view, using the activity-scoped
 * HomeCategoryViewModel for all requests and observed data. On init it picks genresType from the
 * stored user setting. It then either adds a local genres page when SpData.isOpenRank() is true,
 * or clears the pages and requests categories and sets needsReload. Observers on the shared view
 * model switch between loading, error, empty and content views, and add a mode page whenever
 * newRank changes. Bus events 10085 and 10003 repeat the category request only while needsReload
 * is set.
 */
package com.cynonor.filinovel.ui.home;

import android.view.View;

import androidx.lifecycle.Observer;

import com.module.common.base.ui.BaseFragment;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.newrank.CategoryNewPageAdapter;
import com.cynonor.filinovel.databinding.FragmentNewHomeCategoryBinding;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.viewmodels.HomeCategoryViewModel;

/**
 * Category fragment class
 */
public class NewHomeGenresFragment extends BaseFragment<FragmentNewHomeCategoryBinding, HomeCategoryViewModel> {

    /**
     * Stays null when initData returns early for unsupported genres, until the first newRank value
     * creates it in the observer.
     */
    public CategoryNewPageAdapter genresAdapter;
    public HomeCategoryViewModel activityViewModel;

    /**
     * Set only by the loading branch of updateRankState, so bus events re-request categories only
     * when the pages came from the network rather than from the local genres page.
     */
    public boolean needsReload;
    /**
     * Becomes "2" for user settings 0, 2 and 3, or "1" for setting 1, and stays "" for any other
     * value; it is sent as the fourth argument of loadCategory.
     */
    public String genresType ="";

    @Override
    public HomeCategoryViewModel createViewModel() {
        // Every observer and request in this fragment uses activityViewModel, not the instance
        // returned here.
        activityViewModel = getActivityViewModel(HomeCategoryViewModel.class);
        return getFragmentViewModel(HomeCategoryViewModel.class);
    }

    @Override
    public void initData() {
        // Skipping setup here leaves genresAdapter null, which is why the newRank observer creates
        // the adapter on demand.
        if (!CheckUtils.isSupportGenres()) {
            return;
        }
        initGenresType();
        genresAdapter = new CategoryNewPageAdapter(getChildFragmentManager(), 1);
        binding.viewpager.setAdapter(genresAdapter);
        // Must run after the adapter is attached, because updateRankState only clears or adds
        // pages when genresAdapter is non-null.
        updateRankState();

    }

    @Override
    public void initListener() {

        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View view) {
                loadGenres();
            }
        });
    }

    @Override
    public void beforeInit() {
        super.beforeInit();

    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initObserver() {
        activityViewModel.newRank.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNewRank) {
                // Saves the flag before posting bus event 10084, then appends a mode page on the
                // existing or newly created adapter.
                SpData.setNewRank(isNewRank);
                RxBus.getDefault().post(new BusEvent(10084));
                if (genresAdapter == null) {
                    genresAdapter = new CategoryNewPageAdapter(getChildFragmentManager(), 1);
                    binding.viewpager.setAdapter(genresAdapter);
                }
                genresAdapter.addModePage(isNewRank);
            }
        });


        activityViewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean error) {

                if (error) {
                    showErrorView();
                } else {
                    showContentView();
                }
            }
        });
        activityViewModel.getComplete().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean complete) {
                // A completed load shows the empty view, which uses the same showErrorState as a
                // failed one.
                if (complete) {
                    showEmptyView();

                } else {
                    showContentView();

                }
            }
        });
    }


    @Override
    public void onBusEvent(BusEvent busEvent) {

        // Both codes go through reloadIfNeeded, so they have no effect after the open-rank branch
        // of updateRankState has cleared needsReload.
        switch (busEvent.code) {
            case 10085:
                reloadIfNeeded();
                break;
            case 10003:
                LogUtils.d("CODE_BIND_DEVICE: RANK");
                reloadIfNeeded();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * With rank open, a genres page is built locally and no request is made; otherwise pages are
     * cleared and a request starts, and needsReload stays true for later bus events.
     */
    public final void updateRankState() {
        if (SpData.isOpenRank()) {
            needsReload = false;
            if(genresAdapter != null){
                genresAdapter.clearPages();
                genresAdapter.addGenresPage();
            }

        } else {
            if(genresAdapter != null){
                genresAdapter.clearPages();
            }
            needsReload = true;
            loadGenres();
        }
    }

    public final void reloadIfNeeded() {
        if (needsReload) {
            if(genresAdapter != null){
                genresAdapter.clearPages();
            }
            loadGenres();
        }

    }

    private void initGenresType() {
        int userPhSetting = SpData.getUserPhSetting();
        // For example, a stored setting of 3 gives genresType "2", and a setting of 1 gives "1".
        if (userPhSetting == 0 || userPhSetting == 2 || userPhSetting == 3) {
            genresType = "2";
        } else if (userPhSetting == 1) {
            genresType = "1";
        }
    }

    private void loadGenres() {
        // The loading view stays up until the error or complete observer replaces it.
        showLoadingView();
        activityViewModel.loadCategory("", "", "", genresType, "");
    }

    private void showErrorView() {
        binding.statusView.showErrorState();
        binding.viewpager.setVisibility(View.GONE);
    }
    private void showLoadingView() {
        binding.statusView.showLoading();
        binding.viewpager.setVisibility(View.GONE);
    }
    private void showEmptyView() {
        binding.statusView.showErrorState();
        binding.viewpager.setVisibility(View.GONE);
    }
    private void showContentView() {
        binding.statusView.hideStatus();
        binding.viewpager.setVisibility(View.VISIBLE);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home_category;
    }

    @Override
    public int getVariableId() {
        return 13;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The opened flag is saved before the counter check, so bus event 10051 can post at most
        // once: if this first resume is neither the fifth app start nor a fresh install, it never
        // posts later.
        if (!SpData.getSpGenresOpened()) {
            SpData.setSpGenresOpened(true);
            // Only on the fifth app start or right after a fresh install
            if ((SpData.getAppCounter() == 5 || SpData.isFirstInstall())) {
                RxBus.getDefault().post(new BusEvent(10051));
            }
        }
    }
}
