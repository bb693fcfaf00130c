/*
 * Renders one inbox message row, showing a book recommendation layout for letter type 2 or an
 * activity layout for letter types 3 and 4 inside an inflated data-binding layout. bindItem fills
 * the chosen layout from an InboxItemBean, logs an exposure through logEvent, and wires click
 * handlers that open the message, log a click and report the first read to the InboxListListener.
 * Long text is measured once with a StaticLayout from buildLayout to get its line count. That
 * count and an expanded flag are stored on the bean, so a later bind of the same bean restores its
 * collapsed or expanded state without measuring again.
 */
package com.cynonor.filinovel.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.module.common.log.FnLog;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemInboxListViewBinding;
import com.cynonor.filinovel.model.InboxItemBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class InboxListView extends LinearLayout {
    public Context context;
    public ItemInboxListViewBinding binding;
    /**
     * Number of lines a long text shows while collapsed; a text that measures more lines than this
     * gets the expand icon.
     */
    public int collapsedLines = 2;


    public InboxListView(Context context) {
        super(context);
        init(context);
    }

    public InboxListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InboxListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Layout used for measuring below API 23: it takes the TextView's paint and line spacing,
     * normal alignment and no font padding, so only wrapping width and spacing match the real
     * view.
     */
    private static StaticLayout getStaticLayout(SpannableStringBuilder text, TextView textView, int width) {

        return new StaticLayout(text, textView.getPaint(), width, Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), false);
    }

    /**
     * Copies the TextView's spacing, padding, break strategy and hyphenation so the measured line
     * count matches what the TextView lays out at the same width. Justification is copied only on
     * API 26 and up, and ellipsizing only when the view has no key listener.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private static StaticLayout getStaticLayout23(SpannableStringBuilder text, TextView textView, int width) {
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());
        }
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize())
                    .setEllipsizedWidth(width);
        }

        return builder.build();
    }


    /**
     * Inflates item_inbox_list_view into this view and keeps the binding; bindItem reads every
     * child through binding, so init must run first, which each constructor does.
     */
    public final void init(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(context);

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_inbox_list_view,
                this,
                true
        );
    }

    /**
     * Holds addPos minus one; logEvent reports it as the item position, so bindItem sets it before
     * its first logEvent call.
     */
    public int position;

    /**
     * Does nothing for a null bean. The bottom spacer shows only when addPos equals listSize - 1,
     * e.g. addPos 4 with listSize 5. Every bind logs an exposure with action "1" before the layout
     * is filled.
     */
    public void bindItem(InboxItemBean inboxItemBean, int addPos, int listSize) {
        if (inboxItemBean == null) {
            return;
        }
        this.position = addPos - 1;
        // 最下面的
        if (addPos == listSize - 1) {
            binding.viewBottom.setVisibility(VISIBLE);
        } else {
            binding.viewBottom.setVisibility(GONE);
        }

        logEvent("1", inboxItemBean);
        // Letter type 2 is the book layout, so the activity layout is hidden.
        if (inboxItemBean.getLetterType() == 2) {
            binding.layoutBook.setVisibility(VISIBLE);
            binding.layoutActivity.setVisibility(GONE);

            binding.layoutBookBg.setOnClickListener(new OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    logEvent("2", inboxItemBean);
                    JumpPageUtils.InboxJump(context, inboxItemBean);
                    // onRead fires only while the bean is still unread, and before readed is set
                    // to 1, so the listener hears about each message once; the bean is marked read
                    // and the red dot hidden even with no listener.
                    if (listener != null) {
                        // 已读
                        if (inboxItemBean.getReaded() == 0) {
                            listener.onRead(inboxItemBean);
                        }
                    }
                    inboxItemBean.setReaded(1);
                    binding.bookRedPoint.setVisibility(INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // 是否已读
            if (inboxItemBean.getReaded() == 0) {
                binding.bookRedPoint.setVisibility(VISIBLE);
            } else {
                binding.bookRedPoint.setVisibility(INVISIBLE);
            }
            // A timestamp of 0 or less hides the time. Otherwise the getIDAY_Time strings of the
            // publish time and now are compared; when they are equal the getIDAY_HM_Time form is
            // shown instead.
            if (inboxItemBean.getPublishTimesTamp() > 0) {
                // 这里是当天
                if (TimeUtils.getIDAY_Time(inboxItemBean.getPublishTimesTamp()).equals(TimeUtils.getIDAY_Time(System.currentTimeMillis()))) {
                    binding.tvBookNowtime.setText(TimeUtils.getIDAY_HM_Time(inboxItemBean.getPublishTimesTamp()));
                } else {
                    binding.tvBookNowtime.setText(TimeUtils.getIDAY_Time(inboxItemBean.getPublishTimesTamp()));
                }
                binding.tvBookNowtime.setVisibility(VISIBLE);
            } else {
                binding.tvBookNowtime.setVisibility(INVISIBLE);
            }
            // 书籍
            TextViewUtils.setText(binding.tvBookName, inboxItemBean.getBookName());

            // Without a cover URL the default cover is set directly; with one it is loaded with
            // the default as placeholder. The cover stays visible in both cases.
            if (!TextUtils.isEmpty(inboxItemBean.getBookCover())) {
                ImageLoaderUtils.with(context).loadUrlWithPlaceholder(inboxItemBean.getBookCover(), binding.imageBookCover, R.drawable.default_cover);
                binding.imageBookCover.setVisibility(VISIBLE);
            } else {
                binding.imageBookCover.setImageResource(R.drawable.default_cover);
                binding.imageBookCover.setVisibility(VISIBLE);
            }
            TextViewUtils.setText(binding.tvBookViews, inboxItemBean.getViewCountDisplay() + " ");
            TextViewUtils.setText(binding.tvScoreNum, "" + inboxItemBean.getRatings());

            try {
                // ratings goes through string concatenation, so a null becomes "null" and fails to
                // parse; the exception is caught and the rating bar keeps its prior value. The
                // score is halved and rounded half-up to one decimal, e.g. 7.5 gives 3.75 and then
                // 3.8.
                double score = Double.parseDouble("" + inboxItemBean.getRatings());
                float rating = new BigDecimal((score / 2)).setScale(1, RoundingMode.HALF_UP).floatValue();
                binding.ratingBar.setRating(rating);

            } catch (Exception exception) {
                exception.printStackTrace();
            }

            final String recommendation = inboxItemBean.getRecommendation();
            // A line count of 0 means this bean's text has not been measured yet.
            if (inboxItemBean.getLineCount() == 0) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(recommendation);
                // The measuring width is the screen width minus dip2px of 58; a screen width under
                // 10 falls back to 1080 before the subtraction. The cast requires the view's
                // context to be an Activity.
                int weight = ScreenUtils.getScreenWidth((Activity) context);
                if (weight < 10) {
                    weight = 1080;
                }
                weight = weight - DimensionPixelUtil.dip2px(context, 42 + 16);
                Layout layout = buildLayout(ssb, binding.tvBookTitle, weight);
                int totalLines = layout.getLineCount();

                // The count is cached on the bean. haveOpen becomes false when the text is longer
                // than collapsedLines and true when it already fits, so later binds take the else
                // branch.
                inboxItemBean.setLineCount(totalLines);
                if (totalLines > collapsedLines) {
                    //超过2行，设置为2行
                    binding.tvBookTitle.setMaxLines(collapsedLines);
                    binding.tvBookTitle.setText(recommendation);
                    binding.bookImgExpandableMoreIcon.setVisibility(VISIBLE);
                    inboxItemBean.setHaveOpen(false);
                } else {
                    //全部显示
                    binding.tvBookTitle.setText(recommendation);
                    binding.bookImgExpandableMoreIcon.setVisibility(GONE);
                    inboxItemBean.setHaveOpen(true);
                }
            } else {
                // Already measured: haveOpen chooses between all cached lines without the icon and
                // collapsedLines lines with it.
                if (inboxItemBean.isHaveOpen()) {
                    binding.bookImgExpandableMoreIcon.setVisibility(GONE);
                    binding.tvBookTitle.setMaxLines(inboxItemBean.getLineCount());
                    binding.tvBookTitle.setText(recommendation);
                } else {
                    binding.bookImgExpandableMoreIcon.setVisibility(VISIBLE);
                    binding.tvBookTitle.setMaxLines(collapsedLines);
                    binding.tvBookTitle.setText(recommendation);
                }
            }
            // Toggles only texts longer than collapsedLines. Expanding sets max lines to the
            // cached count and hides the icon; collapsing sets max lines to 2 and shows it. The
            // new state is written to haveOpen so it survives rebinding.
            binding.bookImgExpandableMoreIcon.setOnClickListener(new OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {

                    if (inboxItemBean.getLineCount() > collapsedLines) {
                        if (inboxItemBean.isHaveOpen()) {
                            binding.bookImgExpandableMoreIcon.setVisibility(VISIBLE);
                            binding.tvBookTitle.setMaxLines(2);
                            binding.tvBookTitle.setText(recommendation);
                            inboxItemBean.setHaveOpen(false);
                        } else {
                            binding.bookImgExpandableMoreIcon.setVisibility(GONE);
                            binding.tvBookTitle.setMaxLines(inboxItemBean.getLineCount());
                            binding.tvBookTitle.setText(recommendation);
                            inboxItemBean.setHaveOpen(true);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (inboxItemBean.getLetterType() == 3 || inboxItemBean.getLetterType() == 4) {
            binding.layoutBook.setVisibility(GONE);
            binding.layoutActivity.setVisibility(VISIBLE);
            // 是否已读
            if (inboxItemBean.getReaded() == 0) {
                binding.activityRedPoint.setVisibility(VISIBLE);
            } else {
                binding.activityRedPoint.setVisibility(INVISIBLE);
            }
            if (inboxItemBean.getPublishTimesTamp() > 0) {
                if (TimeUtils.getIDAY_Time(inboxItemBean.getPublishTimesTamp()).equals(TimeUtils.getIDAY_Time(System.currentTimeMillis()))) {
                    binding.tvNowtime.setText(TimeUtils.getIDAY_HM_Time(inboxItemBean.getPublishTimesTamp()));
                } else {
                    binding.tvNowtime.setText(TimeUtils.getIDAY_Time(inboxItemBean.getPublishTimesTamp()));
                }
                binding.tvNowtime.setVisibility(VISIBLE);
            } else {
                binding.tvNowtime.setVisibility(INVISIBLE);
            }

            // The image is shown only when there is a URL, loaded cropped with corners of dip2px
            // of 4 and default_inbox as fallback; with no URL the image view is removed from the
            // layout.
            if (!TextUtils.isEmpty(inboxItemBean.getImg())) {
                binding.imageCover.setVisibility(VISIBLE);
                int corner = DimensionPixelUtil.dip2px(context, 4);
                ImageLoaderUtils.with(context).loadCroppedRoundedUrl(inboxItemBean.getImg(), binding.imageCover, corner, R.drawable.default_inbox);
            } else {
                binding.imageCover.setVisibility(GONE);
            }


            // An end time above 0 shows the time row with getNofityTime's text after a leading
            // space; otherwise the row is hidden.
            if (inboxItemBean.getEndTimesTamp() > 0) {
                binding.tvTime.setText(" " + TimeUtils.getNofityTime(inboxItemBean.getEndTimesTamp()));
                binding.layoutTime.setVisibility(VISIBLE);
            } else {
                binding.layoutTime.setVisibility(GONE);
            }
            TextViewUtils.setText(binding.tvTitle, inboxItemBean.getTitle());

            // Only a non-null action type other than "-1" makes the row respond to taps; otherwise
            // any listener left from an earlier bind is removed.
            if (inboxItemBean.getActionType() != null && !inboxItemBean.getActionType().equals("-1")) {
                binding.layoutActivityAll.setOnClickListener(new OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // Compares now with the end time in milliseconds. A past end time,
                        // including 0, shows the ended toast instead of opening the message, but
                        // the message is still reported to the listener and marked read in the
                        // same way.
                        if (System.currentTimeMillis() > inboxItemBean.getEndTimesTamp()) {
                            ToastAlone.showShort(context.getString(R.string.str_this_event_has_ended));
                            if (listener != null) {
                                // 已读
                                if (inboxItemBean.getReaded() == 0) {
                                    listener.onRead(inboxItemBean);
                                }
                            }
                            inboxItemBean.setReaded(1);
                            binding.activityRedPoint.setVisibility(INVISIBLE);
                        } else {
                            // 点击
                            logEvent("2", inboxItemBean);
                            JumpPageUtils.InboxJump(context, inboxItemBean);
                            if (listener != null) {
                                // 已读
                                if (inboxItemBean.getReaded() == 0) {
                                    listener.onRead(inboxItemBean);
                                }
                            }
                            inboxItemBean.setReaded(1);
                            binding.activityRedPoint.setVisibility(INVISIBLE);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                binding.layoutActivityAll.setOnClickListener(null);
            }
            // Content is measured and collapsed the same way as the book recommendation, using
            // tvDesc and imgExpandableMoreIcon and the same lineCount and haveOpen fields on the
            // bean.
            final String content = inboxItemBean.getContent();
            if (inboxItemBean.getLineCount() == 0) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                int weight = ScreenUtils.getScreenWidth((Activity) context);
                if (weight < 10) {
                    weight = 1080;
                }
                weight = weight - DimensionPixelUtil.dip2px(context, 42 + 16);
                Layout layout = buildLayout(ssb, binding.tvDesc, weight);
                int totalLines = layout.getLineCount();

                inboxItemBean.setLineCount(totalLines);
                if (totalLines > collapsedLines) {
                    //超过2行，设置为2行
                    binding.tvDesc.setMaxLines(collapsedLines);
                    binding.tvDesc.setText(content);
                    binding.imgExpandableMoreIcon.setVisibility(VISIBLE);
                    inboxItemBean.setHaveOpen(false);
                } else {
                    //全部显示
                    binding.tvDesc.setText(content);
                    binding.imgExpandableMoreIcon.setVisibility(GONE);
                    inboxItemBean.setHaveOpen(true);
                }
            } else {
                if (inboxItemBean.isHaveOpen()) {
                    binding.imgExpandableMoreIcon.setVisibility(GONE);
                    binding.tvDesc.setMaxLines(inboxItemBean.getLineCount());
                    binding.tvDesc.setText(content);
                } else {
                    binding.imgExpandableMoreIcon.setVisibility(VISIBLE);
                    binding.tvDesc.setMaxLines(collapsedLines);
                    binding.tvDesc.setText(content);
                }
            }
            // Same toggle as the book icon, applied to tvDesc.
            binding.imgExpandableMoreIcon.setOnClickListener(new OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {

                    if (inboxItemBean.getLineCount() > collapsedLines) {
                        if (inboxItemBean.isHaveOpen()) {
                            binding.imgExpandableMoreIcon.setVisibility(VISIBLE);
                            binding.tvDesc.setMaxLines(2);
                            binding.tvDesc.setText(content);
                            inboxItemBean.setHaveOpen(false);
                        } else {
                            binding.imgExpandableMoreIcon.setVisibility(GONE);
                            binding.tvDesc.setMaxLines(inboxItemBean.getLineCount());
                            binding.tvDesc.setText(content);
                            inboxItemBean.setHaveOpen(true);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    /**
     * For BOOK or READER action types the album id is the action value, otherwise the bean id. The
     * album name is the recommendation for type 2, the description for type 4 and the title
     * otherwise. Callers pass "1" for the exposure on bind and "2" for the open.
     */
    public final void logEvent(String actionType, InboxItemBean inboxItemBean) {
        String albumId = "";
        String albumName = "";
        if ("BOOK".equals(inboxItemBean.getActionType()) || "READER".equals(inboxItemBean.getActionType())) {
            albumId = inboxItemBean.getAction();
        } else {
            albumId = inboxItemBean.getId() + "";
        }
        if (inboxItemBean.getLetterType() == 2) {
            albumName = inboxItemBean.getRecommendation();
        } else if (inboxItemBean.getLetterType() == 4) {
            albumName = inboxItemBean.getDescription();
        } else {
            albumName = inboxItemBean.getTitle();
        }

        // Fixed strings and trailing nulls fill the remaining parameters; the position field and
        // the current formatted date change per call.
        FnLog.getInstance().logExposureDetailed("znx",
                actionType,
                "znxhd",
                "znxhd",
                "0",
                "znxhd",
                "znxhd",
                "0",
                albumId,
                albumName,
                String.valueOf(position),
                inboxItemBean.getActionType(),
                inboxItemBean.getLetterType() + "",
                TimeUtils.getFormatDate(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);

    }


    /**
     * Uses the builder-based layout on API 23 and up, which copies more of the TextView's
     * settings, and the older constructor below that.
     */
    public Layout buildLayout(SpannableStringBuilder text, TextView textView, int width) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return getStaticLayout23(text, textView, width);
        } else {
            return getStaticLayout(text, textView, width);
        }
    }


    /**
     * Receives onRead for messages that were unread when opened; while it is null, reads are
     * recorded only on the bean.
     */
    public InboxListListener listener;

    public void setListener(InboxListListener listener) {
        this.listener = listener;
    }

    public interface InboxListListener {
        void onRead(InboxItemBean inboxItemBean);
    }

}
