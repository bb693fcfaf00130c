/*
 * A wrap-content frame for one genre entry, with a name and a rounded image. bindData stores the
 * item and the names of its page, module and section, fills both views and logs an exposure with
 * action value "1". A click on the whole view calls JumpPageUtils.jumpGenres with the item's
 * action and then logs "2". The attribute-set constructors leave the tab fields null and type at
 * 0, so those values reach the logs unset.
 */
package com.cynonor.filinovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.model.PromotionInfo;
import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.LogUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewItemGenresBinding;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookGenresItemView extends FrameLayout {
    public ViewItemGenresBinding binding;
    public StoreItemInfo storeItem;
    public String pageName;
    public String moduleName;
    public String sectionName;
    public int position;
    public int type;
    public String tabName;
    public String tabId;
    public String tabExt;

    /**
     * Views and the click listener are set up before the tab fields; neither reads them.
     */
    public BookGenresItemView(Context context, int type, String tabName, String tabId, String tabExt) {
        super(context);
        initView();
        bindClickListener();

        this.type = type;
        this.tabName = tabName;
        this.tabId = tabId;
        this.tabExt = tabExt;
    }

    public BookGenresItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        bindClickListener();
    }

    public BookGenresItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindClickListener();
    }

    public void bindData(StoreItemInfo item, String pageName, String moduleName,String sectionName,int position) {
        this.storeItem = item;
        this.pageName = pageName;
        this.moduleName = moduleName;
        this.sectionName = sectionName;
        this.position = position;
        // item and its name must be non-null; trim removes leading and trailing whitespace before
        // display.
        binding.bookName.setText(item.getName().trim());
        // An 8 dp corner radius, converted to pixels through the application context rather than
        // the view's own context.
        int radius = DimensionPixelUtil.dip2px(Global.getApplication(), 8);
        LogUtils.d("img===="+item.getImage());
        ImageLoaderUtils.with(getContext()).loadRoundedUrlBitmapTransform(item.getImage(), binding.ivGenresImage, radius, R.drawable.default_store_genres);

        trackEvent("1");
    }

    public final void bindClickListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Before bindData, a click only reaches the auto-tracking call.
                if (storeItem == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The view's context must be a BaseActivity; any other context, such as a wrapper,
                // makes this cast throw.
                JumpPageUtils.jumpGenres(((BaseActivity) getContext()), storeItem.getAction(), 1);
                trackEvent("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initView() {
        // The view sets its own wrap-content layout params with zero margins.
        setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_genres, this, true);
    }

    public final void trackEvent(String actionValue) {

        if (storeItem == null) return;
        // promotionType stays 0 when the item carries no PromotionInfo.
        int promotionType = 0;
        PromotionInfo info = storeItem.getPromotionInfo();
        if (info != null) {
            promotionType = info.getPromotionType();
            info.getReductionRatio();
        }

        // getAction() fills the book-id slot and the jump-id slot is sent empty, unlike
        // BookDesItemView, which sends the action in both for BOOK and READER items.
        FnLog.getInstance().logExposureDetailed("sc", actionValue, pageName, moduleName, sectionName, tabName, tabId, String.valueOf(type), storeItem.getAction(),
                storeItem.getName(), String.valueOf(position), storeItem.getActionType(), "", TimeUtils.getFormatDate(), tabExt,"", storeItem.getModuleId(),
                storeItem.getRecommendSource(), storeItem.getSessionId(), storeItem.getExperimentId(),promotionType+"", storeItem.getExt());
    }

}
