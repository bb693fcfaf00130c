/*
 * Renders one recharge offer as an expandable banner row and turns taps on it into purchase and
 * logging calls. A caller passes a SubPaymentListModel to bindData, which fills the coin, bonus,
 * rate, price and HTML text views. It also shows or hides the coins area and sets the arrow from
 * the model's selected flag, and wires the price view to RechargeUtils.recharge. bindData also
 * stores the model and its index, and the bannerTip listener installed by setOnArrowListener reads
 * them at tap time, so the two calls may come in either order. Every bind logs an action "1" event
 * through reportAction, and every price tap logs an action "2" event.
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
import com.module.common.base.listener.GNClickListener
import com.module.common.log.FnLog
import com.module.common.utils.DeviceUtils
import com.module.common.utils.DimensionPixelUtil
import com.module.common.utils.StringUtil
import com.module.common.utils.TextViewUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ItemRechargeBannerStyle4Binding
import com.cynonor.filinovel.model.RechargeMoneyInfo
import com.cynonor.filinovel.model.SubPaymentListModel
import com.cynonor.filinovel.utils.RechargeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.HashMap

@SuppressLint("NonConstantResourceId")
class RechargeBannerStyle2 : BaseRechargeBanner {
    /**
     * Set by inflateBinding from the constructor; bindData returns early and setOnArrowListener
     * registers nothing while it is null.
     */
    private var binding: ItemRechargeBannerStyle4Binding? = null
    /**
     * Last model passed to bindData, read when bannerTip is tapped; it is null until the first
     * bind, and the tap callback is then skipped.
     */
    private var selectedModel: SubPaymentListModel? = null
    /**
     * Row index from the last bindData call, handed back to the arrow listener together with the
     * model's selected flag.
     */
    private var index = 0

    constructor(context: Context) : super(context) {
        inflateBinding()
        setupViews()
    }

    /**
     * Delegates to the one-argument constructor, which has already inflated the layout; attrs is
     * not passed on.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context) {
        if (binding == null) inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs)

    private fun inflateBinding() {
        // Inflates item_recharge_banner_style4 and attaches it to this view, so the generated
        // binding fields refer to children of this banner.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_recharge_banner_style4, this, true
        )
    }

    private fun setupViews() {
    }

    @SuppressLint("SetTextI18n")
    fun bindData(model: SubPaymentListModel, index: Int) {
        // Stored before the null check, so the arrow listener sees the newest index even when no
        // layout is bound.
        this.index = index
        if (binding == null) return
        selectedModel = model
        // A selected row shows the total-coins area and an up arrow; an unselected row hides the
        // area and shows a down arrow.
        if (model.selected) {
            binding!!.totalCoinsLayout.visibility = View.VISIBLE
        } else {
            binding!!.totalCoinsLayout.visibility = View.GONE
        }
        binding?.rechargeArrow?.setImageResource(if (model.selected) R.drawable.ic_recharge_banner_arrow_top else R.drawable.ic_recharge_banner_arrow_bottom)
        // The full text is the coin count followed by the coins label, and the bare count is
        // passed as the piece to style. For example, 500 coins gives "500" inside "500 <label>",
        // passed on with size 18, the semibold font, true and 0.
        val getCoinsText = model.coins.toString() + " " + context.getString(R.string.str_coins)
        val getCoins = "" + model.coins
        setStyledText(
            arrayOf(getCoins),
            getCoinsText,
            binding!!.getCoinsBouns,
            18,
            R.font.euc_semibold,
            true,
            0
        )

        // With a purchase bonus, the bonus view shows it and dayBonus is made visible for the
        // sign-in bonus. Without one, the sign-in bonus text goes into the bonus view and dayBonus
        // is hidden.
        if (model.bonus > 0) {
            val bonusText = context.getString(R.string.str_get_coins_bouns03)
            // The bonus string resource is formatted with the amount and prefixed with "+", and
            // "+" plus the amount is the piece handed over for styling; for example, bonus 200
            // gives "+200".
            val bonus = "+" + String.format(bonusText, "" + model.bonus)
            val bonusCount = "+" + model?.bonus
            setStyledText(
                arrayOf(bonusCount),
                bonus,
                binding!!.bonus,
                12,
                R.font.euc_semibold,
                true,
                1
            )


            binding!!.dayBonus.visibility = View.VISIBLE
            // dayBonus is already visible at this point, but its text is set only when bonusOfSign
            // is positive.
            if (model.bonusOfSign > 0) {
                val dayBonus = model.bonusOfSign
                // The sign-in bonus divided by 30 is shown next to it; for example, 600 gives 20,
                // and both "+600" and "20" are passed as pieces to style.
                val daxRds = dayBonus / 30
                val rdsBonus = context.getString(R.string.str_bonus)
                val day = context.getString(R.string.str_bonus) + context.getString(R.string.str_recharge_day)
                val dayBonusText = "+" + model.bonusOfSign+" "+ rdsBonus+"(" +daxRds+" "+ day

                val dayBonusCount = "+" + model.bonusOfSign
                val daxRdsCount = "" + model.bonusOfSign / 30

                setStyledText(
                    arrayOf(dayBonusCount, daxRdsCount),
                    dayBonusText,
                    binding!!.dayBonus,
                    12,
                    R.font.euc_semibold,
                    true,
                    1
                )
            }
        } else {
            // Builds the same sign-in text as above even when bonusOfSign is 0, which yields "+0"
            // and 0 for the divided value.
            val dayBonus = model.bonusOfSign
            val daxRds = dayBonus / 30
            val rdsBonus = context.getString(R.string.str_bonus)
            val day = context.getString(R.string.str_bonus) + context.getString(R.string.str_recharge_day)
            val dayBonusText = "+" + model.bonusOfSign+" "+ rdsBonus+"(" +daxRds+" "+ day

            val dayBonusCount = "+" + model.bonusOfSign
            val daxRdsCount = "" + model.bonusOfSign / 30

            setStyledText(
                arrayOf(dayBonusCount, daxRdsCount),
                dayBonusText,
                binding!!.bonus,
                12,
                R.font.euc_semibold,
                true,
                1
            )
            binding!!.dayBonus.visibility = View.GONE
        }

        // For example, giftRate 20 gives "+20%" followed directly by the bonus label, with no
        // space.
        val bonusRateStr = "+" + model.giftRate + "%" + context.getString(R.string.str_bonus)
        binding!!.bonusRate.text = bonusRateStr

        val bannerTip = binding!!.bannerTip
        val rechargeMoney = binding!!.rechargeMoney

        val typeface = ResourcesCompat.getFont(context, R.font.euc_semibold)
        // The price is followed by the month suffix, and the spans cover only the price
        // characters, 0 until discountPrice.length. For example, "4.99" gets 13dp over its first
        // four characters while the suffix keeps the view's own size.
        val money = model.discountPrice + context.getString(R.string.str_month_money)
        val styleMoney: Spannable = SpannableString(money)
        // If getFont returns null, the !! throws inside the try and the catch swallows it, so the
        // text keeps only the size span already set.
        try {
            styleMoney.setSpan(
                AbsoluteSizeSpan(13, true), 0, model.discountPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // TypefaceSpan with a Typeface argument needs API 28, so older devices get only the
            // size span.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                styleMoney.setSpan(
                    TypefaceSpan(typeface!!), 0, model.discountPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (ignored: Exception) {
        }
        rechargeMoney.text = styleMoney

        val totalCoins = binding!!.totalCoins
        val awardBouns = binding!!.awardBouns
        // The three texts come from the model as HTML and are rendered through
        // TextViewUtils.setTextHtml.
        TextViewUtils.setTextHtml(context, awardBouns, model.content)
        TextViewUtils.setTextHtml(context, totalCoins, model.title)
        TextViewUtils.setTextHtml(context, bannerTip, model.conner)
        // Both text views get the screen width minus 88dp; for example, 1080px at density 3 gives
        // 1080 - 264 = 816px.
        val awardBounLayoutParams = awardBouns.layoutParams
        awardBounLayoutParams.width = (DeviceUtils.getWidthReturnInt()
                - DimensionPixelUtil.dip2px(context, 88))
        val totalCoinsticLayoutParams = totalCoins.layoutParams
        totalCoinsticLayoutParams.width = (DeviceUtils.getWidthReturnInt()
                - DimensionPixelUtil.dip2px(context, 88))
        // The listener is replaced on every bind, so a tap always buys the model bound last.
        rechargeMoney.setOnClickListener { v: View? ->
            val rechargeInfo = RechargeMoneyInfo()
            // bookId, source and position come from the base class, and an empty source falls back
            // to "cz".
            rechargeInfo.bookId = bookId
            rechargeInfo.id = model.id
            rechargeInfo.productId = model.productId
            rechargeInfo.activityId = model.activityId
            rechargeInfo.name = model.discountPrice
            RechargeUtils.recharge(
                context,
                rechargeInfo,
                false,
                "",
                "24",
                if (!StringUtil.isEmpty(source)) source.toString() else "cz",
                position,
                null
            )
            // Logs the click as action "2" after the purchase call starts, then reports the click
            // to the analytics auto-tracker.
            reportAction(model, "2")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Every bind logs an action "1" event, so rebinding the same row logs it again.
        reportAction(model, "1")
    }

    /**
     * Registers a bannerTip tap handler that reports the view, the current model's selected flag
     * and the stored index; nothing is registered while binding is null.
     */
    fun setOnArrowListener(gnClickListener: GNClickListener) {
        if (binding?.bannerTip == null) {
            return
        }
        binding!!.bannerTip.setOnClickListener { v ->
            val m = selectedModel
            if (m != null && binding != null) {
                gnClickListener.onItemClick(v, m.selected, index)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }


    /**
     * Builds the map for FnLog from bid (only when bookId is non-empty), a fixed source "cz", the
     * product id, the discounted price, the action code and bannerStyle 2. A null model logs
     * nothing.
     */
    private fun reportAction(model: SubPaymentListModel?, action: String) {
        if (model == null) {
            return
        }
        val map = HashMap<String, Any?>()
        if (!StringUtil.isEmpty(bookId)) {
            map["bid"] = bookId
        }
        map["source"] = "cz"
        map["productId"] = model.productId
        map["money"] = model.discountPrice
        map["action"] = action
        map["bannerStyle"] = 2
        FnLog.getInstance().logEvent("dykpzs", map)
    }

}
