/*
 * When run, posts an AssistRunnable built from itself through GnSchedulers.main, and it carries
 * only the activity and status that this runnable reads.
 */
package com.cynonor.filinovel.ui.h5;

import com.module.common.net.GnSchedulers;

public class DelayedAssistTask implements Runnable {
    public final WebActivity activity;
    public final int status;

    public DelayedAssistTask(WebActivity activity, int status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void run() {
        AssistRunnable assistRunnable = new AssistRunnable(this);
        GnSchedulers.main(assistRunnable);
    }
}
