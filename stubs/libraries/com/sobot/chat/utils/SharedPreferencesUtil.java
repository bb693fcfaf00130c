// Stand-in for the Sobot customer-service SDK (com.sobot.chat): not served by any registry here, and its chat
// service can't run here. Opening chat or the leave-message form does nothing; unread replies are always none.
package com.sobot.chat.utils;

import android.content.Context;

public class SharedPreferencesUtil {
    /** The SDK never starts here, so it has stored nothing (such as its init model) to read back. */
    public static Object getObject(Context context, String key) {
        return null;
    }
}
