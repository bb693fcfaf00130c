/*
 * Runs the comic reader screen. A ComicReaderViewModel sends documents, order info, gem counts,
 * recommendations and author data through LiveData that initObserver observes. The activity reacts
 * by loading the document into the comic view, opening unlock or bulk-order screens, or updating
 * the note and end-link views. The comic view calls back through readerListener when a chapter
 * opens, progress changes, a neighbouring chapter is needed or extra blocks must be laid out, and
 * most callbacks first refresh currentDoc from the view. Reading time builds up between onResume
 * and onPause, and saveReadProgress, run on a background scheduler on destroy or on a book change,
 * reports it and resets the counters.
 */
package com.cynonor.filinovel.ui.reader.comic.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.db.manager.BookManager;
import com.module.common.db.manager.ChapterManager;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.ALog;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.Constants;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.widgets.dialog.DialogCommonTwo;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.bookload.BookLoader;
import com.cynonor.filinovel.databinding.ActivityComicReaderBinding;
import com.cynonor.filinovel.model.ActivityCheckModel;
import com.cynonor.filinovel.model.AuthorModel;
import com.cynonor.filinovel.model.BookOrderInfo;
import com.cynonor.filinovel.model.BulkOrderInfo;
import com.cynonor.filinovel.model.EndBookInfo;
import com.cynonor.filinovel.model.ReaderRecommendModel;
import com.cynonor.filinovel.ui.dialog.AuthorAcDialog;
import com.cynonor.filinovel.ui.reader.comic.dialog.ComicDBSDialog;
import com.cynonor.filinovel.ui.reader.comic.listener.ComicReaderListener;
import com.cynonor.filinovel.ui.reader.comic.viewmodels.ComicReaderViewModel;
import com.cynonor.filinovel.utils.ChapterReadTimeUtil;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.ScreenUtils;
import com.cynonor.filinovel.utils.TextViewLinesUtil;
import com.cynonor.filinovel.view.animatorView.AnimateGemView;
import com.cynonor.filinovel.view.reader.ReaderEndLinkView;
import com.cynonor.filinovel.view.reader.ReaderNoteChapterView;
import com.cynonor.filinovel.view.reader.ReaderNoteTopView;
import com.cynonor.filinovel.view.reader.ReaderNoteView;

import java.util.ArrayList;
import java.util.HashMap;

import reader.xo.model.BlockInfo;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

/**
 * The binding and viewModel fields used throughout are typed by these generic parameters.
 * getLayoutId, getVariableId and createViewModel supply the layout, the binding variable and the
 * view model.
 */
public class ComicReaderActivity extends BaseActivity<ActivityComicReaderBinding, ComicReaderViewModel> {

    /**
     * Document the comic view currently shows, replaced by refreshCurrentDoc. It becomes null if
     * the view's getDocument throws, so most handlers return early on null.
     */
    public XoFile currentDoc;
    /**
     * Created only in subscribeNewUserDialog, when a sticky new-user model carries an author.
     * Reshown on bus code 10065 or a true pageLoadingLiveData value, and dismissed and cleared in
     * onDestroy.
     */
    public AuthorAcDialog authorDialog;
    /**
     * Replaced each time bus code 10057 arrives, cast straight from the event data.
     */
    public EndBookInfo endBookInfo;
    public ReaderNoteView noteView;
    /**
     * updateGemState does nothing while this is null.
     */
    public AnimateGemView gemView;
    public ReaderNoteTopView noteTopView;
    public ReaderNoteChapterView noteChapterView;
    /**
     * Created in initData only when SpData reports the link as not yet shown, so it can stay null
     * and every use checks it first.
     */
    public ReaderEndLinkView endLinkView;
    /**
     * Incremented by every setProgress call. A value of 1 seeds lastChapterIndex, values above 1
     * mark the chapter entry way as "changeChapter", and a value below 5 at exit brings up the
     * add-to-library dialog.
     */
    public int chapterChangeCount = 0;

    public int pageCount = 0;

    public long lastLongValue = 0;

    // 打开过几章
    public int readChapterCount = 0;
    /**
     * Loaded in onResume for the current document; log parameters leave out bookType while it is
     * null.
     */
    public Book book;
    // 开始阅读的时间
    public long startTime;

    /**
     * Taken from the "bid" intent extra, so it is null when the extra is missing.
     */
    public String bookId = "";
    // 阅读时长
    public long readDuration;

    /**
     * One-based index of the chapter before the current one, or 0 when there is none, as set by
     * updateChapterIndex.
     */
    public long lastChapterIndex;

    /**
     * Chapter id last passed through setProgress. updateEndContent shows the end link only for a
     * recommendation whose cid matches this, so replies for an earlier chapter are dropped.
     */
    public String currentCid = "";
    /**
     * Holds whatever shareUrlLiveData last emitted.
     */
    public String pendingCid;
    /**
     * 0 at start, 1 after setProgress hides the end link for a new chapter, and 2 after
     * updateEndContent shows it.
     */
    public int endLinkState;

    /**
     * Routes an order by its unit. A "BOOK" order that has bookLoadOrderInfo goes to the
     * single-unlock screen. A "CHAPTER" order goes to the bulk screen only when its list is
     * non-empty. Any other unit, or a book order without order info, does nothing.
     */
    private void handleBulkOrder(BulkOrderInfo orderInfo) {
        if (currentDoc == null) {
            return;
        }
        boolean isBookUnlock = orderInfo.bookLoadOrderInfo != null && TextUtils.equals("BOOK", orderInfo.unit);
        if (isBookUnlock) {
            // The style and type passed here are not read by unlockChapterAsync;
            // launchUnlockChapter takes the style from the order info itself.
            unlockChapterAsync(currentDoc.bookId, orderInfo.bookLoadOrderInfo, orderInfo.bookLoadOrderInfo.getStyle(), 0);
            return;
        }
        boolean isChapterUnlock = TextUtils.equals("CHAPTER", orderInfo.unit);
        if (isChapterUnlock) {
            if (!ListUtils.isEmpty(orderInfo.list)) {
                // nextNoDownLoadId becomes the cid handed to the bulk-order page.
                openBulkOrderAsync(currentDoc.bookId, orderInfo, orderInfo.nextNoDownLoadId);
            }
        }
    }

    /**
     * Maps loadingLiveData onto the base activity's loading indicator.
     */
    private void toggleLoading(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * A true value from lockedChapterLiveData asks the view model to move on from the current
     * chapter.
     */
    private void handleSyncState(Boolean synced) {
        if (synced && currentDoc != null) {
            viewModel.jumpToNextChapter(currentDoc.bookId, currentDoc.chapterId);
        }
    }

    /**
     * A true value from pageLoadingLiveData reopens the author dialog in its login-success state.
     * It is ignored until subscribeNewUserDialog has created the dialog.
     */
    private void showAuthorDialog(Boolean show) {
        if (show && authorDialog != null) {
            authorDialog.showLoginSuccess();
            authorDialog.show();
        }
    }

    @Override
    public void initObserver() {
        // Every observer is tied to this activity as lifecycle owner, so LiveData delivers only
        // while it is active and removes the observers on destroy.
        viewModel.fileLiveData.observe(this, this::loadDocument);
        viewModel.bulkOrderLiveData.observe(this, this::handleBulkOrder);
        viewModel.loadingLiveData.observe(this, this::toggleLoading);

        // On true, looks up the last chapter stored for bookId. If that chapter has a positive
        // nextChapterId, it asks for a page starting at that chapter's own id. A missing chapter
        // or a nextChapterId of 0 or below stops here.
        viewModel.chapterLoadedLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //已经加载到最后本书最后一页
                if (aBoolean) {
                    Chapter chapter = ChapterManager.getInstance().findLastChapter(bookId);
                    if (chapter == null) {
                        return;
                    }
                    if (chapter.nextChapterId <= 0) {
                        return;
                    }
                    long firstChapterId = chapter.id;
                    viewModel.loadChapterPage(bookId, 0, firstChapterId, false);
                }
            }
        });
        viewModel.lockedChapterLiveData.observe(this, this::handleSyncState);
        viewModel.pageLoadingLiveData.observe(this, this::showAuthorDialog);
        viewModel.gemCountLiveData.observe(this, this::updateGemState);
        viewModel.recommendLiveData.observe(this, this::applyPromotion);
        viewModel.shareUrlLiveData.observe(this, this::setPendingCid);
        viewModel.authorLiveData.observe(this, this::showAuthorInfo);
    }

    /**
     * A count of 0 hides the gem; any other count starts the animation with that count.
     */
    public final void updateGemState(Integer gemCount) {
        if (gemView == null) {
            return;
        }
        if (gemCount == 0) {
            gemView.hideGem();
            return;
        }
        gemView.startAnimation(gemCount);
    }

    /**
     * Sets the panel's promotion type, then refreshes like counts and the end link from the same
     * model.
     */
    public final void applyPromotion(ReaderRecommendModel recommendModel) {
        if (recommendModel == null) {
            return;
        }
        int promotionType = recommendModel.getPromotionType();
        binding.readerNewPanel.setPromotionType(promotionType);
        updateEndContent(recommendModel);
    }

    public final void setPendingCid(String cid) {
        pendingCid = cid;
    }

    /**
     * Binds the same author to both note views, which must already exist from initData.
     */
    public final void showAuthorInfo(AuthorModel authorModel) {
        noteView.bindAuthor(authorModel);
        noteTopView.bindAuthor(authorModel);
    }

    /**
     * Posting the order as a sticky event under "book_unlock" before the launch means it is
     * already on the bus when the unlock screen starts.
     */
    public final void launchUnlockChapter(BookOrderInfo orderInfo, String bookId) {
        RxBus.getDefault().postSticky(orderInfo, "book_unlock");
        JumpPageUtils.launchComicUnlockChapter(this, false, bookId, Constants.UNLOCK_SOURCE, orderInfo.getStyle(), 0, null);
    }

    public final void openBulkOrderPage(String bookId, BulkOrderInfo info, long cid) {
        JumpPageUtils.openBulkOrder(this, bookId, info, cid);
    }

    /**
     * Runs off the main thread through saveProgressAsync, which guarantees currentDoc was non-null
     * at scheduling. Duration is reported and logged before the chapter checks, so it goes out
     * even when the sensor event is skipped. The sensor event needs a numeric, non-zero chapter id
     * and a stored chapter.
     */
    public final void saveReadProgress() {
        Book dbBook = BookManager.getInstance().findBookInfo(currentDoc.bookId);
        if (dbBook == null) return;

        viewModel.reportReadDuration(currentDoc, readDuration);
        logReadTime(readDuration);

        ReaderConfig config = ReaderConfig.getInstance();
        int chapterMode = config.getTextSize();
        // Page style 0 is reported as "Scroll" and any other value as "Slide". chapterMode carries
        // the configured text size.
        String pageModel = config.getPageStyle() == 0 ? "Scroll" : "Slide";

        String bookId = currentDoc.bookId;
        String bookName = currentDoc.bookName;
        if (TextUtils.isEmpty(currentDoc.chapterId)) {
            return;
        }
        try {
            long chapterId = Long.parseLong(currentDoc.chapterId);
            int progress = getPercentStr(currentDoc);

            if (!TextUtils.isEmpty(bookId) && chapterId != 0) {
                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
                if (chapter == null) {
                    return;
                }
                // A writeStatus of "Completed" maps to "completed"; anything else, null included,
                // maps to "ongoing".
                String bookVipType = TextUtils.equals("Completed", dbBook.writeStatus)
                        ? "completed" : "ongoing";
                // isFirstLaunch holds unless hasRead is exactly 1. isReadChapter holds unless
                // isRead is "0", so a null isRead counts as read.
                boolean isFirstLaunch = dbBook.hasRead != 1;
                boolean isReadChapter = !TextUtils.equals("0", chapter.isRead);

                // chapter.index + 1 sends a one-based chapter number: index 0 is reported as 1.
                SensorLog.getInstance().readNovelQuit(bookId, bookName, chapterId,
                        chapter.index + 1, chapter.chapterName, chapter.wordNum,
                        bookVipType, isFirstLaunch, isReadChapter,
                        chapterChangeCount, chapter.buyWay, progress, pageModel,
                        chapterMode, readDuration, chapter.type);
            }

            // The counters reset only after a parseable, non-empty chapter id. If
            // currentDoc.chapterId is empty or not numeric, the method returns or drops into the
            // catch first, and readChapterCount and readDuration keep growing until the next
            // successful save.
            SpData.setGlobalFirstBook(false);
            readChapterCount = 0;
            readDuration = 0;
            // Restarting the timer means the next onPause adds only the time after this save.
            startTime = System.currentTimeMillis();
        } catch (Exception ignored) {
        }
    }

    /**
     * Finds the chapter stored before the doc's chapter and takes its index plus one, or 0 if
     * there is none: a previous chapter at index 4 gives 5. On the first chapter change the value
     * is stored and the method returns. Every path stores currentIndex into lastChapterIndex.
     */
    private void updateChapterIndex(XoFile doc) {
        Chapter chapterMark = DBUtils.getChapterInstance().findPrevChapterInfo(
                doc.bookId, doc.chapterId);
        int currentIndex = chapterMark != null
                ? chapterMark.index + 1 : 0;

        if (1 == chapterChangeCount) {
            lastChapterIndex = currentIndex;
            return;
        }

        if (chapterMark != null
                && currentIndex - lastChapterIndex == 1) {
            lastChapterIndex = currentIndex;
        } else {
            lastChapterIndex = currentIndex;
        }
    }

    /**
     * Logs a click under "ydq" and adds bookType only when book has been loaded.
     */
    private void logReadEvent(String bookId, String name) {
        HashMap<String, Object> param = new HashMap<>();
        if (book != null) {
            param.put("bookType", book.bookType);
        }
        FnLog.getInstance().logClick("ydq", name, bookId, param);
    }

    /**
     * Type 1 comes from chapter-note likes and type 2 from book-note likes. It reads currentDoc
     * directly, so both callers check it for null first.
     */
    private void logNotePraise(boolean isLike, int type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("bid", currentDoc.bookId);
        hashMap.put("cid", currentDoc.chapterId);
        hashMap.put("praise", isLike);
        hashMap.put("type", type);
        FnLog.getInstance().logClick("ydq","notedz", "", hashMap);
    }

    /**
     * Wired to noteView's like listener. Sends action "2", updates the stored note and logs praise
     * type 1.
     */
    private void saveChapterNoteLike(long noteId, boolean isLike) {
        if (currentDoc == null) {
            return;
        }
        viewModel.submitReaderAction(currentDoc.bookId, currentDoc.chapterId, isLike, "2");
        ChapterManager.getInstance().updateNoteNoteInfo(currentDoc.bookId, currentDoc.chapterId, noteId, isLike);
        logNotePraise(isLike, 1);
    }

    /**
     * Wired to noteChapterView's like listener. Sends action "1", updates the stored note and logs
     * praise type 2.
     */
    public final void saveBookNoteLike(long noteId, boolean isLike) {
        if (currentDoc == null) {
            return;
        }
        viewModel.submitReaderAction(currentDoc.bookId, currentDoc.chapterId, isLike, "1");
        ChapterManager.getInstance().updateNoteNoteInfo(currentDoc.bookId, currentDoc.chapterId, noteId, isLike);
        logNotePraise(isLike, 2);
    }

    /**
     * Logs a click with bid only when a document is open.
     */
    private void logCommentEntry() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (currentDoc != null) {
            hashMap.put("bid", currentDoc.bookId);
        }
        FnLog.getInstance().logClick("ydq","dlpl", null, hashMap);
    }

    /**
     * Caps the logged time at ten minutes per chapter opened. With readChapterCount 2 the limit is
     * 1,200,000 ms, so 30 minutes of reading is logged as 1200000. With no chapters opened it logs
     * 0, and a negative duration logs nothing.
     */
    private void logReadTime(long readDuration) {
        String bookId = currentDoc != null ? currentDoc.bookId : "";
        long readTime = readDuration;
        if (readTime < 0) {
            return;
        }
        long limitTime = readChapterCount * 10L * 60 * 1000;
        long currentTime = Math.min(limitTime, readTime);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("dcydsc", String.valueOf(currentTime));
        hashMap.put("bid", bookId);
        if (book != null) {
            hashMap.put("bookType", book.bookType);
        }
        FnLog.getInstance().logEvent("readertime", hashMap);
    }

    /**
     * Like counts on both note views are refreshed for any non-null model. The end link is shown
     * only when all of these hold: the model has a link, the view exists, SpData says the link is
     * not yet shown, the cid matches currentCid, and the view model does not report the last
     * chapter. A null last-chapter value counts as not last.
     */
    private void updateEndContent(ReaderRecommendModel model) {
        if (model == null) return;
        String originBookId = currentDoc != null ? currentDoc.bookId : "";
        noteView.updateLike(model.getNotePraiseCount(), model.isPraise());
        noteChapterView.updateLike(model.getNotePraiseCount(), model.isPraise());

        if (model.getChapterEndLink() == null
                || endLinkView == null
                || SpData.isShowedLink()
                || !TextUtils.equals(model.getCid(), currentCid)
                || (viewModel.isLastChapterLiveData.getValue() != null
                && viewModel.isLastChapterLiveData.getValue())) {
            return;
        }

        endLinkView.bindLink(model.getChapterEndLink(), originBookId);
        endLinkView.setVisibility(View.VISIBLE);
        endLinkState = 2;
    }

    // 阅读进度
    public static int getPercentStr(XoFile doc) {
        if (doc == null) return 0;
        int pageCount = doc.maxPos;
        if (pageCount == 0) return 0;
        // Clamps doc.chapterPos to doc.maxPos in place, so the result never exceeds 100. Integer
        // division truncates: 45 of 60 gives 75, and 1 of 3 gives 33. A zero page count returns 0
        // instead of dividing by zero.
        if (doc.chapterPos > pageCount) {
            doc.chapterPos = pageCount;
        }
        return doc.chapterPos * 100 / pageCount;
    }

    /**
     * Subscribes only on a first install. The callback builds and shows the author dialog when the
     * model has an author, then removes the sticky event so it is not delivered again. Removal
     * happens even when the model is null.
     */
    private void subscribeNewUserDialog() {
        if (SpData.isFirstInstall()) {
            RxBus.getDefault().subscribe(this, "sticky_new_user", new RxBus.Callback<ActivityCheckModel>() {
                @Override
                public void onReceive(ActivityCheckModel model) {
                    if (model != null) {
                        if (model.getAuthor() != null) {
                            authorDialog = new AuthorAcDialog(ComicReaderActivity.this, "ydq");
                            authorDialog.updateAuthorInfo(model.getAuthor().getAvatar(), model.getAuthor().getPseudonym(), 1);
                            authorDialog.show();
                        }
                    }
                    RxBus.getDefault().removeSticky(model, "sticky_new_user");
                }
            });
        }
    }

    /**
     * Defers the launch to GnSchedulers.main. bookId and info are captured by the lambda; style
     * and type are unused here.
     */
    public void unlockChapterAsync(String bookId, BookOrderInfo info, int style, int type) {
        GnSchedulers.main(() -> launchUnlockChapter(info, bookId));
    }

    /**
     * Defers the bulk-order page to GnSchedulers.main, with nextFreeCid passed on as its cid.
     */
    public void openBulkOrderAsync(String bookId, BulkOrderInfo info, long nextFreeCid) {
        GnSchedulers.main(() -> openBulkOrderPage(bookId, info, nextFreeCid));
    }
    /**
     * Outside touches cannot dismiss it. Both buttons log and finish the activity, and confirm
     * also adds the book to the shelf.
     */
    private void showAddLibraryDialog() {
        DialogCommonTwo dialog = new DialogCommonTwo(this);
        dialog.setOnSelectClickListener(this::onAddLibraryConfirm);
        dialog.setOnCancelListener(this::onAddLibraryCancel);
        dialog.setCanceledOnTouchOutside(false);
        dialog.showWithTexts(getString(R.string.str_add_library),
                getString(R.string.str_add_library_tip),
                getString(R.string.str_confirm),
                getString(R.string.str_cancel));
    }
    /**
     * Finishes even when no document is open, skipping only the log and the shelf add.
     */
    public final void onAddLibraryConfirm() {
        if (currentDoc != null) {
            logReadEvent(currentDoc.bookId, "jrsj_qd");
            viewModel.addToBookshelf(currentDoc, true);
        }
        finish();
    }

    /**
     * Logs the cancel only when a document is open; the activity finishes either way.
     */
    public final void onAddLibraryCancel() {
        if (currentDoc != null) {
            logReadEvent(currentDoc.bookId, "jrsj_qx");
        }
        finish();
    }
    /**
     * Returns the part after the single underscore: "END-NOTE_123" gives "123". Empty input, or a
     * value with no underscore or with more than one, gives null.
     */
    private String parseChapterId(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String[] split = value.split("_");
        if (split.length != 2) {
            return null;
        }
        return split[1];
    }
    /**
     * saveReadProgress dereferences currentDoc without its own check, so this guard is what keeps
     * the background call from failing at once.
     */
    public void saveProgressAsync() {
        if (currentDoc == null) {
            return;
        }
        GnSchedulers.child(this::saveReadProgress);
    }
    /**
     * Replaces currentDoc with the view's document, or with null when getDocument throws.
     */
    public void refreshCurrentDoc() {
        currentDoc = getCurrentDocument();
    }
    /**
     * Set by showReaderPanel and cleared by closeReaderPanel. onBackPressed uses it to decide
     * whether back only closes the panel.
     */
    public boolean panelVisible;
    /**
     * Callbacks from the comic view. Most refresh currentDoc, then stop when the activity is
     * finishing or has no view model.
     */
    public ComicReaderListener readerListener = new ComicReaderListener() {
        @Override
        public void onFileOpened(XoFile doc) {
            refreshCurrentDoc();
            if (isFinishing() || viewModel == null) {
                return;
            }
            viewModel.saveReadProgress(currentDoc);
            viewModel.loadBookmarkStatus(doc);
        }
        @Override
        public void onReaderClosed() {
            showReaderPanel();
            if (isFinishing() || viewModel == null) {
                return;
            }
            viewModel.release();
        }

        @Override
        public ArrayList<BlockInfo> getBlocks(XoFile doc, RectF rectF) {
            ArrayList<BlockInfo> blockInfoList = new ArrayList<>();
            String book = doc.bookId;
            String chapterId = doc.chapterId;
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(book, chapterId);
            if (chapter != null && TextUtils.equals(chapter.type, "2")) {
                if (!TextUtils.isEmpty(chapter.note)) {
                    noteView.setNoteContent(chapter.note);

                    // The note text is set only to measure how many lines it needs, then cleared
                    // right away so the view is left empty.
                    int lineCount = TextViewLinesUtil.getTextViewLines(noteView.getTextView(), 44);
                    noteView.setNoteContent("");

                    BlockInfo noteItem = new BlockInfo(BlockInfo.POSITION_END);
                    noteItem.id = "END-NOTE_" + chapterId;
                    // Height is the line count added to 150dp in pixels: 6 lines with dip2px
                    // giving 450 makes 456.
                    noteItem.height = lineCount + DimensionPixelUtil.dip2px(getActivity(), 150);
                    // The note block is added only if it fits within three quarters of the screen
                    // height; on a 2000 px screen, 1500 passes and 1501 drops the block.
                    if (noteItem.height <= DeviceUtils.getHeightReturnInt() * 0.75) {
                        noteItem.fullWidth = true;
                        noteItem.attachView = true;
                        blockInfoList.add(noteItem);
                    }
                }

            } else if (chapter != null
                    && TextUtils.equals(chapter.type, "1")) {

                BlockInfo item = new BlockInfo(BlockInfo.POSITION_END);
                // Type "1" chapters get a fixed 64dp full-width block at the end.
                item.id = "CHAPTER-NOTE_" + chapterId;
                item.height = DimensionPixelUtil.dip2px(getActivity(), 64);
                item.fullWidth = true;
                item.attachView = true;
                blockInfoList.add(item);
            }


            // 下方推书
            if (chapter != null
                    && endLinkView != null
                    && TextUtils.isEmpty(chapter.note) ) { // NOTES有通知的时候不显示推书

                // Added only when the end link view exists and the chapter has no note. It does
                // not force a new page.
                BlockInfo linkItem = new BlockInfo(BlockInfo.POSITION_END);
                linkItem.id = "LINK_" + chapterId;

                // 54dp of padding plus the tallest height the link view can take, so the block
                // reserves space before the link content is known.
                linkItem.height = getResources().getDimensionPixelSize(R.dimen.gn_dp_54) + endLinkView.getMaxHeight();
                linkItem.fullWidth = true;
                linkItem.attachView = true;
                linkItem.startNewPage = false;
                blockInfoList.add(linkItem);
            }

            // Final 10dp spacer added after the other blocks.
            BlockInfo passItem = new BlockInfo(BlockInfo.POSITION_END);
            passItem.id = "PASS_" + chapterId;
            passItem.height = DimensionPixelUtil.dip2px(getActivity(), 10);
            passItem.fullWidth = true;
            passItem.attachView = true;
            passItem.startNewPage = false;
            blockInfoList.add(passItem);

            return blockInfoList;
        }

        @Override
        public XoFile createFile(String bookId, String cid) {
            LogUtils.d("ReaderListener-getPreDoc: cid=" + cid);
            refreshCurrentDoc();
            if (isFinishing() || viewModel == null) {
                return null;
            }
            return viewModel.findPrevChapterFile(bookId, cid);
        }

        @Override
        public void setProgress(XoFile doc, int position) {
            if (doc == null) {
                return;
            }
            chapterChangeCount++;
            readChapterCount++;

            if (endLinkView != null) {
                endLinkState = 1;
                endLinkView.setVisibility(View.INVISIBLE);
            }

            refreshCurrentDoc();
            if (isFinishing() || viewModel == null) {
                return;
            }

            // Marks the entry way only from the second change on, and only when no other entry way
            // is already set.
            if (chapterChangeCount > 1 && TextUtils.isEmpty(AppConst.chapterEnterWay)) {
                AppConst.chapterEnterWay = "changeChapter";
            }

            ChapterReadTimeUtil.setChapterTime(
                    1,
                    currentDoc.bookId, currentDoc.chapterId
            );
            viewModel.recordReadProgress(ComicReaderActivity.this, currentDoc, position);

            viewModel.loadReaderRecommend(currentDoc.bookId, currentDoc.chapterId);
            // Updated here so the recommendation requested above is matched against this chapter
            // in updateEndContent.
            currentCid = currentDoc.chapterId;

            updateChapterIndex(doc);
        }

        @Override
        public void saveFile(XoFile doc) {
            if (doc == null) {
                return;
            }
            LogUtils.d("ReaderListener-onBookEnd: cid=" + doc.chapterId);
            refreshCurrentDoc();
            if (isFinishing() || viewModel == null) {
                return;
            }
            viewModel.jumpToNextPage(currentDoc, ComicReaderActivity.this);
        }

        @Override
        public void removeFile(XoFile doc) {
            if (doc == null) {
                return;
            }
            LogUtils.d("ReaderListener-onBookStart: cid=" + doc.chapterId);
            refreshCurrentDoc();
            if (isFinishing() || viewModel == null) {
                return;
            }
            viewModel.jumpToPrevPage(currentDoc);
        }

        @Override
        public XoFile loadFile(String bookId, String cid) {
            refreshCurrentDoc();
            if (isFinishing() || viewModel == null) {
                return null;
            }
            return viewModel.findNextChapterFile(bookId, cid);
        }

        @Override
        public ArrayList<BlockInfo> getVisibleBlocks(XoFile doc, RectF rectF) {
            if (doc == null) return null;
            LogUtils.d("ReaderListener-getTopBlockInfo: cid=" + doc.chapterId);
            ArrayList<BlockInfo> blockInfoList = null;
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(doc.bookId, doc.chapterId);
            if (chapter != null && TextUtils.equals(chapter.type, "1")) {
                blockInfoList = new ArrayList<>();
                BlockInfo infoItem = new BlockInfo(BlockInfo.POSITION_TOP);
                infoItem.id = "TOP-NOTE_" + doc.chapterId;
                infoItem.height = DimensionPixelUtil.dip2px(getActivity(), 36);
                infoItem.fullWidth = false;
                infoItem.attachView = true;
                blockInfoList.add(infoItem);
            }

            return blockInfoList;
        }
    };
    @Override
    public void initData() {

        Intent mIntent = getIntent();
        if (mIntent != null) {
            bookId = mIntent.getStringExtra("bid");
        }
        viewModel.initFromIntent(mIntent, this);
        viewModel.loadShareUrl(bookId);

        noteView = new ReaderNoteView(this);
        noteTopView = new ReaderNoteTopView(this);
        noteChapterView = new ReaderNoteChapterView(this);
        if (!SpData.isShowedLink()) {
            endLinkView = new ReaderEndLinkView(this);
        }
        SpData.setHasRead(true);
        AppConst.setCurrentBookId(bookId);

        // Sensors
        SensorLog.getInstance().profileSet();
        // Adjust
        AdjustLog.logRead();

        subscribeNewUserDialog();
    }

    /**
     * Adds the refreshed document to the bookshelf with the flag set to true.
     */
    public void saveReadRecord() {
        refreshCurrentDoc();
        if (currentDoc != null) {
            viewModel.addToBookshelf(currentDoc, true);
        }
    }

    /**
     * Forwards the fraction to the comic view's scroll.
     */
    public void scrollToProgress(float progress) {
        binding.mComicReaderView.scrollToPercent(progress);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent == null) {
            return;
        }
        switch (busEvent.code) {
            case 10065:
                if (authorDialog != null) {
                    authorDialog.showLoginSuccess();
                    authorDialog.show();
                }
                break;
            case 10052:
                String comicBookId = (String) busEvent.getData();
                if (TextUtils.isEmpty(comicBookId)) {
                    return;
                }
                Book book = DBUtils.getBookInstance().findBookInfo(comicBookId);
                if (book == null) {
                    return;
                }
                GnSchedulers.main(() -> showDbsDialog(comicBookId, book));
                break;
            case 10050:
                JumpPageUtils.openReaderComicAndKeepGHInfo(this, currentDoc.bookId);
                break;
            case 10057:
                endBookInfo = (EndBookInfo) busEvent.getData();
                break;
        }
    }

    /**
     * Shows the dialog with the stored book's name and cover.
     */
    public final void showDbsDialog(String comicBookId, Book book) {
        ComicDBSDialog comicDBSDialog = new ComicDBSDialog(this, "ydq");
        comicDBSDialog.bindData(comicBookId, book.getBookName(), book.getCover());
        comicDBSDialog.show();
    }
    /**
     * Starts a download of the refreshed document when one is open.
     */
    public void clearReadRecord() {
        refreshCurrentDoc();
        if (currentDoc != null) {
            viewModel.downloadBook(currentDoc);
        }
    }
    /**
     * Any exception from the view is logged and turned into null.
     */
    public XoFile getCurrentDocument() {
        try {
            return binding.mComicReaderView.getDocument();
        } catch (Exception e) {
            ALog.printStackTrace(e);
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        if (currentDoc != null) {
            boolean alreadyVisible = false;
            if (panelVisible) {
                alreadyVisible = binding.readerNewPanel.getState() == 1;
                closeReaderPanel(true);
                if (!alreadyVisible) {
                    return;
                }
            }
            handleExitReader();
        } else {
            finish();
        }
    }

    /**
     * A book counts as in the library when isAddBook is 1 and its bookMark is not "RECOMMENDED";
     * such a book just finishes. Otherwise, with 3 chapter changes the add-to-library dialog
     * decides. With 6 the book is added automatically with the flag false, and "zdjsj" is logged
     * before finishing.
     */
    public void handleExitReader() {
        if (currentDoc == null) {
            finish();
            return;
        }
        Book info = DBUtils.getBookInstance().findBookInfo(currentDoc.bookId);
        boolean isInLibrary = info != null && info.isAddBook == 1 && !"RECOMMENDED".equals(info.bookMark);

        if (isInLibrary) {
            finish();
            return;
        }
        if (chapterChangeCount < 5) {
            showAddLibraryDialog();
            return;
        }
        viewModel.addToBookshelf(currentDoc, false);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("bid", currentDoc.bookId);
        HashMap<String, Object> extMap = new HashMap<>();
        if (book != null) {
            extMap.put("bookType", book.bookType);
        }
        FnLog.getInstance().logEvent("zdjsj", hashMap);
        finish();
    }

    @Override
    public void onDestroy() {
        refreshCurrentDoc();
        super.onDestroy();
        BookLoader.getInstance().cancelDownloads();
        saveProgressAsync();
        if (binding != null && binding.mComicReaderView != null) {
            binding.mComicReaderView.release();
        }
        AppConst.setCurrentBookId("");
        if (authorDialog != null) {
            if (authorDialog.isShowing()) {
                authorDialog.dismiss();
            }
            authorDialog = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        long duration = 0;
        if (startTime > 0) {
            duration = System.currentTimeMillis() - startTime;
        }
        readDuration = readDuration + duration;

        if (currentDoc != null) {
            ChapterReadTimeUtil.setChapterTime(
                    2,
                    currentDoc.bookId, currentDoc.chapterId
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!binding.readerNewPanel.isMenuShown()) {
            ScreenUtils.applyDecorUi(this, 1, false);
        }

        if (currentDoc != null) {
            book = DBUtils.getBookInstance().findBookInfo(currentDoc.bookId);
            ChapterReadTimeUtil.setChapterTime(
                    1,
                    currentDoc.bookId, currentDoc.chapterId
            );
        }
        startTime = System.currentTimeMillis();
    }

    @Override
    public int getNavBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        viewModel.initFromIntent(intent, this);
        if (intent != null) {
            String newBookId = intent.getStringExtra("bid");
            if (!TextUtils.equals(newBookId, bookId)) {
                //save current progress
                saveProgressAsync();
                AppConst.setBookEnterWay("readerPage");
                viewModel.resetReadCounters();
                AppConst.bookEnterTime = System.currentTimeMillis();
            }
            bookId = newBookId;
            AppConst.setCurrentBookId(bookId);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void finish() {
        // Turns off the closing transition animation.
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Passes -1 as the progress.
     */
    public static void launch(Context context, String bookId, long startCid) {
        launch(context, bookId, startCid, -1);
    }

    /**
     * Builds and starts the intent via GnSchedulers.main. An empty bookId starts nothing. The cast
     * means context must be an Activity, or a ClassCastException is thrown after startActivity.
     */
    public static void launch(final Context context, final String bookId, final long startCid, final int readProgress) {
        GnSchedulers.main(() -> {
            Intent intent = new Intent(context, ComicReaderActivity.class);
            if (TextUtils.isEmpty(bookId)) {
                return;
            }
            intent.putExtra("bid", bookId);
            if (!TextUtils.isEmpty(bookId)) {
                intent.putExtra("cid", startCid);
            }
            intent.putExtra("progress", readProgress);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(0, 0);
        });
    }

    @Override
    public int getLayoutId() {
        try {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);

            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //支持刘海屏全屏显示
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }
        } catch (Exception ignored) {
        }

        //沉浸式模式下，设置状态栏
        ScreenUtils.applyDecorUi(this, 1, false);

        //去掉窗口背景
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_comic_reader;
    }

    /**
     * Passes the state straight to the reader panel.
     */
    public void setPanelState(int state) {
        binding.readerNewPanel.setState(state);
    }

    /**
     * Keeps panelVisible in step with the panel shown here.
     */
    public void showReaderPanel() {
        panelVisible = true;
        binding.readerNewPanel.show();
    }

    /**
     * Clears panelVisible before hiding, with or without animation.
     */
    public void closeReaderPanel(boolean animate) {
        panelVisible = false;
        binding.readerNewPanel.hide(animate);
    }

    @Override
    public int getVariableId() {
        // Binding variable that receives the view model.
        return com.cynonor.filinovel.BR.comicReaderViewModel;
    }

    @Override
    public ComicReaderViewModel createViewModel() {
        // Obtains the view model scoped to this activity.
        return getActivityViewModel(ComicReaderViewModel.class);
    }

    @Override
    public void initListener() {
        binding.mComicReaderView.setComicReaderListener(readerListener);
        noteView.setLikeListener(this::saveChapterNoteLike);
        noteChapterView.setLikeListener(this::saveBookNoteLike);
    }

    @Override
    public boolean isLoginRequired() {
        return true;
    }

    /**
     * A null document finishes the activity instead of leaving an empty reader.
     */
    public final void loadDocument(XoFile doc) {
        if (doc != null) {
            binding.mComicReaderView.setLoadDocument(doc);
        } else {
            finish();
        }
    }
}
