/*
 * Supplies image cells for a post's photo grid through AutoNineAdapter. createView builds a
 * rounded view per image, choosing which corners to round from the image count and the position.
 * bindView loads each URL, using a fixed thumbnail size when there are several images and the
 * original size for a single one. A tap opens PictureDetailActivity with the full URL list, the
 * tapped index and the record set through setRecord.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.FollowRecordsBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.ui.community.PictureDetailActivity;
import com.cynonor.filinovel.view.RoundRadiusView;
import com.cynonor.filinovel.view.nineLayout.AutoNineAdapter;

import java.util.List;

public class FollowPhotoAdapter extends AutoNineAdapter {

    private Context context;
    private List<String> urls;
    private int maxHeight;
    private int thumbSize;
    private FollowRecordsBean record;

    public FollowPhotoAdapter(Context context, List<String> urls) {
        this.urls = urls;
        this.context = context;
        // The defaults are a 100dp thumbnail and a 200dp maximum height, both converted to pixels
        // for this context.
        thumbSize = DimensionPixelUtil.dip2px(context, 100);
        maxHeight = DimensionPixelUtil.dip2px(context, 200);
    }

    public void setMaxHeight(int value) {
        maxHeight = value;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int position) {
        RoundRadiusView imageView = new RoundRadiusView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int radius = context.getResources().getDimensionPixelSize(R.dimen.gn_dp_4);
        // One image rounds all four corners; two images round the left corners of the first and
        // the right of the second; with three or more, position 0 gets the left corners, position
        // 2 the right, and all others stay square.
        if (urls.size() == 1) {
            imageView.setLeftTopRadius(radius);
            imageView.setLeftBottomRadius(radius);
            imageView.setRightTopRadius(radius);
            imageView.setRightBottomRadius(radius);
        } else if (urls.size() == 2) {
            if (position == 0) {
                imageView.setLeftTopRadius(radius);
                imageView.setLeftBottomRadius(radius);
            } else {
                imageView.setRightTopRadius(radius);
                imageView.setRightBottomRadius(radius);
            }
        } else {
            if (position == 0) {
                imageView.setLeftTopRadius(radius);
                imageView.setLeftBottomRadius(radius);
            }

            if (position == 2) {
                imageView.setRightTopRadius(radius);
                imageView.setRightBottomRadius(radius);
            }
        }
        return imageView;
    }

    @Override
    public void bindView(ViewGroup parent, View itemView, int position) {
        // Only ImageView cells are loaded; any other view passed in is left untouched.
        if (itemView instanceof ImageView) {
            RequestOptions options = new RequestOptions().transform(new CenterCrop())
                    .placeholder(R.drawable.default_community)
                    .error(R.drawable.default_community);
            // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, halving the decoded
            // memory for feed images.
            options.format(DecodeFormat.PREFER_RGB_565);
            options.dontAnimate();
            // Several images load at thumbSize (100dp by default); a lone image keeps its original
            // resolution.
            if (urls.size() > 1) {
                options.override(thumbSize).centerCrop();
            } else {
                options.override(Target.SIZE_ORIGINAL).centerCrop();
            }
            ImageLoaderUtils.with(context).loadUrlWithOptions(urls.get(position),(ImageView)itemView, options);
        }
    }

    public void setRecord(FollowRecordsBean record) {
        this.record = record;
    }

    @Override
    public void onItemClick(int position, View view) {

        // With no URLs, a tap does nothing rather than launching an empty viewer.
        if (!ListUtils.isEmpty(urls)) {
            // record is null unless setRecord was called.
            PictureDetailActivity.launch(context, urls, position, record);

        }
    }

}
