/*
 * Builds one fixed-width card for a bookstore rank section. The card has a header with the rank
 * title, a More arrow and a background that fades a downloaded image into the section color, and
 * below it a vertical list of ranked books filled by StoreNewRankChildAdapter. Each constructor
 * runs init, which inflates the layout, creates the adapter and wires the More click in that
 * order. bindData stores the item, derives the colors, starts the async image load and hands the
 * tracking parameters and rank entries to the adapter. The More click reads itemInfo when it
 * fires, so it acts on the last bound item.
 */
package com.cynonor.filinovel.view.bookstore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.adapter.storeAdapter.StoreNewRankChildAdapter;
import com.cynonor.filinovel.databinding.ViewItemBookNewRankBinding;
import com.cynonor.filinovel.model.RankItemsInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.PaletteHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BookNewRankItemView extends RelativeLayout {

    public ViewItemBookNewRankBinding binding;
    public StoreNewRankChildAdapter adapter;
    /**
     * Last model passed to bindData. The image callback compares against it to drop stale loads,
     * and the More click reads its action from it.
     */
    public StoreItemInfo itemInfo;
    public int itemPosition;


    public BookNewRankItemView(Context context) {
        super(context);

        init();
    }

    public BookNewRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookNewRankItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * isLastItem, the parsed title color and position go to the adapter's addItems. The channel,
     * page and section strings go to setRankParams together with the model's action, name and
     * tracking ids.
     */
    public void bindData(StoreItemInfo model, boolean isLastItem, int level, String channelId, String channelName,
                         String sourcePage, String sectionId, int position) {

        itemInfo = model;
        itemPosition = position;
        int bgColor;
        int titleColor;
        String titleColorSelect;
        // If either color string is null or fails to parse, Color.parseColor throws and both
        // colors fall back together. So a bad background color also resets the title to white.
        try {
            bgColor = Color.parseColor(model.getBgColor());
            titleColorSelect = model.getTitleColor();
            titleColor = Color.parseColor(titleColorSelect);
        } catch (Exception e) {
            bgColor = Color.parseColor("#838B94");
            titleColorSelect = "#FFFFFF";
            titleColor = Color.parseColor("#FFFFFF");
        }
        // The arrow is picked from the raw string, not the parsed color: any value containing
        // "000", such as "#000000", gets the black arrow, while "#FFFFFF" and the fallback get the
        // white one.
        if (titleColorSelect.contains("000")) {
            binding.ivRankMore.setImageResource(com.cynonor.filinovel.R.drawable.ic_back_black);
        } else {
            binding.ivRankMore.setImageResource(com.cynonor.filinovel.R.drawable.ic_back_white);
        }
        TextViewUtils.setTextWithSTIX(binding.tvRankTitle, model.getName());
        binding.tvRankTitle.setTextColor(titleColor);

        binding.recyclerView.setBackgroundColor(bgColor);

        binding.ivRankBg.setBackgroundColor(bgColor);
        // Both gradient ends use the section color, with alpha 255 and 0. With BOTTOM_TOP
        // orientation the opaque end sits at the bottom, next to the list, which has the same
        // color.
        int startColor = PaletteHelper.changeAlpha(bgColor, 255);
        int endColor = PaletteHelper.changeAlpha(bgColor, 0);
        int[] colors = {startColor, endColor};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // setBackground replaces the plain color set above, so until an image arrives, or when the
        // model has no image URL, the header shows only this gradient.
        binding.ivRankBg.setBackground(gradientDrawable);

        if (!TextUtils.isEmpty(model.getImage())) {
            RequestOptions options = new RequestOptions()
                    .placeholder(com.cynonor.filinovel.R.drawable.default_cover)
                    .error(com.cynonor.filinovel.R.drawable.default_cover);

            ImageLoaderUtils.with(getContext()).downloadBitmapWithOptions(model.getImage(), new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // If bindData has since run with another model, this bitmap belongs to the old
                    // one and is dropped, so it cannot overwrite the newer header.
                    if (itemInfo != model) {
                        return;
                    }
                    // 创建背景
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), resource);
                    // The gradient is layered over the bitmap, so the image fades into the section
                    // color toward the bottom.
                    Drawable[] layers = {bitmapDrawable, gradientDrawable};

                    // 创建 LayerDrawable
                    LayerDrawable layerDrawable = new LayerDrawable(layers);
                    binding.ivRankBg.setBackground(layerDrawable);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

            }, options);
        }


        // The tracking and jump parameters reach the adapter before its rows are supplied by
        // addItems.
        adapter.setRankParams(channelId, channelName, sourcePage, model.getAction(), model.getName(),
                level, sectionId, model.getModuleId(), model.getRecommendSource(), model.getSessionId(),
                model.getExperimentId(), model.getExt());

        List<RankItemsInfo> items = model.getRankItems();

        adapter.addItems(items, isLastItem, titleColor,position);


    }


    /**
     * initAdapter and initClickListener both dereference binding, so initBinding must run first.
     */
    public void init() {

        initBinding();

        initAdapter();

        initClickListener();

    }

    public final void initAdapter() {

        adapter = new StoreNewRankChildAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);

    }

    public final void initClickListener() {
        binding.rankMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Before any bindData there is no action to open. Every path still passes the
                // click to trackViewOnClick.
                if (itemInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The context is cast to BaseActivity, so hosting this view in any other kind of
                // context throws ClassCastException on click.
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), itemInfo.getAction(), 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public final void initBinding() {
        // The width is fixed at 289dp converted to pixels, and the height wraps its content.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(DimensionPixelUtil.dip2px(getContext(),289), ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        // Passing true attaches the inflated layout as this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.cynonor.filinovel.R.layout.view_item_book_new_rank, this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                // The first item also gets top spacing
                if (parent.getChildAdapterPosition(view) == 0) {
                    // Every row gets 16dp left and bottom insets, and only position 0 also gets
                    // 16dp on top. With three rows this gives 16dp above the first row and 16dp
                    // below each row.
                    outRect.set(DimensionPixelUtil.dip2px(getContext(), 16), DimensionPixelUtil.dip2px(getContext(), 16), 0,
                            DimensionPixelUtil.dip2px(getContext(), 16));
                } else {
                    outRect.set(DimensionPixelUtil.dip2px(getContext(), 16), 0,
                            0, DimensionPixelUtil.dip2px(getContext(), 16));

                }
            }
        });


    }

}
