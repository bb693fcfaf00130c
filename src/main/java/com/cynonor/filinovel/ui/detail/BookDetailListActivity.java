/*
 * Hosts a horizontally paged set of book-detail pages with a shared cover header, toolbar and
 * bottom bar of add-to-shelf, download and read buttons. It runs in one of two modes: a single
 * book id, giving one page, or a store section, giving one page per section item. initData reads
 * the extras written by launch or lunch, builds the pages through createFragments and positions
 * the pager. bindBookDetail stores the loaded book and re-enables the controls that onPageSelected
 * turns off. Button clicks pass an adult-grade gate (isGradeAccessible, checkGradeThen) before
 * calling the view model, whose LiveData drive the loading indicator, the shelf button and
 * bulk-order navigation.
 */
package com.cynonor.filinovel.ui.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.base.model.PromotionInfo;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.BookDetailsInfoAdapter;
import com.cynonor.filinovel.databinding.ActivityBookDetailListBinding;
import com.cynonor.filinovel.listener.ReportListener;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.model.BulkOrderInfo;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.ui.dialog.DialogCommonNeutral;
import com.cynonor.filinovel.ui.dialog.ReportDialog;
import com.cynonor.filinovel.ui.dialog.ShareDialog;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.ViewPagerUtils;
import com.cynonor.filinovel.view.BookDetailsToolBarView;
import com.cynonor.filinovel.viewmodels.BookDetailListViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BookDetailListActivity extends BaseActivity<ActivityBookDetailListBinding, BookDetailListViewModel> implements View.OnClickListener {

    /**
     * True when opened through lunch with a bare book id; the pager then holds exactly one page
     * and position is forced to 0.
     */
    public boolean singleBook;
    public String bookId;
    public SectionInfo sectionInfo;
    public LogInfo logInfo;
    /**
     * Index of the page shown first, taken from the "pos" extra; it defaults to -1 when the extra
     * is absent.
     */
    public int position;
    /**
     * Reused list that createFragments clears and refills; in section mode, index i matches
     * sectionInfo.items index i.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Book from the latest bindBookDetail call; null until then, and the read, download, report
     * and share handlers return early while it is null.
     */
    public Book book;
    /**
     * Created lazily on a report click and set back to null when dismissed, so the next click
     * builds a fresh dialog.
     */
    public ReportDialog reportDialog;
    /**
     * Set when the user confirms the grade dialog; nothing in this class resets it, so later gated
     * actions run without asking again.
     */
    public boolean gradeConfirmed = false;
    /**
     * Only written when the bound book's promotion type is 2.
     */
    public int promotionType;

    /**
     * true dims the download button to 0.3 alpha and disables it; false restores full alpha and
     * enables it.
     */
    private void setDownBookState(boolean state) {
        if (state) {
            binding.downBook.setAlpha(0.3f);
            binding.downBook.setEnabled(false);
        } else {
            binding.downBook.setAlpha(1f);
            binding.downBook.setEnabled(true);
        }
    }

    /**
     * Sends two exposure records for one section item: one under module "sc" with type "1", and
     * one under logInfo's module with type "2". Every other field is the same in both. Nothing is
     * logged without logInfo (as in single-book launches) or without an item.
     */
    private void reportStoreItemClick(StoreItemInfo info, int itemIndex) {
        if (logInfo == null) return;
        if (info == null) return;

        PromotionInfo promotionInfo = info.getPromotionInfo();
        // This local shadows the promotionType field and stays 0 when the item carries no
        // promotion info.
        int promotionType = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            promotionInfo.getReductionRatio();
        }

        JSONObject object = new JSONObject();
        try {
            object.put("detail_type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This local shadows the position field: the logged position is 0 except for section view
        // type 16, where it is itemIndex - 1; for example, the third page (itemIndex 2) is logged
        // as 1.
        int position = 0;
        if (sectionInfo != null) {
            if (sectionInfo.getViewType() == 16) {
                position = itemIndex - 1;
            }
        }
        FnLog.getInstance().logExposureDetailed("sc", "1", logInfo.getChannel_id(),
                logInfo.getChannel_name(), logInfo.getChannel_pos(), logInfo.getColumn_id(),
                logInfo.getColumn_name(), logInfo.getColumn_pos(), info.getBookId(), info.getBookName(), String.valueOf(position),
                "BOOK", "", TimeUtils.getFormatDate(), "", info.getBookId(), info.getModuleId(),
                info.getRecommendSource(), info.getSessionId(), info.getExperimentId(), "" + promotionType, object.toString());
        FnLog.getInstance().logExposureDetailed(logInfo.getModule(), "2", logInfo.getChannel_id(),
                logInfo.getChannel_name(), logInfo.getChannel_pos(), logInfo.getColumn_id(),
                logInfo.getColumn_name(), logInfo.getColumn_pos(), info.getBookId(), info.getBookName(), String.valueOf(position),
                "BOOK", "", TimeUtils.getFormatDate(), "", info.getBookId(), info.getModuleId(),
                info.getRecommendSource(), info.getSessionId(), info.getExperimentId(), "" + promotionType, object.toString());
    }

    /**
     * Adds the book to the shelf if no database row exists for its id, then unlocks the whole book
     * when its unit is "BOOK" and otherwise asks for a download. The existence check keeps
     * repeated taps from inserting duplicates or resending the shelf and wishlist events.
     * readerFrom holds the last recorded log JSON, or an empty string when there is none. Callers
     * guarantee book is non-null.
     */
    private void downloadBook() {
        JSONObject logs = GHUtils.lastLogInfo;
        String readerFrom = "";
        if (logs != null) {
            readerFrom = logs.toString();
        }

        Book findBook = DBUtils.getBookInstance().findBookInfo(book.bookId);
        if (findBook == null) {
            book.readerFrom = readerFrom;
            DBUtils.getBookInstance().insertBook(book);
            AdjustLog.logAddShelf();
            AdjustLog.logAddToWishlistEvent(book.getBookName(), book.getBookId());
        }

        if (TextUtils.equals(book.unit, "BOOK")) {
            viewModel.unlockBook(this);
        } else {
            viewModel.downloadBook();
        }

    }

    /**
     * Opens section mode: one page per section item, starting at position, with logInfo enabling
     * exposure logging.
     */
    public static void launch(Context context, SectionInfo sectionInfo, LogInfo logInfo, int position) {
        Intent intent = new Intent(context, BookDetailListActivity.class);
        intent.putExtra("sectionBean", sectionInfo);
        intent.putExtra("logInfo", logInfo);
        intent.putExtra("pos", position);
        intent.putExtra("singleBook", false);
        context.startActivity(intent);
    }

    /**
     * Opens single-book mode with only an id; no section or logInfo is passed, so
     * reportStoreItemClick logs nothing for it.
     */
    public static void lunch(Context context, String bookId) {
        Intent intent = new Intent(context, BookDetailListActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("singleBook", true);
        context.startActivity(intent);
    }

    @Override
    public void initObserver() {
        // Shows or dismisses the blocking loading indicator while a download request runs.
        viewModel.downloadLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });
        // Mirrors the shelf status into the add button through setAddBookState.
        viewModel.addedToShelf.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setAddBookState(aBoolean);
            }
        });

        // Opens the bulk-order screen for the book whose page is current when order info arrives.
        viewModel.bulkOrderInfo.observe(this, new Observer<BulkOrderInfo>() {
            @Override
            public void onChanged(BulkOrderInfo bulkOrderInfo) {
                // Uses the page currently shown in the pager. In single-book mode the bookId field
                // is used instead.
                int current = binding.contentVp.getCurrentItem();
                // The bounds and null checks let a missing or short section list fall through to
                // the single-book branch; when neither branch matches, the info is dropped.
                if (sectionInfo != null && !ListUtils.isEmpty(sectionInfo.items) && current < sectionInfo.items.size() && sectionInfo.items.get(current) != null) {
                    String bookId = sectionInfo.items.get(current).getBookId();
                    openBulkOrder(bookId, bulkOrderInfo);
                } else if (singleBook) {
                    openBulkOrder(BookDetailListActivity.this.bookId, bulkOrderInfo);
                }
            }
        });
    }


    /**
     * Posts to the main thread, so it may be called from any thread; true means the book is
     * already shelved, so the button is dimmed and disabled.
     */
    public void setAddBookState(boolean state) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (state) {
                    binding.addBook.setAlpha(0.3f);
                    binding.addBook.setEnabled(false);
                } else {
                    binding.addBook.setAlpha(1f);
                    binding.addBook.setEnabled(true);
                }
            }
        });

    }


    /**
     * Returns true when no book is bound, when the grade is anything other than "PLUS18", or after
     * confirmation. For example, grade "PLUS18" with gradeConfirmed false returns false, and the
     * click goes through checkGradeThen.
     */
    public boolean isGradeAccessible() {
        if (book == null) return true;
        if (!TextUtils.equals(book.grade, "PLUS18")) {
            return true;
        } else {
            return gradeConfirmed;
        }
    }

    /**
     * Single-book mode yields one fragment for bookId. Section mode yields one fragment per item,
     * in order, so pager index equals item index. A null item still gets a page, but with no
     * "bookId" argument. An empty section yields an empty list. The field itself is returned.
     */
    public final List<BaseFragment> createFragments() {
        fragments.clear();
        if (singleBook) {
            Bundle bundle = new Bundle();
            bundle.putString("bookId", bookId);
            bundle.putBoolean("singleBook", singleBook);
            Fragment fragment = new BookDetailsInfoFragment();
            fragment.setArguments(bundle);
            fragments.add((BaseFragment) fragment);
        } else {
            if (sectionInfo != null && !ListUtils.isEmpty(sectionInfo.items)) {

                for (int i = 0; i < sectionInfo.items.size(); i++) {
                    Bundle bundle = new Bundle();

                    if (sectionInfo.items.get(i) != null) {
                        bundle.putString("bookId", sectionInfo.items.get(i).getBookId());
                    }
                    bundle.putBoolean("singleBook", singleBook);
                    Fragment fragment = new BookDetailsInfoFragment();
                    fragment.setArguments(bundle);
                    fragments.add((BaseFragment) fragment);
                }
            }
        }

        return fragments;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail_list;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.bookDetailListViewModel;
    }

    @Override
    public BookDetailListViewModel createViewModel() {
        return getActivityViewModel(BookDetailListViewModel.class);
    }

    @Override
    public void initListener() {
        binding.addBook.setOnClickListener(this);
        binding.downBook.setOnClickListener(this);
        binding.read.setOnClickListener(this);

        // Keeps the cover header and bottom bar in step with the pager.
        binding.contentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the pager width and current scroll offset so the header covers follow the
                // swipe.
                float width = binding.contentVp.getWidth();
                float scrollx = binding.contentVp.getScrollX();
                binding.topView.onScroll(position, width, scrollx);
            }

            @Override
            public void onPageSelected(int position) {
                // Scrolls details to the top and changes the header background, then disables the
                // bottom bar and toolbar. bindBookDetail re-enables them, so the controls cannot
                // act on the previous page's book, which the book field still holds.
                binding.detailsScrollView.smoothScrollTo(0, 0);
                binding.topView.setTopBg(position);
                binding.shadowBottomLayout.setEnabled(false);
                binding.addBook.setEnabled(false);
                binding.downBook.setEnabled(false);
                binding.read.setEnabled(false);
                binding.toolBar.setEnabledClick(false);

                // In section mode this records the new book id, logs its exposure and sends the
                // "sjxqhd" detail event with pageFrom 1.
                if (sectionInfo != null && !ListUtils.isEmpty(sectionInfo.items) && position < sectionInfo.items.size() && sectionInfo.items.get(position) != null) {
                    bookId = sectionInfo.items.get(position).getBookId();
                    reportStoreItemClick(sectionInfo.items.get(position), position);
                    HashMap<String, Object> maps = new HashMap<>();
                    maps.put("bid", bookId);
                    maps.put("pageFrom", 1);
                    FnLog.getInstance().logEvent("sjxqhd", maps);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.detailsScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Toolbar state is 0 at the very top, 2 while scrollY is below header height minus
                // toolbar height, and 1 beyond that. With a 600 header and 150 toolbar, 200 gives
                // 2 and 450 gives 1, because 450 is not less than 450.
                if (scrollY == 0) {
                    updateToolBar(0, 0);
                } else {
                    if (scrollY > 0 && scrollY < (binding.topView.getHeight() - binding.toolBar.getHeight())) {
                        updateToolBar(2, scrollY);
                    } else {
                        updateToolBar(1, scrollY);
                    }
                }
            }
        });
        binding.toolBar.setListener(new BookDetailsToolBarView.DetailsTopViewListener() {
            @Override
            public void onReportClick() {
                if (book == null) return;
                if (reportDialog == null) {
                    reportDialog = new ReportDialog(0, BookDetailListActivity.this, new ReportListener() {
                        @Override
                        public void onUnhideComments() {

                        }

                        @Override
                        public void onHideComments() {

                        }

                        @Override
                        public void onReport() {
                            // Logged-in users get the report web page with sourceType=1, the book
                            // id and the URI-encoded name; others are sent to login. The dialog is
                            // dismissed either way.
                            if (isLoggedIn()) {
                                String bookName = book.bookName;
                                JumpPageUtils.launchWeb(BookDetailListActivity.this, Global.getReportUrl() + "?sourceType=1&bookId=" + book.bookId + "&content=" + Uri.encode(bookName), "bookdetail");
                            } else {
                                JumpPageUtils.lunchLogin(BookDetailListActivity.this);
                            }
                            reportDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            reportDialog.dismiss();
                        }
                    });
                }


                // Keeps repeated taps from showing the same dialog twice.
                if (reportDialog.isShowing()) return;
                reportDialog.show();

                // Clearing the field on dismiss makes the next report click create a new dialog
                // with a fresh listener.
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        reportDialog = null;
                    }
                });
            }


            @Override
            public void onShareClick() {
                // Sharing needs a bound book with a non-empty share URL; the dialog is tagged with
                // share position 1 and source "sjxq".
                if (book == null) return;
                if (TextUtils.isEmpty(book.shareUrl)) return;

                ShareDialog shareDialog = new ShareDialog(BookDetailListActivity.this, book.bookId, book.bookName, book.cover, book.shareUrl, "sjxq");
                shareDialog.setSharePosition(1);
                shareDialog.show();

            }
        });
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // A bus event with code 10011 adds the current book to the shelf directly, without the
        // grade check.
        if (event.code == 10011) {
            viewModel.addToShelf();
        }
    }

    @Override
    public void initData() {
        // Sets a transparent status bar, a white navigation bar with dark icons, and a light
        // window background.
        getImmersionBar().reset().init();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.color_100_ffffff)
                .navigationBarDarkIcon(true)
                .init();
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_100_F4F6F8)));
        sectionInfo = (SectionInfo) getIntent().getSerializableExtra("sectionBean");
        position = getIntent().getIntExtra("pos", -1);
        singleBook = getIntent().getBooleanExtra("singleBook", false);
        bookId = getIntent().getStringExtra("bookId");
        logInfo = (LogInfo) getIntent().getSerializableExtra("logInfo");
        // Single-book mode has one page, so the start index is forced to 0 whatever the extra
        // held.
        if (singleBook) {
            position = 0;
        }
        BookDetailsInfoAdapter adapter = new BookDetailsInfoAdapter(getSupportFragmentManager(), 1, createFragments());
        binding.contentVp.setAdapter(adapter);
        // Sets a page switch time of 600 on the pager before jumping to the start page.
        ViewPagerUtils.initSwitchTime(this, binding.contentVp, 600);
        binding.contentVp.setCurrentItem(position);
        binding.topView.setUiStyle(singleBook);


        // Places the header covers for the start page; scrollX is pos * width - 1, for example
        // 2159 for pos 2 and width 1080.
        if (sectionInfo != null && !ListUtils.isEmpty(sectionInfo.items) && position < sectionInfo.items.size()) {
            float width = binding.contentVp.getWidth();
            int pos = position;
            float scrollX = -1 + pos * width;
            binding.topView.initCovers(sectionInfo.items, pos, width, scrollX);
        }

        updateToolBar(0, 0);
        // Logs the first page's exposure and detail event the same way onPageSelected does for
        // later pages.
        if (sectionInfo != null && !ListUtils.isEmpty(sectionInfo.items) && position < sectionInfo.items.size() && sectionInfo.items.get(position) != null) {
            bookId = sectionInfo.items.get(position).getBookId();
            reportStoreItemClick(sectionInfo.items.get(position), position);
            HashMap<String, Object> maps = new HashMap<>();
            maps.put("bid", bookId);
            maps.put("pageFrom", 1);
            FnLog.getInstance().logEvent("sjxqhd", maps);
        }
        // Single-book mode only sends the detail event, using the id from the intent.
        if (singleBook) {
            HashMap<String, Object> maps = new HashMap<>();
            maps.put("bid", bookId);
            maps.put("pageFrom", 1);
            FnLog.getInstance().logEvent("sjxqhd", maps);
        }

    }

    /**
     * Ignores null info. Otherwise it requests the shelf status, stores the book, pushes the info
     * to the view model, and shows and enables the bottom bar and toolbar. The download button's
     * rules then apply in order: enabled at full alpha, disabled if the promotion type is 2,
     * hidden if free is 1, and finally set from the charge flag. A false charge flag therefore
     * re-enables even a type-2 promotion.
     */
    public void bindBookDetail(BookDetailInfo info) {
        if (info == null) return;
        if (info != null && info.book != null && info.book.bookId != null) {
            viewModel.checkShelfStatus(info.book.bookId);
        }
        book = info.book;
        binding.toolBar.setData(book);
        viewModel.bookDetail.setValue(info);
        binding.read.setVisibility(View.VISIBLE);
        binding.shadowBottomLayout.setEnabled(true);
        binding.addBook.setEnabled(true);
        binding.downBook.setEnabled(true);
        binding.read.setEnabled(true);
        binding.toolBar.setEnabledClick(true);
        binding.downBook.setAlpha(1F);

        // Single-book mode has no section items, so the header gets one cover item built from the
        // book's cover and promotion; with pos 0, scrollX is -1.
        if (singleBook) {
            float width = binding.contentVp.getWidth();
            int pos = position;
            float scrollX = -1 + pos * width;
            List<StoreItemInfo> list = new ArrayList<>();
            StoreItemInfo coverItem = new StoreItemInfo();
            coverItem.setCover(book.getCover());
            coverItem.setPromotionInfo(book.getPromotionInfo());
            list.add(coverItem);
            binding.topView.initCovers(list, pos, width, scrollX);
        }
        if (book != null && book != null && book.promotionInfo != null && book.promotionInfo.getPromotionType() == 2) {
            promotionType = book.promotionInfo.getPromotionType();
            if (promotionType == 2) {
                binding.downBook.setEnabled(false);
                binding.downBook.setAlpha(0.3f);
            }
        }
        if (book != null && book.free == 1) {
            binding.downBook.setVisibility(View.GONE);
        } else {
            binding.downBook.setVisibility(View.VISIBLE);
        }
        if (info.bookOrderInfo != null) {
            setDownBookState(info.bookOrderInfo.getChargeFlag());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        restoreGlobalHeader();
    }

    /**
     * Posts the navigation to the main thread, so it may be called from any thread.
     */
    public void openBulkOrder(String bookId, BulkOrderInfo info) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                JumpPageUtils.openBulkOrder(BookDetailListActivity.this, bookId, info);
            }
        });
    }

    /**
     * Only requests a new pager layout; no data is fetched here.
     */
    public void reloadData() {
        binding.contentVp.requestLayout();
    }

    /**
     * Forwards the given touch event to the cover header.
     */
    public void dispatchTopViewTouch(MotionEvent event) {
        binding.topView.setDispatchTouchEvent(event);
    }

    public void updateToolBar(int status, int scrollY) {
        binding.toolBar.applyToolbarState(status, scrollY);
    }

    public void setCurrentPage(int position) {
        binding.contentVp.setCurrentItem(position);
    }


    /**
     * Does nothing while no book is bound. For grades other than "PLUS18", it runs the action at
     * once. Otherwise it shows a confirmation dialog: confirming sets gradeConfirmed, runs the
     * action and logs a "plqr" click, while cancelling clears the stored grade permission and
     * skips the action. The action may be null.
     */
    public void checkGradeThen(Runnable action) {
        if (book == null) return;

        if (!TextUtils.equals(book.grade, "PLUS18")) {
            if (action != null) {
                action.run();
            }
            return;
        }

        DialogCommonNeutral dialogCommon = new DialogCommonNeutral(BookDetailListActivity.this, "sjxq");
        dialogCommon.setPageName("GradeDialog");
        dialogCommon.setCheckListener(new DialogCommonNeutral.OnCheckListener() {
            @Override
            public void onConfirm() {
                gradeConfirmed = true;
                if (action != null) {
                    action.run();
                }
                HashMap<String, Object> objectMap = new HashMap<>();
                objectMap.put("bookType", book.getBookType());
                objectMap.put("pageFrom", 1);
                FnLog.getInstance().logClick("sjxq", "plqr", book.bookId, objectMap);
            }

            @Override
            public void cancel() {
                SpData.setGradePermission(false);
            }
        });
        dialogCommon.showContent(getString(R.string.str_tips),
                getString(R.string.str_grade_desc),
                getString(R.string.str_grade_cancel),
                getString(R.string.str_grade_sure));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addBook:
                if (isGradeAccessible()) {
                    viewModel.addToShelf();
                } else {
                    checkGradeThen(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.addToShelf();
                        }
                    });
                }
                break;
            case R.id.downBook:
                if (book == null) return;
                // When MemberManager reports available, download is refused with a toast and no
                // shelf insert or download happens.
                if (MemberManager.getInstance().isAvailable()) {
                    ToastAlone.showShort(getString(R.string.str_function_enable));
                    return;
                }
                if (isGradeAccessible()) {
                    downloadBook();
                } else {
                    checkGradeThen(new Runnable() {
                        @Override
                        public void run() {
                            downloadBook();
                        }
                    });
                }
                break;
            // Opens the reader for the currently bound book id.
            case R.id.read:
                if (book == null) return;
                if (isGradeAccessible()) {
                    JumpPageUtils.openReaderAndChangeGHInfo(BookDetailListActivity.this, book.bookId);
                } else {
                    checkGradeThen(new Runnable() {
                        @Override
                        public void run() {
                            JumpPageUtils.openReaderAndChangeGHInfo(BookDetailListActivity.this, book.bookId);
                        }
                    });
                }
                break;
        }
    }
}
