/*
 * Shows one store resource slot as a single image and reports its exposure and clicks. Every
 * constructor inflates the layout and installs the click handler. bind stores the item and its
 * page and section context, loads the item image over a placeholder, and logs an exposure of type
 * "1". A click navigates through JumpPageUtils with the LogInfo built by the most recent report,
 * then logs type "2", which replaces that LogInfo.
 */
package com.cynonor.filinovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.model.PromotionInfo;
import com.module.common.log.FnLog;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.NewViewItemResourceBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.ui.home.store.StoreResourceActivity;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 资源位推荐 封面View
 */
public class BookResourceItemView extends FrameLayout {

    public NewViewItemResourceBinding binding;

    public int position;
    public String moduleName;
    public String sectionName;
    public String pageName;
    public String itemId;
    public StoreItemInfo itemInfo;
    public String pageFrom;
    public String extraData;
    public int viewType;
    public LogInfo logInfo;
    public String blockId;
    public String blockName;

    /**
     * The block and style values are assigned after initBinding and initClick. Neither of those
     * reads them, but reportLog does, so they must be set before bind runs.
     */
    public BookResourceItemView(Context context, int viewType, String blockId, String blockName, String extraData) {
        super(context);
        initBinding();
        initClick();
        this.viewType = viewType;
        this.blockId = blockId;
        this.blockName = blockName;
        this.extraData = extraData;

    }

    public BookResourceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        initClick();
    }

    public BookResourceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
        initClick();
    }

    public void bind(StoreItemInfo itemInfo, String pageFrom, String moduleName, String sectionName, int position, String pageName) {
        this.itemInfo = itemInfo;
        this.pageName = pageName;
        this.pageFrom = pageFrom;
        this.moduleName = moduleName;
        this.sectionName = sectionName;
        // Concatenation turns the numeric id into text, e.g. 1024 becomes "1024"; both reportLog
        // and the click jump pass this string.
        this.itemId = itemInfo.getId() + "";
        this.position = position;
        ImageLoaderUtils.with(getContext()).loadUrlWithPlaceholder(itemInfo.getImage(), binding.ivResourceImage, R.drawable.default_store_genres);
        reportLog("1");
    }

    public final void initClick() {
        // A click before bind reaches onItemClick with a null item and does nothing but the
        // analytics call.
        setOnClickListener(v -> onItemClick(v));
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_item_resource, this, true);
    }

    @SensorsDataInstrumented
    public final void onItemClick(View v) {
        // Every exit path calls trackViewOnClick, so the analytics SDK records the click even when
        // nothing is bound.
        if (itemInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // logInfo is null until the first reportLog, which bind triggers. When present, it is
        // tagged with intent type 2 and the item name as toolbar title before it is handed to the
        // jump.
        if (logInfo != null) {
            logInfo.setIntentTypeKey(2);
            logInfo.setToolbarTitle(itemInfo.getName());
        }
        JumpPageUtils.storeCommonClick(getContext(), itemInfo.getActionType(), itemInfo.getBookType(), itemInfo.getAction(), itemInfo.getAction(), pageFrom, blockId, itemId, logInfo);

        // Because this runs after the jump, the jump received the exposure-time LogInfo; this call
        // then rebuilds logInfo for the next click.
        reportLog("2");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void reportLog(String type) {
        if (itemInfo == null)
            return;
        PromotionInfo promotionInfo = itemInfo.getPromotionInfo();
        // Promotion type defaults to 0 when the item has no promotion, so the log always carries a
        // number.
        int promotionType = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }

        String openSource = "nsc";
        // Comparing with the activity's simple class name switches the source tag from "nsc" to
        // "zyk" on the resource page. Any other pageName, or null, keeps "nsc".
        if (StoreResourceActivity.class.getSimpleName().equals(pageName)) {
            openSource = "zyk";
        }

        // logInfo is rebuilt on each report rather than updated, so the fields onItemClick sets on
        // it last only until the next report.
        logInfo = new LogInfo(openSource, pageFrom, moduleName, sectionName, blockId, blockName, blockName + "", null, null, null, null);
        FnLog.getInstance().logExposureDetailed(openSource, type, pageFrom, moduleName, sectionName, blockId, blockName,
                String.valueOf(viewType), itemInfo.getAction(), itemInfo.getName(), position + "", itemInfo.getActionType(),
                itemId, TimeUtils.getFormatDate(), extraData, "", itemInfo.getModuleId(),
                itemInfo.getRecommendSource(), itemInfo.getSessionId(), itemInfo.getExperimentId(), promotionType + "", itemInfo.getExt());
    }


}
