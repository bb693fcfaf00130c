/*
 * Renders one book as a single-line, end-ellipsized row that is 38dp tall and as wide as its
 * parent. The constructor applies this fixed style once, and bindBook later fills in the name and
 * the selection colors. The row whose position equals the selected position gets pink text on a
 * pale pink background; every other row gets dark text on white.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.SimpleBook;

public class CalendarBookView extends AppCompatTextView {

    /**
     * Id of the last non-null book bound; bindBook leaves it unchanged when given null.
     */
    public String bookId;

    public CalendarBookView(Context context) {
        this(context, null);
    }

    public CalendarBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initStyle();
        initData();
        initExtra();

    }

    private void initStyle() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 38));
        setLayoutParams(layoutParams);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        setEllipsize(TextUtils.TruncateAt.END);
        setSingleLine(true);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_15), 0, getResources().getDimensionPixelOffset(R.dimen.dp_15), 0);
        TextViewUtils.setPopRegularStyle(this);
    }

    private void initData() {

    }


    public final void initExtra() {
    }

    /**
     * An empty name is replaced on the passed SimpleBook itself, so callers that read bookName
     * afterwards see the placeholder string. With a null book the text and bookId stay as they
     * were, but the colors are still set from the positions, e.g. position 3 with selectPosition 3
     * is highlighted.
     */
    public void bindBook(SimpleBook simpleBook, int position, int selectPosition) {
        if (simpleBook != null ) {
            bookId =  simpleBook.bookId;
            if (StringUtil.isEmpty(simpleBook.bookName)){
                simpleBook.bookName = getContext().getString(R.string.str_writer_book_un_name);
            }
            setText(simpleBook.bookName);

        }

        if (position == selectPosition) {
            setTextColor(0xffEE3799);
            setBackgroundColor(0xfffff5f5);
        } else {
            setTextColor(0xff232C36);
            setBackgroundColor(Color.WHITE);
        }

    }

}
