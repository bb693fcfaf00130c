/*
 * Reads a whole text file from the app's assets and decodes it with the given charset name.
 */
package com.module.common.utils;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {
    /**
     *  assets文件夹下读文本文件
     * @param readPathName 路径加文件全名
     * @param charset 文本编码
     */
    public static String readAssets(AssetManager assetManager,  String readPathName, String charset) throws IOException {
        // The buffer is sized by available() and filled with one read call. Open or decode errors
        // propagate as IOException once the stream is closed, and errors while closing are
        // ignored.
        String body;
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(readPathName);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            body = new String(buffer, charset);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
        }
        return body;
    }
}
