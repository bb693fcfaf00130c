/*
 * Renders one book cell on a grid shelf: cover, title, reading progress or a recommendation tag,
 * update badge, promotion mark and a selection checkbox. A caller typically calls setTimeInfo,
 * which stores the edit-mode flag, then bindBook, which reads that flag to decide the update badge
 * and whether to log an exposure, and optionally setViewSize to size the cover. For recommended
 * books, bindBook also fills tracking fields on the Book from its readerFrom data and logs a
 * detailed exposure event. setSelected is overridden so that the selected state lives in the
 * checkbox rather than in the view itself.
 */
package com.cynonor.filinovel.ui.home.newshelf.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.cynonor.filinovel.databinding.ViewGridItemBookLayoutBinding;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class NewBookGridItemView extends ConstraintLayout {

    public NewBookGridItemView(Context context) {
        this(context, null);
    }

    public NewBookGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewBookGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public ConstraintLayout rootLayout;
    public ViewGridItemBookLayoutBinding binding;

    /**
     * Position of the cell, stored by bindBook and sent as a string in the exposure logs.
     */
    public int index;
    /**
     * Set only through setTimeInfo, so a bindBook call sees the value from the most recent
     * setTimeInfo call.
     */
    public boolean editMode;
    public String sourceTag;
    public Book book;

    public final void logShelfEvent(String eventNum) {
        // The exposure is logged only when editMode is true; with editMode false this returns
        // before touching book.
        if (!editMode) {
            return;
        }
        FnLog.getInstance().logExposure("xsj", eventNum, sourceTag,
                "CloudShelf", "0",
                book.bookId, book.bookName,
                String.valueOf(index), book.bookId,
                book.bookName, String.valueOf(index),
                "BOOK", TimeUtils.getFormatDate(),"", book.bookId,"");
    }
    public void showCheckbox(){
        binding.checkbox.setVisibility(View.VISIBLE);
    }
    public void hideCheckbox(){
        binding.checkbox.setVisibility(View.GONE);
    }
    public boolean isCheckboxVisible(){
        return binding.checkbox.getVisibility()==View.VISIBLE;
    }
    /**
     * The book, index and sourceTag are stored first because logShelfEvent reads them at the end
     * of this method.
     */
    public void bindBook(String sourceTag,Book book, int readProgress, int shelfMode, int index) {
        this.book = book;
        this.index = index;
        this.sourceTag = sourceTag;
        setSelected(book.shelfIsChecked);
        // Shelf modes 2 and 3 show the checkbox, and every other mode hides it.
        if(shelfMode==2||
                shelfMode==3){
            showCheckbox();
        }else {
            hideCheckbox();
        }
        // These defaults apply when the book has no promotion info; an endTime of 0 is never later
        // than the current time, so the promotion mark is cleared below.
        long endTime = 0;
        int reductionRatio = 0;
        int promotionType = 0;
        PromotionInfo promotionInfo = book.promotionInfo;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
            endTime = promotionInfo.getEndTime();
        }

        // Recommended books show a tag instead of reading progress, whatever readProgress is.
        if ("RECOMMENDED".equals(book.bookMark)) {//推荐系列
            binding.ivTag.setVisibility(View.VISIBLE);
            binding.tvBookProgressBg.setVisibility(View.GONE);
            binding.tvBookProgress.setVisibility(View.GONE);

            // The tracking fields are written back into the Book itself, so once moduleId is
            // non-empty, later binds of the same object skip this parsing.
            if (TextUtils.isEmpty(book.moduleId)) {
                HashMap<String, Object> readerMap = new HashMap<>();
                readerMap = GHUtils.addReaderFrom(readerMap, book.readerFrom);
                book.moduleId = StringUtil.strValue(readerMap.get("model_id"));
                book.recommendSource = StringUtil.strValue(readerMap.get("rec_id"));
                book.sessionId = StringUtil.strValue(readerMap.get("log_id"));
                book.experimentId = StringUtil.strValue(readerMap.get("exp_id"));
                book.ext = StringUtil.strValue(readerMap.get("ext"));
            }

            FnLog.getInstance().logExposureDetailed("xsj", "1",
                    sourceTag, "Shelf", "0",
                    "sjtjs", "ShelfRecommend",
                    "0", book.bookId,
                    book.bookName, index + "",
                    "READER", "", TimeUtils.getFormatDate(),"", book.bookId,
                    book.moduleId, book.recommendSource, book.sessionId, book.experimentId,
                    promotionType + "", book.ext);

        } else {
            // Only this branch resets the title padding, which returns a recycled cell to zero
            // padding.
            binding.tvBookName.setPadding(0, 0, 0, 0);
            binding.ivTag.setVisibility(View.GONE);
            // A readProgress of 45 shows "45%", while 0 or a negative value hides both the label
            // and its background.
            if (readProgress > 0) {
                binding.tvBookProgressBg.setVisibility(View.VISIBLE);
                binding.tvBookProgress.setVisibility(View.VISIBLE);
                binding.tvBookProgress.setText(readProgress + "%");
            } else {
                binding.tvBookProgressBg.setVisibility(View.GONE);
                binding.tvBookProgress.setVisibility(View.GONE);
            }
        }

        TextViewUtils.setPopSemiBold(binding.tvBookName);
        binding.tvBookName.setText(book.bookName);

        TextViewUtils.setPopRegularStyle(binding.tvTime);

        // In edit mode the update tag is hidden.
        if (!editMode) {
            if (book.chapterFlag) {
                binding.tvUpdate.setVisibility(View.VISIBLE);
            } else {
                binding.tvUpdate.setVisibility(View.GONE);
            }
        } else {
            binding.tvUpdate.setVisibility(View.GONE);
        }

        // The mark is shown only while the promotion end time, compared in milliseconds, is still
        // in the future; a ratio of 20 is shown as "20% OFF".
        if (System.currentTimeMillis() < endTime) {
            binding.bookCover.setPromotionMark(promotionType, reductionRatio + "% OFF");
        } else {
            binding.bookCover.setPromotionMark(0, null);
        }

        ImageLoaderUtils.with(getContext()).loadImage(book.getCover(), binding.bookCover);
        logShelfEvent("1");
        // Book type 2 gets right mark 1, and all other types get -1.
        if (book.getBookType() == 2) {
            binding.bookCover.setRightMark(1);
        } else {
            binding.bookCover.setRightMark(-1);
        }
    }

    public void setTimeInfo(String timeInfo,boolean editMode) {
        // The flag only takes effect on the next bindBook call, which reads it for the update
        // badge and the exposure log.
        this.editMode=editMode;
        binding.tvTime.setText(timeInfo);
        binding.tvTime.setVisibility(View.VISIBLE);
    }

    public final void init(AttributeSet attrs) {
        // Default wrap_content size with 6 dp side margins; a parent may replace these params when
        // the view is added.
        MarginLayoutParams layoutParams=new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT,MarginLayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin=DimensionPixelUtil.dip2px(getContext(),6);
        layoutParams.rightMargin=DimensionPixelUtil.dip2px(getContext(),6);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_grid_item_book_layout, this, true);
        // While the view is still being constructed it has no parent, so getRootView returns this
        // view itself, and the vertical padding of 8 dp lands on this cell.
        rootLayout = (ConstraintLayout) getRootView();
        rootLayout.setPadding(0,DimensionPixelUtil.dip2px(getContext(),8),0,DimensionPixelUtil.dip2px(getContext(),8));
    }
   public  interface CheckedListener{
        void onCheckedChanged(boolean isChecked);
    }

    /**
     * The click listener is placed on the checkbox. A compound button toggles itself before it
     * runs click listeners, so isChecked reports the new state. A null listener is allowed, and
     * the click is still passed to the tracking helper.
     */
    public void setOnCheckedChangeListener(final CheckedListener checkedListener){
        binding.checkbox.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(checkedListener!=null){
                    checkedListener.onCheckedChanged(binding.checkbox.isChecked());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setSelected(boolean selected) {
        binding.checkbox.setChecked(selected);
    }

    /**
     * Sizes the cover to the given width with a 3:4 aspect ratio.
     */
    public  void setViewSize(int width){
        if(width==0){
            return;
        }
        // Same 3:4 rule as above: a width of 150 gives a cover height of 200.
        int height= width*4/3;
        ViewGroup.MarginLayoutParams layoutParams= (MarginLayoutParams) binding.bookCover.getLayoutParams();
        layoutParams.height=height;
        layoutParams.width=width;
        binding.bookCover.setLayoutParams(layoutParams);
    }


}
