/*
 * Converts between a List<String> field and the JSON text stored in its column, passing null
 * through unchanged in both directions.
 */
package com.module.common.db.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * greenDAO converter that stores a List&lt;String&gt; as a JSON array text column.
 */
public class StringConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the List<String> type that erasure would
        // otherwise lose, so Gson returns a list of strings.
        return new Gson().fromJson(databaseValue, new TypeToken<List<String>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        // Example: an empty list becomes the text "[]", not null.
        return new Gson().toJson(entityProperty);
    }
}
