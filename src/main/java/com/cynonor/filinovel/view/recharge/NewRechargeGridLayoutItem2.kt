/*
 * Shows one recharge tier in a grid. The layout is inflated and the click handler wired during
 * construction. bindData fills in the coin count, works out a bonus percentage from the tier's
 * base discount plus the pay channel's addition, shows or hides the bonus views, applies selected
 * or unselected styling, and finally reports the bound tier through onItemBound. Clicks pass the
 * last bound tier to the listener set by setListener, or null if nothing has been bound yet.
 * Without a listener, clicks are only tracked.
 */
package com.cynonor.filinovel.view.recharge

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.module.common.utils.DimensionPixelUtil
import com.module.common.utils.TextViewUtils
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.Rechargegridlayoutitem2ViewBinding
import com.cynonor.filinovel.model.PayTypeVo
import com.cynonor.filinovel.model.RechargeMoneyInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 充值档位 item
 */
class NewRechargeGridLayoutItem2(private var context: Context?) : RelativeLayout(context!!) {
    /**
     * Set by inflateLayout during init.
     */
    private var binding: Rechargegridlayoutitem2ViewBinding? = null
    /**
     * Holds the last tier passed to bindData; it is what clicks report.
     */
    private var itemInfo: RechargeMoneyInfo? = null
    private var itemListener: ItemListener? = null

    init {
        inflateLayout()
    }

    fun bindData(
        info: RechargeMoneyInfo, payTypeVo: PayTypeVo?,
        position: Int
    ) {
        // The cast requires relAll to carry RelativeLayout layout params.
        val params = binding?.relAll?.layoutParams as LayoutParams
        // The first two positions get no top margin, and every later position gets gn_dp_2.
        if (position == 0 || position == 1) {
            params.topMargin = 0
        } else {
            params.topMargin = resources.getDimension(R.dimen.gn_dp_2).toInt()
        }
        // The params are assigned back so the new margin is applied.
        binding?.relAll?.layoutParams = params
        this.itemInfo = info
        binding?.rechargeCoins?.text = "" + info.buyCoins
        binding?.unitCoins?.visibility = VISIBLE

        // This is a percentage, since the bonus below divides by 100.
        var baseProportion = info.baseDiscount

        // 支付通道 id 不为 "2" 时加上该通道的加成比例
        if (payTypeVo != null && !TextUtils.equals(payTypeVo.id, "2")) {
            // For example, a base of 10 with a channel addition of 5 gives 15.
            baseProportion += payTypeVo.addition
        }

        // 判断当前支付通道的比例是否为0
        if (baseProportion == 0) {
            binding?.layoutUnitBonus?.visibility = GONE
            binding?.rechargeGiveAway?.visibility = GONE
            binding?.layoutRechargeCoins?.setPadding(0, DimensionPixelUtil.dip2px(getContext(), 11), 0, 0)
        } else {
            binding?.layoutRechargeCoins?.setPadding(0, 0, 0, 0);
            // For example, 500 coins at 15 gives 500 × 15 / 100 = 75 bonus coins.
            val bonus = info.buyCoins * baseProportion / 100
            binding?.layoutUnitBonus?.visibility = VISIBLE
            binding?.rechargeGiveAway?.visibility = VISIBLE
            binding?.unitBonusAddNumber?.text = "$bonus"
            TextViewUtils.setEucSemiBoldStyle(
                binding?.rechargeGiveAway,
                String.format(resources.getString(R.string.str_proportion_bonus), baseProportion)
            )
        }

        binding?.rechargeMoney?.text = info.discountPrice
        // Selection swaps both drawables, widens the price padding from 1dp to 2dp and switches
        // the price color to the main color.
        if (info.isSelect) {
            binding?.imgBg?.setBackgroundResource(R.drawable.shape_cz_gg_select_bg)
            binding?.rechargeMoney?.setBackgroundResource(R.drawable.shape_cz_gg_select_price_bg)
            val padding = resources.getDimension(R.dimen.gn_dp_2).toInt()
            binding?.linRechargeMoney?.setPadding(padding, padding, padding, padding)
            val color = resources.getColor(R.color.color_main)
            binding?.rechargeMoney?.setTextColor(color)
        } else {
            binding?.imgBg?.setBackgroundResource(R.drawable.shape_cz_gg_unselect_bg)
            binding?.rechargeMoney?.setBackgroundResource(R.drawable.shape_cz_gg_unselect_price_bg)
            val padding = resources.getDimension(R.dimen.gn_dp_1).toInt()
            binding?.linRechargeMoney?.setPadding(padding, padding, padding, padding)
            val color = resources.getColor(R.color.color_100_333333)
            binding?.rechargeMoney?.setTextColor(color)
        }

        // This is called only after every view has been updated, so the listener sees the finished
        // item.
        if (itemListener != null) itemListener?.onItemBound(info)
    }


    fun inflateLayout() {
        binding = DataBindingUtil.inflate<Rechargegridlayoutitem2ViewBinding>(
            LayoutInflater.from(
                context
            ), R.layout.rechargegridlayoutitem2_view, this, true
        )
        // Children are aligned to the bottom of the item.
        gravity = Gravity.BOTTOM
        bindClickListener()
    }

    fun bindClickListener() {
        // The whole item is the click target.
        setOnClickListener { v ->
            if (itemListener != null) itemListener?.onItemClick(v, itemInfo)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun setListener(listener: ItemListener) {
        this.itemListener = listener
    }

    /**
     * Lets the owner react to taps and to each bind, for example to track which tier is selected.
     */
    interface ItemListener {
        fun onItemClick(v: View?, info: RechargeMoneyInfo?)
        fun onItemBound(info: RechargeMoneyInfo)
    }
}
