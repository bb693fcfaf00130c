/*
 * Lists one book's bookmarks, grouped by chapter, in a RecyclerView. initData reads the bookId
 * argument, sets up the list and asks the view model to load bookmarks. The observer in
 * initObserver receives that list, and loadBookMarks turns it into one group per distinct chapter
 * id, each holding its bookmark items, before handing the groups to GroupedListAdapter. Adapter
 * callbacks open the reader at a tapped bookmark, route deletions through the view model and
 * switch to the empty view once the last item is removed.
 */
package com.cynonor.filinovel.ui.reader.book.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.BookMark;
import com.module.common.utils.ALog;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.GroupedListAdapter;
import com.cynonor.filinovel.databinding.FragmentBookMarkBinding;
import com.cynonor.filinovel.model.BookMarkInfo;
import com.cynonor.filinovel.model.BookMarkItem;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.BookMarkViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class BookMarkFragment extends BaseFragment<FragmentBookMarkBinding, BookMarkViewModel> {

    public GroupedListAdapter adapter;
    public ArrayList<BookMark> bookMarks;
    public String bookId;
    /**
     * Group list given to the adapter. It is created once in initData, and loadBookMarks appends
     * to it without clearing it.
     */
    public ArrayList<BookMarkInfo> bookMarkGroups;

    @Override
    public BookMarkViewModel createViewModel() {
        return getFragmentViewModel(BookMarkViewModel.class);
    }

    public final void loadBookMarks(List<BookMark> bookMarks) {
        // Groups are created in the order their chapter is first met. For chapter ids 5, 3, 5 this
        // gives three items but only two groups, in the order [5, 3].
        HashSet<String> groupIds = new HashSet<>(); // 使用Set来存储已添加的组ID
        List<BookMarkItem> bookMarkItems = new ArrayList<>();
        for (int i = 0; i < bookMarks.size(); i++) {
            // Each bookmark becomes an item keyed by its chapter id as a String, so that it can be
            // compared with the String ids stored on the groups.
            bookMarkItems.add(new BookMarkItem(String.valueOf(bookMarks.get(i).chapterId), bookMarks.get(i).showText, bookMarks.get(i).markTime,bookMarks.get(i).startPos));
            if (groupIds.add(String.valueOf(bookMarks.get(i).chapterId))) { // 只有当ID未出现过时才添加
                BookMarkInfo bookMarkInfo = new BookMarkInfo();
                bookMarkInfo.setChapterName(bookMarks.get(i).getChapterName());
                bookMarkInfo.setChapterId(String.valueOf(bookMarks.get(i).getChapterId()));
                bookMarkInfo.setBookId(bookMarks.get(i).getBookId());
                bookMarkGroups.add(bookMarkInfo);
            }

        }

        // The second pass nests every item under each group with an equal chapter id, keeping the
        // input order within a group. For chapter ids 5, 3, 5, group 5 gets the first and third
        // items and group 3 gets the second.
        for (int i = 0; i < bookMarkItems.size(); i++) {
            for (int j = 0; j < bookMarkGroups.size(); j++) {
                if (bookMarkItems.get(i).getChapterId().equals(bookMarkGroups.get(j).getChapterId())) {
                    bookMarkGroups.get(j).list.add(bookMarkItems.get(i));
                }
            }
        }

        adapter.setData(bookMarkGroups, true);

    }


    /**
     * showEmptyView and showMarkList are exact opposites: only one of the empty view and the list
     * is visible at a time.
     */
    private void showEmptyView() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.markRecycle.setVisibility(View.GONE);
    }

    public final void showMarkList() {
        binding.emptyView.setVisibility(View.GONE);
        binding.markRecycle.setVisibility(View.VISIBLE);
    }


    @Override
    public void initData() {
        bookMarks = new ArrayList<BookMark>();
        // getArguments() must be non-null here, or this line throws before the list is set up.
        bookId = getArguments().getString("bookId");
        bookMarkGroups=new ArrayList<BookMarkInfo>();
        adapter = new GroupedListAdapter(getActivity());
        // The overridden default gives each row full width and a height that wraps its content.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.markRecycle.setLayoutManager(layoutManager);
        binding.markRecycle.setAdapter(adapter);
        // The result arrives through the viewModel.bookMarks observer registered in initObserver.
        viewModel.loadBookMarks(bookId);
    }

    @Override
    public void initListener() {
        adapter.setMarkItemListener(new GroupedListAdapter.OnMarkItemListener() {
            @Override
            public void onContentClick(BookMarkInfo bookMarkInfo, long position) {
                // Repeated fast taps are dropped, so the reader is not opened twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // Looks up the stored bookmark by book id, chapter id and position. The reader
                // opens only when a record is found.
                BookMark bookMark = DBUtils.getBookMarkInstance().getBookMark(bookMarkInfo.getBookId(), bookMarkInfo.getChapterId(), position);
                if (bookMark != null) {
                    JumpPageUtils.openReader(((BaseActivity) getActivity()), bookMark);
                }

            }

            @Override
            public void onAllRemoved() {
                showEmptyView();
            }

            @Override
            public void onDeleteItem(BookMarkInfo bookMarkInfo, BookMarkItem bookMarkItem) {
                // Deletion goes through the view model. The switch to the empty view comes
                // separately, through onAllRemoved.
                viewModel.deleteBookMark(bookMarkInfo, bookMarkItem);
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
        return R.layout.fragment_book_mark;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initObserver() {
        viewModel.bookMarks.observe(this, new Observer<List<BookMark>>() {
            @Override
            public void onChanged(List<BookMark> bookMarks) {
                // Both null and empty lists show the empty view.
                if (ListUtils.isEmpty(bookMarks)) {
                    showEmptyView();
                } else {
                    ALog.e(bookMarks.toString());
                    // The groups are built and handed to the adapter before the list is made
                    // visible.
                    loadBookMarks(bookMarks);
                    showMarkList();


                }
            }
        });
    }


}
