/*
 * Shows one comic page image at full width with a progress overlay and a tap-to-retry error
 * overlay. setData resets progress, registers a ProgressInterceptor listener keyed by the image
 * URL and starts a Glide load. That load's ImageLoadListener posts ContentReadyRunnable or
 * ErrorRunnable to set the overlays and image height. The last chapter is kept so a retry repeats
 * setData, and the URL's listener is dropped on detach.
 */
package com.cynonor.filinovel.ui.reader.comic.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.net.GnSchedulers;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.GlideApp;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewComicContentViewBinding;
import com.cynonor.filinovel.ui.reader.comic.glideprogress.ProgressInterceptor;
import com.cynonor.filinovel.ui.reader.comic.model.ComicChapterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ComicContentView extends RelativeLayout {

    public ViewComicContentViewBinding binding;
    /**
     * Set only from a non-empty URL in setData and used as the key removed on detach; null until
     * then.
     */
    public String imageUrl;

    /**
     * Last non-null model given to setData, even one without a URL; a retry reloads it.
     */
    public ComicChapterModel chapter;

    public ComicContentView(Context context) {
        this(context, null);
    }

    public ComicContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void bindRetryListener() {
        binding.llErrorLayout.setOnClickListener(this::onRetryClick);
    }

    public final void init(Context context) {
        // Height wraps, so the image height set later decides the view's height.
        setLayoutParams(new MarginLayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(getResources().getColor(R.color.white));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_comic_content_view, this, true);
        // Needs binding, so it runs after inflation.
        bindRetryListener();

    }

    @SensorsDataInstrumented
    public final void onRetryClick(View v) {
        // Does nothing before a chapter was set, since setData ignores null.
        setData(chapter);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void updateProgress(int progress) {
        // Values of 0 and of 100 or above are ignored; setData writes the 0% state itself.
        if (progress > 0 && progress < 100) {
            binding.circularProgressView.setProgress(progress);
            binding.tvPrOgressCount.setText(progress + "%");
        }
    }
    public final void postProgressUpdate(int progress) {
        GnSchedulers.main(()->updateProgress(progress));
    }

    public final void setDefaultImageHeight() {
        MarginLayoutParams params = (MarginLayoutParams) binding.imgComic.getLayoutParams();
        // 375dp placeholder used before a load finishes, on failure, and when a dimension is zero.
        params.height = DimensionPixelUtil.dip2px(getContext(), 375);
        binding.imgComic.setLayoutParams(params);
    }

    // Scales the image height to the screen width, keeping the aspect ratio
    public final void adjustImageHeight(int imageWidth, int imageHeight) {
        if (imageWidth == 0 || imageHeight == 0) {
            setDefaultImageHeight();
            return;
        }
        int screenWidth = DeviceUtils.getWidthReturnInt();

        int height;
        // Both branches give screenWidth * imageHeight / imageWidth in integer math: a 1080px
        // screen and a 720x1440 image give 2160px.
        if (screenWidth >= imageWidth) {
            height = screenWidth * imageHeight / imageWidth;
        } else {
            height = imageHeight * screenWidth / imageWidth ;
        }

        MarginLayoutParams params = (MarginLayoutParams) binding.imgComic.getLayoutParams();
        params.height = height;
        binding.imgComic.setLayoutParams(params);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ProgressInterceptor.removeListener(imageUrl);
    }

    public void setData(ComicChapterModel data) {

        if (data == null) {
            return;
        }
        // Progress resets even when the URL is empty, while the overlays then keep their earlier
        // state.
        binding.circularProgressView.setProgress(0);
        binding.tvPrOgressCount.setText("0%");
        String imageUrl = data.getImageUrl();
        chapter = data;
        if (TextUtils.isEmpty(imageUrl)) return;
        this.imageUrl = imageUrl;
        binding.llProgressLayout.setVisibility(View.VISIBLE);
        binding.llErrorLayout.setVisibility(View.GONE);
        setDefaultImageHeight();
        // Registered before the Glide request starts, under the same URL that onDetachedFromWindow
        // removes.
        ProgressInterceptor.addListener(imageUrl, progress -> {
            postProgressUpdate(progress);
        });
        GlideApp.with(getContext()).load(imageUrl).listener(new ImageLoadListener(this, data)).into(binding.imgComic);
    }


}
