/*
 * Shows one compact book row and opens that book on click. The row holds a keyword-highlighted
 * title, a summary, an optional view count with a downloaded icon, a tip line and a cover with a
 * promotion mark. bindData copies its values into public fields before filling the views.
 * onItemClick and trackEvent read bookId, type, position and the logging fields from those fields
 * later, so a click before binding only reports to Sensors. Exposures are logged only for the
 * RankHistory source with a LogInfo set: status "1" on bind and "2" on click.
 */
package com.cynonor.filinovel.view.bookstore.secondary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemSmallSecondaryBookBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SmallBookItemView extends RelativeLayout {


    public ItemSmallSecondaryBookBinding binding;

    public int position;
    public String source;
    public String tab;
    public String resourceType;


    public String bookId;
    public String bookName;

    public String logBid;
    public String logCid = "0";
    public int pageSource;
    public String recallType;

    public String logExtra = "";
    public LogInfo logInfo;

    public int type;

    public int discount;

    public String image;
    public String eyeUrl;

    public String content;
    public String viewNum;

    public SmallBookItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public SmallBookItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmallBookItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Returns without logging unless source equals "RankHistory" and logInfo is set; calling
     * equals on the constant also handles a null source. The channel fields are fixed and the
     * column fields come from logInfo. The book fields come from bookId, bookName, position,
     * logBid, logExtra and discount, with discount sent as text, so 15 becomes "15".
     */
    public final void trackEvent(String exposureStatus) {
        if (!"RankHistory".equals(source)) return;
        if (logInfo != null ) {
            FnLog.getInstance().logExposureDetailed("phlsym", exposureStatus,
                    "phlsym", "RankHistory", "0",
                    logInfo.getColumn_id(), logInfo.getColumn_name(), logInfo.getColumn_pos(),
                    bookId, bookName, String.valueOf(position),
                    "BOOK", logBid,
                    TimeUtils.getFormatDate(),
                    logExtra,
                    bookId, "", "", "",
                    "", discount+"", "");
        }
    }

    /**
     * Inflates before installing the listener, the order all three constructors rely on.
     */
    public final void init() {
        initLayout();
        setupClickListener();
    }

    public final void setupClickListener() {
        setOnClickListener(this::onItemClick);
    }

    /**
     * Each row is 83dp tall with a 12dp top and a 4dp bottom margin, each converted to pixels
     * through DimensionPixelUtil.
     */
    public final void initLayout() {

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionPixelUtil.dip2px(getContext(), 83));
        params.topMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 4);
        setLayoutParams(params);
        // 使用DataBinding填充视图
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated layout becomes this RelativeLayout's child and
        // binding refers to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_small_secondary_book, this, true);
    }




    @SensorsDataInstrumented
    public final void onItemClick(View view) {
        // 处理点击事件
        if (TextUtils.isEmpty(bookId)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Always opens with action type BOOK and the bound type, passing bookId in the fifth
        // argument slot.
        JumpPageUtils.storeCommonClick(
                getContext(),
                "BOOK",
                type,
                null,
                bookId,
                null,
                null,
                null
        );
        trackEvent("2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Stores the values first, so the exposure at the end and any later click use them, then fills
     * the views. keyword only drives the title highlight, and typeNames contributes just its first
     * entry.
     */
    public void bindData(String resourceTypeValue,int typeValue, String bookNameValue, String bookIdValue,
                         String imageValue, String contentValue, String extraValue, String viewNum, String update, int positionValue,
                         String sourceValue, String tabValue, String keyword, List<String> typeNames,
                         String logExtraValue, String bid, LogInfo logInfoValue,
                         String datelineValue, String overwiewValue,int discountValue,int discountRate,String eyeViewImageUrl) {

        resourceType = resourceTypeValue;
        type = typeValue;
        tab = tabValue;
        bookId = bookIdValue;
        bookName = bookNameValue;
        position = positionValue;
        source = sourceValue;
        image = imageValue;
        content = contentValue;
        this.viewNum = viewNum;
        eyeUrl = eyeViewImageUrl;
        logExtra = logExtraValue;
        logBid = bid;
        logInfo = logInfoValue;
        discount =discountValue;
        TextViewUtils.setTextWhitHighlight(binding.bookName, bookNameValue, keyword);
        TextViewUtils.setText(binding.content, contentValue);
        // The count and its icon are shown only for a non-empty viewNum; otherwise the count view
        // is hidden.
        if (!TextUtils.isEmpty(viewNum)) {
            TextViewUtils.setText(binding.eyeNum, viewNum);
            binding.eyeNum.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(eyeUrl)){
                // The icon bitmap is fetched with the application context and applied when it is
                // ready. It is sized to a 14dp square and placed left of the count.
                // setCompoundDrawables uses the drawable's own bounds, which is why they are set
                // first.
                ImageLoaderUtils.with(Global.getApplication()).downloadBitmap(eyeUrl, new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Drawable drawable = new BitmapDrawable(resource);
                        int size = DimensionPixelUtil.dip2px(getContext(),14);
                        drawable.setBounds(0, 0, size,size);
                        binding.eyeNum.setCompoundDrawables(drawable, null, null, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }
        } else {
            binding.eyeNum.setVisibility(View.GONE);
        }

        String tip = "";


        // The tip joins the first type name and update with " · ", so typeNames [Romance] and
        // update "Ongoing" give "Romance · Ongoing". With no type names the tip is just update.
        if (!ListUtils.isEmpty(typeNames)) {
            tip = typeNames.get(0) + " · ";
        }

        tip = tip + update;
        binding.tvTip.setText(tip);

        // The mark text is built from the rate, so 30 gives "30% OFF", and the discount value is
        // passed alongside it.
        binding.image.setPromotionMark(discount,discountRate+"% OFF");

        // 图片加载逻辑
        ImageLoaderUtils.with(getContext()).loadImage(imageValue, binding.image);
        // The exposure is logged last, after every field it reads has been set.
        trackEvent("1");
    }



    public void setPageSource(int pageSource) {
        this.pageSource = pageSource;
    }

    public void setWriteStatus(String recallType) {
        this.recallType = recallType;
    }



}
