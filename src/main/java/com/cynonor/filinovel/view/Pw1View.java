/*
 * Fixed-height centred row that inflates view_pw1 and styles its text view; the two-argument
 * constructor runs init, setupEvents and setupData in that order.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;

public class Pw1View  extends LinearLayout {
    public TextView textView;

    public Pw1View(Context context) {
        this(context, null);
    }

    public Pw1View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        setupEvents();
        setupData();
    }

    /**
     * Height is set to dip2px of 48 through LinearLayout params; a parent that adds this view with
     * its own params replaces them. textView is looked up only after inflating, so it stays null
     * until init has run.
     */
    public final void init() {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                DimensionPixelUtil.dip2px(getContext(),48)));
        setGravity(Gravity.CENTER);
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_pw1, this);

        textView=findViewById(R.id.textview);
        TextViewUtils.setPopRegularStyle(textView);
    }

    public final void setupEvents() {
    }

    public final void setupData() {
    }


}
