/*
 * Shows a book's chapter catalog in a pull-to-load-more list and opens the reader at a tapped
 * chapter. initData reads the launch extras and the stored Book, and onResume asks the view model
 * for chapters from the local database and from the network starting at startChapterId. Each
 * successful network load may request a further batch and then reloads from the database.
 * chapterList results and load-more results both pass through showChapters, which records
 * lastChapterId as the cursor for the next load-more query. Taps on PLUS18-graded books need a
 * confirmation dialog before the reader opens.
 */
package com.cynonor.filinovel.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.db.manager.ChapterManager;
import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.CatalogAdapter;
import com.cynonor.filinovel.databinding.ActivityDetailChapterListBinding;
import com.cynonor.filinovel.ui.dialog.DialogCommonNeutral;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.itemdecoration.StorePageDecoration;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.DetailChapterListViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 章节目录页
 */
public class DetailChapterListActivity extends BaseActivity<ActivityDetailChapterListBinding, DetailChapterListViewModel> {

    public String bookId, percent, grade;
    public CatalogAdapter catalogAdapter;
    public int chapterSize;
    public boolean isAuthor;
    public int promotionType;
    /**
     * lastChapterId is the id of the final chapter in the most recent non-empty list shown, and
     * load-more passes it to the database query. startChapterId comes from the "cid" extra and
     * defaults to 0.
     */
    public long lastChapterId = 0, startChapterId = 0;

    public Book book;
    /**
     * Set to true only when the grade dialog is confirmed. It is not restored from storage, so
     * each new instance of this screen asks again.
     */
    public boolean gradePermitted = false;
    public String fromPage;

    /**
     * The extra keys written here must match those read in initData. "from" stores the simple
     * class name of the launching activity.
     */
    public static void launch(Activity activity, String percent, String bookId,
                              int chapterSize, boolean isAuthor,
                              int promotionType, String grade, long cid) {
        Intent intent = new Intent(activity, DetailChapterListActivity.class);
        intent.putExtra("percent", percent);
        intent.putExtra("bookId", bookId);
        intent.putExtra("chapterSize", chapterSize);
        intent.putExtra("isAuthor", isAuthor);
        intent.putExtra("promotionType", promotionType);
        intent.putExtra("grade", grade);
        intent.putExtra("cid", cid);
        intent.putExtra("from", activity.getClass().getSimpleName());
        activity.startActivity(intent);
    }

    @Override
    public void onBusEvent(BusEvent e) {
    }

    private void scrollToCurrentChapter() {
        if (book == null) {
            return;
        }
        // Posted so the lookup and scroll run after the list has taken the new data. An id that is
        // not found gives a position outside the adapter range, which skips the scroll. Scrolling
        // with offset 0 puts the chapter at the top edge.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int pos = catalogAdapter.findChapterPosition("" + book.currentCatalogId);
                if (pos < 0 || pos >= catalogAdapter.getItemCount()) {
                    return;
                }
                binding.recyclerView.scrollToItem(pos);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(pos, 0);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_chapter_list;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.detailChapterListViewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load runs on every resume, not only the first, so returning from the reader
        // refreshes the list. The database load gives quick local data, and the network load
        // starts from the chapter passed at launch.
        if (!TextUtils.isEmpty(bookId)) {
            viewModel.loadChaptersFromDb(bookId, -1L);
            viewModel.loadChapterListFromNet(bookId, 0, startChapterId);
        }
    }

    @Override
    public void initObserver() {
        viewModel.getSuccess().observe(this, aBoolean -> {
            this.dismissLoading();
            if (aBoolean) {
                // This chains network loads. If the last stored chapter has id 120 and
                // nextChapterId 121, the next batch is fetched from 120. Each success repeats the
                // check until the last stored chapter has no positive nextChapterId.
                Chapter lastChapter = ChapterManager.getInstance().findLastChapter(bookId);
                if (lastChapter != null && lastChapter.nextChapterId > 0) {
                    viewModel.loadChapterListFromNet(bookId, 0, lastChapter.id);
                }
                viewModel.loadChaptersFromDb(bookId, -1L);
            }
        });

        viewModel.chapterList.observe(this, chapters -> {
            // A missing bookId or an empty list is ignored, so the load indicator is not stopped
            // here. Other lists are shown as API data, which also scrolls to the reader's current
            // chapter.
            if (TextUtils.isEmpty(bookId) || ListUtils.isEmpty(chapters)) {
                return;
            }
            showChapters(chapters, true);
        });
    }

    @Override
    public void initListener() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        catalogAdapter.setOnItemClickListener(new CatalogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(long id) {
                // Fast repeated taps are dropped. When the grade is not yet permitted, opening is
                // deferred to the dialog's confirm action.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (isGradePermitted()) {
                    openChapter(DetailChapterListActivity.this, id);
                } else {
                    checkGradePermission(new Runnable() {
                        @Override
                        public void run() {
                            openChapter(DetailChapterListActivity.this, id);
                        }
                    });
                }
            }
        });

        // Pull-to-refresh is turned off in initData, so only load-more does any work here.
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadOtherChapters();
            }

            @Override
            public void onRefresh() {

            }
        });
    }

    public final void openChapter(final Activity activity, final long catalogId) {
        // If the book is not in the local database, no reader opens, but the click is still
        // logged.
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        // The enter way is only filled in when nothing earlier set it.
        if (TextUtils.isEmpty(AppConst.getBookEnterWay())) {
            AppConst.setBookEnterWay("catalogPage");
        }
        HashMap<String, Object> params = new HashMap<>();
        if (book != null) {
            params.put("bookType", book.bookType);
            // bookType 2 opens the comic reader. Any other type opens the text reader.
            if (book.bookType == 2) {
                JumpPageUtils.openComicReader((BaseActivity) activity, bookId, catalogId, false, true);
            } else {
                JumpPageUtils.openReader((BaseActivity) activity, bookId, catalogId, false, true);
            }
        }
        FnLog.getInstance().logClick("sjxq", "xqml", bookId, params);

    }

    // 无分级限制或已确认分级时可直接打开
    public boolean isGradePermitted() {
        if (grade == null) {
            return true;
        }

        // The comparison is exact and case-sensitive, so only the string PLUS18 needs
        // confirmation.
        if (!TextUtils.equals(grade, "PLUS18")) {
            return true;
        }

        return gradePermitted;
    }

    @Override
    public void initData() {
        // Missing extras fall back to defaults: 0 for the counts and the start chapter, false for
        // isAuthor, and null for the strings.
        bookId = getIntent().getStringExtra("bookId");
        percent = getIntent().getStringExtra("percent");
        chapterSize = getIntent().getIntExtra("chapterSize", 0);
        promotionType = getIntent().getIntExtra("promotionType", 0);
        isAuthor = getIntent().getBooleanExtra("isAuthor", false);
        grade = getIntent().getStringExtra("grade");
        startChapterId = getIntent().getLongExtra("cid", 0);
        fromPage = getIntent().getStringExtra("from");

        // This may be null when the book is not stored. Opening chapters and scrolling to the
        // current chapter both depend on it.
        book = DBUtils.getBookInstance().findBookInfo(bookId);
        binding.recyclerView.useLinearLayoutManager();
        // Refresh stays off for the whole screen, and later data arrives through load-more and
        // onResume.
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.addItemDecoration(new StorePageDecoration(DimensionPixelUtil.dip2px(Global.getApplication(), 60), 0));
        catalogAdapter = new CatalogAdapter(this, percent, bookId, isAuthor, promotionType);
        binding.recyclerView.setAdapter(catalogAdapter);

        // The title uses the chapter count passed at launch, not the number of rows loaded.
        TextViewUtils.setText(binding.title, chapterSize + " " + StringUtil.getStrWithResId(this, R.string.str_chapters));
    }

    @Override
    public DetailChapterListViewModel createViewModel() {
        return getActivityViewModel(DetailChapterListViewModel.class);
    }

    // 检查鉴权
    public void checkGradePermission(Runnable callback) {
        if (grade == null) {
            return;
        }

        // Any grade other than PLUS18 runs the callback at once without a dialog.
        if (!TextUtils.equals(grade, "PLUS18")) {
            if (callback != null) {
                callback.run();
            }
            return;
        }

        DialogCommonNeutral dialog = new DialogCommonNeutral(this, "sjxq");
        dialog.setPageName("GradeDialog");
        // Confirming sets gradePermitted, so later taps skip the dialog. Cancelling clears the
        // stored grade permission and never runs the callback.
        dialog.setCheckListener(new DialogCommonNeutral.OnCheckListener() {
            @Override
            public void onConfirm() {
                gradePermitted = true;

                if (callback != null) {
                    callback.run();
                }
                FnLog.getInstance().logClick("sjxq", "plqr", bookId, null);
            }

            @Override
            public void cancel() {
                SpData.setGradePermission(false);
            }
        });
        dialog.showContent(getString(R.string.str_tips), getString(R.string.str_grade_desc), getString(R.string.str_grade_cancel), getString(R.string.str_grade_sure));
    }

    public void loadOtherChapters() {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // The database query runs on an IO thread and the result is delivered on the main thread.
        // An empty result still reaches showChapters, which stops the indicator.
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
                        List<Chapter> chapters = DBUtils.getChapterInstance().findOtherChapters(bookId, lastChapterId);
                        emitter.onSuccess(chapters);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Chapter> chapters) {
                        showChapters(chapters, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query only stops the indicator and leaves the cursor and
                        // has-more state unchanged.
                        binding.recyclerView.stopLoading();
                    }
                });
    }

    public void showChapters(List<Chapter> chapters, boolean isFromApi) {
        if (!ListUtils.isEmpty(chapters)) {
            catalogAdapter.setChapters(chapters, book, isFromApi);
            if (isFromApi) {
                scrollToCurrentChapter();
            }
            // If the last chapter has id 50 and nextChapterId 51, the cursor becomes 50 and
            // has-more is true. A nextChapterId of 0 ends load-more.
            lastChapterId = chapters.get(chapters.size() - 1).id;
            binding.recyclerView.setHasMore(chapters.get(chapters.size() - 1).nextChapterId > 0);
        }
        // This runs even for an empty list, so the indicator always stops while the cursor and
        // has-more stay as they were.
        binding.recyclerView.stopLoading();
    }
}
