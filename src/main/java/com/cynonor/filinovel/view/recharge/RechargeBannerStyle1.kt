/*
 * Renders one coin-bundle offer as a banner and starts a purchase when its price button is tapped.
 * Each constructor inflates a data-binding layout into this view. setRechargeStyle then picks one
 * of two color and drawable themes from model.showStyle, builds sized and typeface spans for the
 * price and coin total, fills the bonus lines through highlightValues, and wires the click
 * listener. A tap builds a RechargeMoneyInfo from the model and the view's bookId, source and
 * chapterInfo, calls RechargeUtils.recharge, then logs an event.
 */
package com.cynonor.filinovel.view.recharge

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.module.common.log.FnLog
import com.module.common.utils.StringUtil
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ItemRechargeBannerStyle1Binding
import com.cynonor.filinovel.model.RechargeMoneyInfo
import com.cynonor.filinovel.model.SubPaymentListModel
import com.cynonor.filinovel.utils.CompatUtils
import com.cynonor.filinovel.utils.RechargeUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

class RechargeBannerStyle1 : BaseRechargeBanner {
    /**
     * Stays null until inflateBinding runs; setRechargeStyle reaches it through binding?.run, so a
     * call with no binding changes nothing.
     */
    private var binding: ItemRechargeBannerStyle1Binding? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
    }


    private fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        // Passing this with attachToRoot true adds the inflated layout as a child of this view,
        // and binding keeps references to its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_recharge_banner_style1, this, true)
    }

    fun setRechargeStyle(model: SubPaymentListModel, index: Int) {
        binding?.run {

            // showStyle 0 selects the dark theme and the "plus" tip text; any other value selects
            // the light theme.
            if (model.showStyle == 0) {
                bannerTip.text =
                    context.resources.getString(R.string.str_premium_coin_bundle_plus)
                recharegelayout.setSolidColor(context.resources.getColor(R.color.color_100_252525))
                    .setCornerRadius(6f)
                    .setStrokeColor(context.resources.getColor(R.color.color_100_676461))
                    .applyShape()
                maskLayou.background =
                    CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_bg01)
                bannerTip02.background =
                    CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_tip01)
                bannerTip.background =
                    CompatUtils.getDrawable(context, R.drawable.shap_recharge_banner_tip01)

                bannerTip.setTextColor(CompatUtils.getColor(R.color.color_100_E4E0D7))
                totalCoins.setTextColor(CompatUtils.getColor(R.color.color_100_F7E3C7))
                getCoinsBouns.setTextColor(CompatUtils.getColor(R.color.color_100_F7E3C7))
                awardBouns.setTextColor(CompatUtils.getColor(R.color.color_100_F7E3C7))
                rechargeMoney.setTextColor(CompatUtils.getColor(R.color.color_100_2A2526))

            } else {
                bannerTip.text =
                    context.resources.getString(R.string.str_premium_coin_bundle)

                recharegelayout.setStrokeColor(context.resources.getColor(R.color.color_100_FFE7B8))
                    .setCornerRadius(6f)
                    .setSolidColor(context.resources.getColor(R.color.color_100_E3BF7F))
                    .applyShape()
                maskLayou.background =
                    CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_bg02)
                bannerTip02.background =
                    CompatUtils.getDrawable(context, R.drawable.ic_recharge_banner_tip02)
                bannerTip.background =
                    CompatUtils.getDrawable(context, R.drawable.shap_recharge_banner_tip02)

                bannerTip.setTextColor(CompatUtils.getColor(R.color.color_100_FFF8CF))
                totalCoins.setTextColor(CompatUtils.getColor(R.color.color_100_3F2000F))
                getCoinsBouns.setTextColor(CompatUtils.getColor(R.color.color_100_3F2000F))
                awardBouns.setTextColor(CompatUtils.getColor(R.color.color_100_3F2000F))
                rechargeMoney.setTextColor(CompatUtils.getColor(R.color.color_100_5D401E))

                // Only the light theme sets a gradient on rechargeMoney; the showStyle 0 branch
                // does not set or clear one.
                rechargeMoney.setGradientStartColor(context.resources.getColor(R.color.color_100_FDFBE2))
                    .setGradientOrientation(0)
                    .setGradientEndColor(context.resources.getColor(R.color.color_100_FCFCEF))
                    .applyShape()
            }


            // The font lookup may yield null; the typeface!! calls below then throw inside their
            // try blocks, which are swallowed, so the text keeps its size span but not the custom
            // font.
            val typeface = ResourcesCompat.getFont(context, R.font.euc_semibold)
            // 给textPrice设置样式
            val spannableText = SpannableString(model.discountPrice + context.getString(R.string.str_month_money))

            // 使用 SpannableString 设置特定文本的字体大小和字体
            try {
                // The spans cover only the discountPrice characters, so with "4.99" the indices 0
                // to 4 get 16sp and the appended month suffix keeps the layout's size.
                val priceTextSize = model.discountPrice.length
                spannableText.setSpan(AbsoluteSizeSpan(16, true), 0, priceTextSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 设置textPrice字体大小
                // TypefaceSpan with a Typeface argument is applied only on API 28 and higher;
                // older devices get the size change alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannableText.setSpan(TypefaceSpan(typeface!!), 0, priceTextSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 设置textPrice字体
                }
            } catch (e: Exception) {
            }

            rechargeMoney.text = spannableText

            // 给totalCoins设置样式
            // 构造 totalCoins 的显示文本
            val xm = model.coins + model.bonus + model.bonusOfSign

            val totalCoinsText =
                "" + (model.coins + model.bonus + model.bonusOfSign) + context.getString(R.string.str_coins_in_value)

            val spannableCoins = SpannableString(totalCoinsText)
            try {
                // 使用正则匹配来查找整个 totalCoins 值并设置字号和字体
                val pattern: Pattern = Pattern.compile("" + xm)
                val matcher: Matcher = pattern.matcher(totalCoinsText)
                if (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()

                    spannableCoins.setSpan(
                        AbsoluteSizeSpan(18, true),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        spannableCoins.setSpan(
                            TypefaceSpan(typeface!!),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
            }

            totalCoins.text = spannableCoins

            // 给getCoinsBouns和awardBouns设置样式
            if (model.bonus <= 0) {
                val formatCoins =
                    String.format(
                        context.getString(R.string.str_get_coins_bouns02),
                        "" + (model.coins)
                    )
                highlightValues(arrayOf("" + model.coins), formatCoins, getCoinsBouns)
            } else {
                val formatCoins =
                    String.format(
                        context.getString(R.string.str_get_coins_bouns),
                        "" + model.coins,
                        "" + model.bonus
                    )
                highlightValues(arrayOf("" + model.coins, "" + model.bonus), formatCoins, getCoinsBouns)
            }
            // awardBouns is filled only when bonusOfSign is positive; otherwise its text is left
            // as it was. The value is shown divided by 30, e.g. 300 becomes 10.
            if (model.bonusOfSign > 0) {
                val formatBouns = String.format(
                    context.getString(R.string.str_sign_bouns),
                    "" + model.bonusOfSign /30
                )
                highlightValues(
                    arrayOf("" + model.bonusOfSign /30),
                    formatBouns,
                    awardBouns
                )
            }
            // The listener captures this model, so each tap buys the bundle from the most recent
            // setRechargeStyle call.
            rechargeMoney.setOnClickListener {

                val rechargePrice = RechargeMoneyInfo()
                rechargePrice.bookId = bookId
                rechargePrice.id = model.id
                rechargePrice.productId = model.productId
                rechargePrice.activityId = model.activityId
                rechargePrice.setName(model.discountPrice)

                // The source falls back to "cz" when the view's source is empty; "24" is passed as
                // a fixed string argument.
                RechargeUtils.recharge(
                    context,
                    rechargePrice,
                    false,
                    "",
                    "${24}",
                    if (!StringUtil.isEmpty(source)) "${source}" else "cz",
                    chapterInfo,
                    null
                )
                // Logged after recharge has been called, with action "2".
                trackRechargeAction(model, "2")
            }
        }
    }

    /**
     * A null model returns before any event is built.
     */
    private  fun trackRechargeAction(model: SubPaymentListModel?, action: String) {
        if (model == null) {
            return
        }
        val params: HashMap<String?, Any?> =
            HashMap()
        // "bid" is added only when bookId is non-empty, so the !! is reached only after that
        // check.
        if (!StringUtil.isEmpty(bookId)) params["bid"] = bookId!!
        params["source"] = "cz"
        params["productId"] =model.productId
        params["money"] = model.discountPrice
        params["action"] = action
        // bannerStyle is logged as a fixed 0, whichever theme showStyle selected.
        params["bannerStyle"] = 0
        // Sends the collected parameters under the event name "dykpzs".
        FnLog.getInstance().logEvent("dykpzs", params)
    }

}
