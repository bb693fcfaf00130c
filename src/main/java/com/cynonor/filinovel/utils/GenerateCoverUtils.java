package com.cynonor.filinovel.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cynonor.filinovel.ui.writer.view.WriterBookInfoData;

/**
 * Turns the cover preview the writer composed into the book's cover picture.
 */
public class GenerateCoverUtils {

    /**
     * Draws the laid-out view into a bitmap of its size and keeps it as the new book's cover
     * (WriterBookInfoData's coverBitmap, uploaded with the book). A view not laid out yet is skipped.
     */
    public static void getBitmapUriFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        WriterBookInfoData.getInstance().setCoverBitmap(bitmap);
    }
}
