/*
 * Plays the same role as ChapterDownloadCallback for the loadSingleChapter path, without logging.
 * Success reports onLoaded and queues the other chapters through PlainOtherChaptersTask; failure
 * reports error 17 "status_error".
 */
package com.cynonor.filinovel.bookload;

import com.module.common.net.GnSchedulers;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.ChapterOrderInfo;

public class PlainChapterDownloadCallback implements BookLoader.DownLoadListener {
    public final PlainOrderLoadCallback plainOrderCallback;
    public final ChapterOrderInfo info;

    public PlainChapterDownloadCallback(PlainOrderLoadCallback plainOrderCallback, ChapterOrderInfo info) {
        this.plainOrderCallback = plainOrderCallback;
        this.info = info;
    }

    @Override
    public void onResult(LoadResult loadResult) {
        if (loadResult.isSuccess()) {
            // onLoaded is called before the others are queued, so the reader can open the chapter
            // while the rest download.
            plainOrderCallback.listener.onLoaded(info);
            if (!ListUtils.isEmpty(info.list)) {
                GnSchedulers.child(new PlainOtherChaptersTask(this));
            }
        } else {
            plainOrderCallback.listener.onError(17, "status_error");
        }
    }
}
