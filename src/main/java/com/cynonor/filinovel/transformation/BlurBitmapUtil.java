/*
 * Blurs a bitmap with RenderScript's built-in blur, reached through one lazily created shared
 * instance. blur scales the source to the requested size, blurs it into a second bitmap, and then
 * frees the RenderScript objects it created.
 */
package com.cynonor.filinovel.transformation;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {

    public static BlurBitmapUtil instance;

    /**
     * Double-checked creation: the outer null test avoids the lock once the instance exists, and
     * the inner test under the class lock stops two threads that both saw null from each creating
     * one.
     */
    public static BlurBitmapUtil getInstance() {
        if (instance == null) {
            synchronized (BlurBitmapUtil.class) {
                if (instance == null) {
                    instance = new BlurBitmapUtil();
                }
            }

        }
        return instance;
    }

    /**
     * The source is scaled first, so the blur works on width × height pixels. ScriptIntrinsicBlur
     * accepts only a radius above 0 and up to 25.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blur(Context context, Bitmap sentBitmap, float radius, int width, int height) {

        Bitmap bitmap = Bitmap.createScaledBitmap(sentBitmap, width, height, false);
        Bitmap retBitmap = Bitmap.createBitmap(bitmap);
        //Create renderScript
        RenderScript rs = RenderScript.create(context);

        //Create allocation from Bitmap
        Allocation allocation = Allocation.createFromBitmap(rs, bitmap);
        //Create output allocation from the copied bitmap
        Allocation blurredAllocation = Allocation.createFromBitmap(rs, retBitmap);
        //Create script
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //Set blur radius
        blurScript.setRadius(radius);
        //Set input for script
        blurScript.setInput(allocation);
        //Call script for output allocation
        blurScript.forEach(blurredAllocation);

        //Copy script result into bitmap
        blurredAllocation.copyTo(retBitmap);

        // The allocations and the script are freed before the context they were created from.
        allocation.destroy();
        blurredAllocation.destroy();
        blurScript.destroy();
        rs.destroy();

        return retBitmap;
    }
}
