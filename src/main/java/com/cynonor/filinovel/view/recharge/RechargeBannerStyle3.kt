/*
 * Renders one recharge offer as a banner row that shows the gift rate, price and HTML texts, and
 * starts a purchase when the price is tapped. Each constructor inflates
 * item_recharge_banner_style3 into this view once. After that, bindData fills the views from a
 * SubPaymentListModel, sizes two text views from the screen width and the inherited ratio, and
 * installs the price click listener. A price tap builds a RechargeMoneyInfo, calls
 * RechargeUtils.recharge and logs an action "2" event through reportAction; binding itself logs
 * nothing.
 */
package com.cynonor.filinovel.view.recharge

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.module.common.log.FnLog
import com.module.common.utils.DeviceUtils
import com.module.common.utils.DimensionPixelUtil
import com.module.common.utils.StringUtil
import com.module.common.utils.TextViewUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ItemRechargeBannerStyle3Binding
import com.cynonor.filinovel.model.RechargeMoneyInfo
import com.cynonor.filinovel.model.SubPaymentListModel
import com.cynonor.filinovel.utils.RechargeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.HashMap

@SuppressLint("NonConstantResourceId")
class RechargeBannerStyle3 : BaseRechargeBanner {

        /**
         * Set by every constructor; bindData does nothing while it is null.
         */
        private var binding: ItemRechargeBannerStyle3Binding? = null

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
            // Attaches the inflated layout to this view, so the binding fields refer to this
            // banner's children.
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_recharge_banner_style3, this, true
            )
        }

        @SuppressLint("SetTextI18n")
        fun bindData(model: SubPaymentListModel, index: Int) {
            if (binding == null) return
            val bannerTip = binding!!.bannerTip
            val totalCoins = binding!!.totalCoins
            val awardBouns = binding!!.awardBouns
            val rechargeMoney = binding!!.rechargeMoney

            // For example, giftRate 20 gives "+20% " followed by the bonus label.
            val bonusRateStr = "+" + model.giftRate + "% " + context.getString(R.string.str_bonus)
            binding!!.bonusRate.text = bonusRateStr

            val typeface = ResourcesCompat.getFont(context, R.font.euc_semibold)
            // Only the price prefix, characters 0 until discountPrice.length, gets the 13dp size
            // and, on API 28 and later, the semibold typeface; the month suffix keeps the view's
            // defaults.
            val money = model.discountPrice + context.getString(R.string.str_month_money)
            val styleMoney: Spannable = SpannableString(money)
            // A null font makes the !! throw, and the catch drops the exception and leaves only
            // the size span.
            try {
                styleMoney.setSpan(
                    AbsoluteSizeSpan(13, true), 0, model.discountPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The TypefaceSpan constructor that takes a Typeface exists only from API 28.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    styleMoney.setSpan(
                        TypefaceSpan(typeface!!),
                        0,
                        model.discountPrice.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (ignored: Exception) {
            }
            rechargeMoney.text = styleMoney

            val awardBounLayoutParams = awardBouns.layoutParams
            // Margin is 58dp only when ratio is exactly 1f, otherwise 76dp. For example, a 1080px
            // screen at density 3 with 58dp gives 906px.
            val padding = if (ratio==1f) 58 else 76
            awardBounLayoutParams.width =
                DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(context, padding)
            val totalCoinsticLayoutParams = totalCoins.layoutParams
            totalCoinsticLayoutParams.width =
                DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(context, padding)

            // model.content, title and conner are HTML strings rendered through
            // TextViewUtils.setTextHtml.
            TextViewUtils.setTextHtml(context, awardBouns, model.content)
            TextViewUtils.setTextHtml(context, totalCoins, model.title)
            TextViewUtils.setTextHtml(context, bannerTip, model.conner)
            // Each bind replaces the listener, so a tap buys the model from the latest bind.
            rechargeMoney.setOnClickListener { v: View? ->
                val rechargeInfo = RechargeMoneyInfo()
                // bookId, source and chapterInfo come from the base class, and an empty source
                // falls back to "cz".
                rechargeInfo.bookId = bookId
                rechargeInfo.id = model.id
                rechargeInfo.productId = model.productId
                rechargeInfo.activityId = model.activityId
                rechargeInfo.setName(model.discountPrice)
                RechargeUtils.recharge(
                    context,
                    rechargeInfo,
                    false,
                    "",
                    "24",
                    if (!StringUtil.isEmpty(source)) source.toString() else "cz",
                    chapterInfo,
                    null
                )
                // The click is logged after the purchase call starts, then passed to the analytics
                // auto-tracker.
                reportAction(model, "2")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

    /**
     * Logs event "dykpzs" with bid (only when bookId is non-empty), source "cz", the product id,
     * the discounted price, the action code and bannerStyle 3. A null model sends nothing.
     */
    private fun reportAction(model:SubPaymentListModel?,action:String){
        if(model == null){
            return
        }
        val map = HashMap<String, Any?>()
        if(!StringUtil.isEmpty(bookId)){
            map["bid"] = bookId
        }
        map["source"] = "cz"
        map["productId"] = model.productId
        map["money"] = model.discountPrice
        map["action"] = action
        map["bannerStyle"] = 3
        FnLog.getInstance().logEvent("dykpzs",map)
    }

}
