/*
 * Shows a comic's detail screen. initView reads the book id from the launching intent and shows a
 * placeholder with a loading indicator. initData asks the view model for the detail and shelf
 * status, and LiveData observers bind the results into the top view and the detail panel. The
 * read, add and download buttons go through an age-grade check, which shows a confirmation dialog
 * for PLUS18 books before acting. Comment hide and unhide results arrive through view model
 * LiveData or bus events; they are applied by flagging matching records in the cached
 * BookDetailInfo and rebinding the panel.
 */
package com.cynonor.filinovel.ui.reader.comic.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import com.module.common.base.model.PromotionInfo;
import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.db.manager.BookManager;
import com.module.common.db.manager.ChapterManager;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.log.SensorLog;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityComicDetailBinding;
import com.cynonor.filinovel.listener.ReportListener;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.AuthorInfo;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.model.BookOrderInfo;
import com.cynonor.filinovel.model.BulkOrderInfo;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.model.CommentsInfo;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.ui.dialog.CatalogBottomDialog;
import com.cynonor.filinovel.ui.dialog.DialogCommonNeutral;
import com.cynonor.filinovel.ui.dialog.RateDialog;
import com.cynonor.filinovel.ui.dialog.ReportDialog;
import com.cynonor.filinovel.ui.reader.comic.view.ComicDetailPanelView;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.RateUsUtil;
import com.cynonor.filinovel.view.detail.FlingBehavior;
import com.cynonor.filinovel.viewmodels.ComicDetailViewModel;
import com.sobot.chat.utils.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Gets its binding and view model from BaseActivity. One onClick serves the read, addBook and
 * downBook views that initListener registers.
 */
public class ComicDetailActivity extends BaseActivity<ActivityComicDetailBinding, ComicDetailViewModel> implements View.OnClickListener {
    /**
     * Read from the "logInfo" intent extra in initView. It is null when the activity is opened
     * through the first two lunch overloads, since they never put that extra.
     */
    public LogInfo logInfo;
    public ComicDetailPanelView detailPanel;
    public ReportDialog reportDialog;
    public RateDialog rateDialog;
    public CatalogBottomDialog catalogDialog;

    /**
     * Null until onBookDetailLoaded assigns it from the response, so click handlers and dialogs
     * check it before use.
     */
    public Book book;
    public String bookId;
    /**
     * Set only when the book's promotion type is 2, and passed on to the chapter list page.
     */
    public int promotionType;
    /**
     * Set by openChapterList; when true, onLastChapterLoaded reloads chapters instead of
     * refreshing the catalog dialog.
     */
    public boolean readyForChapters; //准备 打开
    /**
     * Set by openChapterList; onResume reloads chapters only after this becomes true, so returning
     * from the chapter list refreshes them.
     */
    public boolean bookAddedToShelf; //是否 加入 书架
    /**
     * True when the logged-in user id equals the book's authorId; forwarded to the chapter list
     * page.
     */
    public boolean isAuthor;

    public boolean detailLoaded = false; //详情已经加载了
    /**
     * -1 means there is no status to restore; onPause pushes it to the top view only when it is 0
     * or more.
     */
    public int toolBarStatus = -1;

    /**
     * Makes the sensor detail-view event fire once per activity instance, even when bus event
     * 10007 reloads the detail.
     */
    public boolean viewReported = false;

    public String source = "";

    /**
     * Called from initData and from onResume. It sends the book id, and merges reader-from data
     * when GHUtils.lastLogInfo is set. If the detail has not arrived yet, book is null and an
     * empty book name is sent.
     */
    private void trackPageView() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("bid", bookId);
        JSONObject lastLogInfo = GHUtils.lastLogInfo;
        if (lastLogInfo != null) {
            stringObjectHashMap = GHUtils.addReaderFrom(stringObjectHashMap, lastLogInfo.toString());
        }
        FnLog.getInstance().logActivityPv(this, stringObjectHashMap);

        AdjustLog.logViewContentEvent(book != null ? book.bookName : "", bookId);
    }

    /**
     * Only a writeStatus of exactly "Completed" maps to "completed"; anything else, including
     * null, reports "ongoing". Shelf membership comes from the local database row's isAddBook ==
     * 1, not from the view model.
     */
    private void reportBookDetailView(String bookId, String bookName, String writeStatus) {
        if(viewReported) {
            return;
        }
        String bookStatus = TextUtils.equals("Completed", writeStatus) ? "completed" : "ongoing";
        viewReported = true;
        Book book = BookManager.getInstance().findBookInfo(bookId);
        boolean addToLibrary = false;
        if(book != null && book.isAddBook == 1) {
            addToLibrary = true;
        }
        SensorLog.getInstance().viewBookDetail(bookId, bookName, addToLibrary, bookStatus);
    }

    /**
     * Needs book to be non-null; onClick checks this before calling. The detail book is inserted
     * into the local database only when no row exists yet, stamped with the last reader-from info
     * or "".
     */
    private void addBookToShelf() {
        JSONObject lastLogInfo = GHUtils.lastLogInfo;
        final String readerFrom = lastLogInfo != null ? lastLogInfo.toString() : "";
        Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
        if (bookInfo == null) {
            book.readerFrom = readerFrom;
            DBUtils.getBookInstance().insertBook(book);
            AdjustLog.logAddShelf();
            AdjustLog.logAddToWishlistEvent(book.getBookName(), book.getBookId());
        }
        // Books whose unit is "BOOK" are unlocked as a whole through the view model; every other
        // unit goes to downloadBook.
        if (TextUtils.equals(book.unit, "BOOK")) {
            viewModel.unlockBook(this);
        } else {
            viewModel.downloadBook();
        }
    }


    /**
     * The report dialog is built lazily for each comment that is shown. The dismiss listener
     * clears it, so the next tap builds a fresh dialog that captures the new comment id, content
     * and user id.
     */
    private void bindCommentsListener() {
        detailPanel.setCommentsListener(new ComicDetailPanelView.DetailCommentsListener() {
            @Override
            public void onCommentShare(Boolean isReply, String commentId, String content, String userId) {
                if (reportDialog == null) {
                    // Type 1 is used for a top-level comment and type 2 for a reply, chosen from
                    // isReply.
                    int mType = 1;
                    if (isReply) {
                        mType = 2;
                    }
                    reportDialog = new ReportDialog(mType, ComicDetailActivity.this, new ReportListener() {
                        @Override
                        public void onReport() {
                            // comment report
                            if (isLoggedIn()) {
                                // The content is URI-encoded before being appended, so for example
                                // "a b&c" is sent as "a%20b%26c" and cannot break the query
                                // string.
                                JumpPageUtils.launchWeb(ComicDetailActivity.this,Global.getReportUrl() + "?sourceType=3" + "&commentId=" + commentId + "&content=" + Uri.encode(content) , "comic");
                            } else {
                                JumpPageUtils.lunchLogin(ComicDetailActivity.this);
                            }
                            reportDialog.dismiss();


                        }

                        @Override
                        public void onUnhideComments() {
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(ComicDetailActivity.this);
                                reportDialog.dismiss();
                                return;
                            }

                            // reportEnabled stays false until the dialog is dismissed, so repeated
                            // taps while it is open send only one hide request.
                            if (reportEnabled) {
                                reportEnabled = false;
                                // The first argument to hideComment is 0 for unhide here and 1 for
                                // hide in onHideComments; the results come back through
                                // hideCommentState and hideReplyState.
                                viewModel.hideComment(0, commentId, userId);
                            }

                        }

                        @Override
                        public void onHideComments() {
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin(ComicDetailActivity.this);
                                reportDialog.dismiss();
                                return;
                            }

                            if (reportEnabled) {
                                reportEnabled = false;
                                viewModel.hideComment(1, commentId, userId);
                            }

                        }

                        @Override
                        public void cancel() {
                            reportDialog.dismiss();
                        }
                    });
                }
                // Returns without re-showing, so a second tap while the dialog is visible is
                // ignored.
                if (reportDialog.isShowing()) {
                    return;
                }

                reportDialog.show();
                // Attached after every show. Dismissing the dialog nulls the reference and re-arms
                // reportEnabled for the next comment.
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        reportDialog = null;
                        reportEnabled = true;
                    }
                });


            }

            @Override
            public void onCommentTabChanged(int commentsType) {
                // Forwards the selected comments tab type to the view model's buyBook together
                // with the current book id.
                viewModel.buyBook(bookId, commentsType);
            }

            @Override
            public void onCommentItemClick(CommentItemBean bean) {
                JumpPageUtils.launchCommentDetail(ComicDetailActivity.this, bean, "2", 1);
            }

            @Override
            public void onCommentsMore() {
                showRateDialog();
            }

            @Override
            public void onCommentsEmpty() {
                JumpPageUtils.lunchComments(ComicDetailActivity.this, bookId);
            }


        });
    }


    /**
     * A true argument dims downBook to 0.3 alpha and disables it; false restores full opacity and
     * enables it. This is why onBookDetailLoaded can pass the charge flag, where true means
     * disabled, straight in.
     */
    private void setDownBookEnabled(boolean enabled) {
        if (enabled) {
            binding.downBook.setAlpha(0.3f);
            binding.downBook.setEnabled(false);
        } else {
            binding.downBook.setAlpha(1f);
            binding.downBook.setEnabled(true);
        }
    }

    /**
     * Runs dismissDialogs through the main scheduler, because dialogs must be touched on the UI
     * thread.
     */
    private void dismissDialogsOnMain() {
        GnSchedulers.main(this::dismissDialogs);
    }


    /**
     * Starts the page with only the "bookId" extra, which is the one value initView needs.
     */
    public static void lunch(Context context, String bookId) {
        Intent intent = new Intent(context, ComicDetailActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity for the shared-element transition named "searchView", so
     * callers must pass an Activity here.
     */
    @RequiresApi(api = 21)
    public static void lunch(Context context, String bookId, View transitionView) {
        Intent intent = new Intent(context, ComicDetailActivity.class);
        intent.putExtra("bookId", bookId);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, transitionView, "searchView");
        context.startActivity(intent, options.toBundle());
    }

    /**
     * The banner list is put as Serializable, so its implementation must be serializable. initView
     * reads only bookId and logInfo back from these extras.
     */
    public static void lunch(Context context, String bookId, List<StoreItemInfo> bannerItems, int selectIndex, LogInfo logInfo) {
        Intent intent = new Intent(context, ComicDetailActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bannerItems", (Serializable) bannerItems);
        intent.putExtra("selectIndex", selectIndex);
        intent.putExtra("logInfo", logInfo);
        context.startActivity(intent);
    }


    @Override
    public boolean isDarkStatusIcon() {
        return true;
    }

    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getNavBarColorRes() {
        return R.color.transparent;
    }

    public boolean gradePermission = false;
    public int selectedIndex = -1;

    /**
     * Does nothing while book is null. A book whose grade is not PLUS18 runs the action at once.
     * For PLUS18, the action runs only after the user confirms the dialog. For example, on the
     * first read tap the user confirms, gradePermission becomes true, and later taps pass
     * canReadBook without the dialog.
     */
    public void checkGradeThen(Runnable action) {
        if (book == null) return;
        if (!TextUtils.equals(book.grade, "PLUS18")) {
            if (action != null) action.run();
            return;
        }

        DialogCommonNeutral dialog = new DialogCommonNeutral(this, "sjxq");
        dialog.setPageName("GradeDialog");

        dialog.setCheckListener(new DialogCommonNeutral.OnCheckListener() {
            @Override
            public void onConfirm() {
                // gradePermission is set before running the action and is held only in memory, so
                // a new instance of this page asks again.
                gradePermission = true;
                if (action != null) action.run();
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put("bookType", book.getBookType());
                FnLog.getInstance().logClick("sjxq", "plqr", bookId, stringObjectHashMap);
            }

            @Override
            public void cancel() {
                // Cancelling stores a false grade permission in SpData and runs no action.
                SpData.setGradePermission(false);

            }

        });
        dialog.showContent(
                getString(R.string.str_tips),
                getString(R.string.str_grade_desc),
                getString(R.string.str_grade_cancel),
                getString(R.string.str_grade_sure)
        );
    }


    /**
     * The dialog is created once book is known and then reused; the book id and name are refreshed
     * before every show.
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
     * A true value (the book is in the shelf) dims addBook to 0.3 but leaves it clickable. The
     * change is posted to the main thread because inShelf may be delivered from elsewhere.
     */
    public void setAddBookEnabled(boolean enabled) {
        GnSchedulers.main(new Runnable() {

            @Override
            public void run() {
                if (enabled) {
                    binding.addBook.setAlpha(0.3f);
                } else {
                    binding.addBook.setAlpha(1f);
                }
            }
        });
    }

    /**
     * Gate used by the report dialog's hide and unhide actions; reset to true in its dismiss
     * listener.
     */
    public Boolean reportEnabled = Boolean.TRUE;

    /**
     * Returns true while book is null. A tap made before the detail loads is therefore not blocked
     * by the grade check.
     */
    public boolean canReadBook() {
        if (book == null) {
            return true;
        }
        if (!TextUtils.equals(book.grade, "PLUS18")) {
            return true;
        }
        return gradePermission;
    }


    /**
     * initialize data
     */
    @Override
    public void initData() {
        // The detail request hides the panel first; onBookDetailLoaded shows and binds it when the
        // response arrives.
        loadBookDetail();

        viewModel.checkShelfStatus(bookId);

        trackPageView();
    }


    @Override
    public void initObserver() {
        // Each observer is tied to this activity's lifecycle, so callbacks stop after destroy.
        viewModel.bookDetail.observe(this, response -> onBookDetailLoaded(response));

        viewModel.bulkOrder.observe(this, info -> onBulkOrderLoaded(info));

        viewModel.loading.observe(this, this::onLoadingChanged);

        viewModel.inShelf.observe(this, this::onFavoriteChanged);

        viewModel.getSuccess().observe(this, ok -> onLastChapterLoaded(ok));

        viewModel.chapters.observe(this, chapterList -> {
        });

        // The report dialog is dismissed whatever the result. On success, every cached record
        // whose user id matches hideCommentContent is marked hidden, so all comments by that user
        // are hidden, not only the one tapped.
        viewModel.hideCommentState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ok) {
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }
                if (ok) {
                    ToastUtil.showToast(ComicDetailActivity.this, getResources().getString(R.string.str_revised_successfully));

                    String commentUserId = viewModel.hideCommentContent.getValue();
                    BookDetailInfo detailInfo = viewModel.bookDetail.getValue();
                    if (detailInfo.comments != null) {
                        if (detailInfo.comments.getRecords() != null) {
                            for (int i = 0; i < detailInfo.comments.getRecords().size(); i++) {
                                if (detailInfo.comments.getRecords().get(i).getUserId().equals(commentUserId)) {
                                    detailInfo.comments.getRecords().get(i).setHide(true);
                                }
                            }

                            // Rebinds from the mutated cached detail with true as the second flag,
                            // rather than the detail's joinChristmas value.
                            detailPanel.bindComments(detailInfo.comments, true);
                        }

                    }


                } else {
                    ToastUtil.showToast(ComicDetailActivity.this, getResources().getString(R.string.str_fail));
                }


            }


        });

        // Mirrors the hideCommentState observer but clears the hide flag on the matching records.
        viewModel.hideReplyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ok) {
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }
                if (ok) {
                    ToastUtil.showToast(ComicDetailActivity.this, getResources().getString(R.string.str_revised_successfully));

                    String commentUserId = viewModel.hideCommentContent.getValue();
                    BookDetailInfo detailInfo = viewModel.bookDetail.getValue();
                    if (detailInfo.comments != null) {
                        if (detailInfo.comments.getRecords() != null) {
                            for (int i = 0; i < detailInfo.comments.getRecords().size(); i++) {
                                if (detailInfo.comments.getRecords().get(i).getUserId().equals(commentUserId)) {
                                    detailInfo.comments.getRecords().get(i).setHide(false);
                                }
                            }
                            detailPanel.bindComments(detailInfo.comments, true);
                        }

                    }


                } else {
                    ToastUtil.showToast(ComicDetailActivity.this, getResources().getString(R.string.str_fail));
                }


            }
        });
    }


    /**
     * Hides the panel so that stale content is not shown while the request is in flight.
     */
    private void loadBookDetail() {
        binding.detailPanelView.hide();
        viewModel.loadBookDetail(bookId);
    }

    /**
     * Wired as the top view's comic listener in initListener; it resets the panel's comment area.
     */
    private void hidePanelLoading() {
        binding.detailPanelView.resetComments();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_comic_detail;
    }


    @Override
    public int getVariableId() {
        // data binding variable id of the view model
        return 15;
    }

    @Override
    public ComicDetailViewModel createViewModel() {
        return getActivityViewModel(ComicDetailViewModel.class);
    }

    /**
     * initialize views and variables
     */
    @Override
    public void initView() {
        // The intent extras are read here, before initData uses bookId for its requests.
        super.initView();
        bookId = getIntent().getStringExtra("bookId");
        logInfo = (LogInfo) getIntent().getSerializableExtra("logInfo");
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_100_F4F6F8)));

        // 位移处理
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) binding.topView.getLayoutParams();
        // The cast requires topView to be a direct child of a CoordinatorLayout; FlingBehavior
        // then drives its scrolling.
        lp.setBehavior(new FlingBehavior());
        binding.topView.setLayoutParams(lp);

        detailPanel = binding.detailPanelView;

        // The placeholder background and loading indicator stay visible until onBookDetailLoaded
        // hides them.
        binding.imgPlaceBg.setVisibility(View.VISIBLE);
        showLoading();

    }

    public void hideLoading() {
        dismissLoading();
    }


    @Override
    public void initListener() {
        binding.topView.setComicListener(this::hidePanelLoading);
        binding.addBook.setOnClickListener(this);
        binding.downBook.setOnClickListener(this);
        binding.read.setOnClickListener(this);
        // The chapter list is opened through the async wrapper because it does database work
        // first.
        detailPanel.setChaptersLayoutListener(this::openChapterListAsync);
        detailPanel.setRatingLayoutListener(this::onRatingClick);
        bindCommentsListener();
    }


    /**
     * event callback, if useEventBus is true, then need to rewrite the method
     *
     * @param event receive the event
     */
    @Override
    public void onBusEvent(BusEvent event) {
        // Code 10007 reloads the detail; viewReported keeps the sensor event from firing a second
        // time.
        if (event.code == 10007) {
            viewModel.loadBookDetail(bookId);
        } else if (event.code == 10011) {
            viewModel.addToShelf();
        } else if (10035 == event.code) {
            // Passing true here dims and disables the download button; see setDownBookEnabled.
            setDownBookEnabled(true);
        } else if (event.code == 10037) {
            // Shows the rating dialog only when the event's data equals this page's name, so other
            // pages' requests are ignored.
            if (TextUtils.equals((String) event.getData(), getPageName())) {
                RateUsUtil.showRatingDialog(ComicDetailActivity.this, "sjxq");
            }
        } else if (event.code == 10086) {
            // Codes 10086 and 10087 carry a user id. Every cached record by that user is hidden or
            // unhidden, and the panel is rebound. An empty id or missing cached data ends handling
            // early.
            String commentUserId = (String) event.getData();
            if (TextUtils.isEmpty(commentUserId)) {
                return;
            }
            BookDetailInfo detailInfo = viewModel.bookDetail.getValue();
            if (detailInfo == null) {
                return;
            }
            if (detailInfo.comments == null) {
                return;
            }

            if (detailInfo.comments.getRecords() == null) {
                return;
            }

            for (int i = 0; i < detailInfo.comments.getRecords().size(); i++) {
                if (detailInfo.comments.getRecords().get(i).getUserId().equals(commentUserId)) {
                    detailInfo.comments.getRecords().get(i).setHide(true);
                }
            }

            detailPanel.bindComments(detailInfo.comments, detailInfo.joinChristmas);

        } else if (event.code == 10087) {
            String commentUserId = (String) event.getData();
            if (TextUtils.isEmpty(commentUserId)) {
                return;
            }

            BookDetailInfo detailInfo = viewModel.bookDetail.getValue();
            if (detailInfo == null) {
                return;
            }
            if (detailInfo.comments == null) {
                return;
            }

            if (detailInfo.comments.getRecords() == null) {
                return;
            }

            for (int i = 0; i < detailInfo.comments.getRecords().size(); i++) {
                if (detailInfo.comments.getRecords().get(i).getUserId().equals(commentUserId)) {
                    detailInfo.comments.getRecords().get(i).setHide(false);
                }
            }

            detailPanel.bindComments(detailInfo.comments, detailInfo.joinChristmas);

        } else if (event.code == 10002) {
            // Code 10002 unhides the records of the currently logged-in user; with no stored user
            // id it does nothing.
            String userId = SpData.getUserId();

            if (TextUtils.isEmpty(userId)) {
                return;
            }

            BookDetailInfo detailInfo = viewModel.bookDetail.getValue();
            if (detailInfo == null) {
                return;
            }
            if (detailInfo.comments == null) {
                return;
            }

            if (detailInfo.comments.getRecords() == null) {
                return;
            }

            for (int i = 0; i < detailInfo.comments.getRecords().size(); i++) {

                if (detailInfo.comments.getRecords().get(i).getUserId().equals(userId)) {
                    detailInfo.comments.getRecords().get(i).setHide(false);

                }
            }

            detailPanel.bindComments(detailInfo.comments, detailInfo.joinChristmas);
        }
    }

    /**
     * Both references are nulled after dismissing, so later calls rebuild the dialogs instead of
     * reusing dismissed instances.
     */
    public void dismissDialogs() {
        if (rateDialog != null && rateDialog.isShowing()) {
            rateDialog.dismiss();
        }

        if (catalogDialog != null && catalogDialog.isShowing()) {
            catalogDialog.dismiss();
        }
        this.catalogDialog = null;

        this.rateDialog = null;
    }

    /**
     * Runs on a background scheduler because of the database reads and writes. If the book is not
     * stored yet, it is inserted with initStatus 2 and bookMark "normal".
     */
    public void openChapterList() {
        Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
        if (bookInfo == null) {
            JSONObject lastLogInfo = GHUtils.lastLogInfo;
            if (lastLogInfo != null) {
                book.readerFrom = lastLogInfo.toString();
            }
            book.initStatus = 2;
            book.bookMark = "normal";
            DBUtils.getBookInstance().insertBook(book);
            AdjustLog.logAddShelf();
            AdjustLog.logAddToWishlistEvent(book.getBookName(), book.getBookId());
        }

        // Both flags are set before the chapter list opens, so onResume and onLastChapterLoaded
        // reload chapters on return.
        bookAddedToShelf = true;

        readyForChapters = true;

        Chapter lastChapter = DBUtils.getChapterInstance().findLastChapter(bookId);
        // When no chapter of this book is stored locally, 0 is passed as the last read chapter id.
        long lastReadChapterId = lastChapter != null ? lastChapter.getId() : 0;

        JumpPageUtils.openBookChapterList(this, "", bookId, book.chapterCount, isAuthor, promotionType, book.grade, lastReadChapterId);

    }

    /**
     * Returns quietly when there is no book id, or before the detail has loaded, because
     * openChapterList dereferences book.
     */
    public void openChapterListAsync() {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        if (book == null) {
            return;
        }

        GnSchedulers.child(this::openChapterList);

    }

    /**
     * view click callback, id is the view id
     */
    @Override
    public void onClick(View v) {
        // Each button passes through canReadBook. When the grade check is needed, the same action
        // is deferred to checkGradeThen through one of the AfterGrade helpers.
        int id = v.getId();
        if(id == R.id.read) {
            if (canReadBook()) {
                JumpPageUtils.openReaderComicAndChangeGHInfo(this, bookId);
            } else {
                checkGradeThen(this::openReaderAfterGrade);
            }
        }
        else if (id == R.id.addBook) {
            if (canReadBook()) {
                viewModel.addToShelf();
            } else {
                checkGradeThen(this::requestAddBook);
            }
        } else if (id == R.id.downBook) {
            if (book == null) {
                return;
            }
            // When MemberManager reports the member state as available, only a toast is shown and
            // nothing is downloaded.
            if (MemberManager.getInstance().isAvailable()) {
                ToastAlone.showShort(getString(R.string.str_function_enable));
                return;
            }
            if (canReadBook()) {
                addBookToShelf();
            } else {
                checkGradeThen(this::addBookToShelfAfterGrade);
            }
        }
    }


    /**
     * Passed to checkGradeThen from onClick, so it runs only after PLUS18 confirmation.
     */
    public void requestAddBook() {
        viewModel.addToShelf();
    }

    public void openReaderAfterGrade() {
        JumpPageUtils.openReaderComicAndChangeGHInfo(this, bookId);
    }


    /**
     * The deferred download path; it still relies on book being non-null, which onClick has
     * checked.
     */
    public void addBookToShelfAfterGrade() {
        addBookToShelf();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed through the main scheduler after the base class teardown.
        dismissDialogsOnMain();
        // The shared fromPage marker is cleared unless it equals "readerPage", which is left in
        // place.
        if(!TextUtils.equals(AppConst.fromPage, "readerPage")) {
            AppConst.fromPage = "";
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (toolBarStatus >= 0) {
            binding.topView.setToolBarStatus(toolBarStatus);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        restoreGlobalHeader();
        // Reloads chapters with -1L only after this page opened the chapter list, so the first
        // resume skips it.
        if (viewModel != null && bookAddedToShelf) {
            viewModel.loadChapters(bookId, -1L);
        }
        trackPageView();
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }


    @Override
    public int getStackLimit() {
        return 5;
    }


    // onChanged observer

    public void onBookDetailLoaded(BookDetailInfo bookDetailInfo) {
        // The bottom buttons are reset to visible and enabled on every load, including reloads
        // from bus event 10007, before promotion and charge rules reapply.
        hideLoading();
        book = bookDetailInfo.book;

        MemberManager.getInstance().updateFnMember2(bookDetailInfo.fnMember, bookDetailInfo.fnMemberStatus, "ComicDetailActivity");

        binding.read.setVisibility(View.VISIBLE);
        binding.shadowBottomLayout.setVisibility(View.VISIBLE);
        binding.viewBottom.setVisibility(View.GONE);
        binding.downBook.setEnabled(true);
        binding.downBook.setAlpha(1f);
        if (book != null) {
            isAuthor = TextUtils.equals(SpData.getUserId(), book.authorId);
            if(book != null) {
                PromotionInfo promotionInfo = book.promotionInfo;
                // A promotion type of 2 disables download. A later chargeFlag of false re-enables
                // it, because setDownBookEnabled runs last. For example, promotion 2 with
                // chargeFlag false ends with download enabled.
                if (promotionInfo != null && promotionInfo.getPromotionType() == 2) {
                    promotionType = book.promotionInfo.getPromotionType();
                    if(promotionType == 2) {
                        binding.downBook.setEnabled(false);
                        binding.downBook.setAlpha(0.3f);
                    }
                }
            }
            binding.topView.setBookInfo(bookDetailInfo);

            detailPanel.bindDetail(bookDetailInfo);

            binding.imgPlaceBg.setVisibility(View.GONE);
            detailLoaded = true;

            reportBookDetailView(book.bookId, book.bookName, book.writeStatus);
        }


        AuthorInfo authorInfo = bookDetailInfo.author;
        if (authorInfo != null) {
            if(book != null) {
                // The author's avatar is copied onto the cached book, so later users of book see
                // it.
                book.authorAvatar = authorInfo.getAvatar();
            }

        }

        SectionInfo recommendColumn = bookDetailInfo.recommendColumn;
        if (recommendColumn != null) {
            // The recommendation column is turned into a page-list entry keyed by this book id,
            // under a localized title, before binding.
            recommendColumn.setActionType("PAGE_LIST");
            recommendColumn.setAction(bookId);
            recommendColumn.setName(getString(R.string.str_detail_like));
            detailPanel.bindSmallDetail(recommendColumn, bookId, true);
        }

        CommentsInfo comments = bookDetailInfo.comments;

        if (comments != null) {
            detailPanel.bindComments(comments, bookDetailInfo.joinChristmas);
        } else {
            // A missing comments block is replaced with an empty CommentsInfo, so the panel is
            // always bound and can show its empty state.
            comments = new CommentsInfo();
            detailPanel.bindComments(comments, bookDetailInfo.joinChristmas);

        }

        // Free books (free == 1) hide the download button entirely.
        if (book != null && book.free == 1) {
            binding.downBook.setVisibility(View.GONE);
        }

        BookOrderInfo bookOrderInfo = bookDetailInfo.bookOrderInfo;
        if (bookOrderInfo != null) {
            boolean chargeFlag = bookOrderInfo.getChargeFlag(); //true：禁用 false：启用

            setDownBookEnabled(chargeFlag);
        }

    }


    public void onBulkOrderLoaded(BulkOrderInfo bulkOrderInfo) {
        // The bulk order page is opened on the main thread, because this LiveData value may be
        // produced off it.
        openBulkOrderOnMain(bookId, bulkOrderInfo);
    }

    public void openBulkOrderOnMain(final String bookId, final BulkOrderInfo bulkOrderInfo) {
        GnSchedulers.main(() -> openBulkOrderPage(bookId, bulkOrderInfo));
    }

    public void openBulkOrderPage(String bookId, BulkOrderInfo bulkOrderInfo) {
        JumpPageUtils.openBulkOrder(this, bookId, bulkOrderInfo, -1L);
    }


    /**
     * Maps the view model's loading flag directly onto the base activity's loading indicator.
     */
    public void onLoadingChanged(final Boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    public void onFavoriteChanged(Boolean inShelf) {
        setAddBookEnabled(inShelf);
    }

    /**
     * On success, a local last chapter with a nextChapterId above 0 triggers loading the list from
     * that chapter id onward. After that, either the chapters reload or an open catalog dialog is
     * refreshed.
     */
    public void onLastChapterLoaded(Boolean lastChapterFound) {
        dismissLoading();
        if (lastChapterFound) {
            Chapter lastChapter = ChapterManager.getInstance().findLastChapter(bookId);
            if (lastChapter != null && lastChapter.nextChapterId > 0) {
                viewModel.loadChapterList(bookId, 0, lastChapter.id);
            }
            if (readyForChapters) {
                viewModel.loadChapters(bookId, -1L);
            } else if (catalogDialog != null && catalogDialog.isShowing()) {
                // update catalog dialog
                catalogDialog.loadChapters();
            }
        }
    }


    /**
     * Used as the detail panel's rating layout listener; it shows the same dialog as "more
     * comments".
     */
    public void onRatingClick() {
        showRateDialog();
    }

}
