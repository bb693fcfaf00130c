/*
 * Shows one book's detail page. The launching Intent supplies a book id, and optionally a banner
 * list, a selected index and a LogInfo. initData fills the view model's bookDetail from a memory
 * cache, a database cache or a network request, and the bookDetail observer binds each emitted
 * detail to the top view and the DetailPanelView. The add, download and read buttons first pass an
 * age-grade gate for "PLUS18" books. Gem votes spend a local gemCount once per tap, or every 200
 * ms while the vote view is held. Banner swipes replace bookId and rerun initData; fields such as
 * book, reportDialog and pendingCatalogOpen carry state between listeners, observers and bus
 * events.
 */
package com.cynonor.filinovel.ui.detail;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import com.module.common.base.model.PromotionInfo;
import com.module.common.base.ui.BaseActivity;
import com.module.common.cache.CacheObserver;
import com.module.common.cache.DBCache;
import com.module.common.cache.MMCache;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Cache;
import com.module.common.db.entity.Chapter;
import com.module.common.db.manager.BookManager;
import com.module.common.db.manager.ChapterManager;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.log.SensorLog;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityBookDetailBinding;
import com.cynonor.filinovel.listener.BannerChangedListener;
import com.cynonor.filinovel.listener.ReportListener;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.AuthorInfo;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.model.BookOrderInfo;
import com.cynonor.filinovel.model.BulkOrderInfo;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.model.CommentsInfo;
import com.cynonor.filinovel.model.GemInfo;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.ui.dialog.CatalogBottomDialog;
import com.cynonor.filinovel.ui.dialog.DialogCommonNeutral;
import com.cynonor.filinovel.ui.dialog.RateDialog;
import com.cynonor.filinovel.ui.dialog.ReportDialog;
import com.cynonor.filinovel.ui.dialog.ShareDialog;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.RateUsUtil;
import com.cynonor.filinovel.view.animatorView.AnimateGemView;
import com.cynonor.filinovel.view.detail.BookDetailTopView;
import com.cynonor.filinovel.view.detail.DetailPanelView;
import com.cynonor.filinovel.view.detail.FlingBehavior;
import com.cynonor.filinovel.viewmodels.DetailViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Handles clicks on the three bottom buttons and banner changes from the top view. bookId and
 * detailPanel are assigned in initView, and initListener and initData dereference them, so
 * initView must run before those two hooks.
 */
public class BookDetailActivity extends BaseActivity<ActivityBookDetailBinding, DetailViewModel>
        implements View.OnClickListener, BannerChangedListener {
    /**
     * Set to true after a detail with a non-null book has been bound to both views.
     */
    public boolean bookInfoLoaded = false;

    /**
     * Holds -1 when no toolbar status is stored; onPause restores the status only when the value
     * is 0 or more.
     */
    public int lastToolBarStatus = -1;
    /**
     * Book from the latest bookDetail emission; null until the first detail arrives, and many
     * handlers below return early while it is null. After a banner swipe it still refers to the
     * previous book until the new detail arrives.
     */
    public Book book;
    /**
     * Shared by the book report path in initListener and the comment report path in
     * bindCommentsListener. Its dismiss listener sets it back to null, so the next report action
     * builds a fresh dialog with the callbacks for that action.
     */
    public ReportDialog reportDialog; // 举报弹框 dialog

    /**
     * Created lazily in showRateDialog and reused afterwards; dismissDialogs sets it back to null.
     */
    public RateDialog rateDialog;
    /**
     * Created by the chapters observer the first time a non-empty chapter list arrives.
     * onBannerChanged points it at the new bookId instead of recreating it.
     */
    public CatalogBottomDialog catalogDialog;
    /**
     * Set when the user taps the chapters layout and cleared when the catalog dialog is dismissed.
     * While it is true, onResume reloads the chapters and the chapters observer shows the dialog.
     */
    public boolean pendingCatalogOpen;

    public String bookId;
    public DetailPanelView detailPanel;

    /**
     * Gems the user can still vote, spent locally before the server answers. onResume and a bus
     * event reload it from SpData, and onGemVoteSuccess replaces it with the server's count.
     */
    public int gemCount;
    /**
     * Subscription of the long-press send loop. It is disposed when the finger lifts, when the
     * touch is cancelled, or when gemCount reaches 0.
     */
    public Disposable voteDisposable;


    /**
     * Author id from the latest detail. It is null until a detail with an author arrives, and it
     * is used to open the author page and as the data of the follow bus event.
     */
    public String authorId;
    /**
     * Created once, when the first detail with an author is bound; updateGemAnimation does nothing
     * while it is null.
     */
    public AnimateGemView gemView;

    /**
     * True when the logged-in user id equals book.authorId. It is passed to the chapter list page
     * and to the catalog dialog.
     */
    public boolean isAuthor;

    /**
     * Only the banner launcher puts this extra, so it is null for other launches and
     * logBookExposure then logs nothing.
     */
    public LogInfo logInfo;

    /**
     * Starts at 0 and is assigned only when the book's promotion has type 2; it is passed to the
     * chapter list and the catalog dialog.
     */
    public int promotionType;


    /**
     * Makes trackBookDetailView report only once per activity instance, including across banner
     * swipes.
     */
    public boolean detailViewTracked = false;
    /**
     * Set together with pendingCatalogOpen. When getSuccess emits true, it chooses between loading
     * the catalog chapters and refreshing a catalog that is already open; it is cleared once the
     * catalog is shown.
     */
    public boolean catalogRequested;
    /**
     * Becomes true when the user confirms the age dialog. It is not reset afterwards, so later
     * "PLUS18" actions in this instance, even for another banner book, skip the dialog.
     */
    public boolean gradeConfirmed = false;

    /**
     * Holds -1 when there are no banners, otherwise the current banner index. requestDetailData
     * checks for 0 or more to show a placeholder.
     */
    public int selectedIndex = -1;
    /**
     * True only for a launch with a non-empty banner list; it gates the DBCache writes of detail
     * data.
     */
    public boolean hasBanners = false;

    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    public int getStackLimit() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.detailViewModel;
    }

    /**
     * Plain launch with only a book id, so selectedIndex stays -1, hasBanners stays false and
     * logInfo stays null in the started page.
     */
    public static void lunch(Context mContext, String bookId) {
        Intent intent = new Intent(mContext, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        mContext.startActivity(intent);
    }

    /**
     * Starts the page with a shared-element transition on view under the name "searchView". The
     * cast requires mContext to be an Activity, otherwise it throws ClassCastException.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void lunch(Context mContext, String bookId, View view) {
        Intent intent = new Intent(mContext, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        mContext.startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, view, "searchView")
                        .toBundle());
    }

    /**
     * Banner launch. The list is stored through a Serializable cast, so the list passed must
     * itself be serializable. initView reads logInfo back with getSerializableExtra, and
     * selectIndex chooses the first banner shown.
     */
    public static void lunch(Context mContext, String bookId, List<StoreItemInfo> list, int selectIndex, LogInfo logInfo) {
        Intent intent = new Intent(mContext, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bannerItems", (Serializable) list);
        intent.putExtra("selectIndex", selectIndex);
        intent.putExtra("logInfo", logInfo);
        mContext.startActivity(intent);
    }

    @Override
    public int getNavBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public DetailViewModel createViewModel() {
        return getActivityViewModel(DetailViewModel.class);
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each button runs its action directly when isReadAllowed passes, otherwise through
        // checkGradePermission, which asks for age confirmation first. isReadAllowed returns true
        // while book is null, so add and read can act before the detail loads. Download stops
        // early in that case because addToShelfAndDownload dereferences book.
        int id = v.getId();
        if (id == R.id.addBook) {
            // 添加书籍
            if (isReadAllowed()) {
                viewModel.addToShelf();
            } else {
                checkGradePermission(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.addToShelf();
                    }
                });
            }
        } else if (id == R.id.downBook) {
            // 下载书籍
            if (book == null) {
                // Tracking is also called before this early return, so the click is recorded
                // exactly as on the normal path at the end.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (isReadAllowed()) {
                addToShelfAndDownload();
            } else {
                checkGradePermission(new Runnable() {
                    @Override
                    public void run() {
                        addToShelfAndDownload();
                    }
                });
            }
        } else if (id == R.id.read) {
            if (isReadAllowed()) {
                openReader();
            } else {
                // The lambda is the same deferred action as the anonymous Runnables above: it runs
                // only after the grade dialog is confirmed.
                checkGradePermission(() -> openReader());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initView() {
        super.initView();

        // These extras must be read before initListener and initData, which use bookId, logInfo
        // and the banner state.
        bookId = getIntent().getStringExtra("bookId");
        logInfo = (LogInfo) getIntent().getSerializableExtra("logInfo");
        List<StoreItemInfo> bannerItems = (List<StoreItemInfo>) getIntent().getSerializableExtra("bannerItems");
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_100_F4F6F8)));

        // 动态设置 Top mAppBarLayout 的滑动行为
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.topView.getLayoutParams();
        layoutParams.setBehavior(new FlingBehavior());
        binding.topView.setLayoutParams(layoutParams);

        // Banner mode. The index defaults to 0 when the extra is missing. Registering this
        // activity as the listener routes swipes to onBannerChanged, and hasBanners turns on the
        // cache writes.
        if (!ListUtils.isEmpty(bannerItems)) {
            int index = getIntent().getIntExtra("selectIndex", 0);
            binding.topView.setBanners(bannerItems, index);
            binding.topView.setBannerChangedListener(this);
            selectedIndex = index;
            binding.topView.bindBannerItem(index);
            hasBanners = true;
        }

        detailPanel = binding.detailPanelView;

        // The loading indicator stays until onDetailLoaded dismisses it on the first bookDetail
        // emission.
        showLoading();
    }


    /**
     * Latch for the comment report dialog. It turns false when a hide or unhide request is sent
     * and back to true in that dialog's dismiss listener, so repeated taps on an open dialog send
     * a single request.
     */
    public Boolean reportAllowed = true;

    @Override
    public void initListener() {
        // 初始化顶部视图的监听器，处理举报和分享操作
        binding.topView.setListener(new BookDetailTopView.DetailTopViewListener() {

            @Override
            public void onReportClick() {
                if (book == null) {
                    return;
                }

                // Report type 0 is used for the book itself. An existing dialog is reused instead
                // of being rebuilt.
                if (reportDialog == null) {
                    reportDialog = new ReportDialog(0, BookDetailActivity.this, new ReportListener() {
                        @Override
                        public void onUnhideComments() {

                        }

                        @Override
                        public void onHideComments() {

                        }

                        @Override
                        public void onReport() {
                            if (isLoggedIn()) {
                                // The book name is URL-encoded so that spaces or '&' in it cannot
                                // split the query. The page is opened with sourceType=1 and the
                                // book id.
                                String content = Uri.encode(book.bookName);
                                JumpPageUtils.launchWeb(BookDetailActivity.this, Global.getReportUrl() + "?sourceType=1&bookId=" + book.bookId + "&content=" + content, "bookdetail");
                                reportDialog.dismiss();
                            } else {
                                JumpPageUtils.lunchLogin(BookDetailActivity.this);
                                reportDialog.dismiss();
                            }
                        }

                        @Override
                        public void cancel() {
                            reportDialog.dismiss();
                        }
                    });
                }
                // An already visible dialog is neither shown again nor given a second dismiss
                // listener.
                if (reportDialog.isShowing()) {
                    return;
                }

                reportDialog.show();
                // Clearing the field on dismiss means the next report click builds a new dialog
                // rather than reusing a dismissed one.
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        reportDialog = null;
                    }
                });
            }

            @Override
            public void onShareClick() {
                // 分享操作，根据书籍信息创建分享弹框
                if (book == null) {
                    return;
                }

                //没有分享链接就不分享
                if (TextUtils.isEmpty(book.shareUrl)) {
                    return;
                }

                ShareDialog shareDialog = new ShareDialog(BookDetailActivity.this, bookId, book.bookName, book.cover, book.shareUrl, "sjxq");
                shareDialog.show();

            }

            @Override
            public void onCollapsed() {
                // Comments are refreshed each time the top view reports that it has collapsed.
                binding.detailPanelView.refreshComments();
            }

        });

        binding.addBook.setOnClickListener(this);
        binding.downBook.setOnClickListener(this);
        binding.read.setOnClickListener(this);

        detailPanel.setChaptersLayoutListener(new DetailPanelView.CommonListener() {
            @Override
            public void onClick() {
                // Opens the chapter list. The database work runs on a GnSchedulers child thread:
                // the book is inserted when it is not yet stored, and the last stored chapter id
                // is looked up. pendingCatalogOpen and catalogRequested are set so that later
                // observers and onResume show the catalog.
                if (TextUtils.isEmpty(bookId)) {
                    return;
                }

                if (book == null) {
                    return;
                }

                GnSchedulers.child(new Runnable() {
                    @Override
                    public void run() {

                        if (DBUtils.getBookInstance().findBookInfo(bookId) == null) {
                            // localBook is the same object as book, so readerFrom, initStatus and
                            // bookMark also change on the activity's book.
                            Book localBook = book;
                            if (GHUtils.lastLogInfo != null) {
                                localBook.readerFrom = GHUtils.lastLogInfo.toString();
                            }
                            localBook.initStatus = 2;
                            localBook.bookMark = "normal";
                            DBUtils.getBookInstance().insertBook(localBook);

                            AdjustLog.logAddShelf();
                            AdjustLog.logAddToWishlistEvent(localBook.getBookName(), localBook.getBookId());
                        }

                        pendingCatalogOpen = true;
                        catalogRequested = true;
                        // chapterId is passed empty. lastChapterId stays 0 when no chapter of this
                        // book is stored.
                        String chapterId = "";
                        long lastChapterId = 0;
                        Chapter chapter = DBUtils.getChapterInstance().findLastChapter(bookId);
                        if (chapter != null) {
                            lastChapterId = chapter.getId();
                        }

                        JumpPageUtils.openBookChapterList(BookDetailActivity.this, chapterId, bookId, book.chapterCount, isAuthor, promotionType, book.grade, lastChapterId);
                    }
                });
            }
        });

        detailPanel.setRatingLayoutListener(new DetailPanelView.CommonListener() {
            @Override
            public void onClick() {

                showRateDialog();

            }
        });

        detailPanel.setAuthorLayoutListener(new DetailPanelView.CommonAuthorListener() {
            @Override
            public void onAuthorAction(String pseudonymId) {

                // Following requires login. Action 1 is sent only for a non-empty pseudonym id,
                // and the result comes back through the authorFollowed observer.
                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin(BookDetailActivity.this);
                    return;
                }

                if (!TextUtils.isEmpty(pseudonymId)) {
                    viewModel.followAuthor(pseudonymId, 1);
                }

            }

            @Override
            public void onClick() {
                // authorId is null until a detail with an author has been bound.
                JumpPageUtils.launchAuthorPage(BookDetailActivity.this, authorId, true);
            }
        });

        detailPanel.setGemVoteListener(() -> onGemVoteClick());

        // Returning false lets click and long click still receive the events. An up or cancel
        // event disposes the long-press loop, so held votes keep sending until release.
        detailPanel.getVoteView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                //输出日志
                if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    // Logs each non-move action with a timestamp; move events are skipped to keep
                    // the log short.
                    LogUtils.d(event.getAction() + "__" + System.currentTimeMillis());
                }
                if (event.getAction() == MotionEvent.ACTION_UP ||
                        event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (voteDisposable != null && !voteDisposable.isDisposed()) {
                        voteDisposable.dispose();
                        LogUtils.d("Remove your finger and cancel sending");
                    }
                }
                return false;
            }
        });


        detailPanel.getVoteView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // onGemVoteLongClick returns true on every path, which consumes the long press so
                // no click follows on release.
                return onGemVoteLongClick(v);
            }
        });

        bindCommentsListener();

    }


    /**
     * Returns silently when offline, whereas the long press shows a toast. Each tap spends one gem
     * before the server answers: with gemCount 3, a tap leaves 2 and sends one accumulateGem. At 0
     * the empty toast appears and nothing is sent.
     */
    public final void onGemVoteClick() {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            return;
        }

        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin(this);
            return;
        }

        if (gemCount > 0) {
            gemCount--;
            viewModel.accumulateGem(bookId);
            LogUtils.d("click-totalGemCount: " + gemCount);
        } else {
            ToastAlone.showShort(R.string.str_gem_empty);
        }
    }


    /**
     * Starts the 200 ms send loop only when at least one gem is left. Every path returns true.
     */
    public final boolean onGemVoteLongClick(View v) {
        // 检查网络，是否已登录
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ToastAlone.showShort(R.string.str_net_error);
            return true;
        }

        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin(this);
            return true;
        }

        LogUtils.d("longClick-totalGemCount: " + gemCount);

        if (gemCount > 0) {
            // 可以长按发送
            startContinuousGemSend();
        } else {
            ToastAlone.showShort(R.string.str_gem_empty);
        }
        return true;
    }


    /**
     * Lookup order: the memory cache keyed by bookId, then the DBCache entry "book_" + bookId. A
     * failed load, a null entry or JSON that does not parse falls through to requestDetailData. A
     * memory entry of another type loads nothing. On a cache hit no network request is made here.
     */
    @Override
    public void initData() {

        //get data from cache
        Object cache = MMCache.getCache(bookId);

        if (cache == null) {
            //load cache from db if no memory cache
            DBCache.getInstance().loadCache("book_" + bookId, new CacheObserver() {
                @Override
                public void onFailed(int code, String msg) {
                    requestDetailData();//load new data if get cache fail
                    LogUtils.d("get detailBean from db cache fail. load new data");
                }

                @Override
                public void onCache(Cache mData) {

                    if (mData == null) {
                        requestDetailData();//load new data if get cache fail
                        LogUtils.d("get detailBean from db cache fail. load new data");
                        return;
                    }

                    LogUtils.d("get detailBean from db cache success");
                    // A null result from parsing the stored JSON sends the request to the network
                    // below.
                    BookDetailInfo detailBean = (BookDetailInfo) GsonUtils.fromJson(mData.getData(), BookDetailInfo.class);

                    if (detailBean != null) {
                        viewModel.bookDetail.setValue(detailBean);
                    } else {
                        LogUtils.d("get detailBean from db cache fail. load new data");
                        requestDetailData();
                    }
                }
            });

        } else if (cache instanceof BookDetailInfo) {
            viewModel.bookDetail.setValue((BookDetailInfo) cache);
        }

        //书籍是否已加入书架
        viewModel.checkShelfStatus(bookId);

        //初始化宝石投票模块
        viewModel.initGemSubject();

        // On the first call book is still null, so the logged name is empty. After a banner swipe
        // it is the previous book's name.
        trackDetailView();
    }

    /**
     * In banner mode the panel shows a placeholder and the banner item is bound again while the
     * network detail loads.
     */
    public final void requestDetailData() {
        // 加载书籍详情数据
        viewModel.loadBookDetail(bookId);
        if (selectedIndex >= 0) {
            binding.detailPanelView.showPlaceholder();
            binding.topView.bindBannerItem(selectedIndex);
        }
    }

    /**
     * Writes two exposure records whose only difference is the second argument, "1" or "2". The
     * local promotionType shadows the field and is 0 when the item has no promotion. The extra map
     * is passed as its toString form, "{detail_type=0}", and the column id fills two argument
     * positions.
     */
    public final void logBookExposure(StoreItemInfo info, int position) {
        if (logInfo == null) {
            return;
        }

        if (info == null) {
            return;
        }

        PromotionInfo promotionInfo = info.getPromotionInfo();
        int promotionType = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            promotionInfo.getReductionRatio();
        }
        HashMap<String, Object> extMap = new HashMap<>();
        extMap.put("detail_type", 0);
        FnLog.getInstance().logExposureDetailed(logInfo.getModule(), "1", logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(), logInfo.getColumn_id(),
                logInfo.getColumn_id(), logInfo.getColumn_pos(), info.getBookId(), info.getBookName(), String.valueOf(position),
                "BOOK", "", TimeUtils.getFormatDate(), "", info.getBookId(), info.getModuleId(), info.getRecommendSource(),
                info.getSessionId(), info.getExperimentId(), promotionType + "", extMap.toString());
        FnLog.getInstance().logExposureDetailed(logInfo.getModule(), "2", logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(), logInfo.getColumn_id(),
                logInfo.getColumn_id(), logInfo.getColumn_pos(), info.getBookId(), info.getBookName(), String.valueOf(position),
                "BOOK", "", TimeUtils.getFormatDate(), "", info.getBookId(), info.getModuleId(),
                info.getRecommendSource(), info.getSessionId(), info.getExperimentId(), promotionType + "", extMap.toString());
    }


    @Override
    public void initObserver() {
        viewModel.bookDetail.observe(this, new Observer<BookDetailInfo>() {
            @Override
            public void onChanged(@Nullable BookDetailInfo detailInfo) {
                // Runs on every emission: cache, network, a reload from a bus event or a banner
                // swipe. Each emission first dismisses the loading indicator.
                onDetailLoaded();

                book = detailInfo.book;

                MemberManager.getInstance().updateFnMember2(detailInfo.fnMember, detailInfo.fnMemberStatus, "BookDetailActivity");

                binding.read.setVisibility(View.VISIBLE);

                binding.shadowBottomLayout.setVisibility(View.VISIBLE);
                binding.viewBottom.setVisibility(View.GONE);

                // The download button is enabled again before the promotion, free and charge
                // checks below, so a disabled state left by a previous banner book does not carry
                // over.
                binding.downBook.setEnabled(true);
                binding.downBook.setAlpha(1.0f);
                if (book != null) {

                    isAuthor = TextUtils.equals(SpData.getUserId(), book.authorId);

                    // For a type 2 promotion the countdown runs to its end time and the download
                    // button is disabled at 0.3 alpha. Any other book gets a countdown of 0L.
                    if (book != null && book.promotionInfo != null && book.promotionInfo.getPromotionType() == 2) {
                        promotionType = book.promotionInfo.getPromotionType();
                        binding.topView.updateCountDown(book.promotionInfo.getEndTime());

                        if (promotionType == 2) {
                            binding.downBook.setEnabled(false);
                            binding.downBook.setAlpha(0.3f);
                        }
                    } else {
                        binding.topView.updateCountDown(0L);
                    }

                    binding.topView.bindBookDetail(detailInfo);
                    detailPanel.bindBookDetail(detailInfo);

                    bookInfoLoaded = true;
                    // Reported only for the first detail bound in this instance; see
                    // detailViewTracked.
                    trackBookDetailView(book.bookId, book.bookName, book.writeStatus);
                }

                if (detailInfo.author != null) {
                    AuthorInfo authorInfo = detailInfo.author;
                    // 设置作者信息
                    authorId = authorInfo.getId();  //作者id

                    // The display name uses the pseudonym and falls back to the nickname when the
                    // pseudonym is null or empty.
                    String nickName = "";
                    if (!TextUtils.isEmpty(authorInfo.getPseudonym())) {
                        nickName = authorInfo.getPseudonym();
                    } else {
                        nickName = authorInfo.getNickname();
                    }
                    detailPanel.bindAuthorInfo(authorInfo.isFollow(), authorInfo.getFollowers(),
                            authorInfo.getId(), authorInfo.getAvatar(), authorInfo.getBookCount(), nickName, authorInfo.getAvatarPicStatus());
                    if (book != null) {
                        book.authorAvatar = authorInfo.getAvatar();
                    }
                    // Later emissions reuse the gem view created here.
                    if (gemView == null) initGemView();
                }


                if (detailInfo.firstChapter != null) {
                    detailPanel.bindFirstChapter(detailInfo.firstChapter);
                }

                if (detailInfo.recommendColumn != null) {
                    // The recommendation column is rewritten before binding: action type
                    // "PAGE_LIST", the current bookId as its action, and the localized title.
                    detailInfo.recommendColumn.setActionType("PAGE_LIST");
                    detailInfo.recommendColumn.setAction(bookId);
                    detailInfo.recommendColumn.setName(getString(R.string.str_detail_like));
                    detailPanel.bindSection(detailInfo.recommendColumn, bookId, true);
                }


                if (detailInfo.comments != null) {
                    detailPanel.bindComments(detailInfo.comments, detailInfo.joinChristmas);
                } else {
                    // An empty CommentsInfo is bound when the detail has no comments, so comments
                    // from a previous book do not stay on screen.
                    detailPanel.bindComments(new CommentsInfo(), detailInfo.joinChristmas);
                }

                if (book != null && book.free == 1) {
                    // Free books (free == 1) hide the download button.
                    binding.downBook.setVisibility(View.GONE);
                }

                BookOrderInfo bookOrderInfo = detailInfo.bookOrderInfo;
                // A true charge flag dims and disables the download button.
                if (bookOrderInfo != null) updateDownBookState(bookOrderInfo.getChargeFlag());


                if (hasBanners && book != null) {
                    // Only banner mode writes the detail to DBCache under "book_" + id, which is
                    // the key initData reads back when the user swipes to this book again.
                    DBCache.getInstance().save("book_" + book.getBookId(), detailInfo);
                }
            }
        });

        viewModel.bulkOrder.observe(this, new Observer<BulkOrderInfo>() {
            @Override
            public void onChanged(@Nullable BulkOrderInfo orderInfo) {

                // Opening the bulk order page is posted to the main thread by openBulkOrder.
                openBulkOrder(bookId, orderInfo);
            }
        });

        viewModel.downloading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                // True shows the loading indicator; false dismisses it.
                if (isLoading) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });


        viewModel.inShelf.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShelf) {
                // updateAddBookState posts the alpha change to the main thread.
                updateAddBookState(isShelf);
            }
        });


        viewModel.getSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean status) {
                dismissLoading();
                if (status) {
                    // After a successful operation, when the last stored chapter has a next
                    // chapter id, the chapter list is loaded from 0 up to that chapter's id. Then
                    // either the catalog chapters are loaded because the chapter layout asked for
                    // them, or an open catalog reloads its own chapters.
                    Chapter mChapter = ChapterManager.getInstance().findLastChapter(bookId);
                    if (mChapter != null && mChapter.nextChapterId > 0) {
                        viewModel.loadChapterList(bookId, 0, mChapter.id);
                    }

                    if (catalogRequested) {
                        viewModel.loadChapters(bookId, -1L);
                    } else {
                        if (catalogDialog != null && catalogDialog.isShowing()) {
                            catalogDialog.loadChapters();
                        }
                    }
                }
            }
        });


        viewModel.chapters.observe(this, new Observer<List<Chapter>>() {
            @Override
            public void onChanged(@Nullable List<Chapter> list) {
                // Both the book and a non-empty list are required before a catalog is built; empty
                // lists are ignored.
                if (book == null) {
                    return;
                }

                if (TextUtils.isEmpty(bookId) || ListUtils.isEmpty(list)) {
                    return;
                }

                if (catalogDialog == null) {
                    // The dialog is built once with the bookId current at that moment;
                    // onBannerChanged updates it later through setBookId.
                    catalogDialog = new CatalogBottomDialog(BookDetailActivity.this, "", bookId, book.chapterCount, isAuthor, promotionType);
                    catalogDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            pendingCatalogOpen = false;
                        }
                    });
                }

                // Chapters are handed to the dialog even when it will not be shown, so it already
                // holds them when the user opens it later.
                catalogDialog.onChaptersLoaded(list, true);

                // The dialog is shown only while a catalog open is pending. catalogRequested is
                // cleared so that the next getSuccess refreshes the open dialog instead of loading
                // the chapters again.
                if (pendingCatalogOpen) {
                    catalogDialog.show();
                    catalogRequested = false;
                }

            }
        });

        // A vote result updates the counts, the cache and gemCount.
        viewModel.gemInfo.observe(this, gemInfo -> {
            onGemVoteSuccess(gemInfo);
        });

        // A count of 0 hides the gem view; any other count animates it.
        viewModel.gemCountLive.observe(this, gemCount -> {
            updateGemAnimation(gemCount);
        });

        viewModel.authorFollowed.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isSuccess) {
                // On success a BusEvent with code 10303 and authorId is posted; onBusEvent below
                // handles that code by marking the author followed.
                if (isSuccess) {
                    ToastAlone.showShort(getResources().getString(R.string.str_follow_successfully));
                    RxBus.getDefault().post(new BusEvent(10303, authorId));
                }

                // The panel receives the result on both success and failure.
                detailPanel.setFollowSuccess(isSuccess);
            }
        });

        // commentsUserId's value is matched against each record's user id. Matching comments are
        // hidden in the cached BookDetailInfo in place and then rebound. The report dialog is
        // dismissed on both success and failure, which also runs its dismiss listener.
        viewModel.commentsHidden.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isSuccess) {
                if (isSuccess) {
                    ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));

                    // If commentsUserId holds null, no record matches and nothing is hidden, but
                    // the comments are still bound again.
                    String userId = viewModel.commentsUserId.getValue();

                    BookDetailInfo bookDetailValue = viewModel.bookDetail.getValue();
                    if (bookDetailValue != null) {
                        CommentsInfo commentsInfo = bookDetailValue.comments;
                        if (commentsInfo != null && commentsInfo.getRecords() != null) {
                            for (int i = 0; i < bookDetailValue.comments.getRecords().size(); i++) {
                                if (bookDetailValue.comments.getRecords().get(i).getUserId().equals(userId))
                                    bookDetailValue.comments.getRecords().get(i).setHide(true);
                            }
                            detailPanel.bindComments(bookDetailValue.comments, true);
                        }
                    }
                } else {
                    ToastAlone.showShort(getResources().getString(R.string.str_fail));
                }
                if (reportDialog != null) reportDialog.dismiss();
            }
        });


        viewModel.commentsUnhidden.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isSuccess) {
                if (isSuccess) {
                    ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));
                    // Mirrors the hide observer with setHide(false). Dismissing the dialog at the
                    // end also runs its listener, which clears reportDialog and turns
                    // reportAllowed back on.
                    String userId = viewModel.commentsUserId.getValue();
                    BookDetailInfo bookDetailValue = viewModel.bookDetail.getValue();
                    if (bookDetailValue != null) {
                        CommentsInfo commentsInfo = bookDetailValue.comments;
                        if (commentsInfo != null && commentsInfo.getRecords() != null) {
                            for (int i = 0; i < bookDetailValue.comments.getRecords().size(); i++) {
                                if (bookDetailValue.comments.getRecords().get(i).getUserId().equals(userId))
                                    bookDetailValue.comments.getRecords().get(i).setHide(false);
                            }
                            detailPanel.bindComments(bookDetailValue.comments, true);
                        }
                    }

                } else {
                    ToastAlone.showShort(getResources().getString(R.string.str_fail));
                }

                if (reportDialog != null) reportDialog.dismiss();
            }
        });


    }


    /**
     * Posted to the main thread, so callers on any thread can use it. A book in the shelf dims the
     * button to 0.3 alpha, but the button stays clickable.
     */
    public void updateAddBookState(boolean isShelf) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (isShelf) {
                    binding.addBook.setAlpha(0.3f);
                } else {
                    binding.addBook.setAlpha(1.0f);
                }
            }
        });
    }


    /**
     * True dims the download button and disables it; false restores full alpha and enables it.
     */
    public final void updateDownBookState(boolean isDown) {
        if (isDown) {
            binding.downBook.setAlpha(0.3f);
            binding.downBook.setEnabled(false);
        } else {
            binding.downBook.setAlpha(1.0f);
            binding.downBook.setEnabled(true);
        }
    }

    /**
     * Logs a page view with the book id, plus the reader source when GHUtils holds a last LogInfo.
     * It is called from initData and from every onResume, so each return to this page logs again.
     */
    private void trackDetailView() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bid", bookId);

        if (GHUtils.lastLogInfo != null) {
            params = GHUtils.addReaderFrom(params, GHUtils.lastLogInfo.toString());
        }

        FnLog.getInstance().logActivityPv(this, params);

        String bookName = book != null ? book.bookName : "";
        AdjustLog.logViewContentEvent(bookName, bookId);
    }

    /**
     * Reports once per instance. A writeStatus of exactly "Completed" maps to "completed";
     * anything else, including null, maps to "ongoing". The shelf flag comes from the locally
     * stored book, where isAddBook == 1, and a book not stored counts as not in the shelf. The
     * local book shadows the field.
     */
    public final void trackBookDetailView(String bookId, String bookName, String writeStatus) {
        if (detailViewTracked) {
            return;
        }

        String status = TextUtils.equals("Completed", writeStatus) ? "completed" : "ongoing";
        detailViewTracked = true;

        Book book = BookManager.getInstance().findBookInfo(bookId);
        boolean inShelf = false;
        if (book != null) {
            inShelf = book.isAddBook == 1;
        }
        SensorLog.getInstance().viewBookDetail(bookId, bookName, inShelf, status);
    }


    /**
     * True while book is null or its grade is anything other than "PLUS18"; for a "PLUS18" book it
     * is true only once the age dialog has been confirmed.
     */
    public boolean isReadAllowed() {
        if (book == null) {
            return true;
        }

        if (!TextUtils.equals(book.grade, "PLUS18")) {
            return true;
        }

        return gradeConfirmed;
    }

    /**
     * The page opens on the main thread, with -1L as the last argument.
     */
    public void openBulkOrder(String bookId, BulkOrderInfo info) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                JumpPageUtils.openBulkOrder(BookDetailActivity.this,
                        bookId, info, -1L);
            }
        });
    }

    /**
     * With no book loaded the action is dropped silently. A grade other than "PLUS18" runs the
     * action at once. Otherwise an age dialog appears: cancel stores a false grade permission and
     * drops the action; confirm sets gradeConfirmed, runs the action and logs the click with the
     * book type.
     */
    public void checkGradePermission(Runnable onGranted) {
        if (book == null) {
            return;
        }

        if (!TextUtils.equals(book.grade, "PLUS18")) {
            // 非PLUS18直接执行
            if (onGranted != null) onGranted.run();
            return;
        }

        // 年龄分级确认弹窗
        DialogCommonNeutral dialogCommon = new DialogCommonNeutral(this, "sjxq");
        dialogCommon.setPageName("GradeDialog");
        dialogCommon.setCheckListener(new DialogCommonNeutral.OnCheckListener() {
            @Override
            public void cancel() {
                SpData.setGradePermission(false);
            }

            @Override
            public void onConfirm() {

                gradeConfirmed = true;

                if (onGranted != null) {
                    onGranted.run();
                }

                HashMap<String, Object> params = new HashMap<>();
                params.put("bookType", book.getBookType());
                FnLog.getInstance().logClick("sjxq", "plqr", bookId, params);
            }
        });

        String title = getString(R.string.str_tips);
        String content = getString(R.string.str_grade_desc);
        dialogCommon.showContent(title, content, getString(R.string.str_grade_cancel), getString(R.string.str_grade_sure));
    }

    /**
     * Needs book to be non-null, which onClick checks first. The book is inserted with its reader
     * source only when it is not stored yet, so repeated downloads do not insert it twice. A unit
     * of "BOOK" unlocks the whole book; any other unit downloads chapters.
     */
    public final void addToShelfAndDownload() {
        String from = "";
        if (GHUtils.lastLogInfo != null) {
            from = GHUtils.lastLogInfo.toString();
        }

        if (DBUtils.getBookInstance().findBookInfo(bookId) == null) {
            book.readerFrom = from;
            DBUtils.getBookInstance().insertBook(book); //添加到数据库
            // 增加向Adjust中log数据
            AdjustLog.logAddShelf();
            AdjustLog.logAddToWishlistEvent(book.getBookName(), book.getBookId());
        }

        if (TextUtils.equals(book.unit, "BOOK")) {
            viewModel.unlockBook(BookDetailActivity.this);
        } else {
            viewModel.downloadBook();
        }
    }


    /**
     * Called on each bookDetail emission; repeated dismiss calls happen after the first load.
     */
    public void onDetailLoaded() {
        dismissLoading();
    }


    /**
     * 长按开始发送礼物
     */
    public final void startContinuousGemSend() {
        // Observable.interval first fires one period after subscribing. With gemCount 3 the ticks
        // at about 200, 400 and 600 ms each spend one gem, and the third tick disposes the loop. A
        // new long press starts a new subscription and overwrites voteDisposable.
        Observable.interval(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saving the disposable here lets the touch listener cancel the loop when
                        // the finger lifts.
                        voteDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        LogUtils.d("LongClick: " + value);
                        if (gemCount > 0) {
                            ///触发发送接口
                            gemCount--;
                            viewModel.accumulateGem(bookId);

                        }
                        LogUtils.d("LongClick: " + gemCount);
                        // The check comes after the decrement, so the loop stops on the tick that
                        // spends the last gem rather than one tick later.
                        if (gemCount == 0) {
                            if (!voteDisposable.isDisposed()) {
                                voteDisposable.dispose();
                                LogUtils.d("The remaining times are 0，value= " + value + "，and cancel sending");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!voteDisposable.isDisposed()) {
                            voteDisposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Routes comment actions: an item opens its detail page; a like passes its position to
     * purchaseAndReload; "more" opens the rate dialog; "show" opens the full comment list; share
     * opens the report dialog, with type 2 for the author's own comment and 1 otherwise.
     */
    public final void bindCommentsListener() {

        detailPanel.setCommentsListener(new DetailPanelView.DetailCommentsListener() {

            @Override
            public void onCommentItemClick(CommentItemBean commentItemBean) {
                JumpPageUtils.launchCommentDetail(BookDetailActivity.this, commentItemBean, "2", 1);
            }

            @Override
            public void onCommentLiked(int position) {
                viewModel.purchaseAndReload(bookId, position);
            }

            @Override
            public void onCommentsMore() {
                showRateDialog();
            }

            @Override
            public void onCommentsShow() {
                JumpPageUtils.lunchComments(BookDetailActivity.this, bookId);
            }

            @Override
            public void onCommentShare(Boolean isAuthorOwn, String commentItemBeanId, String userName, String userId) {
                if (reportDialog == null) {
                    // 弹出举报弹框
                    int reportType = isAuthorOwn ? 2 : 1;
                    reportDialog = new ReportDialog(reportType, BookDetailActivity.this, new ReportListener() {
                        @Override
                        public void onUnhideComments() {
                            // Hide and unhide both require login; without it the dialog closes and
                            // login opens. The reportAllowed latch sends at most one request per
                            // dialog. The dialog stays open here and is dismissed by the hide and
                            // unhide observers.
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(BookDetailActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            if (reportAllowed) {
                                reportAllowed = false;
                                // The first argument is 0 on the unhide path and 1 on the hide
                                // path.
                                viewModel.hideUserComment(0, commentItemBeanId, userId);
                            }


                        }

                        @Override
                        public void onHideComments() {
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(BookDetailActivity.this);
                                reportDialog.dismiss();
                                return;
                            }
                            if (reportAllowed) {
                                reportAllowed = false;
                                viewModel.hideUserComment(1, commentItemBeanId, userId);
                            }

                        }

                        @Override
                        public void onReport() {
                            if (isLoggedIn()) {
                                // Comment reports open the report page with sourceType=3, the
                                // comment id, the URL-encoded user name and the book id. The
                                // dialog closes whether or not the user is logged in.
                                JumpPageUtils.launchWeb(BookDetailActivity.this, Global.getReportUrl() + "?sourceType=3&commentId=" + commentItemBeanId + "&content=" + Uri.encode(userName) + "&bookId=" + book.bookId, "readdetail");
                            } else {
                                JumpPageUtils.lunchLogin(BookDetailActivity.this);
                            }
                            reportDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            reportDialog.dismiss();
                        }
                    });
                }
                if (reportDialog.isShowing()) {
                    return;
                }

                reportDialog.show();

                // The listener drops the dialog and turns reportAllowed back on, so the next share
                // on a comment builds a new dialog and can send a new request.
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        reportDialog = null;
                        reportAllowed = true;
                    }
                });

            }
        });
    }


    /**
     * Ignores a null result. The cached detail is updated in place so that later rebinds show the
     * new fan count and avatars, and banner mode also saves it. gemCount is then replaced by the
     * server's count, overriding the gems already spent locally.
     */
    public final void onGemVoteSuccess(GemInfo gemInfo) {
        if (gemInfo == null) {
            return;
        }

        //礼物赠送成功，弹出成功提示
        ToastAlone.showShort(R.string.str_gem_toast_success, 500);

        BookDetailInfo cacheDetailInfo = viewModel.bookDetail.getValue();
        if (cacheDetailInfo != null) {
            cacheDetailInfo.gemFansCountDisplay = gemInfo.getGemFansCountDisplay();
            cacheDetailInfo.gemFansAvatarList = gemInfo.getGemFansAvatarList();

            if (hasBanners) {
                //更新缓存
                DBCache.getInstance().save("book_" + book.getBookId(), cacheDetailInfo);
            }
        }

        gemCount = gemInfo.getUserGemCount();

        binding.detailPanelView.bindGiftSupport(gemInfo.getGemFansCountDisplay(), gemInfo.getGemFansAvatarList());

        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("count", gemInfo.getGemCount());
        map.put("module", "sjxq");
        FnLog.getInstance().logEvent("voteSuccess", map);

    }

    /**
     * 宝石动画
     */
    public final void updateGemAnimation(Integer gemCount) {
        LogUtils.d("DetailViewModel：onChanged-num=" + gemCount);
        if (gemView != null) {
            if (gemCount == 0) {
                gemView.hideGem();
            } else {
                gemView.startAnimation(gemCount);
            }
        }
    }


    /**
     * The dialog is created once, when a book is available; without a book and without an existing
     * dialog nothing happens. A reused dialog keeps the book type it was created with, but the
     * book id and name are set again on each show.
     */
    public void showRateDialog() {
        if (rateDialog == null) {
            if (book == null) {
                return;
            }
            rateDialog = new RateDialog(this, "sjxq", book.getBookType());
        }

        if (rateDialog.isShowing()) {
            return;
        }

        String bookName = book != null ? book.getBookName() : "";
        rateDialog.setBookInfo(bookId, bookName);

        rateDialog.show();
    }


    /**
     * Adds a gem view of 165 x 190 dp, centred in contentLayout and hidden until
     * updateGemAnimation shows it.
     */
    public final void initGemView() {
        gemView = new AnimateGemView(this);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(DimensionPixelUtil.dip2px(getApplicationContext(), 165), DimensionPixelUtil.dip2px(getApplicationContext(), 190));
        layoutParams.gravity = Gravity.CENTER;
        binding.contentLayout.addView(gemView, layoutParams);
        gemView.setVisibility(View.GONE);
    }


    @Override
    public void onBannerChanged(int index, String bookId, StoreItemInfo itemInfo) {
        // bookId and selectedIndex change first because initData and the catalog dialog read them.
        // book keeps the previous book until the new detail is bound.
        this.bookId = bookId;
        selectedIndex = index;
        if (catalogDialog != null) {
            catalogDialog.setBookId(bookId);
        }
        initData();

        logBookExposure(itemInfo, index);

        // Each swipe also logs an exposure for the new item and an "sjxqhd" event with the new
        // book id.
        saveGlobalHeader();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bid", bookId);

        FnLog.getInstance().logEvent("sjxqhd", params);

    }

    public final void openReader() {
        // Opens the reader for the current bookId, which after a banner swipe is the swiped-to
        // book.
        JumpPageUtils.openReaderAndChangeGHInfo(this, bookId);
    }


    @Override
    public void onBusEvent(BusEvent event) {
        // 处理接收到的事件
        switch (event.code) {
            case 10007:
                // Reloads the detail from the network without the banner placeholder that
                // requestDetailData shows.
                viewModel.loadBookDetail(bookId);
                break;
            case 10011:
                // 点击添加书籍
                viewModel.addToShelf();
                break;
            case 10066:
                gemCount = SpData.getUserGem();
                break;
            case 10035:
                updateDownBookState(true);
                break;
            case 10094:
                String json = (String) event.getData();
                if (json != null) {
                    // The data is compared with the current book id; the add button is dimmed only
                    // when the view model does not already report the book as in the shelf.
                    if (bookId != null && json.equals(bookId)) {
                        Boolean inShelf = viewModel.inShelf.getValue();
                        if (!inShelf) {
                            updateAddBookState(true);
                        }
                    }
                }
                break;
            case 10037:
                // The rating dialog opens only when the event data equals this page's name.
                if (TextUtils.equals((String) event.getData(), getPageName())) {
                    RateUsUtil.showRatingDialog(BookDetailActivity.this, "sjxq");
                }
                break;
            case 10303:
                String authorId = (String) event.getData();
                detailPanel.setAuthorFollowState(true, authorId);
                break;

            case 10086:
                // Hides, in the cached detail, every comment whose user id equals the event data,
                // then binds the comments again.
                String userIdClose = (String) event.getData();
                if (TextUtils.isEmpty(userIdClose)) return;
                BookDetailInfo bookDetailValueClose = viewModel.bookDetail.getValue();
                if (bookDetailValueClose == null) return;
                CommentsInfo commentsInfoClose = bookDetailValueClose.comments;
                if (commentsInfoClose == null || commentsInfoClose.getRecords() == null)
                    return;

                for (int i = 0; i < bookDetailValueClose.comments.getRecords().size(); i++) {
                    if (bookDetailValueClose.comments.getRecords().get(i).getUserId().equals(userIdClose))
                        bookDetailValueClose.comments.getRecords().get(i).setHide(true);
                }
                detailPanel.bindComments(bookDetailValueClose.comments, true);
                break;

            case 10087:
                // Same as the previous case with setHide(false), which shows those comments again.
                String userIdOpen = (String) event.getData();
                if (TextUtils.isEmpty(userIdOpen)) return;
                BookDetailInfo bookDetailValueOpen = viewModel.bookDetail.getValue();
                if (bookDetailValueOpen == null) return;
                CommentsInfo commentInfoOpen = bookDetailValueOpen.comments;
                if (commentInfoOpen == null || commentInfoOpen.getRecords() == null)
                    return;
                for (int i = 0; i < bookDetailValueOpen.comments.getRecords().size(); i++) {
                    if (bookDetailValueOpen.comments.getRecords().get(i).getUserId().equals(userIdOpen))
                        bookDetailValueOpen.comments.getRecords().get(i).setHide(false);
                }
                detailPanel.bindComments(bookDetailValueOpen.comments, true);
                break;

            case 10002:
                // Shows again every comment written by the logged-in user; nothing happens when no
                // user id is stored.
                String currentUserId = SpData.getUserId();
                if (TextUtils.isEmpty(currentUserId)) return;
                BookDetailInfo bookDetailValueUser = viewModel.bookDetail.getValue();
                if (bookDetailValueUser == null) return;
                CommentsInfo commentInfoUser = bookDetailValueUser.comments;
                if (commentInfoUser == null || commentInfoUser.getRecords() == null)
                    return;
                for (int i = 0; i < bookDetailValueUser.comments.getRecords().size(); i++) {
                    if (bookDetailValueUser.comments.getRecords().get(i).getUserId().equals(currentUserId))
                        bookDetailValueUser.comments.getRecords().get(i).setHide(false);
                }
                detailPanel.bindComments(bookDetailValueUser.comments, true);
                break;
            default:
                break;

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialog dismissal is posted to the main thread. The top view's countdown is released here
        // so that it stops after the page closes.
        dismissDialogs();
        binding.topView.releaseCountDown();

        // AppConst.fromPage is cleared unless it was set to "readerPage".
        if (!TextUtils.equals(AppConst.fromPage, "readerPage")) {
            AppConst.fromPage = "";
        }
    }

    private void dismissDialogs() {
        // The rate and catalog dialogs are set back to null here, while reportDialog is cleared by
        // its own dismiss listener.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                if (catalogDialog != null && catalogDialog.isShowing()) {
                    catalogDialog.dismiss();
                }
                if (reportDialog != null && reportDialog.isShowing()) {
                    reportDialog.dismiss();
                }
                catalogDialog = null;
                rateDialog = null;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the stored toolbar status only when one has been stored, that is when the value
        // is 0 or more.
        if (lastToolBarStatus >= 0) {
            binding.topView.setToolBarStatus(lastToolBarStatus);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        restoreGlobalHeader();

        // When the user opened the chapter list from the chapters layout, returning here reloads
        // the chapters so that the chapters observer shows the catalog.
        if (viewModel != null && pendingCatalogOpen) {
            viewModel.loadChapters(bookId, -1L);
        }

        // The gem count is reloaded from SpData on each resume, and each resume logs a page view
        // again.
        gemCount = SpData.getUserGem();

        trackDetailView();

    }


}
