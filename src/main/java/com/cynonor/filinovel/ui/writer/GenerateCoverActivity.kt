/*
 * Lets the writer pick an original cover from a paged horizontal list and preview it with the book
 * name, then passes the choice on. initData reads the intent extras, wires the RecyclerView
 * through a load-more wrapper and requests the first page. loadData asks the view model for a
 * page, and the cover observer either replaces or extends the shared records list depending on
 * isRefreshing. Tapping an item stores the selection, rebinds the list and centres the item, while
 * the generate button writes the chosen URL and id into WriterBookInfoData, renders the preview
 * view and closes the screen.
 */
package com.cynonor.filinovel.ui.writer

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.module.common.base.ui.BaseActivity
import com.module.common.utils.BusEvent
import com.module.common.utils.DimensionPixelUtil
import com.module.common.utils.ListUtils
import com.module.common.utils.NetworkUtils
import com.module.common.utils.StringUtil
import com.module.common.utils.TextViewUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ActivityGenerateCoverBinding
import com.cynonor.filinovel.model.Record
import com.cynonor.filinovel.ui.writer.adapter.CourseSearchAdapterWrapper
import com.cynonor.filinovel.ui.writer.adapter.OriginalCoverAdapter
import com.cynonor.filinovel.ui.writer.adapter.SpacesItemDecoration
import com.cynonor.filinovel.ui.writer.view.WriterBookInfoData
import com.cynonor.filinovel.utils.GenerateCoverUtils
import com.cynonor.filinovel.viewmodels.GenerateCoverViewModel

class GenerateCoverActivity :
    BaseActivity<ActivityGenerateCoverBinding, GenerateCoverViewModel>() {

    /**
     * Set by loadData just before each request and read by the cover observer, so it tells the
     * observer whether the most recently started request was a refresh (replace the list) or a
     * load-more (append).
     */
    private var isRefreshing = false
    private var originalCoverAdapter: OriginalCoverAdapter? = null
    private var loadMoreWrapper: CourseSearchAdapterWrapper? = null
    private var keyLanguage: String? = null
    /**
     * Defaults to 0 when the extra is absent, and is passed unchanged to every loadCovers call.
     */
    private var bookCoverId: Int = 0
    private var selectedCoverUrl: String? = null // 保存选择的原始封面 URL
    private var selectedCoverId: Int = 0 // 保存选择的原始封面 ID
    /**
     * Accumulates every loaded page in order; the adapter is handed this same list through setData
     * after each page arrives.
     */
    private var records: MutableList<Record>? = ArrayList()
    /**
     * Page numbers start at 1: a refresh resets to 1 and each load-more increments before
     * requesting, so after a refresh and two load-mores page 3 is requested.
     */
    private var pageIndex = 1
    private var pageSize = 30


    override fun getLayoutId(): Int = R.layout.activity_generate_cover

    override fun initData() {
        intent?.apply {
            val bookName = getStringExtra("bookName")
            if (!StringUtil.isEmpty(bookName)) {
                binding.rootCoverPreview.setBookName(bookName!!)
            }

            keyLanguage = getStringExtra("keyLanguage")
            bookCoverId = getIntExtra("bookCoverId", 0)
        }
        // 初始化适配器并绑定到 RecyclerView
        originalCoverAdapter = OriginalCoverAdapter()
        binding.listOriginalCover.apply {
            setLinearHorizontalManager()
            addItemDecoration(SpacesItemDecoration(DimensionPixelUtil.dip2px(this@GenerateCoverActivity, 16)))
            // The wrapper gets pageSize and the RecyclerView; when it asks for more, the listener
            // requests the next page through loadData(false).
            val loadMoreAdapter = CourseSearchAdapterWrapper(
                this@GenerateCoverActivity,
                originalCoverAdapter!!,
                pageSize,
                binding.listOriginalCover
            )
                .setLoadMoreListener {
                    loadData(false)
                }
            loadMoreWrapper = loadMoreAdapter
            adapter = loadMoreAdapter
        }
        // 加载数据
        loadData(true)
        // 按钮加粗
        TextViewUtils.setPopSemiBold(binding.btnGenerateCover)
        // 设置字体加粗
        TextViewUtils.setPopSemiBold(binding.titleGenerateCover.centerTv)
        // 设置标题
        binding.titleGenerateCover.setCenterTextColor(R.color.color_100_121A37)
        binding.titleGenerateCover.centerTv.text = resources.getString(R.string.str_writer_novel_information)
    }


    /**
     * When the network is unavailable it shows the error state and returns before pageIndex
     * changes, so a blocked load-more does not skip a page.
     */
    private fun loadData(isRefresh: Boolean) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.statusView.showErrorState()
            return
        }

        // 是否在刷新
        if (isRefresh) {
            isRefreshing = true
            pageIndex = 1
            // Setting empty to true makes the empty observer show the loading indicator for the
            // refresh.
            viewModel.setEmpty(true)
            viewModel.loadCovers(isRefresh, keyLanguage ?: "", bookCoverId, 1, pageSize)
        } else {
            isRefreshing = false
            ++pageIndex
            viewModel.loadCovers(isRefresh, keyLanguage ?: "", bookCoverId, pageIndex, pageSize)
        }
    }


    override fun onBusEvent(msg: BusEvent?) {
    }

    override fun initListener() {
        binding.titleGenerateCover.setOnLeftClickListener {
            finish()
        }

        // 点击生成封面按钮
        binding.btnGenerateCover.setOnClickListener {
            // 如果 selectedCoverUrl 为 null，则使用 records 列表中的第一条数据的 bookCover
            if (selectedCoverUrl == null && !ListUtils.isEmpty(records)) {
                selectedCoverUrl = records!![0].bookCover

                // 选择的原始封面 ID
                selectedCoverId = records!![0].id
            }
            // 存储原始封面 URL
            WriterBookInfoData.getInstance().coverUrl = selectedCoverUrl

            // 存储选择的原始封面 ID 设置到 chapterCount 字段
            WriterBookInfoData.getInstance().chapterCount = selectedCoverId

            // 生成封面图片
            GenerateCoverUtils.getBitmapUriFromView(binding.rootCoverPreview)

            finish()
        }

        // 为适配器添加点击事件监听器
        originalCoverAdapter?.setOnItemClickListener(object : OriginalCoverAdapter.OnItemClickListener {
            override fun onItemClick(
                bookCover: String,
                id: Int,
                position: Int,
                view: View
            ) {

                // 保存选择的原始封面 URL
                selectedCoverUrl = bookCover

                // 保存选择的原始封面 ID
                selectedCoverId = id

                // 更新右侧预览视图的封面图片
                binding.rootCoverPreview.setBookCover(bookCover)

                // 更新选中状态
                loadMoreWrapper?.notifyDataSetChanged()

                // 将点击的条目滚动到列表中间
                scrollToItem(view, position)
            }
        })
        // Both status-view actions restart loading from page 1.
        binding.statusView.setNetErrorClickListener {
            loadData(true)
        }
        binding.statusView.setClickSetListener {
            loadData(true)
        }
    }

    /**
     * Centres a tapped item: with a visible list width of 1000 and an item width of 200 the offset
     * is 800, so a child whose left edge is at 600 scrolls by 600 − 400 = 200, leaving it at
     * 400..600. It relies on a LinearLayoutManager and on the tapped item being among the attached
     * children.
     */
    fun scrollToItem(view: View, position: Int) {
        val itemWidth = view.width
        val rootViewWidth = Rect()
        binding.listOriginalCover.getGlobalVisibleRect(rootViewWidth)
        val rootWidth = rootViewWidth.right - rootViewWidth.left
        val offset = rootWidth - itemWidth
        val lm = (binding.listOriginalCover.layoutManager as LinearLayoutManager)
        val firstItemPosition = lm.findFirstVisibleItemPosition()
        // getChildAt indexes only attached children, so the adapter position is shifted by the
        // first visible position.
        val lView = binding.listOriginalCover.getChildAt(position - firstItemPosition)
        var leftDis = lView.left
        leftDis -= offset / 2
        binding.listOriginalCover.smoothScrollBy(leftDis, 0)
    }

    override fun initObserver() {
        viewModel.mCoverResult().observe(this, androidx.lifecycle.Observer {
            // On refresh the list is cleared first; only a non-empty page refills it, reveals
            // rootContent and shows the first cover in the preview.
            if (isRefreshing) {
                records?.clear()
                if (!ListUtils.isEmpty(it.records)) {
                    records!!.addAll(it.records)
                    originalCoverAdapter?.setData(records!!)
                    binding.rootContent.visibility = View.VISIBLE
                    binding.rootCoverPreview.setBookCover(records!![0].bookCover)
                    // 判断加载更多显示的类型
                    if (it.records.size < pageSize)
                        loadMoreWrapper?.updateFooter(records!!.size, false)
                    else
                        loadMoreWrapper?.resetFooter(records!!.size)
                }

            } else {
                // 添加
                if (!ListUtils.isEmpty(it.records)) {
                    records!!.addAll(it.records)
                    originalCoverAdapter?.setData(records!!)

                    // 判断加载更多显示的类型
                    if (it.records.size < pageSize)
                        loadMoreWrapper?.updateFooter(records!!.size, false)
                    else
                        loadMoreWrapper?.resetFooter(records!!.size)
                } else
                    loadMoreWrapper?.updateFooter(records!!.size, true)

            }
        })


        viewModel.empty.observe(this, androidx.lifecycle.Observer {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })

        // When error is true, an empty status with a retry label is shown, and its click reloads
        // from page 1.
        viewModel.error.observe(this, androidx.lifecycle.Observer {
            if (it) {
                binding.statusView.showEmptyStatus(
                    getString(R.string.str_store_empty),
                    resources.getString(R.string.str_retry)
                )
            } else {
                binding.statusView.hideStatus()
            }
        })
    }

    override fun createViewModel(): GenerateCoverViewModel =
        getActivityViewModel(GenerateCoverViewModel::class.java)

    override fun getVariableId(): Int {
        return com.cynonor.filinovel.BR.mGenerateCoverViewModel
    }

}
