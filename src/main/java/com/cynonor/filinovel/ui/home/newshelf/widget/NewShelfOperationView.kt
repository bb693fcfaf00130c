/*
 * A shelf header card that shows the first banner of a NewShelfOperation in one of two styles:
 * style 1 is a rounded book card with cover, name, a promotion badge and up to two fitted tags,
 * and style 2 is a full-width clickable image. setOperation picks the style, fills the inflated
 * binding, attaches click listeners and logs an exposure through trackOperation with event code
 * "1". A click goes to jumpOperation, which drops fast repeat clicks, logs event code "2" and then
 * navigates. The style and layerId fields are kept between calls because setTagLayout and
 * trackOperation read them after setOperation sets them.
 */
package com.cynonor.filinovel.ui.home.newshelf.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.module.common.base.ui.BaseActivity
import com.module.common.log.FnLog
import com.module.common.utils.DeviceUtils
import com.module.common.utils.DimensionPixelUtil
import com.module.common.utils.ListUtils
import com.module.common.utils.TextViewUtils
import com.module.common.utils.TimeUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ItemNewShelfOperationLayoutBinding
import com.cynonor.filinovel.model.LogInfo
import com.cynonor.filinovel.model.NewShelfBanner
import com.cynonor.filinovel.model.NewShelfOperation
import com.cynonor.filinovel.utils.CheckDoubleClick
import com.cynonor.filinovel.utils.ImageLoaderUtils
import com.cynonor.filinovel.utils.JumpPageUtils
import com.cynonor.filinovel.utils.ShapeUtils

class NewShelfOperationView: FrameLayout {

    /**
     * Set once in the constructor; the code also calls getContext() directly, and both refer to
     * the same context passed in.
     */
    private var context: Context? = null
    private var binding : ItemNewShelfOperationLayoutBinding? = null
    /**
     * Last banner style set by setOperation; setTagLayout reads it and only adds tag views when it
     * is 1.
     */
    private var style = 0

    /**
     * 可用宽度
     */
    private var availableWidth = 0

    /**
     * 标签间隔
     */
    private var tagSpacing = 0

    /**
     * 剩余可用宽度
     */
    private var remainingWidth = 0

    /**
     * Sent as a tracking field; it is overwritten only when a banner carries a non-null layerId,
     * so an earlier value stays otherwise.
     */
    private var layerId = ""

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        this.context = context
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        // Attaches the inflated layout directly to this FrameLayout, so every child view is
        // reached through binding.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_new_shelf_operation_layout,
            this,
            true
        )
        // Computed once from the device width minus 86 dp (43 * 2), and used later as the width
        // budget that tags must fit into.
        availableWidth = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(
            context,
            43 * 2
        )
    }

    @SuppressLint("SetTextI18n")
    fun setOperation(source:String,mNewOperation: NewShelfOperation){
        // An empty list leaves the view exactly as it was, with no exposure logged.
        if (ListUtils.isEmpty(mNewOperation.list)){
            return
        }
        // Only the first list item is used, and only when its style is positive; style values
        // other than 1 and 2 still get the grey background and an exposure log.
        val mOperationModel = mNewOperation.list.get(0) as NewShelfBanner?
        if (mOperationModel != null && mOperationModel.style > 0){
            if (mOperationModel.layerId != null) {
                layerId = mOperationModel.layerId
            }
            style = mOperationModel.style
            val drawable = ShapeUtils.getGradientDrawable(
                DimensionPixelUtil.dip2px(context,0),
                resources.getColor(R.color.color_100_F4F5F7)
            )
            // Grey default background; style 1 replaces it with its own drawable right after.
            background = drawable
            when(style){
                1 ->{
                    background = resources.getDrawable(R.drawable.shap_newshelf_opetation_bg)

                    // LinearLayout params with margins, so the 64 dp card with 9 dp side insets
                    // only lays out as intended when the parent is a LinearLayout.
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DimensionPixelUtil.dip2px(context,64)
                    )

                    params.topMargin=DimensionPixelUtil.dip2px(context,11)
                    params.leftMargin=DimensionPixelUtil.dip2px(context,9)
                    params.rightMargin=DimensionPixelUtil.dip2px(context,9)
                    params.bottomMargin=DimensionPixelUtil.dip2px(context,5)
                    layoutParams = params
                    binding?.run {
                        ivOperation.visibility = GONE
                        rlMultipleOperation.visibility = GONE
                        rlSignOperation.visibility = VISIBLE
                    }
                    // With no books, style 1 shows an empty sign card, with the earlier book's
                    // name, cover, tags and click listener cleared.
                    if (!ListUtils.isEmpty(mOperationModel.books)){
                        // A null name keeps whatever text the card showed before.
                        if (mOperationModel.books[0].bookName != null)
                            binding?.tvSignBookName?.text=mOperationModel.books[0].bookName
                        ImageLoaderUtils.with(getContext()).loadImage(
                            mOperationModel.books[0].bookCover,
                            binding?.ivSignBookCover
                        )

                        // Promotion type 1 shows the ratio as a discount label, for example
                        // reductionRatio 30 becomes "30% OFF"; type 2 shows only a clock badge
                        // with no text; anything else, or no promotion, shows the hot label.
                        if (mOperationModel.books[0].promotionInfo != null){
                            val type = mOperationModel.books[0].promotionInfo.promotionType
                            val promola = mOperationModel.books[0].promotionInfo.reductionRatio

                            when(type){
                                1 ->{
                                    binding?.tvSignBookHot?.setText(promola.toString() + "% OFF")
                                    binding?.tvSignBookHot?.background = ContextCompat.getDrawable(getContext(),
                                        R.drawable.ic_limite_tip02)
                                }
                                2 ->{
                                    binding?.tvSignBookHot?.setText("")
                                    binding?.tvSignBookHot?.background = ContextCompat.getDrawable(getContext(),
                                        R.drawable.ic_limite_clock03)
                                }
                                else ->{
                                    binding?.tvSignBookHot?.text=context?.resources?.getString(R.string.str_hot).toString()
                                    binding?.tvSignBookHot?.background = ContextCompat.getDrawable(getContext(),
                                        R.drawable.shape_operation_hot)
                                }
                            }
                        }else{
                            binding?.tvSignBookHot?.text=context?.resources?.getString(R.string.str_hot).toString()
                            binding?.tvSignBookHot?.background = ContextCompat.getDrawable(getContext(),
                                R.drawable.shape_operation_hot)
                        }

                        // Empty labels clear old tags here, because setTagLayout returns before
                        // clearing when the list is empty.
                        if (!ListUtils.isEmpty(mOperationModel.books[0].labels))
                            setTagLayout(mOperationModel.books[0].labels)
                        else
                            binding?.llSignBookTag?.removeAllViews()
                        // item点击事件
                        binding?.rlSignOperation?.setOnClickListener {
                            jumpOperation(source, mOperationModel, 1)
                        }
                    } else {
                        binding?.tvSignBookName?.text = ""
                        binding?.ivSignBookCover?.setImageDrawable(null)
                        binding?.llSignBookTag?.removeAllViews()
                        binding?.rlSignOperation?.setOnClickListener(null)
                    }
                }
                // Style 2 drops all margins and hides the other two layouts so only the image
                // banner is visible.
                2 ->{
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )

                    params.topMargin=DimensionPixelUtil.dip2px(context,0)
                    params.leftMargin=DimensionPixelUtil.dip2px(context,0)
                    params.rightMargin=DimensionPixelUtil.dip2px(context,0)
                    params.bottomMargin=DimensionPixelUtil.dip2px(context,0)
                    layoutParams = params
                    binding?.rlSignOperation?.visibility = GONE
                    binding?.rlMultipleOperation?.visibility = GONE
                    binding?.ivOperation?.visibility = VISIBLE
                    // A null image URL is passed as an empty string, so the placeholder banner is
                    // what shows.
                    ImageLoaderUtils.with(getContext()).loadUrlWithPlaceholder(
                        mOperationModel.image ?: "",
                        binding?.ivOperation,
                        R.drawable.default_small_banner
                    )
                    binding?.ivOperation?.setOnClickListener {
                        jumpOperation(source, mOperationModel, 2)
                    }
                }
                else->{}
            } // 样式
            // Logged on every setOperation call with a valid model, so binding the same data again
            // logs another exposure.
            trackOperation("1",source,mOperationModel)
        }
    }

    /**
     * Adds at most two tag TextViews to the sign card, each one only if its measured width still
     * fits into remainingWidth; tags that do not fit are skipped and the next tag is tried.
     */
    private fun setTagLayout(tagList:List<String>?) {
        if (style == 1) {
            binding?.llSignBookTag?.removeAllViews()
        } else if (style == 3) {
            return
        }
        if (ListUtils.isEmpty(tagList))return
        // Reset on each call, so the width left over from a previous book does not carry over.
        remainingWidth = availableWidth
        var hasFirstLable = false // 是否已显示第一个tag
        var count = 0 // 已显示的tag数量，最多显示两个
        val mLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            DimensionPixelUtil.dip2px(context, 16)
        )

        val mSignLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            DimensionPixelUtil.dip2px(context, 16)
        )

        //外面的宽度
        val mWidth = DimensionPixelUtil.dip2px(context, 8)

        // Only tags after the first get this start margin; the first tag uses mSignLayoutParams,
        // which has no margin.
        mLayoutParams.marginStart =
            mWidth
        // The same 8 dp is used as each tag's inner horizontal padding and as the gap subtracted
        // after each later tag.
        tagSpacing = DimensionPixelUtil.dip2px(context, 8)

        var index = 0
        // The loop stops once two tags are placed, or when the list runs out.
        while (index < tagList!!.size && count != 2) {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.setCornerRadius(DimensionPixelUtil.dip2px(context, 8).toFloat())
            shape.setColor(resources.getColor(R.color.white))

            val mView = TextView(getContext())
            val mData = tagList[index]

            mView.setTextColor(resources.getColor(R.color.color_100_616E7B))
            mView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            mView.setPadding(tagSpacing, 0, tagSpacing, 0)
            mView.setBackground(shape)
            mView.setGravity(Gravity.CENTER)
            mView.setMaxLines(1)
            mView.setIncludeFontPadding(false)
            mView.setText(mData)
            TextViewUtils.setPopRegularStyle(mView)

            //测量文字view
            mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            //判断是否需要加上第一个tag
            if (!hasFirstLable) {
                // The first tag must be strictly narrower than the whole budget; if it is not, it
                // is skipped and the next tag is tried as the first.
                if (availableWidth > mView.measuredWidth) {
                    hasFirstLable = true
                    if (style == 1) {
                        binding?.llSignBookTag?.addView(mView, mSignLayoutParams)
                    }

                    remainingWidth = availableWidth - mView.measuredWidth

                    count++
                }
            } else {
                // For example, with 16 px for 8 dp, availableWidth 1000 and a first tag of 200
                // leave 800; a second tag of 300 passes because 800 - 16 >= 300 and leaves 484. A
                // tag that fails this check is still added if it is the last one in the list and
                // fits without the margin, so a last tag of 790 fits into 800.
                if (remainingWidth - mWidth >= mView.measuredWidth) {
                    if (style == 1) {
                        binding?.llSignBookTag?.addView(
                            mView,
                            mLayoutParams
                        )
                    }

                    // This subtracts tagSpacing while the check above subtracts mWidth; both are 8
                    // dp here.
                    remainingWidth = remainingWidth - mView.measuredWidth - tagSpacing
                    count++
                } else {
                    //如果在长度不满足的情况下，判断是否是最后一个
                    if (index == tagList.size - 1) {
                        //进行判断，是否能添加
                        if (remainingWidth >= mView.measuredWidth) {
                            if (style == 1) {
                                binding?.llSignBookTag?.addView(
                                    mView,
                                    mLayoutParams
                                )
                            }
                            remainingWidth -= mView.measuredWidth
                            count++
                        }
                    }
                }
            }
            index++
        }
    }

    /**
     * Type 1 opens the first book of the banner with that book's id and bookType, and type 2 opens
     * the banner's own contentId and bookType. The cast requires the view to sit inside a
     * BaseActivity.
     */
    fun jumpOperation(source: String,operation : NewShelfBanner, type :Int){
        // A fast repeat click is dropped before anything is logged.
        if (CheckDoubleClick.isFastDoubleClick()) return
        // The click is logged before navigation starts.
        trackOperation("2",source,operation)
        // These are fixed source fields for the shelf top position and match the constants passed
        // in trackOperation.
        val logInfo = LogInfo("xsj", "xsj", "Shelf", "0", "sjyyw", "ShelfTop", "0",null, null, null, null)
        when(type){
            1->{ // 签到
                JumpPageUtils.shelfOperationJump(
                    getContext() as BaseActivity<*,*>,
                    operation.books[0].bookId,
                    operation.type,
                    operation.channelId,

                    logInfo,
                    "sjbanner",
                    operation.books[0].bookType,
                    null
                )
            }
            2->{ // 活动
                JumpPageUtils.shelfOperationJump(
                    getContext() as BaseActivity<*,*>,
                    operation.contentId,
                    operation.type,
                    operation.channelId,

                    logInfo,
                    "sjbanner",
                    operation.bookType,
                    null
                )
            }
            else->{}
        }
    }

    /**
     * Builds one detailed exposure log for the banner; eventCode "1" is sent when the card is
     * bound and "2" when it is clicked.
     */
    fun trackOperation(eventCode : String, source: String, operation: NewShelfBanner){
        // By default the label is the linked activity id and name, turned into strings by
        // concatenation; BOOK and READER banners switch to contentId and bookName below.
        var lableId = "" + operation.linkedActivityId
        var lableName = "" + operation.name
        var contentId = ""
        if (TextUtils.equals(operation.type,"BOOK") || TextUtils.equals(operation.type,"READER")){
            lableId = operation.contentId
            lableName = operation.bookName
            contentId = operation.contentId
        }
        var promotionInfo = ""
        // The promotion type is only reported for BOOK or READER banners whose first book has
        // promotion info; otherwise it stays empty.
        if ((TextUtils.equals(operation.type,"BOOK") || TextUtils.equals(operation.type,"READER")) && !ListUtils.isEmpty(operation.books) && operation.books[0].promotionInfo != null){
            promotionInfo = "" +operation.books[0].promotionInfo.promotionType
        }
        // Argument order matters here: the label id and name, banner type, the current formatted
        // date, layerId, contentId and promotionInfo each go into a fixed position among the
        // constants.
        FnLog.getInstance().logExposureDetailed(
            "xsj",
            eventCode,
            source,
            "Shelf",
            "0",
            "sjyyw",
            "ShelfTop",
            "0",
            lableId,
            lableName,
            "0",
            operation.type,
            "",
            TimeUtils.getFormatDate(),
            layerId,
            contentId,
            "",
            "",
            "",
            "",
            promotionInfo,
            ""
        )
    }
}
