/*
 * Shows a book's rating block, view count and word count in a data-binding layout inflated into
 * this RelativeLayout. Depending on the comment count, setBookInfo shows either a score with stars
 * and a positive-review percentage, or a second rating bar with a prompt to rate. getimgGotoScore
 * hands the prompt's image view to the caller.
 */
package com.cynonor.filinovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.db.entity.Book;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewBookDetailFragmentRatingLayoutBinding;
import com.cynonor.filinovel.model.BookDetailInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Description
 * 评分信息
 */
public class BookDetailFragmentRatingView extends RelativeLayout {

    public ViewBookDetailFragmentRatingLayoutBinding binding;


    public BookDetailFragmentRatingView(Context context) {
        this(context, null);
    }

    public BookDetailFragmentRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    // 初始化控件
    public final void initView(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_book_detail_fragment_rating_layout,this,true);
        setupListeners();
    }

    public final void setupListeners() {

    }

    public void setBookInfo(BookDetailInfo bookDetailInfo) {
        // book is read without a null check, so bookDetailInfo.book must be set.
        Book book = bookDetailInfo.book;

        // More than 20 comments shows the score; exactly 20 or fewer shows the rating prompt
        // instead.
        if(book.commentCount > 20){
            binding.tvScore.setVisibility(VISIBLE);
            binding.ratingBar.setVisibility(VISIBLE);
            binding.ratingBar2.setVisibility(GONE);

            binding.tvScore.setText(book.ratings);
            float score;
            try {
                double scoreD = Double.parseDouble(book.ratings);
                // The rating is halved and rounded half-up to one decimal for the bar; for
                // example, "8.5" gives 4.25, shown as 4.3.
                score = new BigDecimal(scoreD/2).setScale(1, RoundingMode.HALF_UP).floatValue();
                binding.ratingBar.setRating(score);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // praiseRatings above 80 is shown as a percentage (92 gives "92%"), and 80 or below
            // shows a fixed "80%".
            if(book.praiseRatings > 80){
                TextViewUtils.setText(binding.tvScoreContent, StringUtil.getStrWithResId(getContext(),R.string.str_positive_comments) + book.praiseRatings + "%");
            }else {
                TextViewUtils.setText(binding.tvScoreContent, StringUtil.getStrWithResId(getContext(),R.string.str_positive_comments) + "80%");
            }

            binding.tvScoreContent.setVisibility(VISIBLE);
            binding.tvGotoScore.setVisibility(GONE);
        }else {
            // INVISIBLE rather than GONE keeps the hidden score and stars taking up their space.
            binding.tvScore.setVisibility(INVISIBLE);
            binding.ratingBar.setVisibility(INVISIBLE);
            binding.ratingBar2.setVisibility(VISIBLE);

            binding.tvGotoScore.setVisibility(VISIBLE);
            binding.tvScoreContent.setVisibility(GONE);
        }

        binding.views.setText(book.viewCountDisplay);

        String wordsStr = StringUtil.changeNumToKOrM(book.totalWords);
        TextViewUtils.setText(binding.words, wordsStr);
    }

    public ImageView getimgGotoScore(){
        return binding.imgGotoScore;
    }

}
