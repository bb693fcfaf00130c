/*
 * Asks the platform media scanner to index paths; the File and List overloads loop over their
 * entries and forward each one to the String version as a separate scan request.
 */
package com.cynonor.filinovel.view.photopicker.utils.media;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.List;

public class MediaScannerConnectionUtils {
    public static void refresh(Context context, String... paths) {
        // Passes null MIME types and a null completion listener, so the caller is never told when
        // scanning ends.
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths, null, null);
    }

    public static void refresh(Context context, File... folders) {
        for (File file : folders) {
            refresh(context, file.getAbsolutePath());
        }
    }

    public static void refresh(Context context, List<String> imageFolderList) {
        for (String folder : imageFolderList) {
            refresh(context, folder);
        }
    }
}
