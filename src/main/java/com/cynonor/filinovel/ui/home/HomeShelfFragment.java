/*
 * Runs the home bookshelf screen. It fills a RecyclerView with the saved books in a grid or a
 * list, and wires up the toolbar menu, edit (manager) mode, pull-to-refresh, the floating pendant,
 * the rating dialog and a web-view dialog. Book data flows from HomeShelfViewModel's LiveData into
 * ShelfAdapter, and user actions such as delete, sync and language change go back to that view
 * model. Pendant, web-dialog and tracking data come from the activity-scoped CommonViewModel.
 * While the fragment is not visible, that work is recorded in pending flags and replayed in
 * onResume. The listeners in initListener use the shelfAdapter that initData creates, so they
 * depend on initData having run first.
 */
package com.cynonor.filinovel.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.DialogActivityModel;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.db.entity.Book;
import com.module.common.log.FnLog;
import com.module.common.log.NRTrackLog;
import com.module.common.log.SensorLog;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.ShelfAdapter;
import com.cynonor.filinovel.databinding.FragmentHomeShelfBinding;
import com.cynonor.filinovel.helper.AttributeHelper;
import com.cynonor.filinovel.listener.PraiseListener;
import com.cynonor.filinovel.model.CommentPopResult;
import com.cynonor.filinovel.model.IconModel;
import com.cynonor.filinovel.model.ShelfOperation;
import com.cynonor.filinovel.ui.dialog.DialogWebView;
import com.cynonor.filinovel.ui.dialog.LanguageDialog;
import com.cynonor.filinovel.ui.dialog.ListDialog;
import com.cynonor.filinovel.ui.dialog.PraiseDialog;
import com.cynonor.filinovel.utils.GooglePlayCore;
import com.cynonor.filinovel.utils.IntentUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.RateUsUtil;
import com.cynonor.filinovel.view.ShelfSearchAndDelete;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.ToolbarShelf;
import com.cynonor.filinovel.view.itemdecoration.BookShelfDecoration;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.CommonViewModel;
import com.cynonor.filinovel.viewmodels.HomeShelfViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeShelfFragment extends BaseFragment<FragmentHomeShelfBinding, HomeShelfViewModel> {

    /**
     * Chooses the status bar colour in onResume: white when true, otherwise the light grey colour
     * resource.
     */
    public boolean statusBarWhite;

    /**
     * Created in initData and shared by the listeners, observers and edit-mode helpers below,
     * several of which return early while it is still null.
     */
    public ShelfAdapter shelfAdapter;

    /**
     * Three dp converted to pixels in initData.
     */
    public int itemSpacing;

    /**
     * 编辑时全选判断
     */
    public boolean selectAllChecked;

    /**
     * Last operation value received from the view model; it is also passed to the shelf header
     * view.
     */
    public ShelfOperation shelfOperation;

    /**
     * Set by setupLayoutManager: 1 for the three-column grid, 2 for the vertical list. It is
     * reported as the page style in reportShelfStyle.
     */
    public int shelfStyle;

    /**
     * Activity-scoped view model, so its pendant, float-list and popup data are shared with the
     * host activity and other fragments of it.
     */
    public CommonViewModel commonViewModel;
    /**
     * Non-null only while a rating dialog exists; its dismiss listener resets it, which lets
     * showPraiseDialog open a new one.
     */
    public PraiseDialog praiseDialog;
    /**
     * Holds the single web dialog prepared by showWebDialog. It is replaced on each new request,
     * and cleared when dismissed through dismissWebDialog or the listener set in closeWebDialog.
     */
    public DialogWebView webDialog;
    // 切语种
    public String language = LanguageUtils.getCurrentLanguage();
    /**
     * Each of these flags marks work that arrived while the fragment was hidden; onResume performs
     * it and resets the flag.
     */
    public boolean pendingPendant;
    public boolean pendingShelfBooks;
    public boolean pendingTrackList;
    public int unusedCounter = 0;
    /**
     * True while the pendant is expanded, false after a drag collapsed it and before the delayed
     * re-expand has run.
     */
    public boolean pendantReady = true;
    /**
     * Pending 600 ms re-expand of the pendant. It is disposed on a new drag and in onDestroyView.
     */
    public Disposable scrollDelayDisposable;
    public boolean pendingTrackInfo = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_shelf;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.shelfViewModel;
    }

    @Override
    public HomeShelfViewModel createViewModel() {
        // Must be assigned here because initObserver and onResume read it; getActivityViewModel
        // scopes it to the host activity rather than to this fragment.
        commonViewModel = getActivityViewModel(CommonViewModel.class);
        return getFragmentViewModel(HomeShelfViewModel.class);
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initData() {
        // Pads the root by the status bar height so the shelf content starts below the status bar.
        binding.rootLayout.setPadding(0, DeviceUtils.getStatusBarHeight2(), 0, 0);
        itemSpacing = DimensionPixelUtil.dip2px(Global.getApplication(), 3);
        shelfAdapter = new ShelfAdapter((BaseActivity) getActivity());
        binding.recyclerView.setAdapter(shelfAdapter);
        BookShelfDecoration itemDecoration = new BookShelfDecoration(DimensionPixelUtil.dip2px(activity, 16), DimensionPixelUtil.dip2px(activity, 10));
        binding.recyclerView.addItemDecoration(itemDecoration);
        // Picks the grid or list layout from the saved preference and sets shelfStyle, which
        // reportShelfStyle reads two lines later.
        setupLayoutManager();
        // Load-more is turned off for the shelf, so the empty onLoadMore below is never expected
        // to do work.
        binding.recyclerView.setHasMore(false);
        viewModel.refreshShelf();
        reportShelfStyle();
    }

    @Override
    public void initListener() {
        binding.toolbar.setOnMenuClickListener(new ToolbarShelf.MenuClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Builds the four-entry menu. The last entry offers the opposite of the current
                // mode: "cover mode" while the list is shown, "list mode" while the grid is shown.
                ListDialog listDialog = new ListDialog(getActivity());
                List<IconModel> iconModelList = new ArrayList<>();

                IconModel languageIcon = new IconModel(R.mipmap.ic_language, getString(R.string.str_language_setting));
                IconModel readIcon = new IconModel(R.mipmap.ic_viewed, getString(R.string.str_viewed));
                IconModel editIcon = new IconModel(R.mipmap.ic_edit, getString(R.string.str_edit_books));
                IconModel typeIcon;
                if (SpData.isShelfList()) {
                    typeIcon = new IconModel(R.mipmap.ic_cover, getString(R.string.str_cover_mode));
                } else {
                    typeIcon = new IconModel(R.mipmap.ic_list, getString(R.string.str_list_mode));
                }
                iconModelList.add(languageIcon);
                iconModelList.add(readIcon);
                iconModelList.add(editIcon);
                iconModelList.add(typeIcon);

                listDialog.showList(iconModelList, new ListDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int index) {
                        // The index matches the order in which icons were added to iconModelList,
                        // so reordering the adds means changing the cases too. Every branch
                        // records its module name and the dialog is dismissed afterwards.
                        String module = "";
                        switch (index) {
                            case 0: // 语言设置
                                new LanguageDialog(getActivity(), "sj", language -> {
                                    // The callback can fire after the activity is gone, so it
                                    // checks first. It then shows loading, stores the chosen
                                    // language and asks the view model to add the shelf for it.
                                    // The shelfAdded observer later dismisses the loading and, on
                                    // success, applies this stored language and restarts the main
                                    // activity.
                                    if (CheckUtils.activityIsDestroy(getActivity())) {
                                        return;
                                    }
                                    ((BaseActivity) getActivity()).showLoading();
                                    HomeShelfFragment.this.language = language;
                                    viewModel.addToShelf(language);
                                }).show();
                                FnLog.getInstance().logClick("sj", "qhyyan", null, null);
                                module = "menuLanguage";
                                break;
                            case 1: // 阅读记录
                                JumpPageUtils.openReadRecord(getActivity());
                                module = "menuHistory";
                                break;
                            case 2: // 编辑状态
                                // Edit mode is refused with a toast when the adapter has no items;
                                // otherwise mode 2 triggers the manager-mode listener below.
                                if (shelfAdapter.getItemCount() == 0) {
                                    ToastAlone.showShort(getString(R.string.str_no_book));
                                } else {
                                    shelfAdapter.setMode(2);
                                }
                                module = "menuEdit";
                                break;
                            case 3: // 展示形式
                                // Flips the saved preference, and setupLayoutManager then reads it
                                // back. For example, a list shelf (true) becomes false and is
                                // rebuilt as a three-column grid with module 1.
                                SpData.setSpShelfList(!SpData.isShelfList());
                                setupLayoutManager();
                                module = "menuMode";
                                break;
                        }
                        SensorLog.getInstance().buttonAction("sj", 2, module);
                        listDialog.dismiss();
                    }
                });
                SensorLog.getInstance().buttonAction("sj", 2, "shelfMenu");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.toolbar.setOnFilterClickListener(new ToolbarShelf.FilterClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Opens the sign page and logs an exposure event that carries the current
                // formatted date.
                JumpPageUtils.launchSignPage((BaseActivity) getActivity(), "sj");
                FnLog.getInstance().logExposure("sj", "2", "sj", "Shelf", "0", "qd", "Sign",
                        "0", "qd", "Sign", "0", "SIGN_TASK", TimeUtils.getFormatDate(), "", "", "");
                SensorLog.getInstance().buttonAction("sj", 2, "sign");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        binding.toolbar.setOnSearchClickListener(new ToolbarShelf.MenuClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                JumpPageUtils.openSearch(getContext(), "");
                FnLog.getInstance().logClick("sj", "sjss", null, null);
                SensorLog.getInstance().buttonAction("sj", 2, "search");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.toolbar.setOnUnlockClickListener(new ToolbarShelf.UnlockClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        shelfAdapter.setManagerModeListener(new ShelfAdapter.ManagerModeListener() {
            @Override
            public void onEnterManagerMode() {
                // Pull-to-refresh is disabled during editing so a drag cannot trigger a sync. The
                // header margin drops to 0, and the toolbar and bottom bar are hidden so the
                // manager UI takes their place.
                binding.recyclerView.setPullRefreshEnable(false);
                setShelfTopMargin(0);
                binding.shelfTop.showDeleteMode();
                binding.toolbar.setVisibility(View.GONE);
                ((MainActivity) getActivity()).hideBottomBar();
                ((MainActivity) getActivity()).showShelfManager();
            }

            @Override
            public void onExitManagerMode() {
                // 重设topMargin为9dp
                setShelfTopMargin(9);

                // Reverses the edit-mode setup. setRefreshing(false) clears any spinner state that
                // was left over when refresh was disabled.
                binding.recyclerView.setPullRefreshEnable(true);
                binding.recyclerView.setRefreshing(false);
                binding.recyclerView.setEnabled(true);

                binding.shelfTop.showOperationMode();
                binding.toolbar.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).showBottomBar();
                ((MainActivity) getActivity()).hideShelfManager();
            }
        });

        binding.shelfTop.setOnCancelListener(new ShelfSearchAndDelete.CancelListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Leaving manager mode here fires onExitManagerMode above, which restores the
                // toolbar and bottom bar.
                shelfAdapter.exitManagerMode();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.shelfTop.setOnSelectAllListener(new ShelfSearchAndDelete.SelectAllListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Toggles the flag kept in sync by onCheckedChanged, so one tap selects all and
                // the next clears all.
                selectAllChecked = !selectAllChecked;
                shelfAdapter.setAllChecked(selectAllChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        shelfAdapter.setOnCheckedChangeListener(new ShelfAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged() {
                // Recomputes the select-all flag and the selected count after each check change.
                // With getBookCount() returning 5, four checked books set selectAllChecked to
                // true; with none checked, both counters are reset to 0.
                List<Book> checkedBooks = shelfAdapter.getCheckedBooks();
                if (!ListUtils.isEmpty(checkedBooks)) {
                    if (checkedBooks.size() == shelfAdapter.getBookCount() - 1 && checkedBooks.size() > 0) {
                        selectAllChecked = true;
                    } else {
                        selectAllChecked = false;
                    }
                    binding.shelfTop.setSelectBook(checkedBooks.size());
                    ((MainActivity) getActivity()).setShelfSelectCount(checkedBooks.size());
                } else {
                    binding.shelfTop.setSelectBook(0);
                    ((MainActivity) getActivity()).setShelfSelectCount(0);
                }
            }
        });

        shelfAdapter.setOnDeleteItemListener(new ShelfAdapter.DeleteItemListener() {
            @Override
            public void onListEmpty() {
                // The callback may arrive after the fragment is detached, when getString and
                // getResources would throw, so it returns early.
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                // The list is hidden and the full empty state is shown; its action button is
                // handled by the status-view listener below.
                binding.recyclerView.setVisibility(View.GONE);
                binding.statusView.showFull(getString(R.string.str_shelf_empty),
                        getResources().getColor(R.color.color_ff3a4a5a), getString(R.string.add_books),
                        ContextCompat.getDrawable(getActivity(), R.drawable.ic_shelf_empty), DimensionPixelUtil.dip2px(getActivity(), 16));
            }

            @Override
            public void onListNotEmpty() {
                binding.statusView.hideStatus();
                binding.recyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDeleteItem(View itemView, Book book) {
                viewModel.deleteBook(book);
            }
        });

        binding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onActionButtonClick(View view) {
                // Posts a bus event with code 10004 and no data for other subscribers to handle.
                RxBus.getDefault().post(new BusEvent(10004, null));
                SensorLog.getInstance().buttonAction("sj", 2, "shelfEmptyBtn");
            }
        });

        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // While edit mode has disabled pull-refresh, a pull only ends the loading state.
                // Without a network connection the spinner is stopped; otherwise a shelf sync is
                // started.
                if (!binding.recyclerView.getPullRefreshEnable()) {
                    binding.recyclerView.finishLoading();
                    return;
                }
                if (!NetworkUtils.getInstance().isNetworkAvailable()) {
                    stopRefresh();
                    return;
                }
                refreshShelf();
            }

            @Override
            public void onLoadMore() {

            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A drag while the pendant is visible cancels any pending re-expand and collapses
                // the pendant once; pendantReady stops repeated collapses during one gesture. When
                // scrolling goes idle with the pendant collapsed, a re-expand is scheduled after
                // 600 ms.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING &&
                        binding.viewPendant.getVisibility() == View.VISIBLE) {
                    // 滚动时收起悬浮窗
                    if (scrollDelayDisposable != null && !scrollDelayDisposable.isDisposed()) {
                        scrollDelayDisposable.dispose();
                    }
                    if (pendantReady) {
                        pendantReady = false;
                        binding.viewPendant.collapse();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        binding.viewPendant.getVisibility() == View.VISIBLE &&
                        !pendantReady) {
                    // 停止滚动后延迟恢复悬浮窗
                    scrollDelayDisposable = GnSchedulers.childDelay(() ->
                            binding.viewPendant.post(() -> {
                                // The delayed task is posted onto the pendant view so the state
                                // change and expand happen on that view's thread.
                                pendantReady = true;
                                binding.viewPendant.expand();
                            }), 600L);
                }
            }
        });
    }

    /**
     * Reads the saved shelf mode: a false value gives a three-column grid with adapter module 1, a
     * true value gives a vertical list with module 2. The adapter is set again after the layout
     * manager and module change, so every item is bound again in the new form.
     */
    private void setupLayoutManager() {
        if (!SpData.isShelfList()) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            binding.recyclerView.setLayoutManager(layoutManager);
            shelfAdapter.setShelfModule(1);
            binding.recyclerView.setAdapter(shelfAdapter);
            shelfStyle = 1;
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            shelfAdapter.setShelfModule(2);
            binding.recyclerView.setAdapter(shelfAdapter);
            shelfStyle = 2;
        }
    }

    @Override
    public void initObserver() {
        // Each new book list replaces the adapter's data through updateShelfBooks.
        viewModel.getShelfBooks().observe(this, new Observer<List<Book>>() {
            @Override
            public void onChanged(@Nullable List<Book> books) {
                updateShelfBooks(books);
            }
        });
        // Stores the operation, passes it to the shelf header and restores the header's 9 dp top
        // margin.
        viewModel.shelfOperation.observe(this, new Observer<ShelfOperation>() {
            @Override
            public void onChanged(@Nullable ShelfOperation shelfOperation) {
                HomeShelfFragment.this.shelfOperation = shelfOperation;
                setShelfOperation(HomeShelfFragment.this.shelfOperation);
                resetShelfTopMargin();
            }
        });
        // Result of the language addToShelf call. True applies the language chosen in the menu
        // dialog, clears the pending clip and restarts the main activity; false shows a network
        // failure toast. Loading is dismissed in both cases, and nothing happens if the activity
        // is gone.
        viewModel.shelfAdded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean either) {
                if (CheckUtils.activityIsDestroy(getActivity())) {
                    return;
                }
                ((BaseActivity) getActivity()).dismissLoading();
                if (either) {
                    LanguageUtils.changeLanguage(getActivity(), language);
                    AttributeHelper.getHelper().clearPendingClip();
                    IntentUtils.resetMainActivity((BaseActivity) getActivity());
                } else {
                    ToastAlone.showFailure(R.string.hw_network_connection_no);
                }
            }
        });
        // These three streams drive the pendant and the tracking calls; each handler defers to
        // onResume when the fragment is hidden.
        commonViewModel.dialogFloat.observe(this, this::handlePendantInfo);
        commonViewModel.floatList.observe(this, this::handleBookList);
        commonViewModel.popupList.observe(this, this::handleTrackList);
    }


    @Override
    public boolean isLoginRequired() {
        // Returns true only when it has just taken the adapter out of edit mode; in normal mode it
        // does nothing and returns false.
        if (shelfAdapter != null && !shelfAdapter.isNormalMode()) {
            shelfAdapter.exitManagerMode(); // 重置编辑模式
            return true;
        }
        return false;
    }

    /**
     * Shows the given count on the toolbar's sign entry; it is called from bus event 10020.
     */
    private void setToolbarState(int cartCount) {
        binding.toolbar.setSignCount(cartCount);
    }


    /**
     * 处理底部浮层弹窗结果
     */
    private void handlePendantInfo(DialogActivityModel.Info pendantInfo) {
        // A null value always hides the pendant, even while hidden; a non-null value is shown now
        // or deferred to onResume.
        if (pendantInfo == null) {
            binding.viewPendant.setVisibility(View.GONE);
        } else {
            if (isVisibleToUser) {
                showPendant(pendantInfo);
            } else {
                pendingPendant = true;
            }
        }
    }

    /**
     * Tracks every entry once and then posts null back into floatList, so the same list is not
     * tracked again by a later observer call or by onResume. An empty or null list is ignored, and
     * that null posting ends here.
     */
    public final void handleBookList(List<DialogActivityModel.Info> bookList) {
        if (ListUtils.isEmpty(bookList)) {
            return;
        }
        if (isVisibleToUser) {
            trackDialogInfoList(bookList);
            commonViewModel.floatList.postValue(null);
        } else {
            pendingShelfBooks = true;
        }
    }

    /**
     * Unlike handleBookList, popupList is not cleared after tracking, so onResume tracks whatever
     * value it holds at that time.
     */
    public final void handleTrackList(List<DialogActivityModel.Info> infoList) {
        if (ListUtils.isEmpty(infoList)) {
            return;
        }
        if (isVisibleToUser) {
            trackDialogInfoList(infoList);
        } else {
            pendingTrackList = true;
        }
    }

    /**
     * Does nothing before initData has created the adapter.
     */
    public void updateShelfBooks(List<Book> books) {
        if (shelfAdapter == null) {
            return;
        }
        shelfAdapter.setBooks(books);
    }

    public final void setShelfOperation(ShelfOperation shelfOperation) {
        binding.shelfTop.setOperation(shelfOperation);
    }

    /**
     * 重设topMargin为9dp
     */
    public final void resetShelfTopMargin() {
        // Builds fresh layout params rather than editing the current ones, so width and height are
        // also reset to match-parent and wrap-content.
        int newTopMargin = DimensionPixelUtil.dip2px(getActivity(), 9);
        FrameLayout.LayoutParams remove = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        remove.topMargin = newTopMargin;
        binding.shelfTop.setLayoutParams(remove);
    }

    /**
     * 设置topMargin（dp）
     */
    public final void setShelfTopMargin(int topMargin) {
        // The argument is in dp and is converted to pixels. The two callers pass 0 for edit mode
        // and 9 for normal mode.
        int newTopMargin = DimensionPixelUtil.dip2px(getActivity(), topMargin);
        FrameLayout.LayoutParams remove = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        remove.topMargin = newTopMargin;
        binding.shelfTop.setLayoutParams(remove);
    }

    /**
     * Deletes the books currently checked in the adapter, reading them before manager mode is
     * exited, and then leaves edit mode.
     */
    public void refreshShelfBooks() {
        if (shelfAdapter == null) {
            return;
        }
        viewModel.deleteBooks(shelfAdapter.getCheckedBooks());
        notifyShelfChanged();
    }

    /**
     * Leaving manager mode also runs the adapter's onExitManagerMode callback, which restores the
     * toolbar and bottom bar.
     */
    public void notifyShelfChanged() {
        if (shelfAdapter == null) {
            return;
        }
        shelfAdapter.exitManagerMode();
    }

    public void stopRefresh() {
        binding.recyclerView.stopLoading();
    }

    /**
     * The spinner is stopped right after the sync request is made, without waiting for its result;
     * new books arrive later through the getShelfBooks observer.
     */
    public void refreshShelf() {
        viewModel.syncShelf();
        stopRefresh();
    }

    public final void setStatusBarColor(@ColorRes int color) {
        // The activity may be finishing when this runs from onResume, so the colour is only set on
        // a live activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        ((BaseActivity) getActivity()).setStatusBarColor(color);
    }

    /**
     * Dispatches on the integer code; unmatched codes and null events are ignored. For code 10020
     * the data must be an Integer, since it is unboxed for the toolbar count.
     */
    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent == null) {
            return;
        }
        // Reloads the local shelf and then fetches synced books.
        if (busEvent.code == 10008) {
            viewModel.reloadShelf();
            viewModel.fetchSyncBooks();
        } else if (busEvent.code == 10016) {
            // 显示webView弹窗
            DialogActivityModel.Info info = (DialogActivityModel.Info) busEvent.getData();
            if (info != null) {
                showWebDialog(info, "sjhd");
            }
        } else if (busEvent.code == 10020) {
            setToolbarState((Integer) busEvent.getData());
        } else if (busEvent.code == 10018) {
            // 可见时直接上报，否则等到onResume时上报
            if (isVisibleToUser) {
                // Shows a prepared web dialog, if any, and tracks the current popup. When hidden,
                // the same work waits for onResume through pendingTrackInfo.
                closeWebDialog();
                trackDialogInfo(commonViewModel.dialogPopup.getValue());
            } else {
                pendingTrackInfo = true;
            }
        } else if (busEvent.code == 10003) {
            LogUtils.d("CODE_BIND_DEVICE: 书架");
            viewModel.fetchSyncBooks();
        } else if (busEvent.code == 10040) {
            LogUtils.d("CODE_SHOW_WAIT_TAG: 书架");
            setToolbarLoading(true);
        } else if (busEvent.code == 410004) {
            // 关闭webView弹窗并隐藏底部浮层
            dismissWebDialog();
            // Clearing the pending flag stops onResume from showing the pendant again after it was
            // hidden here.
            pendingPendant = false;
            binding.viewPendant.setVisibility(View.GONE);
        } else if (busEvent.code == 10090) {
            // No rating dialog is offered while the web dialog is on screen or while the fragment
            // is hidden.
            if (webDialog != null && webDialog.isShowing()) {
                return;
            }
            if (isVisibleToUser) {
                showCommentPop();
            }
        }
    }

    public final void setToolbarLoading(boolean isShow) {
        binding.toolbar.setLockTagVisible(isShow);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a scheduled pendant re-expand so it does not run against the view after it is
        // torn down.
        if (scrollDelayDisposable != null && !scrollDelayDisposable.isDisposed()) {
            scrollDelayDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        // Pending popup tracking is handled before super.onResume. The other pending work follows
        // the shelf reload and the status bar colour.
        if (pendingTrackInfo && commonViewModel != null) {
            pendingTrackInfo = false;
            trackDialogInfo(commonViewModel.dialogPopup.getValue());
        }
        super.onResume();
        viewModel.reloadShelf();
        if (statusBarWhite) {
            setStatusBarColor(R.color.white);
        } else {
            setStatusBarColor(R.color.color_100_F4F6F8);
        }
        // Each pending flag is reset before its work runs. The shown or tracked values are read
        // from the shared view model at this moment, not from when the event arrived.
        if (commonViewModel != null) {
            if (pendingPendant) {
                pendingPendant = false;
                showPendant(commonViewModel.dialogFloat.getValue());
            }
            if (pendingShelfBooks) {
                pendingShelfBooks = false;
                trackDialogInfoList(commonViewModel.floatList.getValue());
                //清除
                commonViewModel.floatList.postValue(null);
            }
            if (pendingTrackList) {
                pendingTrackList = false;
                trackDialogInfoList(commonViewModel.popupList.getValue());
            }
        }
    }

    /**
     * A null value hides the pendant. Otherwise it binds the data, shows the pendant and saves its
     * id as the last shelf pendant.
     */
    public final void showPendant(DialogActivityModel.Info data) {
        if (data == null) {
            binding.viewPendant.setVisibility(View.GONE);
            return;
        }
        binding.viewPendant.bindData(data, "sj");
        binding.viewPendant.setVisibility(View.VISIBLE);
        SpData.setLastShelfPendantId(data.getId());
    }

    public void showWebDialog(DialogActivityModel.Info info, String popularModule) {
        // Runs on the main thread because it creates and loads a dialog, and it returns if the
        // activity is gone or info is null. Any earlier dialog is dismissed if showing, otherwise
        // its web view is released. The new dialog only loads its URL here and is shown later
        // through closeWebDialog.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (CheckUtils.activityIsDestroy(getActivity()) || info == null) {
                    return;
                }
                if (webDialog != null) {
                    if (webDialog.isShowing()) {
                        webDialog.dismiss();
                    } else {
                        webDialog.releaseWebView();
                    }
                    webDialog = null;
                }
                webDialog = new DialogWebView((BaseActivity) getActivity(), popularModule, info.getTrack());
                webDialog.loadDialogUrl(info.getAction(),
                        info.getId(), info.getActionType(),
                        info.getPosition(), info.getName(), info.getLayerId(),
                        info.getLinkedActivityId(), info.getLogExtStr());
            }
        });
    }

    /**
     * Same teardown as in showWebDialog: a showing dialog is dismissed, a hidden one has its web
     * view released, and the field is cleared either way.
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

    /**
     * Despite the name, this shows a prepared web dialog that is not yet on screen, via
     * showIfReady. Its dismiss listener then clears webDialog so the next request builds a fresh
     * one.
     */
    public void closeWebDialog() {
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
    public boolean shouldTrackPage() {
        return true;
    }

    public void showCommentPop() {
        // The utility decides whether to show a dialog and supplies the id, trigger condition and
        // type that are passed on.
        CommentPopResult commentPopResult = RateUsUtil.showCommentPop(0);
        if (commentPopResult.getShowDialog()) {
            showPraiseDialog(commentPopResult.getId(), commentPopResult.getTriggerCondition(), commentPopResult.getType());
        }
    }

    public void showPraiseDialog(int id, int triggerCondition, int type) {
        // Only one rating dialog at a time; the field is reset by the dismiss listener set below.
        if (praiseDialog != null) {
            return;
        }
        praiseDialog = new PraiseDialog(getActivity(), "sj", new PraiseListener() {
            @Override
            public void onPraise(int result) {
                praiseDialog.trackClick(2, type + "", triggerCondition + "", result + "");
                // High ratings with type 1 or 2 go to the Google Play review flow, which dismisses
                // the dialog on both failure and success. For example, a 5 with type 1 opens the
                // flow, while a 3 or any rating with type 3 just dismisses and thanks.
                if (result > 3 && (type == 1 || type == 2)) {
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

            @Override
            public void cancel() {
                praiseDialog.trackClick(1, type + "", triggerCondition + "", "");
                praiseDialog.dismiss();
            }
        });
        praiseDialog.setPageName("RateNewUsDialog");
        praiseDialog.show();
        // Logs the show with first argument 0; cancel logs 1 and a rating logs 2, the last with
        // the chosen score.
        praiseDialog.trackClick(0, type + "", triggerCondition + "", "");
        SpData.setPraiseShow(true);
        // Marks the rating dialog as shown in preferences and reports the id from the comment-pop
        // result to the view model.
        viewModel.reportShelfEvent(id + "");
        praiseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                praiseDialog = null;
            }
        });
    }

    /**
     * Null entries are skipped; otherwise the info's track data is logged as a tactics hit.
     */
    public void trackDialogInfo(DialogActivityModel.Info info) {
        if (info != null) {
            NRTrackLog.INSTANCE.logTacticsHit(info.getTrack());
        }
    }

    /**
     * A null or empty list logs nothing.
     */
    public void trackDialogInfoList(List<DialogActivityModel.Info> infoList) {
        if (!ListUtils.isEmpty(infoList)) {
            for (DialogActivityModel.Info info : infoList) {
                trackDialogInfo(info);
            }
        }
    }

    /**
     * 页面曝光埋点，带书架展示形式
     */
    private void reportShelfStyle() {
        // The page-view event carries shelfStyle, so it must run after setupLayoutManager has set
        // the style (1 for the grid, 2 for the list).
        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("bookSelfStyle", shelfStyle);
        FnLog.getInstance().logFragmentPv(this, eventParams, null);
    }

}
