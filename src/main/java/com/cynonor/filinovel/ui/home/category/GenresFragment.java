/*
 * Hosts the genres tab: it sets the title, places a CategoryFragment in the contentLayout
 * container and wires the filter icon to open the sign page with logging. initData reuses a child
 * fragment already in contentLayout, such as one restored by the child fragment manager, rather
 * than adding another. A bus event with code 10020 carries a reward-day count that shows or hides
 * a "+N" badge and shakes the icon.
 */
package com.cynonor.filinovel.ui.home.category;

import android.view.View;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.utils.BusEvent;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.FragmentGenresLayoutBinding;
import com.cynonor.filinovel.utils.AnimatorUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.GenresModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GenresFragment extends BaseFragment<FragmentGenresLayoutBinding, GenresModel> {

    /**
     * Holds whichever BaseFragment occupies contentLayout, either the one found there or the new
     * CategoryFragment added by initData.
     */
    public BaseFragment categoryFragment;

    @Override
    public GenresModel createViewModel() {
        return getFragmentViewModel(GenresModel.class);
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_genres_layout;
    }


    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.mGenresModel;
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initData() {
        binding.tvTitle.setText(getString(R.string.str_genres));

        // Without this check, a restored child fragment would get a second CategoryFragment added
        // to the same container on top of it.
        if (getChildFragmentManager().findFragmentById(R.id.contentLayout) instanceof BaseFragment) {
            categoryFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.contentLayout);
            return;
        }
        categoryFragment = new CategoryFragment();
        getChildFragmentManager().beginTransaction().add(R.id.contentLayout, categoryFragment).commit();
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initListener() {
        binding.ivFilter.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // The cast assumes the host activity is a BaseActivity; any other host throws
                // ClassCastException.
                JumpPageUtils.launchSignPage((BaseActivity)getActivity(), "fl");
                FnLog.getInstance().logExposure("fl", "2", "fl",
                        "Shelf", "0", "qd",
                        "Sign", "0", "qd",
                        "Sign", "0", "SIGN_TASK", TimeUtils.getFormatDate(),"","","");
                SensorLog.getInstance().buttonAction("fl", 2, "sign");
                // Reports the click to the Sensors analytics SDK, matching the
                // @SensorsDataInstrumented annotation on this method.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onBusEvent(BusEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        switch (messageEvent.code) {
            case 10020:
                // The cast and unboxing throw if the event data is null or not an Integer.
                int rewardDay = (Integer) messageEvent.getData();
                showSignBadge(rewardDay);
                break;
            default:
                break;
        }
    }

    public void showSignBadge(int rewardDay) {
        // Posting to signTag runs the update on the UI thread through the view's message queue,
        // whichever thread delivered the bus event.
        binding.signTag.post(new Runnable() {
            @Override
            public void run() {
                // Zero hides the badge; any other value, for example 3, shows "+3" and shakes the
                // filter icon.
                if (rewardDay == 0) {
                    binding.signTag.setVisibility(View.GONE);
                } else {
                    binding.signTag.setVisibility(View.VISIBLE);
                    binding.signTag.setText("+" + rewardDay);
                    shakeFilterIcon();
                }
            }
        });
    }

    public void shakeFilterIcon(){
        AnimatorUtils.setShakeAnimator(binding.ivFilter, 1.0f, 1.0f, 10.0f, 2000L);
    }
}
