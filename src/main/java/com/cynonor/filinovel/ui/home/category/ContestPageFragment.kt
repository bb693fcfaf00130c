/*
 * Shows a contest list with pull-to-refresh and load-more, backed by ContestPageViewModel.
 * initData builds the list and starts the first load. initListener sends pulls, load-more and the
 * net-error retry to loadData. initObserver turns the view model's LiveData into list items and
 * status-view states. Because loadData records in refreshing whether a request is a refresh, the
 * contest observer knows whether to replace or append.
 */
package com.cynonor.filinovel.ui.home.category

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.module.common.base.ui.BaseActivity
import com.module.common.base.ui.BaseFragment
import com.module.common.utils.BusEvent
import com.cynonor.filinovel.R
import com.cynonor.filinovel.adapter.home.HomeContestListAdapter
import com.cynonor.filinovel.databinding.FragmentPageContestBinding
import com.cynonor.filinovel.model.ContestModel
import com.cynonor.filinovel.ui.writer.view.ContestHeadView
import com.cynonor.filinovel.view.pulllRecyclerview.HeaderAdapter
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView
import com.cynonor.filinovel.viewmodels.ContestPageViewModel

class ContestPageFragment :
    BaseFragment<FragmentPageContestBinding, ContestPageViewModel>() {

    /**
     * True when the latest request was a refresh. It starts true to match the first load in
     * initData.
     */
    var refreshing = true
    lateinit var listAdapter: HomeContestListAdapter
    /**
     * Wraps listAdapter so extra views can sit around the list rows, and it is the adapter the
     * recycler view actually uses.
     */
    var headAdapter: HeaderAdapter? = null

    companion object {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_page_contest
    }

    override fun getVariableId(): Int {
        return com.cynonor.filinovel.BR.contestPageViewModel
    }

    override fun createViewModel(): ContestPageViewModel? {
        return getFragmentViewModel(ContestPageViewModel::class.java)
    }


    override fun initData() {
        // Gives the inner RecyclerView its own pool, which holds up to 20 recycled holders of view
        // type 0.
        binding!!.recyclerView.getRecyclerView().setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(0,20)
        })
        binding!!.recyclerView.useLinearLayoutManager()
        listAdapter = HomeContestListAdapter(activity)
        headAdapter = HeaderAdapter(listAdapter)
        binding!!.recyclerView.setAdapter(headAdapter)
        headAdapter!!.addFooterView(ContestHeadView(context!!))
        loadData(true)
    }

    private fun loadData(isRefresh:Boolean){
        // This must be set before the request starts, because the contest observer reads it when
        // the result arrives. For example, load-more sets it to false, so the next records are
        // appended after the existing items.
        refreshing = isRefresh
        viewModel!!.advancePage(isRefresh)
        viewModel!!.loadContests()

    }

    override fun initListener() {
        binding!!.recyclerView.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
            override fun onLoadMore() {
                loadData(false)
            }

            override fun onRefresh() {
                loadData(true)
            }
        })

        // Retrying from the error state reloads as a refresh.
        binding!!.statusView.setNetErrorClickListener { v: View? ->
            loadData(true)
        }
    }

    override fun onBusEvent(busEvent: BusEvent?) {

    }

    override fun initObserver() {
        viewModel!!.contest.observe(this) { v: ContestModel ->
            if(refreshing){
                listAdapter.items.clear()
            }
            listAdapter.items.addAll(v.records)
        }
        // The value says whether more pages remain and is passed on to setHasMore.
        viewModel!!.refresh.observe(this) { v: Boolean ->
            updateHasMore(v)
        }
        // False switches to the network error state, and true shows the list.
        viewModel!!.loading.observe(this) { v: Boolean ->
            updateNetState(v)
        }
        viewModel!!.error.observe(this){
            // True shows the empty-store image and message and hides the list. False shows the
            // list and hides the status view.
            if(it){
                activity?.let {ac->
                    binding!!.statusView.showImageMessage(
                        getString(R.string.str_store_empty),ContextCompat.getDrawable(
                            ac, R.drawable.icon_search_empty_bg))
                }
                binding!!.recyclerView.visibility = View.GONE
            } else {
                binding!!.recyclerView.visibility = View.VISIBLE
                binding!!.statusView.visibility = View.GONE
            }
        }
        // While contests load, the status view shows its loading state. When loading ends, it
        // hides the status view and stops the pull or load-more animation.
        viewModel!!.contestsLoading.observe(this){
            if(it){
                binding!!.statusView.showLoading()
            } else {
                binding!!.statusView.hideStatus()
                binding!!.recyclerView.stopLoading()
            }
        }
    }

    /**
     * 更新是否还有更多
     * @param isHasMore Boolean true 还有更多
     */
    private fun updateHasMore(isHasMore: Boolean) {
        binding!!.recyclerView.setHasMore(isHasMore)
    }


    /**
     * 更新网络状态
     * @param isHasNet Boolean true 表示有网络
     */
    private fun updateNetState(isHasNet: Boolean) {
        binding!!.recyclerView.stopLoading()
        if (isHasNet) {
            binding!!.recyclerView.visibility = View.VISIBLE
            binding!!.statusView.visibility = View.GONE
        } else {
            if (context != null) {
                (context as BaseActivity<*, *>?)?.dismissLoading()
            }
            binding!!.statusView.visibility = View.VISIBLE
            binding!!.statusView.showErrorState()
            binding!!.recyclerView.visibility = View.GONE
        }
    }

    override fun onLazyLoad() {

    }



}
