/*
 * Frame view that inflates the bookmark row layout into itself and exposes its text and two click
 * targets. Every constructor calls initView, so binding is set once construction ends, and
 * setContent and both listener setters rely on it. The delete button and the content area each get
 * a separate listener. Every click is reported to the Sensors analytics helper, even when no
 * callback was given.
 */
package com.cynonor.filinovel.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.FragmentBookMarkItemContentBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookMarkItemView extends FrameLayout {
    public FragmentBookMarkItemContentBinding binding;

    public BookMarkItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BookMarkItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookMarkItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // attachToRoot is true, so the layout's views become children of this FrameLayout and
        // binding refers to them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_book_mark_item_content, this, true);
    }


    public void setContent(String content) {
        TextViewUtils.setText(binding.content, content);
    }

    public void setOnDeleteItemListener(DeleteItemListener deleteItemListener) {
        // Each call replaces the earlier listener on reDelete. The anonymous listener captures
        // deleteItemListener, so passing null leaves a button that only reports the click.
        binding.reDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (deleteItemListener != null) {
                    deleteItemListener.onClick(v);
                }
                // Runs after the callback, so analytics records the click whether or not a
                // listener was given.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnItemListener(ClickItemListener itemListener) {
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Same signature as ClickItemListener but a distinct type, so delete and content callbacks
     * cannot be passed in place of each other.
     */
    public interface DeleteItemListener {
        void onClick(View view);
    }

    public interface ClickItemListener {
        void onClick(View view);
    }
}
