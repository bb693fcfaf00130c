package com.module.common.utils;

import org.json.JSONObject;

import java.util.Map;

public class JsonUtils {

    /** The map as a JSONObject (nested maps and lists wrapped too), or null for a null map. */
    public static JSONObject mapToJsonObject(Map<String, ?> map) {
        if (map == null) return null;
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            try {
                json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
        }
        return json;
    }
}
