/*
 * Runs on a child thread and queues each chapter of the order list except the one whose id equals
 * the requested chapterId.
 */
package com.cynonor.filinovel.bookload;

import com.module.common.db.entity.Chapter;

public class PlainOtherChaptersTask implements Runnable {
    public final PlainChapterDownloadCallback callback;

    public PlainOtherChaptersTask(PlainChapterDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        int len = callback.info.list.size();
        for (int i = 0; i < len; i++) {
            Chapter tempChapter = callback.info.list.get(i);
            // chapterId is boxed to a Long here, so equals compares the numeric values.
            if (!tempChapter.id.equals(callback.plainOrderCallback.chapterId)) {
                callback.plainOrderCallback.bookLoader.enqueueDownload(
                        callback.plainOrderCallback.book, tempChapter);
            }
        }
    }
}
