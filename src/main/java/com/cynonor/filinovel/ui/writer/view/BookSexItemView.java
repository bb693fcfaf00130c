/*
 * A tappable chip for one sex option backed by a CreateItemValueModel. It shows a localized title
 * from LanguageUtils and reports the stored model and index to a listener on click. It starts in
 * the unselected style, and setSelectItem toggles the text color and background.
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
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.viewmodels.CreateItemValueModel;

@SuppressLint("AppCompatCustomView")
public class BookSexItemView extends TextView {
    private BookSexViewListener listener;

    private CreateItemValueModel item;

    private int selectedIndex = 0;

    public BookSexItemView(Context context) {
        this(context, null);
    }

    public BookSexItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookSexItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Margins, padding, sizes and the unselected gray background are set in code, so a newly
     * created chip looks unselected.
     */
    private void init(AttributeSet attrs) {
        ViewGroup.MarginLayoutParams viewParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(viewParams);
        setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_gray_btn_bg));
        setMinWidth(DimensionPixelUtil.dip2px(getContext(), 70));
        setMinHeight(DimensionPixelUtil.dip2px(getContext(), 28));
        setIncludeFontPadding(false);
        setTextSize(14);
        setPadding(DimensionPixelUtil.dip2px(getContext(), 16),0,DimensionPixelUtil.dip2px(getContext(), 16),0);
        setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
        setGravity(Gravity.CENTER);
        TextViewUtils.setPopMediumStyle(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored model, which may still be null if setData was never called.
                if (listener != null) listener.onSexSelected(item, selectedIndex);
            }
        });
    }

    /**
     * A null model is ignored and keeps the earlier one.
     */
    public void setData(CreateItemValueModel item, int index) {
        if (item == null) return;
        this.item = item;
        // The model is stored even when its value is empty, but then the text and index are not
        // updated, so a click reports this model with the earlier index.
        if (!TextUtils.isEmpty(item.getValue())) {
            setText(LanguageUtils.getSexTitle(getContext(), item.getValue()));
            selectedIndex = index;
        }
    }

    public void setOnBookSexViewListener(BookSexViewListener listener) {
        this.listener = listener;
    }

    public interface BookSexViewListener {
        void onSexSelected(CreateItemValueModel item, int index);
    }

    /**
     * Uses the same color and background pairs as BookAgeView, so the two chip types look alike.
     */
    public void setSelectItem(boolean isSelect) {
        if (isSelect) {
            setTextColor(getResources().getColor(R.color.color_100_EE3799));
            setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_btn_bg));
        } else {
            setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_gray_btn_bg));
        }
    }
}
