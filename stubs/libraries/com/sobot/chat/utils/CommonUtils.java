// Stand-in for the Sobot customer-service SDK (com.sobot.chat): not served by any registry here, and its chat
// service can't run here. Opening chat or the leave-message form does nothing; unread replies are always none.
package com.sobot.chat.utils;

import android.content.Context;
import android.provider.Settings;

public class CommonUtils {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
