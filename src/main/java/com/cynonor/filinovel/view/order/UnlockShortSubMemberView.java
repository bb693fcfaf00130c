/*
 * Renders one subscription plan card in a row of payment options and reports exposure and clicks
 * to an ItemListener. Construction inflates the data-bound item layout and wires the click
 * handler. setData then stores the model and position, sizes the card and its margins, picks
 * discount or plain pricing text, and calls adjustContentWidth, which passes a width budget to
 * fitPriceAndUnit. That method measures the price and unit text, then auto-sizes the price or
 * moves the unit to a second line when they do not fit. In compact mode it posts updatePriceMargin
 * to tighten the price margin once the title's line count is known.
 */
package com.cynonor.filinovel.view.order;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.net.Global;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.LogUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewComponentUnlockShortSubMemberItemBinding;
import com.cynonor.filinovel.model.SubPaymentListModel;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.RechargeItemUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The model, position and compact flag stored by setData are read later by the click handler and
 * the fitting helpers, so setData must run before any of them.
 */
public class UnlockShortSubMemberView extends ConstraintLayout {

    /**
     * Must be set before setData for the exposure callback to fire on that bind; onItemClick also
     * checks it for null.
     */
    public ItemListener listener;
    public ViewComponentUnlockShortSubMemberItemBinding binding;
    // when set, the view fills the parent height and the item is sized from the given width
    public boolean enlarged = false;
    /**
     * Created once in inflateLayout and reused: in enlarged mode setData rewrites its margins and
     * reapplies it on each bind.
     */
    public ViewGroup.MarginLayoutParams viewLayoutParams;
    /**
     * Taken from the inflated layoutItem; in enlarged mode setData overwrites its width and height
     * on each bind.
     */
    public ViewGroup.MarginLayoutParams itemLayoutParams;
    /**
     * Copied from the setData argument; fitPriceAndUnit reads it to shrink the price font and to
     * decide whether to post the margin fix.
     */
    public boolean compactMode = false;

    /**
     * Last bound plan and its index, passed back unchanged to the listener on click.
     */
    public SubPaymentListModel paymentModel;
    public int position;

    /**
     * Stays null until the first setData, which is why updatePriceMargin returns early on null.
     */
    public LinearLayout.LayoutParams priceLayoutParams = null;

    /**
     * Gaps are converted from dp to pixels once, when the view is created.
     */
    public int smallGap = DimensionPixelUtil.dip2px(Global.getApplication(), 4);
    public int mediumGap = DimensionPixelUtil.dip2px(Global.getApplication(), 8);
    public int priceTopMargin = DimensionPixelUtil.dip2px(Global.getApplication(), 10);
    public int sideMargin = DimensionPixelUtil.dip2px(Global.getApplication(), 12);


    /**
     * Fixed heights for the bottom description strip, chosen by the model's enlarge flag.
     */
    public int smallSubDescHeight = DimensionPixelUtil.dip2px(Global.getApplication(), 20);
    public int enlargeSubDescHeight = DimensionPixelUtil.dip2px(Global.getApplication(), 23);

    /**
     * Item width used by bind when the caller supplies none.
     */
    public int defaultWidth = DimensionPixelUtil.dip2px(Global.getApplication(), 108);


    /**
     * onExpose is raised at most once per model, guarded by the model's exposure flag; onItemClick
     * receives the view plus the last bound model and position.
     */
    public interface ItemListener {
        void onExpose(SubPaymentListModel paymentListModel, int pos);

        void onItemClick(View view, SubPaymentListModel paymentListModel, int pos);
    }

    public UnlockShortSubMemberView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * enlarged is assigned before init because inflateLayout reads it to pick the view height.
     */
    public UnlockShortSubMemberView(@NonNull Context context, boolean enlarged) {
        super(context);
        this.enlarged = enlarged;
        init();
    }

    /**
     * Maps cycle unit codes 1 to 5 to their string resources, and any other code falls back to the
     * month string, so unit 0 or 6 reads as month. The result is the suffix of the discount
     * description format.
     */
    private String getSubscriptionCycleText(SubPaymentListModel model) {
        String subscriptionCycleText;
        if (model.getSubscriptionCycleUnit() == 1) {
            subscriptionCycleText = getResources().getString(R.string.str_subscription_month);
        } else if (model.getSubscriptionCycleUnit() == 2) {
            subscriptionCycleText = getResources().getString(R.string.str_subscription_week);
        } else if (model.getSubscriptionCycleUnit() == 3) {
            subscriptionCycleText = getResources().getString(R.string.str_subscription_3_month);
        } else if (model.getSubscriptionCycleUnit() == 4) {
            subscriptionCycleText = getResources().getString(R.string.str_subscription_6_month);
        } else if (model.getSubscriptionCycleUnit() == 5) {
            subscriptionCycleText = getResources().getString(R.string.str_subscription_year2);
        } else {
            subscriptionCycleText = getResources().getString(R.string.str_subscription_month);
        }
        return subscriptionCycleText;
    }

    private void inflateLayout() {
        // layout params height: match_parent when enlarged, else wrap_content
        int matchParent = enlarged ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        // layout params width wrap_content
        viewLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, matchParent);
        // Applied before inflating so the root already has margin params that setData can mutate.
        setLayoutParams(viewLayoutParams);
        // attachToRoot is true, so the inflated item becomes this layout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_unlock_short_sub_member_item, this, true);
        itemLayoutParams = (ViewGroup.MarginLayoutParams) binding.layoutItem.getLayoutParams();
    }

    /**
     * Shortcut for non-enlarged callers: default width, no right margin, compact mode off.
     */
    public void bind(SubPaymentListModel paymentListModel, int total, int position) {
        setData(paymentListModel, total, position, defaultWidth, 0, false);
    }

    public void setData(SubPaymentListModel paymentListModel, int total, int position,
                        int width, int rightMargin, boolean compactMode) {

        // A null model or a destroyed host activity leaves the previous binding untouched; the
        // context must be an Activity for this cast.
        if (paymentListModel == null) {
            return;
        }
        if (CheckUtils.activityIsDestroy((Activity) getContext())) {
            return;
        }
        this.paymentModel = paymentListModel;
        this.position = position;

        this.compactMode = compactMode;
        // The card is 4:3 tall, and an enlarged-show plan is also 1.5 times wider with no vertical
        // margins. For example, width 300 px gives 450 by 600 px instead of 300 by 400.
        if (enlarged) {
            if (paymentModel.getEnlargeShow()==1){
                int enlargeWidth = (int) (width * 1.5f);
                itemLayoutParams.width = enlargeWidth;
                itemLayoutParams.height = enlargeWidth * 4 / 3;
                // remove margin
                itemLayoutParams.topMargin = 0;
                itemLayoutParams.bottomMargin = 0;
            }else{
                itemLayoutParams.width = width;
                itemLayoutParams.height = width * 4 / 3;
            }

            // The first card gets the side margin on its left, the last card on its right, and
            // others only the spacing on the right. With total 1 the first branch wins, so a
            // single card ends with rightMargin rather than sideMargin.
            if(position == 0){
                viewLayoutParams.leftMargin = sideMargin;
                viewLayoutParams.rightMargin = rightMargin;
            }else if(position == total -1){
                viewLayoutParams.leftMargin = 0;
                viewLayoutParams.rightMargin = sideMargin;
            }else{
                viewLayoutParams.leftMargin = 0;
                viewLayoutParams.rightMargin = rightMargin;
            }
            setLayoutParams(viewLayoutParams);
        }


        // Fetched on every bind; updatePriceMargin later mutates this same object.
        priceLayoutParams = (LinearLayout.LayoutParams) binding.llPriceAndUnit.getLayoutParams();

        // Compact non-enlarged cards use the medium gap above the price, and all other cases use
        // the larger price top margin. updatePriceMargin may shrink it further after layout.
        if(compactMode){
            if (paymentModel.getEnlargeShow()==1){
                priceLayoutParams.topMargin = priceTopMargin;
            }else{
                priceLayoutParams.topMargin = mediumGap;
            }
        }else{
            priceLayoutParams.topMargin = priceTopMargin;
        }

        ViewGroup.MarginLayoutParams subDescParams = (ViewGroup.MarginLayoutParams) binding.tvSubDesc.getLayoutParams();

        // The enlarge flag also raises the strip height and the unit and title sizes, e.g. title
        // 14 instead of 12.
        if (paymentModel.getEnlargeShow() == 1) {
            subDescParams.height = enlargeSubDescHeight;
            TextViewUtils.setTextSize(binding.tvPriceUnit, 11);
            TextViewUtils.setTextSize(binding.tvSubTitle, 14);
        } else {
            subDescParams.height = smallSubDescHeight;
            TextViewUtils.setTextSize(binding.tvPriceUnit, 10);
            TextViewUtils.setTextSize(binding.tvSubTitle, 12);
        }

        // update selected style
        updateSelectedStyle();

        String durationString = getSubscriptionCycleText(paymentListModel);

        // The discount is suppressed only when localization info exists but its formatted real
        // price is empty; missing localization info still allows the discount layout.
        boolean isShowDiscount = true;
        if (paymentListModel.getLocalizationInfo() != null && TextUtils.isEmpty(paymentListModel.getLocalizationInfo().getFormattedPriceReal())) {
            isShowDiscount = false;
        }
        // Discount type 2 shows the discount name, unit, struck-through original price and rate
        // badge; every other type falls to the plain layout.
        if (paymentListModel.getDiscountType() == 2 && isShowDiscount) {
            binding.tvSubTitle.setText(paymentListModel.getDiscountMemberName());
            setPriceUnit();

            // Localized plans show the discount price against the localized real price; otherwise
            // the discount money is shown with the discount price as the original.
            if (paymentListModel.isLocalization() && paymentListModel.getLocalizationInfo() != null) {
                binding.tvPrice.setText(paymentListModel.getDiscountPrice());
                setOriginalPrice(paymentListModel.getLocalizationInfo().getFormattedPriceReal());
            } else {
                binding.tvPrice.setText(paymentListModel.getDiscountMoney());
                setOriginalPrice(paymentListModel.getDiscountPrice());
            }

            // The message joined with the cycle text serves as the format pattern, with the
            // original price as its argument. With an empty message the description keeps its
            // earlier text.
            if (!TextUtils.isEmpty(paymentListModel.getDiscountTypeMsg())) {
                if (paymentListModel.isLocalization() && paymentListModel.getLocalizationInfo() != null){
                    binding.tvSubDesc.setText(String.format(paymentListModel.getDiscountTypeMsg() + durationString,
                            paymentListModel.getLocalizationInfo().getFormattedPriceReal()));
                }else{
                    binding.tvSubDesc.setText(String.format(paymentListModel.getDiscountTypeMsg() + durationString, paymentListModel.getDiscountPrice()));
                }
            }
            setDiscountRate(paymentListModel.getDiscountMoneyRate());

        } else {
            // no discount
            binding.tvSubTitle.setText(paymentListModel.getDurationMemberName());
            binding.tvPrice.setText(paymentListModel.getDiscountPrice());

            // Plain plans hide the unit, second-line unit, original price and badge, so
            // fitPriceAndUnit takes its price-only path.
            binding.tvPriceUnit.setVisibility(GONE);
            binding.tvPriceUnitBottomLine.setVisibility(GONE);
            binding.tvOriginalPrice.setVisibility(GONE);
            binding.tvSubDesc.setText(paymentListModel.getSubscriptionCycleUnitMsg());
            binding.tvDiscount.setVisibility(GONE);
        }

        // Runs after the texts are set, because fitting measures the current price and unit
        // strings.
        adjustContentWidth(width);

        // The flag is stored on the model, so rebinding the same model does not fire again. With
        // no listener the flag stays false and a later bind still reports it.
        if (listener != null && !paymentListModel.getHaveExposure()) {
            listener.onExpose(paymentListModel, position);
            paymentListModel.setHaveExposure(true);
        }

    }

    public void init() {
        inflateLayout();
        bindClickListener();
    }

    /**
     * The click is attached to the whole card root, not the inner item.
     */
    public void bindClickListener() {
        setOnClickListener(this::onItemClick);
    }

    @SensorsDataInstrumented
    public final void onItemClick(View view) {
        // A fast repeat click is dropped before reaching the listener, but the click is still
        // reported to the analytics helper on both paths.
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (listener != null) {
            listener.onItemClick(view, paymentModel, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs after layout through post in fitPriceAndUnit, so the title's line count is available.
     * Only a title wrapping to two or more lines tightens the margin: half the small gap when both
     * the second-line unit and the original price show, otherwise the full small gap.
     */
    public final void updatePriceMargin() {
        if (priceLayoutParams == null) return;
        // Update margin while lineCount >= 2
        int lineCount = binding.tvSubTitle.getLineCount();
        if (lineCount >= 2) {
            if (binding.tvPriceUnitBottomLine.getVisibility() == VISIBLE &&
                    binding.tvOriginalPrice.getVisibility() == VISIBLE) {
                priceLayoutParams.topMargin = smallGap / 2;
            } else {
                priceLayoutParams.topMargin = smallGap;
            }
            binding.llPriceAndUnit.requestLayout();
        }
    }


    /**
     * The budget is the width minus the small gap, or 1.5 times the width minus the gap for
     * enlarged-show plans, matching the card width set in setData. For example, width 300 with a
     * gap of 8 px gives 292, or 442 when enlarged.
     */
    public final void adjustContentWidth(int width) {
        int contentWidth = width;
        contentWidth -= smallGap;
        int contentMaxWidth = contentWidth;
        if (paymentModel.getEnlargeShow() == 1) {
            contentMaxWidth = (int) (width * 1.5f);
            contentMaxWidth = contentMaxWidth - smallGap;
        }
        fitPriceAndUnit(contentMaxWidth);
    }

    /**
     * Empty text makes the badge INVISIBLE, keeping its space, unlike the GONE used for plain
     * plans.
     */
    public final void setDiscountText(String discountText) {
        if (!TextUtils.isEmpty(discountText)) {
            binding.tvDiscount.setText(String.format("%s", discountText));
            binding.tvDiscount.setVisibility(VISIBLE);
        } else {
            binding.tvDiscount.setVisibility(INVISIBLE);
        }
    }

    /**
     * A positive rate goes into the label with a percent sign, e.g. 30 becomes "30%"; zero or a
     * negative rate passes null, which hides the badge.
     */
    public final void setDiscountRate(int rate) {
        String rateText = null;
        if (rate > 0) {
            rateText = String.format(getContext().getString(R.string.str_discount_label),
                    rate + "%");
        }
        setDiscountText(rateText);
    }

    /**
     * An empty or null price hides the original price entirely; otherwise it is drawn struck
     * through with a 1 dp line.
     */
    public final void setOriginalPrice(String price) {
        if (!TextUtils.isEmpty(price)) {
            binding.tvOriginalPrice.setVisibility(VISIBLE);
            TextViewUtils.setStrikeThroughLine(binding.tvOriginalPrice, price, 0xFFDC9776,
                    DimensionPixelUtil.dip2px(getContext(), 1));
        } else {
            binding.tvOriginalPrice.setVisibility(GONE);
        }
    }

    /**
     * Only cycle units 2, 1 and 5 show a unit label, while 3, 4 and others hide it, sending
     * fitPriceAndUnit down its price-only path. The second-line unit is reset to hidden first, and
     * fitPriceAndUnit may show it again.
     */
    public final void setPriceUnit() {
        binding.tvPriceUnitBottomLine.setVisibility(GONE);
        if (paymentModel.getSubscriptionCycleUnit() == 2) {
            binding.tvPriceUnit.setVisibility(VISIBLE);
            binding.tvPriceUnit.setText(getResources().getString(R.string.str_subscription_week));
        } else if (paymentModel.getSubscriptionCycleUnit() == 1) {
            binding.tvPriceUnit.setVisibility(VISIBLE);
            binding.tvPriceUnit.setText(getResources().getString(R.string.str_subscription_month));
        } else if (paymentModel.getSubscriptionCycleUnit() == 5) {
            binding.tvPriceUnit.setVisibility(VISIBLE);
            binding.tvPriceUnit.setText(getResources().getString(R.string.str_subscription_year2));
        } else {
            binding.tvPriceUnit.setVisibility(GONE);
        }
    }

    /**
     * Measures the price text with the font used on screen and compares it to the budget from
     * adjustContentWidth.
     */
    public final void fitPriceAndUnit(int contentMaxWidth) {
        // Calculate price width
        if (binding.tvPrice.getVisibility() == VISIBLE) {

            // price
            int priceFontSize = 17;
            // Compact non-enlarged cards drop the price font from 17 to 12.
            if (compactMode && paymentModel.getEnlargeShow()!=1) {
                priceFontSize = priceFontSize - 5;
            }
            TextViewUtils.setTextSize(binding.tvPrice, priceFontSize);
            String price = binding.tvPrice.getText().toString();
            int priceWidth = RechargeItemUtils.getTextStringWidth(getContext(), price, priceFontSize, R.font.euc_semibold);
            if (LogUtils.isDebuggable()) {
                LogUtils.d("Rowan priceWidth : "+priceWidth+", priceFontSize : "+priceFontSize+", contentMaxWidth : "+contentMaxWidth);
            }
            // if priceUnit hidden, check price width
            if (binding.tvPriceUnit.getVisibility() == GONE) {
                // Without a unit the price is centered and auto-sized only when it alone
                // overflows, from its font size down to 6 in steps of 1 dip.
                binding.tvPrice.setGravity(Gravity.CENTER);

                if (priceWidth > contentMaxWidth) {
                    // Auto-size price to keep it on a single line
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvPrice,
                            6, priceFontSize,
                            1, TypedValue.COMPLEX_UNIT_DIP);
                }

            } else {
                // Calculate price and unit width
                int priceUnitFontSize = 10;
                String text = binding.tvPriceUnit.getText().toString();
                int priceUnitWidth = RechargeItemUtils.getTextStringWidth(getContext(),
                        text, priceUnitFontSize, R.font.euc_regular);
                int priceAndUnitWidth = priceWidth + priceUnitWidth;
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("Rowan priceUnitWidth : "+priceUnitWidth+", priceAndUnitWidth : "+priceAndUnitWidth);
                }
                // When price plus unit overflow, e.g. 80 plus 30 against a budget of 100, the unit
                // moves to the second-line view. The price is auto-sized only if it still
                // overflows alone.
                if(priceAndUnitWidth>contentMaxWidth){
                    // Adjust priceFont to make price adapt to contentMaxWidth
                     if(priceWidth>contentMaxWidth){
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvPrice,
                                6, priceFontSize,
                                1, TypedValue.COMPLEX_UNIT_DIP);
                     }
                     // Show price unit in another line
                     binding.tvPriceUnit.setVisibility(GONE);
                     binding.tvPrice.setGravity(Gravity.CENTER);
                     binding.tvPriceUnitBottomLine.setVisibility(VISIBLE);
                     binding.tvPriceUnitBottomLine.setText(binding.tvPriceUnit.getText().toString());
                }
            }
        }
        // title
        int subTitleSize = paymentModel.getEnlargeShow() == 1 ? 14:12;
        // Auto-size the title font to fit
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvSubTitle,
                2, subTitleSize,
                1, TypedValue.COMPLEX_UNIT_DIP);

        // Fix compact margin by title line count
        if (compactMode && paymentModel.getEnlargeShow()!=1) {
            // Posted so updatePriceMargin reads the title line count after the auto-sized title is
            // laid out; only compact non-enlarged cards need this.
            binding.tvSubTitle.post(this::updatePriceMargin);
        }
    }


    /**
     * Reads paymentModel, so it must run after setData assigns it. Selected cards get the selected
     * backgrounds, 2 dp side and bottom margins on the description strip and a semi-bold dark
     * title; unselected cards get 1 dp margins and a medium grey title.
     */
    public void updateSelectedStyle() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.tvSubDesc.getLayoutParams();
        if (paymentModel.getSelected()) {
            // select bg
            binding.layoutItem.setBackgroundResource(R.drawable.shape_short_subs_member_bg_select);
            binding.tvSubDesc.setBackgroundResource(R.drawable.shape_short_subs_member_bottom_bg_select);

            // update margin
            int margin = DimensionPixelUtil.dip2px(getContext(), 2);
            params.leftMargin = margin;
            params.rightMargin = margin;
            params.bottomMargin = margin;

            TextViewUtils.setPopSemiBold(binding.tvSubTitle);
            binding.tvSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_222222));
        } else {
            binding.layoutItem.setBackgroundResource(R.drawable.shape_short_subs_member_bg);
            binding.tvSubDesc.setBackgroundResource(R.drawable.shape_short_subs_member_bottom_bg);

            // update margin
            int margin = DimensionPixelUtil.dip2px(getContext(), 1);
            params.leftMargin = margin;
            params.rightMargin = margin;
            params.bottomMargin = margin;

            TextViewUtils.setPopMediumStyle(binding.tvSubTitle);
            binding.tvSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_555555));
        }
    }

    /**
     * Replaces any previous listener; call it before setData to receive the exposure for that
     * bind.
     */
    public void setListener(ItemListener itemListener) {
        this.listener = itemListener;
    }

}
