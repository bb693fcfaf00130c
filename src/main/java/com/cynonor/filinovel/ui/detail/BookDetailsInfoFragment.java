/*
 * Fills the info tab of a book detail screen and keeps it in step with user actions: the
 * introduction, tags, rating, chapter entry, author card, gem voting, recommendations and
 * comments. initData reads the book id and sets the margins, initObserver binds the LiveData
 * observers, and onResume either redraws from the cached bookDetailInfo or asks the view model to
 * load the detail. Each detail emission stores book and bookDetailInfo in fields that the click
 * listeners, dialogs and bus-event handlers read later. It also hands the detail to the host,
 * which getActivity() is cast to as BookDetailListActivity without a check. Gem votes spend a
 * local gemCount, one request per click or per 200 ms tick of a long press, and comment hide state
 * is flipped per user id and then rebound.
 */
package com.cynonor.filinovel.ui.detail;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.base.model.LabelsBean;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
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
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.SingleLineTagAdapter;
import com.cynonor.filinovel.databinding.FragmentBookDetailsInfoBinding;
import com.cynonor.filinovel.listener.ReportListener;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.AuthorInfo;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.model.CommentsInfo;
import com.cynonor.filinovel.model.DetailFirstChapter;
import com.cynonor.filinovel.model.GemInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.ui.dialog.CatalogBottomDialog;
import com.cynonor.filinovel.ui.dialog.RateDialog;
import com.cynonor.filinovel.ui.dialog.ReportDialog;
import com.cynonor.filinovel.utils.CompatUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.RateUsUtil;
import com.cynonor.filinovel.utils.ScreenUtils;
import com.cynonor.filinovel.view.animatorView.AnimateGemView;
import com.cynonor.filinovel.view.detail.BookCommentShareComponent;
import com.cynonor.filinovel.view.detail.BookDetailAuthorView;
import com.cynonor.filinovel.view.itemdecoration.BookTagDecoration;
import com.cynonor.filinovel.viewmodels.BookDetailsInfoModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BookDetailsInfoFragment extends BaseFragment<FragmentBookDetailsInfoBinding, BookDetailsInfoModel> {

    /**
     * Created in initData and filled by showTags whenever a detail with labels arrives.
     */
    public SingleLineTagAdapter tagAdapter;
    /**
     * True when the logged-in user id equals book.authorId. It is passed on to the chapter list
     * screen.
     */
    public boolean isAuthor;
    /**
     * Set only when the promotion type is 2; otherwise it keeps its earlier value, 0 before any
     * such promotion. It is passed to the chapter list screen.
     */
    public int promotionType;
    /**
     * Built lazily by showRateDialog and reused while non-null. dismissDialogs clears it on
     * destroy.
     */
    public RateDialog rateDialog;
    /**
     * Book from the latest detail emission, null until the first one arrives. The chapters click
     * handler may insert this same object into the database.
     */
    public Book book;
    /**
     * Latest detail. onResume treats a non-null value as already loaded and redraws from it
     * instead of loading again.
     */
    public BookDetailInfo bookDetailInfo;
    /**
     * Makes trackBookDetail report at most once per fragment instance, even if the detail is
     * emitted again.
     */
    public boolean viewReported = false;
    /**
     * Set by observeData and reset in onCreate. onResume binds the observers only while it is
     * false, so they are not registered twice.
     */
    public Boolean observersBound = false;
    public String authorId;
    /**
     * Set once the chapter list has been opened. After that, a successful load makes the success
     * observer reload the whole chapter list instead of refreshing an open catalog dialog.
     */
    public boolean chapterListPending;
    public String bookId;
    /**
     * Read from the arguments; true shows the top loading image, false keeps its space but makes
     * it invisible.
     */
    public Boolean singleBook = false;
    /**
     * Dismissed by dismissDialogs and refreshed by the success observer only while it is showing.
     */
    public CatalogBottomDialog catalogDialog;
    /**
     * Built on the first report tap and set back to null by its dismiss listener. Each opening
     * therefore gets a fresh dialog that captures that tap's comment and user ids.
     */
    public ReportDialog reportDialog;
    public boolean hasLoaded = false;

    /**
     * Centered overlay that plays the gem animation. addGemView replaces it on every detail that
     * carries an author.
     */
    public AnimateGemView gemView;
    /**
     * Gems the user may still vote locally. It drops by one before each addGem request and is
     * reset from SpData.getUserGem on resume and bus event 10066, and from the server's count in
     * onGemInfoChanged.
     */
    public int gemCount;
    /**
     * Subscription of the long-press interval. It is disposed when the finger lifts or the touch
     * is cancelled, when gemCount reaches 0, or on error.
     */
    public Disposable gemDisposable;
    /**
     * Lets only one hide or unhide request go out per open report dialog. The dialog's dismiss
     * listener sets it back to true.
     */
    public Boolean reportAllowed = true;

    /**
     * Copied from the book when a detail arrives. trackPageView reads it, so it is empty for any
     * page view logged before then.
     */
    public String bookName = "";


    /**
     * Data-binding variable id under which the view model is placed into the layout.
     */
    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.bookDetailsInfoModel;
    }

    /**
     * Runs on the main scheduler so the dialogs are touched from the UI thread. Only dialogs that
     * are showing get dismissed, but both references are cleared either way, so a later
     * showRateDialog builds a new dialog.
     */
    private void dismissDialogs() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }

                if (catalogDialog != null && catalogDialog.isShowing()) {
                    catalogDialog.dismiss();
                }
                catalogDialog = null;
                rateDialog = null;
            }
        });
    }

    /**
     * Obtains the BookDetailsInfoModel through the base class helper.
     */
    @Override
    public BookDetailsInfoModel createViewModel() {
        return getFragmentViewModel(BookDetailsInfoModel.class);
    }

    /**
     * Registers every LiveData observer with this fragment as owner. observersBound is set first
     * so that onResume does not register a second set.
     */
    public void observeData(Boolean notice) {
        observersBound = true;
        viewModel.bookDetail.observe(this, new androidx.lifecycle.Observer<BookDetailInfo>() {
            @Override
            public void onChanged(BookDetailInfo bookDetail) {
                // Hides the error state that showNoNetwork may have shown, now that data has
                // arrived.
                binding.detailInfoStatus.hideStatus();
                bookDetailInfo = bookDetail;
                book = bookDetail.book;

                MemberManager.getInstance().updateFnMember2(bookDetailInfo.fnMember, bookDetailInfo.fnMemberStatus, "BookDetailInfoFragment");
                // The host must be a BookDetailListActivity; any other host throws
                // ClassCastException here.
                BookDetailListActivity activity = (BookDetailListActivity) getActivity();
                activity.bindBookDetail(bookDetail);
                updateBottomLine(bookDetail);

                if (book != null) {
                    bookName = book.bookName;
                    // 是作者
                    isAuthor = TextUtils.equals(SpData.getUserId(), book.authorId);
                    // Only promotion type 2 starts the countdown to its end time. Any other type,
                    // or no promotion, passes 0, which hides the timer.
                    if (book != null && book.promotionInfo != null) {
                        if (book.promotionInfo.getPromotionType() == 2) {
                            promotionType = book.promotionInfo.getPromotionType();
                            showCountDown(book.promotionInfo.getEndTime());
                        } else {
                            showCountDown(0);
                        }
                    } else {
                        showCountDown(0);
                    }

                    binding.bookDetailInfo.setBookInfo(bookDetailInfo);

                    binding.mBookRatingView.setBookInfo(bookDetailInfo);


                    // 标签数据绑定
                    showTags(book.labelObjects, book.bookId);
                    // 章节
                    binding.chaptersLayout.setBookInfo(bookDetailInfo);
                    //送礼
                    binding.fansGiftSupport.bindBookInfo(bookDetailInfo);

                    // Measures the introduction at screen width minus 32 dp, with a fallback of
                    // 1080 px when the width reads under 10. For example, 1080 px at density 3
                    // gives 1080 - 96 = 984 px. More than 4 lines clamps the view to 4 lines,
                    // shows the expand icon and marks it closed; otherwise the full text shows
                    // without the icon and is marked open. The line count is stored so the expand
                    // handler can open to exactly that height.
                    if (!StringUtil.isEmpty(book.introduction)) {
                        SpannableStringBuilder sbContent = new SpannableStringBuilder(book.introduction);
                        int width = ScreenUtils.getScreenWidth(getActivity());
                        if (width < 10) {
                            width = 1080;
                        }
                        width = width - DimensionPixelUtil.dip2px(getActivity(), 32);
                        Layout layout = buildStaticLayout(sbContent, binding.introduction, width);
                        int mLineCount = layout.getLineCount();
                        bookDetailInfo.setLineCount(mLineCount);
                        if (mLineCount > 4) {
                            binding.introduction.setMaxLines(4);
                            binding.introduction.setText(book.introduction);
                            binding.imgExpandableMoreIcon.setVisibility(View.VISIBLE);
                            bookDetailInfo.setHaveOpen(false);

                        } else {
                            binding.introduction.setText(book.introduction);
                            binding.imgExpandableMoreIcon.setVisibility(View.GONE);
                            bookDetailInfo.setHaveOpen(true);
                        }
                    } else {
                        binding.introduction.setVisibility(View.GONE);
                    }

                    trackBookDetail(book.bookId, book.bookName, book.writeStatus);

                    // The pseudonym is preferred over the nickname whenever it is non-empty. The
                    // author card gets this data but is set to GONE here.
                    AuthorInfo authorInfo = bookDetail.author;
                    if (authorInfo != null) {
                        authorId = authorInfo.getId();
                        String userName = authorInfo.getNickname();
                        if (!TextUtils.isEmpty(authorInfo.getPseudonym())) {
                            userName = authorInfo.getPseudonym();
                        }
                        binding.mBookDetailAuthorView.setVisibility(View.GONE);
                        binding.mBookDetailAuthorView.setAuthorInfo(authorInfo.isFollow(), authorInfo.getFollowers(), authorInfo.getId(), authorInfo.getAvatar(), authorInfo.getBookCount(), userName, authorInfo.getAvatarPicStatus());
                        if (book != null) {
                            // Copies the avatar onto the book, so an insert from the chapters
                            // click handler stores it too.
                            book.authorAvatar = authorInfo.getAvatar();
                        }

                        // Rebuilds the gem overlay for every detail that carries an author.
                        addGemView();
                    }


                    DetailFirstChapter firstChapter = bookDetail.firstChapter;
                    int type = book.bookType;
                    // The first chapter is handled only when bookType is not 2.
                    if (firstChapter != null && type != 2) {

                        handleFirstChapter(firstChapter);
                    }

                    // Rewrites the recommend column to act as a page list keyed by this book id,
                    // under the localized "like" title. onResume repeats the same rewrite.
                    SectionInfo sectionInfo = bookDetail.recommendColumn;
                    if (sectionInfo != null) {
                        sectionInfo.setActionType("PAGE_LIST");
                        sectionInfo.setAction(bookId);
                        sectionInfo.setName(getString(R.string.str_detail_like));
                        showRecommendSection(sectionInfo, bookId, true);
                    }


                    // A missing comments block is replaced by an empty CommentsInfo, so the
                    // comment component is bound on every emission.
                    CommentsInfo commentsInfo = bookDetail.comments;
                    if (commentsInfo != null) {
                        showComments(commentsInfo, bookDetail.joinChristmas);
                    } else {
                        showComments(new CommentsInfo(), bookDetail.joinChristmas);
                    }
                }


                // Swaps the loading image for the content. initData and showNoNetwork hide the
                // content until this point.
                binding.ivLoading.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);

                trackPageView();

                // Page view tracking and the host's reloadData run on every emission, including
                // reloads triggered by bus event 10007.
                BookDetailListActivity activity1 = (BookDetailListActivity) getActivity();
                activity1.reloadData();
            }
        });
        // getContext() is cast to BaseActivity to show or hide its loading indicator.
        viewModel.loadingFlag.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    ((BaseActivity) getContext()).showLoading();
                } else {
                    ((BaseActivity) getContext()).dismissLoading();
                }
            }
        });
        viewModel.getSuccess().observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                ((BaseActivity) getContext()).dismissLoading();
                // After a successful load, if the last stored chapter still has a next chapter,
                // the catalog is fetched from that chapter on. When no chapter is stored yet,
                // that fetch is skipped.
                if (success) {
                    Chapter chapter = ChapterManager.getInstance().findLastChapter(bookId);
                    if (chapter != null && chapter.nextChapterId > 0) {
                        viewModel.loadChapterCatalog(bookId, 0, chapter.id);
                    }

                    // Once the chapter list has been opened, a successful load fetches the
                    // chapters again with -1. Otherwise an open catalog dialog reloads its own
                    // chapters.
                    if (chapterListPending) {
                        viewModel.loadChapters(bookId, -1);
                    } else {
                        if (catalogDialog != null && catalogDialog.isShowing()) {
                            catalogDialog.loadChapters();
                        }
                    }
                }
            }
        });
        viewModel.chapters.observe(this, new androidx.lifecycle.Observer<List<Chapter>>() {
            @Override
            public void onChanged(List<Chapter> chapters) {

            }
        });
        // gemInfo carries the result of a vote, and gemCountLive drives the overlay animation.
        viewModel.gemInfo.observe(this, gemInfo -> onGemInfoChanged(gemInfo));
        viewModel.gemCountLive.observe(this, integer -> onGemCountChanged(integer));
        // Result of a follow request. Success shows a toast and posts bus event 10303 with the
        // author id, which onBusEvent turns into a followed state on the author card. The card
        // receives the result in both cases.
        viewModel.successFlag.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    ToastAlone.showShort(getResources().getString(R.string.str_follow_successfully));
                    RxBus.getDefault().post(new BusEvent(10303, authorId));
                }

                binding.mBookDetailAuthorView.setFollowSuccess(success);
            }
        });
        // On success, every record whose userId equals the value in viewModel.commentText is
        // marked hidden, not only the first one. The list is then rebound with joinChristmas
        // passed as true.
        viewModel.commentFlag.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));
                    // 修改成功，页面设置
                    String userId = viewModel.commentText.getValue();

                    BookDetailInfo bookDetailInfo = viewModel.bookDetail.getValue();

                    if (bookDetailInfo != null) {
                        CommentsInfo comments = bookDetailInfo.comments;
                        if (comments != null) {
                            if (comments.getRecords() != null) {
                                for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                                    if (bookDetailInfo.comments.getRecords().get(i).getUserId().equals(userId)) {
                                        bookDetailInfo.comments.getRecords().get(i).setHide(true);
                                    }
                                }

                                showComments(bookDetailInfo.comments, true);
                            }
                        }

                    }
                } else {
                    ToastAlone.showShort(getResources().getString(R.string.str_fail));
                }

                // The report dialog closes on success and on failure alike. Its dismiss listener
                // then sets reportDialog to null and reopens reportAllowed.
                if (reportDialog != null) {
                    reportDialog.dismiss();
                }
            }
        });
        // Mirrors the commentFlag observer, but clears the hide flag on the matching records
        // instead of setting it.
        viewModel.replyFlag.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    // 修改成功，页面设置
                    ToastAlone.showShort(getResources().getString(R.string.str_revised_successfully));
                    String userId = viewModel.commentText.getValue();
                    BookDetailInfo bookDetailInfo = viewModel.bookDetail.getValue();
                    if (bookDetailInfo != null) {
                        CommentsInfo comments = bookDetailInfo.comments;
                        if (comments != null) {
                            if (comments.getRecords() != null) {
                                for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                                    if (bookDetailInfo.comments.getRecords().get(i).getUserId().equals(userId)) {
                                        bookDetailInfo.comments.getRecords().get(i).setHide(false);
                                    }
                                }

                                showComments(bookDetailInfo.comments, true);
                            }
                        }
                    }
                } else {
                    ToastAlone.showShort(getResources().getString(R.string.str_fail));
                }

                if (reportDialog != null) {
                    reportDialog.dismiss();
                }
            }
        });
    }

    /**
     * A non-null result means a vote went through. The fan count and avatars are copied into the
     * cached detail so onResume redraws them. gemCount is replaced by the server's user gem count,
     * overriding local decrements, and a voteSuccess event is logged with the book id and the
     * voted count.
     */
    public final void onGemInfoChanged(GemInfo gemInfo) {
        if (gemInfo != null) {
            ToastAlone.showShort(R.string.str_gem_toast_success, 500);
            BookDetailInfo bookDetail = viewModel.bookDetail.getValue();
            if (bookDetail != null) {
                bookDetail.gemFansCountDisplay = gemInfo.getGemFansCountDisplay();
                bookDetail.gemFansAvatarList = gemInfo.getGemFansAvatarList();
            }
            gemCount = gemInfo.getUserGemCount();

            binding.fansGiftSupport.bindGiftSupport(gemInfo.getGemFansCountDisplay(), gemInfo.getGemFansAvatarList());

            HashMap<String, Object> extras = new HashMap<>();
            extras.put("bid", bookId);
            extras.put("count", gemInfo.getGemCount());
            extras.put("module", "sjxq");
            extras.put("pageFrom", 1);
            FnLog.getInstance().logEvent("voteSuccess", extras);
        }
    }

    /**
     * 0 hides the overlay and any other value starts its animation with that number. Nothing
     * happens before addGemView has created the overlay.
     */
    public final void onGemCountChanged(Integer integer) {
        LogUtils.d("DetailViewModel：onChanged-num=" + integer);
        if (gemView != null) {
            if (integer == 0) {
                gemView.hideGem();
            } else {
                gemView.startAnimation(integer);
            }
        }
    }

    /**
     * 绑定评论监听
     */
    private void bindCommentListener() {

        // Routes the comment component's callbacks to the report dialog, the view model, the
        // comment pages and the rate dialog.
        binding.detailComment.setCommentsMoreListener(new BookCommentShareComponent.CommentsComponentListener() {

            @Override
            public void onReport(Boolean isSelfComment, String commentId, String bookId, String userId) {

                if (reportDialog == null) {
                    // Type 2 is used for the user's own comment and 1 for anyone else's.
                    int type = isSelfComment ? 2 : 1;

                    reportDialog = new ReportDialog(type, getActivity(), new ReportListener() {

                        @Override
                        public void onReport() {
                            if (isLoggedIn()) {
                                String reportUrl = Global.getReportUrl();
                                // The report link adds sourceType=3, the comment id, this
                                // callback's bookId as content, and the id of the fragment's book.
                                // The fragment's book must already be set here.
                                String url = reportUrl + "?sourceType=3&commentId=" + commentId + "&content=" + bookId + "&bookId=" + book.bookId;
                                JumpPageUtils.launchWeb((BaseActivity) getActivity(), url, "readdetail");
                            } else {
                                JumpPageUtils.lunchLogin((BaseActivity) getActivity());
                            }
                            reportDialog.dismiss();
                        }

                        @Override
                        public void onUnhideComments() {
                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin((BaseActivity) getActivity());
                                reportDialog.dismiss();
                                return;
                            }
                            // A second tap while a request is pending is ignored. The comment
                            // observers dismiss the dialog when the result arrives, which reopens
                            // the gate.
                            if (reportAllowed) {

                                reportAllowed = false;
                                // The first argument selects the action: 0 here for unhide, 1
                                // below for hide.
                                viewModel.hideUserComment(0, commentId, userId);
                            }

                        }

                        @Override
                        public void onHideComments() {

                            if (!isLoggedIn()) {
                                JumpPageUtils.lunchLogin((BaseActivity) getActivity());
                                reportDialog.dismiss();
                                return;
                            }

                            if (reportAllowed) {

                                reportAllowed = false;
                                viewModel.hideUserComment(1, commentId, userId);
                            }
                        }

                        @Override
                        public void cancel() {
                            reportDialog.dismiss();
                        }
                    });
                }

                // Repeated taps while the dialog is open do nothing.
                if (reportDialog.isShowing()) {
                    return;
                }

                reportDialog.show();
                // The listener clears the reference and the gate, so the next report tap builds a
                // dialog for whichever comment was tapped.
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        reportDialog = null;
                        reportAllowed = true;
                    }
                });
            }

            @Override
            public void onLike(int type) {
                viewModel.addBookToShelf(bookId, type);
            }

            @Override
            public void onItemClick(CommentItemBean item) {
                JumpPageUtils.launchCommentDetail(getActivity(), item, "2", 1);
            }

            @Override
            public void onMoreClick() {
                JumpPageUtils.lunchComments(getActivity(), bookId);

            }

            @Override
            public void onCommentClick() {
                // Opening the comment composer goes through the same rate dialog as the rating
                // view.
                showRateDialog();
            }
        });

    }


    /**
     * The previous overlay is removed first, so repeated detail emissions do not stack overlays.
     * The new one is 165 by 190 dp, centered in contentLayout, and stays hidden until
     * onGemCountChanged animates it.
     */
    private void addGemView() {
        if (gemView != null) {
            binding.contentLayout.removeView(gemView);
        }
        gemView = new AnimateGemView(getActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DimensionPixelUtil.dip2px(getActivity(), 165),
                DimensionPixelUtil.dip2px(getActivity(), 190));
        params.gravity = Gravity.CENTER;

        binding.contentLayout.addView(gemView, params);
        gemView.setVisibility(View.GONE);
    }

    /**
     * 长按事件实现机制
     */
    private void startGemLongPress() {
        // Ticks every 200 ms on the main thread, starting after the first 200 ms. Each tick spends
        // one gem and sends one addGem request. For example, with gemCount 3 votes go out at 200,
        // 400 and 600 ms and the third tick disposes; lifting the finger at 450 ms sends only two.
        Observable.interval(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored before any tick arrives, so onNext and the touch listener can
                        // dispose it.
                        gemDisposable = d;
                    }

                    @Override
                    public void onNext(Long num) {
                        LogUtils.d("LongClick: " + num);
                        if (gemCount > 0) {
                            gemCount--;
                            viewModel.addGem(bookId);
                        }

                        LogUtils.d("LongClick: " + gemCount);
                        if (gemCount == 0 && !gemDisposable.isDisposed()) {
                            gemDisposable.dispose();
                            LogUtils.d("The remaining times are 0，value= " + num + "，and cancel sending");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (!gemDisposable.isDisposed()) {
                            gemDisposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Pre-API 23 path: uses the TextView's paint and line spacing, without font padding.
     */
    private static StaticLayout getStaticLayout(SpannableStringBuilder staticLayoutBuilder, TextView tv, int width) {

        return new StaticLayout(staticLayoutBuilder, tv.getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, tv.getLineSpacingMultiplier(), tv.getLineSpacingExtra(), false);

    }

    /**
     * Mirrors the TextView's spacing, font padding, break strategy, hyphenation and, on API 26 and
     * later, justification. This keeps the measured line count in line with what the TextView will
     * draw.
     */
    @RequiresApi(api = 23)
    private static StaticLayout getStaticLayout23(SpannableStringBuilder staticLayoutBuilder, TextView tv, int width) {
        StaticLayout.Builder layoutBuilder = StaticLayout.Builder.obtain(staticLayoutBuilder,
                0, staticLayoutBuilder.length(), tv.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                .setIncludePad(tv.getIncludeFontPadding())
                .setBreakStrategy(tv.getBreakStrategy())
                .setHyphenationFrequency(tv.getHyphenationFrequency());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutBuilder.setJustificationMode(
                    tv.getJustificationMode());
        }
        // Ellipsizing is copied only when the TextView ellipsizes and has no key listener, meaning
        // it is not editable.
        if (tv.getEllipsize() != null && tv.getKeyListener() == null) {

            layoutBuilder.setEllipsize(tv.getEllipsize())
                    .setEllipsizedWidth(width); // 省略符省略方式，省略宽度
        }
        StaticLayout layout = layoutBuilder.build();

        return layout;
    }

    /**
     * Binds the comment block with a 16 title size and a fixed 0 as the second argument.
     */
    public void showComments(CommentsInfo commentsInfo, boolean joinChristmas) {
        binding.detailComment.setTitleSize(16);
        binding.detailComment
                .bind(commentsInfo, 0,
                        joinChristmas);
    }

    /**
     * Binds the recommendation shelf with its tracking strings, then colors the "more" link and
     * adds the arrow drawable to its right.
     */
    public void showRecommendSection(SectionInfo sectionInfo, String bookId, boolean hasCall) {
        if (sectionInfo == null) {
            binding.detailSmall.setVisibility(View.GONE);
        }
        binding.detailSmall.setTitleSize(18);
        binding.detailSmall
                .bindSection(sectionInfo, "sjxq", "BookDetail",
                        "0", 1,
                        "sjxq", false, bookId, false);

        binding.detailSmall.getTvMore().setTextColor(CompatUtils.getColor(R.color.color_main));
        binding.detailSmall.getTvMore()
                .setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.ic_detail_arrow2),
                        null);

    }

    /**
     * The running timer is cancelled first, so a repeated emission never leaves two timers
     * running. A positive endTime starts the countdown; 0 or less hides it.
     */
    public void showCountDown(long endTime) {
        binding.countDownTime.cancelTimer();
        if (endTime > 0) {
            binding.countDownTime.setVisibility(View.VISIBLE);
            binding.countDownTime.startCountDown(endTime, 0);
        } else {
            binding.countDownTime.setVisibility(View.GONE);
        }
    }

    public void handleFirstChapter(DetailFirstChapter firstChapter) {
        if (firstChapter == null) return;
        final String content = firstChapter.getContent();
        if (TextUtils.isEmpty(content)) return;

    }

    /**
     * Picks the builder-based layout on API 23 and later and the constructor on older devices.
     * Both use the width given by the caller.
     */
    public Layout buildStaticLayout(SpannableStringBuilder sbContent, TextView tv, int width) {
        Layout staticLayout = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            staticLayout = getStaticLayout23(sbContent, tv, width);
        } else {
            staticLayout = getStaticLayout(sbContent, tv, width);

        }
        return staticLayout;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {

        // Acts only when the introduction measured more than 4 lines, toggling between 4 lines and
        // the full line count. The icon is hidden while the text is open, so collapsing happens
        // through the introduction tap handler below.
        binding.imgExpandableMoreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String content = "";
                if (bookDetailInfo.getLineCount() > 4) {
                    if (bookDetailInfo.isHaveOpen()) {
                        binding.imgExpandableMoreIcon.setVisibility(View.VISIBLE);
                        binding.introduction.setMaxLines(4);
                        content = bookDetailInfo.book.introduction;
                        binding.introduction.setText(content);
                        bookDetailInfo.setHaveOpen(false);
                    } else {
                        binding.imgExpandableMoreIcon.setVisibility(View.GONE);
                        binding.introduction.setMaxLines(bookDetailInfo.getLineCount());
                        content = bookDetailInfo.book.introduction;
                        binding.introduction.setText(content);
                        bookDetailInfo.setHaveOpen(true);
                    }
                }
            }
        });
        // A tap on the text only collapses it. Tapping while it is collapsed does nothing.
        binding.introduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String content = "";
                if (bookDetailInfo.isHaveOpen()) {
                    binding.imgExpandableMoreIcon.setVisibility(View.VISIBLE);
                    binding.introduction.setMaxLines(4);
                    content = bookDetailInfo.book.introduction;
                    binding.introduction.setText(content);
                    bookDetailInfo.setHaveOpen(false);
                }
            }
        });


        // Touches on the top image are passed to the host activity and consumed here.
        binding.imgTop.setOnTouchListener((v, event) -> onImageTouch(v, event));

        binding.mBookRatingView.getimgGotoScore()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRateDialog();
                    }
                });

        // Needs a book id and a loaded book. The work runs on a background scheduler because it
        // reads and writes the database.
        binding.chaptersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(bookId)) return;
                if (book == null) return;


                GnSchedulers.child(new Runnable() {
                    @Override
                    public void run() {
                        Book bookBean = DBUtils.getBookInstance().findBookInfo(bookId);
                        if (bookBean == null) {
                            // If the book is not stored yet, the fragment's own book object is
                            // inserted. Its readerFrom, initStatus and bookMark change as well,
                            // and the add-shelf and wishlist events are logged.
                            bookBean = book;
                            //readerform
                            if (GHUtils.lastLogInfo != null) {
                                bookBean.readerFrom = GHUtils.lastLogInfo.toString();
                            }
                            bookBean.initStatus = 2;
                            bookBean.bookMark = "normal";
                            DBUtils.getBookInstance().insertBook(bookBean);

                            // 人工加书架
                            AdjustLog.logAddShelf();

                            AdjustLog.logAddToWishlistEvent(bookBean.getBookName(), bookBean.getBookId());
                        }

                        // Set before opening the list, so the next successful load reloads the
                        // chapters.
                        chapterListPending = true;
                        Chapter chapter = DBUtils.getChapterInstance().findLastChapter(bookId);
                        // The last stored chapter's id becomes the start position, or 0 when no
                        // chapter is stored.
                        long currentLocation = 0;
                        if (chapter != null) {
                            currentLocation = chapter.getId();
                        }
                        JumpPageUtils.openBookChapterList((BaseActivity) getActivity(), "", bookId,
                                book.chapterCount, isAuthor, promotionType, book.grade, currentLocation);
                    }
                });

            }
        });

        // Following requires login and a non-empty author id. The result returns through the
        // successFlag observer.
        binding.mBookDetailAuthorView.setDetailAuthorListener(new BookDetailAuthorView.DetailAuthorListener() {
            @Override
            public void onFollowClick(String authorId) {
                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin((BaseActivity) getActivity());
                    return;
                }
                if (!TextUtils.isEmpty(authorId)) {
                    viewModel.updateBookStatus(authorId, 1);
                }
            }

            @Override
            public void onAuthorClick() {
                JumpPageUtils.launchAuthorPage(getActivity(), authorId, true);
            }
        });

        binding.fansGiftSupport
                .setGemVoteListener(() -> onGemVote());

        binding.fansGiftSupport.getVoteView()
                .setOnLongClickListener(view -> onGemLongClick(view));

        // Logs every action except moves. On finger up or cancel it stops the long-press stream.
        // It returns false so the click and long-click listeners still receive the events.
        binding.fansGiftSupport.getVoteView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
                    LogUtils.d(motionEvent.getAction() + "__" + System.currentTimeMillis());
                }

                if (motionEvent.getAction() == MotionEvent.ACTION_UP ||
                        motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {

                    if (gemDisposable != null && !gemDisposable.isDisposed()) {
                        gemDisposable.dispose();
                        LogUtils.d("Remove your finger and cancel sending");
                    }

                }
                return false;
            }
        });

        bindCommentListener();
    }

    /**
     * Always returns true, so this view consumes every touch after passing it to the host.
     */
    private boolean onImageTouch(View v, MotionEvent event) {
        BookDetailListActivity activity = (BookDetailListActivity) getActivity();
        activity.dispatchTopViewTouch(event);
        return true;
    }

    /**
     * Returns without any message when offline, unlike the long-click path, which shows a network
     * toast. With gems left, one is spent and one request sent; with none, an empty toast is
     * shown.
     */
    private void onGemVote() {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            return;
        }
        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin((BaseActivity) getActivity());
            return;
        }
        if (gemCount > 0) {
            gemCount--;
            viewModel.addGem(bookId);
            LogUtils.d("click-totalGemCount: " + gemCount);
        } else {
            ToastAlone.showShort(R.string.str_gem_empty);
        }

    }

    /**
     * Returns true on every path, which consumes the long click so no ordinary click follows on
     * release. The vote stream starts only with gems left and stops through the touch listener or
     * at zero.
     */
    public final boolean onGemLongClick(View view) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ToastAlone.showShort(R.string.str_net_error);
            return true;
        }

        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin((BaseActivity) getActivity());
            return true;
        }

        LogUtils.d("longClick-totalGemCount: " + gemCount);
        if (gemCount > 0) {
            // 发送多次投票请求接口
            startGemLongPress();

        } else {
            ToastAlone.showShort(R.string.str_gem_empty);
        }
        return true;
    }

    /**
     * Offline, the content hides and the error state shows with a 140 by 140 image. Online, the
     * detail is requested and the content stays hidden until the detail observer shows it.
     */
    private void showNoNetwork() {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.ivLoading.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.detailInfoStatus.setImageSize(140, 140);
            binding.detailInfoStatus.showErrorState();
            binding.detailInfoStatus.setVisibility(View.VISIBLE);
        } else {
            viewModel.loadBookDetail(bookId);
            hideContent();
        }
    }

    /**
     * Logs the page view with the book id, plus reader-from data when a last log entry exists, and
     * logs a view-content event with the current bookName.
     */
    private void trackPageView() {
        HashMap<String, Object> pramas = new HashMap<>();
        pramas.put("bid", bookId);
        if (GHUtils.lastLogInfo != null) {
            pramas = GHUtils.addReaderFrom(pramas, GHUtils.lastLogInfo.toString());

        }
        FnLog.getInstance().logActivityPv((BookDetailListActivity) getActivity(), pramas);

        AdjustLog.logViewContentEvent(bookName, bookId);
    }

    /**
     * Only an exact "Completed" becomes "completed"; anything else, including null, becomes
     * "ongoing". isAddBook is true only when a stored copy of the book has isAddBook equal to 1.
     */
    private void trackBookDetail(String bookId, String bookName, String status) {
        if (viewReported) {
            return;
        }
        if (TextUtils.equals("Completed", status)) {
            status = "completed";
        } else {
            status = "ongoing";
        }
        viewReported = true;
        Book bean = BookManager.getInstance().findBookInfo(bookId);
        boolean isAddBook = bean != null ? bean.isAddBook == 1 : false;
        SensorLog.getInstance().viewBookDetail(bookId, bookName, isAddBook, status);
    }

    @Override
    public void initData() {
        // Without arguments, bookId stays null and singleBook stays false.
        Bundle bundles = getArguments();
        if (bundles != null) {
            bookId = bundles.getString("bookId", "");
            singleBook = bundles.getBoolean("singleBook", false);
        }
        if (singleBook) {
            binding.ivLoadingTop.setVisibility(View.VISIBLE);
        } else {
            binding.ivLoadingTop.setVisibility(View.INVISIBLE);
        }

        // The content top margin is 205 + 48 - 19 + 20 dp plus the status bar height. If dip2px
        // scales by a density of 3, that is 615 + 144 - 57 + 60 = 762 px, plus a 72 px status bar
        // gives 834 px.
        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        contentParams.setMargins(0, DimensionPixelUtil.dip2px(getContext(), 205) + DimensionPixelUtil.dip2px(getContext(), 48)
                - DimensionPixelUtil.dip2px(getContext(), 19)
                + ImmersionBar.getStatusBarHeight(getActivity()) + DimensionPixelUtil.dip2px(getContext(), 20), 0, 0);
        binding.contentLayout.setLayoutParams(contentParams);

        // The top image sits 48 - 19 dp below the status bar, which is 87 px at density 3 before
        // the status bar height is added.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.imgTop.getLayoutParams();
        params.setMargins(0, DimensionPixelUtil.dip2px(getContext(), 48) - DimensionPixelUtil.dip2px(getContext(), 19) + ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
        binding.imgTop.setLayoutParams(params);

        binding.contentLayout.setVisibility(View.GONE);
        binding.ivLoading.setVisibility(View.VISIBLE);

        // The tag list uses the 8 and 16 dp decoration offsets and starts empty until showTags
        // fills it.
        tagAdapter = new SingleLineTagAdapter("sjxq", 1);
        binding.tagRecyclerView.initLayoutManager();
        binding.tagRecyclerView.addItemDecoration(new BookTagDecoration(DimensionPixelUtil.dip2px(getActivity(), 8),
                DimensionPixelUtil.dip2px(getActivity(), 16)));
        binding.tagRecyclerView.setAdapter(tagAdapter);

        viewModel.initPublishSubject();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_details_info;
    }

    /**
     * Binds the observers once at setup. onResume can bind them again only if observersBound is
     * false.
     */
    @Override
    public void initObserver() {
        observeData(false);
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Event data is cast to String where read, so these codes must carry a String payload.
        final int code = event.code;
        switch (code) {
            case 10007:
                viewModel.loadBookDetail(bookId);
                break;
            // Refreshes the local gem budget from stored preferences.
            case 10066:
                gemCount = SpData.getUserGem();
                break;
            // The rating dialog opens only when the event names this fragment's page.
            case 10037:
                String value = (String) event.getData();
                if (TextUtils.equals(value, getPageName())) {
                    RateUsUtil.showRatingDialog((BaseActivity) getActivity(), "sjxq");
                }
                break;
            // Received after this screen's own successful follow, which posts this code with the
            // author id.
            case 10303:
                String authorId = (String) event.getData();
                binding.mBookDetailAuthorView.onFollowChanged(true, authorId);
                break;
            // Code 10086 hides and code 10087 unhides every cached comment by the user id carried
            // in the event. Both rebind with joinChristmas passed as true.
            case 10086:
                String userId = (String) event.getData();
                if (TextUtils.isEmpty(userId)) break;
                BookDetailInfo bookDetailInfo = viewModel.bookDetail.getValue();

                if (bookDetailInfo != null) {
                    CommentsInfo comments = bookDetailInfo.comments;
                    if (comments != null) {
                        if (comments.getRecords() != null) {
                            for (int i = 0; i < bookDetailInfo.comments.getRecords().size(); i++) {
                                if (bookDetailInfo.comments.getRecords().get(i).getUserId().equals(userId)) {
                                    bookDetailInfo.comments.getRecords().get(i).setHide(true);
                                }
                            }

                            showComments(bookDetailInfo.comments, true);
                        }
                    }
                }
                break;
            case 10087:
                String id = (String) event.getData();
                if (TextUtils.isEmpty(id)) break;
                BookDetailInfo bookDetailInfo2 = viewModel.bookDetail.getValue();
                if (bookDetailInfo2 != null) {

                    CommentsInfo comments = bookDetailInfo2.comments;
                    if (comments != null) {
                        if (comments.getRecords() != null) {
                            for (int i = 0; i < bookDetailInfo2.comments.getRecords().size(); i++) {
                                if (bookDetailInfo2.comments.getRecords().get(i).getUserId().equals(id)) {
                                    bookDetailInfo2.comments.getRecords().get(i).setHide(false);
                                }
                            }

                            showComments(bookDetailInfo2.comments, true);
                        }
                    }

                }
                break;
            // Unhides the logged-in user's own comments, using the id read from SpData. Nothing
            // happens when no user id is stored.
            case 10002:
                String loginId = SpData.getUserId();
                if (TextUtils.isEmpty(loginId)) break;
                BookDetailInfo bookDetailInfo3 = viewModel.bookDetail.getValue();
                if (bookDetailInfo3 != null) {

                    CommentsInfo comments = bookDetailInfo3.comments;
                    if (comments != null) {
                        if (comments.getRecords() != null) {
                            for (int i = 0; i < bookDetailInfo3.comments.getRecords().size(); i++) {
                                if (bookDetailInfo3.comments.getRecords().get(i).getUserId().equals(loginId)) {
                                    bookDetailInfo3.comments.getRecords().get(i).setHide(false);
                                }
                            }

                            showComments(bookDetailInfo3.comments, true);
                        }
                    }

                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes sure a new fragment instance registers its observers on the next resume.
        observersBound = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed and the countdown stopped, so neither outlives the fragment.
        dismissDialogs();

        hideCountDown();

        // AppConst.fromPage is cleared unless it reads "readerPage".
        if(!TextUtils.equals(AppConst.fromPage, "readerPage")) {
            AppConst.fromPage = "";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binds the observers if initObserver has not already done so.
        if (observersBound == false) {
            observeData(true);
        }

        // With a cached detail, the bottom line, host, recommendation shelf and page view are
        // redrawn without a network call. Without one, showNoNetwork loads the detail or shows the
        // error state. The gem budget is reloaded from SpData on every resume.
        if (bookDetailInfo != null) {
            updateBottomLine(bookDetailInfo);

            BookDetailListActivity activity = (BookDetailListActivity) getActivity();
            activity.bindBookDetail(bookDetailInfo);
            SectionInfo sectionInfo = bookDetailInfo.recommendColumn;
            if (sectionInfo != null) {
                sectionInfo.setActionType("PAGE_LIST");
                sectionInfo.setAction(bookId);
                sectionInfo.setName(getString(R.string.str_detail_like));
                showRecommendSection(sectionInfo, bookId, true);
            }

            trackPageView();
            BookDetailListActivity activity1 = (BookDetailListActivity) getActivity();
            activity1.reloadData();
        } else {
            showNoNetwork();
        }
        gemCount = SpData.getUserGem();
    }

    public void hideContent() {
        binding.contentLayout.setVisibility(View.GONE);
    }

    /**
     * 显示标签
     */
    public final void showTags(java.util.List<LabelsBean> tags, String bookId) {
        // An empty or null tag list hides the row; otherwise the adapter gets the tags and the row
        // is shown.
        if (ListUtils.isEmpty(tags)) {
            binding.tagRecyclerView.setVisibility(View.GONE);
        } else {
            tagAdapter.setTags(tags, bookId);
            binding.tagRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void updateBottomLine(BookDetailInfo bookDetailInfo) {
        // Only details with waitModel above 0 change the line: it is hidden for promotion type 2
        // and shown otherwise. Other details leave its visibility as it is. The promotion is read
        // from the book field, which the detail observer sets just before calling this.
        if (bookDetailInfo != null && bookDetailInfo.waitModel > 0) {
            if (book != null && book.promotionInfo != null && book.promotionInfo.getPromotionType() == 2) {
                binding.viewBottomLine.setVisibility(View.GONE);
                return;
            }
            binding.viewBottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The timer is cancelled only while the countdown view is visible.
     */
    public void hideCountDown() {
        if (binding.countDownTime.getVisibility() == View.VISIBLE)
            binding.countDownTime.cancelTimer();
    }

    /**
     * 评分显示弹窗
     */
    public void showRateDialog() {
        // The bundle is fixed when the dialog is first built, so bookType comes from the book at
        // that time. The book id and name are refreshed before every show, and a dialog that is
        // already showing is left alone.
        if (rateDialog == null) {
            Bundle bundle = new Bundle();
            if (book != null) {
                bundle.putInt("bookType", book.getBookType());
            }
            bundle.putInt("pageFrom", 1);
            rateDialog = new RateDialog((BaseActivity) getActivity(), "sjxq", bundle);
        }

        if (rateDialog.isShowing()) return;
        String bookName = "";
        if (book != null) {
            bookName = book.getBookName();
        }
        rateDialog.setBookInfo(bookId, bookName);
        rateDialog.show();


    }
}
