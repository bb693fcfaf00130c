/*
 * Offers five static checks that return booleans and keep no state, so they can run in any order.
 * Root looks for an su binary or a test-keys tag, the emulator check matches build strings, Xposed
 * is found by loading its bridge class, proxy reads the JVM properties, and VPN asks
 * ConnectivityManager.
 */
package com.cynonor.filinovel.safe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;

/**
 * Device risk checks (root, emulator, Xposed, proxy, VPN) that the main page logs once a day.
 */
public class SafeProtectorLib {

    public interface EmulatorCallback {
        void onEmulatorInfo(String info);
    }

    public static boolean checkIsRoot() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/vendor/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        // Build.TAGS can be null, so it is checked before contains.
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    /** The callback gets the build fields the decision rests on. */
    public static boolean checkIsRunningInEmulator(Context context, EmulatorCallback callback) {
        String info = Build.FINGERPRINT + "|" + Build.MODEL + "|" + Build.HARDWARE + "|" + Build.PRODUCT;
        boolean emulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
        // The callback gets the fields whether or not an emulator matched, and may be null.
        if (callback != null) {
            callback.onEmulatorInfo(info);
        }
        return emulator;
    }

    public static boolean checkIsXposedExist() {
        try {
            ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isWifiProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // An empty host, an empty port or a port of -1 all count as no proxy.
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) && !"-1".equals(port);
    }

    public static boolean isVpn(ConnectivityManager manager) {
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        // getActiveNetwork needs API 23; a null network or null capabilities both give false.
        NetworkCapabilities caps = network == null ? null : manager.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
