/*
 * Shows a store section as a swipeable image banner with a title above it and the current item's
 * name and description below it. Each constructor inflates the layout, sizes the banner from the
 * screen width and configures it once through initView and setupBanner. setSectionData later fills
 * the shared items list and hands it to the banner. Page changes and clicks read that same list by
 * position, refresh the text and log an event using the section context stored by setSectionData,
 * so that call must come first for events to be sent.
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewComponentSlideBanner1Binding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.CompatUtils;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.IndicatorView;
import com.to.aboomy.banner.OnPageItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SlideBannerFristComponent extends LinearLayout {

    public ViewComponentSlideBanner1Binding binding;
    /**
     * Cleared and refilled in place rather than replaced, so setSectionData, the page listener and
     * the click listener always work on this one list object.
     */
    public List<StoreItemInfo> items = new ArrayList<>();
    public SectionInfo sectionInfo;
    public String tabName;
    /**
     * Logged as text with every event and passed to setComponentStyle.
     */
    public int style;
    public String pageName;
    public String sectionName;
    public LogInfo logInfo;
    /**
     * Defaults to false, and setupBanner reads it during construction before any caller can change
     * it, so turning autoplay on has to go through setAutoPlay.
     */
    public boolean autoPlay;
    public String sourceExtra;

    public SlideBannerFristComponent(Context context) {
        super(context);
        initView();
    }

    public SlideBannerFristComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SlideBannerFristComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Applies one fixed light color scheme to the background, the title, the more link and both
     * item text lines.
     */
    private void setComponentStyle(int style) {
        setBackgroundResource(R.color.color_100_ffffff);
        binding.tvTitle.setTextColor(CompatUtils.getColor(R.color.color_100_000000));
        binding.tvMore.setTextColor(CompatUtils.getColor(R.color.color_ff333333 ));

        binding.slideBannerT1.setTextColor(CompatUtils.getColor( R.color.color_100_18050F));

        binding.slideBannerT2.setTextColor(CompatUtils.getColor(R.color.color_100_8f8f8f));
    }

    /**
     * @param item 组件item
     * @param position item对应位置
     */

    public final void reportItemEvent(StoreItemInfo item, String eventType, int position) {
        // Nothing is logged until setSectionData has stored a section, since the column id, name
        // and layer id all come from it.
        if (sectionInfo == null) {
            return;
        }
        if (item == null) {
            return;
        }
        String typeVal = "";
        // Other items log their linked activity id with an empty type value; for BOOK or READER
        // the item's action string replaces both.
        String linkedId = item.getLinkedActivityId();
        //如果为书籍和阅读器就传次值
        if (TextUtils.equals(item.getActionType(), "BOOK") || TextUtils.equals(item.getActionType(), "READER")) {
            typeVal = item.getAction();
            linkedId = item.getAction();
        }
        // Position is sent as text, together with the current formatted time and the page, section
        // and tab names held by this view.
        FnLog.getInstance().logExposure("nsc", eventType, pageName, sectionName, tabName,
                sectionInfo.getColumnId() + "", sectionInfo.getName(),
                style + "", linkedId, item.getName(),
                position + "", item.getActionType(), TimeUtils.getFormatDate(), sectionInfo.getLayerId(),
                typeVal, item.getExt());
    }

    public void showItemText(StoreItemInfo item) {

        // A null item leaves the previous name and description on screen.
        if (item == null) {
            return;
        }
        binding.slideBannerT1.setText(item.getName());
        binding.slideBannerT2.setText(item.descTxt);
    }

    public void setSectionData(SectionInfo sectionInfo, String pageName, String sectionName, String tabName, int style, String source) {
        this.sourceExtra = source;
        // sourceExtra is stored even when the section is rejected; a null section or one with no
        // items leaves the list, text and logging fields unchanged.
        if (sectionInfo == null || ListUtils.isEmpty(sectionInfo.items)) {
            return;
        }

        this.style = style;
        this.sectionInfo = sectionInfo;
        this.pageName = pageName;
        this.sectionName = sectionName;
        this.tabName = tabName;
        setComponentStyle(style);
        items.clear();
        items.addAll(sectionInfo.items);

        binding.banner.setPages(items);
        binding.tvTitle.setText(sectionInfo.getName());

        // The first item's text and an exposure event with type "1" are produced here for index 0.
        showItemText(sectionInfo.items.get(0));

        //曝光埋点
        reportItemEvent(items.get(0), "1", 0);
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot set to true, so the binding's views become children of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_component_slide_banner1, SlideBannerFristComponent.this, true);
        logInfo = new LogInfo();
        // banner height follows a 328:138 ratio of the available width
        int scaleWidth = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(getContext(), 20 + 27);
        // The same reduced width scales by 138/328 in pixels, using integer math. For example,
        // with a 1080-pixel screen and dip2px scaling by 3, the width is 1080 − 141 = 939 and the
        // height is 939 × 414 / 984 = 395.
        int scaleHeight = ((DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(getContext(), 20 + 27)) * DimensionPixelUtil.dip2px(getContext(), 138)) / DimensionPixelUtil.dip2px(getContext(), 328);
        LinearLayout.LayoutParams bannerLayoutParam = (LayoutParams) binding.banner.getLayoutParams();
        bannerLayoutParam.height = scaleHeight;
        bannerLayoutParam.weight = scaleWidth;

        binding.banner.setLayoutParams(bannerLayoutParam);

        setupBanner();
    }

    public final void setupBanner() {
        binding.banner.setHolderCreator(new ImageHolderCreator());
        // The 3000 ms turn interval only matters while autoplay is on.
        binding.banner.setAutoTurningTime(3000L);
        binding.banner.setAutoPlay(autoPlay);
        binding.banner.setPageMargin(-1, DimensionPixelUtil.dip2px(getContext(), 16), DimensionPixelUtil.dip2px(getContext(), 11));
        // Both indicator states are transparent, so no indicator dots are visible.
        binding.banner.setIndicator(new IndicatorView(getContext())
                .setIndicatorColor(Color.TRANSPARENT)
                .setIndicatorSelectorColor(Color.TRANSPARENT));
        binding.banner.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Relies on page positions matching indexes into items; setSectionData keeps them
                // aligned by passing this same list to setPages.
                StoreItemInfo item = items.get(position);
                showItemText(item);

                //滑动也要埋点
                reportItemEvent(item, "1", position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.banner.setOnPageClickListener(new OnPageItemClickListener() {
            @Override
            public void onPageItemClick(View view, int position) {
                StoreItemInfo item = items.get(position);
                // Items without an action type are ignored, with no navigation and no click event.
                if (item != null && !TextUtils.isEmpty(item.getActionType())) {
                    // Channel and column ids are passed as text and the last argument is null,
                    // unlike the single-item banner, which passes the item id there.
                    JumpPageUtils.storeCommonClick(getContext(),
                            item.getActionType(),
                            item.getBookType(),
                            item.getAction(),
                            item.getAction(),
                            item.getChannelId() + "", item.getColumnId() + "", null);
                    //点击埋点
                    reportItemEvent(item, "2", position);
                }
            }
        });
        // At construction the list is still empty; setSectionData calls setPages again once the
        // items are filled.
        binding.banner.setPages(items);
    }

    /**
     * Builds one ImageView per page, stretched with FIT_XY, with 4 dp rounded corners and the
     * default banner drawable as a fallback. data must be a StoreItemInfo or the cast throws.
     */
    public static class ImageHolderCreator implements HolderCreator {

        @Override
        public View createView(Context context, int position, Object data) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            int radius = DimensionPixelUtil.dip2px(Global.getApplication(), 4);
            StoreItemInfo item = (StoreItemInfo) data;
            ImageLoaderUtils.with(context).loadRoundedUrl(item.getImage(), imageView, radius, R.drawable.default_banner);
            return imageView;
        }
    }

    /**
     * Updates both the field and the live banner, because setupBanner has already run by the time
     * any caller can reach this.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        binding.banner.setAutoPlay(autoPlay);
    }

}
