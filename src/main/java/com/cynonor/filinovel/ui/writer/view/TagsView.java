/*
 * Shows the book's tags section: a clickable title row, a tips icon and a flow layout of tag
 * items. setTags rebuilds that layout from a list and reports taps on a tag as an index through
 * onTagSelected. The title row and the root layout report their own taps, and setTipsShow toggles
 * the icon.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewWriterTagsLayoutBinding;
import com.cynonor.filinovel.viewmodels.WriterTagItemInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 标签
 */
public class TagsView extends LinearLayout {

    public TagsViewListener listener;
    public ViewWriterTagsLayoutBinding binding;
    /**
     * Set by the one-argument constructor and replaced by every setTags call with the context
     * passed there.
     */
    public Context context;

    public interface TagsViewListener {
        void onTagSelected(int index);

        void onTitleClick();

        void onRootClick();
    }


    public TagsView(Context context) {
        this(context, null);
        this.context = context;
    }

    public TagsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }


    public final void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_writer_tags_layout, this, true);
        setClickListeners();
    }

    public final void setClickListeners() {
        binding.llBookTitle.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTitleClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Taps on rlLayout go to onRootClick and are tracked separately from taps on the title
        // row.
        binding.rlLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRootClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * A null list leaves the current tags in place. Any other list first removes every existing
     * item, so an empty list clears the layout. Items are added in list order, and the item at
     * index i is bound with i.
     */
    public void setTags(List<WriterTagItemInfo> tagDatas, Context context) {
        if (tagDatas == null) return;
        this.context = context;
        binding.mFlowLayout.removeAllViews();
        for (int i = 0; i < tagDatas.size(); i++) {
            WriterTagItemInfo tag = tagDatas.get(i);
            // Item views are created with the context passed in, not with the view's own context.
            SelectTagItemView itemView = new SelectTagItemView(context);
            itemView.bindData(tag, i);
            itemView.setOnSelectTagItemViewListener(new SelectTagItemView.SelectTagItemViewListener() {
                @Override
                public void onTagClick(WriterTagItemInfo data, int pos) {
                    if (listener != null) {
                        // Sends only the pos that the item view reports, not the
                        // WriterTagItemInfo, so the caller maps it back to its own list.
                        listener.onTagSelected(pos);
                    }
                }
            });
            binding.mFlowLayout.addView(itemView);
        }
    }

    public void setOnTagsViewListener(TagsViewListener l) {
        listener = l;
    }

    /**
     * VISIBLE shows the icon and GONE removes its space when hidden.
     */
    public void setTipsShow(boolean isVisible) {
        if (isVisible) {
            binding.imgBookTips.setVisibility(VISIBLE);
        } else {
            binding.imgBookTips.setVisibility(GONE);
        }
    }

}
