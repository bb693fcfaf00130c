/*
 * Hosts the XoReader view (binding.dzReader) and runs a chapter-by-chapter reading session.
 * readerListener answers the reader's callbacks: it supplies neighbouring chapter files from
 * ReaderViewModel and builds extra top and end blocks whose ids join a prefix to the chapterId,
 * and those ids are later mapped back to shared view instances. Most callbacks call
 * refreshDocument first, so currentFile matches the reader's open document before the view model
 * or the loggers read it. Observers in initObserver open each file the view model emits and pass
 * recommendation, order and vote results into the panel and block views. Reading time is summed
 * across onResume, onPause, chapter opens and app backgrounding, then reported through the view
 * model and loggers.
 */
package com.cynonor.filinovel.ui.reader.book;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.RectF;
import android.os.Build;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.module.common.toast.ToastAlone;
import com.module.common.utils.ALog;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.Constants;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TimeUtils;
import com.module.common.widgets.dialog.DialogCommonTwo;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.bookload.BookLoader;
import com.cynonor.filinovel.databinding.ActivityReaderBinding;
import com.cynonor.filinovel.listener.PraiseListener;
import com.cynonor.filinovel.manager.ReaderQuitManager;
import com.cynonor.filinovel.model.ActivityCheckModel;
import com.cynonor.filinovel.model.AuthorModel;
import com.cynonor.filinovel.model.BookOrderInfo;
import com.cynonor.filinovel.model.BulkOrderInfo;
import com.cynonor.filinovel.model.CommentPopResult;
import com.cynonor.filinovel.model.EndBookInfo;
import com.cynonor.filinovel.model.PushBookModel;
import com.cynonor.filinovel.model.ReadChapterDay;
import com.cynonor.filinovel.model.ReaderGlobalConfig;
import com.cynonor.filinovel.model.ReaderRecommendModel;
import com.cynonor.filinovel.ui.dialog.AuthorAcDialog;
import com.cynonor.filinovel.ui.dialog.DBSDialog;
import com.cynonor.filinovel.ui.dialog.PraiseDialog;
import com.cynonor.filinovel.ui.home.newshelf.fragment.NewViewedFragment;
import com.cynonor.filinovel.utils.ChapterReadTimeUtil;
import com.cynonor.filinovel.utils.GooglePlayCore;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.Md5Util;
import com.cynonor.filinovel.utils.RateUsUtil;
import com.cynonor.filinovel.utils.ReaderUtils;
import com.cynonor.filinovel.utils.ScreenUtils;
import com.cynonor.filinovel.utils.TextViewLinesUtil;
import com.cynonor.filinovel.view.animatorView.AnimateGemView;
import com.cynonor.filinovel.view.reader.ReaderBookNameAndAuthorView;
import com.cynonor.filinovel.view.reader.ReaderEndLinkView;
import com.cynonor.filinovel.view.reader.ReaderNoteChapterView;
import com.cynonor.filinovel.view.reader.ReaderNoteTopView;
import com.cynonor.filinovel.view.reader.ReaderNoteView;
import com.cynonor.filinovel.view.reader.ReaderTopLineView;
import com.cynonor.filinovel.view.reader.StyleManager;
import com.cynonor.filinovel.viewmodels.AppViewModel;
import com.cynonor.filinovel.viewmodels.ReaderViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import reader.xo.listener.ReaderListener;
import reader.xo.model.BlockInfo;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;
import reader.xo.widget.XoReader;

public class ReaderActivity extends BaseActivity<ActivityReaderBinding, ReaderViewModel> {
    /**
     * Intent extra keys. launch writes KEY_BOOK_ID and KEY_CHAPTER_ID, and initData and
     * onNewIntent read KEY_BOOK_ID back. KEY_BULK_BOOK_TYPE is the RxBus sticky tag under which
     * launchBookUnlock posts the order info.
     */
    public static final String KEY_BOOK_ID = "bid";
    public static final String KEY_BULK_BOOK_TYPE = "book_unlock";
    public static final String KEY_CHAPTER_ID = "cid";

    /**
     * Block ids are a prefix plus the file's chapterId. Matching uses contains, so no prefix may
     * occur inside another. Each prefix holds exactly one underscore so parseChapterId can split
     * the id back.
     */
    private static final String END_NOTE_PREFIX = "END-NOTE_";
    private static final String CHAPTER_NOTE_PREFIX = "CHAPTER-NOTE_";
    /**
     * Assigned from the data of bus event 10057 in onBusEvent.
     */
    public EndBookInfo endBookInfo;
    /**
     * Raised on each chapter open and not reset in this class. The first open makes
     * updateChapterIndex take its first branch. Any value above 1 marks later opens as chapter
     * changes. handleBackAction asks before adding to the shelf only while it is below 5.
     */
    public int openCount = 0;
    public AppViewModel appViewModel;
    /**
     * Set by onReaderPanelOpened and cleared by hideReaderPanel. onBackPressed reads it to decide
     * whether a back press first closes the panel.
     */
    public boolean panelVisible;
    // 1: end link hidden, 2: end link shown
    public int linkState;
    /**
     * Set only by bus event 300001, just before that branch reloads the recommendation.
     * onRecommendChanged then leaves the promotion type and note likes untouched, and
     * updateSignView clears the flag again, so it covers one result.
     */
    public boolean skipPromotion;

    /**
     * Last value from shareUrlData; null until that LiveData emits.
     */
    public String shareUrl;
    public AuthorAcDialog authorDialog;
    public PraiseDialog praiseDialog;
    public AnimateGemView gemView;
    public ReaderNoteView endNoteView;
    public ReaderNoteTopView topNoteView;
    public ReaderNoteChapterView chapterNoteView;
    public ReaderEndLinkView endLinkView;
    public ReaderBookNameAndAuthorView bookNameAndAuthorView;
    public ReaderTopLineView topLineView;

    /**
     * Replaced by refreshDocument from the reader, so it becomes null whenever the reader has no
     * document or getDocument throws.
     */
    public XoFile currentFile;
    /**
     * Start of the current timing window in epoch milliseconds. A value of 0 means no window is
     * open, so onPause and commitReadTime add nothing for it.
     */
    public long resumeTimeMillis;
    /**
     * Milliseconds read but not yet reported. onPause adds to it; commitReadTime and reportQuit
     * report it and set it back to 0.
     */
    public long readDuration;
    /**
     * Set by updateChapterIndex to the open chapter's index, computed as the previous chapter's
     * index plus 1.
     */
    public long chapterIndex;
    /**
     * Chapters opened since the last report. logReadTime multiplies it by ten minutes to cap the
     * logged time, and commitReadTime and reportQuit reset it.
     */
    public int readCount = 0;
    /**
     * Book id from the launching intent, replaced in onNewIntent. It is used for chapter list
     * loading, push book ids and the shelf check in onResume, independently of currentFile.
     */
    public String currentBookId = "";
    /**
     * Assigned in onChapterOpen from the refreshed currentFile. LINK_ blocks and recommendation
     * results are compared against it, so only the chapter just opened can show the end link.
     */
    public String currentChapterId = "";

    /**
     * Written inside the GnSchedulers.child task in checkBookInLibrary and by addBookToShelf. It
     * is read back when the panel's add-to-library row is shown or hidden.
     */
    public boolean addedToShelf;

    /**
     * Language of the last file that had one. It stays unchanged when a file has none, and
     * applyLanguageFont and getFontName read it.
     */
    public String language = "";
    /**
     * Stays -1 until onApplyWindowInsets runs on API 29 or higher; on lower levels it is not
     * updated here.
     */
    public int navigationBarHeight = -1;
    /**
     * Top margin in pixels that updateLayoutMargin applies to the reader.
     */
    public int topMargin;

    /**
     * Callbacks the reader invokes, registered in initListener. Document callbacks return
     * neighbouring chapter files from the view model. Block callbacks describe extra regions above
     * and below a chapter's text, and getBlockView then maps each block id back to one of the
     * views built in initData.
     */
    public ReaderListener readerListener = new ReaderListener() {
        @Nullable
        @Override
        public View getBlockView(BlockInfo blockInfo, int page) {
            LogUtils.d("ReaderListener-getBlockView: blockInfoId=" + blockInfo.id + "\u2014\u2014\u2014\u2014" + page);
            // With no current file, no block view is returned, so the reader gets null for every
            // block until a document has been read.
            if (currentFile == null) {
                return null;
            }
            // Ids with the END-NOTE_, CHAPTER-NOTE_ and LINK_ prefixes are created in getEndBlocks
            // with new BlockInfo(BlockInfo.POSITION_END).
            if (blockInfo.position == BlockInfo.POSITION_END) {
                // The same endNoteView instance serves every chapter's end note. Its text is
                // filled later by bindEndNote when the block is bound.
                if (blockInfo.id.contains(END_NOTE_PREFIX)) {
                    LogUtils.d("ReaderListener-getBlockView:getEndView blockId=" + blockInfo.id);
                    return endNoteView;
                } else if (blockInfo.id.contains(CHAPTER_NOTE_PREFIX)) {
                    return chapterNoteView;
                } else if (blockInfo.id.contains("LINK_")) {
                    // endLinkView is created in initData only while the link has not been shown,
                    // so null here means there is no link view for this session.
                    if (endLinkView == null) {
                        return null;
                    }
                    LogUtils.d("LINK:getBlockView blockInfoId=" + blockInfo.id + "\u2014\u2014\u2014\u2014" + currentChapterId);
                    // Once SpData reports the link as shown, the field is cleared. This call and
                    // every later one then return null, and getEndBlocks stops adding LINK_
                    // blocks.
                    if (SpData.isShowedLink()) {
                        endLinkView = null;
                    }
                    return endLinkView;
                }

            } else if (blockInfo.position == BlockInfo.POSITION_TOP) {
                // None of the three top prefixes contains another, so the order of these contains
                // checks does not change which view is returned.
                if (blockInfo.id.contains("TOP-NOTE_")) {
                    return topNoteView;
                } else if (blockInfo.id.contains("TOP-NOTE-BOOK-NAME-AND-AUTHOR-_")) {
                    return bookNameAndAuthorView;
                } else if (blockInfo.id.contains("TOP-NOTE-EMPTY-_")) {
                    return topLineView;
                }
            }
            return null;
        }

        @Override
        public void onPageChange(XoFile xoFile) {
            refreshDocument();
            if (isFinishing() || viewModel == null) {
                return;
            }
            // The two calls get different files: saveReadProgress takes the refreshed currentFile,
            // while checkBookmarkInRange takes the callback's xoFile.
            viewModel.saveReadProgress(currentFile);
            viewModel.checkBookmarkInRange(xoFile);
        }

        @Override
        public void onBlockViewBind(@NonNull View blockView, @NonNull BlockInfo blockInfo) {
            LogUtils.d("ReaderListener-onBlockViewBind: blockInfoId=" + blockInfo.id);
            if (currentFile == null) {
                return;
            }
            if (blockInfo.position == BlockInfo.POSITION_END) {
                if (blockInfo.id.contains(END_NOTE_PREFIX)) {
                    // The chapter lookup for the end note goes through bindEndNote, handed to
                    // GnSchedulers.child. The chapter-note branch below reads ChapterManager
                    // inline.
                    GnSchedulers.child(() -> bindEndNote(blockInfo));
                } else if (blockInfo.id.contains(CHAPTER_NOTE_PREFIX)) {
                    // For "CHAPTER-NOTE_57" the split gives "57". A chapterId that itself contains
                    // an underscore makes parseChapterId return null, and the like state is then
                    // not bound.
                    String cid = parseChapterId(blockInfo.id);
                    if (TextUtils.isEmpty(cid)) {
                        return;
                    }
                    // Looks up the chapter using currentFile's book id and the chapter id parsed
                    // from the block id.
                    Chapter chapter = ChapterManager.getInstance().findChapterInfo(currentFile.bookId, cid);
                    if (chapter == null) {
                        return;
                    }
                    // Shows the stored praise count and the user's praise state on the shared
                    // chapterNoteView.
                    chapterNoteView.bindLike(chapter.notePraiseCount, chapter.praise);
                } else if (blockInfo.id.contains("LINK_")) {

                    if (endLinkView == null) {
                        return;
                    }

                    LogUtils.d("LINK:onBlockViewBind blockInfoId=" + blockInfo.id + "\u2014\u2014\u2014\u2014" + currentChapterId);

                    // A LINK_ block for any chapter other than currentChapterId drops the state to
                    // 1, so the check below hides it. With currentChapterId "12", block "LINK_11"
                    // is hidden even if the link was showing.
                    if (!TextUtils.equals(parseChapterId(blockInfo.id), currentChapterId)) {
                        linkState = 1;
                    }
                    // Only state 2, set by updateRecommendExtras for the current chapter, survives
                    // a bind. Any lower state hides the view while its space stays reserved.
                    if (linkState < 2) {
                        linkState = 1;
                        endLinkView.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (blockInfo.position == BlockInfo.POSITION_TOP) {
                if (blockInfo.id.contains("TOP-NOTE-BOOK-NAME-AND-AUTHOR-_")) {
                    if (bookNameAndAuthorView == null) {
                        return;
                    }
                    // An empty book or author name keeps whatever text the view already holds.
                    if (!TextUtils.isEmpty(currentFile.bookName)) {
                        bookNameAndAuthorView.setBookName(currentFile.bookName);
                    }
                    if (!TextUtils.isEmpty(currentFile.author)) {
                        bookNameAndAuthorView.setAuthorName(currentFile.author);
                    }
                }
            }
        }

        @Nullable
        @Override
        public ArrayList<BlockInfo> getEndBlocks(@Nullable XoFile doc, RectF bottomRect) {
            // Builds the end blocks in a fixed order. First comes an end note for type "2"
            // chapters or a like bar for type "1" chapters. Next comes the link block when the
            // note is empty, and last the PASS_ block.
            LogUtils.d("ReaderListener-getEndBlockInfo: cid=" + doc.chapterId);
            ArrayList<BlockInfo> list = new ArrayList<>();

            // Type and note come from the locally stored chapter; when it is missing, only the
            // PASS_ block is returned.
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(doc.bookId, doc.chapterId);
            if (chapter != null && TextUtils.equals(chapter.type, "2")) {
                if (!TextUtils.isEmpty(chapter.note)) {
                    LogUtils.d("ReaderListener-getEndBlockInfo:addEndNote cid=" + doc.chapterId);
                    // The note is set only to count its lines and is cleared right after;
                    // bindEndNote fills the real content later.
                    endNoteView.setNoteContent(chapter.note);
                    int lineCount = TextViewLinesUtil.getTextViewLines(endNoteView.getCheckTextView(), 44);
                    endNoteView.setNoteContent("");// clear note content
                    BlockInfo blockInfo = new BlockInfo(BlockInfo.POSITION_END);
                    blockInfo.id = END_NOTE_PREFIX + doc.chapterId;
                    // A note block taller than three quarters of the device height is left out
                    // entirely. With a 2000-pixel device height, the limit is 1500.
                    blockInfo.height = DimensionPixelUtil.dip2px(getActivity(), 150) + lineCount;
                    if (blockInfo.height <= DeviceUtils.getHeightReturnInt() * 0.75) {
                        blockInfo.fullWidth = true;
                        blockInfo.attachView = true;
                        // startNewPage puts the end note at the top of a fresh page instead of
                        // after the last text line.
                        blockInfo.startNewPage = true;
                        list.add(blockInfo);
                    }
                }
            } else if (chapter != null && TextUtils.equals(chapter.type, "1")) {

                LogUtils.d("ReaderListener-getEndBlockInfo:addNoteChapterLike cid=" + doc.chapterId);

                // Type "1" chapters get a fixed 64dp full-width bar. Its view is chapterNoteView,
                // and its like state is bound in onBlockViewBind.
                BlockInfo blockInfo = new BlockInfo(BlockInfo.POSITION_END);
                blockInfo.id = CHAPTER_NOTE_PREFIX + doc.chapterId;
                blockInfo.height = DimensionPixelUtil.dip2px(getActivity(), 64);
                blockInfo.fullWidth = true;
                blockInfo.attachView = true;
                list.add(blockInfo);
            }

            // The link block needs a stored chapter with an empty note and a live endLinkView, so
            // a chapter whose note is set never gets one.
            if (chapter != null && endLinkView != null && TextUtils.isEmpty(chapter.note)) {
                BlockInfo blockInfo = new BlockInfo(BlockInfo.POSITION_END);
                blockInfo.id = "LINK_" + doc.chapterId;
                // Reserves the view's largest possible height plus the gn_dp_54 dimension, so the
                // space exists before updateRecommendExtras decides whether the link is visible.
                blockInfo.height = endLinkView.getMaxHeight() + getResources().getDimensionPixelSize(R.dimen.gn_dp_54);
                blockInfo.fullWidth = true;
                blockInfo.attachView = true;
                blockInfo.startNewPage = false;
                LogUtils.d("LINK:getEndBlockInfo:addlinkView cid=" + doc.chapterId + "\u2014\u2014\u2014\u2014" + currentChapterId);
                list.add(blockInfo);
            }

            // The PASS_ block is always appended last. getBlockView has no branch for this prefix and returns
            // null, so the block only reserves space.
            BlockInfo blockInfo = new BlockInfo(BlockInfo.POSITION_END);
            blockInfo.id = "PASS_" + doc.chapterId;
            blockInfo.height = DimensionPixelUtil.dip2px(getActivity(), 120);
            blockInfo.fullWidth = true;
            blockInfo.attachView = true;
            blockInfo.startNewPage = false;
            LogUtils.d("ReaderListener-getEndBlockInfo:addPassView cid=" + doc.chapterId);
            list.add(blockInfo);
            return list;
        }

        @Override
        public void onBookEnd(@Nullable XoFile xoFile) {
            if (xoFile == null) {
                return;
            }
            LogUtils.d("ReaderListener-onBookEnd: cid=" + xoFile.chapterId);
            refreshDocument();
            if (isFinishing() || viewModel == null) {
                return;
            }
            viewModel.goToNextChapter(currentFile, ReaderActivity.this);
        }

        @Nullable
        @Override
        public XoFile getPrevDocument(String bid, String cid) {
            LogUtils.d("ReaderListener-getPreDoc: cid=" + cid);
            refreshDocument();
            if (isFinishing() || viewModel == null) {
                return null;
            }
            return viewModel.getPrevChapterFile(bid, cid);
        }

        @Override
        public void onChapterLoading(@NonNull XoFile xoFile) {
            LogUtils.d("ReaderListener-onBookLoading: ");
        }

        // Reaching the start of the open chapter asks the view model to open the previous one,
        // starting from the refreshed currentFile.
        @Override
        public void onBookStart(@Nullable XoFile doc) {
            if (doc == null) {
                return;
            }
            LogUtils.d("ReaderListener-onBookStart: cid=" + doc.chapterId);
            refreshDocument();
            if (isFinishing() || viewModel == null) {
                return;
            }
            viewModel.openPrevChapter(currentFile);
        }

        @Override
        public void onPageSelected(int i) {
        }

        @Nullable
        @Override
        public XoFile getNextDocument(String bid, String cid) {
            refreshDocument();
            if (isFinishing() || viewModel == null) {
                return null;
            }
            return viewModel.getNextChapterFile(bid, cid);
        }

        @Override
        public void onMenuClick() {
            onReaderPanelOpened();
            if (isFinishing() || viewModel == null) {
                return;
            }
            viewModel.releaseResources();
        }

        @Nullable
        @Override
        public ArrayList<BlockInfo> getTopBlocks(@Nullable XoFile xoFile, RectF rectF) {
            if (xoFile == null) {
                return null;
            }
            ArrayList<BlockInfo> list = new ArrayList<>();
            LogUtils.d("ReaderListener-getTopBlockInfo: cid=" + xoFile.chapterId);
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(xoFile.bookId, xoFile.chapterId);
            // Index 0 is the chapter reported as number 1 elsewhere, and it is the only one that
            // gets the header.
            if (chapter != null && chapter.index == 0) {
                String bookName = !StringUtil.isEmpty(xoFile.bookName) ? xoFile.bookName : "";
                String author = !StringUtil.isEmpty(xoFile.author) ? xoFile.author : "";
                // The header starts with the author view's top padding plus gn_dp_16, truncated to
                // int, plus the gn_dp_40 pixel size.
                int top = (int) (bookNameAndAuthorView.getAuthorTextView().getPaddingTop() + getResources().getDimension(R.dimen.gn_dp_16)) + getResources().getDimensionPixelSize(R.dimen.gn_dp_40);
                // Text width is the full screen width from the system display metrics minus the
                // view's name margin.
                int nameWidth = Resources.getSystem().getDisplayMetrics().widthPixels - bookNameAndAuthorView.getNameMargin();

                // measure(0, 0) passes MeasureSpec.UNSPECIFIED with size 0 for both sides before
                // the paints and line heights are read.
                bookNameAndAuthorView.getBookNameTextView().measure(0, 0);
                bookNameAndAuthorView.getAuthorTextView().measure(0, 0);

                StaticLayout staticBookName = TextViewLinesUtil.getTxtHeight(bookName, bookNameAndAuthorView.getBookNameTextView().getPaint(), nameWidth, false, "");
                StaticLayout staticAuthor = TextViewLinesUtil.getTxtHeight(author, bookNameAndAuthorView.getAuthorTextView().getPaint(), nameWidth, false, "");
                int heightByLayout = top + staticBookName.getHeight() + staticAuthor.getHeight();
                int heightByLines = top + staticBookName.getLineCount() * bookNameAndAuthorView.getBookNameTextView().getLineHeight() + staticAuthor.getLineCount() * bookNameAndAuthorView.getAuthorTextView().getLineHeight();
                // Takes the larger of the two estimates. For example, top 80 with layout heights
                // 60 and 40 gives 180, while two name lines of 32 and one author line of 24 give
                // 168, so the block is 180 high.
                int headerHeight = Math.max(heightByLayout, heightByLines);
                BlockInfo blockInfo = new BlockInfo(BlockInfo.POSITION_TOP);
                blockInfo.id = "TOP-NOTE-BOOK-NAME-AND-AUTHOR-_" + xoFile.chapterId;
                blockInfo.height = headerHeight;
                // The view gets the same height that is reserved, so the drawn header fills the
                // block.
                bookNameAndAuthorView.setViewHeight(blockInfo.height);
                blockInfo.fullWidth = true;
                blockInfo.attachView = true;
                list.add(blockInfo);
                LogUtils.logLongMsg("introDocIntroDoc_name_author", headerHeight + ",,,," + heightByLayout + ",,,," + heightByLines + ",,,"
                        + bookNameAndAuthorView.getBookNameTextView().getLineHeight() + ",,,"
                        + bookNameAndAuthorView.getAuthorTextView().getLineHeight() + ",,,"
                        + bookNameAndAuthorView.getNameMargin());

                BlockInfo blockEmpty = new BlockInfo(BlockInfo.POSITION_TOP);
                blockEmpty.id = "TOP-NOTE-EMPTY-_" + xoFile.chapterId;
                // The float dimension is cast to int, dropping any fraction of a pixel.
                blockEmpty.height = (int) getResources().getDimension(R.dimen.gn_dp_30);
                blockEmpty.fullWidth = true;
                blockEmpty.attachView = true;
                blockEmpty.startNewPage = false;
                list.add(blockEmpty);
            }
            // A first chapter of type "1" gets both the header and the top note, with the header
            // first in the list.
            if (chapter != null && TextUtils.equals(chapter.type, "1")) {
                BlockInfo blockInfo = new BlockInfo(BlockInfo.POSITION_TOP);
                blockInfo.id = "TOP-NOTE_" + xoFile.chapterId;
                blockInfo.height = DimensionPixelUtil.dip2px(getActivity(), 36);
                blockInfo.fullWidth = false;
                blockInfo.attachView = true;
                list.add(blockInfo);
            }
            return list;
        }

        @Nullable
        @Override
        public BlockInfo getPageBottomBlock(@Nullable XoFile document, RectF bottomRect, int regionHeight) {
            return null;
        }

        @Nullable
        @Override
        public BlockInfo getChapterHeadBlock(@Nullable XoFile document) {
            return null;
        }

        @Override
        public void onChapterOpen(@Nullable XoFile doc, int definitions) {
            if (doc == null) {
                return;
            }
            // Updating today's chapter list is handed to GnSchedulers.child, so the stored JSON is
            // parsed and written away from this callback.
            GnSchedulers.child(new Runnable() {
                @Override
                public void run() {
                    recordTodayChapter(doc);
                }
            });
            LogUtils.d("ReaderListener-onBookOpen:");
            openCount++;
            readCount++;
            // Every open hides the link and sets state 1; only a later matching recommendation
            // result can show it again.
            if (endLinkView != null) {
                linkState = 1;
                endLinkView.setVisibility(View.INVISIBLE);
            }
            refreshDocument();

            if (isFinishing() || viewModel == null) {
                return;
            }
            // From the second open on, an unset chapterReadWay becomes "changeChapter"; a value
            // that is already set is kept.
            if (openCount > 1) {
                if (TextUtils.isEmpty(AppConst.chapterReadWay)) {
                    AppConst.chapterReadWay = "changeChapter";
                }
            }
            // onResume passes the same code 1. onPause and onChapterEnd pass 2, and logChapterEnd
            // passes 3.
            ChapterReadTimeUtil.setChapterTime(1, currentFile.bookId, currentFile.chapterId);
            // Reports the time since the last resume or commit and starts a new window. Because
            // readCount was raised above, the cap in logReadTime is at least ten minutes here, and
            // both counters are 0 afterwards.
            commitReadTime();
            viewModel.recordReadProgress(ReaderActivity.this, currentFile, definitions);

            // The result arrives through recommendData at onRecommendChanged, which may show the
            // end link for this chapter.
            viewModel.loadRecommendInfo(currentFile.bookId, currentFile.chapterId);

            // The assignment inside the condition updates currentChapterId from the refreshed
            // currentFile on every open, even when the check fails. onChapterEnd runs only when
            // that id is non-empty and differs from doc.chapterId.
            if (!TextUtils.isEmpty(currentChapterId = currentFile.chapterId) && !TextUtils.equals(doc.chapterId, currentChapterId)) {
                onChapterEnd();
            }
            // The chapter index lookup reads the database, so it is handed to GnSchedulers.child.
            scheduleChapterIndexUpdate(doc);

        }

        @Override
        public void onParagraphCommentClick(@Nullable XoFile xoFile, String selectInfo, String xPath) {
            if (xoFile == null) {
                return;
            }
            // 段评
            try {
                // A chapterId that is not a number throws here. The exception is logged and no
                // comment screen opens.
                long chapterId = Long.parseLong(xoFile.chapterId);
                JumpPageUtils.launchReaderComment(ReaderActivity.this, xoFile.bookId, chapterId, selectInfo);
                logParagraphCommentClick();
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }

        }

        @Override
        public void onParagraphSelect(@Nullable XoFile xoFile, String selectInfo, String xPath) {
            if (xoFile == null) {
                return;
            }

            JumpPageUtils.launchParagraph(ReaderActivity.this, currentFile.bookId, currentFile.chapterId, xPath);
        }

        @Override
        public String readContent(XoFile xoFile) {
            return ReaderUtils.readContent(ReaderActivity.this, xoFile);
        }

        @Override
        public String getCommentsChapterId(String cid) {
            return cid;
        }

        // Returns an Md5Util id built from the book id, chapter id and paragraph text; empty text
        // yields null.
        @Override
        public String getParagraphId(XoFile xoFile, String text) {
            if (!TextUtils.isEmpty(text)) {
                return Md5Util.getParagraphId(xoFile.bookId, xoFile.chapterId, text);

            }
            return null;
        }

    };

    /**
     * Returns chapterPos as a whole percent of maxPos, rounded down. A chapterPos above maxPos is
     * clamped and written back into the file. For example, 37 of 200 gives 18, 120 of 100 sets
     * chapterPos to 100 and gives 100, and maxPos 0 gives 0.
     */
    public static int getPercentStr(XoFile xoFile) {
        if (xoFile == null) {
            return 0;
        }
        int total = xoFile.maxPos;
        if (total == 0) {
            return 0;
        }
        if (xoFile.chapterPos > total) {
            xoFile.chapterPos = total;
        }
        return xoFile.chapterPos * 100 / total;
    }

    /**
     * Reads the bottom system window inset only on API 29 and above. The insets are returned
     * unchanged, so they are not consumed.
     */
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            navigationBarHeight = insets.getSystemWindowInsets().bottom;
        }
        LogUtils.logLongMsg("navigationBarHeight", "navigationBarHeight:" + navigationBarHeight);
        return insets;
    }

    /**
     * A BOOK unit with book order info opens the whole-book unlock screen. A CHAPTER unit opens
     * bulk ordering only when its list is non-empty. Any other unit, or a null currentFile, does
     * nothing.
     */
    public final void onBulkOrderChanged(BulkOrderInfo orderInfo) {

        if(currentFile==null){
            return;
        }

        if (orderInfo.bookLoadOrderInfo != null && TextUtils.equals(orderInfo.unit, "BOOK")) {
            launchBookUnlock(currentFile.bookId, orderInfo.bookLoadOrderInfo, orderInfo.bookLoadOrderInfo.getStyle(), 0);
        } else if (TextUtils.equals(orderInfo.unit, "CHAPTER")) {
            if (!ListUtils.isEmpty(orderInfo.list)) {
                launchBulkOrder(currentFile.bookId, orderInfo, orderInfo.nextNoDownLoadId);
            }
        }
    }

    @Override
    public void initObserver() {

        // A null file finishes the activity. Otherwise fonts and language are set up before the
        // file is opened, so the first layout already uses them.
        viewModel.fileData.observe(ReaderActivity.this, xoFile -> {
            if (xoFile != null) {
                checkBookInLibrary(xoFile.bookId);
                // The Korean, Thai and Japanese fonts are reset for every emitted file, before the
                // switch below reads the font for the file's language.
                ReaderConfig.getInstance().setKoreanFont("Default");
                ReaderConfig.getInstance().setThaiFont("Default");
                ReaderConfig.getInstance().setJapaneseFont("Default");
                String font = "";
                if (!TextUtils.isEmpty(xoFile.language)) {
                    language = xoFile.language;
                    ReaderConfig config = ReaderConfig.getInstance();
                    // "THAI", "KOREAN" and "JAPANESE" each pick their own config font. Any other
                    // value, such as "ENGLISH", falls to the default font.
                    switch (language) {
                        case "THAI":
                            font = config.getThaiFont();
                            break;
                        case "KOREAN":
                            font = config.getKoreanFont();
                            break;
                        case "JAPANESE":
                            font = config.getJapaneseFont();
                            break;
                        default:
                            font = config.getDefaultFont();
                            break;
                    }

                    // The font goes both to the reader view and to the shared ReaderConfig before
                    // relayout, so the text is measured with it.
                    getReaderView().setFont(ReaderActivity.this, font);
                    ReaderConfig.getInstance().setTextSizeAndFont(config.getTextSize(),
                            font, language);
                    getReaderView().relayout();
                    getReaderView().setLanguage(xoFile.language, false);
                } else {
                    ReaderConfig config = ReaderConfig.getInstance();
                    ReaderConfig.getInstance().setTextSizeAndFont(config.getTextSize(),
                            config.getDefaultFont(), language);
                    getReaderView().relayout();
                    getReaderView().setLanguage("", false);
                }

                if (bookNameAndAuthorView != null) {
                    bookNameAndAuthorView.updateFontStyle(language);
                    if (!TextUtils.isEmpty(xoFile.bookName)) {
                        bookNameAndAuthorView.setBookName(xoFile.bookName);
                    }
                    if (!TextUtils.isEmpty(xoFile.author)) {
                        bookNameAndAuthorView.setAuthorName(xoFile.author);
                    }
                }
                // The blocks bound while the file opens read currentFile: after a new intent it
                // still holds the previous book's file, whose name they would show.
                currentFile = xoFile;
                binding.dzReader.open(xoFile);
            } else {
                ReaderActivity.this.finish();
            }
        });
        // The emitted value is applied as is as the bookmark icon's View visibility.
        viewModel.bookmarkStatusData.observe(this, imageVis -> binding.imageViewBookmark.setVisibility(imageVis));
        viewModel.bulkOrderData.observe(this, this::onBulkOrderChanged);
        viewModel.loadingData.observe(this, this::onLoadingChanged);
        viewModel.commentsData.observe(this, commentsInfo -> {
            binding.dzReader.setCommentsInfo(commentsInfo);
        });
        // When loading starts, the list is extended after the last stored chapter, but only if
        // that chapter has a positive nextChapterId. A missing last chapter stops the handler
        // here.
        viewModel.chapterLoadingData.observe(this, loading -> {
            if (loading) {
                Chapter last = ChapterManager.getInstance().findLastChapter(currentBookId);
                if (last == null) {
                    return;
                }
                if (last.nextChapterId > 0) {
                    long cid = last.id;
                    // The last stored chapter's id is passed so loading continues after it.
                    viewModel.loadChapterList(currentBookId, 0, cid, false);
                } else {
                    LogUtils.d("\u5df2\u7ecf\u52a0\u8f7d\u5230\u6700\u540e\u4e00\u7ae0\u4e86");
                }
            }
        });

        // Opens the chapter after currentFile's chapter; nothing happens before a file is current.
        viewModel.chapterLockedLoadingData.observe(this, loading -> {
            if (loading) {
                if (currentFile != null) {
                    viewModel.openNextChapter(currentFile.bookId, currentFile.chapterId);
                }
            }
        });

        // Same reaction as bus event 10065: the author dialog built in observeNewUserAuthor
        // switches to its logged-in state and is shown.
        viewModel.pendingFlagData.observe(ReaderActivity.this, aBoolean -> {
            if (aBoolean && authorDialog != null) {
                authorDialog.showLoginSuccess();
                authorDialog.show();
            }
        });

        viewModel.countData.observe(this, this::onVoteCountChanged);

        viewModel.recommendData.observe(this, this::onRecommendChanged);

        viewModel.shareUrlData.observe(this, s -> {
            shareUrl = s;
        });


        // Author data goes to both note views, which exist from initData onward.
        viewModel.authorData.observe(this, new Observer<AuthorModel>() {
            @Override
            public void onChanged(AuthorModel bean) {
                endNoteView.bindAuthor(bean);
                topNoteView.bindAuthor(bean);
            }
        });

        // Nothing runs after destruction. A config without quit-retain data changes nothing and
        // requests no push books.
        viewModel.globalConfigData.observe(this, new Observer<ReaderGlobalConfig>() {
            @Override
            public void onChanged(ReaderGlobalConfig readerGlobalConfig) {
                if(isDestroyed()){
                    return;
                }
                //更新配置
                if(readerGlobalConfig!=null&&readerGlobalConfig.getReaderQuitRetain()!=null){
                    // The quit-retain settings are stored first, so the push book request below
                    // uses the ids gathered by addPushBookId along with currentBookId.
                    ReaderQuitManager.Companion.getInstance().setQuitRetain(readerGlobalConfig.getReaderQuitRetain());
                    //推荐书籍接口
                    viewModel.loadPushBooks(currentBookId,ReaderQuitManager.Companion.getInstance().getPushBookIdArray(),1);
                }

            }
        });

        viewModel.pushBookData.observe(this, new Observer<PushBookModel>() {
            @Override
            public void onChanged(PushBookModel pushBookModel) {
                //保存推荐书籍数据
                ReaderQuitManager.Companion.getInstance().setPushBookModel(pushBookModel);
            }
        });
    }

    public boolean registerBusEvent() {
        return true;
    }

    private void onLoadingChanged(Boolean show) {
        if (show) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * A count of zero hides the gem animation, and any other count animates it. Without a gemView,
     * nothing happens.
     */
    public final void onVoteCountChanged(Integer num) {
        if (gemView == null) {
            return;
        }
        LogUtils.d("投票数量变化：num=" + num);
        if (num == 0) {
            gemView.hideGem();
        } else {
            gemView.startAnimation(num);
        }
    }

    /**
     * Writes the recommended book's language back when needed. It then applies promotion and like
     * data unless skipPromotion is set. Last, it updates the sign view, which clears
     * skipPromotion.
     */
    public final void onRecommendChanged(ReaderRecommendModel readerRecommendModel) {
        if (readerRecommendModel == null) {
            return;
        }

        if (readerRecommendModel.getBook() != null && !TextUtils.isEmpty(readerRecommendModel.getBook().bookId)) {
            // The recommended book's language is written back only when the current file has no
            // language and the recommendation has one. The lookup and update run on a child thread.
            if (currentFile != null && TextUtils.isEmpty(currentFile.language) && !TextUtils.isEmpty(readerRecommendModel.getBook().language)) {
                GnSchedulers.child(new Runnable() {
                    @Override
                    public void run() {
                        Book book = BookManager.getInstance().findBookInfo(readerRecommendModel.getBook().bookId);
                        if (book == null) {
                            return;
                        }
                        book.language = readerRecommendModel.getBook().language;
                        BookManager.getInstance().updateBook(book);
                    }
                });
            }
        }
        if(!skipPromotion) {
            int type = readerRecommendModel.getPromotionType();
            binding.readerNewPanel.setPromotionType(type);
            updateRecommendExtras(readerRecommendModel);
        }
        updateSignView(readerRecommendModel);
    }

    /**
     * The index is the previous chapter's index plus 1, or 0 when there is no previous chapter, so
     * a previous index of 4 gives 5. Both branches below assign this same value.
     */
    public final void updateChapterIndex(XoFile doc) {
        Chapter prevChapter = DBUtils.getChapterInstance().findPrevChapterInfo(doc.bookId, doc.chapterId);
        long currentChapterIndex = prevChapter == null ? 0 : prevChapter.index + 1;
        if (1 == openCount) {
            chapterIndex = currentChapterIndex;
        } else {
            // 顺序阅读
            if (prevChapter != null && currentChapterIndex - chapterIndex == 1) {
                chapterIndex = currentChapterIndex;
            } else {
                // 跳转阅读
                chapterIndex = currentChapterIndex;
            }
        }
    }

    /**
     * Logs a chapter end with the book status, first-book and lock flags, the 1-based chapter
     * index and the reader settings. It returns without logging when the book or chapter is not
     * stored, bid is empty or cid is 0.
     */
    public final void logChapterEnd(String bid, long cid, String bookName) {
        Book book = BookManager.getInstance().findBookInfo(bid);
        if (book == null) {
            return;
        }
        ReaderConfig config = ReaderConfig.getInstance();
        int fontSize = config.getTextSize();
        // Page style 0 is reported as "Scroll", and any other style as "Slide".
        String readMode = config.getPageStyle() == 0 ? "Scroll" : "Slide";
        if (TextUtils.isEmpty(bid) || cid == 0) {
            return;
        }
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bid, cid);
        if (chapter == null) return;
        String bookStatus = book.writeStatus;
        // Only the exact value "Completed" maps to "completed"; anything else, null included, is
        // reported as "ongoing".
        if ("Completed".equals(bookStatus)) {
            bookStatus = "completed";
        } else {
            bookStatus = "ongoing";
        }
        // A book counts as first read unless hasRead is 1, and a chapter counts as locked unless
        // isRead is "0".
        boolean isFirstBook = book.hasRead != 1;
        boolean isChapterLocked = !TextUtils.equals("0", chapter.isRead);
        SensorLog.getInstance().readChapterEnd(bid, bookName, cid, chapter.index + 1,
                chapter.chapterName, chapter.wordNum, bookStatus, isFirstBook, isChapterLocked,
                chapter.buyWay, chapter.payWay, readMode, fontSize, chapter.readTime, chapter.type
        );
        // Passes code 3 for this chapter once the event has been logged.
        ChapterReadTimeUtil.setChapterTime(3, bid, String.valueOf(cid));

    }

    /**
     * Runs through reportQuitAsync. It reports the accumulated duration, sends a quit event with
     * percent read, openCount and the same duration, then resets the counters and restarts the
     * clock. A book missing from storage skips all of it.
     */
    public final void reportQuit() {
        Book book = BookManager.getInstance().findBookInfo(currentFile.bookId);
        if (book == null) {
            return;
        }
        // The duration goes out before the empty-chapterId check below, so it is reported even
        // when the quit event is not.
        viewModel.reportReadDuration(currentFile, readDuration);
        logReadTime(readDuration);
        ReaderConfig config = ReaderConfig.getInstance();
        int fontSize = config.getTextSize();
        String readMode = config.getPageStyle() == 0 ? "Scroll" : "Slide";
        String bookName = currentFile.bookName;
        String bid = currentFile.bookId;
        if (TextUtils.isEmpty(currentFile.chapterId)) {
            return;
        }
        try {
            // A non-numeric chapterId throws here and the exception is swallowed. The counters are then
            // not reset.
            long cid = Long.parseLong(currentFile.chapterId);
            // getPercentStr may clamp currentFile.chapterPos as a side effect.
            int percent = getPercentStr(currentFile);
            if (!TextUtils.isEmpty(bid) && cid != 0) {
                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bid, cid);
                if (chapter == null) {
                    return;
                }
                String bookStatus = book.writeStatus;
                if ("Completed".equals(bookStatus)) {
                    bookStatus = "completed";
                } else {
                    bookStatus = "ongoing";
                }
                boolean isFirstBook = book.hasRead != 1;
                boolean isChapterLocked = !TextUtils.equals("0", chapter.isRead);
                SensorLog.getInstance().readNovelQuit(bid, bookName, cid, chapter.index + 1,
                        chapter.chapterName, chapter.wordNum, bookStatus, isFirstBook,
                        isChapterLocked, openCount, chapter.buyWay, percent, readMode,
                        fontSize, readDuration, chapter.type);
            }

            // Counters are cleared only on this path; an empty chapterId or a missing stored
            // chapter returns first and keeps them.
            SpData.setGlobalFirstBook(false);
            readCount = 0;
            readDuration = 0;
            resumeTimeMillis = System.currentTimeMillis();
        } catch (Exception e) {
        }
    }

    /**
     * updateChapterIndex is handed to GnSchedulers.child because it reads the chapter database.
     */
    public final void scheduleChapterIndexUpdate(XoFile doc) {
        GnSchedulers.child(() -> updateChapterIndex(doc));
    }

    public final void logRecordClick(String bid, String key) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("bookType", 0);
        FnLog.getInstance().logClick("ydq", key, bid, data);
    }

    /**
     * Type 1 comes from the end-note like and type 2 from the chapter like bar.
     */
    public final void logNotePraise(boolean isPraise, int type) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("bid", currentFile.bookId);
        data.put("cid", currentFile.chapterId);
        data.put("praise", isPraise);
        data.put("type", type);
        FnLog.getInstance().logClick("ydq", "notedz", "", data);
    }

    public final void logParagraphCommentClick() {
        HashMap<String, Object> data = new HashMap<>();
        if (currentFile != null) {
            data.put("bid", currentFile.bookId);
        }
        FnLog.getInstance().logClick("ydq", "dlpl", null, data);
    }

    /**
     * Sends the add-to-shelf event to both loggers. A JSON failure is logged after the FnLog event
     * has already gone out.
     */
    private static void logEvent_ydqjrsj(String bid) {

        // fn
        HashMap<String, Object> data = new HashMap<>();
        data.put("bookId", bid);
        FnLog.getInstance().logEvent("ydqjrsj", data);

        // sensor
        try {
            JSONObject json = new JSONObject();
            json.put("bookId", bid);
            SensorLog.getInstance().logEvent("ydqjrsj", json);
        } catch (Exception e) {
            LogUtils.e("JSONException");
        }
    }

    public final void logSignEvent(HashMap<String, Object> data) {
        FnLog.getInstance().logEvent("ydqqd", data);
    }

    public final void logReadTime(long readTime) {
        String bookId = currentFile != null ? currentFile.bookId : "";
        if (readTime < 0) {
            return;
        }
        // reported time is capped at ten minutes per opened chapter
        long maxTime = readCount * 600000L;
        // With readCount 2 and 1,500,000 ms read, the cap is 1,200,000 and that value is logged. A
        // readCount of 0 makes the cap 0, so "0" is logged.
        long temp = readTime < maxTime ? readTime : maxTime;
        HashMap<String, Object> data = new HashMap<>();
        data.put("dcydsc", String.valueOf(temp));
        data.put("bid", bookId);
        data.put("bookType", 0);
        FnLog.getInstance().logEvent("readertime", data);
    }

    /**
     * Position -1 is forwarded as the "progress" extra.
     */
    public static void launch(Context context, final String bookId, final long chapterId) {
        launch(context, bookId, chapterId, -1);
    }

    /**
     * The order info is posted as a sticky RxBus event before the unlock screen is started.
     */
    public void launchBookUnlock(String bid, BookOrderInfo orderInfo, int style, int suggestOrderCount) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                RxBus.getDefault().postSticky(orderInfo, KEY_BULK_BOOK_TYPE);
                JumpPageUtils.launchUnlockChapter(ReaderActivity.this, false, bid, Constants.unlockSource, orderInfo.getStyle(), 0, "BOOK", null);
            }
        });
    }

    public void launchBulkOrder(String bookId, BulkOrderInfo orderInfo, long nextChapterId) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                JumpPageUtils.openBulkOrder(ReaderActivity.this, bookId, orderInfo, nextChapterId);
            }
        });
    }

    /**
     * The ids and name are captured before scheduling, so the delayed logChapterEnd reports this
     * chapter even if currentFile changes within the 100 ms. A non-numeric chapterId throws and is
     * only logged.
     */
    public final void onChapterEnd() {
        if (currentFile == null) {
            return;
        }
        if (TextUtils.isEmpty(currentFile.chapterId)) {
            return;
        }
        try {
            LogUtils.d("LOG_readChapterEnd");
            String bookId = currentFile.bookId;
            String bookName = currentFile.bookName;
            long chapterId = Long.parseLong(currentFile.chapterId);
            ChapterReadTimeUtil.setChapterTime(2, bookId, currentFile.chapterId);
            ReaderActivity activity = this;
            long delayTime = 100;
            GnSchedulers.childDelay(() -> activity.logChapterEnd(bookId, chapterId, bookName), delayTime);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * The quit report is handed to GnSchedulers.child. reportQuit reads currentFile when it runs,
     * not when this method is called.
     */
    public void reportQuitAsync() {
        if (currentFile == null) {
            return;
        }
        ReaderActivity activity = this;
        GnSchedulers.child(() -> activity.reportQuit());
    }

    /**
     * Any exception from the reader is printed and turned into null, which refreshDocument then
     * stores.
     */
    public XoFile getDocument() {
        try {
            return binding.dzReader.getDocument();
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return null;
    }

    public void refreshDocument() {
        currentFile = getDocument();
    }


    /**
     * Page style 0 gets gn_dp_67 as its top margin and any other style gets gn_dp_26. It is called
     * from initData and onPageModeChanged.
     */
    public final void updateLayoutMargin() {
        if (binding.signView != null) {
            int pageMode = ReaderConfig.getInstance().getPageStyle();
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) binding.dzReader.getLayoutParams();
            if (pageMode == 0) {
                topMargin = (int) getResources().getDimension(R.dimen.gn_dp_67);
            } else {
                topMargin = (int) getResources().getDimension(R.dimen.gn_dp_26);
            }
            layoutParams.setMargins(0, topMargin, 0, 0);
            binding.dzReader.setLayoutParams(layoutParams);
        }
    }

    /**
     * Keeps one stored JSON record of today's date and the chapter ids read today. On the same
     * day, a new id is appended only while the list holds 1 to 10 entries, so it grows to at most
     * 11. A new day, or no record at all, replaces it with this chapter alone.
     */
    public void recordTodayChapter(XoFile doc) {
        String todayTime = TimeUtils.getIDayTime(System.currentTimeMillis());
        String readTime = SpData.getLastReadDes();
        if (readTime != null && !readTime.equals("")) {
            // If the stored text does not parse into a record, nothing is written.
            ReadChapterDay readChapterDay = GsonUtils.fromJson(readTime, ReadChapterDay.class);
            if (readChapterDay != null) {
                String time = readChapterDay.getTime();
                if (time.equals(todayTime)) {
                    List<ReadChapterDay.ChapterDes> cid = readChapterDay.getChapterDes();
                    // An empty list for today, or one of 11 entries, is left unchanged; with 10
                    // entries, a new chapter makes 11.
                    if (cid != null && cid.size() > 0 && cid.size() < 11) {
                        Boolean isSame = false;
                        for (int i = 0; i < cid.size(); i++) {
                            if (cid.get(i).getChapterId().equals(doc.chapterId)) {
                                isSame = true;
                                break;
                            }
                        }
                        // Duplicates are skipped, so reopening a chapter on the same day writes
                        // nothing.
                        if (!isSame) {
                            cid.add(new ReadChapterDay.ChapterDes(doc.chapterId));
                            readChapterDay.setChapterDes(cid);
                            SpData.setLastReadDes(GsonUtils.toJson(readChapterDay));
                        }
                    }
                } else {
                    List<ReadChapterDay.ChapterDes> chapterData = new ArrayList<>();
                    chapterData.add(new ReadChapterDay.ChapterDes(doc.chapterId));
                    ReadChapterDay newReadChapterDay = new ReadChapterDay(todayTime, chapterData);
                    SpData.setLastReadDes(GsonUtils.toJson(newReadChapterDay));
                }
            }
        } else {
            List<ReadChapterDay.ChapterDes> chapterData = new ArrayList<>();
            chapterData.add(new ReadChapterDay.ChapterDes(doc.chapterId));
            ReadChapterDay newReadChapterDay = new ReadChapterDay(todayTime, chapterData);
            SpData.setLastReadDes(GsonUtils.toJson(newReadChapterDay));
        }
    }

    public void setPanelState(int state) {
        binding.readerNewPanel.setState(state);
    }

    /**
     * Both note views get the recommendation's like count and praise state before the link
     * conditions are checked.
     */
    public final void updateRecommendExtras(ReaderRecommendModel readerRecommendModel) {
        if (readerRecommendModel != null) {
            String bid = "";
            if (currentFile != null) {
                bid = currentFile != null ? currentFile.bookId : "";
            }
            endNoteView.updateLike(readerRecommendModel.getNotePraiseCount(), readerRecommendModel.isPraise());
            chapterNoteView.updateLike(readerRecommendModel.getNotePraiseCount(), readerRecommendModel.isPraise());
            // The link shows only when all of these hold: a link came back, the view exists, the
            // link was never shown, the result is for currentChapterId, and hasNextChapterData is
            // not true (null counts as false). Setting linkState to 2 keeps onBlockViewBind from hiding it.
            if (readerRecommendModel.getChapterEndLink() != null &&
                    endLinkView != null && !SpData.isShowedLink() &&
                    TextUtils.equals(readerRecommendModel.getCid(), currentChapterId)
                    && (viewModel.hasNextChapterData.getValue() == null || !viewModel.hasNextChapterData.getValue())) {

                // bid stays empty when there is no current file.
                endLinkView.bindLink(readerRecommendModel.getChapterEndLink(), bid);
                endLinkView.setVisibility(View.VISIBLE);
                linkState = 2;
            }
        }
    }

    /**
     * When showCommentPop(2) asks for the dialog, finishing waits for the dialog's dismissal;
     * otherwise the activity finishes now.
     */
    public void showRateOrFinish() {
        CommentPopResult commentPopResult = RateUsUtil.showCommentPop(2);
        if (commentPopResult.getShowDialog()) {
            showPraiseDialog(commentPopResult.getId(), commentPopResult.getTriggerCondition(), commentPopResult.getType());
        } else {
            finish();
        }
    }

    public void onReaderPanelOpened() {
        panelVisible = true;
        binding.readerNewPanel.show();
    }

    /**
     * Example: with resumeTimeMillis 90,000 ms ago and readDuration 30,000, 120,000 is reported.
     * With resumeTimeMillis 0, only the stored 30,000 is reported. The counters are then reset and
     * a new window starts.
     */
    public final void commitReadTime() {
        long delta = resumeTimeMillis > 0 ? (System.currentTimeMillis() - resumeTimeMillis) : 0;
        readDuration += delta;
        viewModel.reportReadDuration(currentFile, readDuration);
        logReadTime(readDuration);
        readCount = 0;
        readDuration = 0;
        resumeTimeMillis = System.currentTimeMillis();
    }

    /**
     * Called by AppContext when the app goes to the background. onPause has already added the
     * time since resume, so the clock is cleared first and commitReadTime adds nothing twice.
     */
    public void onAppBackground() {
        resumeTimeMillis = 0;
        commitReadTime();
    }

    /**
     * Clears skipPromotion and sets the sign view from the task prompt. Status 2 passes true and
     * status 1 passes false, and both are logged. Any other status, or no task prompt, passes
     * status and award 0 with no log. The second argument is the current chapter name, or empty.
     */
    public final void updateSignView(ReaderRecommendModel readerRecommendModel) {
        skipPromotion = false;
        String bookId = "";
        if (currentFile != null && currentFile.chapterName != null) {
            bookId = currentFile.chapterName;
        }
        if (readerRecommendModel.getTaskPrompt() != null) {
            int status = readerRecommendModel.getTaskPrompt().getStatus();
            int awardNum = readerRecommendModel.getTaskPrompt().getAwardNum();
            HashMap<String, Object> data = new HashMap<>();
            data.put("status", status);
            data.put("awardNum", awardNum);
            switch (status) {
                case 1:
                    binding.signView.setSignData(false, bookId, status, awardNum);
                    logSignEvent(data);
                    break;
                case 2:
                    binding.signView.setSignData(true, bookId, status, awardNum);
                    logSignEvent(data);
                    break;
                default:
                    binding.signView.setSignData(false, bookId, 0, 0);
                    break;
            }

        } else {
            binding.signView.setSignData(false, bookId, 0, 0);
        }
    }

    /**
     * A rating above 3 with type 1 or 2 starts the external rating flow, and the dialog is
     * dismissed when that flow succeeds or fails. Other ratings or types dismiss the dialog and
     * show the thanks toast. trackClick uses 0 on show, 1 on cancel and 2 on rating.
     */
    public void showPraiseDialog(int commentQuantum, int triggerCondition, int type) {
        praiseDialog = new PraiseDialog(this, "ydq", new PraiseListener() {
            @Override
            public void onPraise(int num) {
                praiseDialog.trackClick(2, type + "", triggerCondition + "", num + "");
                if (num > 3) {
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
                        return;
                    }
                }
                praiseDialog.dismiss();
                ToastAlone.showShort(getResources().getString(R.string.str_thank_your_rating));
            }

            @Override
            public void cancel() {
                praiseDialog.trackClick(1, type + "", triggerCondition + "", "");
                praiseDialog.dismiss();
            }
        });
        praiseDialog.setPageName("RateNewUsDialog");
        praiseDialog.show();
        praiseDialog.trackClick(0, type + "", triggerCondition + "", "");

        // Marks the prompt as shown and reports commentQuantum as a string.
        SpData.setPraiseShow(true);
        viewModel.reportReaderOpen(commentQuantum + "");
        // Every dismissal, whichever path causes it, finishes the activity.
        praiseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }


    /**
     * Runs only on first install. The sticky "sticky_new_user" event builds and shows the author
     * dialog when it carries an author. The event is removed afterwards in either case, so it is
     * handled once, and the dialog is kept for the later login-success calls.
     */
    public final void observeNewUserAuthor() {
        if (SpData.isFirstInstall()) {
            RxBus.getDefault().subscribe(this, "sticky_new_user", new RxBus.Callback<ActivityCheckModel>() {
                @Override
                public void onReceive(ActivityCheckModel activityCheckModel) {
                    if (activityCheckModel != null && activityCheckModel.getAuthor() != null) {

                        authorDialog = new AuthorAcDialog(ReaderActivity.this, "ydq");
                        authorDialog.updateAuthorInfo(activityCheckModel.getAuthor().getAvatar(), activityCheckModel.getAuthor().getPseudonym(), 1);
                        authorDialog.show();
                    }
                    RxBus.getDefault().removeSticky(activityCheckModel, "sticky_new_user");
                }
            });
        }
    }

    /**
     * Refreshes first so the book added is the one open in the reader; a null document adds
     * nothing.
     */
    public void addBookToShelf() {
        refreshDocument();
        if (currentFile != null) {
            addedToShelf = true;
            // Passes true here, while the automatic add in handleBackAction passes false.
            viewModel.addBookToShelf(this.currentFile, true);
            logEvent_ydqjrsj(currentFile.bookId);
        }
    }

    /**
     * Reapplies the page style, then the margin that depends on it, then the sign view's chapter
     * visibility.
     */
    public void onPageModeChanged(int all) {
        getReaderView().refreshPageStyle();
        updateLayoutMargin();
        binding.signView.updateChapterVisibility();
    }

    /**
     * Re-themes every view that draws reader chrome; the link and sign views are skipped when they
     * are absent.
     */
    public void onStyleChanged(int all) {
        if (bookNameAndAuthorView != null) {
            bookNameAndAuthorView.updateTextColorByTheme(this);
        }
        binding.readerNewPanel.refreshTheme();
        getReaderView().refreshStyle();
        endNoteView.updateTextColor();
        topNoteView.updateTextColor();
        chapterNoteView.initViews();
        if (endLinkView != null) {
            endLinkView.applyTheme();
        }
        if (binding.signView != null) {
            binding.signView.refreshStyle();
        }
    }

    /**
     * Turns off the exit transition for every way of finishing.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    public void resetReader() {
        getReaderView().reload();
    }

    /**
     * Mirrors the font switch in the fileData observer but passes true to setLanguage.
     */
    public void applyLanguageFont() {
        if (bookNameAndAuthorView != null) {
            bookNameAndAuthorView.updateFontStyle(language);
        }
        String font = "";
        ReaderConfig config = ReaderConfig.getInstance();
        // language is "" until a file with a language has been opened, and that selects the
        // default font.
        switch (language) {
            case "THAI":
                font = config.getThaiFont();
                break;
            case "KOREAN":
                font = config.getKoreanFont();
                break;
            case "JAPANESE":
                font = config.getJapaneseFont();
                break;
            default:
                font = config.getDefaultFont();
                break;
        }

        getReaderView().setFont(this, font);
        ReaderConfig.getInstance().setTextSizeAndFont(config.getTextSize(),
                font, language);
        getReaderView().relayout();
        getReaderView().setLanguage(language, true);
    }

    public void refreshLayout(int all) {
        getReaderView().relayout();
    }

    /**
     * Reads the book id, lets the view model parse the intent, then builds the block views,
     * creating endLinkView only while the link has never been shown. It also updates the
     * viewed-book dot, publishes the current book id, records the book for push recommendations
     * and sets the reader's top margin.
     */
    @Override
    public void initData() {
        Intent oldIntent = getIntent();
        StyleManager.getInstance().initFonts(this);
        if (oldIntent != null) {
            // 赋值書籍id
            currentBookId = oldIntent.getStringExtra(KEY_BOOK_ID);
            LogUtils.d("initData: currentBookId_" + currentBookId);
        }

        viewModel.initFromIntent(oldIntent, this);
        // The result arrives in shareUrl through shareUrlData.
        viewModel.loadShareUrl(currentBookId);
        endNoteView = new ReaderNoteView(this);
        topNoteView = new ReaderNoteTopView(this);
        chapterNoteView = new ReaderNoteChapterView(this);
        if (!SpData.isShowedLink()) {
            endLinkView = new ReaderEndLinkView(this);
        }
        topLineView = new ReaderTopLineView(this);
        bookNameAndAuthorView = new ReaderBookNameAndAuthorView(this);
        bookNameAndAuthorView.updateTextColorByTheme(this);

        SpData.setHasRead(true);
        boolean newBook = true;
        // The dot flag is written only when the viewed list exists. It is false if the current id
        // appears in that list and true otherwise.
        if (NewViewedFragment.viewedBookIds != null && NewViewedFragment.viewedBookIds.size() >= 0) {
            for (String bid : NewViewedFragment.viewedBookIds) {
                if (currentBookId.equals(bid)) {
                    newBook = false;
                }
            }
            SpData.setSpViewedDot(newBook);
        }

        AppConst.setCurrentBookId(currentBookId);

        SensorLog.getInstance().profileSet();

        // adjust
        AdjustLog.logRead();
        observeNewUserAuthor();

        ReaderQuitManager.Companion.getInstance().addPushBookId(currentBookId);

        updateLayoutMargin();

        finishStack("RechargeDialogActivity");
        finishStack("RechargeActivity");
    }

    /**
     * Registers onApplyWindowInsets so navigationBarHeight is filled in once insets arrive.
     */
    @Override
    public void initView() {
        super.initView();
        RxBus.getDefault().post(new BusEvent(200000));
        binding.dzReader.setOnApplyWindowInsetsListener(this::onApplyWindowInsets);
    }

    /**
     * progress is passed straight to seekToPercent.
     */
    public void onProgressChanged(float progress) {
        getReaderView().seekToPercent(progress);
    }

    /**
     * Repeats the note, link and sign view part of onStyleChanged.
     */
    public void refreshNoteViews(boolean showSign) {
        endNoteView.updateTextColor();
        topNoteView.updateTextColor();
        chapterNoteView.initViews();
        if (endLinkView != null) {
            endLinkView.applyTheme();
        }
        if (binding.signView != null) {
            binding.signView.refreshStyle();
        }
    }

    /**
     * Dispatches on event.code and ignores codes not listed below.
     */
    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null) {
            return;
        }
        int code = event.code;
        if (code == 10021) {
            // Reloads the paragraph comments for the current chapter; the result reaches the
            // reader through commentsData.
            viewModel.loadParagraphComments(currentFile.bookId, currentFile.chapterId);
        } else if (code == 10050) {
            JumpPageUtils.openReaderAndKeepGHInfo(this, currentFile.bookId);
        } else if (code == 10057) {
            endBookInfo = (EndBookInfo) event.getData();
        } else if (code == 10065) {
            if (authorDialog != null) {
                authorDialog.showLoginSuccess();
                authorDialog.show();
            }
        } else if (code == 10052) {
            // The dialog is built from the stored book. An empty id, or a book missing from the
            // database, shows nothing.
            String bookId = (String) event.getData();
            if (TextUtils.isEmpty(bookId)) {
                return;
            }
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book == null) {
                return;
            }
            GnSchedulers.main(new Runnable() {
                @Override
                public void run() {
                    DBSDialog bookDialog = new DBSDialog(ReaderActivity.this, "ydq");
                    bookDialog.setBookInfo(book.getBookType(), bookId, book.getBookName(), book.getCover());
                    bookDialog.show();
                }
            });
        } else if (code == 300001) {
            // The flag is set before the reload, so the next recommendation result skips the
            // promotion and extras.
            skipPromotion = true;
            viewModel.loadRecommendInfo(currentFile.bookId, currentFile.chapterId);
        } else if (code == 10109) {
            // This code carries a boolean: true reloads the paragraph comment counts and false
            // reapplies the language font.
            boolean isSkip = (boolean) event.getData();
            if (isSkip) {
                viewModel.loadParagraphComments(currentFile.bookId, currentFile.chapterId);
            } else {
                applyLanguageFont();
            }
        }
    }

    /**
     * Both buttons log the choice and finish, and only confirm adds the book. Touching outside
     * does not cancel the dialog.
     */
    public final void showAddLibraryDialog() {
        DialogCommonTwo dialog = new DialogCommonTwo(this);
        ReaderActivity activity = this;

        dialog.setOnSelectClickListener(
                () -> {
                    activity.onAddLibraryConfirm();
                });
        dialog.setOnCancelListener(
                () -> {
                    activity.onAddLibraryCancel();
                });


        dialog.setCanceledOnTouchOutside(false);
        dialog.showWithTexts(
                getString(R.string.str_add_library),
                getString(R.string.str_add_library_tip),
                getString(R.string.str_confirm),
                getString(R.string.str_cancel));
    }

    /**
     * The database lookup is handed to GnSchedulers.child and the view change to
     * GnSchedulers.main. A book counts as in the library when isAddBook is 1 and bookMark is not
     * "RECOMMENDED". A missing book leaves both the flag and the row unchanged.
     */
    public void checkBookInLibrary(final String bookId) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book bookDB = DBUtils.getBookInstance().findBookInfo(bookId);
                if (bookDB == null) {
                    return;
                }
                if (bookDB.isAddBook == 1 && !"RECOMMENDED".equals(bookDB.bookMark)) {
                    addedToShelf = true;
                } else {
                    addedToShelf = false;
                }
                GnSchedulers.main(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.readerNewPanel.getreaderMenuMain() == null) {
                            return;
                        }
                        if (addedToShelf) {
                            binding.readerNewPanel.getreaderMenuMain().getLineAddBook().setVisibility(View.GONE);
                        } else {
                            binding.readerNewPanel.getreaderMenuMain().getLineAddBook().setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }


    /**
     * Splits on every underscore and needs exactly two parts. "LINK_57" gives "57", while
     * "END-NOTE_5_7", an id with no underscore, or an empty id gives null.
     */
    public final String parseChapterId(String blockInfoId) {
        if (TextUtils.isEmpty(blockInfoId)) {
            return null;
        }
        String[] arr = blockInfoId.split("_");
        if (arr.length != 2) {
            return null;
        }
        return arr[1];
    }

    /**
     * Runs from onBlockViewBind through GnSchedulers.child. An unparsable id or an unknown chapter
     * leaves the view as it was.
     */
    private void bindEndNote(BlockInfo blockInfo) {
        String cid = parseChapterId(blockInfo.id);
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        Chapter chapter = ChapterManager.getInstance().findChapterInfo(currentFile.bookId, cid);
        if (chapter == null) {
            return;
        }
        endNoteView.bindNoteAsync(chapter.note, chapter.notePraiseCount, chapter.praise);
    }

    public boolean isAddedToShelf() {
        return addedToShelf;
    }

    public String getFontName() {
        return language;
    }

    public int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    /**
     * With no file, the activity just finishes. With the panel open, state 1 hides the panel and
     * goes on to the back action, while any other state only hides it.
     */
    @Override
    public void onBackPressed() {
        if (currentFile == null) {
            finish();
            return;
        }
        if (panelVisible) {
            boolean wasShown = binding.readerNewPanel.getState() == 1;
            hideReaderPanel(true);
            if (!wasShown) {
                return;
            }
        }
        handleBackAction();
    }

    /**
     * currentFile is refreshed before super.onDestroy, so the quit report uses the reader's last
     * document. Downloads are cancelled and the global current book id is cleared.
     */
    @Override
    public void onDestroy() {
        refreshDocument();
        super.onDestroy();
        BookLoader.getInstance().cancelDownloads();
        reportQuitAsync();
        AppConst.setCurrentBookId("");
        LogUtils.d("onDestroy");
        if (authorDialog != null) {
            if (authorDialog.isShowing()) {
                authorDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * A different book id first sends the quit report, then resets the counters and the start
     * time. The same id only repeats the book id and push id bookkeeping.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        viewModel.initFromIntent(intent, this);
        if (intent != null) {
            String bid = intent.getStringExtra(KEY_BOOK_ID);
            LogUtils.d("onNewIntent: currentBookId_" + bid);
            if (!TextUtils.equals(bid, currentBookId)) {
                reportQuitAsync();
                AppConst.setBookEnterWay("readerPage");
                viewModel.resetReadCounters();
                //设置开始时间
                AppConst.bookStartTime = System.currentTimeMillis();
            }
            currentBookId = bid;
            AppConst.setCurrentBookId(currentBookId);

            ReaderQuitManager.Companion.getInstance().addPushBookId(currentBookId);

            finishStack("RechargeDialogActivity");
            finishStack("RechargeActivity");
        }

    }

    /**
     * Adds the time since resume to readDuration, for example 45,000 ms for a 45-second stretch,
     * without clearing resumeTimeMillis; onResume restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        long delta = resumeTimeMillis > 0 ? (System.currentTimeMillis() - resumeTimeMillis) : 0;
        readDuration += delta;
        if (currentFile != null) {
            ChapterReadTimeUtil.setChapterTime(2, currentFile.bookId, currentFile.chapterId);
        }
        LogUtils.d("onPause");
    }

    /**
     * Restarts the timing window. Once the panel's menu exists, it rechecks the library row using
     * currentBookId.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!binding.readerNewPanel.isShowing()) {
            ScreenUtils.applyDecorUi(this, 1, true);
        }
        if (currentFile != null) {
            ChapterReadTimeUtil.setChapterTime(1, currentFile.bookId, currentFile.chapterId);
        }
        resumeTimeMillis = System.currentTimeMillis();
        if (binding.readerNewPanel.getreaderMenuMain() != null) {
            checkBookInLibrary(currentBookId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("onStop");
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    public XoReader getReaderView() {
        return binding.dzReader;
    }

    /**
     * With no file, or a book already in the library, it goes to the rate prompt or finishes.
     * Otherwise fewer than 5 opens, for example 3, ask with a dialog. At 5 or more opens it adds
     * the book with false, logs "zdjsj" and goes to the rate prompt.
     */
    public void handleBackAction() {
        if (currentFile == null) {
            showRateOrFinish();
            return;
        }
        Book book = DBUtils.getBookInstance().findBookInfo(currentFile.bookId);
        if (book != null) {
            if (book.isAddBook == 1 && !"RECOMMENDED".equals(book.bookMark)) {
                showRateOrFinish();
                return;
            }
        }
        if (openCount < 5) {
            showAddLibraryDialog();
        } else {
            viewModel.addBookToShelf(currentFile, false);
            showRateOrFinish();
            HashMap<String, Object> data = new HashMap<>();
            data.put("bid", currentFile.bookId);
            FnLog.getInstance().logEvent("zdjsj", data);
        }
    }

    public void hideReaderPanel(boolean withAnim) {
        panelVisible = false;
        binding.readerNewPanel.hidePanel(withAnim);

    }

    /**
     * Sets window flags: hardware acceleration, FLAG_SECURE so the content is blocked from
     * screenshots and non-secure displays, a hidden action bar, and short-edge cutout layout on
     * API 28 and above. Exceptions from this setup are swallowed, and the decor UI and the null
     * background are applied regardless.
     */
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
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                window.setAttributes(attributes);
            }
        } catch (Exception e) {
        }
        ScreenUtils.applyDecorUi(this, 1, true);
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_reader;
    }

    /**
     * Also obtains the app-scoped AppViewModel alongside the activity-scoped ReaderViewModel.
     */
    @Override
    public ReaderViewModel createViewModel() {
        ReaderViewModel model = getActivityViewModel(ReaderViewModel.class);
        appViewModel = getAppViewModel(AppViewModel.class);
        return model;
    }

    @Override
    public int getNavBarColorRes() {
        return R.color.transparent;
    }

    public final void onAddLibraryConfirm() {
        if (currentFile != null) {
            logRecordClick(currentFile.bookId, "jrsj_qd");
            viewModel.addBookToShelf(currentFile, true);
        }
        finish();
    }

    public final void onAddLibraryCancel() {
        if (currentFile != null) {
            logRecordClick(currentFile.bookId, "jrsj_qx");
        }
        finish();
    }


    /**
     * Needs endNoteView and chapterNoteView from initData. A like on either view is routed to
     * onNoteLike or onChapterLike.
     */
    @Override
    public void initListener() {
        binding.dzReader.setReaderListener(readerListener);
        endNoteView.setLikeListener((cid, isLike) -> this.onNoteLike(cid, isLike));
        chapterNoteView.setLikeListener(((cid, isLike) -> this.onChapterLike(cid, isLike)));
    }

    /**
     * Sends event type "2", updates the stored note like for the current chapter and logs praise
     * type 1. onChapterLike does the same with "1" and 2.
     */
    public final void onNoteLike(long cid, boolean isLike) {
        if (currentFile == null) {
            return;
        }
        viewModel.sendReaderEvent(currentFile.bookId, currentFile.chapterId, isLike, "2");
        ChapterManager.getInstance().updateNoteNoteInfo(currentFile.bookId, currentFile.chapterId, cid, isLike);
        logNotePraise(isLike, 1);
    }

    public final void onChapterLike(long cid, boolean isLike) {
        if (currentFile == null) {
            return;
        }
        viewModel.sendReaderEvent(currentFile.bookId, currentFile.chapterId, isLike, "1");
        ChapterManager.getInstance().updateNoteNoteInfo(currentFile.bookId, currentFile.chapterId, cid, isLike);
        logNotePraise(isLike, 2);
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.readerViewModel;
    }

    /**
     * The intent is built inside a task handed to GnSchedulers.main, and an empty bookId starts
     * nothing. context is cast to Activity for the transition, so any other Context throws there
     * after startActivity.
     */
    public static void launch(final Context context, final String bookId, final long chapterId, int position) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, ReaderActivity.class);
                if (TextUtils.isEmpty(bookId)) {
                    return;
                }
                intent.putExtra(ReaderActivity.KEY_BOOK_ID, bookId);
                if (!TextUtils.isEmpty(bookId)) {
                    // chapterId is stored as a long extra.
                    intent.putExtra(ReaderActivity.KEY_CHAPTER_ID, chapterId);

                }
                intent.putExtra("progress", position);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0, 0);
            }
        });

    }
}
