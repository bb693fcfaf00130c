/*
 * Renders a store tag as a tappable label whose background and shadow colour depend on its
 * position, and logs exposures and clicks. Every constructor runs initViews, which inflates the
 * layout, attaches the tag's click handler and calls the empty initExtra hook, in that order. The
 * five-argument constructor then stores the page-level ids. bindData records the item and its ids,
 * styles the tag and logs exposure type "1". A tap that passes a 400 ms debounce opens the item's
 * target and logs type "2".
 */
package com.cynonor.filinovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.log.FnLog;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewItemTagBinding;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.TagBgUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StoreTagItemView extends FrameLayout {

    public ViewItemTagBinding binding;

    public StoreItemInfo item;
    public int position;
    public int style;
    public String contentId;
    public String channelId;
    public String columnId;
    public String sourceId;
    public String moduleId;
    public String sessionId;
    /**
     * Time of the last counted tap in epoch milliseconds, whether or not it was acted on; the
     * starting value of 0 lets the first tap through.
     */
    public long lastClickTime = 0;

    public StoreTagItemView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public StoreTagItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * The ids are assigned after initViews, which works because the click handler reads fields
     * only when tapped.
     */
    public StoreTagItemView(@NonNull Context context, int style, String contentId, String moduleId, String sessionId) {
        super(context);
        initViews();
        this.style = style;
        this.contentId = contentId;
        this.moduleId = moduleId;
        this.sessionId = sessionId;
    }

    public StoreTagItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * initBinding must run first, because initClickListener reaches into binding.
     */
    public void initViews() {
        initBinding();
        initClickListener();
        initExtra();
    }

    public void initExtra() {

    }

    public void initClickListener() {
        binding.storeTvTag.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps on an unbound tag, or on an item with no action type, neither navigate nor
                // update lastClickTime.
                if (item != null && !TextUtils.isEmpty(item.getActionType())) {
                    long clickTime = System.currentTimeMillis();
                    // With lastClickTime at 0, a tap at 1000 passes; taps at 1300 and then 1600
                    // each fall within 400 ms of the tap before and are dropped.
                    if (clickTime - lastClickTime > 400L) {
                        // Here the channel, column and id come from the item itself, not from the
                        // ids passed to bindData.
                        JumpPageUtils.storeCommonClick(getContext(),
                                item.getActionType(), item.getBookType(),
                                item.getAction(), item.getAction(),
                                String.valueOf(item.getChannelId()),
                                String.valueOf(item.getColumnId()),
                                String.valueOf(item.getId()));
                        trackEvent("2");
                    }
                    // Updated even for dropped taps, so a steady run of taps less than 400 ms
                    // apart keeps being ignored.
                    lastClickTime = clickTime;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public final void initBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_item_tag, this, true);
    }

    public void bindData(StoreItemInfo itemInfo, String channelId, String columnId, String sourceId, int position) {
        this.item = itemInfo;
        this.position = position;
        this.channelId = channelId;
        this.columnId = columnId;
        this.sourceId = sourceId;
        // Positions ten apart share a style; for example, 3 and 13 both use 3.
        int posValue = position % 10;

        binding.storeTvTag.setText(itemInfo.getName());
        binding.shadowLayout.setmShadowColor(getResources().getColor(TagBgUtils.getShadowColor(posValue)));
        binding.storeTvTag.setBackgroundResource(TagBgUtils.getTag(posValue));
        trackEvent("1");
    }

    /**
     * 统计
     */
    public final void trackEvent(String type) {
        // Nothing is logged before bindData.
        if (item == null) return;

        // Only BOOK and READER items report their action as the link; TextUtils.equals also
        // handles a null action type.
        String linkAction = TextUtils.equals(item.getActionType(), "BOOK") || TextUtils.equals(item.getActionType(), "READER") ?
                item.getAction() : "";

        // The item id is sent as text, and sourceId fills the third id slot.
        FnLog.getInstance().logExposure("sc", type,
                channelId, columnId, sourceId, contentId, moduleId, String.valueOf(style),
                item.getId() + "", item.getName(),
                position + "", item.getActionType(),
                TimeUtils.getFormatDate(), sessionId, linkAction, "");
    }
}
