package com.cynonor.filinovel.utils;

import java.nio.charset.StandardCharsets;

/**
 * The clipboard payload carries its JSON as the hex codes of its UTF-8 bytes (two hex digits per
 * byte), so it survives any text field unchanged.
 */
public class AsciUtils {

    /** Throws IllegalArgumentException for text that is not such a code string. */
    public static String decode(String codes) {
        String text = codes.trim();
        if (text.length() % 2 != 0) {
            throw new IllegalArgumentException("odd length");
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
