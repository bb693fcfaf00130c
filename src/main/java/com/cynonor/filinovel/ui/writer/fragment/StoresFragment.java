/*
 * Shows the writer's own books as a paged list and handles the actions on each one. initData sets
 * up the list and asks StoresViewModel for page 1, and the view model's LiveData then feed results
 * back into bookList. bookList always begins with one empty placeholder item, so a size of 1 means
 * there are no real books and the empty view is shown instead. Pull-to-refresh, bus events,
 * deletes and restores reset to page 1 and reload, while load-more advances pageIndex and the
 * refresh observer steps it back on failure. A long press opens a two-item menu whose delete entry
 * leads to a confirm dialog and a delete request.
 */
package com.cynonor.filinovel.ui.writer.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.LanguageUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.FragmentWriterStoresBinding;
import com.cynonor.filinovel.model.TagIconModel;
import com.cynonor.filinovel.ui.dialog.CenterCommonDialog;
import com.cynonor.filinovel.ui.dialog.ListBottomDialog;
import com.cynonor.filinovel.ui.writer.adapter.WriterStoreAdapter;
import com.cynonor.filinovel.ui.writer.view.WriterEmptyView;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.StoreWriteDeleteBook;
import com.cynonor.filinovel.viewmodels.StoreWriterBookList;
import com.cynonor.filinovel.viewmodels.StoresViewModel;
import com.cynonor.filinovel.viewmodels.WriterBookRestoreModel;
import com.cynonor.filinovel.viewmodels.WriterRecordList;
import com.cynonor.filinovel.viewmodels.WriterRecordListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的书架的list 页面
 */
public class StoresFragment extends BaseFragment<FragmentWriterStoresBinding, StoresViewModel> {
    /**
     * 1-based page number sent to loadWriterBooks; every full reload resets it to 1, and only
     * load-more increments it.
     */
    public int pageIndex = 1;
    /**
     * Sent with each request, but the list observer compares each page's length with the literal
     * 12, so changing this alone does not change when load-more stops.
     */
    public int pageSize = 12;
    /**
     * The page a pending load-more asked for, or 0; a failure of that request steps pageIndex back.
     */
    public int loadMorePage;

    public WriterStoreAdapter adapter;

    /**
     * Word-count threshold below which onItemDelete refuses to open the agency page and shows
     * limitTips; it is filled from each list response's getTotal() and stays 0 until the first
     * response arrives.
     */
    public int minCountLimit;

    /**
     * Toast text for that threshold; it is replaced only when a response carries a non-empty
     * getNextCursor(), and showToast filters out only null, not empty text.
     */
    public String limitTips = "";
    /**
     * Set just before the agency web page opens so that the next bus event 10082 triggers one
     * reload; the flag is cleared when that happens, so a 10082 with no pending redirect is
     * ignored.
     */
    public boolean pendingAgencyRedirect = false;

    /**
     * Kept in a field so onDestroy can dismiss it; each showDeleteBookDialog call replaces it with
     * a new dialog.
     */
    public CenterCommonDialog deleteDialog;
    public ListBottomDialog bookMenuDialog;
    /**
     * The book the delete dialog acts on; the menu's delete entry sets it before the dialog is
     * built, and onConfirm reads it when the button is pressed.
     */
    public WriterRecordListItem selectedBook;

    /**
     * Backing list handed to the adapter; index 0 is an empty WriterRecordListItem placeholder,
     * added again on every page-1 reset.
     */
    public List<WriterRecordListItem> bookList = new ArrayList<>();

    /**
     * 打点
     */
    private void trackCreateBook() {
        // The map is sent empty, so only the event names identify the click.
        HashMap<String, Object> writerTrackMap = new HashMap<>();
        FnLog.getInstance().logClick("wblp", "createBook", null, writerTrackMap);
    }

    public final void showDeleteBookDialog() {
        deleteDialog = new CenterCommonDialog(getActivity(), "onFollow", 1);
        deleteDialog.applyDescRegularStyle();
        deleteDialog.setPageName("LanguageTipDialog");
        // Both buttons close the book menu; confirm also sends the delete, and the list is
        // reloaded later through deleteBookLiveData rather than here.
        deleteDialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
            @Override
            public void onConfirm() {
                // Relies on selectedBook being non-null; the menu path in this class sets it from
                // the long-pressed item, which showBookMenu has already checked for null.
                viewModel.deleteWriterBook(selectedBook.getBookId());
                dismissBookMenuDialog();
            }

            @Override
            public void cancel() {
                dismissBookMenuDialog();
            }
        });
        String tips = getString(R.string.str_writer_delete_book_content);
        deleteDialog.showWithTexts("", tips, getString(R.string.str_writer_delete), getString(R.string.str_writer_cancel));
    }

    public final void dismissDeleteDialog() {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }
    public final void dismissBookMenuDialog() {
        if (bookMenuDialog != null) {
            bookMenuDialog.dismiss();
        }
    }

    /**
     * 书籍列表请求
     */
    public final void requestBookList() {
        // setEmpty(true) raises the loading indicator through the getEmpty observer before the
        // request goes out; pageIndex is read here, so callers must set it first.
        viewModel.setEmpty(true);
        viewModel.loadWriterBooks(pageIndex, pageSize, "");
    }
    @Override
    public StoresViewModel createViewModel() {
        return getFragmentViewModel(StoresViewModel.class);
    }

    @Override
    public void initData() {
        // adapter must exist before initListener calls setListener on it, so initData has to run
        // first.
        adapter = new WriterStoreAdapter((BaseActivity) getActivity());
        LinearLayoutManager layoutMananger = new LinearLayoutManager(getActivity());
        layoutMananger.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleView.setLayoutManager(layoutMananger);
        binding.recycleView.setAdapter(adapter);
        // Seeds the placeholder entry; the list observer's size-1 check for "no books" depends on
        // it.
        if (pageIndex == 1) {
            bookList.clear();
            bookList.add(new WriterRecordListItem());
        }
        ((BaseActivity) getActivity()).showLoading();
        requestBookList();
    }

    @Override
    public void initListener() {
        adapter.setListener(new WriterStoreAdapter.WriterStoreAdapterItemListener() {
            @Override
            public void onItemTap(WriterRecordListItem item) {
                if (null != item) {
                    // A null item is ignored; otherwise the book is opened by its id.
                    JumpPageUtils.openCreateBook(getActivity(), item.getBookId());
                }
            }

            @Override
            public void onItemLongPress(WriterRecordListItem item) {
                // 书籍菜单弹窗
                showBookMenu(item);
            }

            @Override
            public void onItemEdit(WriterRecordListItem item) {
                if (item != null) {
                    String bookId = item.getBookId();
                    JumpPageUtils.lunchHomeChapterListActivity(getActivity(), bookId, item.getBookName(), 0, item.getExtraInfo());
                }
            }

            @Override
            public void onItemShare(WriterRecordListItem item) {
                // Opens the restore confirmation for the item.
                showResumeBookDialog(item);
            }

            @Override
            public void onItemDelete(WriterRecordListItem item) {

                if (item == null) {
                    return;
                }
                String bookId = item.getBookId();
                String language = LanguageUtils.getWebLanguageName();
                // Holds the raw status string, which is compared case-sensitively with "CLOSED".
                String lowerCase = item.getStatus();
                if (!TextUtils.isEmpty(lowerCase) && lowerCase.equals("CLOSED")) {
                    String url;
                    // A closed book goes to the agency page only when canApplyAgain() allows it;
                    // otherwise the user only gets a toast and pendingAgencyRedirect is not set.
                    if (item.canApplyAgain()){
                        pendingAgencyRedirect = true;
                        url = Global.getBaseURL() + language + "/agency" + "?bookId=" + bookId;
                        JumpPageUtils.launchWeb((BaseActivity) getActivity(), url,"xzzx");
                    } else {
                        showToast(getResources().getString(R.string.str_writer_status_time_later_tips));
                    }
                } else {
                    // For a book that is not closed, the checks run in order. First, too few words
                    // stop it: for example, 800 words against a limit of 1000 shows limitTips.
                    // Next, any non-null audit info shows the un-check tip. Only a book that
                    // passes both checks opens the agency page.
                    if (item.getWordCount() < minCountLimit){
                        showToast(limitTips);
                        return;
                    }
                    if (item.getAuditInfo() == null) {
                        // Marks the redirect so the reload on bus event 10082 happens once when
                        // the user returns.
                        pendingAgencyRedirect = true;
                        String url = Global.getBaseURL() + language + "/agency" + "?bookId=" + bookId;
                        JumpPageUtils.launchWeb((BaseActivity) getActivity(),url,"xzzx");
                    } else {
                        showToast(getResources().getString(R.string.str_writer_status_book_un_check_tips));
                    }

                }
            }

            @Override
            public void onItemAction(View view, String text, int stateValue) {
                // Forwards the tapped view with its text and state value to the tips overlay.
                binding.showTips.showTips(view, text, stateValue);
            }

        });

        binding.mWriterEmptyView.setOnWriterEmptyViewListener(new WriterEmptyView.WriterEmptyViewListener() {
            @Override
            public void onEmptyButtonClick() {
                // An empty book id opens the create-book page for a new book, and the click is
                // then logged.
                JumpPageUtils.openCreateBook(getActivity(), "");
                trackCreateBook();
            }
        });
    }

    public final void refreshBookList(boolean shouldReset) {
        if (shouldReset) {
            // The placeholder is re-added at once so the list observer's size-1 check stays valid.
            pageIndex = 1;
            bookList.clear();
            bookList.add(new WriterRecordListItem());
        } else {
            // Load-more advances the page before requesting (a failure steps it back); a reset goes
            // back to page 1 and restores the placeholder.
            pageIndex++;
            loadMorePage = pageIndex;
        }
        requestBookList();
    }

    /**
     * menuIndex follows the order of menuItems in showBookMenu: 0 edits the details, 1 deletes.
     */
    public final void onBookMenuItemSelected(WriterRecordListItem bookItem, View view, int menuIndex) {
        switch (menuIndex) {
            case 0:
                if (bookItem != null) {
                    JumpPageUtils.openCreateBook(getActivity(), bookItem.getBookId());
                }
                break;
            case 1:
                selectedBook = bookItem;
                if (selectedBook != null) {
                    String status = selectedBook.getStatus();
                    if (!TextUtils.isEmpty(status)) {
                        // Books with status SIGNED or ARCHIVED cannot be deleted; returning here
                        // skips the final dismiss, so the menu stays open.
                        if (status.equals("SIGNED") || status.equals("ARCHIVED")) {
                            showToast(getResources().getString(R.string.str_writer_delete_contract_book));
                            return;
                        }
                    }
                }
                // The menu is closed before the confirm dialog opens, and the dialog's buttons
                // call dismissBookMenuDialog again.
                if (bookMenuDialog != null) {
                    bookMenuDialog.dismiss();
                }
                showDeleteBookDialog();
                break;
            default:
                break;
        }
        // Reached for edit, for unknown indexes, and for a delete that passed the status check;
        // bookMenuDialog is the instance set in showBookMenu.
        bookMenuDialog.dismiss();
    }

    public final void showResumeBookDialog(WriterRecordListItem bookItem) {
        // Unlike the delete dialog, this one is not kept in a field, so onDestroy does not dismiss
        // it.
        CenterCommonDialog resumeDialog = new CenterCommonDialog(getActivity(), "onFollow", 1);
        resumeDialog.applyDescRegularStyle();
        resumeDialog.setPageName("LanguageTipDialog");
        resumeDialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
            @Override
            public void onConfirm() {
                // Confirm shows loading and sends the restore; the result arrives through
                // restoreBookLiveData, which reloads page 1 and shows a toast.
                if (null != bookItem) {
                    String bookId = bookItem.getBookId();
                    viewModel.setEmpty(true);
                    viewModel.restoreWriterBook(bookId);
                }
            }

            @Override
            public void cancel() {
                dismissBookMenuDialog();
            }
        });
        resumeDialog.setDescTextSizeSmall();
        String restoreTips = getString(R.string.str_writer_resume_book_content);
        resumeDialog.showWithTexts("", restoreTips, getString(R.string.str_writer_yes), getString(R.string.str_writer_no));
    }

    public final void showBookMenu(WriterRecordListItem bookItem) {
        if (bookItem == null) {
            return;
        }
        bookMenuDialog = new ListBottomDialog(getActivity());
        List<TagIconModel> menuItems = new ArrayList<>();
        menuItems.add(new TagIconModel(R.drawable.icon_edit_book, getString(R.string.str_writer_store_book_edit_book_details), false));
        menuItems.add(new TagIconModel(R.drawable.icon_delete_book, getString(R.string.str_writer_store_book_delete_book), false));
        // Falls back to the unnamed-book title only when the name is null; an empty name is shown
        // as it is.
        String bookTitle = bookItem.getBookName() != null ? bookItem.getBookName() : getActivity().getString(R.string.str_writer_book_un_name);
        // The lambda captures bookItem, so the chosen index is always applied to the long-pressed
        // book.
        bookMenuDialog.showList(bookTitle, menuItems, (menuView, menuIndex) -> onBookMenuItemSelected(bookItem, menuView, menuIndex));
    }

    public final void showEmptyState(boolean shouldShowEmptyView) {
        // Exactly one of the empty view and the list is visible at a time.
        if (shouldShowEmptyView) {
            binding.mWriterEmptyView.setVisibility(View.VISIBLE);
            binding.recycleView.setVisibility(View.GONE);
        } else {
            binding.mWriterEmptyView.setVisibility(View.GONE);
            binding.recycleView.setVisibility(View.VISIBLE);
        }
    }

    public final void showToast(String msg) {
        if (msg != null) {
            ToastAlone.showShort(msg);
        }
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        if (busEvent == null) {
            return;
        }
        int eventCode = busEvent.code;
        // Code 10081 always reloads from page 1; 10082 reloads only while an agency redirect is
        // pending.
        if (eventCode == 10081) {
            refreshBookList(true);
            return;
        }
        if (eventCode == 10082 && pendingAgencyRedirect) {
            pendingAgencyRedirect = false;
            refreshBookList(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissBookMenuDialog();
        dismissDeleteDialog();
    }

    @Override
    public void onLazyLoad() {}

    @Override
    public int getLayoutId() {
        return R.layout.fragment_writer_stores;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.storesViewModel;
    }

    @Override
    public void initObserver() {

        binding.recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The loading indicator stops as soon as the request is sent, not when its result
                // arrives; the observers below handle the result.
                refreshBookList(false);
                binding.recycleView.stopLoading();
            }

            @Override
            public void onRefresh() {
                refreshBookList(true);
                binding.recycleView.finishLoading();
            }
        });

        viewModel.deleteBookLiveData.observe(this, new Observer<StoreWriteDeleteBook>() {
            @Override
            public void onChanged(StoreWriteDeleteBook storeWriteDeleteBook) {
                // Resets to page 1 with the placeholder and reloads, the same steps as
                // refreshBookList(true).
                pageIndex = 1;
                if (pageIndex == 1) {
                    bookList.clear();
                    bookList.add(new WriterRecordListItem());
                }
                requestBookList();
            }
        });

        viewModel.writerBookListLiveData.observe(this, new Observer<StoreWriterBookList>() {
            @Override
            public void onChanged(StoreWriterBookList storeWriterBookList) {

                // A response without a record list shows the empty view and leaves bookList, the
                // limits and the paging state untouched.
                WriterRecordList recordList = storeWriterBookList.getRecordList();
                if (recordList == null) {
                    showEmptyState(true);
                    return;
                }
                minCountLimit = storeWriterBookList.getTotal();
                if (!TextUtils.isEmpty(storeWriterBookList.getNextCursor())){
                    limitTips = storeWriterBookList.getNextCursor();
                }
                List<WriterRecordListItem> itemList = recordList.getRecords();
                // pageIndex at response time decides between replacing and appending: on page 1
                // the list is rebuilt from the placeholder, and on later pages new records go
                // after the existing ones.
                if (pageIndex == 1) {
                    bookList.clear();
                    bookList.add(new WriterRecordListItem());
                }
                if (itemList == null || itemList.size() <= 0) {
                    binding.recycleView.setHasMore(false);
                } else {
                    bookList.addAll(itemList);
                    binding.recycleView.setHasMore(true);
                    // A short page ends paging: 12 records keep load-more on, 5 records turn it
                    // off, and an empty or null page turns it off as well.
                    if (itemList.size() < 12) {
                        binding.recycleView.setHasMore(false);
                    }
                }
                // When only the placeholder is left there are no books, so the empty view shows
                // and the adapter keeps its previous items.
                if (bookList.size() == 1) {
                    showEmptyState(true);
                } else {
                    adapter.setItems(bookList);
                    showEmptyState(false);
                }
            }
        });

        viewModel.restoreBookLiveData.observe(this, new Observer<WriterBookRestoreModel>() {
            @Override
            public void onChanged(WriterBookRestoreModel writerBookRestoreModel) {
                // A successful restore reloads from page 1, which also resets paging.
                refreshBookList(true);
                ToastAlone.showShort(getResources().getString(R.string.str_writer_resume_book_success));
            }
        });

        viewModel.getRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loaded) {
                // A failed load-more steps pageIndex back, so the next load-more asks for that
                // page again instead of skipping it.
                if (!loaded && pageIndex == loadMorePage && pageIndex > 1) {
                    // Example: at page 2, a load-more makes pageIndex and loadMorePage 3; if that
                    // load fails, pageIndex returns to 2 and the next load-more asks for 3 again.
                    pageIndex--;
                }
                // Cleared after every result, so a later failure, such as a page-1 refresh, never
                // steps the page back.
                loadMorePage = 0;
            }
        });

        viewModel.getEmpty().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // true shows the host activity's loading view and false hides it; requestBookList
                // and the restore confirm set it to true.
                if (show) {
                    ((BaseActivity) getActivity()).showLoading();
                } else {
                    ((BaseActivity) getActivity()).dismissLoading();
                }
            }
        });

    }

}
