/*
 * A horizontal list row for a shelf or cloud-shelf book. It has a swipe-to-delete container, an
 * edit-mode checkbox, a cover with progress and badges, and up to six tip labels. bindBook fills
 * the row from plain arguments and keeps bookMark, position, promotionType and the recommend
 * tracking fields. Later calls reuse them, such as the click logging in setOnItemClickListener.
 * bindBookTracked sets tracked, bookId and bookName first and then delegates. tracked then
 * controls the exposure log and the margin reset in hideCheckbox.
 */
package com.cynonor.filinovel.view.shelf;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewListItemBookBinding;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.view.TextViewShape;

import java.util.HashMap;
import java.util.List;

public class BookListItemView extends LinearLayout {
    public ViewListItemBookBinding binding;


    // bookId、bookName、上报
    public String bookId, bookName;
    public int position;
    /**
     * Set only by bindBookTracked. When false, trackEvent logs nothing and hideCheckbox resets the
     * row margins.
     */
    public boolean tracked;
    public String bookMark;
    /**
     * Read during bindBook, so setSource must come before binding to change the text layout.
     */
    public int source = 0;
    public int promotionType;
    /**
     * These keep their last values across binds. They are only overwritten when a recommended book
     * arrives with a non-empty readerFrom.
     */
    public String moduleId = "";
    public String recommendSource = "";
    public String sessionId = "";
    public String experimentId = "";
    public String ext = "";

    /**
     * Logs a CloudShelf exposure with the given action code. It uses the bookId, bookName and
     * position fields set by the last bind.
     */
    public final void trackEvent(String action) {
        if (!tracked) {
            return;
        }

        FnLog.getInstance().logExposure("ysj", action, "ysj", "CloudShelf", "0", bookId, bookName,
                String.valueOf(position), bookId, bookName, String.valueOf(position), "BOOK", TimeUtils.getFormatDate(), "", bookId, "");
    }


    public BookListItemView(Context context) {
        this(context, null);
    }

    public BookListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(attrs);
    }

    public final void initBinding(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_list_item_book,
                this,
                true
        );
        setOrientation(HORIZONTAL);

    }

    /**
     * Replaces the swipe container's layout params with 6 dp top and 18 dp bottom margins. It also
     * disables swiping so the row cannot slide while checkboxes are shown.
     */
    public void showCheckbox() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 6);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 18);
        binding.swipeItemLayout.setLayoutParams(layoutParams);
        binding.swipeItemLayout.setSwipeEnable(false);
        binding.checkbox.setVisibility(VISIBLE);
    }

    /**
     * The margins return to 8 dp top and 14 dp bottom only for untracked rows. Tracked rows keep
     * whatever params they already had. Swiping is disabled in both cases.
     */
    public void hideCheckbox() {
        if (!tracked) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 8);
            layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 14);
            binding.swipeItemLayout.setLayoutParams(layoutParams);
        }
        binding.swipeItemLayout.setSwipeEnable(false);
        binding.checkbox.setVisibility(GONE);
    }

    public boolean isCheckboxChecked() {
        return binding.checkbox.isChecked();
    }

    public boolean isCheckboxShown() {
        return binding.checkbox.getVisibility() == VISIBLE;
    }

    /**
     * 绑定书籍信息
     */
    public void bindBook(int audioType, String bookName, String author, String cover, int progress, int shelfTitleMode, boolean selected, List<String> bookTips, String bookMark, int currentPosition, int promotionType, int reduceRatio, long endTime, String readerFrom) {
        // Stored so that setOnItemClickListener can decide later whether to log a recommend click.
        this.bookMark = bookMark;
        this.promotionType = promotionType;
        this.position = currentPosition;
        // With source 1, the author goes in tvAuthor as 16 sp bold and the book name goes in
        // tvBookName as 12 sp regular.
        if (source == 1) {
            TextViewUtils.setText(binding.tvAuthor, author);
            RelativeLayout.LayoutParams paramsA = (RelativeLayout.LayoutParams) binding.tvAuthor.getLayoutParams();
            paramsA.topMargin = DimensionPixelUtil.dip2px(getContext(), 16);
            binding.tvAuthor.getPaint().setFakeBoldText(true);
            binding.tvAuthor.setTextSize(16);
            binding.tvAuthor.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff435366));
            binding.tvBookName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_60_3a4a5a));
            TextViewUtils.setText(binding.tvBookName, bookName);
            binding.tvBookName.getPaint().setFakeBoldText(false);
            binding.tvBookName.setTextSize(12);
        } else {
            // Here the two views get the values the other way round: tvBookName shows the author
            // and tvAuthor shows the book name.
            TextViewUtils.setText(binding.tvBookName, author);
            TextViewUtils.setText(binding.tvAuthor, bookName);
            binding.tvAuthor.setTextColor(ContextCompat.getColor(getContext(), R.color.color_60_3a4a5a));
        }
        // Always the book name. This view only becomes visible through setReadData.
        TextViewUtils.setText(binding.tvAuthorViewed, bookName);

        setSelected(selected);

        // modes 2 and 3 are edit modes that show the checkbox
        if (shelfTitleMode == 2 || shelfTitleMode == 3) {
            showCheckbox();
        } else {
            hideCheckbox();
        }

        ImageLoaderUtils.with(getContext()).loadImage(cover, binding.bookViewCover);
        // Negative progress is clamped to 0.
        if (progress > 0){
            binding.bookViewCover.setProgress(progress);
        } else {
            binding.bookViewCover.setProgress(0);
        }

        if ("RECOMMENDED".equals(bookMark)) {
            binding.recommendTag.setVisibility(VISIBLE);
            // An empty readerFrom leaves the tracking fields as they were from the previous bind.
            if (!TextUtils.isEmpty(readerFrom)) {
                HashMap<String, Object> objectHashMap = GHUtils.addReaderFrom(new HashMap<>(), readerFrom);
                moduleId = StringUtil.strValue(objectHashMap.get("model_id"));
                recommendSource = StringUtil.strValue(objectHashMap.get("rec_id"));
                sessionId = StringUtil.strValue(objectHashMap.get("log_id"));
                experimentId = StringUtil.strValue(objectHashMap.get("exp_id"));
                ext = StringUtil.strValue(objectHashMap.get("ext"));
            }
            // Logged on every bind of a recommended book. The author argument goes in the name
            // slot, and bookId is the field last set by bindBookTracked.
            FnLog.getInstance().logExposureDetailed("sj", "1", "sj", "Shelf", "0", "sjtjs", "ShelfRecommend", "0", bookId, author, currentPosition + "", "READER", "", TimeUtils.getFormatDate(), "", bookId, moduleId, recommendSource, sessionId, experimentId, "" + promotionType, ext);
        } else {
            binding.recommendTag.setVisibility(GONE);
        }
        // Old tip labels are removed first, so a recycled row does not pile up tips from earlier
        // books.
        binding.tipFlowLayout.removeAllViews();
        if (!ListUtils.isEmpty(bookTips)) {
            binding.tipFlowLayout.setVisibility(VISIBLE);
            int size = bookTips.size();
            for (int i = 0; i < size; i++) {
                // The loop stops once i reaches 6, so at most the first six tips (indices 0 to 5)
                // are shown. A list of 8 shows 6.
                if (i > 5) {
                    break;
                }
                TextViewShape view = new TextViewShape(getContext(), 9);
                view.setText(bookTips.get(i));
                view.setMaxLines(1);
                view.setEllipsize(TextUtils.TruncateAt.END);
                TextViewUtils.setTextColor(view, getResources().getColor(R.color.color_ff3a4a5a));
                TextViewUtils.setTextSize(view, 10);

                binding.tipFlowLayout.addView(view);
            }
        } else {
            binding.tipFlowLayout.setVisibility(GONE);
        }
        // An expired promotion clears the mark a recycled cover may still show.
        if (System.currentTimeMillis() < endTime) {
            binding.bookViewCover.setPromotionMark(promotionType, reduceRatio + "% OFF");
        } else {
            binding.bookViewCover.setPromotionMark(0, null);
        }
        // Runs after all binding and does nothing unless tracked is true.
        trackEvent("1");
        // Audio type 2 gets right mark 1. Anything else gets -1.
        if (audioType == 2) {
            binding.bookViewCover.setRightMark(1);
        } else {
            binding.bookViewCover.setRightMark(-1);

        }
    }

    /**
     * tracked and the ids are set before delegating, so hideCheckbox and trackEvent inside
     * bindBook see them. An empty bookMark and readerFrom are passed, so the recommend branch
     * never runs from this path.
     */
    public void bindBookTracked(int audioType, String bookId, String bookName, String author, String cover, int progress, int shelfTitleMode, boolean selected, List<String> bookTips, boolean isTip, int currentPosition, int promotionType, int reduceRatio, long endTime) {
        tracked = isTip;
        position = currentPosition;
        this.bookId = bookId;
        this.bookName = author;
        bindBook(audioType, bookName, author, cover, progress, shelfTitleMode, selected, bookTips, "", currentPosition, promotionType, reduceRatio, endTime, "");

    }

    public void setOnCheckedChangeListener(CheckedListener checkedListener) {
        // CompoundButton toggles before calling the click listener, so the listener receives the
        // new checked state.
        this.binding.checkbox.setOnClickListener(v -> {
            if (checkedListener != null) {
                checkedListener.onChecked(binding.checkbox.isChecked());
            }
        });
    }

    public void setOnDeleteItemListener(DeleteItemListener deleteListener) {
        this.binding.reDelete.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onClick(v);
            }
        });
    }

    /**
     * The recommend log with action 2 runs when the listener is set, not when the row is clicked.
     * It uses the bookMark from the last bindBook, so call this after binding.
     */
    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        binding.reBook.setOnClickListener(onClickListener);
        if ("RECOMMENDED".equals(bookMark)) {
            FnLog.getInstance().logExposureDetailed("sj", "2", "sj", "Shelf", "0", "sjtjs", "ShelfRecommend", "0", bookId, bookName, "" + position, "READER", "", TimeUtils.getFormatDate(), "", bookId, moduleId, recommendSource, sessionId, experimentId, "" + promotionType, ext);
        }
    }


    /**
     * Drives only the checkbox. super is not called, so the view's own selected state is left
     * unchanged.
     */
    @Override
    public void setSelected(boolean selected) {
        binding.checkbox.setChecked(selected);
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Shows the time and the book-name line and hides tvAuthor. Nothing in this class reverses
     * these visibility changes on a later bind.
     */
    public void setReadData(String time) {
        binding.tvTime.setText(time);
        binding.tvTime.setVisibility(VISIBLE);
        binding.tvAuthor.setVisibility(GONE);
        binding.tvAuthorViewed.setVisibility(VISIBLE);

    }

    public interface CheckedListener {
        void onChecked(boolean checked);
    }

    public interface DeleteItemListener {
        void onClick(View view);

    }

}
