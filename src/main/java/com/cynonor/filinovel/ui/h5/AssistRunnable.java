/*
 * On the main thread, applies the keyboard resize workaround to the task's activity only while its
 * web view URL contains complaint.html or report.html, passing the task's status along.
 */
package com.cynonor.filinovel.ui.h5;

import android.text.TextUtils;

import com.cynonor.filinovel.utils.AndroidBug5497Workaround;

public class AssistRunnable implements Runnable {
    public final DelayedAssistTask task;

    public AssistRunnable(DelayedAssistTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(task.activity.webView.getUrl()) && (task.activity.webView.getUrl().contains("complaint.html")
                || task.activity.webView.getUrl().contains("report.html"))) {
            AndroidBug5497Workaround.assistActivity(task.activity, task.status);

        }
    }
}
