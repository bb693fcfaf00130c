/*
 * Shows a white-styled panel for unlocking a chapter. bindChapterOrder takes price, balance, ad
 * and membership data, stores the values that click handlers read later in public fields, and
 * fills the inflated binding. It then decides which price, discount, preview and ad-unlock
 * elements are visible and picks one of several membership layouts. Taps on the panel go to the
 * OnOrderClickListener from setOnOrderClickListener, and taps on membership products go to the
 * recharge and logging helpers. Handlers read the fields when they fire, so the listener may be
 * set before or after binding.
 */
package com.cynonor.filinovel.view.order;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.TracksBean;
import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.log.FnLog;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.Constants;
import com.module.common.utils.ListUtils;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.RechargeMembershipAdapter;
import com.cynonor.filinovel.databinding.ViewUnlockChapterWhiteBinding;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.ChapterOrderInfo;
import com.cynonor.filinovel.model.OrderInfo;
import com.cynonor.filinovel.model.RechargeMoneyInfo;
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.model.SubOrderInfo;
import com.cynonor.filinovel.model.SubPaymentListModel;
import com.cynonor.filinovel.utils.AnimatorUtils;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.RechargeUtils;
import com.cynonor.filinovel.utils.TimeSubsUtil;
import com.cynonor.filinovel.viewmodels.AppViewModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import reader.xo.model.ReaderConfig;

/**
 * Container for the unlock panel; all child views come from the data-binding layout inflated in
 * the constructor, and every public method assumes that binding exists.
 */
public class UnlockChapterWhiteView extends ConstraintLayout {

    /**
     * Created once in initBinding and never replaced, so the view references it holds stay valid
     * for the life of this view.
     */
    public ViewUnlockChapterWhiteBinding binding;
    public OnOrderClickListener orderClickListener;
    /**
     * Taken from the stored Book record in bindChapterOrder, not from the caller's argument; it
     * stays null until the first bind, which the auto-order toggle uses as its guard.
     */
    public String bookId;
    public long chapterId;
    public String orderSource;
    /**
     * Read by the unlock click handler at tap time, so a later bind changes what the next tap
     * passes to the listener.
     */
    public SubOrderInfo subOrder;
    public String unitPrice;
    /**
     * A non-null token marks ad unlock as available; null switches the ad button to its disabled
     * look and makes a tap show a failure toast instead.
     */
    public String adUnlockToken;
    public boolean adsVisible;
    public int payType;
    public int unlockType;
    public int coinsAmount;
    public int discountPercent;
    public int sourceType;
    public SimpleChapterInfo simpleChapter;
    /**
     * Applied as the bottom padding of consLayout during bindChapterOrder; it is 0 after
     * construction and must be set before binding to take effect.
     */
    public int bottomPadding;
    public boolean canUnlock;
    public List<SubPaymentListModel> memberList;
    /**
     * Product the list starts on, taken from the first model flagged selected; it is sent with
     * every recharge and log call as the selected product id, or an empty string when null.
     */
    public SubPaymentListModel selectedMember = null;
    /**
     * Ids already logged as exposed in the member carousel, so scrolling back to a card does not
     * log its exposure again; the set is never cleared here.
     */
    public HashSet<String> loggedIds = new HashSet<>();

    public UnlockChapterWhiteView(Context context) {
        this(context, null);
    }

    public UnlockChapterWhiteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockChapterWhiteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    /**
     * Full-size layout params let the panel cover its parent; inflating with attachToRoot true
     * adds the layout as a child of this view.
     */
    private void initBinding() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_unlock_chapter_white, this, true);
        bottomPadding  = 0;
    }


    public void resetState() {
    }

    /**
     * Gives the membership sub-view a chance to handle a back press, but only while it is shown;
     * returns false when the binding is missing or the sub-view is hidden, so the caller falls
     * back to its own handling.
     */
    public boolean isShortUnlockValid() {
        if (binding == null) {
            return false;
        }
        if (binding.unlockShortChapterView.getVisibility() == View.VISIBLE) {
            return binding.unlockShortChapterView.handleBackPress();
        }
        return false;
    }


    public void clearPending() {
    }

    /**
     * Reports whether a membership offer can be shown, not whether the user is a member. Show type
     * 7 needs a non-empty pay list and show type 8 needs non-empty member info; any other type, or
     * a null chapter or orderInfo, gives false.
     */
    public final boolean hasMemberPayList(ChapterOrderInfo chapter) {
        if (chapter != null && chapter.orderInfo != null) {
            if (chapter.orderInfo.fnMemberShowType == 7 && ListUtils.isNotEmpty(chapter.orderInfo.fnMemberPayList)) {
                return true;
            }

            if (chapter.orderInfo.fnMemberShowType == 8 && ListUtils.isNotEmpty(chapter.orderInfo.fnMemberInfo)) {
                return true;
            }
            return false;
        }
        return false;

    }

    /**
     * Reflects the checkbox's selected state, which comes from the book's stored auto-pay settings
     * at bind time and from user toggles after that.
     */
    public boolean isAutoOrderSelected() {
        return binding.selectAutoOrder.isSelected();
    }


    public void setOnOrderClickListener(final OnCountFinishListener listener) {
    }


    /**
     * A null listener is ignored and leaves any earlier handlers in place. A non-null listener
     * replaces the click handlers of all four controls.
     */
    public void setOnOrderClickListener(final OnOrderClickListener listener) {
        if (listener == null) {
            return;
        }

        this.orderClickListener = listener;

        // Always passes 0 as the type, together with the subOrder stored by the latest bind.
        binding.layoutLock.setOnClickListener(v -> {
            listener.onOrderClick(v, binding.selectAutoOrder.isSelected(), 0, subOrder);
        });

        // Closes through the listener first, then logs the close with the same event that the
        // membership sub-view's onClose uses.
        binding.close.setOnClickListener(v -> {
            listener.close();
            HashMap<String, Object> extension = new HashMap<>();
            extension.put("bookId", bookId);
            extension.put("chapterId", chapterId);
            extension.put("style", "2");
            FnLog.getInstance().logClick("dgdz", "ddygb", null, extension);
        });

        // Taps before a bind, while bookId is still empty, are ignored. The toggle changes only
        // the checkbox state, and that state is passed on with the next unlock tap.
        binding.selectAutoOrder.setOnClickListener(v -> {
            if (TextUtils.isEmpty(bookId)) {
                return;
            }
            boolean newState = !binding.selectAutoOrder.isSelected();
            binding.selectAutoOrder.setSelected(newState);
            HashMap<String, Object> extension = new HashMap<>();
            extension.put("bid", bookId);
            extension.put("cid", chapterId);
            extension.put("isSelect", newState);
            extension.put("style", "2");
            FnLog.getInstance().logClick("dgdz", "switch_auto_order", null, extension);

        });

        //unlock by ad
        binding.unlockAdsLayout.setOnClickListener(v -> {
            // Debounces rapid taps so one press cannot log twice.
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }

            // The context is cast to Activity so taps arriving after the activity is destroyed are
            // dropped.
            if (((Activity) getContext()).isDestroyed()) {
                return;
            }

            // With a token, the button is disabled before logging so it cannot be tapped again.
            // Without one, the user gets a failure toast and the log records a different unlock
            // type.
            if (adUnlockToken != null) {
                binding.unlockAdsLayout.setEnabled(false);
                //click ad view
                HashMap<String, Object> extension = new HashMap<>();
                extension.put("bid", bookId);
                extension.put("cid", chapterId);
                extension.put("adUnlockType", "1");
                FnLog.getInstance().logClick("dgdz", "bfjsgg", null, extension);
            } else {
                ToastAlone.showShort(R.string.str_unlocked_faild);
                HashMap<String, Object> extension2 = new HashMap<>();
                extension2.put("bid", bookId);
                extension2.put("cid", chapterId);
                extension2.put("adUnlockType", "2");
                FnLog.getInstance().logClick("dgdz", "bfjsgg", null, extension2);

            }
        });
    }


    /**
     * Shows or hides the ad-unlock button from adsVisible and switches its icon, text colour and
     * background depending on whether adUnlockToken is present; the progress indicator is always
     * hidden when the button shows.
     */
    public final void updateAdUnlockView() {
        if (adsVisible) {
            binding.unlockAdsLayout.setVisibility(View.VISIBLE);
            binding.progress.setVisibility(View.GONE);
            if (adUnlockToken != null) {
                binding.imgAd.setImageResource(R.drawable.ic_chapter_ads);
                binding.unlockAdsTips.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                binding.unlockAdsTips.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_unlock_ads_bg));
            } else {
                binding.imgAd.setImageResource(R.drawable.ic_chapter_no_ads);
                binding.unlockAdsTips.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_unlock_ads_bg02));
                binding.unlockAdsTips.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_999F9D));
            }
        } else {
            binding.unlockAdsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Updates only the two balance labels, so the balance can be refreshed without a full bind.
     */
    public void setCoinsAndBonus(String coins, String bonus) {
        TextViewUtils.setText(binding.tvCoins, coins);
        TextViewUtils.setText(binding.tvBonus, bonus);
    }

    /**
     * Fills the panel for one chapter. It stores state, loads the book, sets the preview and
     * auto-pay checkbox, applies padding and the preview mode, refreshes the ad button, formats
     * price and discount, and lastly chooses the membership layout. The membership step runs last
     * because it may hide the top area and the content layout set up earlier.
     */
    public void bindChapterOrder(boolean canUnlock, String bookId, Chapter chapter, String unitPrice, String coinsAmount, String bonusAmount,
                                 String unlockTips, String coinsUnit, int onMode, String wordCountText, int chargeCoinsPrice,
                                 int chargeDiscount, int orderType, String adToken, boolean showAdsUnlock, SubOrderInfo subOrderInfo,
                                 int type, boolean isMemberDiscountUnlock, String orderSource, ChapterOrderInfo chapterOrderInfo,
                                 AppViewModel viewModel, int sourceType) {
        this.sourceType = sourceType;
        this.canUnlock = canUnlock;
        this.orderSource = orderSource;
        this.subOrder = subOrderInfo;
        this.unitPrice = unitPrice;
        // The discount price (chargeCoinsPrice) is stored here, not the coinsAmount text
        // parameter; updateUnlockCoinsText reads this field.
        this.coinsAmount = chargeCoinsPrice;
        this.unlockType = unlockType;
        this.payType = orderType;
        this.discountPercent = chargeDiscount;
        this.adUnlockToken = adToken;
        this.adsVisible = showAdsUnlock;


        TextViewUtils.setText(binding.tvUnitPrice, unitPrice);
        TextViewUtils.setText(binding.tvCoins, coinsAmount);
        TextViewUtils.setText(binding.tvBonus, bonusAmount);
        TextViewUtils.setText(binding.coinsKey, coinsUnit);
        //set book

        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        // The book must exist in the local database, since its fields are read without a null
        // check.
        this.bookId = book.bookId;
        // With no chapter, chapterId keeps its previous value and neither preview view is changed.
        if (chapter != null) {
            this.chapterId = chapter.id;
            // Comics show preview pictures loaded from the chapter's preview content and CDN;
            // other types render title, author and preview text.
            if (type == Constants.BOOK_TYPE_COMIC) {
                binding.dzSimpleComicView.setVisibility(View.VISIBLE);
                binding.dzSimpleReaderView.setVisibility(GONE);
                binding.dzSimpleComicView.loadChapterPictures(chapter.previewContent, chapter.cdn);
            } else {
                binding.dzSimpleComicView.setVisibility(View.GONE);
                binding.dzSimpleReaderView.setVisibility(View.VISIBLE);
                binding.dzSimpleReaderView.setText(book.bookName, chapter.chapterName, book.pseudonym, chapter.previewContent, book.language);
            }
        }
        // Auto-pay starts selected unless the user has set it manually. Example: a book never set
        // by hand shows selected; manualSetAutoPay true with autoPay false shows unselected.
        boolean selected = (!book.manualSetAutoPay) || book.autoPay;
        binding.selectAutoOrder.setSelected(selected);
        binding.consLayout.setPadding(0, 0 , 0, bottomPadding);
        // Both preview-hiding modes hide both preview views, whatever the book type chose above.
        if (onMode == Constants.PREVIEW_HIDDEN_MODE) {
            binding.dzSimpleReaderView.setVisibility(GONE);
            binding.dzSimpleComicView.setVisibility(GONE);
        }else if (onMode == Constants.PREVIEW_HIDDEN_ALT_MODE) {
            binding.dzSimpleReaderView.setVisibility(GONE);
            binding.dzSimpleComicView.setVisibility(GONE);
        }

        updateAdUnlockView();
        boolean isDiscount = false;
        // Non-members offered a member-discount unlock on order type 3 see the member tag and a
        // plain coin price. Otherwise a positive discount price on order type 1, or on type 3 for
        // members, shows a struck-through original price with a discount tag.
        if (unlockType == 0) {
            binding.tvUnlock.setText(getContext().getString(R.string.str_unlock));
            if (!MemberManager.getInstance().isMember() && orderType == 3 && isMemberDiscountUnlock) {
                binding.tvMemberDiscountChapterUnlock.setVisibility(View.VISIBLE);
                updateUnlockCoinsText();
            } else if (chargeCoinsPrice > 0 && (orderType == 1 || (orderType == 3 && MemberManager.getInstance().isMember()))) {
                //只展示打折的
                isDiscount = true;
                binding.tvOriginCoins.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvNomalOriginCoins.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // Example: chargeDiscount 30 and chargeCoinsPrice 100 give the tag "30% OFF", the
                // plain original "100" and the labelled original "100" followed by the localized
                // coins word.
                binding.tvWaitDiscount.setText(chargeDiscount + "% OFF");
                binding.tvWaitDiscount2.setText(chargeDiscount + "% OFF");
                binding.tvNomalOriginCoins.setText(chargeCoinsPrice + "");
                binding.tvOriginCoins.setText(String.format("%s %s", chargeCoinsPrice + "", StringUtil.getStrWithResId(getContext(), R.string.str_coins)));
            }
        }

        // The top area animates every time a bind runs.
        AnimatorUtils.setTransAnimator(binding.layoutTop, 2000);
        binding.coinsLayout.setVisibility(GONE);

        // Runs after the discount branch and resets shared visibility, so only tvWaitDiscount and
        // tvNomalOriginCoins are shown again when a discount applies.
        binding.tvWaitDiscount2.setVisibility(GONE);
        binding.layoutPrice.setVisibility(View.VISIBLE);
        if (isDiscount) {
            binding.tvWaitDiscount.setVisibility(View.VISIBLE);
            shakeView(binding.tvWaitDiscount);
            binding.tvNomalOriginCoins.setVisibility(View.VISIBLE);

        }




        // The name is misleading: the value is true when membership offer data exists, not when
        // the user is a member.
        boolean isMember = hasMemberPayList(chapterOrderInfo);
        // Style 0 replaces the whole panel with the membership sub-view. The top area, content
        // layout, close button and top background are all hidden, so that sub-view's callbacks
        // must handle closing.
        if (isMember && chapterOrderInfo.orderInfo.subscribeShowStyle == 0) {

            binding.layoutTop.setVisibility(GONE);
            binding.consLayout.setVisibility(GONE);
            binding.close.setVisibility(GONE);
            binding.unlockTopBg.setVisibility(GONE);
            binding.unlockShortChapterView.setVisibility(VISIBLE);


            // The sub-view reports its state changes back here so the outer background and the
            // system navigation bar match what it shows.
            binding.unlockShortChapterView.bindData(chapterOrderInfo.orderInfo, viewModel, chapterOrderInfo.showType, this.bookId, chapterId, sourceType, new UnlockShortChapterView.OnUnlockViewListener() {
                @Override
                public void onViewStateChanged(int state) {
                    //内部状态变化回调
                    if (state == UnlockShortChapterView.ViewState.STATE_SUB || state == UnlockShortChapterView.ViewState.STATE_SUB_EXPIRED) {
                        binding.llUnLockBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_5_000000));
                        binding.unlockChapterView.setBackgroundResource(R.drawable.shape_white_trans);
                        if (getContext() instanceof BaseActivity) {
                            ((BaseActivity) getContext()).getImmersionBar().navigationBarColor(R.color.white).init();
                        }
                    } else if (state == UnlockShortChapterView.ViewState.STATE_ENTRANCE) {
                        binding.unlockChapterView.setBackgroundResource(R.color.transparent);
                        binding.llUnLockBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
                        if (getContext() instanceof BaseActivity) {
                            BaseActivity baseActivity = (BaseActivity) getContext();
                            if (ReaderConfig.getInstance().isNightMode()) {
                                baseActivity.getImmersionBar().navigationBarColor(R.color.color_100_000000).init();
                            } else {
                                switch (ReaderConfig.getInstance().getColorStyle()) {
                                    case 0:
                                        baseActivity.getImmersionBar().navigationBarColor(R.color.color_100_F6F6F6).init();
                                        break;
                                    case 1:
                                        baseActivity.getImmersionBar().navigationBarColor(R.color.color_100_FEEED2).init();
                                        break;
                                    case 2:
                                        baseActivity.getImmersionBar().navigationBarColor(R.color.color_100_DEEDD6).init();
                                        break;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onClose(int operateType) {
                    //外部点击关闭回调
                    if (orderClickListener != null) {
                        orderClickListener.close();
                    }
                    HashMap<String, Object> extension = new HashMap<>();
                    extension.put("bookId", UnlockChapterWhiteView.this.bookId);
                    extension.put("chapterId", UnlockChapterWhiteView.this.chapterId);
                    extension.put("style", "2");
                    FnLog.getInstance().logClick("dgdz", "ddygb", null, extension);
                }
            });

        } else if (isMember && chapterOrderInfo.orderInfo.subscribeShowStyle == 1 && chapterOrderInfo.orderInfo.fnMemberShowType == 7) {
            TimeSubsUtil.logDGTCDMZT(chapterOrderInfo.orderInfo.fnMemberShowType, null, "unlockDialog");
            memberList = TimeSubsUtil.processMemberListData(chapterOrderInfo.orderInfo.fnMemberPayList, viewModel, chapterOrderInfo.showType);
            setupMemberList(this.bookId, memberList, chapterOrderInfo.orderInfo.fnMemberTracks);
        } else if (isMember && chapterOrderInfo.orderInfo.subscribeShowStyle == 1 && chapterOrderInfo.orderInfo.fnMemberShowType == 8) {

            binding.durationMemberExpiredStateView.bindData(chapterOrderInfo.orderInfo.fnMemberInfo.get(0));
            binding.durationMemberExpiredStateView.setVisibility(VISIBLE);
            TimeSubsUtil.logDGTCDMZT(chapterOrderInfo.orderInfo.fnMemberShowType, chapterOrderInfo.orderInfo.fnMemberInfo, "unlockDialog");
        } else {
            binding.unlockChapterView.setBackgroundResource(R.drawable.shape_white_trans);
            binding.llUnLockBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            binding.unlockShortChapterView.setVisibility(GONE);
        }
    }


    /**
     * Shows a single coin price, using the discount price when it is above 0 and the unit price
     * text otherwise, and hides the original price and discount tags. Example: coinsAmount 0 and
     * unitPrice "50" show "50" followed by the coins-or-bonus word.
     */
    public void updateUnlockCoinsText() {
        if (coinsAmount > 0) {
            binding.tvUnlockCoins.setText(String.format("%s %s", coinsAmount + "", StringUtil.getStrWithResId(getContext(), R.string.str_coins_or_bonus)));
        } else {
            binding.tvUnlockCoins.setText(String.format("%s %s", unitPrice, StringUtil.getStrWithResId(getContext(), R.string.str_coins_or_bonus)));
        }
        binding.tvUnlockCoins.setVisibility(VISIBLE);
        binding.tvOriginCoins.setVisibility(GONE);
        binding.tvWaitDiscount.setVisibility(GONE);
        binding.tvWaitDiscount2.setVisibility(GONE);
    }

    /**
     * Sets up the member carousel once per call. An empty or null list returns at once, leaving
     * the carousel hidden and selectedMember unchanged.
     */
    public final void setupMemberList(String bookId, List<SubPaymentListModel> models, TracksBean tracksBean) {
        if (ListUtils.isEmpty(models)) return;

        // Only the first model flagged selected is kept; if none is flagged, any earlier selection
        // remains.
        for (SubPaymentListModel model : models) {
            if (model.getSelected()) {
                selectedMember = model;
                break;
            }
        }

        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.HORIZONTAL);
        binding.durationMemberList.setLayoutManager(lm);
        // PagerSnapHelper throws IllegalStateException when the RecyclerView already has a fling
        // listener, as on a second call with the same list. The catch keeps a repeat setup from
        // crashing, and the existing snapping stays in place.
        try {
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(binding.durationMemberList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RechargeMembershipAdapter adapter = new RechargeMembershipAdapter(getContext(), true, ReaderConfig.getInstance().isNightMode());
        binding.durationMemberList.setAdapter(adapter);
        adapter.updateItems(models, true);
        binding.durationMemberList.setVisibility(VISIBLE);
        adapter.setListener(new RechargeMembershipAdapter.ItemCellListListener() {
            @Override
            public void onPositionSelected(int position) {
                if (ListUtils.isValidPos(models, position)) {
                    SubPaymentListModel modelSelected = models.get(position);
                    RechargeMoneyInfo rechargeMoneyInfo = RechargeMoneyInfo.convertSubSubPaymentModel(models.get(position));
                    rechargeMoneyInfo.setBookId(bookId);
                    String selectedProductId = selectedMember != null ? selectedMember.getProductId() : "";
                    String pageType = "";
                    // The page type tells player and reader sources apart in logs and in recharge.
                    if (sourceType == Constants.SOURCE_PLAYER) {
                        pageType = "PLAYER";
                    } else {
                        pageType = "READER";
                    }
                    double realMoney = RechargeUtils.getRealMoney(rechargeMoneyInfo.getProductId());
                    if (!loggedIds.contains(rechargeMoneyInfo.getId())) {
                        RechargeUtils.logCZLB("1", "", rechargeMoneyInfo, 0, realMoney, "", "", "Google Pay", (int) modelSelected.getCoins(), (int) modelSelected.getBonus(), realMoney, pageType, getContext(), 5, false, bookId, selectedProductId, tracksBean, null, 1, 3);
                        loggedIds.add(rechargeMoneyInfo.getId());
                    }

                    TimeSubsUtil.logDGTCDMKP("1", models.get(position), bookId, chapterId);
                }
            }

            @Override
            public void onModelClick(SubPaymentListModel models) {
                if (models == null) return;
                RechargeMoneyInfo rechargeMoneyInfo = RechargeMoneyInfo.convertSubSubPaymentModel(models);
                rechargeMoneyInfo.setBookId(bookId);
                String selectedProductId = selectedMember != null ? selectedMember.getProductId() : "";
                String pageType = sourceType == Constants.SOURCE_PLAYER ? "PLAYER" : "READER";
                double realMoney = RechargeUtils.getRealMoney(rechargeMoneyInfo.getProductId());
                RechargeUtils.logCZLB("2", "", rechargeMoneyInfo, 0, realMoney, "", "", "Google Pay", (int) models.getCoins(), (int) models.getBonus(), realMoney, pageType, getContext(), 5, false, bookId, selectedProductId, tracksBean, null, 1, 3);
                TimeSubsUtil.logDGTCDMKP("2", models, bookId, chapterId);
                // The discount type is passed only when a localized real price is present. Without
                // one, 0 is sent, so recharge treats the product as not discounted.
                int timeSubsType = (models.getLocalizationInfo() != null && !TextUtils.isEmpty(models.getLocalizationInfo().getFormattedPriceReal())) ? models.getDiscountType() : 0;
                RechargeUtils.recharge(getContext(), rechargeMoneyInfo, false, pageType, "22", "ydq", simpleChapter, tracksBean, 17, timeSubsType, selectedProductId, 1, 3);
            }
        });
        //第一次展示
        TimeSubsUtil.logDGTCDMKP("1", null, bookId, chapterId);


    }


    /**
     * Keeps the chapter for member-carousel recharges and passes it to the membership sub-view,
     * which needs it for its own purchases.
     */
    public void setSimpleChapter(SimpleChapterInfo simpleChapter) {
        this.simpleChapter = simpleChapter;
        binding.unlockShortChapterView.setSimpleChapter(simpleChapter);
    }


    public void shakeView(View v) {
        AnimatorUtils.setShakeAnimator(v, 1f, 1f, 10f, 2000);
    }

    /**
     * Has no caller in this class; the matching setOnOrderClickListener overload ignores its
     * argument.
     */
    public interface OnCountFinishListener {
        Object onCountFinish(View v);
    }

    /**
     * Receives the panel's actions: unlock with the current auto-order choice and order info, and
     * close.
     */
    public interface OnOrderClickListener {
        void onOrderClick(View v, boolean isAutoSelected, int type, SubOrderInfo subOrderInfo);

        void close();
    }
}
