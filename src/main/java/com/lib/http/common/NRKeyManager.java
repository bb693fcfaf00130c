/*
 * A null text is signed as the four characters "null" through String.valueOf. Any exception from
 * the crypto provider returns an empty string instead of being thrown, so callers must allow for
 * "" in place of a signature.
 */
package com.lib.http.common;

import android.app.Application;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a text: HMAC-SHA256 keyed with the application's package name, as lower-case hex.
 */
public class NRKeyManager {

    public static String getKey(Application application, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(application.getPackageName().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] hash = mac.doFinal(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // %02x turns each byte into two lower-case hex digits and treats negative bytes as
                // unsigned, e.g. -1 gives "ff". The 32-byte hash therefore gives 64 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
