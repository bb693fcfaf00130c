package com.lib.http.model;

import java.util.LinkedHashMap;

/**
 * The common request headers, name to value.
 */
public class HttpHeaders {
    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        headersMap.put(key, value);
    }
}
