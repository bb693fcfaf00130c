/*
 * Wraps a single text view from view_text_btn as a button, with setters for its text, colour and
 * click handling, plus a rank variant that also fixes its width.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.databinding.DataBindingUtil;

import com.module.common.net.Global;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewTextBtnBinding;

public class DzTextviewBtn extends LinearLayout {

    public ViewTextBtnBinding binding;

    public DzTextviewBtn(Context context) {
        this(context,null);
    }

    public DzTextviewBtn(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors chain here, so the layout is inflated and attached exactly once.
     */
    public DzTextviewBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }


    public final void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_text_btn, this, true);
    }

    /**
     * 获取按钮上的文字
     */
    public String getBtnText(){
        return binding.tvName.getText().toString();
    }

    /**
     * Takes a colour resource ID, not a resolved colour value.
     */
    public void setBtnColor(@ColorRes int color){
        TextViewUtils.setTextColor(binding.tvName,color);
    }

    public void setBtnText(String text){
        TextViewUtils.setText(binding.tvName,text);
    }

    public void setOnBtnClickListener(OnBtnClickListener clickListener){
        // Each call replaces the previous handler, and a null listener leaves the text clickable
        // but doing nothing.
        binding.tvName.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    public void setRankBtnText(String text){
        ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) binding.tvName.getLayoutParams();
        // The width is the value from DeviceUtils.getWidthReturnInt() minus 142 dp in pixels; for
        // example, 1080 minus 426 (142 dp at density 3) gives 654. The cast above needs tvName's
        // parent to supply margin layout params.
        layoutParams.width= DeviceUtils.getWidthReturnInt()- DimensionPixelUtil.dip2px(Global.getApplication(),142);
        binding.tvName.setLayoutParams(layoutParams);
        TextViewUtils.setText(binding.tvName,text);
    }


    public interface OnBtnClickListener {
        void onClick(View view);
    }
}
