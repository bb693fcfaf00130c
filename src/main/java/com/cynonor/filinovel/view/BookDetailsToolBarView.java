/*
 * App bar for a book detail screen that inflates a toolbar layout with back, share and report
 * buttons and a collapsed title made of cover and name. Construction pads the toolbar below the
 * status bar and wires the clicks. applyToolbarState then switches between three looks, restyling
 * the status bar through ImmersionBar each time: transparent with white icons, white with dark
 * icons and a visible title, and an in-between fade driven by the scroll offset. The context must
 * be an Activity, as it is cast for status bar handling, for finishing on back and for styling.
 */
package com.cynonor.filinovel.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.module.common.db.entity.Book;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewBookDetailsToolBarBinding;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookDetailsToolBarView extends AppBarLayout {

    public ViewBookDetailsToolBarBinding binding;

    public Context context;

    public int statusBarHeight;

    public BookDetailsToolBarView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BookDetailsToolBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // attachToRoot is true, so the layout root becomes a child of this view. During
        // construction getRootView() returns this view itself, so the transparent color lands on
        // the app bar.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_book_details_tool_bar, this, true);
        getRootView().setBackgroundColor(getResources().getColor(R.color.transparent));
        // Clearing the state list animator drops AppBarLayout's default elevation animation, which
        // keeps the bar flat.
        setStateListAnimator(null);
        statusBarHeight = ImmersionBar.getStatusBarHeight((Activity) getContext());
        adjustToolbar();
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((Activity) context).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.imageViewShare.setOnClickListener(this::onShareClick);
        binding.imageViewReport.setOnClickListener(this::onReportClick);
    }

    private void adjustToolbar() {
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0);
        // The toolbar is 48dp tall plus the status bar height, and the top padding keeps its
        // content below the status bar.
        binding.toolbar.getLayoutParams().height = DimensionPixelUtil.dip2px(getContext(), 48) + statusBarHeight;
    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        // listener must be set through setListener before the user can tap share or report, since
        // it is called without a null check.
        listener.onShareClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onReportClick(View view) {
        listener.onReportClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public int scaleColorAlpha(final int color, final float ratio) {
        // Scales only the alpha channel: opaque white with ratio 0.5 gives alpha 127 (255*0.5
        // truncated) and unchanged RGB.
        int alpha = (int) (Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(alpha, r, g, b);
    }

    public void applyToolbarState(int state, int verticalOffset) {
        // State 0 uses INVISIBLE for the cover and name, so they keep their layout space, while
        // the other branches use GONE.
        if (state == 0) {
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
            binding.toolbar.setAlpha(1);
            binding.titleImg.setVisibility(View.INVISIBLE);
            binding.titleRatingBar.setVisibility(View.GONE);
            binding.titleName.setVisibility(View.INVISIBLE);
            binding.titleRatingScore.setVisibility(View.GONE);
            binding.back.setImageResource(R.drawable.icon_back);
            binding.imageViewShare.setImageResource(R.drawable.icon_share_white);
            binding.imageViewReport.setImageResource(R.drawable.report_white_icon);
            ImmersionBar.with((Activity) context).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
        } else if (state == 1) {
            binding.toolbar.setAlpha(1);
            binding.back.setImageResource(R.drawable.ic_dark_back);
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            binding.imageViewShare.setImageResource(R.drawable.icon_share);
            binding.imageViewReport.setImageResource(R.drawable.report_black_icon);

            ImmersionBar.with((Activity) context).statusBarColor(R.color.white).statusBarDarkFont(true).init();

            binding.titleImg.setVisibility(View.VISIBLE);
            binding.titleName.setVisibility(View.VISIBLE);
            binding.titleRatingBar.setVisibility(View.GONE);
            binding.titleRatingScore.setVisibility(View.GONE);

        } else {
            ImmersionBar.with((Activity) context).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
            // The title views are hidden only when the name is currently visible.
            if (binding.titleName.getVisibility() == View.VISIBLE) {
                binding.titleName.setVisibility(View.GONE);
                binding.titleImg.setVisibility(View.GONE);
                binding.titleRatingScore.setVisibility(View.GONE);
                binding.titleRatingBar.setVisibility(View.GONE);
            }

            binding.imageViewShare.setImageResource(R.drawable.icon_share_white);
            binding.imageViewReport.setImageResource(R.drawable.report_white_icon);
            binding.back.setImageResource(R.drawable.icon_back);

            // 根据滑动距离改变Toolbar 透明度
            float ratio = Math.min(1f, Math.abs(verticalOffset) / 3f / 255f);
            binding.toolbar.setBackgroundColor(scaleColorAlpha(getResources().getColor(R.color.white), ratio));

        }

    }

    public DetailsTopViewListener listener;

    /**
     * A null book leaves the bar as it is, and an empty name keeps the previous title text.
     */
    public void setData(Book data) {
        if (data == null) {
            return;
        }
        // 展示封面、书名
        ImageLoaderUtils.with().loadImage(data.getCover(), binding.titleImg);


        if (!StringUtil.isEmpty(data.bookName)) {
            binding.titleName.setText(data.bookName);
        }

    }

    public interface DetailsTopViewListener {
        void onShareClick();

        void onReportClick();
    }

    /**
     * Only share and report are toggled; the back button stays clickable.
     */
    public void setEnabledClick(boolean isEnabled) {
        binding.imageViewShare.setEnabled(isEnabled);
        binding.imageViewReport.setEnabled(isEnabled);
    }

    public void setListener(DetailsTopViewListener listener) {
        this.listener = listener;
    }
}
