/*
 * Runs the first-launch guide screen, where the user picks one of three options or skips. Each
 * choice runs the same steps in order. It stores a preference value of 1, 2 or 3 and marks the app
 * as initialised. It then calls Global.updateGender and asks the view model to initialise books.
 * Finally it logs the choice and opens the main page. Before any choice is made, initData prepares
 * the built-in book data.
 */
package com.cynonor.filinovel.ui.splash;

import android.view.View;

import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.utils.BusEvent;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityGuideBinding;
import com.cynonor.filinovel.inner.InitBookManager;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.GuideView;
import com.cynonor.filinovel.viewmodels.GuideViewModel;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideViewModel> {
    @Override
    public void initObserver() {

    }

    @Override
    public GuideViewModel createViewModel() {
        return getActivityViewModel(GuideViewModel.class);
    }

    public void launchMainPage() {
        JumpPageUtils.launchMain(this, true);
    }

    /**
    * 引导页点击项埋点
    * */
    private void reportGuideChoice(String title) {
        // The title argument carries the chosen option number as a string ("1", "2" or "3"), so
        // one click event covers every choice.
        FnLog.getInstance().logClick("ydy", "xznn", title, null);
    }

    @Override
    public void initData() {
        //首次加载需优先组装部分数据
        InitBookManager.innerBookData();
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    /**
     * 导航栏颜色
     */
    @Override
    public int getNavBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.guideViewModel;
    }

    @Override
    public void initListener() {
        binding.guideView.setOnSetting(new GuideView.SettingClickListener() {
            @Override
            public void onReJump(View view) {
                // The three handlers differ only in this stored number and the matching string
                // passed to reportGuideChoice. Keep the two in step when adding or changing an
                // option.
                SpData.setUserPhSetting(3);
                SpData.setIsAppInit(true);
                Global.updateGender();
                viewModel.initBooks();
                reportGuideChoice("3");
                // The main page is opened last, after the preference, the init flag and the book
                // request have been issued.
                launchMainPage();
            }

            @Override
            public void onSelectMan(View view) {
                SpData.setUserPhSetting(1);
                SpData.setIsAppInit(true);
                Global.updateGender();
                viewModel.initBooks();
                reportGuideChoice("1");
                launchMainPage();
            }

            @Override
            public void onSelectGirl(View view) {
                SpData.setUserPhSetting(2);
                SpData.setIsAppInit(true);
                Global.updateGender();
                viewModel.initBooks();
                reportGuideChoice("2");
                launchMainPage();
            }
        });
    }

    @Override
    public void onBackPressed() {

    }
}
