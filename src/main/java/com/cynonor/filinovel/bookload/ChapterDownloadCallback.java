/*
 * Receives the result of writing the first chapter of an order made by OrderLoadCallback. On
 * success it reports onLoaded, then queues the rest of the returned list on a child thread. On
 * failure it reports error 17 "status_error". The list still includes the chapter just written,
 * and OtherChaptersDownloadTask skips it by id.
 */
package com.cynonor.filinovel.bookload;

import com.module.common.net.GnSchedulers;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.ChapterOrderInfo;

public class ChapterDownloadCallback implements BookLoader.DownLoadListener {
    public final OrderLoadCallback orderCallback;
    public final ChapterOrderInfo info;

    public ChapterDownloadCallback(OrderLoadCallback orderCallback, ChapterOrderInfo info) {
        this.orderCallback = orderCallback;
        this.info = info;
    }

    @Override
    public void onResult(LoadResult loadResult) {
        if (loadResult.isSuccess()) {
            orderCallback.listener.onLoaded(info);
            if (!ListUtils.isEmpty(info.list)) {
                // The logged size counts the whole list, including the chapter already written.
                orderCallback.bookLoader.logLoadTag("sync:" + info.list.size());
                GnSchedulers.child(new OtherChaptersDownloadTask(this));
            }
        } else {
            orderCallback.bookLoader.logLoadTag("download fail");
            orderCallback.listener.onError(17, "status_error");
        }
    }
}
