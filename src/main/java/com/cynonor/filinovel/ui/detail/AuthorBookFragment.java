/*
 * Shows an author's books in a pull-to-refresh list inside UserPageActivity, which obtains
 * UserPageViewModel through the same getActivityViewModel call, so both screens observe the same
 * authorInfo, error and empty LiveData. initData reads the arguments, builds the adapter and shows
 * a loading state; later loads come from pull-to-refresh, load-more or taps on the status view,
 * all going through loadBooks to viewModel.loadUserPage. Each author result sets authorType from
 * the author's role, hands the author to the hosting activity and passes the book records to the
 * adapter, while the empty, error and hasMore streams drive the status view and the list footer. A
 * page view is logged when the first author data arrives and again on every later resume.
 */
package com.cynonor.filinovel.ui.detail;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.ui.BaseFragment;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.log.FnLog;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.UserPageBookAdapter;
import com.cynonor.filinovel.databinding.FragmentAuthorBookBinding;
import com.cynonor.filinovel.model.AuthorCommunityModel;
import com.cynonor.filinovel.model.AuthorInfo;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.UserPageViewModel;

import java.util.HashMap;

public class AuthorBookFragment extends BaseFragment<FragmentAuthorBookBinding, UserPageViewModel> {
    private UserPageBookAdapter adapter;
    /**
     * Replaced by the "authorId" argument in initData; Bundle.getString returns null when that key
     * is absent.
     */
    private String authorId = "";
    private AuthorInfo authorInfo;
    /**
     * Read from the "source" argument (0 when the key is absent) and passed to the adapter.
     */
    private int source = 0;
    /**
     * "1" when the author's role is "rw", otherwise "0"; sent to the adapter and to the page-view
     * analytics.
     */
    private String authorType="0";
    @Override
    public UserPageViewModel createViewModel() {
         return getUserPageViewModel();
    }

    public UserPageViewModel getUserPageViewModel(){
        return getActivityViewModel(UserPageViewModel.class);
    }

    @Override
    public void onBusEvent(BusEvent tEvent) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_author_book;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.userPViewModel;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            authorId = bundle.getString("authorId");
            source = bundle.getInt("source");
        }
        adapter = new UserPageBookAdapter(getActivity(), authorId);
        adapter.setPageSource(source);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The loading state stays up until the empty or error LiveData emits. onLazyLoad starts no
        // request, so the first load comes from the activity's loadAuthor call in onResume.
        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // authorInfo stays null until the first author result, and that result logs the first page
        // view itself. This guard therefore only logs on later resumes, once authorType is known.
        if(authorInfo!=null){
            trackPageView();
        }
    }

    @Override
    public void initObserver() {
        viewModel.authorInfo.observe(this, this::updateAuthor);
        // The error state is shown for every emitted value, false as well as true.
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                onFlagChanged(aBoolean);
            }

            public void onFlagChanged(Boolean aBoolean) {
                showError();
            }
        });

        viewModel.getEmpty().observe(this, this::onLoadFinished);
    }


    private void updateAuthor(AuthorCommunityModel communityModel) {
        if (communityModel != null && communityModel.getAuthorInfo() != null) {
            // Example: a role of "rw" gives authorType "1", and any other role gives "0".
            if(communityModel.getAuthorInfo().getRole().equals("rw")){
                authorType="1";
            }else {
                authorType="0";
            }
            // The check runs before authorInfo is assigned, so the page view is logged only for
            // the first author result.
            if(authorInfo==null){
                trackPageView();
            }
            this.authorInfo = communityModel.getAuthorInfo();
            adapter.setAuthorType(authorType);
            if (getContext() != null) {
                ((UserPageActivity) getContext()).bindAuthorInfo(communityModel.getAuthorInfo());
            }
            if (communityModel != null && communityModel.getBookList() != null) {
                // A null or empty record list leaves the adapter's rows unchanged; the empty view
                // is driven separately by getEmpty.
                if (!ListUtils.isEmpty(communityModel.getBookList().getRecords())) {
                    adapter.refreshBooks(communityModel.getBookList().getRecords(), viewModel.refreshing);
                }
            }
        }
    }

    private void onLoadFinished(Boolean value) {
        // Ends the pull or load-more indicator on every result, empty or not.
        binding.recyclerView.setPullLoadMoreCompleted();
        if (value) {
            showEmptyView();
        } else {
            binding.statusView.hideStatus();
        }
    }
    private void onNetErrorClick(View v) {
        loadBooks(true);
    }
    @Override
    public void initListener() {
        binding.statusView.setNetErrorClickListener(this::onNetErrorClick);
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A pull refreshes from the start, and load-more asks for the next page.
                loadBooks(true);
            }

            @Override
            public void onLoadMore() {
                loadBooks(false);
            }
        });
        viewModel.getHasMore().observe(this, this::onHasMoreChanged);

        // replaces the listener set above
        binding.statusView.setNetErrorClickListener(this::onNetErrorRetry);

        binding.statusView.setClickSetListener(this::onStatusClick);
    }

    private void onHasMoreChanged(Boolean result) {
        setHasMore(result);
    }

    private void onNetErrorRetry(View v) {
        // If the device is offline, loadBooks immediately swaps this loading state for the error
        // state.
        binding.statusView.showLoading();
        loadBooks(true);
    }
    private void onStatusClick(View v) {
        binding.statusView.showLoading();
        loadBooks(true);
    }

    private void loadBooks(boolean isRefresh) {
      // No request is sent while offline; the error state is shown directly instead.
      if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.statusView.showErrorState();
            return;
        }
        viewModel.loadUserPage(authorId,isRefresh);
    }

    private void setHasMore(boolean result) {
        binding.recyclerView.setHasMore(result);
    }

    private void showEmptyView() {
        if (getContext() != null) {
            // The white colour resource is loaded as a drawable for the third argument.
            binding.statusView.showBackgroundMessage(getResources().getString(R.string.str_author_book_empty),
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_author_book_empty),
                    ContextCompat.getDrawable(getContext(), R.color.white));
        }
    }

    private void showLoading() {
        binding.statusView.showLoading();
    }

    public void showError() {
        binding.statusView.showErrorState();
    }

    protected boolean isRegisterEventBus() {
        return true;
    }

    public void refreshData() {

    }

    @Override
    public void onLazyLoad() {
    }

    private void trackPageView() {
        HashMap<String,Object> buriedParams=new HashMap<>();
        // uidType is "1" only when the logged-in user is the author being viewed; a null authorId
        // always gives "0".
        if(SpData.getUserId().equals(authorId)) {
            buriedParams.put("uidType","1");
        }else {
            buriedParams.put("uidType","0");
        }
        buriedParams.put("authorType",authorType);
        FnLog.getInstance().logFragmentPv(this,buriedParams,null);
    }
}
