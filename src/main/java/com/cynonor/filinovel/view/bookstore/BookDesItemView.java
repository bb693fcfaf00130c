/*
 * A frame that shows one store item's image as a clickable cover. bindData stores the item and the
 * names of its page, module and section, loads the image and logs an exposure with action value
 * "1". Only the cover image takes clicks; a click passes the item's action fields to
 * JumpPageUtils.storeCommonClick and logs "2". trackEvent chooses which ids to report from the
 * item's action type.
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
import com.cynonor.filinovel.databinding.ViewItemBookDesBinding;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookDesItemView extends FrameLayout {
    public ViewItemBookDesBinding binding;
    public String pageName;
    public String moduleName;
    public String sectionName;
    public int position;

    public StoreItemInfo storeItem;
    public int tabType;
    public String tabName;
    public String tabId;
    public String tabExt;

    public BookDesItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public BookDesItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookDesItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * item must be non-null, because its image is read right away; there is no guard here, unlike
     * in trackEvent and the click handler.
     */
    public void bindData(StoreItemInfo item, String pageName, String moduleName,String sectionName,int position) {
        this.storeItem = item;
        this.pageName = pageName;
        this.moduleName = moduleName;
        this.sectionName = sectionName;
        this.position = position;

        ImageLoaderUtils.with(getContext()).loadUrl(storeItem.getImage(), binding.storeTopicCover);

        trackEvent("1");
    }


    /**
     * initBinding has to come first, because bindClickListener attaches to
     * binding.storeTopicCover.
     */
    public void init() {
        initBinding();
        bindClickListener();
        initExtra();
    }

    public final void initExtra() {

    }

    public final void bindClickListener() {

        // The listener is on the cover image, not on the whole view, so clicks on padding outside
        // it do nothing.
        binding.storeTopicCover.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // storeItem is null until the first bindData call; until then a click only reaches
                // the auto-tracking call.
                if (storeItem != null) {
                    JumpPageUtils.storeCommonClick(getContext(), storeItem.getActionType(), storeItem.getBookType(), storeItem.getAction(),
                            storeItem.getAction(), null, storeItem.getAction(), String.valueOf(storeItem.getId()));
                    trackEvent("2");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public final void trackEvent(String actionValue) {

        if (storeItem == null) return;
        // By default the linked activity id is reported and the jump id is empty. For BOOK or
        // READER actions, both take getAction(); for example, action type "BOOK" with action "b1"
        // reports "b1" for both.
        String bookId = storeItem.getLinkedActivityId();
        String jumpId = "";

        if (TextUtils.equals(storeItem.getActionType(), "BOOK") || TextUtils.equals(storeItem.getActionType(), "READER")) {
            bookId = storeItem.getAction();
            jumpId = storeItem.getAction();
        }

        // The promotion slot is always sent as an empty string here.
        FnLog.getInstance().logExposureDetailed("sc", actionValue, pageName, moduleName, sectionName, tabName, tabId, String.valueOf(tabType), bookId, storeItem.getName(),
                String.valueOf(position), storeItem.getActionType(), "", TimeUtils.getFormatDate(), tabExt, jumpId, storeItem.getModuleId(),
                storeItem.getRecommendSource(), storeItem.getSessionId(), storeItem.getExperimentId(), "", storeItem.getExt());
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_des, this, true);
    }

    /**
     * init runs before the tab fields are set; they are read only when trackEvent runs.
     */
    public BookDesItemView(@NonNull Context context, int type, String tabName, String tabId, String tabExt) {
        super(context);
        init();
        this.tabType = type;
        this.tabName = tabName;
        this.tabId = tabId;
        this.tabExt = tabExt;
    }
}
