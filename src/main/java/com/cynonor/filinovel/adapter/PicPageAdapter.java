/*
 * Pages through a list of images in a ViewPager, building a zoomable PhotoView for each page and
 * removing it again when the pager drops it. The constructor flag fixes, for the adapter's whole
 * life, whether the strings are local file paths decoded directly or URLs loaded through Glide.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.module.common.base.listener.GNClickListener;
import com.module.common.utils.FileUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.view.photoview.PhotoView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class PicPageAdapter extends PagerAdapter {

    private Context context;

    /**
     * Null until setImageUrls is called; until then getCount reports zero pages.
     */
    private List<String> imageUrls;

    private GNClickListener clickListener;

    private boolean localSource;

    public PicPageAdapter(Context context, boolean isLocalSource) {
        this.context = context;
        this.localSource = isLocalSource;
    }

    @Override
    public int getCount() {
        if (imageUrls != null) {
            return imageUrls.size();
        }
        return 0;
    }

    /**
     * Does not notify the pager, so call it before the adapter is attached or follow it with
     * notifyDataSetChanged; ViewPager throws when the count changes without notification.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setClickListener(GNClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key returned by instantiateItem is the view itself, so an identity check
        // matches them.
        return view == object;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        ViewGroup.LayoutParams layoutparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (localSource) {
            // Local images are decoded synchronously on the calling thread, from a URI built from
            // the path.
            photoView.setImageBitmap(FileUtils.getBitmapFromUri(context, FileUtils.getBitmapUriFormPath(context, imageUrls.get(position))));
        } else {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.default_community)
                    .error(R.drawable.default_community);
            ImageLoaderUtils.with(context).loadUrlWithOptions(imageUrls.get(position), photoView, requestOptions);
        }

        container.addView(photoView, layoutparams);
        // Every page reports id 0, so the listener cannot tell pages apart by this value.
        photoView.setOnClickListener(v -> {
            onPhotoClick(v);
        });
        return photoView;
    }

    private void onPhotoClick(View view) {
        if (null != clickListener) {
            clickListener.onClickWithId(view, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
