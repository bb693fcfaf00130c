/*
 * Runs the app's home screen: a pager of tab fragments that does not swipe and is switched by a
 * bottom bar, with overlays for a login prompt, inbox badges, genre guide tips and a
 * shelf-management bar. initData connects the pager to the bar, starts the home data loads through
 * MainViewModel, and registers the RxBus subscriptions and the customer-service receivers.
 * initObserver reacts to live data from the three view models: it routes activity configurations,
 * language changes, inbox counts and store product lists. Bus topics and sticky messages open
 * books, notification targets and splash targets, and a book opened from the adjust_open_book
 * topic can later bring up a language-switch offer in onResume. Stored SpData values and the
 * current tab decide the status bar style and which prompts appear.
 */
package com.cynonor.filinovel.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.module.common.base.model.DialogActivityModel;
import com.module.common.base.ui.BaseActivity;
import com.module.common.cache.BookObserver;
import com.module.common.cache.DBCache;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.manager.BookManager;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.log.SensorLog;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.ALog;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.FileUtils;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SobotUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.HomePageAdapter;
import com.cynonor.filinovel.databinding.ActivityMainBinding;
import com.cynonor.filinovel.helper.AttributeHelper;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.InboxHomeModel;
import com.cynonor.filinovel.model.NoticationBean;
import com.cynonor.filinovel.safe.SafeProtectorLib;
import com.cynonor.filinovel.ui.dialog.CenterCommonDialog;
import com.cynonor.filinovel.ui.setting.UpdateActivity;
import com.cynonor.filinovel.utils.AnimatorUtils;
import com.cynonor.filinovel.utils.ExitAppUtils;
import com.cynonor.filinovel.utils.IntentUtils;
import com.cynonor.filinovel.utils.JsonUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.PermissionUtils;
import com.cynonor.filinovel.utils.RechargeUtils;
import com.cynonor.filinovel.view.GdViewpager;
import com.cynonor.filinovel.view.ShelfManagerBottomView;
import com.cynonor.filinovel.viewmodels.AppViewModel;
import com.cynonor.filinovel.viewmodels.CommonViewModel;
import com.cynonor.filinovel.viewmodels.MainViewModel;
import com.sobot.chat.ZCSobotApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import receiver.SobotNotificationClickReceiver;
import receiver.SobotUnReadReceiver;

/**
 * The layout binding and viewModel come from BaseActivity, which builds them from getLayoutId,
 * getVariableId and createViewModel.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    public GdViewpager viewPager;
    public CommonViewModel commonViewModel;
    public AppViewModel appViewModel;

    /**
     * Only initGenresVisibility clears this flag, when genres are unsupported. It changes the
     * status bar styling on position 2 and which position counts as the inbox tab.
     */
    public boolean genresEnabled = true;

    public HomePageAdapter pageAdapter;

    public BottomBarLayout bottomBar;
    /**
     * Holds the language captured when the activity is constructed. It is overwritten with the
     * chosen language when the user confirms the switch dialog, and the languageStatus observer
     * applies it after the server accepts the change.
     */
    public String currentLanguage = LanguageUtils.getCurrentLanguage();
    /**
     * Set to 1 by setStoreSelected(1). A store tap while position 1 is showing and the state is 1
     * refreshes the store's current tab and sets the state back to 0.
     */
    public int storeTabState = 0;
    /**
     * Last value from viewModel.loginTipStatus; refreshLoginTip treats only 1 as permission to
     * show the login tip.
     */
    public int loginTipState = 0;

    public SobotUnReadReceiver unReadReceiver;
    public SobotNotificationClickReceiver notificationClickReceiver;

    /**
     * Set together with pendingBookId by the adjust_open_book handler. onResume clears it before
     * calling openPendingBook, so each pending book gets at most one language-switch check.
     */
    public boolean pendingBookOpen;
    /**
     * Set in onCreate. Book-open durations are measured from it and fall back to 0 while it is
     * still 0.
     */
    public long startTime;
    public String pendingBookId;
    /**
     * Filled by the callback that runSecurityChecks passes to the emulator check, then read for
     * the type "2" event.
     */
    public String emulatorInfo;
    /**
     * Unread customer-service replies, as last shown by showInboxDot; the Mine tab reads it.
     */
    public boolean hasUnreadMessage;
    /**
     * Flags taken from the "fragmentFlag" argument of the created home fragments. They survive
     * recreation through onSaveInstanceState and initBundle and are passed to HomePageAdapter.
     */
    public Set<String> fragmentFlags = new HashSet<>();

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public int getStatusBarColorRes() {
        return R.color.color_100_F4F6F8;
    }

    /**
     * White status bar color, used for the genres tab and for the tab switch in
     * checkSecondaryUserTab.
     */
    public int getHomeStatusBarColor() {
        return R.color.color_100_ffffff;
    }

    /**
     *  restore the saved fragment flags
     */
    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // The stored value is the HashSet written by onSaveInstanceState. With no bundle the
            // field keeps its empty initial set, which HomePageAdapter receives in initData.
            fragmentFlags = (Set<String>) bundle.getSerializable("KEY_FRAGMENT_HOME_LIST");
        }
    }

    /**
     *  initiate viewmodels
     */
    @Override
    public MainViewModel createViewModel() {
        // Both extra view models are assigned while the main one is created, so the fields are set
        // before initData and the observers use them.
        commonViewModel = getActivityViewModel(CommonViewModel.class);
        appViewModel = getAppViewModel(AppViewModel.class);
        return getActivityViewModel(MainViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.mainViewModel;
    }

    public AppViewModel getAppViewModel() {
        return appViewModel;
    }

    @Override
    public void initData() {
        MemberManager.getInstance().refreshMemberState();
        bottomBar = binding.homeBottom;
        // Swiping is turned off just below, so pages change only through the bottom bar or through
        // setCurrentItem calls in this class.
        viewPager = binding.homeViewPage;
        // set if the view pager can be scrolled
        viewPager.setCanScroll(false);

        // initiate adapters
        pageAdapter = new HomePageAdapter(getSupportFragmentManager(), 1, fragmentFlags);
        // Runs before the adapter is attached and before any tab listener exists, so genresEnabled
        // is settled before a tab can be selected.
        initGenresVisibility();
        DBCache.getInstance().removeExpiredCache();
        viewPager.setAdapter(pageAdapter);
        // The bar is bound only after the pager has its adapter, so it can track the adapter's
        // pages.
        bottomBar.setViewPager(viewPager);
        // Keeps fragments up to three positions away from the current one, so the four positions
        // used here (0 to 3) stay attached when tabs change.
        viewPager.setOffscreenPageLimit(3);

        viewModel.subscribeOriginTopic();
        // Seeds the view model with a scroll state of page 0 and offset 0, the same call each tab
        // selection makes for positions 0 to 2.
        viewModel.onPageScrolled(0, 0);
        refreshHomeData();

        registerRxBusEvents();

        // sobot listener
        registerSobotReceivers();
        // Can move the bar to position 1, so it must come after setViewPager.
        checkSecondaryUserTab();
        showGenresGuide();
        updateProfileDot();
        initLanguageSetting();
        updateGenresTab();
    }

    public final void refreshHomeData() {
        // A visitor with no user id while AppConst's refresh status is 1 gets only the bootstrap
        // request. Every other case runs the full set of configuration loads plus the local SKU
        // load. Bus events 10204 and 10003 call this method again.
        if (TextUtils.isEmpty(SpData.getUserId()) && AppConst.getRefreshStatus() == 1) {
            viewModel.refreshBootstrap();
        } else {
            viewModel.loadActivities();
            viewModel.loadSecondInfo();
            viewModel.loadGenresTip();
            viewModel.loadGlobalConfig();
            viewModel.loadReportConf();
            viewModel.loadGenres();
            viewModel.loadRechargeStyle();
            viewModel.loadTtsSwitch();
            viewModel.loadSubsStyle();
            viewModel.reportPushId();
            viewModel.initAttributeHelper();
            viewModel.loadConfigSwitch();
            viewModel.loadRankSwitch();
            appViewModel.loadLocalSkus();
        }
    }

    @Override
    public void initListener() {
        // tab click callback
        bottomBar.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                // Each tab change rechecks customer-service unread messages, puts back the store
                // label and re-evaluates the login tip, which refreshLoginTip shows only on
                // positions 0 and 1.
                checkUnreadSobotMessages();
                LogUtils.d(currentPosition + "-position-");
                binding.store.getTextView().setText(getString(R.string.str_main_menu_store));
                // update login tip window
                refreshLoginTip();
                switch (currentPosition) {
                    case 0:
                        viewModel.onPageScrolled(0, 0);
                        ImmersionBar.with(MainActivity.this)
                                .keyboardEnable(false)
                                .statusBarColor(R.color.color_100_ffffff)
                                .statusBarDarkFont(true)
                                .fitsSystemWindows(false)
                                .init();
                        break;
                    case 1:
                        viewModel.onPageScrolled(0, 0);
                        ImmersionBar.with(MainActivity.this)
                                .keyboardEnable(false)
                                .statusBarColor(R.color.transparent)
                                .statusBarDarkFont(true)
                                .fitsSystemWindows(false)
                                .init();
                        break;
                    case 2:
                        viewModel.onPageScrolled(0, 0);
                        // Position 2 has three status bar styles: transparent when the new rank
                        // flag is set, the white home color when genres are enabled, otherwise a
                        // transparent bar set through transparentStatusBar. updateStatusBar
                        // repeats this choice for bus event 10084.
                        if(SpData.isNewRank()){
                            ImmersionBar.with(MainActivity.this)
                                    .keyboardEnable(false)
                                    .statusBarColor(R.color.transparent)
                                    .statusBarDarkFont(true)
                                    .fitsSystemWindows(false)
                                    .init();
                        }else if (genresEnabled) {
                            ImmersionBar.with(MainActivity.this)
                                    .keyboardEnable(false)
                                    .statusBarColor(getHomeStatusBarColor())
                                    .statusBarDarkFont(true)
                                    .fitsSystemWindows(false)
                                    .init();
                        } else {
                            ImmersionBar.with(MainActivity.this)
                                    .keyboardEnable(false)
                                    .statusBarDarkFont(true)
                                    .transparentStatusBar()
                                    .fitsSystemWindows(false)
                                    .init();
                        }

                        break;
                    case 3:
                        // Opening position 3 clears the numeric inbox badge, but only when the
                        // bottom inbox number setting is on.
                        if (SpData.getShowBottomInboxNum()) {
                            updateUnreadBadge(0);
                        }
                        ImmersionBar.with(MainActivity.this)
                                .keyboardEnable(false)
                                .statusBarColor(R.color.transparent)
                                .statusBarDarkFont(true)
                                .fitsSystemWindows(false)
                                .init();
                        break;
                }
            }
        });

        binding.shelfManagerBottomView.setOnDeleteListener(new ShelfManagerBottomView.DeleteListener() {
            @Override
            public void onClick(View v) {
                if (binding.shelfManagerBottomView.isShowing()) {
                    // The delete callback acts only while the shelf management bar is showing.
                    pageAdapter.deleteSelected();
                }

            }
        });

        /* bookstore */
        binding.store.setOnClickListener(v -> {
            // A second tap on the store while it is already selected and storeTabState is 1
            // refreshes the store fragment's current tab and resets the state. The switch to
            // position 1 then runs in every case.
            if (bottomBar.getCurrentItem() == 1) {
                if (storeTabState == 1) {
                    Fragment fragment = pageAdapter.getItem(1);
                    if (fragment instanceof HomeStoreFragment) {
                        HomeStoreFragment storeFragment = (HomeStoreFragment) fragment;
                        storeFragment.refreshCurrentTab();
                    }
                    setStoreSelected(0);
                }
            }
            bottomBar.setCurrentItem(1);
        });
        /* close login tip */
        binding.loginClose.setOnClickListener(v -> {
            // Closing the tip raises the stored display counter and records the close time.
            // refreshLoginTip uses both: at most 10 displays, and a two-hour wait after each
            // close.
            binding.layoutLoginTip.setVisibility(View.GONE);
            binding.loginClose.setVisibility(View.GONE);
            // update display counter
            SpData.setLoginTipStatusNum();
            // update last close time
            SpData.setLoginTipStatusTime(System.currentTimeMillis());

            // Read after the increment, so the logged popCount includes this close. A stored 2
            // becomes 3 and 3 is logged.
            int counter = SpData.getLoginTipStatusNum();
            HashMap<String, Object> kv = new HashMap<>();
            // get current tab id
            int currentTab = viewPager.getCurrentItem();
            // Only positions 0 and 1 map to a page code. Other positions log with a null code,
            // although the tip is shown only on those two.
            String page_code = null;
            if (currentTab == 0) {
                page_code = "xsj";
            } else if (currentTab == 1) {
                page_code = "sc";
            }
            // times of display login tip window
            kv.put("popCount", counter);
            // click time
            kv.put("currentTime", System.currentTimeMillis());
            FnLog.getInstance().logClick(page_code, "xyh_ydgb", null, kv);
        });

        binding.tvLogin.setOnClickListener(v -> {
            // Both login buttons share one handler shape. Which button is visible depends on
            // whether the language is "en" (see showLoginTip).
            JumpPageUtils.lunchLogin(this);
            // get current tab id
            int currentTab = viewPager.getCurrentItem();
            String page_code = null;
            if (currentTab == 0) {
                page_code = "xsj";
            } else if (currentTab == 1) {
                page_code = "sc";
            }
            HashMap<String, Object> kv = new HashMap<>();
            // times of display login tip window
            kv.put("popCount", SpData.getLoginTipStatusNum());
            // click time
            kv.put("currentTime", System.currentTimeMillis());
            FnLog.getInstance().logClick(page_code, "xyh_yddl", null, kv);
        });

        binding.tvLoginEn.setOnClickListener(v -> {
            JumpPageUtils.lunchLogin(this);
            // get current tab id
            int currentTab = viewPager.getCurrentItem();
            String page_code = null;
            if (currentTab == 0) {
                page_code = "xsj";
            } else if (currentTab == 1) {
                page_code = "sc";
            }

            HashMap<String, Object> kv = new HashMap<>();
            // times of display login tip window
            kv.put("popCount", SpData.getLoginTipStatusNum());
            // click time
            kv.put("currentTime", System.currentTimeMillis());
            FnLog.getInstance().logClick(page_code, "xyh_yddl", null, kv);
        });
        binding.spaceLayout.setOnClickListener(v -> {
            // The blank area around the tip forwards its tap to the English login button, so it
            // always logs the same click as that button.
            binding.tvLoginEn.performClick();
        });

        viewModel.messageLiveData.observe(this, (value) -> {
            // Each message value is treated as a book id and opened in the reader.
            openBookById(value);
        });
    }

    @Override
    public void initObserver() {
        viewModel.getDialogActivity().observe(this, new Observer<DialogActivityModel>() {
            @Override
            public void onChanged(DialogActivityModel generalConfigs) {
                // Every new activity configuration from the server is split into popups, banners,
                // pendants and splash data by handleDialogActivities.
                handleDialogActivities(generalConfigs);
            }
        });
        /* guide genre page*/
        viewModel.genresTipVisible.observe(this, (value) -> {
            showGenresGuide();
        });
        viewModel.languageStatus.observe(this, (value) -> {
            // The loading dialog from the language switch confirm is dismissed first. Success
            // changes the locale to currentLanguage, clears the pending clip and restarts this
            // activity through IntentUtils.resetMainActivity. Failure shows a network toast.
            dismissLoading();
            if (value) {
                LanguageUtils.changeLanguage(MainActivity.this, currentLanguage);
                AttributeHelper.getHelper().clearPendingClip();
                IntentUtils.resetMainActivity(this);
            } else {
                ToastAlone.showFailure(R.string.hw_network_connection_no);
            }
        });

        viewModel.loginTipStatus.observe(this, (value) -> {
            loginTipState = value;
            refreshLoginTip();
        });

        appViewModel.skuLoadFailed.observe(this, (value) -> {
            // The observed value is not used; each change schedules a subscription SKU check 200
            // ms later.
            onSubsChanged(value);
        });

        appViewModel.rechargeList.observe(this, (productList) -> {
            onProductListChanged(productList);
        });

        appViewModel.dataLoaded.observe(this, (value) -> {
            onRestoreSkuTrigger(value);
        });

        viewModel.inboxLiveData.observe(this, inboxHomeModel -> {
            if (inboxHomeModel != null && inboxHomeModel.getLetterVo() != null) {
                InboxHomeModel.LetterVoBean letterVoBean = inboxHomeModel.getLetterVo();
                // The badge total is the personal letter count plus the system letter count, for
                // example 3 + 4 = 7. Nothing updates while the inbox tab is showing: position 3
                // with genres enabled, or position 2 without them.
                int num = letterVoBean.getNoneSystemLetterTotal() + letterVoBean.getSystemLetterTotal();
                if ((bottomBar.getCurrentItem() == 3 && genresEnabled) || (bottomBar.getCurrentItem() == 2 && !genresEnabled)) {
                    return;
                }
                updateUnreadBadge(num);
            }
        });
    }

    public final void initGenresVisibility() {
        // When genres are unsupported, the genres tab item and the unread message line are hidden
        // and genresEnabled is cleared.
        if (!CheckUtils.isSupportGenres()) {
            genresEnabled = false;
            binding.genres.setVisibility(View.GONE);
            binding.imgUnreadMessageLine.setVisibility(View.GONE);
        }
    }

    public final void checkFirstInstallLanguage(final String bookId) {
        // Acts only for a non-empty book id, on first install, before any user language has been
        // recorded.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        if (!SpData.isFirstInstall()) {
            return;
        }
        if (SpData.getUserLanguageStatus()) {
            return;
        }
        // The database lookup and preference writes run inside GnSchedulers.child. A missing book
        // or an unsupported book language leaves the language unset.
        GnSchedulers.child(() -> {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book == null) {
                return;
            }
            String language = book.getLanguage();
            if (!LanguageUtils.checkIsSupportLanguage(language)) {
                return;
            }
            String lang = LanguageUtils.getLanguageAbbreviation(language);
            SpData.setUserLanguage(lang);
            viewModel.saveLanguageStatus(lang);
            SensorLog.getInstance().profileSetLanguage(lang);
            // Marking the status true makes later calls here, in markUserLanguage and in
            // initLanguageSetting's first branch skip recording a language again.
            SpData.setUserLanguageStatus(true);
            LogUtils.d("UserLanguage_book");
        });
    }

    public void updateLoginTipVisibility(int type) {
        // A type of 1 re-evaluates the tip against all its rules; any other type hides it at once.
        if (type == 1) {
            refreshLoginTip();
        } else {
            binding.layoutLoginTip.setVisibility(View.GONE);
            binding.loginClose.setVisibility(View.GONE);
        }
    }

    public void refreshLoginTip() {
        // check type
        int isOpenLogin = loginTipState;
        if (isOpenLogin == 1) {
            // check if reached max counter
            int counter = SpData.getLoginTipStatusNum() + 1;
            // counter is the display count this showing would reach, so the tip appears only while
            // the stored count is 9 or less. With 10 stored, counter is 11 and the tip stays
            // hidden.
            if (counter <= 10) {
                long times = System.currentTimeMillis();
                // two hours after the last close
                long behindTimes = SpData.getLoginTipStatusTime() + 2 * 60 * 60 * 1000;
                // Example: a close recorded at time T allows the tip again only when the current
                // time exceeds T + 7,200,000 ms. A stored time of 0 allows it at once.
                if (times > behindTimes) {
                    // check if has logged in
                    if (!SpData.getLoginStatus()) {
                        // get current tab id
                        int currentTab = viewPager.getCurrentItem();
                        // Only logged-out users on position 0 or 1 see the tip; every other path
                        // reaches the hide below.
                        if (currentTab <= 1) {
                            // Showing and hiding are posted to the tip view's queue, so they run
                            // after the current layout pass. The exposure log below is written at
                            // decision time.
                            binding.layoutLoginTip.post(() -> {
                                showLoginTip();
                            });
                            logLoginTipShow("1");
                            return;
                        }
                    }
                }
            }
        }
        binding.layoutLoginTip.post(() -> {
            hideLoginTip();
        });
    }

    public final void showLoginTip() {
        binding.layoutLoginTip.setVisibility(View.VISIBLE);
        // English shows tvLoginEn and any other language shows tvLogin. The shown button gets the
        // pulsing scale animation, and the close button becomes visible in both cases.
        if (LanguageUtils.getCurrentLanguage().equals("en")) {
            binding.tvLoginEn.setVisibility(View.VISIBLE);
            binding.tvLogin.setVisibility(View.GONE);
            AnimatorUtils.setScaleAnimator(binding.tvLoginEn, 500, -1, 1.1f, 1.1f);
        } else {
            binding.tvLoginEn.setVisibility(View.GONE);
            binding.tvLogin.setVisibility(View.VISIBLE);
            AnimatorUtils.setScaleAnimator(binding.tvLogin, 500, -1, 1.1f, 1.1f);
        }
        binding.loginClose.setVisibility(View.VISIBLE);
    }

    public final void hideLoginTip() {
        binding.layoutLoginTip.setVisibility(View.GONE);
        binding.loginClose.setVisibility(View.GONE);
    }

    public void setStoreSelected(int status) {
        // Only status 1 changes the tab's look, giving it the selected store icon and a posted
        // title reset. Other values just record the state that the store click handler checks.
        storeTabState = status;
        if (status == 1) {
            binding.store.getTextView().post(() -> {
                resetStoreTitle();
            });
            binding.store.getImageView().setImageResource(R.mipmap.ic_store_select);
            binding.store.setSelectedIcon(R.mipmap.ic_store_select);
        }
    }

    public final void resetStoreTitle() {
        binding.store.getTextView().setText(getString(R.string.str_main_menu_store));
    }

    public final void showInboxDot(int num) {
        // A count of 0 or less hides the dot on bottom item 3; any positive count shows it.
        hasUnreadMessage = num > 0;
        if (num > 0) {
            bottomBar.getBottomItem(3).showNotify();
        } else {
            bottomBar.getBottomItem(3).hideNotify();
        }
    }

    public final void markUserLanguage() {
        // Reached 30 s after initLanguageSetting schedules it, unless a language was recorded
        // meanwhile. It records the current UI language for the user and the profile.
        if (SpData.getUserLanguageStatus()) {
            return;
        }
        String language = LanguageUtils.getCurrentLanguage();
        SpData.setUserLanguage(language);
        viewModel.saveLanguageStatus(language);
        SensorLog.getInstance().profileSetLanguage(language);
        LogUtils.d("UserLanguage_30");
    }

    public final void logAdOpen(String bookId, String code, long duration) {
        // The open delay is logged as text, and the stored internal book id is then cleared in
        // SpData.
        FnLog.getInstance().logHwdbsWithTime(bookId, code, "" + duration);
        SpData.setAdjustInternalBookId("");
    }

    public final void openBookById(final String bookId) {
        final long internalTime = System.currentTimeMillis();
        // Milliseconds since onCreate. For example, startTime 1,000 and now 4,500 give 3,500. If
        // startTime was never set, 0 is logged.
        final long duration = startTime == 0 ? 0 : internalTime - startTime;
        AppConst.bookOpenSource = "singleBook";
        BookManager.getInstance().getBook(bookId, new BookObserver() {
            @Override
            public void onFailed(int code, String msg) {
            }

            @Override
            public void onBook(Book book) {
                if (book != null) {
                    // Book type 2 opens the comic reader and every other type opens the text
                    // reader. A failed or null lookup opens nothing and logs nothing.
                    if (book.getBookType() == 2) {
                        JumpPageUtils.openReaderComicAndKeepGHInfo(MainActivity.this, bookId);
                    } else {
                        JumpPageUtils.openReaderAndKeepGHInfo(MainActivity.this, bookId);
                    }
                    AdjustLog.logOpenLink();
                    logAdOpen(bookId, "11", duration);
                    SpData.setAdOpened(bookId, true);
                    SensorLog.getInstance().hwdbs(bookId, "6", AppConst.hwdbsSource);
                }
            }
        });
    }

    public final void checkSecondaryUserTab() {
        // The empty checks on user id and secondInfo also keep the substring call below from
        // running on an empty id.
        String userId = SpData.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        String secondInfo = SpData.getSecondInfo();
        if (TextUtils.isEmpty(secondInfo)) {
            return;
        }
        // Only the last character of the user id is matched. For example, id "12345" gives "5",
        // and a secondInfo of "0,5,9" contains it, so position 1 is selected with the white status
        // bar and event type 2 is logged.
        String last = userId.substring(userId.length() - 1);
        if (!secondInfo.contains(last)) {
            return;
        }
        bottomBar.setCurrentItem(1);
        ImmersionBar.with(MainActivity.this)
                .keyboardEnable(false)
                .statusBarColor(getHomeStatusBarColor())
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        logEventCode(2);
    }

    public final void showGenresTip(String msg) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.genresTip.getLayoutParams();
        // The tip is pushed five eighths of the screen width from the left. A 1080 px wide screen
        // gives a left margin of 675 px.
        layoutParams.leftMargin = DeviceUtils.getWidthReturnInt() * 5 / 8;
        binding.genresTip.setLayoutParams(layoutParams);
        binding.genresTip.setText(msg);
        binding.genresTip.setVisibility(View.VISIBLE);
    }

    public void updateGenresTab() {
        binding.genres.setSelectedIcon(R.mipmap.ic_genres_select);
        binding.genres.getTextView().setText(getString(R.string.str_genres));
        binding.genres.getImageView().setImageResource(R.mipmap.ic_genres_def);
    }

    public void updateProfileDot() {
        // The dot shows only when the profile flag is on, the user is logged in and the language
        // is "en"; in every other case it is hidden and the method returns.
        if (!SpData.getProfileVisible() || !SpData.getLoginStatus() || !TextUtils.equals(LanguageUtils.getCurrentLanguage(), "en")) {
            binding.profileDot.setVisibility(View.GONE);
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.profileDot.getLayoutParams();
        if (LanguageUtils.getCurrentLanguage().equals("en")) {
            // The right margin is one eighth of the screen width minus 20 dp in pixels. For
            // example, 1080 / 8 = 135, and 20 dp at density 3 is 60 px, giving 75 px.
            layoutParams.rightMargin = DeviceUtils.getWidthReturnInt() / 8 - getResources().getDimensionPixelSize(R.dimen.gn_dp_20);
            binding.profileDot.setVisibility(View.VISIBLE);
        } else {
            layoutParams.rightMargin = DeviceUtils.getWidthReturnInt() / 6 - getResources().getDimensionPixelSize(R.dimen.gn_dp_20);
            binding.profileDot.setLayoutParams(layoutParams);
            binding.profileDot.setVisibility(View.GONE);
        }

    }

    /**
     * open genre guide window
     */
    public final void showGenresGuide() {
        // The guide shows only if genres were never opened, genres are supported, and the app
        // counter is exactly 5 or this is the first install. The stored tip type then picks a red
        // dot on bottom item 2 (type 1) or a positioned text tip (type 2, only with a non-empty
        // message).
        if (SpData.getSpGenresOpened()) {
            return;
        }
        if (!CheckUtils.isSupportGenres()) {
            return;
        }
        if (SpData.getAppCounter() == 5 || SpData.isFirstInstall()) {
            int tipType = SpData.getSpGenresTipType();
            if (tipType != 0) {
                if (tipType == 1) {
                    bottomBar.getBottomItem(2).showNotify();
                    logHomeCounter(1);
                } else if (tipType == 2) {
                    // show info guide
                    String appGuideMsg = SpData.getSpGenresTipMsg();
                    if (!TextUtils.isEmpty(appGuideMsg)) {
                        showGenresTip(appGuideMsg);
                        logHomeCounter(2);
                    }
                }
            }
        }
    }

    public final void hideGenresTip() {
        // Uses the same counter and first-install test as showGenresGuide, so it clears only the
        // type of tip that showGenresGuide could have shown in this session.
        if (SpData.getAppCounter() == 5 || SpData.isFirstInstall()) {
            int tipType = SpData.getSpGenresTipType();
            /*  hide red dot */
            if (tipType == 1) {
                bottomBar.getBottomItem(2).hideNotify();
            } else if (tipType == 2) {
                binding.genresTip.setVisibility(View.GONE);
            }
        }
    }

    public final void logEventCode(int type) {
        HashMap<String, Object> kv = new HashMap<String, Object>();
        kv.put("type", type);
        // Logged under "ecqd"; checkSecondaryUserTab is the caller here and passes type 2.
        FnLog.getInstance().logEvent("ecqd", kv);
    }

    public final void logHomeCounter(int type) {
        HashMap<String, Object> kv = new HashMap<String, Object>();
        // 1: genres tab red dot   2: genres tip text
        kv.put("type", type);
        kv.put("num", SpData.getAppCounter());
        FnLog.getInstance().logEvent("flyd", kv);
    }

    public final void logLoginTipShow(String type) {
        // get current tab id
        int currentTab = viewPager.getCurrentItem();
        String page_code = null;
        String page_name = null;
        if (currentTab == 0) {
            page_code = "xsj";
            page_name = "CloudShelf";
        } else if (currentTab == 1) {
            page_code = "sc";
            page_name = "Store";
        }

        FnLog.getInstance().logExposure(page_code, type, page_code, page_name, currentTab + "", "yhdlyd",
                "LoginTip", "0", "yhdlyd",
                "LoginTip", "0", "SIGN_LOGIN", TimeUtils.getFormatDate(), "", "", "");
    }

    /**
     * refresh badge num
     */
    public void updateUnreadBadge(int num) {
        // Zero or negative counts hide the badge. Counts above 99 are capped as text, so 150 shows
        // "99+" while 42 shows "42".
        if (num > 0) {
            // modify badge num
            if (num > 99) {
                binding.inboxUnreadMessage.setText("99+");
            } else {
                binding.inboxUnreadMessage.setText("" + num);
            }
            binding.inboxUnreadMessage.setVisibility(View.VISIBLE);
        } else {
            binding.inboxUnreadMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBusEvent(BusEvent event) {
        if (event != null) {
            switch (event.code) {
                case 10203:
                    LogUtils.d("CODE_FORCE_UP");
                    // The first event sets AppConst.forceUpdateState to 100. While it stays at 100
                    // or more, repeated events return before launching the update page again. Code
                    // 10205 uses forceLogoutState the same way for the logout variant.
                    if (AppConst.forceUpdateState >= 100) {
                        return;
                    }
                    AppConst.forceUpdateState = 100;
                    JumpPageUtils.launchForceUpdatePage(this, UpdateActivity.TYPE_DEFAULT);
                    break;
                case 10204:
                    LogUtils.d("CODE_REFRESH_INIT");
                    refreshHomeData();
                    break;
                case 10205:
                    LogUtils.d("CODE_FORCE_LOGOUT");
                    if (AppConst.forceLogoutState >= 100) {
                        return;
                    }
                    AppConst.forceLogoutState = 100;
                    JumpPageUtils.launchForceUpdatePage(this, UpdateActivity.TYPE_FORCE_LOGOUT);
                    break;
                case 10022:
                    viewModel.loadUserInfo();
                    break;
                case 10031:
                    // The event data is cast to int, so it has to be a boxed Integer. A null value
                    // would throw when unboxed.
                    int num = (int) event.getData();
                    showInboxDot(num);
                    break;
                case 10064:
                    viewModel.checkDialogInterval();
                    break;
                case 10051:
                    hideGenresTip();
                    break;
                case 10003:
                    LogUtils.d("CODE_BIND_DEVICE");
                    refreshHomeData();
                    break;
                case 10085:
                    updateGenresTab();
                    break;
                case 10004:
                    bottomBar.setCurrentItem(1);
                    FnLog.getInstance().logClick("xsj", "xsjjh", null, null);
                    SensorLog.getInstance().buttonAction("xsj", 2, "xsjjh");
                    break;
                case 10071: {
                    viewModel.loadBookInit();
                    break;
                }
                case 10084: {
                    updateStatusBar();
                    break;
                }
                case 410025:
                    appViewModel.cacheSkuDetails();
                    break;
                case 410013:
                    // Restoring purchases runs inside GnSchedulers.child instead of in this
                    // handler.
                    GnSchedulers.child(() -> restoreSkuInBackground());
                    break;
                case 410003:
                    // Every activity value and list held by commonViewModel is reset to null
                    // before the activities are requested again. Views that observe them can
                    // therefore drop stale popups before new data arrives.
                    commonViewModel.dialogPopup.postValue(null);
                    commonViewModel.popupList.postValue(null);
                    commonViewModel.dialogNotice.postValue(null);
                    commonViewModel.floatList.postValue(null);
                    commonViewModel.dialogBanner.postValue(null);
                    commonViewModel.bannerList.postValue(null);
                    commonViewModel.dialogFloat.postValue(null);
                    commonViewModel.noticeList.postValue(null);
                    /* reload activities*/
                    viewModel.loadActivities();
                    break;
                default:
                    break;
            }
        }
    }

    public final void onProductListChanged(List productList) {
        // The SKU checks for one-time products run inside GnSchedulers.child with the list from
        // appViewModel.rechargeList.
        GnSchedulers.child(() -> checkInAppProducts(productList));
    }

    public final void checkInAppProducts(List productList) {
        LogUtils.med("appViewModel-->productIdList");
        RechargeUtils.checkInBackground(this, productList, "inapp");
    }

    public final void onSubsChanged(Boolean skuLoadFailed) {
        // The boolean is not read; the subscription check runs through GnSchedulers.childDelay
        // after 200 ms, using whatever subscribeList holds at that moment.
        GnSchedulers.childDelay(() -> checkSubSkuDetails(), 200L);
    }

    public final void checkSubSkuDetails() {
        LogUtils.med("appViewModel-->getSubSkuDetails");
        RechargeUtils.checkInBackground(this, appViewModel.subscribeList.getValue(), "subs");
    }

    public final void onRestoreSkuTrigger(Boolean b) {
        // The trigger value is not used; any dataLoaded change starts a purchase restore.
        GnSchedulers.child(() -> restoreSkuInBackground());
    }

    public final void updateStatusBar() {
        // Does nothing unless position 2 is showing, so only the genres/rank page restyles the
        // status bar when this is triggered by bus event 10084.
        if(bottomBar.getCurrentItem() != 2){
            return;
        }
        if(SpData.isNewRank()){
            ImmersionBar.with(MainActivity.this)
                    .keyboardEnable(false)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .init();
        }else if (genresEnabled) {
            ImmersionBar.with(MainActivity.this)
                    .keyboardEnable(false)
                    .statusBarColor(getHomeStatusBarColor())
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .init();
        } else {
            ImmersionBar.with(MainActivity.this)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .transparentStatusBar()
                    .fitsSystemWindows(false)
                    .init();
        }
    }

    public final void handleDialogActivities(DialogActivityModel dialogActivityModel) {
        // check if pages have been destroyed
        if (this.isFinishing()) {
            return;
        }
        // cache activities and deliver
        List<DialogActivityModel.Info> popList = new ArrayList<>();
        List<DialogActivityModel.Info> banList = new ArrayList<>();
        List<DialogActivityModel.Info> floatList = new ArrayList<>();
        List<DialogActivityModel.Info> noticeList = new ArrayList<>();
        List<DialogActivityModel.Info> splashList = new ArrayList<>();
        DialogActivityModel.Info splash = null;
        boolean needCancelFloat = true;
        boolean needCancelNotice = true;
        boolean needCancelSplash = true;
        boolean needCancelPop = false;
        boolean needCancelBan = false;
        // Each entry is sorted by its position string, and unknown positions are ignored. An entry
        // with a non-empty id is posted as the single item for its slot; popup and library popup
        // entries also go out on the bus. Entries without an id are collected into per-slot lists.
        for (DialogActivityModel.Info info : dialogActivityModel.getActivities()) {
            switch (info.getPosition()) {
                case "POPUP_BOOKS":
                    if (!TextUtils.isEmpty(info.getId())) {
                        commonViewModel.dialogPopup.postValue(info);
                        RxBus.getDefault().post(new BusEvent(10016, info));
                        needCancelPop = true;
                    } else {
                        popList.add(info);
                    }
                    break;
                case "POPUP_LIBRARY":
                    if (!TextUtils.isEmpty(info.getId())) {
                        commonViewModel.dialogBanner.postValue(info);
                        RxBus.getDefault().post(new BusEvent(10017, info));
                        needCancelBan = true;
                    } else {
                        banList.add(info);
                    }
                    break;
                case "PENDANT_LIBRARY":
                    if (!TextUtils.isEmpty(info.getId())) {
                        commonViewModel.dialogNotice.postValue(info);
                        needCancelNotice = false;
                    } else {

                        floatList.add(info);
                    }
                    break;
                case "PENDANT_BOOKS":
                    if (!TextUtils.isEmpty(info.getId())) {
                        commonViewModel.dialogFloat.postValue(info);
                        needCancelFloat = false;
                    } else {
                        noticeList.add(info);
                    }
                    break;
                case "OPEN_SCREEN":
                    if (!TextUtils.isEmpty(info.getId())) {
                        // If several open-screen entries carry ids, the last one in the list
                        // becomes the splash that is cached.
                        splash = info;
                        needCancelSplash = false;
                    } else {
                        splashList.add(info);
                    }
                    break;
            }
        }

        // The lists are posted even when empty, so observers always receive the latest (possibly
        // empty) set for each slot.
        commonViewModel.popupList.postValue(popList);
        commonViewModel.bannerList.postValue(banList);
        commonViewModel.floatList.postValue(floatList);
        commonViewModel.noticeList.postValue(noticeList);
        /* cache logo*/
        if (splash != null) {
            // Image style 1 is cached through cacheOpenScreen and any other style through
            // cacheSplashImage.
            if (splash.getImgStyle() == 1) {
                viewModel.cacheOpenScreen(splash, this);
            } else {
                viewModel.cacheSplashImage(splash, this);
            }
        }

        // Pendant slots that got no entry with an id in this configuration are reset to null, so
        // an old pendant does not stay on screen.
        if (needCancelNotice && commonViewModel != null && commonViewModel.dialogNotice != null) {
            commonViewModel.dialogNotice.postValue(null);
        }
        if (needCancelFloat && commonViewModel != null && commonViewModel.dialogFloat != null) {
            commonViewModel.dialogFloat.postValue(null);
        }
        if (!needCancelPop) {
            // Events 10090 and 10091 go out only when no popup (or no library popup) with an id
            // was found.
            RxBus.getDefault().post(new BusEvent(10090, true));
        }
        if (!needCancelBan) {
            RxBus.getDefault().post(new BusEvent(10091, true));
        }
        /* empty splash*/
        if (needCancelSplash) {
            // With no open-screen entry that has an id, the stored splash JSON is cleared and the
            // cached logo folder is deleted.
            SpData.setSplashJson("");
            SpData.setSplashJsonNotMatch("");
            FileUtils.delFolder(FileUtils.getLogoPath());
        }

        // Written after the clearing above, so the unmatched splash list is always stored, even
        // when needCancelSplash emptied it a moment earlier.
        SpData.setSplashJsonNotMatch(JsonUtils.toString(splashList));

        if (!SpData.getSignStatus()) {
            // The sign award is sent on the bus only while the stored sign status is false.
            RxBus.getDefault().post(new BusEvent(10020, dialogActivityModel.getSignAward()));
        }

        if (!TextUtils.isEmpty(dialogActivityModel.getChristmasUrl())) {
            // The stored URL always mirrors the latest configuration. An absent URL clears it, so
            // it does not carry over from an earlier response.
            SpData.setChristmasUrl(dialogActivityModel.getChristmasUrl());
        } else {
            SpData.setChristmasUrl("");
        }
    }

    public void showShelfManager() {
        // These shelf and bottom bar helpers are for the home fragments; the bottom line is shown
        // and hidden together with the bar.
        binding.shelfManagerBottomView.show();
    }

    public void hideShelfManager() {
        binding.shelfManagerBottomView.hide();
    }

    public void showBottomBar() {
        binding.homeBottom.setVisibility(View.VISIBLE);
        binding.bottomLine.setVisibility(View.VISIBLE);

    }

    public void hideBottomBar() {
        binding.homeBottom.setVisibility(View.GONE);
        binding.bottomLine.setVisibility(View.GONE);
    }

    public void setShelfSelectCount(int count) {
        binding.shelfManagerBottomView.setSelectNumb(count);
    }

    public void openShelfOrRecord() {
        // The kind of fragment at position 0 decides the action. The newer shelf switches to its
        // viewed tab in place, while the older shelf opens the separate read-record page.
        final Fragment fragment = pageAdapter.getItem(0);
        if (fragment instanceof NewHomeShelfFragment) {
            bottomBar.setCurrentItem(0);
            NewHomeShelfFragment homeShelfFragment = (NewHomeShelfFragment) fragment;
            homeShelfFragment.selectViewedTab();
        } else if (fragment instanceof HomeShelfFragment) {
            JumpPageUtils.openReadRecord(this);
        }
    }


    @Override
    public void onBackPressed() {
        // The pager's fragments get the back press first. Only if they do not consume it does
        // ExitAppUtils handle leaving the app.
        if (!pageAdapter.handleBackPressed()) {
            ExitAppUtils.getInstance().handleBackPress(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded right after super.onCreate so book-open durations count from the screen's
        // creation.
        startTime = System.currentTimeMillis();
        startSecurityCheck();
        PermissionUtils permissionUtils = new PermissionUtils();
        boolean isStorageModes = permissionUtils.hasPermission("android.permission.READ_EXTERNAL_STORAGE");
        if (SpData.isFirstInstall() || SpData.getAppCounter() == 3) {
            // The POST_NOTIFICATIONS request runs only on first install or when the app counter is
            // 3, and only on Android 13 (TIRAMISU) or later, where that permission must be
            // requested at runtime.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!isStorageModes) {
                    permissionUtils.requestPermissions(this, 8000, new String[]{"android.permission.POST_NOTIFICATIONS"}, new PermissionUtils.OnPermissionListener() {
                        @Override
                        public void onDenied() {
                            LogUtils.d("通知权限：拒绝授权");
                        }
                        @Override
                        public void onGranted() {
                            LogUtils.d("通知权限：已授权");
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pending dialog loads are cancelled before the base class tears down, then the
        // main-activity flag, bus subscriptions, receivers and attribution helper are released.
        viewModel.cancelDialogLoad();
        super.onDestroy();
        AppConst.setIsMainActivityActive(false);
        RxBus.getDefault().unregister(this);
        unregisterReceivers();
        AttributeHelper.getHelper().release();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A mainPos of 0 or more switches the tab. A column id or column position then selects
            // a page inside that tab. A tabId of 1 separately opens the shelf or the read record.
            int mainPos = intent.getIntExtra("mainPos", -1);
            if (mainPos >= 0) {
                // change tab
                bottomBar.setCurrentItem(mainPos);

                String columnId = intent.getStringExtra("columnId");
                int columnPos = intent.getIntExtra("columnPos", -1);
                if (!TextUtils.isEmpty(columnId) || columnPos >= 0) {
                    scheduleFragmentSelection(mainPos, columnId, columnPos);
                }
            }
            int tabId = intent.getIntExtra("tabId", -1);
            if (tabId == 1) {
                openShelfOrRecord();
            }
        }
    }

    public void scheduleFragmentSelection(final int mainPos, final String columnId, final int columnPos) {
        if (viewPager != null) {
            // Posted to the pager's queue so the selection runs after the tab switch made in
            // onNewIntent has been processed.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    selectFragmentItem(mainPos, columnId, columnPos);
                }
            });
        }
    }

    public final void selectFragmentItem(final int mainPos, final String columnId, final int columnPos) {
        final Fragment item = pageAdapter.getItem(mainPos);
        // A column id takes priority and applies only to the store fragment. A column position is
        // used only when there is no id, and only for the genres fragment.
        if (!StringUtil.isEmpty(columnId)) {
            if (item instanceof HomeStoreFragment) {
                HomeStoreFragment homeStoreFragment = (HomeStoreFragment) item;
                homeStoreFragment.selectTab(columnId);
            }
        } else {
            if (columnPos >= 0) {
                if (item instanceof HomeGenresFragment) {
                    HomeGenresFragment homeGenresFragment = (HomeGenresFragment) item;
                    homeGenresFragment.selectPage(columnPos);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("app: main");
        // Marks the main screen active and clears other stacks. Then the unread check and the
        // login tip are refreshed on every return to this screen.
        AppConst.setIsMainActivityActive(true);
        clearOtherStacks(getPageName());
        checkUnreadSobotMessages();
        if (pendingBookOpen) {
            // The flag is cleared before the book check, so a pending book is looked at only once
            // even if onResume runs again.
            pendingBookOpen = false;
            openPendingBook();
        }
        refreshLoginTip();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // remember which home fragments have been created
        for (int i = 0; i < pageAdapter.getCount(); i++) {
            // getFragment can return null for pages that were never created. Only fragments whose
            // arguments carry a non-empty flag are added, and flags from earlier saves stay in the
            // set.
            Fragment fragment = pageAdapter.getFragment(i);
            if (fragment != null && fragment.getArguments() != null) {
                String flag = fragment.getArguments().getString("fragmentFlag", "");
                if (!TextUtils.isEmpty(flag)) {
                    fragmentFlags.add(flag);
                }
            }
        }
        // A fresh HashSet copy is stored, which initBundle reads back with getSerializable.
        bundle.putSerializable("KEY_FRAGMENT_HOME_LIST", new HashSet<>(fragmentFlags));
    }

    public final void registerSobotReceivers() {
        ZCSobotApi.checkIMConnected(Global.getApplication(), SpData.getUserId());
        // The null checks keep repeated calls from registering a second receiver.
        // unregisterReceivers later removes the ones registered here.
        if (unReadReceiver == null) {
            unReadReceiver = new SobotUnReadReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sobot_unreadCountBrocast");
            // RECEIVER_NOT_EXPORTED makes the system deliver these actions to the receivers only
            // from inside this app.
            ContextCompat.registerReceiver(this, unReadReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        if (notificationClickReceiver == null) {
            notificationClickReceiver = new SobotNotificationClickReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sobot_leaverepley_notification_click");
            ContextCompat.registerReceiver(this, notificationClickReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    public final void unregisterReceivers() {
        if (unReadReceiver != null) {
            unregisterReceiver(unReadReceiver);
        }
        if (notificationClickReceiver != null) {
            unregisterReceiver(notificationClickReceiver);
        }
    }

    public final void checkUnreadSobotMessages() {
        // unread customer feedback messages
        SobotUtils.getLastLeaveReplyMessage(this, SpData.getUserId(), new SobotUtils.SobotUnNumListener() {
            @Override
            public void onResult(int unReadNum) {
                // The inbox dot follows the latest count from the customer-service SDK. A positive
                // count also sends event 10031 with the value 2.
                showInboxDot(unReadNum);
                if (unReadNum > 0) {
                    RxBus.getDefault().post(new BusEvent(10031, 2));
                }
                ALog.e("unReadListSize=" + unReadNum);
            }
        });
    }

    public final void openPendingBook() {
        if (TextUtils.isEmpty(pendingBookId)) {
            return;
        }
        BookManager.getInstance().getBook(pendingBookId, new BookObserver() {
            @Override
            public void onFailed(int code, String msg) {
            }

            @Override
            public void onBook(Book book) {
                String bookLanguage = book.getLanguage();
                String displayLanguage = book.languageDisplay;
                // The switch offer appears only when the book's language is supported, differs
                // from the current UI language, genres are supported, and the target language is
                // not "en". Any failed check returns without a dialog.
                if (!LanguageUtils.checkIsSupportLanguage(bookLanguage)) {
                    return;
                }
                String lang = LanguageUtils.getLanguageAbbreviation(bookLanguage);
                if (TextUtils.equals(LanguageUtils.getCurrentLanguage(), lang)) {
                    return;
                }
                if (!CheckUtils.isSupportGenres()) {
                    return;
                }
                if (TextUtils.equals(lang, "en")) {
                    return;
                }
                CenterCommonDialog dialog = new CenterCommonDialog(MainActivity.this, "main");
                dialog.setPageName("LanguageTipDialog");
                dialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
                    @Override
                    public void onConfirm() {
                        showLoading();
                        // The chosen language is kept in currentLanguage and applied by the
                        // languageStatus observer once updateLanguage reports success.
                        currentLanguage = lang;
                        viewModel.updateLanguage(lang);
                        FnLog.getInstance().logClick("main", "tcqhyy", null, null);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                // The message fills the switch description with the current display language and
                // the book's display language.
                String message = String.format(getString(R.string.str_language_switch_desc), LanguageUtils.getDisplayLanguage(), displayLanguage);
                dialog.showWithTexts(MainActivity.this.getString(R.string.str_language_setting), message, getString(R.string.str_switch), getString(R.string.str_cancel));
                // Once the offer has been shown, the adjust_open_book handler stops queuing
                // pending books for this check.
                SpData.setBookChangeLanguage(true);
            }
        });
    }

    /**
     *  store the user language
     */
    public final void initLanguageSetting() {
        // When a language is already recorded it is only re-sent to the profile. Otherwise a user
        // who is not on first install and has no stored language gets the current UI language
        // recorded now. Everyone else is handled by markUserLanguage 30 s later.
        if (SpData.getUserLanguageStatus()) {
            if (!TextUtils.isEmpty(SpData.getUserLanguage())) {
                SensorLog.getInstance().profileSetLanguage(SpData.getUserLanguage());
            }
            return;
        }
        if (!SpData.isFirstInstall() && TextUtils.isEmpty(SpData.getUserLanguage())) {
            String language = LanguageUtils.getCurrentLanguage();
            SpData.setUserLanguage(language);
            SensorLog.getInstance().profileSetLanguage(language);
            SpData.setUserLanguageStatus(true);
            LogUtils.d("UserLanguage_2");
        } else {
            GnSchedulers.childDelay(() -> markUserLanguage(), 30000L);
        }
    }

    public final void restoreSkuInBackground() {
        LogUtils.med("appViewModel-->restoreSku");
        RechargeUtils.restoreInBackground(this);
    }

    public final void registerRxBusEvents() {
        RxBus.getDefault().subscribe(this, "adjust_open_book", new RxBus.Callback<Integer>() {
            @Override
            public void onReceive(Integer num) {
                ALog.e("CODE_BUILD_BOOK_SUCCESS_REFRESH_SHELF");
                // Each delivery syncs channel topics, then opens or forwards the stored internal
                // book id, if any. The open delay is measured from startTime as in openBookById.
                viewModel.syncChannelTopics();
                final String bookId = SpData.getAdjustInternalBookId();
                final long internalTime = System.currentTimeMillis();
                final long duration = startTime == 0 ? 0 : internalTime - startTime;
                if (!TextUtils.isEmpty(bookId)) {
                    BookManager.getInstance().getBook(bookId, new BookObserver() {
                        @Override
                        public void onFailed(int code, String msg) {
                        }

                        @Override
                        public void onBook(Book book) {
                            // A user who has never read a book gets the linked book opened
                            // directly, as does one with no book currently open. Each case logs
                            // its own code pair and queues the book for the language check in
                            // onResume unless that offer was already shown.
                            if (!SpData.getHasRead()) {
                                //never opened a book before --> open this book directly
                                AppConst.bookOpenSource = "singleBook";
                                if (book != null) {
                                    if (book.getBookType() == 2) {
                                        JumpPageUtils.openReaderComicAndKeepGHInfo(MainActivity.this, bookId, 0);
                                    } else {
                                        JumpPageUtils.openReaderAndKeepGHInfo(MainActivity.this, bookId, 0);
                                    }
                                }
                                logAdOpen(bookId, "11", duration);
                                SpData.setAdOpened(bookId, true);
                                AdjustLog.logOpenLink();
                                SensorLog.getInstance().hwdbs(bookId, "6", AppConst.hwdbsSource);
                                if (!SpData.getBookChangeLanguage()) {
                                    pendingBookOpen = true;
                                    pendingBookId = bookId;
                                }
                            } else if (TextUtils.isEmpty(AppConst.getCurrentBookId())) {
                                //no book being read --> open this book directly
                                AppConst.bookOpenSource = "singleBook";
                                if (book != null) {
                                    if (book.getBookType() == 2) {
                                        JumpPageUtils.openReaderComicAndKeepGHInfo(MainActivity.this, bookId, 0);
                                    } else {
                                        JumpPageUtils.openReaderAndKeepGHInfo(MainActivity.this, bookId, 0);
                                    }
                                }
                                logAdOpen(bookId, "12", duration);
                                SpData.setAdOpened(bookId, true);
                                AdjustLog.logOpenLink();
                                SensorLog.getInstance().hwdbs(bookId, "7", AppConst.hwdbsSource);
                                if (!SpData.getBookChangeLanguage()) {
                                    pendingBookOpen = true;
                                    pendingBookId = bookId;
                                }
                            } else if (!TextUtils.isEmpty(AppConst.getCurrentBookId()) && !TextUtils.equals(bookId, AppConst.getCurrentBookId())) {
                                // reading another book, notify the reader
                                RxBus.getDefault().post(new BusEvent(10052, bookId));
                                // While a different book is open, the id goes to the reader on
                                // event 10052 instead of opening a new screen, and it is still
                                // queued for the language check.
                                logAdOpen(bookId, "14", duration);
                                SensorLog.getInstance().hwdbs(bookId, "10", AppConst.hwdbsSource);
                                if (!SpData.getBookChangeLanguage()) {
                                    pendingBookOpen = true;
                                    pendingBookId = bookId;
                                }
                            } else {
                                // this book is already being read
                                logAdOpen(bookId, "13", duration);
                                // The linked book is already the one being read, so only the logs
                                // are written.
                                SensorLog.getInstance().hwdbs(bookId, "8", AppConst.hwdbsSource);
                            }
                        }
                    });
                    // check if language is correct
                    checkFirstInstallLanguage(bookId);
                }

                // Shelf fragments of either kind are refreshed so the newly linked book appears,
                // whatever fragment type HomePageAdapter created.
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (fragments.size() > 0) {
                    for (Fragment fragment : fragments) {
                        if (fragment != null && fragment instanceof HomeShelfFragment) {
                            HomeShelfFragment homeShelfFragment = (HomeShelfFragment) fragment;
                            // update shelf information
                            homeShelfFragment.refreshShelf();
                        } else if (fragment != null && fragment instanceof NewHomeShelfFragment) {
                            NewHomeShelfFragment newHomeShelfFragment = (NewHomeShelfFragment) fragment;
                            newHomeShelfFragment.refreshReadingTab();
                        }
                    }
                }
                // The sticky entry is removed after handling, so a later subscription does not
                // receive the same open event again.
                RxBus.getDefault().removeSticky(10014, "adjust_open_book");
            }
        });

        RxBus.getDefault().subscribe(this, "sticky_notification_fcm_data", new RxBus.Callback<NoticationBean>() {
            @Override
            public void onReceive(NoticationBean bean) {
                ALog.e(" 推送接收bean：" + bean.toString());
                // The launch that opened this screen has just passed the 500 ms double-click guard
                // that the jump's launchers check, so the jump waits for it.
                GnSchedulers.mainDelay(() -> JumpPageUtils.commonNotificationJump(MainActivity.this, bean), 500);
                // Removing the sticky bean keeps the same notification from being handled a second
                // time.
                RxBus.getDefault().removeSticky(bean, "sticky_notification_fcm_data");
            }
        });

        // This second subscription on the same topic takes activity info instead of a notification
        // bean. It ignores null, runs the deep-link jump after the same 500 ms delay, and removes
        // its sticky entry.
        RxBus.getDefault().subscribe(this, "sticky_notification_fcm_data", new RxBus.Callback<DialogActivityModel.Info>() {
            @Override
            public void onReceive(DialogActivityModel.Info info) {
                if (info == null) {
                    return;
                }
                ALog.e(" 推送接收bean：" + info.toString());
                GnSchedulers.mainDelay(() -> JumpPageUtils.dealDeepLink(MainActivity.this, info.getActionType(), info.getAction(), info.getName(),info.getBookType()), 500);
                RxBus.getDefault().removeSticky(info, "sticky_notification_fcm_data");
            }
        });

        RxBus.getDefault().subscribe(this, "sticky_splash_jump", new RxBus.Callback<DialogActivityModel.Info>() {
            @Override
            public void onReceive(DialogActivityModel.Info info) {
                // The resource id defaults to the linked activity id. For BOOK and READER actions
                // the action string is the book id and is used as both the book id and the
                // resource id.
                String id = "";
                id += info.getLinkedActivityId();
                String resourceId = id;
                String resourceContent = info.getActionType();
                String essenceName = info.getName();
                String bookId = "";
                if(TextUtils.equals(info.getActionType(),"BOOK") || TextUtils.equals(info.getActionType(),"READER")){
                    bookId = info.getAction();
                    resourceId = info.getAction();
                }

                String logGroupId = "WelcomePageOperating";
                // Image style 1 logs under the new welcome page group, matching the style split
                // used when the splash was cached.
                if(info.getImgStyle() == 1){
                    logGroupId = "NewWelcomePageOperating";
                }
                HashMap<String, Object> extraMap = new HashMap<>();
                // Match details from the tracking data are added only when both the track and its
                // match are present; reader-source details are then merged in from the log
                // extension string.
                if (info.getTrack() != null) {
                    if (info.getTrack().getMatch() != null) {
                        extraMap.put("conf_id", String.valueOf(info.getTrack().getMatch().getConfId()));
                        extraMap.put("group_id", String.valueOf(info.getTrack().getMatch().getGroupId()));
                        extraMap.put("group_name", info.getTrack().getMatch().getGroupName());
                        extraMap.put("user_set_id", String.valueOf(info.getTrack().getMatch().getUserSetId()));
                        extraMap.put("user_set_name", info.getTrack().getMatch().getUserSetName());
                        extraMap.put("resource_id", info.getTrack().getMatch().getResourceId());
                        extraMap.put("resource_name", info.getTrack().getMatch().getResourceName());
                    }
                }
                extraMap = GHUtils.addReaderFrom(extraMap, info.getLogExtStr());
                FnLog.getInstance().logExposure("logo_expo", "2",
                        "logo_expo",
                        "Splash", "0",
                        "kpgg", logGroupId,
                        "0", resourceId,
                        essenceName, "0", resourceContent,
                        TimeUtils.getFormatDate(),  "",bookId, JsonUtils.toString(extraMap));
                // The jump runs after the exposure log, and the sticky entry is removed so the tap
                // is acted on once.
                JumpPageUtils.splashJump(MainActivity.this, info);
                RxBus.getDefault().removeSticky(info, "sticky_splash_jump");
            }
        });
    }

    /**
     *  Start check task
     */
    public void startSecurityCheck() {
        // All checks run inside GnSchedulers.child, started from onCreate.
        GnSchedulers.child(() -> runSecurityChecks());
    }

    /**
     *  update emulator information
     */
    public final void setEmulatorInfo(String info) {
        this.emulatorInfo = info;
    }

    /**
     *  check and log risk events
     */
    public final void runSecurityChecks() {
        // The checks run only while AppConst.isIsNewDay() is true. Each positive result is logged
        // with its own type, "1" to "5", in a fixed order.
        if (!AppConst.isIsNewDay()) return;

        if (SafeProtectorLib.checkIsRoot()) logSafetyEvent("1", "");

        // The callback passed here stores the emulator details in the field before the event for
        // type "2" reads it.
        if (SafeProtectorLib.checkIsRunningInEmulator(this, this::setEmulatorInfo)) logSafetyEvent("2", emulatorInfo);

        if (SafeProtectorLib.checkIsXposedExist()) logSafetyEvent("3", "");

        if (SafeProtectorLib.isWifiProxy(this)) logSafetyEvent("4", "");

        if (SafeProtectorLib.isVpn((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))) logSafetyEvent("5", "");
    }

    /**
     *  log risk events
     */
    public void logSafetyEvent(String type, String emulatorInfo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("userId", SpData.getUserId());
        // Only type "2" events carry the emulator details; all types include the current user id.
        if (type.equals("2")) {
            map.put("emulatorInfo", emulatorInfo);
        }
        FnLog.getInstance().logEvent("safe", map);
    }

}
