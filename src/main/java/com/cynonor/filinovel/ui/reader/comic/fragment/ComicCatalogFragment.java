/*
 * Shows the chapter catalog of one comic inside ComicReaderCatalogActivity and opens the reader at
 * a tapped chapter. initData reads the book id and display options from the fragment arguments,
 * builds the adapter and asks the view model to load chapters. Each non-empty chapter list the
 * view model publishes replaces the adapter's list and then scrolls to the book's current chapter.
 * The arguments bundle must be set, and the hosting activity must be a ComicReaderCatalogActivity
 * for openReader's cast to hold.
 */
package com.cynonor.filinovel.ui.reader.comic.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.ui.BaseFragment;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.FragmentCatalogBinding;
import com.cynonor.filinovel.ui.reader.comic.activity.ComicReaderCatalogActivity;
import com.cynonor.filinovel.ui.reader.comic.adapter.ComicCatalogAdapter;
import com.cynonor.filinovel.ui.reader.comic.viewmodels.ComicCatalogViewModel;
import com.cynonor.filinovel.utils.JumpPageUtils;

import java.util.List;

public class ComicCatalogFragment extends BaseFragment<FragmentCatalogBinding,
        ComicCatalogViewModel> {

    public String percent;
    public String bookId;
    public boolean isAuthor;
    public int promotionType;
    public ComicCatalogAdapter adapter;
    public Book book;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalog;
    }

    @Override
    public int getVariableId() {
        return 0;
    }
    @Override
    public ComicCatalogViewModel createViewModel() {
        return getFragmentViewModel(ComicCatalogViewModel.class);
    }
    @Override
    public void initObserver() {
        // chapters fills the list. loadingLiveData set to true reloads the chapters for the same book.
        viewModel.chapters.observe(this, this::onChaptersLoaded);
        viewModel.loadingLiveData.observe(this, this::onRefreshRequested);
    }
    private void onChaptersLoaded(List chapters) {
        // A null or empty list is ignored, so the previous chapters stay on screen.
        if (!ListUtils.isEmpty(chapters)) {
            adapter.updateChapters(chapters,true);
            // The scroll is posted to the list's message queue, so it runs after the adapter
            // update has been handled rather than inside it.
            postScrollToCurrentChapter();
        }
    }

    private void onRefreshRequested(Boolean isRefresh) {
        if (isRefresh) {
            // 重新获取章节列表
            viewModel.loadChapters(bookId);
        }
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        bookId = bundle.getString("bookId");
        percent = bundle.getString("percent");
        isAuthor = bundle.getBoolean("isAuthor", false);
        promotionType = bundle.getInt("promotionType");
        adapter = new ComicCatalogAdapter(getActivity(), percent, bookId, isAuthor, promotionType);
        // The list is a single fixed page: pull and push refresh are off and no more pages are
        // expected.
        binding.catalogRecycle.setLinearLayout();
        binding.catalogRecycle.setPullRefreshEnable(false);
        binding.catalogRecycle.setPushRefreshEnable(false);
        binding.catalogRecycle.setHasMore(false);
        binding.catalogRecycle.setAdapter(adapter);
        viewModel.loadChapters(bookId);

        // scrollToCurrentChapter reads currentCatalogId from this record, so it must be found
        // before the first chapter list arrives.
        book = DBUtils.getBookInstance().findBookInfo(bookId);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(chapterId -> openReader(chapterId));
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
    }


    public final void openReader(long chapterId) {
        // The page source is set in shared AppConst state before the reader is opened.
        AppConst.pageSource = "catalogPage";
        JumpPageUtils.openComicReader((ComicReaderCatalogActivity) getActivity(), bookId, chapterId, true, true);
    }

    public void postScrollToCurrentChapter(){
        binding.catalogRecycle.post(()->{
            scrollToCurrentChapter();
        });
    }

    /**
     * Locate current chapter position
     */
    public final void scrollToCurrentChapter() {
        // currentCatalogId is turned into a string to fit the adapter's string comparison. A -1
        // result, when the current chapter is not in the list, skips scrolling.
        final int position = adapter.findChapterPosition(book.currentCatalogId +"");
        if (position >= 0 && position < adapter.getItemCount()) {
            binding.catalogRecycle.scrollToItem(position);
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.catalogRecycle.getLayoutManager();
            if (layoutManager != null) {
                // Scrolling again with offset 0 pins the current chapter to the top edge instead
                // of merely bringing it into view.
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }
}
