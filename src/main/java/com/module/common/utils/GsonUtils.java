/*
 * Wraps one shared Gson for JSON conversion. fromJson logs a syntax error and returns null instead
 * of throwing, while toJson passes straight through; both rebuild the instance if the public field
 * was cleared.
 */
package com.module.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GsonUtils {

    public static Gson gson = new Gson();

    public static <T> T fromJson(String json, Type type) {
        T result = null;
        try {
            if (gson == null) {
                gson = new Gson();
            }
            result = gson.fromJson(json, type);
        } catch (JsonSyntaxException jse) {
            LogUtils.e(jse.getMessage());
        }
        return result;
    }

    public static String toJson(Object object) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(object);
    }
}
