/*
 * Shows one tab of a book's chapter list for a writer and turns row actions into view-model
 * requests. Each load starts in loadChapters, which maps the tab position to a page type and asks
 * the view model for chapters. Results come back through LiveData observers that fill the adapter,
 * set the status view and reload after a successful action. Row clicks arrive as ClickActionType
 * codes; most open a confirm dialog, show the host's loading state and submit a request. The tab
 * position and book id come from the arguments bundle written by newInstance and read in
 * beforeInit, and every later call uses those fields.
 */
package com.cynonor.filinovel.ui.writer.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.module.common.base.ui.BaseActivity
import com.module.common.base.ui.BaseFragment
import com.module.common.config.ClickActionType
import com.module.common.db.entity.Book
import com.module.common.toast.ToastAlone
import com.module.common.utils.BusEvent
import com.module.common.utils.NetworkUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.FragmentChapterListBinding
import com.cynonor.filinovel.ui.dialog.CenterCommonDialog
import com.cynonor.filinovel.ui.writer.ChapterListActivity
import com.cynonor.filinovel.ui.writer.adapter.ChapterListAdapter
import com.cynonor.filinovel.ui.writer.view.WritingSettingView
import com.cynonor.filinovel.utils.JumpPageUtils
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView
import com.cynonor.filinovel.viewmodels.ChapterListViewModel

class ChapterListFragment : BaseFragment<FragmentChapterListBinding, ChapterListViewModel>() {

    /**
     * Read from the "bookId" argument in beforeInit; it is null when the argument is absent, and
     * that null is still passed to every view-model request.
     */
    var bookId: String? = null
    /**
     * Tab index from the "channalPos" argument. It defaults to 0 when that argument is missing,
     * which loadChapters maps to page type 1.
     */
    var channelPos = 0
    /**
     * Set only by the bookLiveData observer. It stays null until the view model delivers a book,
     * so the contract-status update and the edit launch can see null.
     */
    private var book: Book? = null
    var adapter: ChapterListAdapter? = null

    /**
     * When isRefresh is true the list reloads from the start; when false it asks for the next
     * page. Refresh, load-more, error retry, onResume and a successful action all call it.
     */
    private fun loadChapters(isRefresh: Boolean) {
        // With no network it skips the request. It still calls stopLoading so a pull gesture in
        // progress does not keep spinning, and it switches to the error view.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding?.recyclerView?.stopLoading()
            showNetErrorStatus()
            return
        }

        // Tab position 1 maps to 0, position 2 maps to 2, any other to 1
        var pageType = 1
        when (channelPos) {
            1 -> pageType = 0
            2 -> pageType = 2
        }

        // With channelPos 2 this sends page type 2; with channelPos 0 or 3 it sends 1.
        viewModel?.loadWritingChapters(isRefresh, bookId, pageType)
    }

    private fun showLoadingStatus() {
        binding?.statusView?.showEmpty()
    }

    private fun showContentStatus() {
        binding?.statusView?.showContentLoading()
    }

    private fun showNetErrorStatus() {
        binding?.statusView?.showErrorState()
    }

    private fun showEmptyStatus() {
        binding?.statusView?.hideStatus()
    }

    /**
     * Each branch reads the row at clickActionType.position from the adapter data, so that
     * position must be a valid index into the current list. Inside each apply block, id and status
     * resolve to that row's fields.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onClickAction(view: View?, clickActionType: ClickActionType) {
        super.onClickAction(view, clickActionType)
        when (clickActionType.action) {
            1 ->
                // 移至草稿
                this.adapter?.data?.let {
                    it[clickActionType.position]?.apply {
                        // The id with every "draft_" substring removed is sent, so "draft_42" goes
                        // out as "42". The reload then happens through the success observer.
                        viewModel?.submitChapterPublish(
                            bookId, id.replace("draft_", ""), "UNPUBLISHED"
                        )
                    }
                }

            // Confirms through a dialog that uses the delete texts, then sends the row's status as
            // a string to submitChapterEdit.
            5 ->
                this.adapter?.data?.let {
                    it[clickActionType.position]?.apply {
                        val dialog = context?.let {
                            CenterCommonDialog(
                                it, WritingSettingView::class.java.simpleName, 1
                            )
                        }
                        dialog?.mPageName = WritingSettingView::class.java.simpleName
                        dialog?.checkListener = object : CenterCommonDialog.OnCheckListener {
                            override fun onConfirm() {
                                (context as ChapterListActivity).showLoading()
                                viewModel?.submitChapterEdit(bookId, id, status.toString())
                                if (dialog != null) {
                                    dialog.dismiss()
                                }
                            }

                            override fun cancel() {}
                        }

                        dialog?.showWithTexts(
                            "",
                            context!!.getString(R.string.str_dialog_delete_tips),
                            context!!.getString(R.string.str_delete),
                            context!!.getString(R.string.str_cancel)
                        )
                    }
                }

            4 ->
                // Edit
                this.adapter?.data?.let {
                    it[clickActionType.position]?.let {

                        // Opens the chapter editor for this row with the current book, which may
                        // still be null, and the tab position. The final argument is passed as
                        // false.
                        JumpPageUtils.lunchCreateChapterActivity(
                            context, it, book, channelPos, false
                        )
                    }
                }

            // Asks for confirmation with the restoring text and yes/no labels, then sends the
            // row's id and status to submitChapterSort.
            3 -> this.adapter?.data?.let {
                it[clickActionType.position]?.apply {
                    val dialog =
                        CenterCommonDialog(context as ChapterListActivity, pageName, 1).apply {
                            this.mPageName = this@ChapterListFragment.pageName
                            this.checkListener = object : CenterCommonDialog.OnCheckListener {
                                override fun onConfirm() {
                                    // The fragment label makes context here mean the fragment's
                                    // host and not the receiver of the enclosing apply.
                                    val fragmentContext = this@ChapterListFragment.context
                                    if (fragmentContext != null && fragmentContext is BaseActivity<*, *>) {
                                        fragmentContext.showLoading()
                                    }
                                    viewModel?.submitChapterSort(bookId, id, status)
                                    dismiss()
                                }

                                override fun cancel() {
                                }
                            }
                        }
                    dialog.showWithTexts(
                        "",
                        getString(R.string.str_dialog_restoring_tips),
                        getString(R.string.str_writer_yes),
                        getString(R.string.str_writer_no),
                    )
                    // Both buttons get the same parsed colour, and it is set after showWithTexts
                    // has been called.
                    dialog.setConfirmTextColor(Color.parseColor("#007AFF"))
                    dialog.setCancelTextColor(Color.parseColor("#007AFF"))
                }
            }


            2 -> this.adapter?.data?.let {
                it[clickActionType.position]?.apply {
                    val dialog = context?.let {
                        CenterCommonDialog(
                            it, WritingSettingView::class.java.simpleName, 1
                        )
                    }
                    dialog?.mPageName = WritingSettingView::class.java.simpleName
                    dialog?.checkListener = object : CenterCommonDialog.OnCheckListener {
                        override fun onConfirm() {
                            if (context != null && context is BaseActivity<*, *>) {
                                (context as BaseActivity<*, *>).showLoading()
                            }
                            // Deletion goes through the same publish request as moving to drafts,
                            // with the status "DELETE" and the same "draft_" stripping.
                            viewModel?.submitChapterPublish(bookId, id.replace("draft_", ""), "DELETE")

                            if (dialog != null) {
                                dialog.dismiss()
                            }
                        }

                        override fun cancel() {}
                    }

                    dialog?.showWithTexts(
                        "",
                        context!!.getString(R.string.str_dialog_delete_tips),
                        context!!.getString(R.string.str_delete),
                        context!!.getString(R.string.str_cancel)
                    )
                }
            }
        }

    }

    fun getBook(): Book? {
        return book
    }


    /**
     * This is a member function, so an existing instance builds a new fragment. Its keys
     * "channalPos" and "bookId" must match the ones beforeInit reads.
     */
    fun newInstance(channalPos: Int, bookId: String?): ChapterListFragment {
        val args = Bundle()
        args.putInt("channalPos", channalPos)
        args.putString("bookId", bookId)
        val fragment = ChapterListFragment()
        fragment.setArguments(args)
        return fragment
    }

    override fun createViewModel(): ChapterListViewModel {
        return getFragmentViewModel<ChapterListViewModel>(ChapterListViewModel::class.java)
    }

    /**
     * The adapter starts with null data and gets rows from the writingChapterLiveData observer.
     * selectedPosition copies channelPos, so the arguments must already have been read.
     */
    override fun initData() {
        val recyclerView = binding.recyclerView
        recyclerView.useLinearLayoutManager()
        this.adapter = ChapterListAdapter(getContext(), null)
        this.adapter!!.selectedPosition = this.channelPos
        recyclerView.setAdapter(this.adapter)
        showContentStatus()
    }

    override fun initListener() {
        binding.statusView.setNetErrorClickListener {
            loadChapters(true)
        }
        // A pull-to-refresh restarts from the first page, and reaching the end requests the next
        // one.
        binding.recyclerView.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
            override fun onRefresh() {
                loadChapters(true)
            }

            override fun onLoadMore() {
                loadChapters(false)
            }
        })

        // This is the second network-error listener set on statusView. Unlike the first, it resets
        // the status view before reloading.
        binding.statusView.setNetErrorClickListener {
            showContentStatus()
            loadChapters(true)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_chapter_list

    override fun getVariableId(): Int = 14


    override fun beforeInit() {
        super.beforeInit()
        // getInt returns 0 for a missing key and getString returns null, so a fragment created
        // without arguments loads page type 1 with a null book id.
        arguments?.let {
            this.bookId = it.getString("bookId")
            this.channelPos = it.getInt("channalPos")
        }
    }

    override fun initObserver() {

        // Whatever the flag, it ends the pull animation and the host's loading state. A true flag
        // calls showLoadingStatus and a false flag calls showEmptyStatus.
        viewModel.error.observe(this, Observer {
            if (binding != null) {
                if (binding.recyclerView != null) {
                    binding.recyclerView.stopLoading()
                }
            }
            if (context != null && context is BaseActivity<*, *>) {
                (context as BaseActivity<*, *>).dismissLoading()
            }

            if (it) {
                showLoadingStatus()
            } else {
                showEmptyStatus()
            }
        })
        // The value tells the list whether more pages exist, which controls whether load-more can
        // fire.
        viewModel.refresh.observe(this, Observer {
            if (binding != null) {
                binding.recyclerView.setHasMore(it)
            }
        })

        // The contract status is pushed only once a book has arrived. The records go to the
        // adapter together with the view model's isRefresh flag from the matching request.
        viewModel.writingChapterLiveData.observe(this, Observer {
            if (it != null) {
                if (book != null && adapter != null) {
                    adapter!!.updateContractStatus(book!!.contractStatus);
                }
                viewModel?.let { viewModel ->
                    adapter?.setData(viewModel.isRefresh, it.chapters.records)
                }
            }
        })

        // The book is kept only when the host is a ChapterListActivity; getBook exposes it to
        // other callers.
        viewModel.bookLiveData.observe(this, Observer {
            if (context != null && context is ChapterListActivity) {
                this.book = it
            }
        })

        // A toast shows after every successful action, and the list reloads from the start only
        // when the flag is true.
        viewModel.success.observe(this, Observer {
            if (context != null && context is BaseActivity<*, *>) {
                (context as BaseActivity<*, *>).dismissLoading()
            }

            ToastAlone.showShort(0, "${getString(R.string.str_writing_action_success)}")
            if (it) {
                loadChapters(true)
            }

        })
    }


    /**
     * Reloading on every resume refreshes the list after returning from the chapter editor opened
     * by action 4.
     */
    override fun onResume() {
        super.onResume()
        loadChapters(true)
    }

    override fun onBusEvent(busEvent: BusEvent?) {}
    override fun onLazyLoad() {}
}
