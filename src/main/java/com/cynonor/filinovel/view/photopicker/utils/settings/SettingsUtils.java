/*
 * Opens the system app details screen for a package, given as a "package:" URI, with
 * startActivityForResult and request code 14, so the reply arrives in that activity's
 * onActivityResult.
 */
package com.cynonor.filinovel.view.photopicker.utils.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class SettingsUtils {
    /**
     * @param context     Activity环境
     * @param packageName 应用的包名
     */
    public static void startMyApplicationDetailsForResult(Activity context, String packageName) {
        Uri uri = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        context.startActivityForResult(intent, 14);
    }
}
