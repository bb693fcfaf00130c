/*
 * Card for one recharge package showing coins, bonus coins, price, selected or unselected styling
 * and an optional countdown to the offer's end time. Every constructor runs initView, which
 * inflates the layout, calls the empty setupExtras hook and attaches the click handler, so binding
 * exists before bindData is called. The owner calls setListener, which also routes the countdown
 * view's finish event through onCountdownFinished, and then calls bindData for each package.
 * Clicks, countdown end and first exposure are reported through ItemListener, and detaching from
 * the window cancels the countdown.
 */
package com.cynonor.filinovel.view.recharge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewComponentRechargeNewStyleBinding;
import com.cynonor.filinovel.model.PayTypeVo;
import com.cynonor.filinovel.model.RechargeMoneyInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NewRechargeItemViewStyle extends FrameLayout {
    public ViewComponentRechargeNewStyleBinding binding;
    /**
     * Receives clicks, countdown end and exposure events; it stays null until setListener is
     * called.
     */
    public NewRechargeItemViewStyle.ItemListener listener;
    /**
     * Set by bindData and passed on click; it is null if the view is clicked before any bind.
     */
    public RechargeMoneyInfo rechargeInfo;

    /**
     * Constructor for a FrameLayout with only a Context.
     *
     * @param context Context.
     */
    public NewRechargeItemViewStyle(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * Constructor for FrameLayout, with Context and some attributes.
     *
     * @param context Context.
     * @param attrs   Attributes.
     */
    public NewRechargeItemViewStyle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Constructor for FrameLayout, with Context, attributes and defaulStyle
     *
     * @param context       Context.
     * @param attrs         Attributes.
     * @param defStyleAttrs Default style.
     */
    public NewRechargeItemViewStyle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        initView();
    }


    @SuppressLint("DefaultLocale")
    public void bindData(RechargeMoneyInfo moneyInfo, PayTypeVo selectPayTypeVo, int position) {
        rechargeInfo = moneyInfo;

        binding.rechargeCoins.setText(moneyInfo.getBuyCoins() + "");
        binding.unitCoins.setVisibility(VISIBLE);

        // The bonus percent is the package's base discount plus the selected pay type's addition.
        // The addition is skipped when no pay type is selected or when the pay type's id is "2".
        int totalDiscount = moneyInfo.getBaseDiscount();

        if (selectPayTypeVo != null && !TextUtils.equals(selectPayTypeVo.getId(), "2")) {
            totalDiscount += selectPayTypeVo.getAddition();
        }

        // A zero total hides both the bonus badge and the tip; a negative total still takes the
        // else branch.
        if (totalDiscount == 0) {
            binding.layoutCoinsBonus.setVisibility(GONE);
            binding.rechargeTips.setVisibility(GONE);
        } else {
            // Integer division truncates. For example, 300 coins at 15% gives 300*15/100 = 45, and
            // 7 coins at 10% gives 70/100 = 0.
            int bonusCoins = moneyInfo.getBuyCoins() * totalDiscount / 100;
            binding.layoutCoinsBonus.setVisibility(VISIBLE);
            binding.rechargeTips.setVisibility(VISIBLE);
            binding.tvCoinsBonusNum.setText("+" + bonusCoins);

            // The str_proportion_bonus string takes the total percent as its format argument.
            String proportionTipTemp = String.format(getResources().getString(R.string.str_proportion_bonus), totalDiscount);
            binding.rechargeTips.setText(proportionTipTemp);
        }

        binding.rechargeMoney.setText(moneyInfo.getDiscountPrice());
        binding.rechargeCountdownTips.setFieldCount(4);

        // There are four backgrounds: selected or not, crossed with whether the package has an end
        // time (getEndTime() > 0).
        if (moneyInfo.isSelect()) {
            if (moneyInfo.getEndTime() > 0) {
                binding.layoutItem.setBackgroundResource(R.drawable.shape_new_recharge_select_bg);
            } else {
                binding.layoutItem.setBackgroundResource(R.drawable.shape_new_recharge_nocount_select_bg);
            }
            binding.rechargeMoney.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.rechargeMoney.setBackgroundResource(R.drawable.shape_orange_bg);
        } else {
            if (moneyInfo.getEndTime() > 0) {
                binding.layoutItem.setBackgroundResource(R.drawable.shape_new_recharge_bg);
            } else {
                binding.layoutItem.setBackgroundResource(R.drawable.shape_new_recharge_nocount_bg);
            }
            binding.rechargeMoney.setTextColor(getResources().getColor(R.color.color_main));
            binding.rechargeMoney.setBackgroundResource(R.drawable.shape_orange_unselect_bg);
        }

        // The countdown appears only when more than one second remains. An end time that is set
        // but already past, or less than a second away, hides the strip, while the background
        // above still uses the with-countdown variant.
        if (moneyInfo.getEndTime() > 0 && moneyInfo.getEndTime() - System.currentTimeMillis() > 1000) {
            binding.layoutCountdown.setVisibility(VISIBLE);
            binding.rechargeCountdownTips.startCountDown(moneyInfo.getEndTime() - System.currentTimeMillis());

            // With a countdown, the content is pushed down by the gn_dp_17 dimension so the strip
            // has room. Both branches set the margin because the same view can be rebound to a
            // different package.
            FrameLayout.LayoutParams marginLayoutParams = (FrameLayout.LayoutParams) binding.layoutContent.getLayoutParams();
            marginLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_17);

        } else {
            binding.layoutCountdown.setVisibility(GONE);
            FrameLayout.LayoutParams marginLayoutParams = (FrameLayout.LayoutParams) binding.layoutContent.getLayoutParams();
            marginLayoutParams.topMargin = 0;

        }

        // Exposure is reported once per RechargeMoneyInfo object because the flag lives on the
        // model. If no listener is set at bind time, nothing is reported and the flag stays false,
        // so a later bind can still report it.
        if (listener != null && !moneyInfo.getHaveExposure()) {
            listener.onExposed(moneyInfo);
            moneyInfo.setHaveExposure(true);
        }

    }

    /**
     * Called from onDetachedFromWindow so the countdown stops when the card leaves the window.
     */
    public void cancelCountdown() {
        binding.rechargeCountdownTips.cancelCountDown();
    }

    /**
     * This order matters: setupExtras and the click handler run after inflation, so both can rely
     * on binding.
     */
    public void initView() {
        inflateBinding();
        setupExtras();
        bindClickListener();
    }

    /**
     * Empty hook that runs once after inflation and before the click listener is attached.
     */
    public void setupExtras() {

    }

    public void bindClickListener() {
        setOnClickListener(this::onItemClick);
    }

    /**
     * Forwards the click with the last bound package only when a listener is set; the click
     * tracking call runs either way.
     */
    @SensorsDataInstrumented
    public final void onItemClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, rechargeInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs only if setListener registered it with the countdown view. It hides the strip, gives
     * the tip 6dp of horizontal padding and then notifies the listener.
     */
    public final void onCountdownFinished() {
        int horizontalPadding = DimensionPixelUtil.dip2px(getContext(), 6);
        binding.layoutCountdown.setVisibility(GONE);
        binding.rechargeTips.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        if (listener != null) {
            listener.onCountdownFinished();
        }
    }

    /**
     * Gives the card full-width, wrap-content params and a top padding of the gn_dp_7 dimension,
     * then inflates the layout and attaches it into this frame.
     */
    public final void inflateBinding() {
        MarginLayoutParams layoutParams = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        int verticalPadding = getResources().getDimensionPixelSize(R.dimen.gn_dp_7);
        setPadding(0, verticalPadding, 0, 0);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_recharge_new_style, this, true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        LogUtils.d("onDetachedFromWindow");
        cancelCountdown();
    }

    /**
     * Besides storing the listener, this is the only place the countdown finish callback is
     * registered, so the countdown end goes unhandled until it is called.
     */
    public void setListener(NewRechargeItemViewStyle.ItemListener listener) {
        this.listener = listener;

        binding.rechargeCountdownTips.setCountFinishListener(this::onCountdownFinished);
    }


    public interface ItemListener {
        public void onItemClick(View v, RechargeMoneyInfo info);

        public void onCountdownFinished();

        public void onExposed(RechargeMoneyInfo rechargeMoneyInfo);
    }
}
