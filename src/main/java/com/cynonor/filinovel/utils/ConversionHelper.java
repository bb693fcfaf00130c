/*
 * Writes a price string into product beans by reflection, matching each bean's productId field to
 * the product id of a Google Play Billing ProductDetails. convertList and convertSingleData take
 * the currency symbol and DecimalFormat from the first ProductDetails' one-time offer.
 * convertValue then stores the matching product's price in the bean's discountPrice field. IDR,
 * CLP and COP prices are rebuilt from micros with that symbol and formatter, and other currencies
 * keep Play's formatted price. Beans are changed in place and also returned.
 */
package com.cynonor.filinovel.utils;

import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
import com.module.common.utils.LogUtils;
import com.module.common.utils.StringUtil;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.List;

public class ConversionHelper {

    /**
     * convertList 多条数据专区
     * convertSingleData 单挑数据、单个对象数据
     */
    public static <T> List<T> convertList(List<T> paymentProductsBeans, List<ProductDetails> productDetails) {
        // The try also covers an empty productDetails list: get(0) throws, the catch logs it, and
        // the beans come back unchanged.
        try {
            //取第一条商品的货币信息
            if (productDetails.get(0).getOneTimePurchaseOfferDetails() == null)
                return paymentProductsBeans;
            DecimalFormat formatter = NumUtils.getDecimalFormat(NumUtils.getCurrencySeparator(productDetails.get(0).getOneTimePurchaseOfferDetails().getPriceCurrencyCode()));
            // The symbol is the formatted price up to the index findFirstIndexNumberOfStr returns,
            // so index 3 on "Rp 15.000" gives "Rp ". The symbol and formatter come from the first
            // product and are reused for every bean.
            String currencySymbol = productDetails.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice().substring(0, StringUtil.findFirstIndexNumberOfStr(productDetails.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice()));
            for (T payItemBean : paymentProductsBeans) {
                // Beans are updated in place, so if a later bean throws, the ones already
                // converted keep their new price.
                convertValue(payItemBean, currencySymbol, formatter, productDetails);
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return paymentProductsBeans;
    }

    /**
     * There is no catch here, so an empty productDetails list throws IndexOutOfBoundsException to
     * the caller.
     */
    public static <T> T convertSingleData(T payListBean, List<ProductDetails> productDetails) {
        if (productDetails.get(0).getOneTimePurchaseOfferDetails() == null)
            return payListBean;
        DecimalFormat formatter = NumUtils.getDecimalFormat(NumUtils.getCurrencySeparator(productDetails.get(0).getOneTimePurchaseOfferDetails().getPriceCurrencyCode()));
        String currencySymbol = productDetails.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice().substring(0, StringUtil.findFirstIndexNumberOfStr(productDetails.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice()));
        return convertValue(payListBean, currencySymbol, formatter, productDetails);
    }

    public static <T> T convertValue(T payItemBean, String currencySymbol, DecimalFormat formatter, List<ProductDetails> productDetails) {
        try {
            //第一个判断条件 productId 的key要和目标实体规范命名
            String productId = (String) getReflectData(payItemBean, "productId");
            for (ProductDetails productDetails1 : productDetails) {
                if (TextUtils.equals(productId, productDetails1.getProductId())) {
                    if (productDetails1.getOneTimePurchaseOfferDetails() == null)
                        return payItemBean;
                    //第二个判断条件 下面是赋值操作——discountPrice 的字段要和目标实体规范命名
                    String discountPriceStr;
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails1.getOneTimePurchaseOfferDetails();
                    if (TextUtils.equals("IDR", oneTimePurchaseOfferDetails.getPriceCurrencyCode())) {
                        // Dividing micros by 1,000,000 gives whole rupiah, and dividing by 1,000
                        // more gives thousands with the rb suffix: 15,000,000,000 micros becomes
                        // 15000, then 15.
                        discountPriceStr = currencySymbol + formatter.format(oneTimePurchaseOfferDetails.getPriceAmountMicros() / 1000000f / 1000f) + "rb";
                    } else if (TextUtils.equals("CLP", oneTimePurchaseOfferDetails.getPriceCurrencyCode())) {
                        // CLP and COP keep whole units, so 2,990,000,000 micros is formatted as
                        // 2990.
                        discountPriceStr = currencySymbol + formatter.format(oneTimePurchaseOfferDetails.getPriceAmountMicros() / 1000000f);
                    } else if (TextUtils.equals("COP", oneTimePurchaseOfferDetails.getPriceCurrencyCode())) {
                        discountPriceStr = currencySymbol + formatter.format(oneTimePurchaseOfferDetails.getPriceAmountMicros() / 1000000f);
                    } else {
                        discountPriceStr = oneTimePurchaseOfferDetails.getFormattedPrice();
                    }
                    if (!TextUtils.isEmpty(discountPriceStr)) {
                        setReflectData(payItemBean, "discountPrice", discountPriceStr);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return payItemBean;
    }

    public static <T> void setReflectData(T payItemBean, String key, String value) {
        try {
            // getDeclaredField does not search superclasses, so the field must be declared on the
            // bean's own class and accept a String. Otherwise the exception is printed and the
            // bean is left unchanged.
            Field field = payItemBean.getClass().getDeclaredField(key);
            field.setAccessible(true);
            field.set(payItemBean, value);
        } catch (SecurityException | IllegalAccessException | IllegalArgumentException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the field's value, or null when the field is missing or can't be read.
     */
    public static <T> Object getReflectData(T payItemBean, String key) {
        try {
            Field productIdField = payItemBean.getClass().getDeclaredField(key);
            productIdField.setAccessible(true);
            return productIdField.get(payItemBean);
        } catch (SecurityException | IllegalAccessException | IllegalArgumentException | NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

}
