/*
 * Subclasses FileProvider and builds its authority string by appending ".provider" to the app's
 * package name.
 */
package com.cynonor.filinovel.ui.writer.ImageFile;

import android.content.Context;

import androidx.core.content.FileProvider;

public class ImageFileProvider extends FileProvider {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".provider";
    }
}
