/*
 * Hosts CategoryFragment as the content of a simple screen under a title bar. launch starts the
 * screen from any Context with no extras. initData sets the title, moves the bar down by the
 * status-bar height and adds the fragment to content_layout. The back button finishes the
 * activity. The overrides ask the base activity for a non-immersive bar, dark status icons and a
 * transparent navigation bar.
 */
package com.cynonor.filinovel.ui.genre;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.utils.BusEvent;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityGenresLayoutBinding;
import com.cynonor.filinovel.ui.home.category.CategoryFragment;
import com.cynonor.filinovel.viewmodels.GenresModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GenresActivity extends BaseActivity<ActivityGenresLayoutBinding, GenresModel> {
    public BaseFragment contentFragment;

    /**
     * Builds a plain explicit intent; the screen needs no arguments.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, GenresActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.mGenresInfoModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_genres_layout;
    }

    @Override
    public GenresModel createViewModel() {
        return getActivityViewModel(GenresModel.class);
    }

    @Override
    public boolean isDarkStatusIcon() {
        // Asks for dark status-bar icons, to suit a light background behind them.
        return true;
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public void initData() {
        binding.titleCommonView.getCenterTv().setText(getString(R.string.str_genres));
        adjustTitleMargin();
        // All list content comes from this fragment; the activity itself holds no data logic.
        contentFragment = new CategoryFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.content_layout, contentFragment).commit();
    }

    // Pushes the title bar below the status bar
    private void adjustTitleMargin() {
        // The cast needs the title view's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.titleCommonView.getLayoutParams();
        // The top margin equals the status bar height in pixels, so the title starts just below
        // the status icons.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        binding.titleCommonView.setLayoutParams(layoutParams);
    }

    @Override
    public void initListener() {
        binding.titleCommonView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Closes the screen first, then records the click for analytics.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public int getNavBarColorRes() {
        // Makes the navigation bar background transparent.
        return R.color.transparent;
    }

    @Override
    public void initObserver() {
    }
}
