/*
 * Reads a media file's duration in milliseconds with MediaMetadataRetriever, and turns a
 * millisecond count into an elapsed-time string for display.
 */
package com.cynonor.filinovel.view.photopicker.utils.media;

import android.media.MediaMetadataRetriever;
import android.text.format.DateUtils;

public class DurationUtils {
    /**
     * 获取视频的时长 - 毫秒数
     *
     * @param path 本地视频 或 网络视频地址
     * @return 视频时长
     */
    public static long getDuration(String path) {
        // Declared outside the try so the finally block can release it even when setDataSource or
        // parsing throws.
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(path);                                         //设置多媒体数据源
            String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);    //获取时长
            // If the duration key is absent, extractMetadata gives null, Long.parseLong throws,
            // and the catch returns 0, as it does for any unreadable path.
            long videoDuration = Long.parseLong(duration);  //视频总时长，以毫秒为单位
            return videoDuration;
        } catch (Exception e) {
            return 0;
        } finally {
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static String format(long videoDuration) {
        // Integer division drops the remainder, so 65400 ms gives 65 seconds, which
        // formatElapsedTime shows as "01:05"; 999 ms gives 0, which is then raised to 1.
        long seconds = videoDuration / 1000;  //计算得到视频的总秒数
        // 不足1秒的按1秒显示
        seconds = seconds == 0 ? seconds + 1 : seconds;
        return DateUtils.formatElapsedTime(seconds);
    }
}
