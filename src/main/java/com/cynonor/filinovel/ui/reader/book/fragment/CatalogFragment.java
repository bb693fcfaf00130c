/*
 * Shows a book's chapter catalog and scrolls it to the chapter last read. initData reads bookId,
 * percent, isAuthor and promotionType from the arguments, builds a CatalogAdapter with them on a
 * list that has pull and push refresh turned off, starts the catalog load and reads the Book
 * record. When chapters arrive they are added to the adapter and the list is scrolled to the
 * book's current chapter. Tapping a chapter opens the reader at that chapter.
 */
package com.cynonor.filinovel.ui.reader.book.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.ui.BaseFragment;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.CatalogAdapter;
import com.cynonor.filinovel.databinding.FragmentCatalogBinding;
import com.cynonor.filinovel.ui.reader.book.ReaderCatalogActivity;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.CatalogViewModel;

import java.util.List;

public class CatalogFragment extends BaseFragment<FragmentCatalogBinding, CatalogViewModel> {

    public String bookId;
    public String percent;
    public CatalogAdapter adapter;
    /**
     * Read from the database in initData. scrollToCurrentCatalog dereferences it, so it must be
     * non-null by the time chapters arrive.
     */
    public Book book;
    public boolean isAuthor;
    public int promotionType;


    @Override
    public CatalogViewModel createViewModel() {
        return getFragmentViewModel(CatalogViewModel.class);
    }


    /**
     * The chapterId parameter is not read; the target comes from book.currentCatalogId. Posting to
     * the RecyclerView defers the scroll until after the adapter changes from addChapters have
     * been queued for layout.
     */
    public void scrollToCurrentCatalog(String chapterId) {
        binding.catalogRecycle.post(new Runnable() {
            @Override
            public void run() {

                int currentIndex = adapter.findChapterPosition(book.currentCatalogId+"");
                // Only the upper bound is checked. An index equal to or past getItemCount() skips
                // the scroll.
                if (currentIndex < adapter.getItemCount()) {
                    binding.catalogRecycle.scrollToPosition(currentIndex);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.catalogRecycle.getLayoutManager();
                    if (layoutManager != null) {
                        // An offset of 0 puts the current chapter at the top of the list, rather
                        // than just somewhere on screen as scrollToPosition would.
                        layoutManager.scrollToPositionWithOffset(currentIndex, 0);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        bookId = bundle.getString("bookId");
        percent = bundle.getString("percent");
        isAuthor = bundle.getBoolean("isAuthor", false);
        // getInt returns 0 when no promotionType was passed.
        promotionType = bundle.getInt("promotionType");
        adapter = new CatalogAdapter(getActivity(), percent, bookId, isAuthor, promotionType);
        binding.catalogRecycle.setLinearLayout();
        binding.catalogRecycle.setPullRefreshEnable(false);
        binding.catalogRecycle.setPushRefreshEnable(false);
        // Refresh and load-more are off, so the catalog is shown only from what loadCatalog
        // delivers.
        binding.catalogRecycle.setHasMore(false);
        binding.catalogRecycle.setAdapter(adapter);
        viewModel.loadCatalog(bookId);
        book = DBUtils.getBookInstance().findBookInfo(bookId);

    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new CatalogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(long chapterId) {
                // Records "catalogPage" in the shared AppConst.readerSource field before the
                // reader is opened.
                AppConst.readerSource = "catalogPage";
                JumpPageUtils.openReader((ReaderCatalogActivity) getActivity(), bookId, chapterId, true, true);
            }
        });
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalog;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initObserver() {
        viewModel.chapterListLiveData.observe(this, new Observer<List<Chapter>>() {
            @Override
            public void onChanged(List<Chapter> chapters) {
                // An empty or null list is ignored, and the adapter keeps what it already shows.
                if (ListUtils.isEmpty(chapters)) {
                    return;
                }
                adapter.addChapters(chapters, true);
                scrollToCurrentCatalog(book.currentCatalogId + "");

            }
        });


        viewModel.loadingLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // A true loading value starts another loadCatalog for the same bookId.
                if (isLoading) {
                    viewModel.loadCatalog(bookId);
                }
            }
        });
    }
}
