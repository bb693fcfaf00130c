/*
 * A custom recharge banner view that inflates its layout from every constructor, then fills it
 * from a SubPaymentListModel when setRechargeStyle is called. That method picks one of two visual
 * themes by showStyle and builds a price label whose price part is enlarged and, from API 28, set
 * in a custom font. It sizes two text views from the screen width and renders the model's title,
 * content and corner text as HTML. Tapping the price starts a recharge through RechargeUtils and
 * then logs an event via reportBannerEvent.
 */
package com.cynonor.filinovel.view.recharge

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.module.common.log.FnLog
import com.module.common.utils.DeviceUtils
import com.module.common.utils.DimensionPixelUtil
import com.module.common.utils.StringUtil
import com.module.common.utils.TextViewUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ItemRechargeBannerStyle2Binding
import com.cynonor.filinovel.model.RechargeMoneyInfo
import com.cynonor.filinovel.model.SubPaymentListModel
import com.cynonor.filinovel.utils.CompatUtils
import com.cynonor.filinovel.utils.RechargeUtils

class RechargeBannerStyle4 : BaseRechargeBanner {
    /**
     * Set once by initView during construction; setRechargeStyle does nothing when it is null
     * because its body runs inside binding?.run.
     */
    private var binding: ItemRechargeBannerStyle2Binding? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }


    /**
     * Passing attachToRoot true makes the inflated layout a child of this view, so the banner
     * itself never adds it.
     */
    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_recharge_banner_style2,
            this,
            true
        )
    }

    fun setRechargeStyle(model: SubPaymentListModel, position: Int) {
        binding?.run {
            val bannerIcon = bannerTip02
            val bannerTip = bannerTip
            val totalCoins = totalCoins
            val awardBouns = awardBouns
            val rechargeMoney = rechargeMoney
            val recharegelayout = recharegelayout
            val maskLayou = maskLayou
            var mContext = context
            // A showStyle of 0 selects the first set of string, shape, drawables and text colors;
            // any other value selects the second set, and only that set also gives rechargeMoney
            // its own filled, rounded shape.
            if(model.showStyle == 0) {
                bannerTip.setText(mContext.resources.getString(R.string.str_premium_coin_bundle_plus))
                recharegelayout.setStrokeColor(mContext.resources.getColor(R.color.color_100_313036)).setCornerRadius(6f).setSolidColor(
                    mContext.resources.getColor(
                        R.color.color_100_2B2C30
                    )
                ).applyShape()
                maskLayou.background = CompatUtils.getDrawable(mContext, R.drawable.ic_recharge_banner_style2)
                bannerIcon.background = CompatUtils.getDrawable(mContext, R.drawable.ic_recharge_banner_tip01)
                bannerTip.background = CompatUtils.getDrawable(mContext, R.drawable.shap_recharge_banner_tip01)
                bannerTip.setTextColor(CompatUtils.getColor(R.color.color_100_E4E0D7))
                totalCoins.setTextColor(CompatUtils.getColor(R.color.color_100_F7E3C7))
                awardBouns.setTextColor(CompatUtils.getColor(R.color.color_100_F7E3C7))
                rechargeMoney.setTextColor(CompatUtils.getColor(R.color.color_100_2A2526))
            }
            else {
                bannerTip.setText(mContext.resources.getString(R.string.str_premium_coin_bundle))
                recharegelayout.setSolidColor(mContext.resources.getColor(R.color.color_100_FFE7B8)).setCornerRadius(4f).setStrokeColor(
                    mContext.resources.getColor(
                        R.color.color_100_E3BF7F
                    )
                ).applyShape()
                maskLayou.background = CompatUtils.getDrawable(mContext, R.drawable.ic_recharge_style02)
                bannerIcon.background = CompatUtils.getDrawable(mContext, R.drawable.ic_recharge_banner_tip02)
                bannerTip.background = CompatUtils.getDrawable(mContext, R.drawable.shap_recharge_banner_tip02)
                bannerTip.setTextColor(CompatUtils.getColor(R.color.color_100_FFF8CF))
                totalCoins.setTextColor(CompatUtils.getColor(R.color.color_100_3F2000F))
                awardBouns.setTextColor(CompatUtils.getColor(R.color.color_100_3F2000F))
                rechargeMoney.setTextColor(CompatUtils.getColor(R.color.color_100_5D401E))
                rechargeMoney.setSolidColor(mContext.resources.getColor(R.color.color_100_FDFBE2)).setCornerRadius(6f)
                    .setStrokeColor(
                        mContext.resources.getColor(
                            R.color.color_100_FCFCEF
                        )
                    ).applyShape()

            }
            val typeface = ResourcesCompat.getFont(mContext, R.font.euc_semibold)
            // The label is the price followed by a suffix string, so spans over 0 until the price
            // length touch only the price. For example, a price of "4.99" styles the first 4
            // characters, and the suffix keeps the view's own size.
            var formatCount = model.discountPrice + mContext.getString(R.string.str_month_money)
            val spannableString = SpannableString(formatCount)
            try {
                // The let always yields a span because length is a non-null Int; the second
                // argument true makes 16 a dip size rather than pixels.
                val typefaceSpan = model.discountPrice.length?.let {
                    AbsoluteSizeSpan(16,true)
                }
                spannableString.setSpan(typefaceSpan, 0, model.discountPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so
                // older devices get the size change alone. Any exception inside the try leaves the
                // label partly or wholly unstyled, but it is still assigned below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannableString.setSpan(TypefaceSpan(typeface!!), 0, model.discountPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }catch (e:Exception){

            }

            rechargeMoney.text = spannableString
            // Width is the screen width minus a fixed margin: 58dp when ratio is 1f,
            // otherwise 76dp. For example, a 1080px screen at density 3 gives 1080 - 174 = 906px.
            awardBouns.layoutParams.width =
                DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(mContext, if (ratio == 1f) 58 else 76)
            totalCoins.layoutParams.width =
                DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(mContext, if (ratio == 1f) 58 else 76)
            // content, title and conner are each rendered as HTML into their views, replacing any
            // text from an earlier bind.
            TextViewUtils.setTextHtml(mContext, awardBouns, model.content)
            TextViewUtils.setTextHtml(mContext, totalCoins, model.title)
            TextViewUtils.setTextHtml(mContext, bannerTip, model.conner)
            // Each call replaces the listener, so a tap always uses the model from the most recent
            // setRechargeStyle call.
            rechargeMoney.setOnClickListener {

                // The request carries bookId from the banner, plus id, productId and activityId
                // from the model, with discountPrice as its name.
                var rechargeMoneyInfo = RechargeMoneyInfo()
                rechargeMoneyInfo?.run {
                    rechargeMoneyInfo?.bookId = this@RechargeBannerStyle4.bookId
                    rechargeMoneyInfo?.id = model.id
                    rechargeMoneyInfo?.productId = model?.productId
                    rechargeMoneyInfo?.activityId = model.activityId
                    rechargeMoneyInfo?.setName(model.discountPrice)

                }
                // source comes from the banner when it is non-empty and falls back to "cz"
                // otherwise; chapterInfo is passed through unchanged.
                RechargeUtils.recharge(
                    mContext,
                    rechargeMoneyInfo,
                    false,
                    "", "24", if (!StringUtil.isEmpty(source)) source.toString() else "cz", chapterInfo, null)
                // Logged after the recharge call returns, with action "2".
                reportBannerEvent(model,"2")
            }
        }
    }

    /**
     * Returns without logging for a null model. bid is added only when bookId is non-empty, and
     * the event's source is always "cz" even when the recharge call used the banner's own source.
     * bannerStyle is always 1.
     */
    private fun reportBannerEvent(exposeInfo: SubPaymentListModel?, state: String) {
        if (exposeInfo == null) {
            return
        }
        val params = HashMap<String, Any>()
        if (!StringUtil.isEmpty(bookId)) {
            params["bid"] = bookId!!
        }
        params["source"] = "cz"
        params["productId"] = exposeInfo.productId
        params["money"] = exposeInfo.discountPrice
        params["action"] = state
        params["bannerStyle"] = 1
        FnLog.getInstance().logEvent("dykpzs", params)

    }
}
