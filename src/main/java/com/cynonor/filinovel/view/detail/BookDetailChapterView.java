/*
 * Shows a book's chapter count and writing status in a data-binding layout inflated into this
 * RelativeLayout. setBookInfo reads the Book inside a BookDetailInfo and returns without changing
 * anything when that Book is null.
 */
package com.cynonor.filinovel.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.db.entity.Book;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewBookDetailChapterLayoutBinding;
import com.cynonor.filinovel.model.BookDetailInfo;

/**
 * Description
 * 章节
 */
public class BookDetailChapterView extends RelativeLayout {

    public ViewBookDetailChapterLayoutBinding binding;


    public BookDetailChapterView(Context context) {
        this(context, null);
    }

    public BookDetailChapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    // 初始化控件
    public final void initView(Context context) {
        // Asks to fill the parent in both width and height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_book_detail_chapter_layout,this,true);
    }

    public void setBookInfo(BookDetailInfo bookDetailInfo) {
        // bookDetailInfo itself must be non-null; only the nested book is checked.
        Book book = bookDetailInfo.book;
        if (book == null){
            return;
        }
        // chapterCount becomes text by string concatenation (120 shows as "120") and is styled
        // separately from the "chapters" label beside it.
        TextViewUtils.setEucSemiBoldStyle(binding.chaptersNum,book.chapterCount+"");
        TextViewUtils.setPopSemiBold(binding.chaptersNumStr,getContext().getString(R.string.str_chapters));
        // Two dp of bottom padding, converted to pixels for the screen density, shift the number
        // relative to its label.
        binding.chaptersNum.setPadding(0,0,0, DimensionPixelUtil.dip2px(getContext(),2));
        String bookStatus;
        // Matched against exact, case-sensitive English strings taken from writeStatus.
        // Any other value, including null, falls back to str_updata_now.
        if (TextUtils.equals(book.writeStatus, "Ongoing")){
            bookStatus = getContext().getString(R.string.str_en_proceso);
        }else if (TextUtils.equals(book.writeStatus,"Completed")){
            bookStatus = getContext().getString(R.string.str_completo);
        }else if (TextUtils.equals(book.writeStatus,"On-hold")){
            bookStatus = getContext().getString(R.string.str_hold);
        }else{
            bookStatus = getContext().getString(R.string.str_updata_now);
        }
        // The status text replaces whatever an earlier setBookInfo call showed.
        binding.bookUpdateTime.setText(bookStatus);
    }


}
