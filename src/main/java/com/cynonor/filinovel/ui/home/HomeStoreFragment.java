/*
 * Loads the store's channel list through HomeStoreViewModel and shows one ViewPager page per
 * channel under a tab strip, with a status view for the loading, empty and retry states. It also
 * observes activity-shared CommonViewModel data (a floating pendant, an operation notice list and
 * a banner list). When the fragment is visible that data is shown or logged at once; otherwise a
 * pending flag is set and onResume replays it. Bus events reload the store, open or dismiss a web
 * dialog, or ask for a rating dialog. Store status callbacks hide the pendant and bring it back
 * 600 ms after status 0.
 */
package com.cynonor.filinovel.ui.home;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.SharedElementCallback;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.base.model.DialogActivityModel;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.log.NRTrackLog;
import com.module.common.log.SensorLog;
import com.module.common.net.GnSchedulers;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ImmersiveUtils;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.storeAdapter.StorePageAdapter;
import com.cynonor.filinovel.databinding.FragmentHomeStoreBinding;
import com.cynonor.filinovel.helper.AttributeHelper;
import com.cynonor.filinovel.listener.BannerChangedListener;
import com.cynonor.filinovel.listener.PraiseListener;
import com.cynonor.filinovel.listener.StoreStatusChangedListener;
import com.cynonor.filinovel.model.CommentPopResult;
import com.cynonor.filinovel.model.NavItemInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.model.StoreNavModel;
import com.cynonor.filinovel.ui.dialog.DialogWebView;
import com.cynonor.filinovel.ui.dialog.PraiseDialog;
import com.cynonor.filinovel.ui.home.store.StoreNativeFragment;
import com.cynonor.filinovel.ui.home.store.StoreResourceActivity;
import com.cynonor.filinovel.utils.GooglePlayCore;
import com.cynonor.filinovel.utils.IntentUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.RateUsUtil;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.viewmodels.CommonViewModel;
import com.cynonor.filinovel.viewmodels.HomeStoreViewModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomeStoreFragment extends BaseFragment<FragmentHomeStoreBinding, HomeStoreViewModel> implements BannerChangedListener, StoreStatusChangedListener {
    public String selectedTabName;
    public StorePageAdapter storePageAdapter;
    public CommonViewModel commonViewModel;
    /**
     * Deferred-work flags set by the CommonViewModel observers while isVisibleToUser is false;
     * onResume clears each one and does the work it stands for.
     */
    public boolean pendingBannerList, pendingOperationList, pendingPendantShow;
    /**
     * Delayed task that re-shows the pendant; it is disposed when status 1 arrives again or the
     * view is destroyed, so the pendant stays hidden.
     */
    public Disposable pendantHideTask;
    /**
     * Set by bus event 10039 while hidden; onResume then calls loadStore(true), which drops the
     * current pages before reloading.
     */
    public boolean pendingStoreRefresh = false;
    public PraiseDialog praiseDialog;
    public DialogWebView webDialog;
    /**
     * Last background type applied by updateBackground, which skips repeat types unless forced.
     */
    public int backgroundType;
    public boolean hasLoaded = false;
    /**
     * Language captured when the fragment object is built; the emptyState observer restores it
     * before resetting the main activity.
     */
    public String originalLanguage = LanguageUtils.getCurrentLanguage();
    /**
     * False from the start of the pendant hide animation until resumePendantAnimation starts the
     * show animation, so each hide plays only once.
     */
    public boolean pendantReady = true;
    /**
     * Set by bus event 10091 while hidden; onResume shows the rating dialog once no web dialog is
     * held.
     */
    public boolean pendingPraiseDialog = false;
    /**
     * Set by bus event 10019 while hidden; onResume logs the dialog banner exposure and restores
     * the web dialog.
     */
    public boolean pendingBannerReport = false;

    /**
     * initData switches this to "zyk" only if it holds StoreResourceActivity's simple name by
     * then; otherwise it is reset to "nsc".
     */
    public String storeSource = "nsc";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_store;
    }

    // data binding variable id
    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.storeViewModel;
    }

    @Override
    public void beforeInit() {
        super.beforeInit();
    }

    @Override
    public void initData() {
        // The bar's height is 46dp plus the status bar height, so the tabs sit below the status
        // bar; at density 2 with a 48px status bar that gives 92 + 48 = 140px.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.relBarLayot.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = DimensionPixelUtil.dip2px(getContext(), 46) + statusBarHeight;
        binding.relBarLayot.setLayoutParams(layoutParams);

        if (StoreResourceActivity.class.getSimpleName().equals(storeSource)) {
            storeSource = "zyk";
        } else {
            storeSource = "nsc";
        }

        // Shows the loading status and requests the nav list; the adapter is built when getNavData
        // emits.
        refreshStore();

        // Makes shared elements fully opaque before their exit snapshot is taken.
        setExitSharedElementCallback(new TransitionCallBack());
    }

    @Override
    public HomeStoreViewModel createViewModel() {
        // Activity-scoped, so the values observed in initObserver are shared with the activity's
        // other fragments; it must be assigned here before initObserver reads it.
        commonViewModel = getActivityViewModel(CommonViewModel.class);
        return getFragmentViewModel(HomeStoreViewModel.class);
    }

    @Override
    public void initObserver() {
        viewModel.getNavData().observe(this, new Observer<StoreNavModel>() {
            @Override
            public void onChanged(StoreNavModel storeNavModel) {
                List<NavItemInfo> navList = storeNavModel.getNavList();

                // The first nav emission creates the adapter. Later emissions replace its items.
                if (storePageAdapter == null) {
                    storePageAdapter = new StorePageAdapter(getChildFragmentManager(), 1, navList, HomeStoreFragment.this);
                    binding.viewpager.setAdapter(storePageAdapter);
                } else {
                    storePageAdapter.clearItems();
                    storePageAdapter.addNavItems(navList);
                }

                // With no remembered channel the first page is used; otherwise indexOfChannel's
                // result is taken as is.
                int index = 0;
                if (!StringUtil.isEmpty(selectedTabName)) {
                    index = storePageAdapter.indexOfChannel(selectedTabName);
                }

                // The tab strip is rebuilt from the adapter's current titles each time, so the
                // tabs follow the replaced items.
                binding.tabLayout.setupTabs(index, binding.viewpager, storePageAdapter.getTitles(), 2);
                binding.viewpager.setCurrentItem(index, false);
                // The offscreen limit equals the channel count, so every channel page stays alive
                // once created.
                binding.viewpager.setOffscreenPageLimit(navList.size());
            }
        });

        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows the empty status with a retry button; false hides the status view.
                if (aBoolean) {
                    showEmptyStatus();
                } else {
                    binding.statusView.hideStatus();
                }
            }
        });
        viewModel.emptyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean netConnected) {
                // Returns early when the activity is gone, since the cast and dismissLoading below
                // need a live activity.
                if (CheckUtils.activityIsDestroy(getActivity())) return;
                ((BaseActivity) getActivity()).dismissLoading();
                // True restores the captured language, clears the pending clip and resets the main
                // activity; false only shows a no-network toast.
                if (netConnected) {
                    LanguageUtils.changeLanguage(getActivity(), originalLanguage);
                    AttributeHelper.getHelper().clearPendingClip();
                    IntentUtils.resetMainActivity((BaseActivity) getActivity());
                } else {
                    ToastAlone.showFailure(R.string.hw_network_connection_no);
                }
            }
        });

        // Pendant, notice list and banner list are routed to handlers that defer their work while
        // the fragment is hidden.
        commonViewModel.dialogNotice.observe(this, this::onPendantChanged);
        commonViewModel.noticeList.observe(this, this::onOperationListChanged);
        commonViewModel.bannerList.observe(this, this::onBannerListChanged);
    }

    @Override
    public void initListener() {
        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View v) {
                // The retry paths show loading and reload the nav list while keeping the existing
                // pages.
                binding.statusView.showContentLoading();
                loadStore(false);
            }
        });

        binding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onActionButtonClick(View v) {
                binding.statusView.showContentLoading();
                loadStore(false);
            }
        });

        binding.storeSearchBar.setOnClickListener(v -> {
            // Opens search with an empty query and logs the tap as a store button action.
            JumpPageUtils.openSearch(getContext(), "");
            SensorLog.getInstance().buttonAction("sc", 2, "search");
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
    }

    /**
     * Picks and applies a background type; tab colors change only for types 1 and 3.
     */
    public void updateBackground(int bgType, String bgColor, boolean hasSideChannel, boolean forceChange) {
        int type = bgType;
        // No side channel, or a color exactly "#FFFFFF" (case-sensitive), forces type 3; for
        // example bgType 1 with "#FFFFFF" becomes 3, while "#ffffff" keeps 1.
        if (!hasSideChannel || (bgColor != null && bgColor.equals("#FFFFFF"))) {
            type = 3;
        }
        // Without forceChange, a repeat of the stored type does nothing.
        if (!forceChange && backgroundType == type) {
            return;
        }

        LogUtils.d(">>>>>>>>>>>>>>>>>>bgType="+type +",color="+bgColor+",hasBanner="+hasSideChannel +",focChange="+forceChange);

        // The type is stored before the context checks below, so a call that returns for a null
        // context still counts as applied.
        this.backgroundType = type;
        switch (backgroundType) {
            case 1:
                if (getContext() == null) return;
                // Color.parseColor throws on a null or malformed string; the catch lets the tab
                // colors still be set.
                try {
                    new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(bgColor),  withAlpha(Color.parseColor(bgColor), 0f)});
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                binding.tabLayout.setTabColors(R.color.color_100_18050F, R.color.color_100_2f3230, false);
                break;
            case 3:
                if (getContext() == null) return;
                binding.tabLayout.setTabColors(R.color.color_100_18050F, R.color.color_100_2f3230, false);
                break;
            default:
                break;
        }

    }

    /**
     * Keeps the RGB channels and scales the existing alpha by the factor, truncating; alpha 255
     * with 0.5 gives 127, and 0f gives a fully transparent color.
     */
    public int withAlpha(int color, float alpha) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int modiAlpha = (int) (Color.alpha(color) * alpha);
        return Color.argb(modiAlpha, red, green, blue);
    }

    public void showWebDialog(final DialogActivityModel.Info info, String source) {
        // Runs on the main thread; a destroyed activity or null info makes it a no-op.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (!CheckUtils.activityIsDestroy(getActivity()) && info != null) {
                    // An existing dialog is torn down first: a showing one is dismissed, a hidden
                    // one has its web view released, and the field is cleared.
                    if (webDialog != null) {

                        if (webDialog.isShowing()) {
                            webDialog.dismiss();
                        } else {
                            webDialog.releaseWebView();
                        }
                        webDialog = null;
                    }

                    // The new dialog is asked to load the info's URL; restoreWebDialog later calls
                    // showIfReady on it.
                    webDialog = new DialogWebView((BaseActivity) getActivity(), source, info.getTrack());
                    webDialog.loadDialogUrl(info.getAction(), info.getId(), info.getActionType(),
                            info.getPosition(), info.getName(), info.getLayerId(), info.getLinkedActivityId(),info.getLogExtStr());
                }
            }
        });
    }

    /**
     * Uses the same teardown as showWebDialog: dismiss if showing, otherwise release the web view,
     * then drop the reference.
     */
    public void dismissWebDialog() {
        if (webDialog != null) {
            if (webDialog.isShowing()) {
                webDialog.dismiss();
            } else {
                webDialog.releaseWebView();
            }
            webDialog = null;
        }
    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    public void onResume() {
        // The deferred banner exposure is logged before super.onResume; the flag itself is cleared
        // near the end of this method.
        if(pendingBannerReport && commonViewModel != null) {
            trackActivityExposure(commonViewModel.dialogBanner.getValue());
        }
        super.onResume();

        if (pendingStoreRefresh) {
            pendingStoreRefresh = false;
            loadStore(true);
        }
        if (commonViewModel != null) {
            if (pendingPendantShow) {
                pendingPendantShow = false;
                // The pendant shown is the current LiveData value, which may differ from the one
                // that set the flag.
                showPendant(commonViewModel.dialogNotice.getValue());
            }
            if (pendingOperationList) {
                pendingOperationList = false;
                trackActivityList(commonViewModel.noticeList.getValue());
                // The notice list is reset to null after logging so the same list is not logged
                // again; the observer ignores null and empty lists.
                commonViewModel.noticeList.postValue(null);
            }
            if (pendingBannerList) {
                pendingBannerList = false;
                trackActivityList(commonViewModel.bannerList.getValue());
            }
        }
        // While a web dialog is held the flag stays set, so the rating dialog is retried on a
        // later resume.
        if(pendingPraiseDialog && webDialog == null){
            showRateDialog();
            pendingPraiseDialog = false;
        }

        ImmersiveUtils.setFontDark(getActivity(), true, false);
        if(pendingBannerReport) {
            pendingBannerReport = false;
            // Shows the web dialog that was held back while the fragment was hidden.
            restoreWebDialog();
        }
    }

    public void restoreWebDialog(){
        if(getActivity() == null || getActivity().isFinishing()) return;
        // Shows only a dialog that has finished loading; the dismiss listener clears the field so
        // a new dialog can be made.
        if(webDialog != null && !webDialog.loading){
            webDialog.showIfReady();
            webDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    webDialog = null;
                }
            });
        }
    }
    public void showRateDialog() {
        // RateUsUtil decides whether to prompt; the dialog is built only when the result says to
        // show it.
        CommentPopResult result = RateUsUtil.showCommentPop(1);
        if (result.getShowDialog()) {
            showPraiseDialog(result.getId(), result.getTriggerCondition(), result.getType());
        }
    }

    public void showPraiseDialog(final int popupId, final int trigger, final int type) {
        // Returns while a praise dialog is held, so at most one is open; the dismiss listener
        // below clears the field.
        if (praiseDialog != null) return;
        praiseDialog = new PraiseDialog(getActivity(), "sc", new PraiseListener() {
            @Override
            public void onPraise(int rate) {
                // trackClick's first argument is 0 when shown, 1 on cancel and 2 on a rating.
                praiseDialog.trackClick(2, type + "", trigger + "", rate + "");
                // A rating of 3 or less only thanks the user; for example rate 2 dismisses and
                // toasts. Above 3, types 1 and 2 start the Play flow; other types also just thank.
                if (rate <= 3) {
                    praiseDialog.dismiss();

                    ToastAlone.showShort(getResources().getString(R.string.str_thank_your_rating));
                } else {
                    if (type == 1 || type == 2) {
                        // The dialog is dismissed whichever way the Play flow ends; only success
                        // shows the thank-you toast.
                        GooglePlayCore.launchGooglePlay(getActivity(), new GooglePlayCore.GooglePlayFlowListener() {
                            @Override
                            public void onFailure() {
                                praiseDialog.dismiss();
                            }

                            @Override
                            public void onSuccess() {
                                praiseDialog.dismiss();
                                ToastAlone.showShort(getResources().getString(R.string.str_thank_your_rating));
                            }
                        });
                    } else {
                        praiseDialog.dismiss();

                        ToastAlone.showShort(getResources().getString(R.string.str_thank_your_rating));
                    }

                }
            }

            @Override
            public void cancel() {
                praiseDialog.trackClick(1, type + "", trigger + "", "");
                praiseDialog.dismiss();
            }
        });
        praiseDialog.setPageName("RateNewUsDialog");
        praiseDialog.show();
        praiseDialog.trackClick(0, type + "", trigger + "", "");
        // Records that the prompt was shown and reports the popup id through the view model.
        SpData.setPraiseShow(true);
        viewModel.reportEvent(popupId + "");

        praiseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                praiseDialog = null;
            }
        });
    }

    public void trackActivityExposure(DialogActivityModel.Info info) {
        // Null entries are skipped, so lists with gaps can be logged as they are.
        if (info != null) {
            NRTrackLog.INSTANCE.logTacticsHit(info.getTrack());
        }
    }

    public void trackActivityList(List<DialogActivityModel.Info> infos) {
        // Null or empty lists log nothing.
        if (ListUtils.isEmpty(infos)) return;

        for (DialogActivityModel.Info item : infos) {
            trackActivityExposure(item);
        }
    }

    private void onPendantChanged(DialogActivityModel.Info info) {
        // A null pendant hides the view right away, even while the fragment is hidden.
        if (info == null) {
            binding.viewPendant.setVisibility(View.GONE);
        } else {
            if (!isVisibleToUser) {
                pendingPendantShow = true;
            } else {
                showPendant(info);
            }
        }
    }

    private void onOperationListChanged(List<DialogActivityModel.Info> infos) {
        if (ListUtils.isEmpty(infos)) return;
        if (!isVisibleToUser) {
            pendingOperationList = true;
        } else {
            trackActivityList(infos);
            // Clears the shared list once logged so a later resume does not log it again.
            commonViewModel.noticeList.postValue(null);
        }
    }

    private void onBannerListChanged(List<DialogActivityModel.Info> infos) {
        if (ListUtils.isEmpty(infos)) return;
        if (!isVisibleToUser) {
            // Unlike the notice list, the banner list is not cleared after logging, so a repeated
            // emission is logged again.
            pendingBannerList = true;
        } else {
            trackActivityList(infos);
        }
    }

    private void refreshStore() {
        loadStore(false);
    }

    /**
     * The flag only decides whether current pages are dropped first; the loading status is shown
     * in every case.
     */
    private void loadStore(boolean showLoading) {
        binding.statusView.showContentLoading();
        if (showLoading && storePageAdapter != null) {
            storePageAdapter.clearItems();
        }
        viewModel.loadStoreNav();
    }


    private void showEmptyStatus() {
        binding.statusView.showEmptyStatus(getString(R.string.str_store_empty),
                getResources().getString(R.string.str_retry));
    }

    /**
     * Shows the pendant with source "sc" and stores its id in SpData as the last store pendant.
     */
    private void showPendant(DialogActivityModel.Info info) {
        if (info == null) {
            binding.viewPendant.setVisibility(View.GONE);
        } else {
            binding.viewPendant.bindData(info, "sc");
            binding.viewPendant.setVisibility(View.VISIBLE);
            SpData.setLastStorePendantId(info.getId());
        }
    }

    /**
     * Resets scrolling on the selected page; no binding, no adapter or an out-of-range tab
     * position make it a no-op.
     */
    public void refreshCurrentTab() {
        if (binding == null) return;
        if (storePageAdapter == null) return;
        int currentPosition = binding.tabLayout.getSelectedTabPosition();
        if (currentPosition < 0 || currentPosition >= storePageAdapter.getCount()) {
            return;
        }

        // Only StoreNativeFragment pages can reset their scroll; other page types are left alone.
        if (storePageAdapter.getItem(currentPosition) instanceof StoreNativeFragment) {
            ((StoreNativeFragment) storePageAdapter.getItem(currentPosition)).resetScroll();
        }
    }

    public void selectTab(String channel) {
        if (binding == null) return;
        // The channel name is kept even without an adapter, so the next nav emission opens that
        // channel.
        this.selectedTabName = channel;
        if (storePageAdapter != null) {
            int index = 0;
            if (!StringUtil.isEmpty(channel)) {
                index = storePageAdapter.indexOfChannel(channel);
            }
            binding.viewpager.setCurrentItem(index, false);
        }
    }

    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null) return;
        // 10039 reloads and drops pages, or defers the reload to onResume while hidden.
        if (event.code == 10039) {
            if (isVisibleToUser) {
                loadStore(true);
            } else {
                pendingStoreRefresh = true;
            }
        } else if (event.code == 10019) {
            // 10019 restores the web dialog, cancels a deferred pendant show and logs the dialog
            // banner while visible; otherwise it is deferred.
            if (isVisibleToUser) {
                restoreWebDialog();
                pendingPendantShow = false;
                trackActivityExposure(commonViewModel.dialogBanner.getValue());
            } else {
                pendingBannerReport = true;
            }
        } else if (event.code == 410004) {
            // 410004 tears down the web dialog and hides the pendant.
            dismissWebDialog();
            binding.viewPendant.setVisibility(View.GONE);
        } else if (event.code == 10017) {
            // The event data is cast to DialogActivityModel.Info; data of another type would throw
            // ClassCastException.
            DialogActivityModel.Info info = (DialogActivityModel.Info) event.getData();
            if (info != null) {
                showWebDialog(info, "schd");
            }
        } else if (event.code == 10003) {
            LogUtils.d("CODE_BIND_DEVICE: 书城");
            // 10003 reloads the nav list while keeping the current pages.
            loadStore(false);
        } else if (event.code == 10091) {
            // 10091 is dropped while a web dialog is showing; otherwise it shows the rating
            // dialog, or defers it while hidden.
            if (webDialog != null && webDialog.isShowing()) {
            } else if (isVisibleToUser) {
                showRateDialog();
            } else {
                pendingPraiseDialog = true;
            }
        }
    }

    @Override
    public void onBannerChanged(int position, String imgUrl, StoreItemInfo item) {
        LogUtils.d("pos=" + position + ",imgUrl=" + imgUrl);

    }

    @Override
    public void onStoreStatusChanged(int status) {
        // Status 1 cancels any pending re-show and starts the hide animation only if the pendant
        // is not already hidden.
        if (status == 1) {
            if (binding.viewPendant.getVisibility() == View.VISIBLE) {
                if (pendantHideTask != null && !pendantHideTask.isDisposed()) {
                    pendantHideTask.dispose();
                }
                if (pendantReady) {
                    pendantReady = false;
                    binding.viewPendant.startHideAnimation();
                }
            }
        } else if(status == 0) {
            // Status 0 schedules the re-show 600 ms later, only for a visible pendant that was
            // hidden by status 1. For example, a 1, 0, 1 sequence within 600 ms disposes the task,
            // and the pendant stays hidden.
            if (binding.viewPendant.getVisibility() == View.VISIBLE && !pendantReady) {
                pendantHideTask = GnSchedulers.childDelay(() -> delayedPendantResume(), 600L);
            }
        }
    }

    public final void delayedPendantResume() {
        // Posts to the pendant view so the animation runs on its UI thread, whichever thread the
        // delayed task fires on.
        binding.viewPendant.post(() -> resumePendantAnimation());
    }

    public final void resumePendantAnimation() {
        pendantReady = true;
        binding.viewPendant.startShowAnimation();
    }

    /**
     * Disposes the delayed pendant task and tears down any web dialog so neither outlives the
     * view; a showing dialog is told its load failed before it is dismissed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (pendantHideTask != null && !pendantHideTask.isDisposed()) {
            pendantHideTask.dispose();
        }
        if (webDialog != null) {
            if (webDialog.isShowing()) {
                webDialog.onLoadFailed();
                webDialog.dismiss();
            } else {
                webDialog.releaseWebView();
            }
        }
        webDialog = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("onStop_");
    }

    /**
     * Sets a shared element fully opaque before its snapshot is captured, so a view faded by the
     * fragment is not captured translucent.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static class TransitionCallBack extends SharedElementCallback {
        public TransitionCallBack() {
            super();
        }

        @Override
        public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
            sharedElement.setAlpha(1f);
            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
        }
    }
}
