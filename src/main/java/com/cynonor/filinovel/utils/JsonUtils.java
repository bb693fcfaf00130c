package com.cynonor.filinovel.utils;

import com.google.gson.reflect.TypeToken;
import com.module.common.utils.GsonUtils;

import java.util.HashMap;
import java.util.List;

/**
 * JSON text for logging and for the values kept in SpData, through the shared Gson.
 */
public class JsonUtils {

    public static String toString(Object object) {
        return object == null ? "" : GsonUtils.toJson(object);
    }

    public static String getJSONObjectFromMap(HashMap<String, Object> map) {
        return toString(map);
    }

    /** Null for empty or malformed text. */
    public static <T> List<T> getList(String json, Class<T> clazz) {
        return GsonUtils.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
