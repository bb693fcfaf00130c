/*
 * Shows an order summary card with two looks. For members, it hides the price button and the help
 * icon, shows secondaryCardVip and sets free-reading text. For everyone else, it shows the order's
 * info text, its discount price and the help icon. setData stores the order model. Both the
 * recharge tap and the help dialog read that stored model later, so before setData they pass or
 * show null. Only the two-argument constructor inflates the layout. With the one-argument
 * constructor, `binding` stays null and every binding call does nothing.
 */
package com.cynonor.filinovel.view.mine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.module.common.base.listener.GNClickListener
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ViewMineSecondaryCardBinding
import com.cynonor.filinovel.manager.MemberManager
import com.cynonor.filinovel.model.TimesLoadOrderInfoModel
import com.cynonor.filinovel.ui.dialog.DialogCommonHelp

class MineSecondaryCard : ConstraintLayout {

    constructor(context: Context) : super(context)

    private var binding: ViewMineSecondaryCardBinding? = null


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(attrs)
    }

    private fun inflateLayout(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mine_secondary_card, this, true)
        initListener()
    }

    private fun initListener() {
        binding?.secondaryCardTipsIv?.setOnClickListener {
            showHelpDialog()
        }
        binding?.secondaryCardVip?.setOnClickListener {
            showHelpDialog()
        }
    }


    /**
     * Each tap passes the value orderInfo holds at the moment of the tap, not the value it held
     * when this listener was registered.
     */
    fun setOnRechargeListener(gnClickListener: GNClickListener) {
        binding?.secondaryCard?.setOnClickListener {
            gnClickListener.onClickWithData(it, orderInfo)
        }
    }

    private var orderInfo: TimesLoadOrderInfoModel? = null
    fun setData(timesLoadOrderInfoModel: TimesLoadOrderInfoModel) {
        orderInfo = timesLoadOrderInfoModel

        // Membership is checked once per setData call. A change in membership shows on the card
        // only after setData runs again.
        val isMember = MemberManager.getInstance().isMember()
        if (isMember) {
            binding?.secondaryCard?.visibility = GONE
            binding?.secondaryCardTipsIv?.visibility = GONE
            binding?.secondaryCardVip?.visibility = VISIBLE
            binding?.secondaryCardTipsTv?.text = context.getString(R.string.str_free_reading)
        } else {
            binding?.secondaryCardTipsTv?.text = timesLoadOrderInfoModel.userInfoText
            binding?.secondaryCard?.text = "${
                timesLoadOrderInfoModel.discountPrice
            }"
            binding?.secondaryCard?.visibility = VISIBLE
            binding?.secondaryCardTipsIv?.visibility = VISIBLE

            binding?.secondaryCardVip?.visibility = GONE
        }


    }

    // 弹出弹窗
    private fun showHelpDialog() {
        // The dialog is shown before its rule title and text are set. Both are null if setData has
        // not run yet.
        val dialog = DialogCommonHelp(context, "wd")
        dialog.show()
        dialog.setRuleTitle(orderInfo?.ruleTitle)
        dialog.setRuleText(orderInfo?.ruleText)
    }

}
