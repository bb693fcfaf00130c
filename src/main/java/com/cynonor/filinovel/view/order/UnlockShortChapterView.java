/*
 * Shows a chapter-unlock panel that offers membership subscriptions and switches between three
 * screens: an entrance teaser, a subscription card picker, and an expired-member notice. bindData
 * stores the order, book and chapter context and picks the first screen: the card picker when
 * fnMemberShowType is 7, otherwise the member-state notice. Every screen change writes viewState
 * and reports it to the optional listener. Back presses and close taps step from the picker back
 * to the entrance rather than closing. Card exposures and taps feed RechargeUtils logging, and a
 * tap on a card starts the purchase flow.
 */
package com.cynonor.filinovel.view.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.log.NRTrackLog;
import com.module.common.utils.Constants;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.UnlockShortSubMemberAdapter;
import com.cynonor.filinovel.databinding.ViewUnlockShortChapterBinding;
import com.cynonor.filinovel.model.DurationMemberVo;
import com.cynonor.filinovel.model.OrderInfo;
import com.cynonor.filinovel.model.RechargeMoneyInfo;
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.model.SubPaymentListModel;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.RechargeUtils;
import com.cynonor.filinovel.utils.TimeSubsUtil;
import com.cynonor.filinovel.viewmodels.AppViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import reader.xo.model.ReaderConfig;

public class UnlockShortChapterView extends ConstraintLayout {

    /**
     * Current screen, one of the ViewState constants; it is written only by showEntrance,
     * showUnlockLayout and showMemberState, and back and close handling read it.
     */
    @ViewState
    public int viewState = ViewState.STATE_NONE;

    public ViewUnlockShortChapterBinding binding;

    /**
     * Set by bindData and read without a null check by the close, check, logging and show methods,
     * so bindData must run before any of them.
     */
    public OrderInfo orderInfo;

    public UnlockShortChapterView.OnUnlockViewListener listener;

    /**
     * The entry already flagged selected in the raw fnMemberPayList when bindData ran; its product
     * id is sent as the page source in logs and recharges, or an empty string when it is null.
     */
    public SubPaymentListModel selectedModel;
    /**
     * The processed plan list used by the picker and the entrance; it is set only on the
     * fnMemberShowType 7 path of bindData.
     */
    public List<SubPaymentListModel> payModels;
    public String bookId;
    public long chapterId;
    public int sourceType;
    public SimpleChapterInfo simpleChapter;

    /**
     * Ids whose exposure was already logged; entries are only ever added, so each product id is
     * logged at most once for the life of this view.
     */
    public HashSet<String> loggedIds = new HashSet<>();

    public void setSimpleChapter(SimpleChapterInfo simpleChapter) {
        this.simpleChapter = simpleChapter;
    }

    public UnlockShortChapterView(Context context) {
        this(context, null);
    }

    public UnlockShortChapterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockShortChapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressLint("ResourceAsColor")
    private void initView() {
        // Full width and content height, so the panel sizes to whichever screen is currently
        // visible.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The layout is attached directly to this ConstraintLayout. The two close icons are wired
        // here, while the unlock and check buttons are wired when their screens are shown.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_unlock_short_chapter, this, true);

        binding.ivClose.setOnClickListener(view -> onCloseClick(view));

        binding.ivEntranceClose.setOnClickListener(v -> onEntranceCloseClick(v));
    }

    /**
     * Maps subscription cycle unit codes 1 to 5 to their string resources; any other code falls
     * back to the same string as unit 1.
     */
    public final String getCycleText(SubPaymentListModel subPaymentListModel){
        if(subPaymentListModel.getSubscriptionCycleUnit() == 1){// 每月
            return getResources().getString(R.string.str_subscription_month);
        }else if (subPaymentListModel.getSubscriptionCycleUnit() == 2){
            return getResources().getString(R.string.str_subscription_week);
        }else if (subPaymentListModel.getSubscriptionCycleUnit() == 3){
            return getResources().getString(R.string.str_subscription_3_month);
        }else if (subPaymentListModel.getSubscriptionCycleUnit() == 4){
            return getResources().getString(R.string.str_subscription_6_month);
        }else if (subPaymentListModel.getSubscriptionCycleUnit() == 5){
            return getResources().getString(R.string.str_subscription_year2);
        }
        return getResources().getString(R.string.str_subscription_month);

    }

    /**
     * Returns true only while the picker is showing, after stepping back to the entrance; in every
     * other state the caller handles the back press itself.
     */
    public boolean handleBackPress() {
        if (viewState == ViewState.STATE_SUB) {
            showEntrance();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Logs the purchase-click event ("2") and then launches the recharge with the same book, path
     * and page source. payPath is "PLAYER" only for the player source type; every other source
     * uses "READER".
     */
    public final void startRecharge(SubPaymentListModel model, int position) {
        RechargeMoneyInfo info = RechargeMoneyInfo.convertSubSubPaymentModel(model);
        info.setBookId(bookId);

        String pageSource = selectedModel != null ? selectedModel.getProductId() : "";
        String payPath = sourceType == Constants.SOURCE_TYPE_PLAYER ? "PLAYER" : "READER";

        double realMoney = RechargeUtils.getRealMoney(info.getProductId());
        RechargeUtils.logCZLB("2", "", info,
                0, realMoney, "",
                "", "Google Pay", (int) model.getCoins(), (int) model.getBonus(), realMoney,
                payPath, getContext(), 5,
                false, bookId, pageSource, orderInfo.fnMemberTracks, null, 0, 4);

        // The model's discount type is passed on only when a non-empty localized real price
        // exists; otherwise 0 is sent.
        int discountType = 0;
        if (model.getLocalizationInfo() != null && !TextUtils.isEmpty(model.getLocalizationInfo().getFormattedPriceReal())) {
            discountType = model.getDiscountType();
        }

        RechargeUtils.recharge(getContext(), info, false, payPath, "22", "ydq", simpleChapter, orderInfo.fnMemberTracks, 17, discountType, pageSource, 0, 4);
    }

    public interface OnUnlockViewListener {
        void onViewStateChanged(@ViewState int viewState);

        void onClose(@ViewState int viewState);
    }

    /**
     * Plain int constants used as an annotation marker on viewState and on the listener
     * parameters.
     */
    public @interface ViewState {
        int STATE_NONE = 0;

        int STATE_ENTRANCE = 1;
        int STATE_SUB = 2;
        int STATE_SUB_EXPIRED = 3;
    }

    @ViewState
    public int getViewState() {
        return viewState;
    }

    /**
     * Logs the exposure event ("1") built the same way as startRecharge's click event. The
     * loggedIds check ensures that re-binding or re-showing the cards does not log the same
     * product twice.
     */
    public final void logExposure(SubPaymentListModel itemModel, int position) {
        SubPaymentListModel model = itemModel;
        RechargeMoneyInfo info = RechargeMoneyInfo.convertSubSubPaymentModel(model);
        info.setBookId(bookId);

        String pageSource = selectedModel != null ? selectedModel.getProductId() : "";
        String payPath = sourceType == Constants.SOURCE_TYPE_PLAYER ? "PLAYER" : "READER";

        double realMoney = RechargeUtils.getRealMoney(info.getProductId());

        if (!loggedIds.contains(info.getId()))  {
            RechargeUtils.logCZLB("1", "", info,
                    0, realMoney, "",
                    "", "Google Pay", (int) model.getCoins(), (int) model.getBonus(), realMoney,
                    payPath, getContext(), 5,
                    false, bookId, pageSource, orderInfo.fnMemberTracks, null, 0, 4);

            loggedIds.add(info.getId());
        }

    }

    @SensorsDataInstrumented
    public final void onCloseClick(View v) {
        // Logs the close action before branching. From the picker it returns to the entrance,
        // mirroring handleBackPress, and from any other state it asks the listener to close.
        NRTrackLog.INSTANCE.logShortMemberShow("2", orderInfo.fnMemberShowType, "close", bookId, chapterId);
        if (getViewState() == ViewState.STATE_SUB) {
            showEntrance();
        } else {
            if (listener != null) {
                listener.onClose(getViewState());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public final void onEntranceCloseClick(View v) {
        NRTrackLog.INSTANCE.logPositionAction("2", "close", bookId, chapterId);
        if (listener != null) {
            listener.onClose(getViewState());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public final void onCheckClick(View v) {
        NRTrackLog.INSTANCE.logShortMemberShow("2", orderInfo.fnMemberShowType, "check", bookId, chapterId);
        // The cast requires this view to be created with an Activity context; any other context
        // throws here.
        JumpPageUtils.launchGooglePlaySubs((Activity) getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public final void onUnlockClick(View v) {
        NRTrackLog.INSTANCE.logPositionAction("2", "unlock", bookId, chapterId);
        // Rebuilds the picker from payModels, so this path relies on bindData having taken the
        // show-type-7 branch.
        showUnlockLayout(payModels);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Marks exactly the entry at index as selected and clears all the others. An empty list or an
     * index past the end changes nothing, while a negative index clears every entry.
     */
    public final void selectItem(List<SubPaymentListModel> list, int index) {
        if (ListUtils.isEmpty(list)) return;
        if (index >= list.size()) return;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == index);
        }
    }

    public void bindData(@NotNull OrderInfo orderInfo, AppViewModel viewModel, int bookType,
                         String bookId, long chapterId, int sourceType,
                         UnlockShortChapterView.OnUnlockViewListener listener) {
        this.listener = listener;
        this.orderInfo = orderInfo;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.sourceType = sourceType;
        // Show type 7 goes to the card picker; any other value shows the member state built from
        // the first fnMemberInfo entry, which therefore must not be empty.
        if (orderInfo.fnMemberShowType == 7) {
            // The preselected entry is read from the raw list before TimeSubsUtil reshapes it into
            // payModels.
            for (SubPaymentListModel payModel : orderInfo.fnMemberPayList) {
                if (payModel.getSelected()) {
                    selectedModel = payModel;
                    break;
                }
            }
            payModels = TimeSubsUtil.processMemberListData(orderInfo.fnMemberPayList, viewModel, bookType);
            showUnlockLayout(payModels);
        } else {
            showMemberState(orderInfo.fnMemberInfo.get(0));
        }
    }

    /**
     * Hides the cards and benefits and fills the member-state block from the given record; this is
     * the only path that sets STATE_SUB_EXPIRED.
     */
    public final void showMemberState(@NotNull DurationMemberVo vo) {
        viewState = ViewState.STATE_SUB_EXPIRED;
        if (listener != null) {
            listener.onViewStateChanged(getViewState());
        }
        binding.llEntranceLayout.setVisibility(GONE);
        binding.clUnlockLayout.setVisibility(VISIBLE);

        NRTrackLog.INSTANCE.logShortMemberShow("1", orderInfo.fnMemberShowType, "", bookId, chapterId);
        binding.llCards.setVisibility(GONE);
        binding.rvCardList.setVisibility(GONE);
        binding.llPremiumBenefitsTitle.setVisibility(GONE);
        binding.llPremiumBenefits.setVisibility(GONE);

        binding.llMemberState.setVisibility(VISIBLE);
        binding.tvMemberStateTitle.setText(vo.getDurationMemberName());
        binding.tvMemberStateExpired.setText(vo.getDurationMemberStatusName());
        binding.tvMemberStateDesc.setText(vo.getDurationMemberStatusMsg());

        binding.clCheckBtn.setOnClickListener(v -> onCheckClick(v));
    }

    /**
     * Requires a non-empty list, since the benefits come from models.get(0). Lists of one or two
     * plans are laid out as fixed cards, and larger lists use the horizontal RecyclerView.
     */
    public final void showUnlockLayout(List<SubPaymentListModel> models) {
        viewState = ViewState.STATE_SUB;
        if (listener != null) {
            listener.onViewStateChanged(getViewState());
        }
        binding.llEntranceLayout.setVisibility(GONE);
        binding.clUnlockLayout.setVisibility(VISIBLE);

        NRTrackLog.INSTANCE.logShortMemberShow("1", orderInfo.fnMemberShowType, "", bookId, chapterId);
        binding.llCards.setVisibility(VISIBLE);
        binding.rvCardList.setVisibility(VISIBLE);
        binding.llPremiumBenefitsTitle.setVisibility(VISIBLE);
        binding.llPremiumBenefits.setVisibility(VISIBLE);

        binding.llMemberState.setVisibility(GONE);

        SubPaymentListModel benefitsModel = models.get(0);
        bindBenefits(benefitsModel);

        // Clears each item's exposure flag so the newly bound cards can report exposure again;
        // duplicate logging is still prevented by loggedIds.
        for (SubPaymentListModel item : models) {
            item.setHaveExposure(false);
        }

        int size = models.size();
        if (size == 1) {
            binding.rvCardList.setVisibility(GONE);
            binding.llCards.setVisibility(VISIBLE);

            binding.llCardContainer1.setVisibility(VISIBLE);
            binding.llCardContainer2.setVisibility(GONE);

            UnlockShortSubMemberView subMemberView = new UnlockShortSubMemberView(getContext());

            binding.llCardContainer1.removeAllViews();
            binding.llCardContainer1.addView(subMemberView);
            // The middle argument is the number of cards laid out side by side, and the last is
            // the item's position in models.
            subMemberView.bind(models.get(0), 1, 0);

            subMemberView.setListener(new UnlockShortSubMemberView.ItemListener() {
                @Override
                public void onItemClick(View view, SubPaymentListModel model, int position) {
                    selectItem(models, position);
                    subMemberView.updateSelectedStyle();
                    startRecharge(model, position);
                }

                @Override
                public void onExpose(SubPaymentListModel model, int position) {
                    logExposure(model, position);
                }
            });

        } else if (size == 2) {
            binding.rvCardList.setVisibility(GONE);
            binding.llCards.setVisibility(VISIBLE);

            binding.llCardContainer1.setVisibility(VISIBLE);
            binding.llCardContainer2.setVisibility(VISIBLE);

            UnlockShortSubMemberView subMemberView1 = new UnlockShortSubMemberView(getContext());

            binding.llCardContainer1.removeAllViews();
            binding.llCardContainer1.addView(subMemberView1);
            subMemberView1.bind(models.get(0), 2, 0);

            UnlockShortSubMemberView subMemberView2 = new UnlockShortSubMemberView(getContext());

            binding.llCardContainer2.removeAllViews();
            binding.llCardContainer2.addView(subMemberView2);
            subMemberView2.bind(models.get(1), 2, 1);

            subMemberView1.setListener(new UnlockShortSubMemberView.ItemListener() {
                @Override
                public void onItemClick(View view, SubPaymentListModel model, int position) {
                    // selectItem rewrites the flags on the shared list, so both cards restyle, not
                    // just the one that was tapped.
                    selectItem(models, position);
                    subMemberView1.updateSelectedStyle();
                    subMemberView2.updateSelectedStyle();

                    startRecharge(model, position);
                }

                @Override
                public void onExpose(SubPaymentListModel model, int position) {
                    logExposure(model, position);
                }
            });

            subMemberView2.setListener(new UnlockShortSubMemberView.ItemListener() {
                @Override
                public void onItemClick(View view, SubPaymentListModel model, int position) {
                    selectItem(models, position);
                    subMemberView1.updateSelectedStyle();
                    subMemberView2.updateSelectedStyle();

                    startRecharge(model, position);
                }

                @Override
                public void onExpose(SubPaymentListModel model, int position) {
                    logExposure(model, position);
                }
            });
        } else {
            // 使用RecyclerView展示
            binding.rvCardList.setVisibility(VISIBLE);
            binding.llCards.setVisibility(GONE);

            binding.rvCardList.setLinearHorizontalManager();

            // Worked example with a 1600 px screen at density 2: dp430 is 860, so the content gets
            // (1600-860)/2 = 370 px of side padding and maxWidth becomes 860. Screens no wider
            // than 430 dp keep the full width and their existing padding.
            int maxWidth = DeviceUtils.getWidthReturnInt();

            int dp8 = DimensionPixelUtil.dip2px(getContext(), 8);
            int dp10 = DimensionPixelUtil.dip2px(getContext(), 10);
            int dp12 = DimensionPixelUtil.dip2px(getContext(), 12);
            int dp15 = DimensionPixelUtil.dip2px(getContext(), 15);
            int dp430 = DimensionPixelUtil.dip2px(getContext(), 430);

            int padding = 0;
            if (maxWidth > dp430) {
                padding = (maxWidth - dp430) / 2;
                binding.clContent.setPadding(padding, dp8 / 2, padding, 0);
                maxWidth = dp430;
            }

            // Only the first three plans are checked for an enlarged card; this branch is reached
            // with at least three models.
            boolean hasEnlargeMember = false;
            for (int i = 0; i < 3; i++) {
                SubPaymentListModel model = models.get(i);
                if (model.getEnlargeShow() == 1) {
                    hasEnlargeMember = true;
                }
            }

            int avalibleWidth = 0;
            int itemSpace = dp8;
            // Continuing the example, with three plans avalibleWidth = 860 - 48 - 40 = 772 and the
            // gap is 10 dp. With more plans, maxWidth = 860 - 24 - 30 = 806 and avalibleWidth =
            // 806 - 32 = 774, with an 8 dp gap.
            if (size == 3) {
                avalibleWidth = maxWidth - dp12 * 2 - dp10 * 2;
                itemSpace = dp10;
            } else {
                maxWidth = maxWidth - dp12 - dp15;
                avalibleWidth = maxWidth - dp8 * 2;
            }

            float itemWidth = 0;
            // Dividing by 3.5 instead of 3 leaves room for half of a further card. For example,
            // 774 / 3.5 ≈ 221 px per card, while 772 / 3 ≈ 257 px.
            if (hasEnlargeMember) {
                itemWidth = avalibleWidth / 3.5f;
            } else {
                itemWidth = avalibleWidth / 3f;
            }

            if (LogUtils.isDebuggable()) {
                LogUtils.d("Tiger itemWidth : " + (int) itemWidth + ", dp108 : " + DimensionPixelUtil.dip2px(getContext(), 108));
            }

            UnlockShortSubMemberAdapter adapter = new UnlockShortSubMemberAdapter(getContext(), (int) itemWidth, itemSpace, hasEnlargeMember);
            binding.rvCardList.setAdapter(adapter);

            adapter.updateData(models, true);

            adapter.setListener(new UnlockShortSubMemberAdapter.ItemCellListListener() {
                @Override
                public void onItemClick(SubPaymentListModel model, int position) {
                    logExposure(model, position);
                }

                @Override
                public void onItemSelected(SubPaymentListModel model, int pos) {
                    binding.rvCardList.smoothScrollToPosition(pos);
                    startRecharge(model, pos);

                }
            });
        }
    }

    /**
     * Switches to the teaser screen, logs its display, and themes it by night mode or by reader
     * color style. A style index outside 0 to 2 leaves the previous backgrounds in place.
     */
    public final void showEntrance() {
        viewState = ViewState.STATE_ENTRANCE;
        if (listener != null) {
            listener.onViewStateChanged(getViewState());
        }
        NRTrackLog.INSTANCE.logPositionAction("1", "", bookId, chapterId);
        binding.llEntranceLayout.setVisibility(VISIBLE);
        binding.clUnlockLayout.setVisibility(GONE);

        binding.clUnlockAllBtn.setOnClickListener(v -> onUnlockClick(v));

        if (ReaderConfig.getInstance().isNightMode()) {
            binding.flEntranceTopLayout.setBackgroundResource(R.drawable.shape_unlock_short_chapter_entrance_bg_top_black);
            binding.flEntranceBottomLayout.setBackgroundResource(R.drawable.shape_unlock_short_chapter_entrance_bg_black);
            binding.ivEntranceClose.setImageResource(R.drawable.ic_unlock_short_chapter_close_black);

            binding.tvPriceDescLine1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_B26825));
            binding.tvPriceDescLine2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_B26825));
        } else {
            binding.tvPriceDescLine1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_894100));
            binding.tvPriceDescLine2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_894100));

            // Reader color style index: 0 white, 1 yellow, 2 green
            switch (ReaderConfig.getInstance().getColorStyleIndex()) {
                case 0:
                    binding.flEntranceTopLayout.setBackgroundResource(R.drawable.shape_unlock_short_chapter_entrance_bg_top_white);
                    binding.flEntranceBottomLayout.setBackgroundResource(R.drawable.shape_unlock_short_chapter_entrance_bg_white);
                    binding.ivEntranceClose.setImageResource(R.drawable.ic_unlock_short_chapter_close_white);
                    break;
                case 1:
                    binding.flEntranceTopLayout.setBackgroundResource(R.drawable.shape_unlock_short_chapter_entrance_bg_top_yellow);
                    binding.flEntranceBottomLayout.setBackgroundResource(R.drawable.shape_unlock_short_chapter_entrance_bg_yellow);
                    binding.ivEntranceClose.setImageResource(R.drawable.ic_unlock_short_chapter_close_yellow);
                    break;
                case 2:
                    binding.flEntranceTopLayout.setBackgroundResource(R.drawable.shape_unlock_short_chapter_entrance_bg_top_green);
                    binding.flEntranceBottomLayout.setBackgroundResource(R.drawable.shape_unlock_short_chapter_entrance_bg_green);
                    binding.ivEntranceClose.setImageResource(R.drawable.ic_unlock_short_chapter_close_green);
                    break;
            }
        }

        // Without an order or any processed plans, the price lines keep whatever text they already
        // had.
        if (orderInfo == null || !ListUtils.isNotEmpty(payModels)) return;

        SubPaymentListModel benefitsModel = payModels.get(0);
        binding.tvPriceDescLine2.setText(benefitsModel.getFnMemberDiscountBottom());

        // Picks the first plan whose discount type is 2 and whose localization info is either
        // absent or has a non-empty formatted real price; if none matches, the first price line is
        // hidden.
        SubPaymentListModel longPriceModel = null;
        for (SubPaymentListModel model : payModels) {
            if (model.getDiscountType() == 2) {
                if (model.getLocalizationInfo() == null || !TextUtils.isEmpty(model.getLocalizationInfo().getFormattedPriceReal())) {
                    longPriceModel = model;
                    break;
                }
            }
        }

        if (longPriceModel == null) {
            binding.tvPriceDescLine1.setVisibility(GONE);
        } else {
            String cycleTxt = getCycleText(longPriceModel);
            String priceTxt = longPriceModel.getDiscountMoney();
            // The localized discount price replaces the plain discount money only when the plan is
            // localized and its localization info exists.
            if (longPriceModel.isLocalization() && longPriceModel.getLocalizationInfo() != null) {
                priceTxt = longPriceModel.getDiscountPrice();
            }
            // The top text plus the cycle text is used as a format pattern with the price
            // substituted in, and the price is then set in the medium font inside that string.
            SpannableString spannableString = StringUtil.getSpecialFontTxt(String.format(benefitsModel.getFnMemberDiscountTop() + cycleTxt, priceTxt), priceTxt, R.font.euclid_medium);
            binding.tvPriceDescLine1.setText(spannableString);
            binding.tvPriceDescLine1.setVisibility(VISIBLE);
        }

    }

    /**
     * Each of the three benefit rows shows only when its flag equals exactly 1; any other value
     * hides the row.
     */
    public final void bindBenefits(SubPaymentListModel model) {
        if (model.getFnBookFree() == 1) {
            binding.llBenefits1.setVisibility(VISIBLE);
            // The highlight substring of the free-book message is drawn in the semi-bold font.
            binding.tvBenefits1.setText(StringUtil.getSpecialFontTxt(model.getFnBookFreeMsg(), model.getFnBookFreeMsgHighLight(), R.font.pop_semi_bold));
        } else {
            binding.llBenefits1.setVisibility(GONE);
        }

        if (model.getNoAds() == 1) {
            binding.llBenefits2.setVisibility(VISIBLE);
            binding.tvBenefits2.setText(model.getNoAdsMsg());
        } else {
            binding.llBenefits2.setVisibility(GONE);
        }

        if (model.getCancelAnytime() == 1) {
            binding.llBenefits3.setVisibility(VISIBLE);
            binding.tvBenefits3.setText(model.getCancelAnytimeMsg());
        } else {
            binding.llBenefits3.setVisibility(GONE);
        }
    }

}
