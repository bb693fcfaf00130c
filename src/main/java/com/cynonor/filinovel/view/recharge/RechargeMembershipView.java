/*
 * Renders one subscription plan card from a SubPaymentListModel, either full-width in a vertical
 * list or as a fixed-width card in a horizontal RecyclerView, optionally with dark backgrounds.
 * The constructor sets horizontal and darkMode and then calls init, which inflates the layout and
 * attaches the click handler. bind must run afterwards to fill in the title, prices, cycle unit,
 * discount badge and benefit line. In horizontal mode bind also sets per-position side margins,
 * fixes the card height and can grow the passed RecyclerView so the tallest card fits. Clicks and
 * first-time exposures go to the ItemListener set through setListener.
 */
package com.cynonor.filinovel.view.recharge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.net.Global;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewComponentRechargeMembershipItemBinding;
import com.cynonor.filinovel.model.SubPaymentListModel;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RechargeMembershipView extends ConstraintLayout {
    /**
     * Model from the last successful bind. It is null until then and is passed as is to
     * onItemClicked.
     */
    public SubPaymentListModel subPaymentModel;
    public ViewComponentRechargeMembershipItemBinding binding;
    /**
     * Receives clicks and one-time exposure callbacks. It must be set before bind for the exposure
     * to be reported.
     */
    public ItemListener listener;

    /**
     * Both flags are read only by initLayout, so changing them after construction does not alter
     * the inflated layout.
     */
    public boolean darkMode = false;
    public boolean horizontal = false;


    /**
     * Subtracted from the screen width to get a horizontal card's width, while the spacing values
     * below become the card's left and right margins in bind.
     */
    public int outerMargin = DimensionPixelUtil.dip2px(Global.getApplication(), 32);                         // 指定条目距离两侧边距
    public int spacingSmall = DimensionPixelUtil.dip2px(Global.getApplication(), 6);     // 指定条目边距
    public int spacingMedium = DimensionPixelUtil.dip2px(Global.getApplication(), 8);     // 指定条目边距
    public int spacingLarge = DimensionPixelUtil.dip2px(Global.getApplication(), 16);     // 指定条目边距

    /**
     * Shared with bind, which rewrites its left and right margins for each position and applies it
     * again.
     */
    public ViewGroup.MarginLayoutParams layoutParams;


    public RechargeMembershipView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * Sets the mode flags before init so that initLayout sees them.
     */
    public RechargeMembershipView(@NonNull Context context, boolean horizontal, boolean darkMode) {
        super(context);
        this.horizontal = horizontal;
        this.darkMode = darkMode;
        init();
    }

    /**
     * Horizontal cards take the screen width minus outerMargin and fill the parent's height, while
     * other cards span the width and wrap their content. For example, with outerMargin at 96px a
     * 1080px-wide screen gives 984px.
     */
    private void initLayout() {
        int width = LayoutParams.MATCH_PARENT;
        int height = LayoutParams.WRAP_CONTENT;
        if (horizontal) {
            // 单个条目宽度
            width = DeviceUtils.getWidthReturnInt() - outerMargin;
            height = LayoutParams.MATCH_PARENT;
        }
        layoutParams = new ViewGroup.MarginLayoutParams(width, height);
        setLayoutParams(layoutParams);
        // Inflated and attached to this view after its own layout params are set, then adjusted
        // for the chosen mode.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_recharge_membership_item, this, true);
        if (horizontal) {
            // In horizontal mode the trial description is held to one ellipsized line and the
            // item's bottom margin is dropped.
            binding.tvFreeTrialMBDesc.setLines(1);
            binding.tvFreeTrialMBDesc.setEllipsize(TextUtils.TruncateAt.END);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.layoutItem.getLayoutParams();
            layoutParams.bottomMargin = 0;
        }
        if (darkMode) {
            binding.layoutItem.setBackgroundResource(R.drawable.shape_recharge_membership_bg_dark);
            binding.ivSelectBorder.setBackgroundResource(R.drawable.shape_recharge_membership_select_border_dark);
        }
    }

    /**
     * Maps cycle unit codes to a label: 1 is month, 2 week, 3 three months, 4 six months and 5
     * year, and any other value falls back to the month label. bind appends the result to the
     * discount message format.
     */
    private String getCycleText(SubPaymentListModel subPaymentModel) {
        if (subPaymentModel.getSubscriptionCycleUnit() == 1) {
            return getResources().getString(R.string.str_subscription_month);
        } else if (subPaymentModel.getSubscriptionCycleUnit() == 2) {
            return getResources().getString(R.string.str_subscription_week);
        } else if (subPaymentModel.getSubscriptionCycleUnit() == 3) {
            return getResources().getString(R.string.str_subscription_3_month);
        } else if (subPaymentModel.getSubscriptionCycleUnit() == 4) {
            return getResources().getString(R.string.str_subscription_6_month);
        } else if (subPaymentModel.getSubscriptionCycleUnit() == 5) {
            return getResources().getString(R.string.str_subscription_year2);
        } else {
            return getResources().getString(R.string.str_subscription_month);
        }
    }

    /**
     * Shows the discount badge with the given text, or hides the whole badge layout when the text
     * is null or empty.
     */
    private void showDiscount(String discount) {
        if (!TextUtils.isEmpty(discount)) {
            binding.tvDiscount.setText(String.format("%s", discount));
            binding.clDiscountLayout.setVisibility(VISIBLE);
        } else {
            binding.clDiscountLayout.setVisibility(GONE);
        }
    }

    /**
     * The rate is a whole percentage, and a value of 0 or below passes null so the badge is
     * hidden. For a rate of 20 the label format receives "20%".
     */
    private void showDiscountRate(int rate) {
        String discountText = null;

        if (rate > 0) {
            discountText = String.format(
                    getContext().getString(R.string.str_discount_label),
                    rate + "%"
            );
        }

        showDiscount(discountText);
    }

    /**
     * Draws the original price with a 1dp strike-through in a fixed colour, or hides it when there
     * is no price.
     */
    private void showOriginalPrice(String originalPrice) {
        if (!TextUtils.isEmpty(originalPrice)) {
            binding.rechargeMoneyOriginal.setVisibility(VISIBLE);
            TextViewUtils.setStrikeThroughLine(binding.rechargeMoneyOriginal, originalPrice, 0xFF9D6D19, DimensionPixelUtil.dip2px(getContext(), 1));
        } else {
            binding.rechargeMoneyOriginal.setVisibility(GONE);
        }
    }

    /**
     * Unlike getCycleText, only units 2, 1 and 5 show a label next to the price; units 3, 4 and
     * any other value hide it.
     */
    private void showCycleUnit() {
        if (subPaymentModel.getSubscriptionCycleUnit() == 2) {
            binding.rechargeMoneyUnit.setVisibility(VISIBLE);
            binding.rechargeMoneyUnit.setText(getResources().getString(R.string.str_subscription_week));
        } else if (subPaymentModel.getSubscriptionCycleUnit() == 1) {
            binding.rechargeMoneyUnit.setVisibility(VISIBLE);
            binding.rechargeMoneyUnit.setText(getResources().getString(R.string.str_subscription_month));
        } else if (subPaymentModel.getSubscriptionCycleUnit() == 5) {
            binding.rechargeMoneyUnit.setVisibility(VISIBLE);
            binding.rechargeMoneyUnit.setText(getResources().getString(R.string.str_subscription_year2));
        } else {
            binding.rechargeMoneyUnit.setVisibility(GONE);
        }
    }

    /**
     * Returns early, keeping the previous content, when the model is null or the hosting Activity
     * is destroyed. The context must be an Activity, or the cast throws. recyclerView may be null;
     * itemCount and pos drive the margins and the exposure index.
     */
    public void bind(RecyclerView recyclerView, SubPaymentListModel subPaymentModel, int itemCount, int pos) {
        if (subPaymentModel == null || CheckUtils.activityIsDestroy((Activity) getContext())) {
            return;
        }
        this.subPaymentModel = subPaymentModel;

        if (horizontal) {
            // 处理左右间距
            if (pos == 0) {
                layoutParams.leftMargin = spacingLarge;
                layoutParams.rightMargin = spacingMedium;
            } else if (pos == itemCount - 1) {
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = spacingLarge;
            } else {
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = spacingMedium;
            }
            setLayoutParams(layoutParams);
        }

        if (subPaymentModel.getSelected()) {
            binding.ivSelectBorder.setVisibility(VISIBLE);
        } else {
            binding.ivSelectBorder.setVisibility(GONE);
        }

        String australian = getCycleText(subPaymentModel);
        // Counts as discount-eligible when there is no localization info at all, or when that info
        // carries a non-empty formatted real price. Localized info with an empty price falls to
        // the regular branch.
        boolean isSubDiscount = subPaymentModel.getLocalizationInfo() == null
                || !TextUtils.isEmpty(subPaymentModel.getLocalizationInfo().getFormattedPriceReal());


        if (subPaymentModel.getDiscountType() == 2 && isSubDiscount) {  // 有优惠活动订阅
            binding.tvMembershipTitle.setText(subPaymentModel.getDurationMemberName());
            binding.llPrice.setVisibility(View.VISIBLE);
            showCycleUnit();
            // When localized, the discounted price is the main amount and the localized real price
            // is struck through. Otherwise discountMoney is the main amount and discountPrice is
            // the struck price.
            if (subPaymentModel.isLocalization() && subPaymentModel.getLocalizationInfo() != null) {  // 本地化
                binding.rechargeMoney.setText(subPaymentModel.getDiscountPrice());
                showOriginalPrice(subPaymentModel.getLocalizationInfo().getFormattedPriceReal());
            } else {  // 非本地化
                binding.rechargeMoney.setText(subPaymentModel.getDiscountMoney());
                showOriginalPrice(subPaymentModel.getDiscountPrice());
            }
            if (!TextUtils.isEmpty(subPaymentModel.getDiscountTypeMsg())) {
                if (subPaymentModel.isLocalization() && subPaymentModel.getLocalizationInfo() != null) {  // 本地化
                    // The message plus the cycle text is used as a format string whose two
                    // arguments are the current price and the struck price, in the same pairing as
                    // above.
                    binding.tvFreeTrialMBDesc.setText(String.format(subPaymentModel.getDiscountTypeMsg() + australian, subPaymentModel.getDiscountPrice(), (subPaymentModel.getLocalizationInfo().getFormattedPriceReal())));
                } else {
                    binding.tvFreeTrialMBDesc.setText(String.format(subPaymentModel.getDiscountTypeMsg() + australian, subPaymentModel.getDiscountMoney(), subPaymentModel.getDiscountPrice()));
                }
                binding.tvFreeTrialMBDesc.setVisibility(VISIBLE);
            }
            showDiscountRate(subPaymentModel.getDiscountMoneyRate());
        } else {
            // Regular plan: discountPrice is the main amount, originalPrice is struck through, the
            // description is hidden and the badge uses coinsV2Discount as its rate.
            binding.tvMembershipTitle.setText(subPaymentModel.getDurationMemberName());
            binding.llPrice.setVisibility(View.VISIBLE);
            binding.rechargeMoney.setText(subPaymentModel.getDiscountPrice());
            showCycleUnit();
            showOriginalPrice(subPaymentModel.getOriginalPrice());
            binding.tvFreeTrialMBDesc.setVisibility(GONE);

            showDiscountRate(subPaymentModel.getCoinsV2Discount());
        }
        binding.tvUnlockAllChaptersForFree.setText(subPaymentModel.getDurationMemberFree());
        // Joins up to the first three benefit entries with " · ", so [A, B, C, D] becomes "A · B ·
        // C". An empty list leaves tvDesc unchanged.
        if (ListUtils.isNotEmpty(subPaymentModel.getMemberShip())) {
            StringBuilder desc = new StringBuilder(subPaymentModel.getMemberShip().get(0));
            if (subPaymentModel.getMemberShip().size() >= 3) {
                desc.append(" · ").append(subPaymentModel.getMemberShip().get(1)).append(" · ").append(subPaymentModel.getMemberShip().get(2));
            } else if (subPaymentModel.getMemberShip().size() == 2) {
                desc.append(" · ").append(subPaymentModel.getMemberShip().get(1));
            }
            binding.tvDesc.setText(desc);
        }

        // The model's haveExposure flag makes onExposed fire once per model, even when the card is
        // bound again. Without a listener the flag stays unset, so a later bind can still report
        // the exposure.
        if (listener != null) {
            if (!subPaymentModel.getHaveExposure()) {
                listener.onExposed(pos);
                subPaymentModel.setHaveExposure(true);
            }
        }

        // Horizontal cards get a fixed height of 135dp when the trial description is visible and
        // 121dp otherwise, applied to both the item and root layouts.
        if (horizontal) {
            int itemHeight;
            if (binding.tvFreeTrialMBDesc.getVisibility() == VISIBLE) {
                itemHeight = DimensionPixelUtil.dip2px(getContext(), 135);
                binding.layoutItem.getLayoutParams().height = itemHeight;
                binding.clRoot.getLayoutParams().height = itemHeight;
            } else {
                itemHeight = DimensionPixelUtil.dip2px(getContext(), 121);
                binding.layoutItem.getLayoutParams().height = itemHeight;
                binding.clRoot.getLayoutParams().height = itemHeight;
            }

            if (LogUtils.isDebuggable()) {
                LogUtils.d("itemHeight : " + itemHeight);
            }

            // The RecyclerView is only grown, to the tallest card bound so far, and is never
            // shrunk here.
            if (recyclerView != null) {
                if (itemHeight > recyclerView.getLayoutParams().height) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("recyclerViewHeight : " + itemHeight);
                    }
                    ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                    params.height = itemHeight;
                    recyclerView.setLayoutParams(params);
                }
            }

        }
    }

    public void init() {
        initLayout();
        setupClickListener();
    }

    public void setupClickListener() {
        this.setOnClickListener(this::onItemClick);
    }

    @SensorsDataInstrumented
    private void onItemClick(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (listener != null) {
            listener.onItemClicked(view, subPaymentModel);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClicked gets the tapped view and its model, and onExposed gets the position that was
     * passed to bind.
     */
    public interface ItemListener {
        void onItemClicked(View v, SubPaymentListModel subPaymentModel);

        void onExposed(int index);
    }
}
