/*
 * Shows a single store item as a tappable banner. The caller sets the public item, section and
 * page, section and tab fields directly, and a click anywhere on the view opens the item's target
 * and logs a click. init runs inflation, listener setup and the empty setupExtra hook in that
 * order from every constructor, so a subclass overriding setupExtra can rely on the binding
 * already existing.
 */
package com.cynonor.filinovel.view.bookstore.component;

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
import com.cynonor.filinovel.databinding.ViewComponentBannerBinding;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.JumpPageUtils;

public class StoreBannerComponent extends FrameLayout {

    public ViewComponentBannerBinding binding;

    /**
     * Null until the caller sets it; while it is null, clicks and logging do nothing.
     */
    public StoreItemInfo item;
    public SectionInfo section;

    public String pageName;
    public String sectionName;
    public String tabName;
    public int style;

    public StoreBannerComponent(@NonNull Context context) {
        super(context);
        init();

    }

    public StoreBannerComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StoreBannerComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void reportBannerEvent(String eventType) {
        if (item == null) {
            return;
        }
        String typeVal = "";
        // Same rule as the slide banner: BOOK and READER items log their action as both the linked
        // id and the type value.
        String linkedId = item.getLinkedActivityId();
        //如果为书籍和阅读器就传次值
        if (TextUtils.equals(item.getActionType(), "BOOK") || TextUtils.equals(item.getActionType(), "READER")) {
            typeVal = item.getAction();
            linkedId = item.getAction();
        }
        // Logged under "sc" with the position fixed at "0". section is read without a null check,
        // so it has to be set whenever item is.
        FnLog.getInstance().logExposure("sc", eventType, pageName, sectionName, tabName, section.getColumnId() + "", section.getName(),
                style + "", linkedId, item.getName(),
                "0", item.getActionType(), TimeUtils.getFormatDate(), section.getLayerId(),
                typeVal, item.getExt());

    }

    public void init() {
        // Inflation comes first so that any setupExtra override can use the binding.
        inflateBinding();
        initClickListener();
        setupExtra();
    }

    public void setupExtra() {
    }


    public void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item == null) {
                    return;
                }
                // Passes null channel and column ids and the item id as text in the last argument.
                JumpPageUtils.storeCommonClick(getContext(),
                        item.getActionType(),
                        item.getBookType(),
                        item.getAction(),
                        item.getAction(),
                        null, null, item.getId() + "");
                //点击埋点
                reportBannerEvent("2");
            }
        });
    }


    public final void inflateBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_component_banner, StoreBannerComponent.this, true);
    }

}
