/*
 * Shows a book's view count and its score with a star rating bar, inflated from a data-binding
 * layout into this RelativeLayout. setBookInfo shows the score when the book has at least 20
 * comments. Otherwise it shows a restyled not-enough text with an empty bar.
 */
package com.cynonor.filinovel.view.detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.module.common.db.entity.Book;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewBookDetailRatingLayoutBinding;
import com.cynonor.filinovel.model.BookDetailInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Description
 * 评分信息
 */
public class BookDetailRatingView extends RelativeLayout {

    public ViewBookDetailRatingLayoutBinding binding;

    private Typeface scoreTypeface;
    /**
     * Captured once in initView; getTextSize returns pixels, so the size is reapplied with the
     * COMPLEX_UNIT_PX unit.
     */
    private float scoreTextSize;
    private ColorStateList scoreTextColors;

    public BookDetailRatingView(Context context) {
        this(context, null);
    }

    public BookDetailRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    // 初始化控件
    public final void initView(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_book_detail_rating_layout,this,true);
        scoreTypeface = binding.score.getTypeface();
        scoreTextSize = binding.score.getTextSize();
        scoreTextColors = binding.score.getTextColors();
    }

    public void setBookInfo(BookDetailInfo bookDetailInfo) {
        // There is no null check here, so bookDetailInfo.book must be set.
        Book book = bookDetailInfo.book;
        binding.views.setText(book.viewCountDisplay);
        // At least 20 comments shows the score, so exactly 20 counts here: 20 shows the rating and
        // 19 shows the not-enough text.
        if(book.commentCount >= 20){
            binding.score.setText(book.ratings);
            binding.score.setTypeface(scoreTypeface);
            binding.score.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreTextSize);
            binding.score.setTextColor(scoreTextColors);
            float score;
            try {
                double scoreD = Double.parseDouble(book.ratings);
                // The rating is halved and rounded half-up to one decimal, so "7.0" becomes 3.5
                // stars. Unparsable or null ratings fall to the catch and leave the bar's earlier
                // rating.
                score = new BigDecimal(scoreD/2).setScale(1, RoundingMode.HALF_UP).floatValue();
                binding.ratingBar.setRating(score);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            binding.score.setText(StringUtil.getStrWithResId(getContext(), R.string.str_not_enough));
            // These font, size and colour changes are undone by the other branch, which restores
            // the styling the score had after inflation.
            binding.score.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            TextViewUtils.setTextSize(binding.score, 13);
            TextViewUtils.setTextColor(binding.score,getResources().getColor(R.color.color_100_89929C));
            // Clears any stars left from an earlier call that showed a real score.
            binding.ratingBar.setRating(0);
        }
    }

    public TextView getRatingView(){
        return binding.RatingKey;
    }

}
