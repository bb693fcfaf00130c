/*
 * Shows a book's main facts in a data-binding layout inflated into this ConstraintLayout: title,
 * author pseudonym, language, age grade and writing status. setBookInfo reads the Book from a
 * BookDetailInfo and does nothing when that Book is null. Once layout has run, it shrinks titles
 * that wrap onto many lines.
 */
package com.cynonor.filinovel.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.db.entity.Book;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewBookDetailFragmentInfoLayoutBinding;
import com.cynonor.filinovel.model.BookDetailInfo;

/**
 * Description
 * 展示书籍详情
 */
public class BookDetailFragmentInfoView extends ConstraintLayout {

    public ViewBookDetailFragmentInfoLayoutBinding binding;

    public BookDetailFragmentInfoView(@NonNull Context context) {
        this(context, null);
    }

    public BookDetailFragmentInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    // 初始化控件
    private void initView(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the inflated layout to this view, so the binding fields are ready for
        // setBookInfo.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_book_detail_fragment_info_layout,this,true);
        setupListeners();
    }

    private void setupListeners() {

    }


    public void setBookInfo(BookDetailInfo bookDetailInfo){
        Book book = bookDetailInfo.book;

        if(book == null){
            return;
        }

        //书籍名称
        TextViewUtils.setText(binding.tvBookName,book.bookName);
        // getLineCount only reflects the wrapped text after the view has been laid out, so the
        // check runs in a posted Runnable instead of right after setText.
        binding.tvBookName.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = binding.tvBookName.getLineCount();
                // A title wrapping to 5 or more lines is capped at 5 and set to size 13, and
                // exactly 4 lines gets size 16; 3 or fewer keep their current size. For example, a
                // 6-line title ends as 5 lines at size 13.
                if (lineCount >= 5){
                    binding.tvBookName.setMaxLines(5);
                    TextViewUtils.setTextSize(binding.tvBookName,13);
                }else if (lineCount == 4){
                    TextViewUtils.setTextSize(binding.tvBookName,16);
                }
            }
        });


        //作者
        TextViewUtils.setText(binding.tvAuthorName,book.pseudonym);

        //语言
        TextViewUtils.setText(binding.tvLanguage,book.languageDisplay);

        //年龄
        if (TextUtils.isEmpty(book.grade)) {
            // A missing grade hides both the age tag and the divider line next to it.
            binding.tvAge.setVisibility(GONE);
            binding.tvLine.setVisibility(GONE);
        }else{
            binding.tvAge.setVisibility(VISIBLE);
            binding.tvLine.setVisibility(VISIBLE);

            String ageTag = "";
            // This is reached only with a non-empty grade, so the switch never sees null. "PLUS16"
            // becomes "16+", and any grade other than the four listed leaves ageTag empty while
            // the age views stay visible.
            switch (book.grade) {
                case "PLUS4":
                    ageTag = "4+";
                    break;
                case "PLUS12":
                    ageTag = "12+";
                    break;
                case "PLUS16":
                    ageTag = "16+";
                    break;
                case "PLUS18":
                    ageTag = "18+";
                    break;
            }
            binding.tvAge.setText(ageTag);
        }

        //状态
        String bookStatus;
        if (TextUtils.equals(book.writeStatus,"Ongoing")){
             bookStatus = getContext().getString(R.string.str_en_proceso);
        }else if (TextUtils.equals(book.writeStatus,"Completed")){
            bookStatus = getContext().getString(R.string.str_completo);
        }else if (TextUtils.equals(book.writeStatus,"On-hold")){
            bookStatus = getContext().getString(R.string.str_hold);
        }else{
            bookStatus = getContext().getString(R.string.str_updata_now);
        }
        TextViewUtils.setText(binding.tvBookStatus,bookStatus);
    }
}
