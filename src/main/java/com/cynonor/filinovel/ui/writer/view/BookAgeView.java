/*
 * A tappable chip for one age option. It is styled in code with margins, minimum size, text size
 * and font, and it reports its stored age text and index to a listener when clicked. setSelectItem
 * switches between the selected and unselected text color and background.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;

@SuppressLint("AppCompatCustomView")
public class BookAgeView extends TextView {
    private BookAgeViewListener listener;

    private int selectedIndex = 0;

    private String ageValue = "";

    public BookAgeView(Context context) {
        this(context, null);
    }

    public BookAgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookAgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Layout params, margins and minimum sizes are set in code. Only the selected text color is
     * applied here; no background is set until setSelectItem is called.
     */
    private void init(AttributeSet attrs) {

        ViewGroup.MarginLayoutParams viewParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        viewParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 10);
        setIncludeFontPadding(false);
        setLayoutParams(viewParams);
        setMinWidth(DimensionPixelUtil.dip2px(getContext(), 65));
        setMinHeight(DimensionPixelUtil.dip2px(getContext(), 28));
        setTextSize(14);
        setTextColor(getResources().getColor(R.color.color_100_EE3799));
        setGravity(Gravity.CENTER);
        TextViewUtils.setPopMediumStyle(this);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the last values accepted by setData. Before any call these are "" and 0.
                if(listener != null) listener.onAgeSelected(ageValue, selectedIndex);
            }
        });
    }

    /**
     * An empty or null age is ignored, so the earlier text, value and index all stay.
     */
    public void setData(String age, int index) {
        if(!TextUtils.isEmpty(age)) {
            ageValue = age;
            setText(age);
            selectedIndex = index;
        }
    }

    public void setOnBookAgeViewListener(BookAgeViewListener listener) {
        this.listener = listener;
    }

    public interface BookAgeViewListener{
        void onAgeSelected(String item, int index);
    }

    /**
     * Text color and background always change together, so selected and unselected chips stay
     * visually distinct.
     */
    public void setSelectItem(boolean isSelect) {
        if(isSelect) {
            setTextColor(getResources().getColor(R.color.color_100_EE3799));
            setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_btn_bg));
        } else {
            setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_gray_btn_bg));
        }
    }
}
