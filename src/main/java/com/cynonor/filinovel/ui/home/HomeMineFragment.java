/*
 * Builds the "mine" tab of the home screen: the user's name, avatar, ID, wallet, gems, membership,
 * subscription entry and inbox badges, with taps routed to other pages. initData first paints
 * values cached in SpData. The LiveData observers registered in initObserver (userInfo,
 * dialogInfo, inboxInfo) then repaint the views and write fresh values back into SpData. onResume
 * reloads user info, reward-dialog data and recharge data each time the tab comes back, and
 * onBusEvent reacts to integer-coded app-wide events by reloading, clearing inbox counts or
 * opening dialogs. The fields userInfo, gemCount, momentsCount and letterVo carry the latest
 * server state between observers, click handlers and bus events.
 */
package com.cynonor.filinovel.ui.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.module.common.base.model.DialogActivityModel;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.cache.BookObserver;
import com.module.common.db.entity.Book;
import com.module.common.db.manager.BookManager;
import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.net.Global;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SobotUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.FragmentHomeMineBinding;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.BasicUserInfo;
import com.cynonor.filinovel.model.InboxHomeModel;
import com.cynonor.filinovel.model.InboxItemBean;
import com.cynonor.filinovel.ui.dialog.DialogSecondCard;
import com.cynonor.filinovel.ui.dialog.RewardDialog;
import com.cynonor.filinovel.ui.setting.SettingActivity;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.ClipboardUtils;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.mine.MineFansView;
import com.cynonor.filinovel.view.mine.MineMyWalletMemberView;
import com.cynonor.filinovel.view.mine.MineTopView2;
import com.cynonor.filinovel.viewmodels.AppViewModel;
import com.cynonor.filinovel.viewmodels.HomeMineViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One onClick here serves the plain layout buttons registered in initListener. The composite views
 * (top view, wallet view, inbox view) report through their own listener interfaces instead.
 */
public class HomeMineFragment extends BaseFragment<FragmentHomeMineBinding, HomeMineViewModel> implements View.OnClickListener {


    public boolean clicked = false;
    /**
     * Latest value pushed by viewModel.userInfo, and possibly null. Until the first result
     * arrives, onAvatarClick returns without doing anything.
     */
    public BasicUserInfo userInfo;
    /**
     * momentsCount comes from event 10031 and is passed to the moments page. gemCount is copied
     * from the last user info and passed to the gem detail page.
     */
    public int momentsCount,gemCount;
    /**
     * Last inbox summary from inboxInfo. Event 10088 zeroes its counters in place so the badges
     * can be recomputed without a reload.
     */
    public InboxHomeModel.LetterVoBean letterVo;
    // 为 false 时，下一次 onResume 跳过读书轨迹刷新
    public Boolean skipResumeLoad = true;


    @Override
    public void onLazyLoad() {

    }

    @Override
    public int getVariableId() {
        // Binding variable id under which BaseFragment is expected to expose the view model to the
        // layout.
        return com.cynonor.filinovel.BR.mineViewModel;
    }

    @Override
    public HomeMineViewModel createViewModel() {
        return getFragmentViewModel(HomeMineViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_mine;

    }


    @Override
    public void initData() {

        // Starts from the visitor name. The stored name, avatar and description replace it only
        // when a stored avatar exists and the stored login status is true.
        binding.mMineTopView.setUserName(StringUtil.getStrWithResId(getActivity(), R.string.str_visitor));
        binding.mMineMyWalletMemberView.setWalletValues(SpData.getUserCoins(), SpData.getUserBonus());
        String picture = SpData.getUserPfp();
        if (!TextUtils.isEmpty(picture) && SpData.getLoginStatus()) {
            binding.mMineTopView.setUserName(SpData.getUserName());
            binding.mMineTopView.setUserPic(picture);
            TextViewUtils.setText(binding.description, SpData.getUserDes());
        }
        // The ID line is always written, even when the stored ID is empty, but the copy button is
        // enabled only for a non-empty ID.
        binding.mMineTopView.setUserId("ID: " + SpData.getUserId());
        if (!TextUtils.isEmpty(SpData.getUserId())) {
            binding.mMineTopView.setCopyIdShow(true);
        }
        // The server result comes back through the userInfo observer in initObserver, which
        // repaints everything set above.
        viewModel.loadUserInfo();
        TextViewUtils.setText(binding.gemsCount, String.valueOf(SpData.getUserGem()));


    }

    @Override
    public void initListener() {
        // Every view registered here routes to onClick below, which switches on the view id.
        binding.setting.setOnClickListener(this);
        binding.settingLayout.setOnClickListener(this);
        binding.switchAccountLayout.setOnClickListener(this);
        binding.viewedLayout.setOnClickListener(this);
        binding.rewardsLayout.setOnClickListener(this);
        binding.description.setOnClickListener(this);
        binding.momentsLayout.setOnClickListener(this);
        binding.imgPop.setOnClickListener(this);
        binding.imgPopClose.setOnClickListener(this);
        binding.gemsLayout.setOnClickListener(this);

        binding.layoutBottomInboxBubble.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The bubble acts only when an inbox summary with a letter object has already been
                // received. The null check on letterVoBean below can therefore never pick the
                // inbox-list branch.
                InboxHomeModel inboxHomeModel = viewModel.inboxInfo.getValue();
                if(inboxHomeModel!=null && inboxHomeModel.getLetterVo()!=null){
                    InboxHomeModel.LetterVoBean  letterVoBean =  inboxHomeModel.getLetterVo();
                    if(letterVoBean==null) {
                        JumpPageUtils.launchInboxListActivity(getActivity());
                    } else {
                        // Unread system letters take precedence. For example, with 2 system and 5
                        // other unread letters, the system message page opens; with 0 system
                        // letters, the inbox list opens.
                        if(letterVoBean.getSystemLetterTotal() > 0) {
                            JumpPageUtils.launchSystemMessageActivity(getActivity());
                        } else {
                            JumpPageUtils.launchInboxListActivity(getActivity());
                        }
                    }

                    // 底部收件箱气泡点击过后，不再出现
                    SpData.setShowBottomInboxNum(false);
                    binding.layoutBottomInboxBubble.setVisibility(View.GONE);
                    // Type 2 logs the inbox bubble event, and logInboxAction drops it when the
                    // fragment is not visible.
                    logInboxAction(2,"click");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.viewedExchangeLayout.setOnClickListener(view -> onExchangeClick(view));

        binding.mMineTopView.setMineTopViewListener(new MineTopView2.MineTopViewListener() {
            @Override
            public void onAvatarClick() {
                clicked = false;
                // Guards in order: profile loaded, not a fast repeat tap, non-empty stored user
                // ID. Only then does it choose between login and profile editing.
                if (userInfo == null) return;
                if (CheckDoubleClick.isFastDoubleClick()) return;
                if (TextUtils.isEmpty(SpData.getUserId())) return;
                if(!SpData.getLoginStatus()){
                    JumpPageUtils.lunchLogin((BaseActivity) getActivity());
                }else{
                    String role = SpData.getUserRole();
                    // The profile editor gets the loaded server fields together with the role
                    // stored by the userInfo observer.
                    JumpPageUtils.lunchEditProfile(getActivity(), userInfo.getNickname(), String.valueOf(userInfo.getUid()), userInfo.getAbout(), userInfo.getAvatar(), userInfo.getEmail(),
                            userInfo.getPseudonym(), role);
                }

            }

            @Override
            public void onCopyClick() {
                clicked = false;
                ClipboardUtils.copyText(getContext(),SpData.getUserId());
                ToastAlone.showSuccess(R.string.str_copy_id_success);
            }

            @Override
            public void onGiftClick() {


                // Same exposure log, sign page launch and button action as the rewardsLayout case
                // in onClick, so both entry points report identically.
                FnLog.getInstance().logExposure("wd","2",
                        "wd","MinePage",
                        "0","qd",
                        "Sign","0","qd",
                        "Sign","0","SIGN_TASK",
                        TimeUtils.getFormatDate(),"","","");

                JumpPageUtils.launchSignPage((BaseActivity) getActivity(), "wd");
                SensorLog.getInstance().buttonAction("wd",2,"sign");
            }

        });

        binding.mMineFansView.setMineFansViewListener(new MineFansView.MineFansViewListener() {
            @Override
            public void onFollowersClick() {

            }

            @Override
            public void onFollowingClick() {

            }
        });

        binding.mMineMyWalletMemberView.setMineMyWalletViewListener(new MineMyWalletMemberView.MineMyWalletViewListener() {
            @Override
            public void onMyWalletClick() {
                JumpPageUtils.launchWallet(getActivity());

                FnLog.getInstance().logClick("wd","wallet",null,null);

            }


            @Override
            public void onRechargeClick() {

                // Logs the recharge entry exposure before opening the recharge page with an empty
                // source argument.
                FnLog.getInstance().logExposure("wd","2",
                        "wd","MinePage",
                        "0","czdj",
                        "Recharge","0","czdj",
                        "Recharge","0","RECHARGE_LIST",
                        TimeUtils.getFormatDate(),"","","");

                JumpPageUtils.launchRecharge(getActivity(),"");
            }


        });
        // The inbox view reports the tapped item, and onInboxItemClick marks it read through the
        // view model.
        binding.homeInboxView.setInboxViewListener(inboxItemBean -> onInboxItemClick(inboxItemBean));
    }

    /**
     * @param inboxItemBean
     * 收件箱条目点击
     */
    public final void onInboxItemClick(InboxItemBean inboxItemBean) {
        // A null item is ignored. Otherwise the item's id is wrapped in a one-element list so the
        // same view-model call can also take bulk refreshes.
        if(inboxItemBean!=null) {
            List<Integer> tmpList = new ArrayList<>();
            tmpList.add(inboxItemBean.getId());
            // Letter type 1 maps to category 1 and every other type to category 2. These are the
            // same two categories used by the bulk resets in the 10088 event branches.
            if(inboxItemBean.getLetterType() == 1) {
                viewModel.refreshInboxCount(tmpList,1, true);
            } else {
                viewModel.refreshInboxCount(tmpList,2, true);
            }
        }
    }

    @Override
    public void initObserver() {


        viewModel.userInfo.observe(this, new Observer<BasicUserInfo>() {
            @Override
            public void onChanged(BasicUserInfo userInfo) {
                // Stored first so click handlers, updateNotifyDot and the Christmas checks below
                // all read this same object.
                HomeMineFragment.this.userInfo = userInfo;

                if (userInfo != null) {
                    SpData.setCancelAccount(userInfo.isShowDestroyAccount());

                    if (isLoggedIn()) {

                        if (!StringUtil.isEmpty(userInfo.getRole())) {
                            if(userInfo.isAuthor()) {
                                binding.mMineFansView.setViewShow(false);
                                binding.mMineFansView.setCounts(userInfo.getFollowers(), userInfo.getFollowing());
                            } else {
                                binding.mMineFansView.setViewShow(false);
                            }
                        } else {
                            binding.mMineFansView.setViewShow(false);
                        }


                        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                            binding.mMineTopView.setUserPic(userInfo.getAvatar());
                            SpData.setUserPfp(userInfo.getAvatar());
                        }
                        if (TextUtils.isEmpty(userInfo.getAbout())) {
                            TextViewUtils.setText(binding.description, getString(R.string.str_describe_yourself));
                        } else {
                            TextViewUtils.setText(binding.description, StringUtil.replaceLine(userInfo.getAbout()));
                        }
                        SpData.setUserName(userInfo.getNickname());
                        SpData.setUserDes(userInfo.getAbout());
                        SpData.setUserEmail(userInfo.getEmail());
                        binding.mMineTopView.setUserName(userInfo.getNickname());
                        TextViewUtils.setText(binding.gemsCount, String.valueOf(userInfo.getGemCount()));
                        // A logged-out stored state forces the notification id to 0. The "> 0"
                        // test below then cannot light the red dot.
                        if (!SpData.getLoginStatus()) {
                            userInfo.setLastNotificationsId(0);
                        }
                        // The profile dot is lit when notifications are supported and the server's
                        // last notification id is positive and differs from the stored one. For
                        // example, server id 57 against stored 50 lights it. It is also lit when
                        // the community feature is supported and there are new notices.
                        if ((CheckUtils.isSupportNotify() && userInfo.getLastNotificationsId() != SpData.getLastnotificationsid() && userInfo.getLastNotificationsId() > 0) ||
                                (CheckUtils.isSupportCommunity() && userInfo.getNewNoticeNewsCount() > 0)) {
                            //显示红点
                            SpData.setProfileVisible(true);
                        } else {
                            //不显示红点
                            SpData.setProfileVisible(false);
                        }
                        // The fragment's context is cast to MainActivity so the tab-level profile
                        // dot re-reads the flag just stored.
                        if (getContext() != null) {
                            ((MainActivity) getContext()).updateProfileDot();
                        }
                        SpData.setNewnoticenewscount(userInfo.getNewNoticeNewsCount());
                        // Passes the last notification id, not a count, so updateNotifyDot
                        // compares ids the same way as the profile dot test above.
                        updateNotifyDot(HomeMineFragment.this.userInfo.getLastNotificationsId());
                    } else {
                        binding.mMineFansView.setViewShow(false);
                        if (getContext() != null) {
                            ((MainActivity) getContext()).updateProfileDot();
                        }
                        binding.mMineTopView.setUserName(StringUtil.getStrWithResId(getActivity(), R.string.str_visitor));
                        binding.tabDot.setVisibility(View.GONE);
                    }

                    // The member area shows when the member state is cached or the server sent a
                    // banner. Every time it is shown, exposure action "1" is logged.
                    if(MemberManager.getInstance().isMemberCached() || userInfo.getUserBanner()!=null) {
                        binding.mMineMyWalletMemberView.setMemberLayoutVisbility(View.VISIBLE);
                        logMemberAction("1");
                    } else {
                        binding.mMineMyWalletMemberView.setMemberLayoutVisbility(View.GONE);
                    }



                    binding.mMineTopView.setUserId("ID: " + userInfo.getUId());

                    // Member state is pushed into MemberManager before updateSubscriptionCenter,
                    // because logSubscriptionAction reads fnMember values back from MemberManager.
                    MemberManager.getInstance().setMember(userInfo.isMember());
                    MemberManager.getInstance().updateFnMember2(userInfo.fnMember,userInfo.fnMemberStatus,"HomeMineFragment-userInfo");

                    updateSubscriptionCenter(userInfo);


                    if (!StringUtil.isEmpty(userInfo.getRole())) {
                        SpData.setUserRole(userInfo.getRole());
                        SensorLog.getInstance().updateRole(userInfo.getRole());
                    }
                    // Missing coins or bonus are stored as "0", so setWalletValues below always
                    // reads a value from SpData rather than from userInfo directly.
                    if (!StringUtil.isEmpty(userInfo.getCoins())) {
                        SpData.setUserCoins(userInfo.getCoins());
                    } else {
                        SpData.setUserCoins("0");
                    }
                    if (!StringUtil.isEmpty(userInfo.getBonus())) {
                        SpData.setUserBonus(userInfo.getBonus());
                    } else {
                        SpData.setUserBonus("0");
                    }


                    // The stored ID is rewritten only when it differs from the server uid in
                    // string form.
                    if (!TextUtils.equals(SpData.getUserId(), userInfo.getUid() + ""))
                        SpData.setUserId(userInfo.getUid() + "");

                    binding.mMineMyWalletMemberView.setWalletValues(SpData.getUserCoins(), SpData.getUserBonus());
                    // 更新神策用户属性
                    SensorLog.getInstance().profileSet();

                    // The popup below needs all of these: it was never closed or tapped, a
                    // Christmas URL is stored, the user wears no headwear yet, and the server
                    // supplied a popup image.
                    binding.mMineTopView.setChristmasAvatar(HomeMineFragment.this.userInfo.getAvatarPicStatus(),HomeMineFragment.this.userInfo.getHeadwear());
                    //如果未弹出过
                    if (!SpData.getChristmasMineStatus() && !TextUtils.isEmpty(SpData.getChristmasUrl()) && TextUtils.isEmpty(HomeMineFragment.this.userInfo.getHeadwear())
                        && !TextUtils.isEmpty(HomeMineFragment.this.userInfo.getHeadwearPopImg())
                    ) {
                        ImageLoaderUtils.with(HomeMineFragment.this)
                                .loadUrl(userInfo.getHeadwearPopImg(), binding.imgPop);

                        binding.layoutPop.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutPop.setVisibility(View.GONE);
                    }


                    TextViewUtils.setText(binding.gemsCount, String.valueOf(userInfo.getGemCount()));
                    SpData.setUserGem(userInfo.getGemCount());
                    if (!TextUtils.isEmpty(SpData.getUserId())) {
                        binding.mMineTopView.setCopyIdShow(true);
                    } else {
                        binding.mMineTopView.setCopyIdShow(false);
                    }
                    // Kept for onClick, which hands it to the gem detail page.
                    HomeMineFragment.this.gemCount = userInfo.getGemCount();

                    // Broadcasts code 10010 after every successful user-info update.
                    RxBus.getDefault().post(new BusEvent(10010));
                } else {
                    // With no user info, only the wallet is repainted, from the stored coin and
                    // bonus values.
                    binding.mMineMyWalletMemberView.setWalletValues(SpData.getUserCoins(), SpData.getUserBonus());
                }
            }
        });


        // dialogInfo results go through showRewardIfNeeded, which limits each activity's dialog to
        // one showing.
        viewModel.dialogInfo.observe(this, it -> showRewardIfNeeded(it));

        viewModel.inboxInfo.observe(this, new Observer<InboxHomeModel>() {
            @Override
            public void onChanged(InboxHomeModel inboxHomeModel) {
                if(inboxHomeModel != null && inboxHomeModel.getLetterVo() != null) {
                    letterVo = inboxHomeModel.getLetterVo();

                    if(letterVo == null){
                        return;
                    }
                    binding.homeInboxView.updateFromModel(inboxHomeModel);

                    // Both unread kinds are summed. For example, 3 non-system plus 2 system
                    // letters gives a badge of 5.
                    int systemUnreadTotal = letterVo.getNoneSystemLetterTotal() + letterVo.getSystemLetterTotal();
                    updateInboxBadge(systemUnreadTotal);
                }
            }
        });
    }

    /**
     * 同一活动的奖励弹框只展示一次
     *
     * @param it
     */
    public final void showRewardIfNeeded(DialogActivityModel.Info it) {
        // 弹框仅在可见Fragment中显示
        if(isVisibleToUser && !SpData.getRewardStatus().contains(it.getId())) {
            // The id is recorded before the dialog is built, so a second result for the same
            // activity cannot open it twice.
            SpData.setRewardStatus(it.getId());
            showRewardDialog(it);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The switch covers only ids registered in initListener. Every tap, matched or not, is
        // reported to the analytics helper at the end.
        clicked = false;
        switch (v.getId()) {
            case R.id.switchAccountLayout:
                JumpPageUtils.lunchLogin((BaseActivity) getActivity(), "Switch");
                break;
            case R.id.rewardsLayout:

                FnLog.getInstance().logExposure("wd","2",
                        "wd","MinePage",
                        "0","qd",
                        "Sign","0","qd",
                        "Sign","0","SIGN_TASK",
                        TimeUtils.getFormatDate(),"","","");

                JumpPageUtils.launchSignPage((BaseActivity) getActivity(), "wd");
                SensorLog.getInstance().buttonAction("wd",2,"sign");
                break;
            case R.id.viewedLayout:
                // The viewed entry works only inside MainActivity, which decides between shelf and
                // reading record.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).openShelfOrRecord();
                }

                break;
            case R.id.setting:
            case R.id.settingLayout:
                SettingActivity.lunch(getActivity());
                break;
            case R.id.momentsLayout:
                onMomentsClick();
                break;
            case R.id.img_pop:
                // Both popup actions set the Christmas status, which makes the popup condition in
                // the userInfo observer false from then on.
                SpData.setChristmasMineStatus(true);
                JumpPageUtils.launchChristmasPage(getActivity(),"wd");
                FnLog.getInstance().logClick("wd","christmasPop","",null);
                break;
            case R.id.img_pop_close:
                SpData.setChristmasMineStatus(true);
                binding.layoutPop.setVisibility(View.GONE);
                FnLog.getInstance().logClick("wd","christmasPopClose","",null);
                break;
            case R.id.gemsLayout:
                // Passes the gem count from the last user info, or 0 if none has arrived yet.
                JumpPageUtils.lunchGemsDetail(getActivity(),gemCount);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onExchangeClick(View view) {
        // Reachable only when onResume made viewedExchangeLayout visible, which it does when
        // SpData.isOpenExchange() is true.
        JumpPageUtils.launchExchangePage(getActivity());
        FnLog.getInstance().logClick("wd","dhmrk",null,null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void onMomentsClick() {
        // The current count is passed before any reset. When the dot was showing, a 10031 event
        // with 0 is posted, and onBusEvent here stores 0 and hides the dot through
        // updateMomentsDot.
        JumpPageUtils.launchMomentsPage(getActivity(),momentsCount);
        if(binding.momentsDot.getVisibility() == View.VISIBLE){
            momentsCount = 0;
            RxBus.getDefault().post(new BusEvent(10031,momentsCount));
        }
    }

    @SensorsDataInstrumented
    public final void onSubscriptionClick(View view) {
        // Action "2" is the click, paired with the exposure action "1" logged in
        // updateSubscriptionCenter.
        logSubscriptionAction("2");
        JumpPageUtils.launchWeb((BaseActivity) getActivity(), Global.getSubs_v2(),"wd",null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Uses the application object rather than the fragment's context, since the fragment is
        // being destroyed.
        SobotUtils.closeIMConnection(Global.getApplication());
    }

    @Override
    public void onResume() {
        super.onResume();

        // 刷新userInfo和金币奖励弹框
        viewModel.loadUserInfo();
        // Reloaded on every resume so a pending reward activity can be shown as soon as the tab
        // returns.
        viewModel.loadDialogActivity();

        // The exchange entry's visibility is re-read on each resume, so a changed setting takes
        // effect without rebuilding the view.
        binding.viewedExchangeLayout.setVisibility(SpData.isOpenExchange()? View.VISIBLE : View.GONE);
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();

            AppViewModel appViewModel = activity.getAppViewModel();
            LogUtils.d("rechargeInfo preloading...");
            // "-1" is sent as the currency code when MainActivity has no AppViewModel.
            if(appViewModel!=null) {
                viewModel.preloadRecharge(appViewModel.getCurrencyCode());
            } else {
                viewModel.preloadRecharge("-1");
            }


            // The unread-message line follows MainActivity's hasUnreadMessage flag and is
            // refreshed only when hosted by MainActivity.
            if(!activity.hasUnreadMessage) {
                binding.imgUnreadMessageLine.setVisibility(View.GONE);
            } else {
                binding.imgUnreadMessageLine.setVisibility(View.VISIBLE);
            }
        }

        // Normally the reading-progress request runs on every resume. After event 10088 set the
        // flag to false, one resume skips it and restores true, so only that single resume is
        // affected.
        if(skipResumeLoad) {
            viewModel.onReadProgress(1,0);
        } else {
            skipResumeLoad = true;
        }
    }




    @Override
    public void onBusEvent(BusEvent event) {
        switch (event.code) {
            // These four codes only reload user info, and the userInfo observer repaints from the
            // result.
            case 10002:
            case 10012:
            case 10073:
            case 10071:
                viewModel.loadUserInfo();
                break;
            case 10022:
            case 410039:
                // Switches the header to the visitor display without clearing the other views.
                showVisitorInfo();
                break;
            case 10031:
                // The event data must be an Integer, since unboxing it is needed for
                // updateMomentsDot.
                momentsCount = (Integer)event.getData();
                updateMomentsDot(momentsCount);
                break;
            case 10056:
                if(isVisibleToUser) {
                    // Unlike showRewardIfNeeded, this path does not check or record the activity
                    // id, so the same activity can be shown again.
                    showRewardDialog((DialogActivityModel.Info) event.getData());
                }
                break;
            case 400000:
                if(isVisibleToUser) {
                    showSecondCardDialog();
                }
                break;

            case 10072: {
                if (getActivity() instanceof MainActivity) {
                    AppViewModel appViewModel = ((MainActivity) getActivity()).getAppViewModel();
                    LogUtils.d("rechargeInfo force preloading...");
                    if(appViewModel!=null) {
                        // Uses loadRecharge here, where onResume uses preloadRecharge. It falls
                        // back to "-1" without an AppViewModel and does nothing outside
                        // MainActivity.
                        viewModel.loadRecharge(appViewModel.getCurrencyCode());
                    } else {
                        viewModel.loadRecharge("-1");
                    }
                }
            }
                break;
            case 10088:
                // 记录不需要调用读书轨迹
                skipResumeLoad = false;
                // The data is a String naming the page that marked letters read. "znxxt" clears
                // the system letters and "znxhd" clears the other letters. Any other value only
                // sets the skip flag.
                String fromPage = (String)event.getData();
                // 全部已读
                if(fromPage.equals("znxxt")) {
                    //未读消息系统通知数量置0
                    if(letterVo != null) {
                        // After clearing system letters, the badge is recomputed from the other
                        // kind alone. For example, 3 other plus 2 system becomes 3.
                        letterVo.setSystemLetterTotal(0);
                        updateInboxBadge(letterVo.getNoneSystemLetterTotal());
                        if(letterVo.getLetters()!=null &&letterVo.getLetters().size()>0) {
                            InboxItemBean inboxItemBean = letterVo.getLetters().get(0);
                            if(inboxItemBean.getLetterType() == 1) {
                                binding.homeInboxView.hideSysMsg();
                            }
                        }
                    }
                    // A null id list with category 1 and false marks the whole system category
                    // instead of single items, unlike onInboxItemClick.
                    viewModel.refreshInboxCount(null,1, false);
                } else if(fromPage.equals("znxhd")) {
                    if(letterVo != null) {
                        letterVo.setNoneSystemLetterTotal(0);

                        // The mirror case: with other letters cleared, 3 other plus 2 system
                        // becomes a badge of 2.
                        updateInboxBadge(letterVo.getSystemLetterTotal());
                        if(letterVo.getLetters()!=null &&letterVo.getLetters().size()>0) {
                            InboxItemBean inboxItemBean = letterVo.getLetters().get(0);
                            // Type 2 hides the book card and type 3 the system-message card.
                            // Type 1 is handled only in the "znxxt" branch.
                            if(inboxItemBean.getLetterType() == 2){
                                binding.homeInboxView.hideInboxBook();
                            } else if(inboxItemBean.getLetterType() == 3) {
                                binding.homeInboxView.hideSysMsg();
                            }
                        }
                    }

                    // Bulk reset of category 2, matching the category that onInboxItemClick uses
                    // for letter types other than 1.
                    viewModel.refreshInboxCount(null,2, false);
                }

                break;

        }
    }

    /**
     * @param systemUnreadTotal
     * 有未读消息时，按设置在我的页面底部气泡或主页收件箱角标展示数量
     */
    public void updateInboxBadge(int systemUnreadTotal) {
        // The cast yields null when detached, and every activity call below is guarded for that.
        MainActivity activity = (MainActivity)getActivity();

        // With unread letters, the in-page inbox view always shows the count. The bottom-bubble
        // setting then decides where the extra badge goes: the bubble with the activity badge at
        // 0, or the activity badge with the full count.
        if(systemUnreadTotal>0) {

            binding.homeInboxView.setUnreadCount(systemUnreadTotal);
            if(SpData.getShowBottomInboxNum()) {
                updateBottomInboxBubble(systemUnreadTotal);

                if(activity != null) {
                    activity.updateUnreadBadge(0);
                }
            }  else {
                if(activity != null) {
                    activity.updateUnreadBadge(systemUnreadTotal);
                }
            }
        } else {
            // With no unread letters, all three places are cleared: the inbox count, the bubble
            // and the activity badge.
            binding.homeInboxView.setUnreadCount(0);
            binding.layoutBottomInboxBubble.setVisibility(View.GONE);
            if(activity != null) {
                activity.updateUnreadBadge(0);
            }
        }
    }

    public void updateBottomInboxBubble(int systemUnreadTotal) {
        if(systemUnreadTotal>0) {
            // Counts above 99 show as "99+". For example, 150 shows "99+" and 42 shows "42".
            if(systemUnreadTotal>99) {
                binding.homebottomInboxUnreadNum.setText("99+");
            } else {
                binding.homebottomInboxUnreadNum.setText(systemUnreadTotal+"");
            }
            binding.layoutBottomInboxBubble.setVisibility(View.VISIBLE);
            // 收件箱气泡展现记录
            logInboxAction(2,"expore");
        } else {
            binding.layoutBottomInboxBubble.setVisibility(View.GONE);
        }
    }


    /**
     * 展现转化打点
     * @param type 1.ckcz 打点 2.收件箱气泡打点
     */
    public final void logInboxAction(int type, String action) {
        // Hidden fragments log nothing for either type.
        if(!isVisibleToUser) {
            return;
        }
        // Type 1 sends "ckcz" with member and second-card flags, and type 2 sends "wd_newsTip"
        // with the action alone. Any other type logs nothing.
        if(type == 1) {
            HashMap<String, Object> ext = new HashMap<>();
            ext.put("action",action);
            ext.put("origin", "wd");
            ext.put("member", MemberManager.getInstance().isMember());
            ext.put("isSecondCardMember", MemberManager.getInstance().isAvailable());
            FnLog.getInstance().logEvent("ckcz",ext);
        } if(type == 2) {
            HashMap<String, Object> ext = new HashMap<>();
            ext.put("action",action);
            FnLog.getInstance().logEvent("wd_newsTip",ext);
        }
    }

    /**
     * Logs "grzxdycp" with the action and the current member flag. It is called with "1" each time
     * the member area is shown.
     */
    public final void logMemberAction(String action) {
        HashMap<String, Object> ext = new HashMap<>();
        ext.put("action",action);
        ext.put("member", MemberManager.getInstance().isMember());
        FnLog.getInstance().logEvent("grzxdycp",ext);
    }

    /**
     * The same event and payload go to both loggers, using MemberManager's fnMember values as last
     * set by the userInfo observer.
     */
    public final void logSubscriptionAction(String action) {
        HashMap<String, Object> ext = new HashMap<>();
        ext.put("action",action);
        ext.put("fnMember", MemberManager.getInstance().getFnMember());
        ext.put("fnMemberStatus", MemberManager.getInstance().getFnMemberStatus());
        FnLog.getInstance().logEvent("grzxdgzx",ext);
        SensorLog.getInstance().logEvent("grzxdgzx",ext);
    }


    public final void updateMomentsDot(int momentsCount) {
        // The dot changes only on a transition. A positive count shows it, zero hides it, and a
        // negative count leaves it as it is.
        if (momentsCount > 0 && binding.momentsDot.getVisibility() == View.GONE) {
            binding.momentsDot.setVisibility(View.VISIBLE);
        } else if (momentsCount == 0 && binding.momentsDot.getVisibility() == View.VISIBLE) {
            binding.momentsDot.setVisibility(View.GONE);
        }
    }


    public final void updateNotifyDot(int unReadCount) {
        // When notifications are unsupported, the dot is always hidden, whatever the id.
        if (!CheckUtils.isSupportNotify()) {
            binding.tabDot.setVisibility(View.GONE);
            return;
        }
        // Visible only for a positive id that differs from the stored last id. For example, 57
        // against stored 50 shows it, and 50 against 50 hides it.
        if (SpData.getLastnotificationsid() != unReadCount && unReadCount > 0 && CheckUtils.isSupportNotify()) {
            binding.tabDot.setVisibility(View.VISIBLE);
        } else {
            binding.tabDot.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the header to visitor text, the sign-in hint and an empty picture. The stored ID is
     * still shown, and wallet and gem views are left unchanged.
     */
    public final void showVisitorInfo() {
        binding.mMineTopView.setUserName(StringUtil.getStrWithResId(getActivity(), R.string.str_visitor));
        binding.mMineTopView.setUserId("ID: " + SpData.getUserId());
        TextViewUtils.setText(binding.description, getString(R.string.str_sign_tip));
        binding.mMineTopView.setUserPic("");
    }


    public final void showRewardDialog(DialogActivityModel.Info it) {
        // A null info is ignored, which also covers a null payload sent with event 10056.
        if(it == null) {
            return;
        }

        // The dialog is built only once the first-book lookup answers. On failure it gets book
        // type 0 and an empty book id, and otherwise the first book's type and id. For example,
        // bonus 50 shows as "50" followed by the bonus string.
        BookManager.getInstance().getFirstBook( new BookObserver() {
            @Override
            public void onFailed(int code, String msg) {
                RewardDialog dialog = new RewardDialog((BaseActivity) getActivity(), "wd");
                dialog.bindData(0, "", it.getName(), it.getBonus() + getString(R.string.str_bonus),
                        it.getDescription(), it.getId(),it.getLinkedActivityId());
                dialog.show();
            }

            @Override
            public void onBook(Book book) {
                RewardDialog dialog = new RewardDialog((BaseActivity) getActivity(), "wd");
                dialog.bindData(book.getBookType(), book.getBookId(), it.getName(), it.getBonus() + getString(R.string.str_bonus),
                        it.getDescription(), it.getId(),it.getLinkedActivityId());
                dialog.show();
            }
        });
    }

    /**
     * 二押卡弹框
     */
    public final void showSecondCardDialog() {
        // Closing the card opens main tab 1. Any dismissal reloads user info, so membership
        // changes made from the card reach the views.
        DialogSecondCard dialogSecondCard = new DialogSecondCard(getContext(), "");
        dialogSecondCard.show();
        dialogSecondCard.setCloseListener(v ->{
            onMainTabClick(v);
        });
        dialogSecondCard.setOnDismissListener(dialog -> {
            onCardDismiss(dialog);
        });
    }

    @SensorsDataInstrumented
    public final void onMainTabClick(View v) {
        // Opens main tab index 1 using the fragment's context as the activity.
        JumpPageUtils.launchMainTab((Activity) getContext(), 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void onCardDismiss(DialogInterface dialog) {
        // Guarded because the dialog may be dismissed when viewModel is no longer set.
        if (viewModel != null) {
            viewModel.loadUserInfo();
        }
    }

    public final void updateSubscriptionCenter(BasicUserInfo userInfo) {


        // Hidden when there is no user info or the server flag is off. Otherwise it is shown,
        // exposure "1" is logged, and the click listener is set again on each user-info update,
        // replacing the previous one.
        if(userInfo == null || !userInfo.showSubcribeCenter) {
            binding.mMineSubscriptionCenter.setVisibility(View.GONE);
            return;
        }

        binding.mMineSubscriptionCenter.setVisibility(View.VISIBLE);
        logSubscriptionAction("1");
        binding.mMineSubscriptionCenter.setOnClickListener(view -> {
            onSubscriptionClick(view);
        });

    }
}
