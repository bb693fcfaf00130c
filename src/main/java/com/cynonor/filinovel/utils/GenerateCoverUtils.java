package com.cynonor.filinovel.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cynonor.filinovel.ui.writer.view.WriterBookInfoData;
import com.module.common.utils.BusEvent;
import com.module.common.net.Global;
import com.module.common.rxbus.RxBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns the cover preview the writer composed into the book's cover picture.
 */
public class GenerateCoverUtils {

    /**
     * Draws the laid-out view into a bitmap of its size and keeps it as the new book's cover
     * (WriterBookInfoData's coverBitmap, shown on the last step), saves it as a file and posts
     * its path with bus code 10304 (the info screen takes it as the cover it uploads). A view not
     * laid out yet is skipped.
     */
    public static void getBitmapUriFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        WriterBookInfoData.getInstance().setCoverBitmap(bitmap);
        File file = new File(Global.getApplication().getCacheDir(), "generated_cover.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        RxBus.getDefault().post(new BusEvent(10304, file.getAbsolutePath()));
    }
}
