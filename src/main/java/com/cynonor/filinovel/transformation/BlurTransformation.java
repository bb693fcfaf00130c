/*
 * Glide transformation that center-crops an image and then blurs it through BlurBitmapUtil at the
 * maximum radius of 25. The public context field is what blur receives to create RenderScript.
 */
package com.cynonor.filinovel.transformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class BlurTransformation extends CenterCrop {

    public Context context;

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        toTransform = super.transform(pool, toTransform, outWidth, outHeight);
        // Multiplying by (1 - 0.5) halves each side, so a 400×300 request returns a 200×150
        // blurred bitmap.
        return BlurBitmapUtil.getInstance().blur(context, toTransform, 25f, (int) (outWidth * (1 - 0.5)), (int) (outHeight * (1 - 0.5)));
    }
}
