/*
 * Callback contract for reporting an integer loading progress value.
 */
package com.cynonor.filinovel.ui.reader.comic.glideprogress;

public interface ProgressListener {
    void onProgress(int progress);
}
