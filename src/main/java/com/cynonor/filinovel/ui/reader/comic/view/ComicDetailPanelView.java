/*
 * Builds the comic detail panel: score and rating bar, view count, a collapsible introduction,
 * chapter count, write status, a related-books section and comments. bindDetail fills most of it
 * from a BookDetailInfo. It measures the introduction with a StaticLayout that matches the
 * TextView and stores the line count and open state back into that info object. The expand icon
 * and introduction clicks then switch between four lines and the full text from that stored state.
 * Events from the embedded comment component are forwarded to a DetailCommentsListener, and
 * several setters attach optional click listeners.
 */
package com.cynonor.filinovel.ui.reader.comic.view;

import android.annotation.SuppressLint;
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

import com.module.common.db.entity.Book;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.LayoutComicDetailPanelBinding;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.model.CommentsInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.utils.CompatUtils;
import com.cynonor.filinovel.utils.ScreenUtils;
import com.cynonor.filinovel.view.detail.BookCommentShareComponent;
import com.cynonor.filinovel.view.detail.DetailPanelView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ComicDetailPanelView extends LinearLayout {

    public LayoutComicDetailPanelBinding binding;
    /**
     * Set by bindDetail; the introduction click handlers read and update its line count and open
     * flag, so they need bindDetail to have run first.
     */
    public BookDetailInfo detailInfo;
    /**
     * Kept from init; bindDetail casts it to Activity to read the screen width and uses it for dp
     * conversion.
     */
    public Context context;
    /**
     * May stay null; every forward checks it at call time, so it can be set after init.
     */
    public DetailCommentsListener commentsListener;

    public ComicDetailPanelView(Context context) {
        super(context);
        init(context);
    }

    public ComicDetailPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ComicDetailPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Used below API 23. Unlike the builder path it always passes includePad false and ignores the
     * TextView's break, hyphenation and ellipsize settings.
     */
    private static StaticLayout getStaticLayout(SpannableStringBuilder source, TextView textView, int textWidth) {
        return new StaticLayout(source, textView.getPaint(),
                textWidth,
                Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(), false);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static StaticLayout getStaticLayout23(SpannableStringBuilder source, TextView textView, int textWidth) {
        // Copies the TextView's spacing, padding, break strategy and hyphenation so the measured
        // line count follows how the view wraps the same text.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(source, 0, source.length(), textView.getPaint(), textWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder.setJustificationMode(textView.getJustificationMode());

        // Ellipsizing is applied only when the TextView has an ellipsize mode and no key listener.
        if (textView.getEllipsize() != null && textView.getKeyListener() == null)
            builder.setEllipsize(textView.getEllipsize()).setEllipsizedWidth(textWidth);

        return builder.build();
    }

    public void bindComments(CommentsInfo commentsInfo, boolean isBook) {
        binding.detailComment.setTitleSize(18);
        binding.detailComment.bind(commentsInfo, 0, isBook);
    }

    public void bindSmallDetail(SectionInfo data, String bookId, boolean isBook) {
        // A null section hides the block, but the setup below still runs with that null.
        if (data == null) {
            binding.detailSmall.setVisibility(GONE);
        }
        binding.detailSmall.setTitleSize(18);
        binding.detailSmall.setShowBookLabel(true);
        binding.detailSmall.setSection(data, "sjxq", "BookDetail", "0", 1, "sjxq", false, bookId, false);
        binding.detailSmall.getTvMore().setTextColor(CompatUtils.getColor(R.color.color_main));
        binding.detailSmall.getTvMore().setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_detail_arrow2), null);
    }

    @SuppressLint("DefaultLocale")
    public void bindDetail(BookDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
        Book book = detailInfo.book;
        // 评分 star
        if (book.commentCount > 20) {
            binding.tvScore.setVisibility(View.VISIBLE);
            binding.ratingBar.setVisibility(View.VISIBLE);
            binding.tvScore.setText(book.ratings);
            try {
                double ratingD = Double.parseDouble(book.ratings);
                // The bar gets half the parsed rating, rounded half-up to one decimal, so "9.0"
                // gives 4.5. A string that does not parse is logged and leaves the bar's previous
                // rating, while tvScore still shows the raw text.
                float rating = new BigDecimal(ratingD / 2f).setScale(1, RoundingMode.HALF_UP).floatValue();
                binding.ratingBar.setRating(rating);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Praise at or below 80, zero included, is displayed as 80%; only higher values show
            // as they are, e.g. 92 shows 92% and 60 shows 80%.
            if (book.praiseRatings > 80) {
                TextViewUtils.setText(binding.tvScoreContent, StringUtil.getStrWithResId(getContext(), R.string.str_positive_comments) + book.praiseRatings + "%");
            } else {
                TextViewUtils.setText(binding.tvScoreContent, StringUtil.getStrWithResId(getContext(), R.string.str_positive_comments) + "80%");
            }
            binding.tvScoreContent.setVisibility(View.VISIBLE);
            binding.tvGotoScore.setVisibility(View.GONE);
        } else {
            // INVISIBLE keeps tvScore's space; the rating bar's visibility is left as it was and
            // only its rating is cleared.
            binding.tvScore.setVisibility(View.INVISIBLE);
            binding.ratingBar.setRating(0);
            binding.tvGotoScore.setVisibility(View.VISIBLE);
            binding.tvScoreContent.setVisibility(View.GONE);
        }
        binding.views.setText(book.viewCountDisplay);

        // An empty introduction hides the view and leaves the stored line count and open flag
        // untouched.
        if (StringUtil.isEmpty(book.introduction)) {
            binding.introduction.setVisibility(GONE);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(book.introduction);
            // Needs context to be an Activity or the cast throws. A width under 10 falls back to
            // 1080, and 32dp is taken off before measuring, so a 1080px screen at 3x density
            // measures at 984px.
            int width = ScreenUtils.getScreenWidth((Activity) context);
            width = width < 10 ? 1080 : width;
            int w = width - DimensionPixelUtil.dip2px(context, 32);
            Layout layout = createLayout(builder, binding.introduction, w);
            int lineCount = layout.getLineCount();
            detailInfo.setLineCount(lineCount);
            // More than four lines starts collapsed with the expand icon shown; four or fewer
            // shows everything and marks it open, e.g. 6 lines gives maxLines 4.
            if (lineCount > 4) {
                binding.introduction.setMaxLines(4);
                binding.introduction.setText(book.introduction);
                binding.imgExpandableMoreIcon.setVisibility(VISIBLE);
                detailInfo.setHaveOpen(false);
            } else {
                binding.introduction.setText(book.introduction);
                binding.imgExpandableMoreIcon.setVisibility(GONE);
                detailInfo.setHaveOpen(true);
            }
        }
        // The label already starts with a space and the format adds another, so 12 chapters reads
        // as 12 followed by two spaces and the label.
        binding.chaptersNum.setText(String.format("%d %s", book.chapterCount, " " + getContext().getString(R.string.str_chapters)));

        String updateTimeDisplay = book.writeStatus;
        String updateTime;
        // Only these exact write-status strings map to their own labels. Any other value, including
        // null, uses str_updata_now.
        if (TextUtils.equals(updateTimeDisplay, "Ongoing")) {
            updateTime = getContext().getString(R.string.str_en_proceso);
        } else if (TextUtils.equals(updateTimeDisplay, "Completed")) {
            updateTime = getContext().getString(R.string.str_completo);
        } else if (TextUtils.equals(updateTimeDisplay, "On-hold")) {
            updateTime = getContext().getString(R.string.str_hold);
        } else {
            updateTime = getContext().getString(R.string.str_updata_now);
        }
        binding.bookUpdateTime.setText(updateTime);
        // Makes the panel visible again after hide().
        setVisibility(VISIBLE);
    }

    public Layout createLayout(SpannableStringBuilder ssb, TextView textView, int textWidth) {
        // Picks the builder-based layout on API 23 and above, and the legacy constructor below
        // that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return getStaticLayout23(ssb, textView, textWidth);
        else
            return getStaticLayout(ssb, textView, textWidth);
    }

    public final void init(Context context) {
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_comic_detail_panel, this, true);
        // Forwards comment component events in pairs: onReport to onCommentShare, onLike to
        // onCommentTabChanged, onItemClick to onCommentItemClick, onMoreClick to onCommentsEmpty
        // and onCommentClick to onCommentsMore.
        binding.detailComment.setCommentsMoreListener(new BookCommentShareComponent.CommentsComponentListener() {
            @Override
            public void onReport(Boolean show, String title, String name, String coverUrl) {
                if (commentsListener != null) {
                    commentsListener.onCommentShare(show, title, name, coverUrl);
                }
            }

            @Override
            public void onLike(int position) {
                if (commentsListener != null) {
                    commentsListener.onCommentTabChanged(position);
                }
            }

            @Override
            public void onItemClick(CommentItemBean commentItemBean) {
                if (commentsListener != null) {
                    commentsListener.onCommentItemClick(commentItemBean);
                }
            }

            @Override
            public void onMoreClick() {
                if (commentsListener != null) {
                    commentsListener.onCommentsEmpty();
                }
            }

            @Override
            public void onCommentClick() {
                if (commentsListener != null) {
                    commentsListener.onCommentsMore();
                }
            }
        });
        binding.imgExpandableMoreIcon.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Toggles only for introductions over four lines. Expanding sets maxLines to the
                // measured count and hides the icon, so while expanded a tap on the introduction
                // collapses it back to four lines.
                if (detailInfo.getLineCount() > 4) {
                    if (detailInfo.isHaveOpen()) {
                        binding.imgExpandableMoreIcon.setVisibility(VISIBLE);
                        binding.introduction.setMaxLines(4);
                        binding.introduction.setText(detailInfo.book.introduction);
                        detailInfo.setHaveOpen(false);
                    } else {
                        binding.imgExpandableMoreIcon.setVisibility(GONE);
                        binding.introduction.setMaxLines(detailInfo.getLineCount());
                        binding.introduction.setText(detailInfo.book.introduction);
                        detailInfo.setHaveOpen(true);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.introduction.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Tapping the text only collapses; it does not check the line count, and expanding
                // happens through the icon.
                if (detailInfo.isHaveOpen()) {
                    binding.imgExpandableMoreIcon.setVisibility(VISIBLE);
                    binding.introduction.setMaxLines(4);
                    binding.introduction.setText(detailInfo.book.introduction);
                    detailInfo.setHaveOpen(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void hide() {
        setVisibility(View.GONE);
    }


    public void setCommentsListener(DetailCommentsListener listener) {
        commentsListener = listener;
    }

    public void resetComments() {
        binding.detailComment.refresh();
    }

    public void setRatingLayoutListener(CommonListener commonListener) {
        // A null listener still leaves the click tracked.
        binding.imgGotoScore.setOnClickListener(v -> {
            if (commonListener != null) {
                commonListener.onClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Takes DetailPanelView.CommonListener, not this class's CommonListener, although both have a
     * single onClick.
     */
    public void setChaptersLayoutListener(DetailPanelView.CommonListener listener) {
        binding.chaptersLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Callbacks fed from the comment component in init; see the pairing there.
     */
    public interface DetailCommentsListener {
        void onCommentShare(Boolean show, String title, String name, String coverUrl);

        void onCommentTabChanged(int position);

        void onCommentItemClick(CommentItemBean commentItemBean);

        void onCommentsMore();

        void onCommentsEmpty();
    }

    /**
     * Used by setRatingLayoutListener.
     */
    public interface CommonListener {
        void onClick();
    }

}
