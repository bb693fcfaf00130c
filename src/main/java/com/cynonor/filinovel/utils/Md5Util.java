package com.cynonor.filinovel.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests used as cache keys and paragraph ids.
 */
public class Md5Util {

    /** Lower-case hex MD5 of the UTF-8 bytes of str (32 characters). */
    public static String getMD5Str(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(str).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The 16-character MD5: the middle 16 hex characters (8 to 24) of the 32-character one. */
    public static String getMD5StrWith16(String str) {
        return getMD5Str(str).substring(8, 24);
    }

    /** Same book, chapter and paragraph text always give the same id. */
    public static String getParagraphId(String bookId, String chapterId, String paragraph) {
        return getMD5Str(bookId + "_" + chapterId + "_" + paragraph);
    }
}
