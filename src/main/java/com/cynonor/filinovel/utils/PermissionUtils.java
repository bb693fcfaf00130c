package com.cynonor.filinovel.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.module.common.net.Global;

/**
 * Runtime permission requests: asks for what is missing and tells the listener the outcome.
 */
public class PermissionUtils {
    private String[] requested;
    private OnPermissionListener listener;

    public interface OnPermissionListener {
        void onGranted();

        void onDenied();
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(Global.getApplication(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPermissions(String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    /** Already granted answers at once; otherwise the system asks and onRequestResult answers. */
    public void requestPermissions(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
        this.requested = permissions;
        this.listener = listener;
        if (checkPermissions(permissions)) {
            listener.onGranted();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    /**
     * Remembers the listener and returns the media permissions still to ask for (images on
     * Android 13+, storage before); when none is missing the listener is told granted at once.
     */
    public String[] getMediaPermissions(OnPermissionListener listener) {
        this.listener = listener;
        this.requested = new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};
        if (checkPermissions(requested)) {
            listener.onGranted();
            return new String[0];
        }
        return requested;
    }

    /** Answers a launcher's permission result, like onRequestResult. */
    public void handlePermissionResult(Context context) {
        onRequestResult(context);
    }

    /** Called from the activity's permission result. */
    public void onRequestResult(Context context) {
        if (listener == null || requested == null) {
            return;
        }
        if (checkPermissions(requested)) {
            listener.onGranted();
        } else {
            listener.onDenied();
        }
    }
}
