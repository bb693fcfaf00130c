/*
 * Queues work under job id 102 and, for each job, runs InitBookManager.innerBookData on the
 * JobIntentService worker thread, ignoring whatever the intent carries.
 */
package com.cynonor.filinovel.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.cynonor.filinovel.inner.InitBookManager;

public class InitBookService extends JobIntentService {

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, InitBookService.class, 102, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        InitBookManager.innerBookData();
    }
}
