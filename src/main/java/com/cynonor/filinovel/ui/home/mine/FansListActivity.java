/*
 * Shows a profile header for the user passed in the launching intent, above a two-page pager whose
 * pages switch either through a title layout or by swiping. initData reads the extras, fills the
 * header, attaches FansPageAdapter and selects the requested tab. initListener keeps the title
 * layout and the pager on the same index in both directions. The header mixes fields from the
 * passed BasicUserInfo with the avatar and role stored in SpData, and is refilled when bus event
 * 10301 arrives.
 */
package com.cynonor.filinovel.ui.home.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.BusEvent;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityFansListLayoutBinding;
import com.cynonor.filinovel.model.BasicUserInfo;
import com.cynonor.filinovel.ui.home.mine.adapter.FansPageAdapter;
import com.cynonor.filinovel.ui.home.mine.dialog.FollowTipsDialog;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.mine.FansTitleLayout;
import com.cynonor.filinovel.view.mine.MineTopView;
import com.cynonor.filinovel.viewmodels.FansListModel;

public class FansListActivity extends BaseActivity<ActivityFansListLayoutBinding, FansListModel> {
    /**
     * Tab index to open; 0 is the first page and any other value the second.
     */
    public int selectPosition = 0;
    public FansPageAdapter pageAdapter;
    public BasicUserInfo userInfo;

    /**
     * userInfo travels as a Serializable extra that initData reads back with getSerializableExtra;
     * pos becomes selectPosition.
     */
    public static void lunch(Context activity, BasicUserInfo userInfo, int pos) {
        Intent intent = new Intent(activity, FansListActivity.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("selectPosition", pos);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fans_list_layout;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.fansListModel;
    }

    @Override
    public FansListModel createViewModel() {
        return getActivityViewModel(FansListModel.class);
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public int getNavBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public void initData() {
        userInfo = (BasicUserInfo) getIntent().getSerializableExtra("userInfo");
        selectPosition = getIntent().getIntExtra("selectPosition", 0);
        // Filled before the pager is set up; with no userInfo extra the header keeps its layout
        // defaults.
        updateHeader();
        // Behavior 1 is FragmentStatePagerAdapter's resume-only-current mode, so only the visible
        // page is resumed.
        pageAdapter = new FansPageAdapter(this, getSupportFragmentManager(), 1);
        binding.mViewPager.setAdapter(pageAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while switching between them.
        binding.mViewPager.setOffscreenPageLimit(2);
        // Runs after setAdapter because setCurrentItem needs the adapter's pages to exist.
        selectTab(selectPosition);
    }

    /**
     * Any position other than 0 maps to page 1, so e.g. 5 selects the second tab; the title and
     * the pager are set together so they stay aligned.
     */
    public final void selectTab(int position) {
        if (position == 0) {
            binding.mFansTitleLayout.setSelectTitleStatus(0);
            binding.mViewPager.setCurrentItem(0);
        } else {
            binding.mFansTitleLayout.setSelectTitleStatus(1);
            binding.mViewPager.setCurrentItem(1);
        }
    }

    public final void updateHeader() {
        if (userInfo == null) return;
        String role = SpData.getUserRole();
        binding.mMineTopView.setViewStyle(2);
        binding.mMineTopView.setRightBtnText(getResources().getString(R.string.str_mine_edit_profile));
        binding.mMineTopView.setLoginAndArrowShow(true, false);
        // Authors with a non-empty pseudonym show it; other users, and authors without one, show
        // the nickname.
        String name = userInfo.isAuthor() && !TextUtils.isEmpty(userInfo.getPseudonym()) ? userInfo.getPseudonym() : userInfo.getNickname();
        binding.mMineTopView.setUserName(name);
        String pro = SpData.getUserPfp();
        // An empty stored avatar leaves whatever picture the view already shows.
        if (!TextUtils.isEmpty(pro)) {
            binding.mMineTopView.setUserPic(pro);
        }
        // The label depends on the role stored in SpData, not on userInfo's role.
        binding.mMineTopView.setAvatarLabelShow(!TextUtils.isEmpty(role) && role.equals("rw"));
    }

    @Override
    public void initListener() {
        binding.mMineTopView.setMineTopViewListener(new MineTopView.MineTopViewListener() {
            @Override
            public void onLoginOrEditClick() {
                if (userInfo == null) return;
                // The fields come from two places: name, email, pseudonym and role from the
                // intent's userInfo, and id, description and avatar from SpData.
                JumpPageUtils.lunchEditProfile(getActivity(), userInfo.getNickname(), String.valueOf(SpData.getUserId()), SpData.getUserDes(), SpData.getUserPfp(), userInfo.getEmail(), userInfo.getPseudonym(), userInfo.getRole());
            }

            @Override
            public void onCopyClick() {

            }

            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onArrowClick() {

            }
        });

        binding.mFansTitleLayout.setFansTitleLayoutListener(new FansTitleLayout.FansTitleLayoutListener() {
            @Override
            public void onTipsClick() {
                FollowTipsDialog followTipsDialog = new FollowTipsDialog(FansListActivity.this);
                followTipsDialog.setDesc(getResources().getString(R.string.str_follow_tip_dialog_content));
                followTipsDialog.show();
            }

            @Override
            public void onTabSelected(int position) {
                selectTab(position);
            }
        });

        binding.mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors swipes back to the title layout; as in selectTab, any nonzero position
                // highlights the second title.
                if (position == 0) {
                    binding.mFansTitleLayout.setSelectTitleStatus(0);
                } else {
                    binding.mFansTitleLayout.setSelectTitleStatus(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initObserver() {

    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        switch (busEvent.code) {
            case 10301:
                // Only the SpData-backed parts, the avatar and the role label, can change here,
                // because userInfo is not reloaded and the name still comes from the intent copy.
                updateHeader();
                break;
        }
    }

}
