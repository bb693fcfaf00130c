/*
 * Shows a horizontal gallery of recommended books above a paged detail view, and keeps both on the
 * same index held in currentPos. Book data comes from a cache entry keyed by the day's timestamp,
 * or from the view model. The bookInfo observer fills the gallery, rewrites the cache, builds one
 * OperationInfoFragment per book and jumps to the book matching showBookId. The star button
 * toggles shelf state in the UI at once, and the view model's add and remove results adjust the
 * icon afterwards. The continue button opens the reader at the first chapter, or at its next
 * chapter once the detail page has been scrolled to the bottom.
 */
package com.cynonor.filinovel.ui.home.newshelf

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.module.common.base.ui.BaseActivity
import com.module.common.base.ui.BaseFragment
import com.module.common.cache.MMCache
import com.module.common.log.FnLog
import com.module.common.utils.BusEvent
import com.module.common.utils.DeviceUtils
import com.module.common.utils.ListUtils
import com.module.common.utils.NetworkUtils
import com.module.common.utils.TextViewUtils
import com.module.common.utils.TimeUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ActivityOperationListBinding
import com.cynonor.filinovel.model.OperationBookInfo
import com.cynonor.filinovel.model.RecommendBookVo
import com.cynonor.filinovel.ui.home.newshelf.adapter.OperationInfoAdapter
import com.cynonor.filinovel.ui.home.newshelf.adapter.OperationListAdapter
import com.cynonor.filinovel.ui.home.newshelf.fragment.OperationInfoFragment
import com.cynonor.filinovel.ui.home.newshelf.manager.GalleryLayoutManager
import com.cynonor.filinovel.ui.home.newshelf.manager.ScaleTransformer
import com.cynonor.filinovel.utils.CalendarUtils
import com.cynonor.filinovel.utils.JumpPageUtils
import com.cynonor.filinovel.viewmodels.newshelf.OperationListViewModel

class OperationListActivity : BaseActivity<ActivityOperationListBinding, OperationListViewModel>() {

    /**
     * Index of the selected book, shared by the gallery, the pager, the star button and logging.
     * Each path that changes it returns early when the new index already equals it, so the gallery
     * and pager moving each other does not loop.
     */
    private var currentPos = 0
    private var bookAdapter: OperationListAdapter? = null
    /**
     * Set when the detail scroll reaches its bottom and cleared whenever the header is visible
     * again; the continue button uses it to choose between the first chapter and the chapter after
     * it.
     */
    private var atEnd: Boolean = false
    private var fragmentAdapter: OperationInfoAdapter? = null
    private var bookInfo: OperationBookInfo? = null
    /**
     * Filled by createFragments so that index i holds the detail fragment for books[i]; the
     * continue button reads it with the same index as books.
     */
    private val fragments: MutableList<BaseFragment<*, *>> = mutableListOf()
    private var books: MutableList<RecommendBookVo> = mutableListOf()
    /**
     * A missing extra becomes the text "null" through toString on a null String?, which then
     * matches no bookId and is still passed to loadBooks.
     */
    private var showBookId = ""
    private var fragmentManager: FragmentManager = supportFragmentManager

    override fun getVariableId(): Int = 49


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar.reset().init()
        ImmersionBar.with(this).statusBarDarkFont(true)
            .statusBarColor(R.color.transparent).init()
        // The bar is transparent, so the header is padded down by the status bar height to keep
        // its content below it.
        binding.rlHeaderView.setPadding(0, DeviceUtils.getStatusBarHeight2(), 0, 0)
    }

    override fun getLayoutId(): Int = R.layout.activity_operation_list

    override fun initData() {
        showBookId = intent.getStringExtra("showBookId").toString()
        TextViewUtils.setPopMediumStyle(binding.tvHintFirst)
        TextViewUtils.setPopSemiBold(binding.tvHintSecond)
        val galleryLayoutManager = GalleryLayoutManager(0)
        val scaleTransformer = ScaleTransformer()
        // The scroll listener and scrollToItem cast rvOperationList.layoutManager to
        // GalleryLayoutManager, so this must stay the attached layout manager.
        galleryLayoutManager.attachToRecyclerView(
            binding.rvOperationList,
            0
        )

        galleryLayoutManager.setItemTransformer(
            scaleTransformer
        )

        bookAdapter = OperationListAdapter()
        binding.rvOperationList.adapter = bookAdapter

        // Either hands today's cached info to the view model or starts a network load; views stay
        // hidden until bookInfo delivers a non-empty list.
        loadCachedBooks()

    }

    override fun initListener() {

        binding.flBack.setOnClickListener {
            finish()
        }
        // Both the network-error and the empty-state buttons retry through loadBooks, which checks
        // connectivity again first.
        binding.operationStatus.setNetErrorClickListener {
            loadBooks()
        }

        binding.operationStatus.setClickSetListener {
            loadBooks()
        }
        // The bounds check guards against taps before books arrive or after the list shrinks; when
        // it fails, nothing changes.
        binding.rootOperationStar.setOnClickListener {
            if(!ListUtils.isEmpty(books) && currentPos<books.size) {
                // Clicks stay disabled until the star animation ends, so the button cannot be
                // toggled again while it is resizing.
                binding.rootOperationStar.isClickable = false
                // Label, icon and the local isInShelf flag change before the request finishes; the
                // addResult and removeResult observers correct them afterwards.
                if (books[currentPos].isInShelf) {
                    viewModel.removeFromShelf(books[currentPos])
                    binding.tvOperationStar.text = resources.getString(R.string.str_removed)
                    binding.ivOperationStar.setImageResource(R.drawable.ic_unstar)
                    books[currentPos].isInShelf = false
                    // Called after the flag flips, because the animation picks its peak width from
                    // the new isInShelf value.
                    startStarAnimation()

                } else {
                    viewModel.addToShelf(books[currentPos])

                    binding.tvOperationStar.text = resources.getString(R.string.str_added)
                    binding.ivOperationStar.setImageResource(R.drawable.ic_star)
                    books[currentPos].isInShelf = true
                    startStarAnimation()

                }


            }
        }


        binding.rvOperationList.addOnScrollListener(
            object:RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Acts only when the gallery settles. Example: it settles on item 3 while
                    // currentPos is 1, so currentPos becomes 3 and the pager moves to 3. Its
                    // onPageSelected(3) returns early because the index already matches, then the
                    // shelf check runs and an exposure is logged.
                    if(newState== RecyclerView.SCROLL_STATE_IDLE){
                        var index =  (binding.rvOperationList.layoutManager as GalleryLayoutManager).currentPosition()
                        if(index == currentPos) return
                        currentPos = index
                        binding.nspOperationPage.currentItem = currentPos
                        if(!ListUtils.isEmpty(books) && currentPos<books.size){
                            viewModel.checkOnShelf(books[currentPos].bookId)
                        }
                        logBookClick("1")
                    }
                }

            }
        )

        bookAdapter?.setOnItemClickListener(object : OperationListAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int, view: View) {

                // A tap on the selected item does nothing; otherwise the tapped card is centered
                // and the pager follows.
                if(pos==currentPos) return
                currentPos = pos
                scrollToItem(pos, view)
                binding.nspOperationPage.currentItem = currentPos
                if(!ListUtils.isEmpty(books) && currentPos<books.size){
                    viewModel.checkOnShelf(books[currentPos].bookId)
                }
                logBookClick("1")
            }

        })
        binding.nspOperationPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            // A pager swipe drives the gallery; when that smooth scroll goes idle, the scroll
            // listener sees the same index and returns early.
            override fun onPageSelected(position: Int) {

                if(position==currentPos) return
                currentPos = position
                binding.rvOperationList.smoothScrollToPosition(currentPos)
                if(!ListUtils.isEmpty(books) && currentPos<books.size) {
                    viewModel.checkOnShelf(books[currentPos].bookId)
                }
                logBookClick("1")
            }

            override fun onPageScrollStateChanged(state: Int) {


            }

        })

        binding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > oldScrollY) {
                ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
            }
            if (scrollY == 0) {
                binding.rootOperationUp.visibility =View.GONE
                ImmersionBar.with(this).reset()
                ImmersionBar.with(this).statusBarDarkFont(true)
                    .statusBarColor(R.color.transparent).init()
            }
            // The bottom is reached when scrollY equals child height minus viewport height.
            // Example: content 3000 and viewport 2000 give a bottom at 1000.
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                binding.tvOperationContinue.setText(resources.getString(R.string.str_next_chapter))
                atEnd=true
            }
            // getLocalVisibleRect returns true while any part of the header is on screen. This
            // check runs after the bottom check, so short content whose header stays visible
            // resets atEnd at once.
            val rect = Rect();
            binding.nsv.getHitRect(rect)
            if(binding.rlHeaderView.getLocalVisibleRect(rect)){
                // The pager may only be swiped while the header shows; otherwise its horizontal
                // paging is switched off and the back-to-top button appears.
                binding.nspOperationPage.setScrollable(true)
                binding.rootOperationUp.visibility =View.GONE
                atEnd = false
                binding.tvOperationContinue.setText(resources.getString(R.string.str_continue_reading))
            }else{
                binding.nspOperationPage.setScrollable(false)
                binding.rootOperationUp.visibility =View.VISIBLE
            }
        })
        // Needs a fragment and a book at currentPos and the fragment's firstChapter to be loaded;
        // any missing piece makes the tap do nothing. The exposure with type "2" is logged only
        // after the reader is opened.
        binding.rootOperationContinue.setOnClickListener {
           if( fragments!=null && currentPos<fragments.size && fragments[currentPos]!=null ){
               if (books != null && currentPos < books.size && books[currentPos] != null) {
                   if ((fragments[currentPos] as OperationInfoFragment).firstChapter ==null ) return@setOnClickListener
                   var bean = (fragments[currentPos] as OperationInfoFragment).firstChapter!!
                   if(atEnd){
                       if (bean.fristChapter ==null ) return@setOnClickListener
                       val chapterId = bean.fristChapter!!.nextChapterId
                       JumpPageUtils.openReader(this,books[currentPos].bookId,chapterId.toLong(),true,false)
                   }else{
                       if (bean.fristChapter==null) return@setOnClickListener
                       val chapterId =bean.fristChapter!!.id
                       JumpPageUtils.openReader(this,books[currentPos].bookId,chapterId.toLong(),true,false)
                   }
                   logBookClick("2")
               }
           }
        }
        binding.rootOperationUp.setOnClickListener {
            // Scrolling back to 0 also triggers the scrollY == 0 branch above, which restores the
            // status bar.
            binding.nsv.smoothScrollTo(0,0)
        }
    }

    /**
     * Scrolls the gallery so the tapped card ends up centered. The child is found by its offset
     * from the first visible position. Example: visible width 1080 and card width 300 give offset
     * 780. A card whose left is 700 scrolls by 700 − 390 = 310 and lands at left 390, which is
     * centered.
     */
    fun scrollToItem( pos: Int, view:View) {
            var w = view.width
            var rect = Rect()
            binding.rvOperationList.getGlobalVisibleRect(rect)
            var rvW = rect.right-rect.left
            var offset = rvW - w
            var firstPos = (binding.rvOperationList.layoutManager as GalleryLayoutManager).findFirstVisibleItemPosition()
            var child = binding.rvOperationList.getChildAt(pos - firstPos)
            var left = child.left
            var toLeft = left - offset/2

            binding.rvOperationList.smoothScrollBy(toLeft,0)

    }
    /**
     * Grows the button's width from its current value to 554 px when the book is now on the shelf,
     * or 504 px when it is not, then back. The 2000 ms set on the AnimatorSet covers the whole
     * round trip.
     */
    fun startStarAnimation() {
        var w = binding.rootOperationStar.width
        // Widen the star button briefly, then shrink it back
        val animator = ValueAnimator.ofInt(w, if(books[currentPos].isInShelf) 554 else 504, w )
        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.duration = 2000
        animator.addUpdateListener {
            // Each frame writes the animated width into the layout params and asks for a new
            // layout so the change is drawn.
            val layoutParams: ViewGroup.LayoutParams? = binding.rootOperationStar.layoutParams
            if (layoutParams != null) {
                layoutParams.width =it.animatedValue as Int
            }
            binding.rootOperationStar.requestLayout()
        }
        animatorSet.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

                // Pairs with the isClickable = false in the star click handler.
                binding.rootOperationStar.isClickable = true
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animatorSet.start()
    }

    override fun initObserver() {
        viewModel.bookInfo.observe(this, Observer{
            it?.let {
                // An empty or null list leaves the content hidden, so only the loading and status
                // views remain.
                if(!ListUtils.isEmpty(it.books)){
                    binding.nsv.visibility = View.VISIBLE
                    binding.rootOperationStar.visibility = View.VISIBLE
                    binding.rootOperationContinue.visibility = View.VISIBLE
                    binding.rootOperationContinueBg.visibility = View.VISIBLE
                    books = it.books!!.toMutableList()
                    bookInfo = it
                    bookAdapter?.setItems(books)
                    // Caches the whole info for 86400000 ms (24 hours), under the same day-stamp
                    // key that loadCachedBooks reads.
                    MMCache.putCache("operation_book_"+CalendarUtils.getWeeHoursTimeStamp(),it,86400000L)
                    // A fresh adapter and fragment list are built on every delivery, so a reload
                    // replaces all detail pages.
                    fragmentAdapter = OperationInfoAdapter(
                        fragmentManager,
                        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                        createFragments()
                    )
                    binding.nspOperationPage.adapter = fragmentAdapter
                    // Scans every book, so with duplicate ids the last match wins. With no match,
                    // both views stay at their current position.
                    for (i in 0 until books.size) {
                        if(books[i].bookId ==showBookId){
                            binding.rvOperationList.scrollToPosition(i)
                            binding.nspOperationPage.setCurrentItem(i)
                        }
                    }
                }
            }
        })

        // loadBooks sets empty to true before requesting, so this shows the loading indicator
        // until the view model clears it.
        viewModel.empty.observe(this, Observer{
            it.let {
                if (it) {
                    showLoading()
                } else {
                    dismissLoading()

                }
            }
        })
        // The retry button on this empty state calls loadBooks through setClickSetListener.
        viewModel.error.observe(this, Observer {
            it.let {
                if (it) {
                    binding.operationStatus
                        .showEmptyStatus(
                            getString(R.string.str_store_empty),
                            resources.getString(R.string.str_retry)
                        )
                } else {
                    binding.operationStatus.hideStatus()
                }
            }
        })
        // Answers checkOnShelf for the selected book by setting icon, label and the local flag
        // together.
        viewModel.shelfStatus.observe(this, Observer{
            it.let {
                if(it){
                    binding.ivOperationStar.setImageResource(R.drawable.ic_star)
                    binding.tvOperationStar.text = resources.getString(R.string.str_added)
                    books[currentPos].isInShelf = true
                }else{
                    binding.ivOperationStar.setImageResource(R.drawable.ic_unstar)
                    binding.tvOperationStar.text = resources.getString(R.string.str_operation_add_to_library)
                    books[currentPos].isInShelf = false

                }
            }
        } )
        // On success only the icon is set, since the click already changed the label; failure
        // reverts the label and the flag.
        viewModel.addResult.observe(this, Observer{
            it.let {
                if(it){
                    binding.ivOperationStar.setImageResource(R.drawable.ic_star)

                }else{
                    binding.ivOperationStar.setImageResource(R.drawable.ic_unstar)
                    binding.tvOperationStar.text = resources.getString(R.string.str_operation_add_to_library)
                    if(currentPos<books.size) books[currentPos].isInShelf = false
                }
            }
        } )
        // Only the icon is adjusted here, whatever the outcome.
        viewModel.removeResult.observe(this, Observer{
            it.let {
                if(it){
                    binding.ivOperationStar.setImageResource(R.drawable.ic_unstar)
                }else{
                    binding.ivOperationStar.setImageResource(R.drawable.ic_star)
                }
            }
        } )



    }

    /**
     * Clears and refills the shared fragments list and returns that same list. Each fragment gets
     * the whole bookInfo plus its own index as "pos"; the loop runs 1..size, hence i-1. Empty
     * books give an empty list.
     */
    private fun createFragments(): MutableList<BaseFragment<*, *>> {
        fragments.clear()
        if (!ListUtils.isEmpty(books)  ) {
            for (i in 1 ..books.size ) {
                val bundle = Bundle()
                bundle.putSerializable("data", bookInfo)
                bundle.putInt("pos",i-1)
                val fragment = OperationInfoFragment()
                fragment.arguments =bundle
                fragments.add(fragment)
            }
        }

        return fragments
    }

    override fun onBusEvent(event: BusEvent?) {

    }

    override fun createViewModel(): OperationListViewModel {
       return getActivityViewModel(OperationListViewModel::class.java)
    }

    fun loadBooks() {
        // Without a network connection the error state is shown and no request is sent.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.operationStatus.showErrorState()
            return
        }
        viewModel.setEmpty(true)
        // The loading indicator is turned on before the request, and the empty observer reacts to
        // it.
        viewModel.loadBooks(showBookId,1)
    }
    fun loadCachedBooks() {
        // The key must be built exactly as in the bookInfo observer, or the cache is never hit.
        val obj = MMCache.getCache("operation_book_"+CalendarUtils.getWeeHoursTimeStamp())
        if(obj==null) {
            loadBooks()
        }else if(obj is OperationBookInfo){
            viewModel.setBookInfo(obj)
        }
    }

    /**
     * Type "1" marks a change of selection and "2" the opening of the reader. Every field comes
     * from books[currentPos], so currentPos must be within books when this is called.
     */
    fun logBookClick(type:String) {

            FnLog.getInstance().logExposureDetailed(
                "xsj",
                type,
                "xsj",
                "ShelfBannerToSR",
                "0",
                "sjlbtj",
                "ShelfBannerToSR",
                "0",
                books[currentPos].bookId,
                books[currentPos].bookName,
                "$currentPos",
                "READER",
                "",
                TimeUtils.getFormatDate(),
                "",
                books[currentPos].bookId,
                books[currentPos].moduleId,
                books[currentPos].recommendSource,
                books[currentPos].sessionId,
                books[currentPos].experimentId,
                books[currentPos].promotionInfo.promotionType.toString(),
                books[currentPos].ext
            )
        }
}
