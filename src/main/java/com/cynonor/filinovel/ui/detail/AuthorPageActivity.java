/*
 * Shows one author's profile header and their books in a vertical list, with a follow button that
 * hides once the author is followed. initData reads the author id from the launching intent,
 * builds the adapter and starts the first load. loadBooks checks the network and then asks the
 * view model. Three LiveData observers route author data, error state and follow results back into
 * the views. A successful follow is broadcast on RxBus with code 10303 and the author id, and any
 * instance receiving it for the same id hides its follow layout; these view changes go through
 * GnSchedulers.main.
 */
package com.cynonor.filinovel.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.AuthorBookAdapter;
import com.cynonor.filinovel.databinding.ActivityAuthorBinding;
import com.cynonor.filinovel.model.AuthorInfo;
import com.cynonor.filinovel.model.AuthorNewInfo;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.AuthorViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * author info activity
 */
public class AuthorPageActivity extends BaseActivity<ActivityAuthorBinding, AuthorViewModel> {

    public AuthorBookAdapter bookAdapter;
    /**
     * Starts empty, but initData overwrites it with the intent extra, which is null when the extra
     * was never put, so later checks use TextUtils.isEmpty to cover both cases.
     */
    public String authorId = "";

    public static void launch(Activity activity, String authorId) {
        Intent intent = new Intent(activity, AuthorPageActivity.class);
        // The key must match the one read in initData, or authorId ends up null.
        intent.putExtra("authorId", authorId);
        activity.startActivity(intent);
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public int getNavBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_author;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.authorViewModel;
    }

    @Override
    public AuthorViewModel createViewModel() {
        return getActivityViewModel(AuthorViewModel.class);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            authorId = getIntent().getStringExtra("authorId");
        }
        // The adapter receives authorId at construction, so the id has to be read from the intent
        // first.
        bookAdapter = new AuthorBookAdapter(this, authorId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(bookAdapter);
        // The first request passes isRefresh true, the same flag used by a retry.
        loadBooks(true);
    }

    @Override
    public void initObserver() {

        viewModel.authorInfo.observe(this, new Observer<AuthorNewInfo>() {
            @Override
            public void onChanged(AuthorNewInfo authorNewInfo) {
                showAuthorInfo(authorNewInfo);
            }
        });

        // A true value swaps the content for the network error screen; false brings the content
        // back, which is the only path that undoes showLoadingView.
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                postNetworkState(aBoolean);
            }
        });

        // Carries the outcome of requestAuthorAction started from onFollowClick.
        viewModel.operationResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                onFollowResult(aBoolean);
            }
        });
    }

    public final void showAuthorInfo(AuthorNewInfo authorNewInfo) {
        // Header, follow state and tip text are updated only when author info is present; the book
        // list below is handled either way.
        AuthorInfo item = authorNewInfo.getAuthorInfo();
        if (item != null) {
            // isFollow true hides the follow layout, false shows it.
            postFollowLayoutUpdate(item.isFollow());

            //author info head
            binding.authorInfoLayout.bind(item, authorNewInfo.getTotalWords());

            // A pseudonym is used only for accounts marked as authors with a non-empty pseudonym;
            // for example, a non-author with a pseudonym still shows the nickname.
            String nick = item.isAuthor() && !TextUtils.isEmpty(item.getPseudonym()) ? item.getPseudonym() : item.getNickname();
            item.getBookCount();
            String total = getString(R.string.str_story_of);
            // str_story_of is used as a format string whose placeholder receives the chosen name.
            TextViewUtils.setTextWithSTIX(binding.tvBookTip, String.format(total, nick));
        }

        AuthorNewInfo.BookListBean bookList = authorNewInfo.getBookListBean();
        if (bookList != null && bookList.getBooks() != null && !bookList.getBooks().isEmpty()) {
            bookAdapter.updateBooks(bookList.getBooks(), true);
            // a full page of 20 books means more may follow
            binding.recyclerView.setHasMore(bookList.getBooks().size() >= 20);
        } else {
            // A missing or empty list turns off load-more, so the footer stops asking for pages.
            binding.recyclerView.setHasMore(false);
        }
    }

    @Override
    public void initListener() {
        // Pull-to-refresh is disabled; only the load-more callback is expected to fire.
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.setIsRefresh(false);
        binding.recyclerView.setRefreshing(false);
        binding.statusView.setNetErrorClickListener(this::onRetryClick);
        binding.tvFollowBtn.setOnClickListener(this::onFollowClick);
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadBooks(false);
                // Loading is stopped right after the request is issued, not when its response
                // arrives.
                binding.recyclerView.stopLoading();
            }

            @Override
            public void onRefresh() {
                loadBooks(true);
                binding.recyclerView.finishLoading();
            }
        });
    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Same code that onFollowResult posts; the payload is cast to String, so posters must send
        // the user id as a String.
        if (event.code == 10303) {
            String userId = (String) event.getData();

            // Always passes true, so a matching event can only hide the follow layout, never show
            // it.
            onAuthorFollowChanged(true, userId);
        }
    }

    private void loadBooks(boolean isRefresh) {
        // When offline, no request is made; the error view's retry button calls loadBooks(true)
        // again.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            showNetError();
            return;
        }
        showLoadingView();
        viewModel.loadAuthorInfo(authorId, isRefresh);
    }

    public final void showLoadingView() {
        binding.coordinatorLayout.setVisibility(View.GONE);
        binding.statusView.showLoading();
        binding.statusView.setVisibility(View.VISIBLE);
    }

    private void showNetError() {
        binding.coordinatorLayout.setVisibility(View.GONE);
        // The follow layout is hidden with the content and is shown again only by a later
        // follow-state update.
        binding.mFollowLayout.setVisibility(View.GONE);
        binding.statusView.setVisibility(View.VISIBLE);
        binding.statusView.showNetworkError(getString(R.string.str_net_error), getResources().getString(R.string.str_retry));
    }

    private void showContent() {
        binding.coordinatorLayout.setVisibility(View.VISIBLE);
        binding.statusView.hideStatus();
    }

    /**
     * Reacts to a follow event for the given user when it is the author shown here.
     */
    public final void onAuthorFollowChanged(boolean changed, String userId) {
        // A null or empty userId, or one for a different author, is ignored.
        if (!TextUtils.isEmpty(userId) && userId.equals(authorId)) {
            GnSchedulers.main(() -> applyFollowChangedVisibility(changed));
        }
    }

    private void onRetryClick(View view) {
        loadBooks(true);
    }

    private void onFollowResult(Boolean isSuccess) {
        // On success a toast is shown and the follow is broadcast so other instances showing this
        // author hide their button too.
        if (isSuccess) {
            ToastAlone.showShort(getResources().getString(R.string.str_follow_successfully));
            RxBus.getDefault().post(new BusEvent(10303, authorId));
        }
        // Success hides the follow layout; failure shows it again.
        postFollowLayoutUpdate(isSuccess);
    }

    private void postNetworkState(Boolean isError) {
        // The state change is applied on the main thread because it touches views.
        GnSchedulers.main(() -> showNetworkState(isError));
    }

    private void showNetworkState(Boolean isError) {
        if (isError) {
            showNetError();
        } else {
            showContent();
        }
    }

    @SensorsDataInstrumented
    private void onFollowClick(View view) {
        // Logged-out users are sent to login and no request is made; the click is tracked on both
        // paths.
        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (!TextUtils.isEmpty(authorId)) {
            // Sends the follow request with action 1; its result comes back through
            // operationResult.
            viewModel.requestAuthorAction(authorId, 1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Updates the follow layout visibility on the main thread.
     */
    public final void postFollowLayoutUpdate(boolean changed) {
        GnSchedulers.main(() -> applyFollowLayoutVisibility(changed));
    }

    /**
     * Hides the follow layout when the author is followed, shows it otherwise.
     */
    public final void applyFollowLayoutVisibility(boolean changed) {
        if (changed) {
            binding.mFollowLayout.setVisibility(View.GONE);
        } else {
            binding.mFollowLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the follow layout when the author is followed, shows it otherwise.
     */
    public final void applyFollowChangedVisibility(boolean changed) {
        if (changed) {
            binding.mFollowLayout.setVisibility(View.GONE);
        } else {
            binding.mFollowLayout.setVisibility(View.VISIBLE);
        }
    }

}
