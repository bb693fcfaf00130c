/*
 * A slide-in panel for picking one book, shown over a host screen that must be a
 * CreatePostActivity. Typing, the search button or keyboard search key, pull-to-refresh, load-more
 * and the status view's retry buttons all go through loadData. loadData checks the network and the
 * current mode, then asks the host activity to fetch. The host returns each page through
 * showSearchResult. The shared searchMode field decides list or grid layout and the header text.
 * Confirming wraps the first checked book in a Photo for the listener, and closing the panel
 * resets the search.
 */
package com.cynonor.filinovel.view.community;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.ShelfAdapter;
import com.cynonor.filinovel.databinding.ViewShelfViewBinding;
import com.cynonor.filinovel.ui.community.CreatePostActivity;
import com.cynonor.filinovel.utils.AnimatorUtils;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.itemdecoration.BookShelfDecoration;
import com.cynonor.filinovel.view.photopicker.models.album.entity.Photo;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 书库
 */
public class ShelfView extends RelativeLayout {
    private ViewShelfViewBinding binding;
    private OnItemClickListener onItemClickListener;
    private ShelfAdapter adapter;
    /**
     * True shows results in a three-column grid and false in a vertical list; only
     * showSearchResult and resetSearch change it.
     */
    private boolean gridMode = true;
    /**
     * 0 is an empty query (shelf or recommended books), 1 is text typed into the field, and 2 is a
     * search started by the button or the keyboard's search key; it is set before each loadData
     * call and read again when results arrive.
     */
    private int searchMode = 0;


    public ShelfView(Context context) {
        this(context, null);
    }

    public ShelfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before initListeners, because the listeners are attached to the binding
     * and adapter that initView creates.
     */
    public ShelfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
        initListeners();
    }


    private void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.determine.setOnClickListener(this::onDetermineClick);
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key is routed through the search button, so both share its
                // double-click guard and mode 2; other actions return false and keep their default
                // handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        binding.search.performClick();
                        return true;
                }
                return false;
            }
        });
        binding.search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click inside the double-click window is only tracked, not acted on.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                searchMode = 2;
                loadData(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adapter.setOnCheckedChangeListener(new ShelfAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged() {
                // Rebuilds the confirm label from the checked count, treating a null or empty list
                // as zero; the second format argument, 1, matches the one-book limit set in
                // showSearchResult.
                List<Book> chooseData = adapter.getCheckedBooks();
                int chooseSize = 0;
                if (!ListUtils.isEmpty(chooseData)) {
                    chooseSize = chooseData.size();
                }
                binding.determine.setText(getContext().getResources().getString(R.string.str_picker_photo_num, chooseSize,1));

            }
        });

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads the first page: non-blank text switches to live search (mode
                // 1), and blank or whitespace-only text returns to mode 0 and the default books.
                if (!TextUtils.isEmpty(s.toString().trim())){
                    searchMode = 1;
                } else {
                    searchMode = 0;
                }
                loadData(true);
            }
        });
        // 滑动加载
        binding.shelfRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            // Refresh asks for the first page again, while load-more passes first = false so the
            // host can append the next page.
            @Override
            public void onRefresh() {
                loadData(true);
            }

            @Override
            public void onLoadMore() {
                loadData(false);
            }
        });

        // Both retry actions show the loading state and then reload the first page in the current
        // mode.
        binding.statusView.setNetErrorClickListener(this::onNetErrorRetry);
        binding.statusView.setClickSetListener(this::onSetClickRetry);
    }


    private void onBackClick(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        setShelfVisibility(GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onDetermineClick(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        List<Book> chooseData = adapter.getCheckedBooks();

        // Only the first checked book is used, which fits the one-book limit; with no listener or
        // no selection nothing is sent, but the panel still closes.
        if (onItemClickListener != null && !ListUtils.isEmpty(chooseData)) {
            Photo photo = new Photo();
            photo.setCover(chooseData.get(0).getCover());
            photo.setBookId(chooseData.get(0).getBookId());
            photo.isBook = true;
            List<Photo> photoList = new ArrayList<>();
            photoList.add(photo);
            onItemClickListener.onPhotosSelected(photoList);
        }
        setShelfVisibility(GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void onNetErrorRetry(View view) {
        binding.statusView.showLoading();
        loadData(true);
    }

    private void onSetClickRetry(View view) {
        binding.statusView.showLoading();
        loadData(true);
    }


    public void setHasMore(boolean hasMore) {
        binding.shelfRecyclerView.setHasMore(hasMore);
    }

    private void loadData(boolean first) {
        // With no network it only shows a toast, so no loading state appears.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ToastAlone.showShort(R.string.str_net_error);
            return;
        }
        String searchContent = binding.searchEdit.getText().toString().trim();

        // A search mode with a blank query returns silently, so the search button does nothing on
        // an empty field.
        if ((searchMode == 2 || searchMode == 1) && TextUtils.isEmpty(searchContent)) {
            return;
        }

        // Live typing (mode 1) skips the loading view so the list is not covered on each
        // keystroke, and mode 1 also keeps the keyboard open.
        if (first) {
            if (searchMode != 1) {
                binding.statusView.showLoading();
            }
        }

        if (searchMode == 0 || searchMode == 2) {
            hideKeyboard(binding.searchEdit);
        }

        ((CreatePostActivity)getContext()).loadData(searchContent,searchMode,first,searchMode == 0);
    }

    public PullLoadMoreRecyclerView getRecyclerView() {
        return binding.shelfRecyclerView;
    }

    public StatusView getStatusView() {
        return binding.statusView;
    }

    /**
     * Receives the confirmed choice as a one-element Photo list with isBook set and the book's
     * cover and id copied in.
     */
    public interface OnItemClickListener {
        void onPhotosSelected(List<Photo> photos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_shelf_view, this, true);
        // The context is cast to BaseActivity for the adapter, so this view can only be inflated
        // inside such an activity.
        adapter = new ShelfAdapter((BaseActivity) getContext());
        binding.shelfRecyclerView.setAdapter(adapter);
        binding.shelfRecyclerView.addItemDecoration(new BookShelfDecoration(0, DimensionPixelUtil.dip2px(getContext(), 10)));

        binding.determine.setText(getContext().getResources().getString(R.string.str_picker_photo_num, 0,1));
        // The header tip depends only on whether the local database holds any shelf books: the
        // my-library text if it does, the recommendation title otherwise.
        List<Book> bookList = DBUtils.getBookInstance().findAllShelfBooks();
        if (!ListUtils.isEmpty(bookList)) {
            binding.libraryTip.setText(getResources().getString(R.string.str_my_library));
        } else {
            binding.libraryTip.setText(getResources().getString(R.string.str_search_recommend_title));
        }
    }

    /**
     * An empty first page only shows the empty state, and an empty later page shows nothing. Layout
     * mode, adapter items and the button label are left as they were.
     */
    public void showSearchResult(boolean isFirst, List<Book> result) {
        if (ListUtils.isEmpty(result)) {
            if (isFirst) {
                binding.statusView.showBackgroundMessage(getContext().getString(R.string.str_community_search_empty),
                        ContextCompat.getDrawable(getContext(), R.drawable.ic_community_srarch_empty),
                        ContextCompat.getDrawable(getContext(), R.color.white));
            }
            return;
        }

        // Any search mode switches to the list layout and the result title; mode 0 returns to the
        // grid, hides the keyboard and re-picks the header text from the local shelf.
        if (searchMode == 2 || searchMode == 1) {
            gridMode = false;
            binding.libraryTip.setText(getResources().getString(R.string.str_search_result_title));
        } else {
            gridMode = true;
            hideKeyboard(binding.searchEdit);

            List<Book> bookList = DBUtils.getBookInstance().findAllShelfBooks();
            if (!ListUtils.isEmpty(bookList)) {
                binding.libraryTip.setText(getResources().getString(R.string.str_my_library));
            } else {
                binding.libraryTip.setText(getResources().getString(R.string.str_search_recommend_title));
            }
        }
        updateLayoutManager();

        binding.statusView.hideStatus();

        // Each page resets the limit to one book and the confirm label to zero;
        // updateLayoutManager runs first, so the adapter's layout type is set before setItems.
        adapter.setMaxCheckCount(1);
        adapter.setItems(isFirst,result,3);

        binding.determine.setText(getContext().getResources().getString(R.string.str_picker_photo_num, 0,1));

    }

    /**
     * Grid mode installs a three-column manager only when the current one is not a grid. List mode swaps only when the
     * current manager is a grid, so consecutive list results keep the existing one. The adapter
     * gets layout type 1 for grid and 2 for list.
     */
    private void updateLayoutManager() {
        if (gridMode) {
            if (!(binding.shelfRecyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
                binding.shelfRecyclerView.setLayoutManager(layoutManager);
            }
            adapter.setShelfModule(1);
        } else if (binding.shelfRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.shelfRecyclerView.setLayoutManager(layoutManager);
            adapter.setShelfModule(2);
        }

    }

    /**
     * Clearing the text fires the text watcher, which sets mode 0 again and calls loadData(true),
     * so a reset also requests the default books when the network is up.
     */
    public void resetSearch() {
        gridMode = true;
        searchMode = 0;
        binding.searchEdit.setText("");
        binding.determine.setText(getContext().getResources().getString(R.string.str_picker_photo_num, 0,1));
        hideKeyboard(binding.searchEdit);

    }


    public void setShelfVisibility(int visibility) {
        // 如果是被快速点击，禁止动画操作（与@param是否有效操作无关）
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (visibility == View.VISIBLE) {
            AnimatorUtils.openMenu(this, 0, 0, 1, 0);
        } else {
            AnimatorUtils.closeMenu(this, 0, 0, 0, 1);
            // Every close that passes the double-click guard also resets the search state.
            resetSearch();
        }
    }


    public void hideKeyboard(View view) {
        if (view == null)
            return;
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // A null view is ignored, and the keyboard is hidden only while the input method
            // manager reports being active.
            if (imm != null && imm.isActive())
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);

        } catch (Exception e) {

        }
    }
}
