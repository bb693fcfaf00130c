package com.cynonor.filinovel.utils;

import android.text.TextUtils;

/**
 * Body of a chapter in the backend's encrypted "NR" format. Every caller calls it only for
 * content flagged so (formatType "NR", needDecrypt). The NR cipher and key belong to the backend
 * and are not in the app's code, so such content can't be opened here: the answer is the app's own
 * decrypt-failed marker "jysb", which every caller handles by showing nothing new.
 */
public class DecryptUtils {

    public static final String DECRYPT_FAILED = "jysb";

    public static String getContentBody(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        return DECRYPT_FAILED;
    }
}
