/*
 * Shows the bookshelf as a two-page ViewPager: a reading page backed by NewShelfFragment and a
 * viewed page backed by NewViewedFragment. A normal toolbar and a manager toolbar send menu,
 * select-all, exit and delete actions to whichever page is current. Shelf operation data from
 * NewHomeShelfViewModel is posted again on RxBus. Pendant, popup-list and dialog data from the
 * activity-scoped CommonViewModel is handled only while the fragment is visible; otherwise a
 * pending flag is set and onResume replays the latest LiveData value. Bus events drive the web
 * dialog, the rating dialog and the toolbar sign tag, and saved state keeps the pages'
 * fragmentFlag arguments.
 */
package com.cynonor.filinovel.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.base.model.DialogActivityModel;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.log.FnLog;
import com.module.common.log.NRTrackLog;
import com.module.common.log.SensorLog;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.AppContext;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.FragmentNewHomeShelfBinding;
import com.cynonor.filinovel.helper.AttributeHelper;
import com.cynonor.filinovel.listener.PraiseListener;
import com.cynonor.filinovel.model.CommentPopResult;
import com.cynonor.filinovel.model.NewIconModel;
import com.cynonor.filinovel.model.NewShelfOperation;
import com.cynonor.filinovel.ui.dialog.DialogWebView;
import com.cynonor.filinovel.ui.dialog.PraiseDialog;
import com.cynonor.filinovel.ui.home.newshelf.adapter.NewHomeShelfAdapter;
import com.cynonor.filinovel.ui.home.newshelf.fragment.NewShelfFragment;
import com.cynonor.filinovel.ui.home.newshelf.fragment.NewViewedFragment;
import com.cynonor.filinovel.ui.home.newshelf.widget.NewListDialog;
import com.cynonor.filinovel.ui.home.newshelf.widget.NewToolbarManagerView;
import com.cynonor.filinovel.ui.home.newshelf.widget.NewToolbarShelfView;
import com.cynonor.filinovel.utils.GooglePlayCore;
import com.cynonor.filinovel.utils.IntentUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.RateUsUtil;
import com.cynonor.filinovel.viewmodels.CommonViewModel;
import com.cynonor.filinovel.viewmodels.NewHomeShelfViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 书架page
 */
public class NewHomeShelfFragment extends BaseFragment<FragmentNewHomeShelfBinding, NewHomeShelfViewModel> {

    /**
     * Holds the single rating dialog; while it is non-null, showPraiseDialog returns early, until
     * the dismiss listener sets it back to null.
     */
    public PraiseDialog praiseDialog;
    /**
     * Current web dialog, replaced by showWebDialog and set to null by dismissWebDialog,
     * onDestroyView or its own dismiss listener.
     */
    public DialogWebView webDialog;
    /**
     * Set when pendant data arrives while the fragment is hidden, so onResume can show
     * dialogFloat's value at that time; cleared by onResume and by event 410004.
     */
    public boolean pendantPending;
    /**
     * Delayed task that expands the pendant again after paging stops; it is disposed on a new drag
     * and in onDestroyView, so it cannot reach a destroyed view.
     */
    public Disposable pendantDisposable;
    /**
     * True while the pendant is expanded; it makes a run of drag states collapse the pendant only
     * once.
     */
    public boolean pendantIdle = true;
    /**
     * Assigned in createViewModel and read by initObserver and onResume, so it must be set before
     * those run.
     */
    public CommonViewModel commonViewModel;
    /**
     * Last tab index delivered by event 10020, passed to the toolbar's sign tag.
     */
    public int pendingTabIndex;
    public NewHomeShelfAdapter shelfAdapter;
    /**
     * Holds the pages' fragmentFlag arguments: filled in onSaveInstanceState, restored in
     * onBindingReady, and handed to the adapter when initData builds it.
     */
    public Set<String> fragmentFlags = new HashSet<>();
    /**
     * Stays -1 until an operation's first entry has style 3 and a first book; it is sent with each
     * exposure request.
     */
    public int topBookIndex = -1; //返回banner顶部index
    public boolean shelfRefreshPending;
    /**
     * Set when event 10018 arrives while hidden; onResume then tracks the dialog popup and calls
     * dismissWebDialogSafely.
     */
    public boolean pendingDialogRefresh = false;
    /**
     * Set when a non-empty floatList arrives while hidden; onResume tracks and clears the list.
     */
    public boolean pendingCommonList;
    /**
     * Set when a non-empty popupList arrives while hidden; onResume tracks the list's current
     * value.
     */
    public boolean pendingLiveList;
    /**
     * Captured when the fragment instance is created; the loadState observer applies this language
     * again before resetting the main activity.
     */
    public String language = LanguageUtils.getCurrentLanguage();

    @Override
    public void initData() {
        // Top padding equal to the status bar height keeps content below the status bar, since
        // onResume passes fitsSystemWindows(false) to ImmersionBar.
        binding.rootLayout.setPadding(0, DeviceUtils.getStatusBarHeight2(), 0, 0);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state.
        shelfAdapter = new NewHomeShelfAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentFlags);
        binding.vpNewHomeShelf.setAdapter(shelfAdapter);
        // Tab titles are in page order, index 0 reading and index 1 viewed; every toolbar handler
        // below relies on this order.
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.str_reading));
        list.add(getResources().getString(R.string.str_viewed));
        binding.tbNewHomeShelf.setupTabs(0, binding.vpNewHomeShelf, list, 2);
        binding.vpNewHomeShelf.setCurrentItem(0, false);
        // A limit of 2 keeps the page that is off screen retained rather than destroyed.
        binding.vpNewHomeShelf.setOffscreenPageLimit(2);
    }

    @Override
    public boolean isLoginRequired() {
        // Passes the login requirement through to the current page; the count check guards against
        // a current item past the adapter's pages, and a missing page yields false.
        if (shelfAdapter != null && shelfAdapter.getCount() > binding.vpNewHomeShelf.getCurrentItem()) {
            BaseFragment currentFragment = shelfAdapter.getFragment(binding.vpNewHomeShelf.getCurrentItem());
            if (currentFragment != null) {
                return currentFragment.isLoginRequired();
            }
        }
        return false;
    }

    @Override
    public void initListener() {
        binding.tbNewHomeShelf.setOnMenuClickListener(new NewToolbarShelfView.MenuClickListener() {
            @Override
            public void onClick(@Nullable View v) {
                // Builds a two-item menu where position 0 is edit and position 1 toggles the
                // layout. The second label names the mode the toggle switches to, so list mode
                // offers cover mode.
                NewListDialog listDialog = new NewListDialog(getActivity());
                List<NewIconModel> list = new ArrayList<>();
                list.add(new NewIconModel(R.mipmap.ic_edit_books, false, getString(R.string.str_edit_books)));
                if (SpData.isShelfList()) {
                    list.add(new NewIconModel(R.mipmap.ic_grid_mode, false, getString(R.string.str_cover_mode)));
                } else {
                    list.add(new NewIconModel(R.mipmap.ic_list_mode, false, getString(R.string.str_list_mode)));
                }

                listDialog.showItems(list, new NewListDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        // dialogId stays empty for any other position, and that empty id is still
                        // logged below.
                        String dialogId = "";
                        switch (pos) {
                            case 0:
                                dialogId = "menuEdit";
                                // Edit enters selection on the current page only when it holds
                                // books; an empty page shows the no-book toast instead.
                                if (binding.vpNewHomeShelf.getCurrentItem() == 0) {
                                    if (shelfAdapter.getFragment(0) instanceof NewShelfFragment) {
                                        if (((NewShelfFragment) (shelfAdapter.getFragment(0))).getShelfItemCount() == 0) {
                                            ToastAlone.showShort(getString(R.string.str_no_book));
                                        } else {
                                            ((NewShelfFragment) (shelfAdapter.getFragment(0))).setItemChecked(2);
                                        }
                                    }
                                } else if (binding.vpNewHomeShelf.getCurrentItem() == 1) {
                                    if (shelfAdapter.getFragment(1) instanceof NewViewedFragment) {
                                        if (((NewViewedFragment) shelfAdapter.getFragment(1)).getBookCount() == 0) {
                                            ToastAlone.showShort(getString(R.string.str_no_book));
                                        } else {
                                            ((NewViewedFragment) shelfAdapter.getFragment(1)).setCheckedState(2);
                                        }
                                    }
                                }
                                break;
                            case 1:
                                dialogId = "menuMode";
                                // The stored list/grid preference is flipped before the current
                                // page rebuilds its layout manager.
                                SpData.setSpShelfList(!SpData.isShelfList());
                                if (binding.vpNewHomeShelf.getCurrentItem() == 0) {
                                    if (shelfAdapter.getFragment(0) instanceof NewShelfFragment) {
                                        ((NewShelfFragment) (shelfAdapter.getFragment(0))).refreshLayoutManager();
                                    }
                                } else if (binding.vpNewHomeShelf.getCurrentItem() == 1) {
                                    if (shelfAdapter.getFragment(1) instanceof NewViewedFragment) {
                                        ((NewViewedFragment) (shelfAdapter.getFragment(1))).updateLayoutManager();
                                    }
                                }
                                break;
                        }

                        SensorLog.getInstance().buttonAction("xsj", 2, dialogId);
                        // The dialog closes after any item click, including a position that
                        // matched no case.
                        listDialog.dismiss();
                    }
                });

                // Logged when the menu opens, separately from the per-item log in the click
                // handler.
                SensorLog.getInstance().buttonAction("xsj", 2, "shelfMenu");
            }
        });
        binding.tbNewHomeShelf.setOnSearchClickListener(new NewToolbarShelfView.SearchClickListener() {
            @Override
            public void onClick(@Nullable View v) {
                // Opens search with an empty initial query.
                JumpPageUtils.openSearch(getContext(), "");
                FnLog.getInstance().logClick("xsj", "sjss", null, null);

                SensorLog.getInstance().buttonAction("xsj", 2, "search");
            }
        });

        binding.tbNewHomeShelf.setOnFilterClickListener(new NewToolbarShelfView.FilterClickListener() {
            @Override
            public void onClick(@Nullable View v) {
                // The filter button opens the sign page, and it needs the host activity to be a
                // BaseActivity.
                JumpPageUtils.launchSignPage((BaseActivity) getActivity(), "xsj");

                FnLog.getInstance().logExposure("xsj", "2", "xsj", "Shelf", "0", "qd", "Sign", "0", "qd", "Sign", "0",
                        "SIGN_TASK", TimeUtils.getFormatDate(), "", "", "");
                SensorLog.getInstance().buttonAction("xsj", 2, "sign");
            }
        });

        //切换至管理模式下，退出管理
        binding.tbNewHomeShelfManager.setOnExitClickListener(new NewToolbarManagerView.ExitClickListener() {
            @Override
            public void onClick(@Nullable View v) {
                // Leaving manager mode goes to the current page only; the instanceof checks skip
                // the call if that slot holds no fragment of the expected type.
                if (binding.vpNewHomeShelf.getCurrentItem() == 0) {
                    if (shelfAdapter.getFragment(0) instanceof NewShelfFragment) {
                        ((NewShelfFragment) (shelfAdapter.getFragment(0))).clearSelection();
                    }
                } else if (binding.vpNewHomeShelf.getCurrentItem() == 1) {
                    if (shelfAdapter.getFragment(1) instanceof NewViewedFragment) {
                        ((NewViewedFragment) (shelfAdapter.getFragment(1))).exitManagerMode();
                    }
                }
            }
        });

        //全选功能按钮，全选 / 取消全选
        binding.tbNewHomeShelfManager.setOnSelectClickListener(new NewToolbarManagerView.SelectClickListener() {
            @Override
            public void onClick(@Nullable View v) {
                // Select-all toggling, like exit and delete, reaches only the page that is
                // current.
                if (binding.vpNewHomeShelf.getCurrentItem() == 0) {
                    if (shelfAdapter.getFragment(0) instanceof NewShelfFragment) {
                        ((NewShelfFragment) (shelfAdapter.getFragment(0))).toggleSelectAll();
                    }
                } else if (binding.vpNewHomeShelf.getCurrentItem() == 1) {
                    if (shelfAdapter.getFragment(1) instanceof NewViewedFragment) {
                        ((NewViewedFragment) (shelfAdapter.getFragment(1))).toggleAllChecked();
                    }
                }
            }
        });

        //删除之前选中的内容
        binding.tbNewHomeShelfManager.setOnDeleteClickListener(new NewToolbarManagerView.DeleteClickListener() {
            @Override
            public void onClick(@Nullable View v) {
                // Only the current page receives the delete call; the other page is not touched.
                if (binding.vpNewHomeShelf.getCurrentItem() == 0) {
                    if (shelfAdapter.getFragment(0) instanceof NewShelfFragment) {
                        ((NewShelfFragment) (shelfAdapter.getFragment(0))).deleteSelectedBooks();
                    }
                } else if (binding.vpNewHomeShelf.getCurrentItem() == 1) {
                    if (shelfAdapter.getFragment(1) instanceof NewViewedFragment) {
                        ((NewViewedFragment) (shelfAdapter.getFragment(1))).deleteSelectedBooks();
                    }
                }
            }
        });
    }

    @Override
    public void initObserver() {
        viewModel.operationData.observe(this, new Observer<NewShelfOperation>() {
            @Override
            public void onChanged(NewShelfOperation operation) {
                // A null operation or an empty list is dropped without posting anything.
                if (operation == null || ListUtils.isEmpty(operation.getList())) {
                    return;
                }

                // Example: a first entry with style 3 whose first book has index 7 sets
                // topBookIndex to 7; any other style keeps the previous value.
                if (operation.getList().get(0) != null) {
                    if (operation.getList().get(0).getStyle() == 3 &&
                            !ListUtils.isEmpty(operation.getList().get(0).getBooks()) &&
                            operation.getList().get(0).getBooks().get(0) != null) {
                        topBookIndex = operation.getList().get(0).getBooks().get(0).getIndex();
                    }
                }

                // The whole operation is posted on RxBus under code 300000, whether or not
                // topBookIndex changed.
                RxBus.getDefault().post(new BusEvent(300000, operation));
            }
        });

        viewModel.loadState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean code) {
                // Returns once the host activity is gone, before the cast below can touch it.
                if (CheckUtils.activityIsDestroy(getActivity())) {
                    return;
                }

                ((BaseActivity) getActivity()).dismissLoading();

                // On true, the language captured at creation is applied again, the pending clip is
                // cleared and the main activity is reset; on false, only a network-failure toast
                // follows the hidden loading indicator.
                if (code) {
                    LanguageUtils.changeLanguage(getActivity(), language);
                    AttributeHelper.getHelper().clearPendingClip();
                    IntentUtils.resetMainActivity((BaseActivity) getActivity());
                } else {
                    ToastAlone.showFailure(R.string.hw_network_connection_no);
                }
            }
        });

        // All three observers read commonViewModel, which createViewModel assigns.
        commonViewModel.dialogFloat.observe(this, this::onPendantInfo);
        commonViewModel.floatList.observe(this, this::onCommonPopups);
        commonViewModel.popupList.observe(this, this::onLivePopups);
    }

    private void onPendantInfo(DialogActivityModel.Info item) {
        // Null data hides the pendant at once even while hidden; non-null data waits until the
        // fragment is visible.
        if (item == null) {
            binding.viewPendant.setVisibility(View.GONE);
        } else {
            // Only a flag is kept here; onResume reads dialogFloat's value at that time, so a
            // newer value takes the place of this one.
            if (!isVisibleToUser) {
                pendantPending = true;
                return;
            }

            showPendant(item);
        }
    }

    private void onCommonPopups(List<DialogActivityModel.Info> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }

        // A hidden fragment defers tracking to onResume and leaves the list in the LiveData.
        if (!isVisibleToUser) {
            pendingCommonList = true;
            return;
        }

        trackDialogList(list);
        // Posting null uses up the list, so onResume or a later observation does not track it
        // twice; the empty check above ignores that null.
        commonViewModel.floatList.postValue(null);
    }
    private void onLivePopups(List<DialogActivityModel.Info> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }

        if (!isVisibleToUser) {
            pendingLiveList = true;
            return;
        }

        // Unlike floatList, popupList is not reset to null, so its value stays in the LiveData
        // after tracking.
        trackDialogList(list);
    }

    private void showPendant(DialogActivityModel.Info info) {
        if (info == null) {
            binding.viewPendant.setVisibility(View.GONE);
            return;
        }

        // Binds under page name "xsj" before making the pendant visible, then stores its id as the
        // last shelf pendant shown.
        binding.viewPendant.bindData(info, "xsj");
        binding.viewPendant.setVisibility(View.VISIBLE);
        SpData.setLastShelfPendantId(info.getId());
    }

    public void onPageStateChanged(int state) {
        // Dragging collapses the pendant and cancels any pending expand; reaching idle schedules
        // an expand after 600 ms. Example: drag, release, drag again 300 ms later. The first drag
        // collapses and sets pendantIdle false, idle schedules the task, the second drag disposes
        // it and skips collapse, and the next idle starts a fresh 600 ms wait.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            if (binding.viewPendant.getVisibility() == View.VISIBLE) {
                if (pendantDisposable != null && !pendantDisposable.isDisposed()) {
                    pendantDisposable.dispose();
                }

                if (pendantIdle) {
                    pendantIdle = false;
                    binding.viewPendant.collapse();
                }
            }
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (binding.viewPendant.getVisibility() == View.VISIBLE && !pendantIdle) {
                // The delayed task does not expand directly; resetPendantDelayed posts the expand
                // onto the pendant view's message queue.
                pendantDisposable = GnSchedulers.childDelay(new Runnable() {
                    @Override
                    public void run() {
                        resetPendantDelayed();
                    }
                }, 600);
            }
        }
    }

    public void showWebDialog(DialogActivityModel.Info info, String logPage) {
        // The activity check runs when the posted work runs, not when this method is called.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (CheckUtils.activityIsDestroy(getActivity())) return;

                // A null info keeps any existing dialog as it is. Otherwise the old dialog is
                // dismissed if showing, or has its web view released, and then replaced.
                if (info != null) {
                    if (webDialog != null) {
                        if (webDialog.isShowing()) {
                            webDialog.dismiss();
                        } else {
                            webDialog.releaseWebView();
                        }
                        webDialog = null;
                    }

                    // The new dialog is only created and told to load its URL; this method never
                    // calls show on it.
                    webDialog = new DialogWebView((BaseActivity) getActivity(), logPage, info.getTrack());
                    webDialog.loadDialogUrl(info.getAction(), info.getId(), info.getActionType(),
                            info.getPosition(), info.getName(), info.getLayerId(), info.getLinkedActivityId(), info.getLogExtStr());
                }
            }
        });
    }

    /**
     * Same teardown as the replacement step in showWebDialog, run directly on the caller's thread.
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

    public void showManagerToolbar() {
        // INVISIBLE keeps the normal toolbar's layout space. Paging is locked so selection stays
        // on one page, and the bottom bar hides, which needs the host to be MainActivity.
        binding.tbNewHomeShelf.setVisibility(View.INVISIBLE);
        binding.tbNewHomeShelfManager.setVisibility(View.VISIBLE);
        binding.vpNewHomeShelf.setScrollable(false);
        ((MainActivity) getActivity()).hideBottomBar();
    }

    public void hideManagerToolbar() {
        // Reverses showManagerToolbar: normal toolbar back, paging unlocked, bottom bar shown.
        binding.tbNewHomeShelf.setVisibility(View.VISIBLE);
        binding.tbNewHomeShelfManager.setVisibility(View.INVISIBLE);
        binding.vpNewHomeShelf.setScrollable(true);
        ((MainActivity) getActivity()).showBottomBar();
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home_shelf;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.newHomeShelfViewModel;
    }

    @Override
    public NewHomeShelfViewModel createViewModel() {
        // Sets the activity-scoped CommonViewModel as a side effect, shared with the host
        // activity, before returning the fragment's own model.
        commonViewModel = getActivityViewModel(CommonViewModel.class);
        return getFragmentViewModel(NewHomeShelfViewModel.class);
    }

    public final void resetPendant() {
        pendantIdle = true;
        // Marks the pendant expanded before calling expand, so a drag that starts next collapses
        // it again.
        binding.viewPendant.expand();
    }

    public final void resetPendantDelayed() {
        // Posting to the view's queue runs the expand when the view handles its messages, not
        // inside the delayed task's callback.
        binding.viewPendant.post(new Runnable() {
            @Override
            public void run() {
                resetPendant();
            }
        });
    }

    public void reportShelfExposure() {
        // Passes 1 and the recorded top book index, which is -1 if no style-3 entry was seen.
        viewModel.loadShelfOperation(1, topBookIndex);
    }

    public void selectViewedTab() {
        // Guards calls that arrive before the binding exists.
        if (binding == null) return;
        binding.vpNewHomeShelf.setCurrentItem(1);
    }

    public void refreshReadingTab() {
        // Refreshes only when the reading page is current, and casts page 0 to NewShelfFragment.
        if (binding.vpNewHomeShelf.getCurrentItem() == 0) {
            ((NewShelfFragment) shelfAdapter.getFragment(0)).refreshData();
        }
    }

    public void updateToolbarMode() {
        binding.tbNewHomeShelf.updateSignTag(pendingTabIndex);
    }

    public void setViewedDot(int visible) {
        binding.tbNewHomeShelf.setDotVisibility(visible);
    }

    public void setManagerSelectedCount(int selectedCount, boolean isSelectAll) {
        binding.tbNewHomeShelfManager.updateSelectedCount(selectedCount, isSelectAll);
    }

    /**
     * Does nothing when the activity is missing or finishing. For a created dialog that is not
     * showing, it calls showIfReady and sets the field to null when that dialog is dismissed; a
     * showing dialog or a null field is left as it is.
     */
    public void dismissWebDialogSafely() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (webDialog != null && webDialog.isNotShowing()) {
            webDialog.showIfReady();
            webDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    webDialog = null;
                }
            });
        }
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Any code not listed below is ignored.
        if (event == null) {
            return;
        }

        switch (event.code) {
            case 10040:
                shelfRefreshPending = true;
                break;
            case 410004:
                dismissWebDialog();
                pendantPending = false;
                // Event 410004 removes the web dialog and the pendant together, and cancels any
                // pendant waiting for onResume.
                binding.viewPendant.setVisibility(View.GONE);
                break;
            case 10016:
                // The payload is cast to DialogActivityModel.Info; a null payload is skipped.
                DialogActivityModel.Info info = (DialogActivityModel.Info) event.getData();
                if (info != null) {
                    showWebDialog(info, "sjhd");
                }
                break;
            case 10090:
                // The rating popup opens only while visible and while no web dialog is showing, so
                // the two never overlap.
                if ((webDialog == null || !webDialog.isShowing()) && isVisibleToUser) {
                    showRateUsPopup();
                }
                break;
            case 10018:
                // When visible, any ready web dialog is shown and the popup tracked now; when
                // hidden, both wait for onResume.
                if (isVisibleToUser) {
                    dismissWebDialogSafely();
                    trackDialogInfo(commonViewModel.dialogPopup.getValue());
                } else {
                    pendingDialogRefresh = true;
                }
                break;
            case 10020:
                // The payload is cast to Integer and unboxed.
                pendingTabIndex = (Integer) event.getData();
                updateToolbarMode();
                break;
        }
    }

    public void showRateUsPopup() {
        // RateUsUtil decides whether to show and supplies the id, trigger condition and type.
        CommentPopResult result = RateUsUtil.showCommentPop(0);
        if (result.getShowDialog()) {
            showPraiseDialog(result.getId(), result.getTriggerCondition(), result.getType());
        }
    }

    public void showPraiseDialog(int id, int triggerCondition, int type) {
        // Ignores the request while a rating dialog exists.
        if (praiseDialog != null) {
            return;
        }

        praiseDialog = new PraiseDialog(getActivity(), "xsj", new PraiseListener() {
            @Override
            public void onPraise(int starNum) {
                String actionStr = "" + starNum;
                praiseDialog.trackClick(2, "" + type, "" + triggerCondition, actionStr);
                // Example: 3 stars or fewer thanks the user and closes. 5 stars with type 1 or 2
                // launches the store flow, which closes without a toast on failure and with a
                // thank-you toast on success. 5 stars with type 3 thanks the user and closes.
                if (starNum <= 3) {
                    praiseDialog.dismiss();
                    ToastAlone.showShort(getResources().getString(R.string.str_thank_your_rating));
                } else {
                    if (type == 1 || type == 2) {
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
                praiseDialog.trackClick(1, "" + type, "" + triggerCondition, "");
                praiseDialog.dismiss();
            }
        });

        praiseDialog.setPageName("RateNewUsDialog");
        praiseDialog.show();
        // trackClick gets 0 right after show, 1 on cancel and 2 with the star count on rating.
        praiseDialog.trackClick(0, "" + type, "" + triggerCondition, "");

        // Records that the rating popup was shown and removes the matching operation by its id as
        // a string.
        SpData.setPraiseShow(true);

        viewModel.removeOperation("" + id);

        // Setting the field to null on dismiss lets a later showPraiseDialog call open the dialog
        // again.
        praiseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                praiseDialog = null;
            }
        });
    }

    public void trackDialogInfo(DialogActivityModel.Info info) {
        if (info != null) {
            // Only non-null entries are tracked, each passing its track value.
            NRTrackLog.INSTANCE.logTacticsHit(info.getTrack());
        }
    }

    public void trackDialogList(List<DialogActivityModel.Info> list) {
        if (!ListUtils.isEmpty(list)) {
            // Null entries in the list are skipped by trackDialogInfo.
            for (DialogActivityModel.Info info : list) {
                trackDialogInfo(info);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first keeps the delayed expand from reaching the pendant view after the view
        // is gone.
        if (pendantDisposable != null && !pendantDisposable.isDisposed()) {
            pendantDisposable.dispose();
        }
        if (webDialog != null && webDialog.isShowing()) {
            // A showing dialog gets onLoadFailed before dismissal. One not shown has its web view
            // released. The field is cleared in every case.
            webDialog.onLoadFailed();
            webDialog.dismiss();
        } else if (webDialog != null) {
            webDialog.releaseWebView();
        }
        webDialog = null;
    }

    @Override
    public void onResume() {
        // Runs before super.onResume; the flag is cleared further down, after
        // dismissWebDialogSafely.
        if (pendingDialogRefresh) {
            if (commonViewModel != null) {
                trackDialogInfo(commonViewModel.dialogPopup.getValue());
            }
        }

        super.onResume();
        // The dot is only switched on here; onResume never hides it.
        if (SpData.getSpViewedDot()) {
            setViewedDot(View.VISIBLE);
        }
        // Deferred work is replayed from each LiveData's value at resume time, not from the value
        // that set the flag.
        if (commonViewModel != null) {
            if (pendantPending) {
                pendantPending = false;
                showPendant(commonViewModel.dialogFloat.getValue());
            }

            if (pendingCommonList) {
                pendingCommonList = false;
                trackDialogList(commonViewModel.floatList.getValue());
                commonViewModel.floatList.postValue(null);
            }

            if (pendingLiveList) {
                pendingLiveList = false;
                trackDialogList(commonViewModel.popupList.getValue());
            }
        }
        // Applies white status and navigation bars with dark status icons on every resume.
        ImmersionBar.with(getActivity())
                .keyboardEnable(false)
                .statusBarColor(R.color.color_100_ffffff)
                .navigationBarColor(R.color.color_100_ffffff)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        if (pendingDialogRefresh) {
            pendingDialogRefresh = false;
            dismissWebDialogSafely();
        }
        // With no preloaded shelf operation, requests one through reportShelfExposure and sets
        // AppContext.enabled to false.
        if (AppContext.getPreLoadShelfOperation() == null) {
            reportShelfExposure();
            AppContext.enabled = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Covers both pages; a page without arguments or with an empty fragmentFlag adds nothing,
        // and duplicate flags merge in the set.
        for (int i = 0; i < 2; i++) {
            Fragment fragment = shelfAdapter.getFragment(i);
            if (fragment != null && fragment.getArguments() != null) {
                String fragmentFlag = fragment.getArguments().getString("fragmentFlag", "");
                if (!TextUtils.isEmpty(fragmentFlag)) {
                    fragmentFlags.add(fragmentFlag);
                }
            }
        }

        // Stores a copy of the set in the bundle, so later changes to fragmentFlags do not alter
        // the saved state.
        outState.putSerializable("KEY_FRAGMENT_SHELF_LIST", new HashSet<>(fragmentFlags));
    }

    @Override
    public void onBindingReady(@Nullable Bundle savedInstanceState) {
        super.onBindingReady(savedInstanceState);
        if (savedInstanceState != null) {
            // Replaces the field with the saved set; without a saved bundle, the empty set from
            // construction stays.
            fragmentFlags = (Set) savedInstanceState.getSerializable("KEY_FRAGMENT_SHELF_LIST");
        }
    }
}
