/*
 * Renders one writer's book as a list card and forwards its taps to a single
 * StoreBookItemViewListener. The constructors inflate the card layout and wire every click once.
 * bindData then stores the item and sets the text and visibility of the update time, the profile
 * prompt, the review section and the contract section. Each callback passes the bookItem held at
 * tap time, so a card that is bound again reports its new item without rewiring. updateSpanCount
 * only changes the int that the info tip passes on, so it must run before a tip tap for that value
 * to be current.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewStoreBookItemLayoutBinding;
import com.cynonor.filinovel.viewmodels.WriterCheckInfo;
import com.cynonor.filinovel.viewmodels.WriterRecordListItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 作品列表项
 */
public class StoreBookItemView extends RelativeLayout {

    public boolean expanded = false;
    /**
     * Starts at 2, is set to 2 or 5 by updateSpanCount, and is passed as the int argument of
     * onInfoClick.
     */
    public int spanCount = 2;
    public ViewStoreBookItemLayoutBinding binding;
    /**
     * The last non-null item given to bindData; until the first bind, every click callback
     * receives null.
     */
    public WriterRecordListItem bookItem;
    public StoreBookItemViewListener listener;

    /**
     * Receives the card's taps. Both sign buttons map to onSign, and both the modify button and
     * the complete-info button map to onModify.
     */
    public interface StoreBookItemViewListener {
        void onItemClick(WriterRecordListItem bookItem);

        void onControl(WriterRecordListItem bookItem);

        void onInfoClick(View view, String bookId, int position);

        void onResume(WriterRecordListItem bookItem);

        void onModify(WriterRecordListItem bookItem);

        void onSign(WriterRecordListItem bookItem);
    }

    public StoreBookItemView(Context context) {
        this(context, null);
    }

    public StoreBookItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Runs from every constructor, because the two shorter ones chain to the three-argument one,
     * so each card gets its margins, background, inflated layout and listeners exactly once.
     */
    public final void initView(AttributeSet attrs) {
        MarginLayoutParams marginLayoutParams = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT,
                MarginLayoutParams.WRAP_CONTENT);
        // 16dp is converted to pixels for the current screen density, giving spacing on the left,
        // right and bottom but none on top.
        marginLayoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        marginLayoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        marginLayoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(marginLayoutParams);
        setBackground(getResources().getDrawable(R.drawable.shape_store_book_item_white_bg));
        // With attachToRoot set to true, the inflated layout becomes a child of this card, and the
        // binding gives typed access to its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_store_book_item_layout, this, true);
        setClickListeners();
    }

    /**
     * Must run after inflation, because every listener except the root one is set on a view
     * reached through binding.
     */
    public final void setClickListeners() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(bookItem);
                }
                // The analytics click event is sent after the callback, whether or not a listener
                // is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.imgBookControl.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onControl(bookItem);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The info view reports its own bookId rather than bookItem, so the id comes from whatever
        // that view was last given through setViewData.
        binding.rlBookInfoLayout.setOnStoreBookItemInfoViewListener(new StoreBookItemInfoView.StoreBookItemInfoViewListener() {
            @Override
            public void onTipClick(View tipIcon, String bookId) {
                if (listener != null) {
                    // The int argument is spanCount, not an item position.
                    listener.onInfoClick(tipIcon, bookId, spanCount);
                }
            }
        });

        binding.tvResume.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResume(bookItem);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvModify.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onModify(bookItem);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvSignBtn.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSign(bookItem);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The close-section button opens the same sign flow as the sign-up button.
        binding.tvSignCloseBtn.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSign(bookItem);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Completing a missing pen name or email is routed through onModify, the same as the
        // modify button.
        binding.tvCompleteInfoBtn.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onModify(bookItem);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Sets spanCount to 5 only when left equals right and both exceed a threshold: 2 with a tag, 1
     * without. For example, with a tag, 3 and 3 give 5 but 2 and 2 give 2. Without a tag, 2 and 2
     * give 5. Unequal values always give 2. The itemPosition passed to bindData is not used for
     * this.
     */
    public void updateSpanCount(int left, int right, boolean isHaveTag) {
        if (isHaveTag) {
            if (left == right && left > 2) {
                spanCount = 5;
            } else {
                spanCount = 2;
            }
        } else {
            if (left == right && left > 1) {
                spanCount = 5;
            } else {
                spanCount = 2;
            }
        }
    }

    /**
     * Sets every status section from data in a fixed order: update time, then the profile check,
     * then the review status, then the contract status. Each branch sets the visibility of the
     * views it owns, so a card bound again does not keep the previous item's sections.
     */
    public void bindData(WriterRecordListItem data, int itemPosition) {
        // A null item leaves both the views and bookItem as they were.
        if (data == null) return;
        bookItem = data;
        binding.rlBookInfoLayout.setViewData(data);

        if (!TextUtils.isEmpty(data.getLastUpdateTime())) {
            String prefix = getResources().getString(R.string.str_writer_last_update);
            String dateTime = prefix + data.getLastUpdateTime();
            binding.tvUpDateTime.setText(dateTime);
            binding.tvUpDateTime.setVisibility(VISIBLE);
        } else {
            // The text is cleared but the visibility is left unchanged, so a line shown by an
            // earlier bind stays in place with empty text.
            binding.tvUpDateTime.setText("");
        }

        // A missing pen name or email hides every review and contract section and shows only the
        // complete-info prompt. The early return skips the check and apply status handling,
        // tvResume is hidden and tvLineOne is left as it was.
        if (TextUtils.isEmpty(data.getPenName()) || TextUtils.isEmpty(data.getEmail())) {
            binding.tvResume.setVisibility(GONE);
            binding.rlRefuseLayout.setVisibility(GONE);
            binding.rlItemTipsLayout.setVisibility(GONE);
            binding.tvLineTwo.setVisibility(GONE);
            binding.rlApplySign.setVisibility(GONE);
            binding.rlApplyInfo.setVisibility(GONE);
            binding.rlApplyClose.setVisibility(GONE);
            binding.rlBookInfoLayout.setSignLabelVisible(false);

            binding.rlCompleteInfo.setVisibility(VISIBLE);
            return;
        }
        // Both the pen name and the email are present, so the complete-info prompt from an earlier
        // bind is hidden.
        binding.rlCompleteInfo.setVisibility(GONE);

        WriterCheckInfo writerCheckInfo = data.getCheckInfo();
        if (writerCheckInfo != null) {
            String checkStatus = writerCheckInfo.getCheckStatus();
            String refuseTips = writerCheckInfo.getRefuseTips();
            boolean canResubmit = writerCheckInfo.isCanResubmit();
            // The resubmit button depends only on canResubmit, whatever the status is.
            if (canResubmit) {
                binding.tvResume.setVisibility(VISIBLE);
            } else {
                binding.tvResume.setVisibility(GONE);
            }

            // All three review views start hidden, so an empty checkStatus leaves them hidden.
            binding.rlItemTipsLayout.setVisibility(GONE);
            binding.rlRefuseLayout.setVisibility(GONE);
            binding.tvLineTwo.setVisibility(GONE);
            if (!TextUtils.isEmpty(checkStatus)) {
                if (checkStatus.equals("CHECKING") || checkStatus.equals("UNCHECK")) {
                    binding.rlItemTipsLayout.setVisibility(VISIBLE);
                    binding.tvLineTwo.setVisibility(VISIBLE);
                    String tipsText = getResources().getString(R.string.str_writer_check_tips);
                    binding.tvTipsContent.setText(tipsText);
                } else if (checkStatus.equals("REFUSE")) {
                    binding.rlRefuseLayout.setVisibility(VISIBLE);
                    binding.tvLineTwo.setVisibility(VISIBLE);
                    // An empty refusal reason clears tvRefuseTips.
                    if (!TextUtils.isEmpty(refuseTips)) {
                        binding.tvRefuseTips.setText(refuseTips);
                    } else {
                        binding.tvRefuseTips.setText("");
                    }
                } else {
                    // Any status other than CHECKING, UNCHECK or REFUSE keeps the review views
                    // hidden.
                    binding.rlItemTipsLayout.setVisibility(GONE);
                    binding.rlRefuseLayout.setVisibility(GONE);
                    binding.tvLineTwo.setVisibility(GONE);
                }
            }
        } else {
            // With no check info, the resubmit button is hidden as well as the review views.
            binding.rlItemTipsLayout.setVisibility(GONE);
            binding.rlRefuseLayout.setVisibility(GONE);
            binding.tvLineTwo.setVisibility(GONE);
            binding.tvResume.setVisibility(GONE);
        }

        String applyStatus = data.getApplyStatus();
        // The sign label is cleared first because only the SIGNED and ARCHIVED branch turns it
        // back on.
        binding.rlBookInfoLayout.setSignLabelVisible(false);
        if (!TextUtils.isEmpty(applyStatus)) {
            // These defaults hold for any status not matched below: all three apply sections are
            // hidden, tvLineOne is visible and the applied title is shown.
            binding.rlApplySign.setVisibility(GONE);
            binding.rlApplyInfo.setVisibility(GONE);
            binding.rlApplyClose.setVisibility(GONE);
            binding.tvLineOne.setVisibility(VISIBLE);
            binding.tvApplyTitle.setText(getResources().getString(R.string.str_writer_store_book_applied));
            if (applyStatus.equals("SIGNED") || applyStatus.equals("ARCHIVED")) {
                binding.rlApplySign.setVisibility(GONE);
                binding.rlApplyInfo.setVisibility(GONE);
                binding.rlApplyClose.setVisibility(GONE);
                // INVISIBLE rather than GONE keeps the line's space in the layout while hiding it.
                binding.tvLineOne.setVisibility(INVISIBLE);
                binding.rlBookInfoLayout.setSignLabelVisible(true);
            } else if (applyStatus.equals("CLOSED")) {
                binding.rlApplyClose.setVisibility(VISIBLE);
                binding.rlApplySign.setVisibility(GONE);
                binding.rlApplyInfo.setVisibility(GONE);
                int closeType = data.getCloseType();
                String closeReason = data.getCloseReason();
                // Close type 1 shows the fixed contract text. Any other type shows the reason, and
                // an empty reason clears the text.
                if (closeType == 1) {
                    String contractYear = getResources().getString(R.string.str_writer_contract_close);
                    binding.tvApplyCloseTips.setText(contractYear);
                } else {
                    if (!TextUtils.isEmpty(closeReason)) {
                        binding.tvApplyCloseTips.setText(closeReason);
                    } else {
                        binding.tvApplyCloseTips.setText("");
                    }
                }
                String titleText = getResources().getString(R.string.str_writer_store_book_close);
                binding.tvApplyCloseTitle.setText(titleText);
            } else if (applyStatus.equals("PENDING") || applyStatus.equals("IN_REVIEW")
                    || applyStatus.equals("IN_NEGOTIATION")) {
                // The three in-progress statuses share one in-review message and the applied
                // title.
                binding.rlApplyInfo.setVisibility(VISIBLE);
                String contractReviewTips = getResources().getString(R.string.str_writer_contract_in_review);
                binding.tvApplyInfo.setText(contractReviewTips);
                binding.tvApplyTitle.setText(getResources().getString(R.string.str_writer_store_book_applied));
            } else if (applyStatus.equals("CONTRACT_SENT")) {
                // CONTRACT_SENT uses the same info section but a different message and title.
                binding.rlApplyInfo.setVisibility(VISIBLE);
                String contractTips = getResources().getString(R.string.str_writer_contract_sent);
                binding.tvApplyInfo.setText(contractTips);
                binding.tvApplyTitle.setText(getResources().getString(R.string.str_writer_store_book_contract_sent));
            }

        } else {
            // With no apply status, the sign-up prompt is shown. ENGLISH books get a different
            // prompt string, and tvLineOne is shown.
            binding.rlApplySign.setVisibility(VISIBLE);
            binding.tvLineOne.setVisibility(VISIBLE);
            binding.rlApplyInfo.setVisibility(GONE);
            binding.rlApplyClose.setVisibility(GONE);
            String language = data.getLanguage();
            // The comparison is case-sensitive, so only the exact value ENGLISH selects the
            // all-tips string. Null, empty or any other value gets the default prompt.
            if (!TextUtils.isEmpty(language) && language.equals("ENGLISH")) {
                String signText = getResources().getString(R.string.str_writer_book_list_contract_all_tips);
                binding.tvSignMoneyInfo.setText(signText);
            } else {
                String signText = getResources().getString(R.string.str_writer_book_list_contract_tips);
                binding.tvSignMoneyInfo.setText(signText);
            }
        }
    }

    public void setOnStoreBookItemViewListener(StoreBookItemViewListener l) {
        // Replaces any earlier listener. Passing null stops every callback, but the clicks are
        // still tracked.
        listener = l;
    }

}
