/*
 * Shows a store section as a paging image banner with a dot indicator, its height set from the
 * screen width. init inflates the layout, sizes the banner and calls initBanner, which sets the
 * page view creator, 3-second auto turning, the indicator, and the page-change and click
 * listeners. bindData copies the section items into the single items list; the banner pages and
 * both listeners look items up in that list by position. Selecting a page notifies the
 * BannerChangedListener and logs event "1". Tapping a page opens it through JumpPageUtils and logs
 * event "2".
 */
package com.cynonor.filinovel.view.bookstore.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewComponentSlideBannerBinding;
import com.cynonor.filinovel.listener.BannerChangedListener;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.IndicatorView;
import com.to.aboomy.banner.OnPageItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SlideBannerComponent extends LinearLayout {
    public ViewComponentSlideBannerBinding binding;
    /**
     * Set only by the first constructor or setListener. onPageSelected calls it without a null
     * check, so it must be set before any page change.
     */
    public BannerChangedListener listener;
    public SectionInfo sectionInfo;
    public String sourceType;
    public String pageId;
    public String sourceName;
    public int sectionIndex;
    /**
     * One list instance shared with the banner through setPages; bindData clears and refills it
     * rather than replacing it.
     */
    public List<StoreItemInfo> items = new ArrayList<>();
    /**
     * Still false when init runs from a constructor, so auto-play starts only after
     * setAutoPlay(true).
     */
    public boolean autoPlay;

    public SlideBannerComponent(Context context, BannerChangedListener listener) {
        super(context);
        this.listener = listener;
        init();
    }

    public SlideBannerComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideBannerComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * If sectionInfo.items is empty, no first-page exposure is logged.
     */
    public void bindData(SectionInfo sectionInfo, String pageId, String sourceType, String sourceName, int sectionIndex) {
        // A null section or null item list returns before any field changes, so the banner keeps
        // its previous pages.
        if (sectionInfo == null || sectionInfo.items == null) {
            return;
        }
        this.sectionIndex = sectionIndex;
        this.sectionInfo = sectionInfo;
        this.pageId = pageId;
        this.sourceType = sourceType;
        this.sourceName = sourceName;
        // Copies the items, so later changes to sectionInfo.items do not change the pages.
        items.clear();
        items.addAll(sectionInfo.items);
        binding.banner.setPages(items);
        if (!items.isEmpty()) {
            logExposure(items.get(0), "1", 0);
        }
    }

    /**
     * For a "BOOK" or "READER" action type, the item's action is used as both book id and action
     * id. Otherwise the action id is the linked activity id and the book id is empty. The
     * promotion field is always sent empty.
     */
    public final void logExposure(StoreItemInfo itemInfo, String eventType, int postion) {
        if (sectionInfo == null) {
            return;
        }

        if (itemInfo == null) {
            return;
        }

        String actionId = itemInfo.getLinkedActivityId();
        String bookId = "";
        // bookId
        if (TextUtils.equals(itemInfo.getActionType(), "BOOK") || TextUtils.equals(itemInfo.getActionType(), "READER")) {
            bookId = itemInfo.getAction();
            actionId = itemInfo.getAction();
        }

        FnLog.getInstance().logExposureDetailed("sc", eventType, pageId, sourceType, sourceName, sectionInfo.getColumnId() + "",
                sectionInfo.getName(), sectionIndex + "", actionId,
                itemInfo.getName(), postion + "", itemInfo.getActionType(), "",
                TimeUtils.getFormatDate(), sectionInfo.getLayerId(), bookId,
                itemInfo.getModuleId(), itemInfo.getRecommendSource(), itemInfo.getSessionId(), itemInfo.getExperimentId(),
                "", itemInfo.getExt());
    }


    public final void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_slide_banner, this, true);

        // With a 1080 px wide screen at density 3, 32 dp is 96 px, so (1080 - 96) * 118 / 330 =
        // 351 after integer division. Multiplying before dividing keeps the rounding loss under
        // one pixel.
        int height = (DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(getContext(), 32)) * 118 / 330;

        // Assumes the banner's layout params are FrameLayout params; the height is changed on that
        // params object in place.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.banner.getLayoutParams();
        params.height = height;

        initBanner();
    }

    public final void initBanner() {
        binding.banner.setHolderCreator(new ImageHolderCreator());
        binding.banner.setAutoTurningTime(3000);
        binding.banner.setAutoPlay(autoPlay);
        // Places the indicator at bottom centre, raised by the gn_dp_6 dimension.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.gn_dp_6);
        binding.banner.setIndicator(new IndicatorView(getContext())
                .setIndicatorStyle(1)
                .setParams(params)
                .setIndicatorColor(getResources().getColor(R.color.color_50_FFFFFF))
                .setIndicatorSelectorColor(Color.WHITE)
                .setIndicatorRatio(1.4f)
                .setIndicatorRadius(2.3f)
                .setIndicatorSelectedRatio(2.4f)
                .setIndicatorSelectedRadius(1.8f)
                .setIndicatorSpacing(1f));

        binding.banner.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes items directly, so it must lie within the current list.
                listener.onBannerChanged(position, items.get(position).getImage(), null);
                StoreItemInfo itemInfo = items.get(position);
                logExposure(itemInfo, "1", position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.banner.setOnPageClickListener(new OnPageItemClickListener() {
            @Override
            public void onPageItemClick(View view, int position) {
                StoreItemInfo itemInfo = items.get(position);
                // An item without an action type is ignored: no jump and no click log.
                if (itemInfo == null || TextUtils.isEmpty(itemInfo.getActionType())) {
                    return;
                }
                // The item's channel and column ids are converted to strings for the jump.
                JumpPageUtils.storeCommonClick(getContext(), itemInfo.getActionType(), itemInfo.getBookType(), itemInfo.getAction(), itemInfo.getAction(), String.valueOf(itemInfo.getChannelId()), String.valueOf(itemInfo.getColumnId()), null);

                logExposure(itemInfo, "2", position);
            }
        });

        binding.banner.setPages(items);
    }


    /**
     * Updates both the field and the banner, so the change applies at once.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        binding.banner.setAutoPlay(autoPlay);
    }

    /**
     * Builds each page as an ImageView with gn_dp_16 horizontal padding, FIT_XY scaling and 6 dp
     * rounded corners. Each page's data must be a StoreItemInfo or the cast throws.
     */
    public static class ImageHolderCreator implements HolderCreator {

        @Override
        public View createView(Context context, int position, Object data) {
            ImageView rfiv = new ImageView(context);
            rfiv.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.gn_dp_16), 0, context.getResources().getDimensionPixelOffset(R.dimen.gn_dp_16), 0);
            int rfDp = DimensionPixelUtil.dip2px(Global.getApplication(), 6);
            rfiv.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoaderUtils.with(context).loadRoundedUrl(( (StoreItemInfo)data).getImage(),rfiv, rfDp,R.drawable.default_banner);
            return rfiv;
        }
    }

    /**
     * Replaces the listener that onPageSelected notifies.
     */
    public void setListener(BannerChangedListener listener) {
        this.listener = listener;
    }
}
