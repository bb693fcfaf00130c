/*
 * Shows one writer book card, with name, status, words, views, chapters, subscribers and cover
 * filled from a WriterRecordListItem by setViewData. Five tip click areas each pass their matching
 * tip icon and a text to a StoreBookItemInfoViewListener. The status, views and subscribers texts
 * come from fields that setViewData updates, while words and chapters use fixed string resources.
 * Handlers read those fields when tapped, so the listener gets the values from the latest
 * setViewData call.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewStoreBookItemInfoLayoutBinding;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.viewmodels.WriterRecordListItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StoreBookItemInfoView extends RelativeLayout {

    public ViewStoreBookItemInfoLayoutBinding binding;

    /**
     * Tip texts for the status, subscribers and views icons; they start empty and are only
     * overwritten by non-empty data, so a reused view can keep an earlier item's text.
     */
    public String bookTypeText = "";
    public String subscribersText = "";
    public String viewsText = "";

    /**
     * Every constructor path ends in initView, which inflates the layout and wires the click
     * areas.
     */
    public StoreBookItemInfoView(Context context) {
        this(context, null);
    }

    public StoreBookItemInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public StoreBookItemInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }


    /**
     * GONE removes the sign label and frees its space in the layout.
     */
    public void setSignLabelVisible(boolean isVisible){
        if (isVisible){
            binding.rlSignLabelLayout.setVisibility(VISIBLE);
        } else {
            binding.rlSignLabelLayout.setVisibility(GONE);
        }
    }

    public final void initView(AttributeSet attrs) {
        // The layout is inflated with attachToRoot true, so it becomes a child of this
        // RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_store_book_item_info_layout, this,
                true);
        initClickListeners();
    }

    public final void initClickListeners() {
        // Click areas and icons are separate views: the tap lands on the click view, but the
        // listener receives the icon so it can anchor the tip to it.
        binding.imgBookTypeTipsClick.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no listener set, taps are only tracked.
                if (listener != null)
                    listener.onTipClick(binding.imgBookTypeTips, bookTypeText);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.imgSubscribersTipsClick.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null)
                    listener.onTipClick(binding.imgSubscribersTips, subscribersText);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.imgViewsTipsClick.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) listener.onTipClick(binding.imgViewsTips, viewsText);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.imgWordsTipsClick.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null)
                    listener.onTipClick(binding.imgWordsTips, getResources().getString(R.string.str_writer_book_list_words));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.imgChaptersTipsClick.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null)
                    listener.onTipClick(binding.imgChapterTips, getResources().getString(R.string.str_writer_book_list_chapters));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public StoreBookItemInfoViewListener listener;

    public void setOnStoreBookItemInfoViewListener(StoreBookItemInfoViewListener mListener) {
        this.listener = mListener;
    }

    public void setViewData(WriterRecordListItem itemData) {
        // A null item leaves the whole card as it was.
        if (itemData == null) return;

        // An empty or null name falls back to the untitled string.
        if (!TextUtils.isEmpty(itemData.getBookName())) {
            binding.tvBookName.setText(itemData.getBookName());
        } else {
            binding.tvBookName.setText(getResources().getString(R.string.str_writer_book_un_name));
        }

        // Only the exact strings "Ongoing" and "Completed" get a tip. Any other non-empty status
        // shows the hold label, hides the icon while keeping its space, and removes its click
        // area. A later "Ongoing" or "Completed" status makes those two visible again, and for the
        // other statuses bookTypeText keeps its old value.
        if (!TextUtils.isEmpty(itemData.getStatus())) {
            binding.imgBookTypeTips.setVisibility(VISIBLE);
            binding.imgBookTypeTipsClick.setVisibility(VISIBLE);
            String statusText = "";
            if (TextUtils.equals(itemData.getStatus(), "Ongoing")) {
                statusText = getContext().getString(R.string.str_en_proceso);
                bookTypeText = getResources().getString(R.string.str_writer_status_tips);
            } else if (TextUtils.equals(itemData.getStatus(), "Completed")) {
                statusText = getContext().getString(R.string.str_completo);
                bookTypeText = getResources().getString(R.string.str_writer_status_tips_complete);
            } else {
                statusText = getContext().getString(R.string.str_hold);
                binding.imgBookTypeTips.setVisibility(INVISIBLE);
                binding.imgBookTypeTipsClick.setVisibility(GONE);
            }
            binding.tvBookType.setText(statusText);
        }

        // Here and below, an empty field keeps what the view showed before rather than clearing
        // it.
        if (!TextUtils.isEmpty(itemData.getViewsTip())) {
            viewsText = itemData.getViewsTip();
        }

        if (!TextUtils.isEmpty(itemData.getSubscribersTip())) {
            subscribersText = itemData.getSubscribersTip();
        }

        if (!TextUtils.isEmpty(itemData.getWords())) {
            binding.tvWordsValue.setText(itemData.getWords());
        }

        if (!TextUtils.isEmpty(itemData.getViews())) {
            binding.tvViewsValue.setText(itemData.getViews());
        }

        if (!TextUtils.isEmpty(itemData.getChapters())) {
            binding.tvChaptersValue.setText(itemData.getChapters());
        }

        // The subscribers value is converted by StringUtil.changeNumToKOrM first, and the text is
        // left as it was if the result is empty.
        String subscribers = StringUtil.changeNumToKOrM(itemData.getSubscribers());
        if (!TextUtils.isEmpty(subscribers)) {
            binding.tvSubscribersValue.setText(subscribers);
        }


        // Both branches load with default_cover as placeholder; with no cover an empty URL is
        // passed, so a load request is still made for the image view on every call.
        if (!TextUtils.isEmpty(itemData.getCover())) {
            ImageLoaderUtils.with(getContext()).loadUrlWithPlaceholder(itemData.getCover(), binding.imgBook,
                    R.drawable.default_cover);
        } else {
            ImageLoaderUtils.with(getContext()).loadUrlWithPlaceholder("", binding.imgBook,
                    R.drawable.default_cover);
        }
    }

    /**
     * Receives the icon to anchor to and the tip text, which stays empty for status, views or
     * subscribers if setViewData never supplied one.
     */
    public interface StoreBookItemInfoViewListener {
        void onTipClick(View viewTarget, String text);
    }

}
