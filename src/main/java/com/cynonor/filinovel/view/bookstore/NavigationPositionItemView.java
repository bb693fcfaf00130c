/*
 * Shows one navigation entry in the store as a cover image with a name, and turns binds and taps
 * into analytics records and page jumps. The five-argument constructor stores the page-level ids
 * and inflates the layout. bindData then stores the per-item ids and at once logs an exposure of
 * type "1". A tap hands the item's action to JumpPageUtils.storeCommonClick and then logs type
 * "2". trackEvent rebuilds logInfo on every call, so the LogInfo passed on a click is the one
 * built by the trackEvent call before it.
 */
package com.cynonor.filinovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.model.PromotionInfo;
import com.module.common.log.FnLog;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.NewViewItemNavigationPositionBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NavigationPositionItemView extends RelativeLayout {

    public NewViewItemNavigationPositionBinding binding;
    public StoreItemInfo item;
    public String sourceTag;

    public int position;
    public int style;
    public String contentId;
    public String moduleId;
    public String channelId;
    public String columnId;
    public String sectionId;
    public String itemId;
    public String sessionId;

    public LogInfo logInfo;

    /**
     * Stores the ids shared by every item of the module, then inflates the layout and wires the
     * click handler; binding must exist before bindData is called.
     */
    public NavigationPositionItemView(Context context,  int style, String contentId, String moduleId, String sessionId) {
        super(context);
        this.style = style;
        this.contentId = contentId;
        this.moduleId = moduleId;
        this.sessionId = sessionId;

        initView();
        initClickListener();
    }

    public NavigationPositionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationPositionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void initView(){
        // Fills the parent's width and wraps its content's height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater mFlater = LayoutInflater.from(getContext());
        // The inflated layout is attached to this view, so the binding's views become children of
        // this RelativeLayout.
        binding = DataBindingUtil.inflate(mFlater, R.layout.new_view_item_navigation_position, this, true);
    }

    public final void initClickListener(){
        setOnClickListener(this::onItemClick);
    }

    /**
     * itemInfo must not be null, because getId is read from it directly; each rebind overwrites
     * every per-item field and logs a fresh exposure.
     */
    public void bindData(StoreItemInfo itemInfo, String channelId, String columnId, String sectionId, int position, String sourceTag) {
        item = itemInfo;
        this.sourceTag = sourceTag;
        this.channelId = channelId;
        this.columnId = columnId;
        this.sectionId = sectionId;
        // Concatenating with "" turns the id into text, so 42 becomes "42".
        this.itemId = itemInfo.getId() + "";
        this.position = position;
        // The default navigation cover is shown as the placeholder while the image URL loads.
        ImageLoaderUtils.with(getContext())
                .loadUrlWithPlaceholder(item.getImage(), binding.imgCover, R.drawable.default_navigation_cover);
        TextViewUtils.setText(binding.tvName, item.getName());
        trackEvent("1");
    }

    /**
     * 统计
     */
    public final void trackEvent(String type) {
        // Nothing is logged before bindData sets item, and until then logInfo also stays null.
        if (item == null) return;
        PromotionInfo promotionInfo = item.getPromotionInfo();
        // Items without promotion info report promotion type 0.
        int promotionType = promotionInfo != null ? promotionInfo.getPromotionType() : 0;
        // The position is sent as text, and the four trailing slots stay null.
        logInfo = new LogInfo("sc", channelId, columnId, sectionId, contentId, moduleId, position + "", null, null, null
                , null);
        FnLog.getInstance().logExposureDetailed("sc", type,
                channelId, columnId, sectionId, contentId, moduleId, String.valueOf(style),
                item.getAction(),  item.getName(), position+"",
                item.getActionType(), itemId, TimeUtils.getFormatDate(), sessionId, "",
                item.getModuleId(),  item.getRecommendSource(),
                item.getSessionId(), item.getExperimentId(), promotionType + "",item.getExt());
    }

    @SensorsDataInstrumented
    public final void onItemClick(View view){
        //点击跳转
        if (item == null) {
            // Every return path reports the click to Sensors Data, including this early exit when
            // no item is bound.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // logInfo exists only after a trackEvent call; when it does, the intent type and toolbar
        // title are set before the jump so that storeCommonClick receives them.
        if (logInfo != null){
            logInfo.setIntentTypeKey(2);
            logInfo.setToolbarTitle(item.getName());
        }
        // The item's action fills both action slots.
        JumpPageUtils.storeCommonClick(getContext(),
                item.getActionType(), item.getBookType(),
                item.getAction(), item.getAction(),
                channelId, contentId, itemId, logInfo);
        // Runs after the jump and replaces logInfo with a fresh LogInfo built from the stored ids.
        trackEvent("2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
