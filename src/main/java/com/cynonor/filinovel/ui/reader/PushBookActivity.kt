/*
 * Shows recommended books one at a time, each with its cover, name and first chapter text, and
 * lets the user either switch to the next book or start reading the current one. initView reads
 * the bookId extra and bumps the counters in ReaderQuitManager. initData then requests a list
 * through the view model, and the observer resets currentIndex to 0 and shows the first entry. The
 * switch button walks through bookList and, after the last entry, requests a fresh list, with
 * switchReady blocking clicks until that result arrives. The app bar offset drives the card's
 * translation, its corner radius and the background tint.
 */
package com.cynonor.filinovel.ui.reader

import android.annotation.TargetApi
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.app.SharedElementCallback
import com.module.common.base.ui.BaseActivity
import com.module.common.log.FnLog
import com.module.common.toast.ToastAlone
import com.module.common.utils.BusEvent
import com.module.common.utils.DimensionPixelUtil
import com.module.common.utils.ListUtils
import com.module.common.utils.TimeUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ActivityPushBookBinding
import com.cynonor.filinovel.manager.ReaderQuitManager
import com.cynonor.filinovel.model.WebReaderQuitRetainBookVo
import com.cynonor.filinovel.utils.CheckDoubleClick
import com.cynonor.filinovel.utils.ImageLoaderUtils
import com.cynonor.filinovel.utils.JumpPageUtils
import com.cynonor.filinovel.utils.TextViewLinesUtil
import com.cynonor.filinovel.viewmodels.PushBookViewModel
import java.util.Random
import kotlin.math.abs

class PushBookActivity : BaseActivity<ActivityPushBookBinding, PushBookViewModel>() {

    /**
     * Position in bookList of the book on screen; every click handler and tracking call reads it,
     * and each non-empty result resets it to 0.
     */
    var currentIndex = 0

    /**
     * Filled in initView; one entry is picked at random each time the observer or a switch shows a
     * book.
     */
    var hintTexts: Array<String>? = null
    /**
     * Cleared while a reload is pending and set again by the observer on every emission, so switch
     * clicks in between are ignored.
     */
    var switchReady = false

    var bookId: String? = ""

    /**
     * Replaced only by a non-empty result, so an empty reload keeps the previous list and index.
     */
    var bookList: List<WebReaderQuitRetainBookVo> = ArrayList()

    private fun loadPushBooks() {
        // The result comes back asynchronously through mPushBookResult, which initObserver
        // handles.
        viewModel.loadPushBooks(bookId!!, ReaderQuitManager.getInstance().getPushBookIdArray())
    }

    override fun initObserver() {
        viewModel.mPushBookResult().observe(this) { model ->
            model?.let {
                // A null or empty list skips this block, shows the no-switch toast and leaves
                // bookList and currentIndex unchanged.
                model.list?.takeIf { it.isNotEmpty() }?.let { list ->
                    currentIndex = 0
                    binding?.topView?.setToolBar(0)
                    showBook(list.get(currentIndex))
                    binding.hintStr.text = "${hintTexts?.let { texts ->
                        val random = Random()
                        texts.get(random.nextInt(texts.size))
                    }}  "
                    bookList = list
                } ?: ToastAlone.showShort(R.string.str_push_book_no_switch)
                // getOrNull keeps this in range when the list is empty or shorter than a stale
                // currentIndex, passing null ids instead.
                binding?.topView?.setTitleInfo(model.title,
                    model.list?.getOrNull(currentIndex)?.bookId,
                    model.list?.getOrNull(currentIndex)?.bookName)
            } ?: let {
                ToastAlone.showShort(R.string.str_push_book_no_switch)
            }
            // Set on every emission, including empty or null ones, so a switch that triggered a
            // reload can be tried again.
            switchReady = true
        }
    }

    override fun createViewModel(): PushBookViewModel {
        val pushBookViewModel: PushBookViewModel =
            getActivityViewModel(PushBookViewModel::class.java)
        return pushBookViewModel
    }

    /**
     * The position sent is (pageIndex - 1) * 5 + currentIndex, so for example pageIndex 2 with
     * index 3 logs 8; action "1" marks a book being shown and "2" marks opening the reader.
     */
    fun trackAction(action: String, model: WebReaderQuitRetainBookVo) {
        FnLog.getInstance().logExposureDetailed(
            "wltcy", action, "wltcy", "wltcy", "0",
            "wltcy", "wltcy", "0",
            model.bookId, model.bookName,
            "${(viewModel.pageIndex - 1) * 5 + currentIndex}",
            "READER", bookId, TimeUtils.getFormatDate(), null,
            model.bookId, null, null,
            null, null,
            "", ""
        )
    }

    fun showBook(model: WebReaderQuitRetainBookVo?) {
        // A null model leaves the current display untouched.
        if (model == null) return
        binding?.apply {
            bookName.text = model.bookName
            try {
                // Spacing uses the 20dp and 8dp dimensions; if it throws for any reason, the plain
                // chapter text is set instead.
                TextViewLinesUtil.setParagraphSpacing(this@PushBookActivity,
                    bookContent, model.firstChapterContent,
                    resources.getDimensionPixelOffset(R.dimen.gn_dp_20),
                    resources.getDimensionPixelOffset(R.dimen.gn_dp_8))
            } catch (e: Exception) {
                bookContent.text = model.firstChapterContent
            }
            ImageLoaderUtils.with(this@PushBookActivity)
                .loadUrlWithPlaceholder(model.cover, ivDetailBg, R.drawable.default_community)

            trackAction("1", model)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.push_up_out02)
    }

    override fun initData() {
        loadPushBooks()
        // Registers the callback that forces shared elements to be fully opaque before their
        // snapshot is taken.
        setExitSharedElementCallback(TransitionCallBack())
    }

    override fun initView() {
        super.initView()
        intent?.let {
            bookId = it.getStringExtra("bookId")
        }
        hintTexts = resources?.getStringArray(R.array.push_book_arrays)

        // Both counters rise once each time the page is set up.
        ReaderQuitManager.getInstance().setPushBookCount(ReaderQuitManager.getInstance().getPushBookCount() + 1)
        ReaderQuitManager.getInstance().setPushBookDayCount(ReaderQuitManager.getInstance().getPushBookDayCount() + 1)

        val params = HashMap<String, Any>()
        // "bid" is added only when the intent supplied a bookId.
        bookId?.let {
            params.put("bid", it)
        }
        FnLog.getInstance().logEvent("wltclq", params)
    }

    override fun onBusEvent(event: BusEvent?) {
        if (event == null) return
        // event code that closes this page
        if (event.code == 200000) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackgroundColorRes(R.color.color_100_BBBBBB)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.lottieView?.cancelAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding?.lottieView?.cancelAnimation()
    }

    override fun useImmersiveBar(): Boolean {
        return false
    }

    override fun getNavBarColorRes(): Int {
        return R.color.transparent
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_push_book
    }

    override fun initListener() {
        binding.switchBook.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Ignored while there is no list or while a reload started by the previous switch
                // is still pending.
                if (!ListUtils.isEmpty(bookList) && switchReady) {
                    // Resets the scroll so the next book's text starts at the top.
                    binding.scrollView.scrollY = 0

                    // When currentIndex is already the last entry, for example index 4 in a list
                    // of 5, this requests a new list instead of advancing; the index stays on the
                    // last book until the observer resets it.
                    if (currentIndex + 1 > bookList.size - 1) {
                        switchReady = false
                        loadPushBooks()
                    } else {
                        switchReady = true
                        currentIndex += 1
                        showBook(bookList.get(currentIndex))

                        binding.hintStr.text = "${hintTexts?.let {
                            val random = Random()
                            it.get(random.nextInt(it.size))
                        }}  "
                        val params: HashMap<String, Any> = HashMap()
                        params.put("bid", bookList.get(currentIndex).bookId!!)
                        params.put("bookName", bookList.get(currentIndex).bookName!!)
                        FnLog.getInstance().logClick("wltcy","wltcqh", null, params)
                    }
                }
            }
        })

        binding.continueReading.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (CheckDoubleClick.isFastDoubleClick()) return
                // Besides the empty-list check, this guards the index against the list's bounds
                // before opening the reader.
                if (!ListUtils.isEmpty(bookList) && currentIndex <= bookList.size - 1) {
                    // Opens the reader at the book's first chapter, then asks the view model to
                    // add the book using the string forms of its id, name and cover.
                    JumpPageUtils.openReaderAndChangeGHInfo(
                        this@PushBookActivity,
                        bookList.get(currentIndex).bookId, bookList.get(currentIndex).firstChapterId?.toLong()!!, true
                    )
                    viewModel.addBook(
                        bookList.get(currentIndex).bookId.toString(),
                        bookList.get(currentIndex).bookName.toString(),
                        bookList.get(currentIndex).cover.toString()
                    )

                    // Here each field is added only when it is non-null.
                    val params: HashMap<String, Any> = HashMap()
                    bookList.get(currentIndex).bookId?.let {
                        params.put("bid", it)
                    }
                    bookList.get(currentIndex).bookName?.let {
                        params.put("bookName", it)
                    }
                    FnLog.getInstance().logClick("wltcy","wltcqyd", null, params)
                    trackAction("2", bookList.get(currentIndex))
                }
            }
        })

        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            binding?.refreshLayout?.finishLoadMore()
            if (!ListUtils.isEmpty(bookList) && currentIndex <= bookList.size - 1) {
                // Pulling past the end of the text opens the reader at nextChapterId rather than
                // firstChapterId.
                JumpPageUtils.openReaderAndChangeGHInfo(
                    this,
                    bookList.get(currentIndex).bookId,
                    bookList.get(currentIndex).nextChapterId?.toLong()!!, true
                )
                trackAction("2", bookList.get(currentIndex))
            }
        }

        // These pixel sizes are computed once and captured by the offset listener: 100dp for the
        // tint range, 44dp for the card travel and 16dp for the corner radius.
        val tintRange = DimensionPixelUtil.dip2px(this, 100)
        val cardScrollLimit = DimensionPixelUtil.dip2px(this, 44)
        val radius = DimensionPixelUtil.dip2px(this, 16).toFloat()
        binding.mAppBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding?.let { binding ->
                if (verticalOffset == 0) {
                    binding.topView.setToolBar(verticalOffset)
                    binding.bookBg.setBackgroundColor(binding.topView.applyAlpha(resources.getColor(R.color.white), 0f))
                    binding.cardView.translationY = 0F
                    binding.cardView.radius = radius

                } else {
                    // Past the limit the card stays pinned 44dp up with square corners.
                    if (abs(verticalOffset) >= cardScrollLimit) {
                        binding.cardView.translationY = -cardScrollLimit.toFloat()
                        binding.cardView.radius = 0F
                    } else {
                        // verticalOffset is negative while collapsing, so the card moves up by
                        // exactly the scrolled distance.
                        binding.cardView.translationY = 1f * verticalOffset
                        // The radius shrinks linearly with the offset. For example, at half of
                        // cardScrollLimit it is 16dp - 8dp = 8dp.
                        binding.cardView.radius = radius - abs(verticalOffset).toFloat() / cardScrollLimit * radius
                    }

                    // Alpha is the offset's share of tintRange, capped at 0.9; for example 50dp
                    // gives 0.5, while 95dp gives 0.95, which is cut to 0.9.
                    var percentageChanged: Float = abs(verticalOffset * 1f) / tintRange
                    if (abs(verticalOffset) >= tintRange || percentageChanged > 0.9) {
                        percentageChanged = 0.9f
                    }
                    binding.bookBg.setBackgroundColor(binding.topView.applyAlpha(resources.getColor(R.color.white), percentageChanged))
                }
            }
        }

    }

    override fun getVariableId(): Int {
        return com.cynonor.filinovel.BR.pushBookViewModel
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    class TransitionCallBack : SharedElementCallback() {
        override fun onCaptureSharedElementSnapshot(
            sharedElement: View,
            viewToGlobalMatrix: Matrix,
            screenBounds: RectF
        ): Parcelable {
            // Sets alpha to 1 before the snapshot, so the snapshot shows the view opaque even if
            // the view was faded when it was captured.
            sharedElement.alpha = 1.0f
            return super.onCaptureSharedElementSnapshot(
                sharedElement,
                viewToGlobalMatrix,
                screenBounds
            )
        }
    }

}
