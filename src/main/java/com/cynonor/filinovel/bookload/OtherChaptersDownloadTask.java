/*
 * Runs on a child thread after the first ordered chapter is written. It queues every other chapter
 * of the order list for background download, skipping the entry with the requested chapter's id.
 */
package com.cynonor.filinovel.bookload;

import com.module.common.db.entity.Chapter;

public class OtherChaptersDownloadTask implements Runnable {
    public final ChapterDownloadCallback callback;

    public OtherChaptersDownloadTask(ChapterDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        for (int i = 0, len = callback.info.list.size(); i < len; i++) {
            Chapter tempChapter = callback.info.list.get(i);
            // Long.equals compares values. Each list entry must have a non-null id, or this line
            // throws.
            if (!tempChapter.id.equals(callback.orderCallback.chapter.id)) {
                callback.orderCallback.bookLoader.enqueueDownload(
                        callback.orderCallback.book, tempChapter);
            }
        }
    }
}
