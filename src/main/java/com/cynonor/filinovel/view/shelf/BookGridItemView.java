/*
 * A grid cell that shows one shelf Book: its title, cover, read progress, promotion badge, a
 * right-side cover mark and an edit-mode checkbox. bindBook takes everything from a Book object
 * and the shelf mode. For books marked RECOMMENDED it also fills the Book's tracking fields and
 * logs an exposure each time it binds. The checkbox is the only selection state: setSelected and
 * the click listener both work through it rather than through the view's own selected flag.
 */
package com.cynonor.filinovel.view.shelf;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.model.PromotionInfo;
import com.module.common.db.entity.Book;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewGridItemBookBinding;
import com.cynonor.filinovel.utils.ImageLoaderUtils;

import java.util.HashMap;

public class BookGridItemView extends RelativeLayout {
    public ViewGridItemBookBinding binding;

    /**
     * Set while the view is still detached, so getRootView returns this view itself, which is why
     * the RelativeLayout cast holds.
     */
    public RelativeLayout rootLayout;

    public BookGridItemView(Context context) {
        this(context, null);
    }

    public BookGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(attrs);
    }

    public final void initBinding(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_grid_item_book,
                this,
                true
        );

        rootLayout = (RelativeLayout) getRootView();
    }

    public void showCheckbox() {
        binding.checkbox.setVisibility(VISIBLE);
    }

    public void hideCheckbox() {
        binding.checkbox.setVisibility(GONE);
    }



    public boolean isCheckboxShown() {
        return binding.checkbox.getVisibility() == VISIBLE;
    }

    /**
     * The view can be recycled, so every visual setting below is written in both branches. This
     * keeps values from an earlier book from leaking into the next one.
     */
    public void bindBook(Book book, int progress, int shelfTitleMode, int position) {

        TextViewUtils.setText(binding.tvBookName, book.bookName);

        setSelected(book.shelfIsChecked);

        // modes 2 and 3 are edit modes that show the checkbox
        if(shelfTitleMode == 2 || shelfTitleMode == 3) {
            showCheckbox();
        } else {
            hideCheckbox();
        }

        //活动价
        PromotionInfo promotionInfo = book.promotionInfo;
        // With no promotion, endTime stays 0 and the current time is always later. The expired
        // branch below is then taken.
        long endTime = 0;
        int promotionType = 0;
        int reductionRatio = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
            endTime = promotionInfo.getEndTime();
        }
        // Recommended books get a 3 dp left shift for the shadow and title plus a visible tag. The
        // else branch resets all three to zero or GONE.
        if ("RECOMMENDED".equals(book.bookMark)) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.shadowLayout.getLayoutParams();
            layoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 3);
            binding.tvBookName.setPadding(DimensionPixelUtil.dip2px(getContext(), 3), 0, 0, 0);
            binding.recommendTag.setVisibility(VISIBLE);
            // Parsing readerFrom happens only while moduleId is empty. The results are written
            // back into the Book, so later binds of the same object skip the parse.
            if (TextUtils.isEmpty(book.moduleId)) {
                HashMap<String, Object> objectHashMap = GHUtils.addReaderFrom(new HashMap<>(), book.readerFrom);
                book.moduleId = StringUtil.strValue(objectHashMap.get("model_id"));
                book.recommendSource = StringUtil.strValue(objectHashMap.get("rec_id"));
                book.sessionId = StringUtil.strValue(objectHashMap.get("log_id"));
                book.experimentId = StringUtil.strValue(objectHashMap.get("exp_id"));
                book.ext = StringUtil.strValue(objectHashMap.get("ext"));
            }

            // Logged on every bind of a recommended book, so a cell scrolled back into view logs
            // again. The position is sent as a decimal string.
            FnLog.getInstance().logExposureDetailed("sj", "1", "sj", "Shelf", "0", "sjtjs", "ShelfRecommend", "0", book.bookId, book.bookName, position + "", "READER", "", TimeUtils.getFormatDate(), "", book.bookId, book.moduleId, book.recommendSource, book.sessionId, book.experimentId, "" + promotionType, book.ext);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.shadowLayout.getLayoutParams();
            layoutParams.leftMargin = 0;
            binding.tvBookName.setPadding(0, 0, 0, 0);
            binding.recommendTag.setVisibility(GONE);
        }
        // Negative progress is clamped to 0.
        if (progress > 0){
            binding.bookViewCover.setProgress(progress);
        } else {
            binding.bookViewCover.setProgress(0);
        }

        // Mode 3 hides progress even when it is positive, overriding the value just set.
        if (shelfTitleMode == 3) {
            binding.bookViewCover.setProgress(0);
        }

        // While the promotion is running, its type is passed. After endTime, -1 is passed instead,
        // with the same text. For example, a reductionRatio of 30 gives "30% OFF".
        if (System.currentTimeMillis() < endTime) {
            binding.bookViewCover.setPromotionMark(promotionType, reductionRatio + "% OFF");
        } else {
            binding.bookViewCover.setPromotionMark(-1, reductionRatio + "% OFF");
        }

        ImageLoaderUtils.with(getContext()).loadImage(book.getCover(), binding.bookViewCover);

        // Book type 2 gets right mark 1. Any other type gets -1.
        if(book.getBookType() == 2) {
            binding.bookViewCover.setRightMark(1);
        }else{
            binding.bookViewCover.setRightMark(-1);
        }
    }

    /**
     * CompoundButton toggles its state before it runs the click listener, so isChecked here is the
     * new value after the tap.
     */
    public void setOnCheckedChangeListener(CheckedListener checkedListener) {
        this.binding.checkbox.setOnClickListener(v -> {
            if (checkedListener != null) {
                checkedListener.onChecked(binding.checkbox.isChecked());
            }
        });
    }


    /**
     * Overridden to drive only the checkbox. super is not called, so the view's own selected state
     * never changes through this path.
     */
    @Override
    public void setSelected(boolean selected) {
        binding.checkbox.setChecked(selected);
    }

    public interface CheckedListener {
        void onChecked(boolean checked);
    }

}
