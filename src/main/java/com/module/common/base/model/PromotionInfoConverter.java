/*
 * Lets greenDAO keep a PromotionInfo in one string column as Gson JSON and read it back; a null on
 * either side stays null.
 */
package com.module.common.base.model;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PromotionInfoConverter implements PropertyConverter<PromotionInfo, String> {

    @Override
    public PromotionInfo convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // Gson keys the JSON by field name, so renaming a PromotionInfo field makes rows already
        // stored load that field as its default.
        return new Gson().fromJson(databaseValue, PromotionInfo.class);
    }

    @Override
    public String convertToDatabaseValue(PromotionInfo entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }


}
