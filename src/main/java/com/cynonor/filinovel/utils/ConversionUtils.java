/*
 * Applies store-side localized prices to app product models and formats prices for display.
 * convertList and convertSingleData first check that the first LocalizationInfo has a formatted
 * price and then call convertValue. convertValue reads each model's productId by reflection, finds
 * the first LocalizationInfo with that id and writes discountPrice and discountPriceReal back
 * through setReflectData. Rupiah prices with a non-zero micros amount are rebuilt as thousands
 * with dealIDNumFormat plus an rb suffix, while other currencies use the formatted string as
 * given. The product-id lookup helpers apply the same first-entry check and return an empty, null
 * or zero value on a miss or an error.
 */
package com.cynonor.filinovel.utils;

import android.text.TextUtils;

import com.lib.recharge.bean.LocalizationInfo;
import com.lib.recharge.utils.PayLog;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.model.SubPaymentListModel;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConversionUtils {
    public static <T> List<T> convertList(List<T> dataList, List<LocalizationInfo> localizationInfos) {
        try {
            // A null formatted price on the first entry means the list is not localized, and the
            // data is returned as it is. An empty or null list throws here, and the catch also
            // returns the data unchanged.
            LocalizationInfo localizationInfo = localizationInfos.get(0);
            if (localizationInfo.getFormattedPrice() == null) {
                return dataList;
            }
            // Each model is updated in place, and the returned list is the same object that was
            // passed in.
            for (T data : dataList) {
                convertValue(data, localizationInfos);
            }
        } catch (Exception e) {
            PayLog.d("  ConversionUtils:: " + e.getMessage());
        }
        return dataList;
    }

    public static <T> T convertSingleData(T data, List<LocalizationInfo> localizationInfos) {
        try {
            LocalizationInfo localizationInfo = localizationInfos.get(0);
            if (localizationInfo.getFormattedPrice() == null) {
                return data;
            }
            // Unlike convertList, errors here are dropped without a log.
            convertValue(data, localizationInfos);
        } catch (Exception e) {

        }
        return data;
    }

    public static <T> T convertValue(T data, List<LocalizationInfo> localizationInfos) {
        try {
            // getDeclaredField sees only fields declared on the model's own class, not inherited
            // ones. A missing field reads as null, and a non-String value throws
            // ClassCastException, which the outer catch absorbs.
            String productId = (String) getReflectData(data, "productId");
            for (LocalizationInfo localizationInfo : localizationInfos) {
                if (TextUtils.equals(productId, localizationInfo.getProductId())) {
                    if (localizationInfo.getFormattedPrice() == null) {
                        return data;
                    }

                    String discountPrice = "";

                    if (TextUtils.equals("IDR", localizationInfo.getPriceCurrencyCode()) &&
                            localizationInfo.getPriceAmountMicros() != 0) {
                        long priceAmountMicros = localizationInfo.getPriceAmountMicros();
                        // Micros are millionths of the currency unit, and the extra division gives
                        // thousands of rupiah. For example, 15000000000 micros is 15000 IDR, so
                        // priceUnit is 15, which is then formatted and given the rb suffix.
                        float priceUnit = (priceAmountMicros / 1000000.f) / 1000.f;
                        String formattedPrice = ConversionUtils.dealIDNumFormat(priceUnit);
                        discountPrice = formattedPrice + "rb";
                    } else {
                        discountPrice = localizationInfo.getFormattedPrice();
                    }
                    // An empty result leaves the model's existing discountPrice in place.
                    if (!TextUtils.isEmpty(discountPrice)) {
                        setReflectData(data, "discountPrice", discountPrice);
                    }


                    // The real price is rewritten only when the store supplied a formatted real
                    // price, and it follows the same rupiah rule using the real micros amount.
                    if (!TextUtils.isEmpty(localizationInfo.getFormattedPriceReal())) {
                        String discountPriceReal = "";

                        if (TextUtils.equals("IDR", localizationInfo.getPriceCurrencyCode())
                                && localizationInfo.getPriceAmountMicrosReal() != 0) {
                            long priceAmountMicrosReal = localizationInfo.getPriceAmountMicrosReal();
                            float priceUnit = (priceAmountMicrosReal / 1000000.f) / 1000.f;
                            String formattedPrice = ConversionUtils.dealIDNumFormat(priceUnit);
                            discountPriceReal = formattedPrice + "rb";
                        } else {
                            discountPriceReal = localizationInfo.getFormattedPriceReal();
                        }
                        if (!TextUtils.isEmpty(discountPriceReal))
                            setReflectData(data, "discountPriceReal", discountPriceReal);
                    }


                    // Only the first LocalizationInfo that matches the product id is applied.
                    break;
                }
            }
        } catch (Exception e) {
            PayLog.d("  ConversionUtils:: " + e.getMessage());
        }
        return data;
    }

    /**
     * Returns null if the field is absent or unreadable. The object must be non-null, because
     * NullPointerException is not among the caught types.
     */
    public static <T> Object getReflectData(T object, String filedName) {
        Object value = null;
        try {
            Field dataField = object.getClass().getDeclaredField(filedName);
            dataField.setAccessible(true);
            value = dataField.get(object);
        } catch (SecurityException | IllegalAccessException | IllegalArgumentException | NoSuchFieldException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 按印尼盾货币格式格式化金额
     */
    public static String dealIDNumFormat(double money) {
        // Formats the amount with the Indonesian locale's currency pattern, then inserts a space
        // after every Rp in the result.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        String moneyStr = format.format(money);
        if (!TextUtils.isEmpty(moneyStr) && moneyStr.contains("Rp")) {
            moneyStr = moneyStr.replace("Rp", "Rp ");
        }
        return moneyStr;
    }

    /**
     * Returns the index of the first ASCII digit, or -1 when there is none; for example, "abc12"
     * gives 3.
     */
    public static int findFirstIndexNumberOfStr(String str) {
        int index = -1;
        Pattern p = Pattern.compile("[0-9]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            int start = m.start();
            index = start;
        }
        return index;
    }

    /**
     * 获取对应的国际化小数点分隔符
     */
    public static char[] getCurrencySeparator(String currencyCode) {
        // Only COP and CLP get explicit separators, '.' for grouping and ',' for decimals. Any
        // other or empty code returns null, so getDecimalFormat falls back to the default symbols.
        if (!TextUtils.isEmpty(currencyCode)) {
            switch (currencyCode) {
                case "COP":
                case "CLP":
                    return new char[]{'.', ','};
            }
        }
        return null;
    }

    /**
     * @param separators [0] group , [1] decimal
     */
    public static DecimalFormat getDecimalFormat(char[] separators) {
        // The separators are applied only when exactly two are given. With the COP pair,
        // 1234567.891 formats as 1.234.567,89, because the pattern keeps at most two decimals.
        if (separators != null && separators.length == 2) {
            Locale locale = Locale.getDefault();
            DecimalFormatSymbols sb = new DecimalFormatSymbols(locale);
            sb.setGroupingSeparator(separators[0]);
            sb.setDecimalSeparator(separators[1]);
            return new DecimalFormat("###,###.##", sb);
        }
        // Any other input uses the default locale's symbols with the same pattern.
        return new DecimalFormat("###,###.##");
    }

    /**
     * 获取套餐的折扣百分比，例如原价10、现价6，返回40
     */
    public static int getDiscountRate(long originPrice, long currentPrice) {
        try {
            if (LogUtils.isDebuggable())
                LogUtils.d("originalPrice : " + originPrice + ", currentPrice : " + currentPrice);
            // A zero price on either side, or two equal prices, means no discount, and this check
            // also avoids dividing by zero.
            if (originPrice == 0 || currentPrice == 0)
                return 0;

            if (originPrice == currentPrice)
                return 0;
            // The ratio is rounded to a whole percent before it is subtracted. For example, 300
            // and 199 give 66.33, which rounds to 66, so 34 is returned.
            float percent = (currentPrice * 1.0f / originPrice) * 100f;
            int pr = Math.round(percent);
            int result = 100 - pr;
            if (LogUtils.isDebuggable())
                LogUtils.e("percent : " + percent + ", result : " + result);
            return result;
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * @param productId        商品Id
     * @param localizationInfo 本地化价格
     */
    public static String convertByProductId(String productId, List<LocalizationInfo> localizationInfo) {
        // Returns an empty string for a blank id, an empty list, an unlocalized first entry, no
        // match or any error. Otherwise it returns the first matching entry's price, with the same
        // rupiah rule that convertValue applies.
        if (TextUtils.isEmpty(productId))
            return "";
        try {
            String discountPrice = "";
            if (ListUtils.isEmpty(localizationInfo))
                return "";

            LocalizationInfo local = localizationInfo.get(0);
            if (local.getFormattedPrice() == null) {
                return "";
            }
            for (LocalizationInfo info : localizationInfo) {
                if (TextUtils.equals(productId, info.getProductId())) {
                    if (info.getFormattedPrice() == null) {
                        return discountPrice;
                    }

                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("PriceCurrencyCode : " + info.getPriceCurrencyCode() +
                                ", FormattedPrice : " + info.getFormattedPrice() +
                                ", PriceAmountMicros : " + info.getPriceAmountMicros() +
                                ", FormattedPriceReal : " + info.getFormattedPriceReal() +
                                ", PriceAmountMicrosReal : " + info.getPriceAmountMicrosReal());
                    }

                    if (TextUtils.equals("IDR", info.getPriceCurrencyCode())
                            && info.getPriceAmountMicros() != 0) {
                        long priceAmountMicros = info.getPriceAmountMicros();
                        float priceUnit = (priceAmountMicros / 1000000.f) / 1000.f;
                        String formattedPrice = ConversionUtils.dealIDNumFormat(priceUnit);
                        discountPrice = formattedPrice + "rb";
                    } else {
                        discountPrice = info.getFormattedPrice();
                    }

                    // An empty price for the matching entry ends the search instead of trying
                    // later entries with the same id.
                    if (!TextUtils.isEmpty(discountPrice))
                        return discountPrice;
                    break;
                }
            }
        } catch (Exception e) {
            PayLog.d("  ConversionUtils:: " + e.getMessage());
        }
        return "";
    }

    public static <T> void setReflectData(T object, String filedName, String value) {
        if (object == null)
            return;
        try {
            // SubPaymentListModel is written through its setters instead of reflection.
            // discountPriceReal goes into its LocalizationInfo when it has one, and any other
            // field name sets the discount price and marks the model as localized.
            if (object instanceof SubPaymentListModel) {
                SubPaymentListModel model = (SubPaymentListModel) object;
                if (filedName.equals("discountPriceReal")) {
                    if (model.getLocalizationInfo() != null)
                        model.getLocalizationInfo().setFormattedPriceReal(value);
                    return;
                }
                model.setDiscountPrice(value);
                model.setLocalization(true);
                return;
            }
            // Other models need a field of this exact name, declared on their own class and able
            // to hold a String. A mismatch is caught and only printed.
            Field field = object.getClass().getDeclaredField(filedName);
            field.setAccessible(true);
            field.set(object, value);
        } catch (SecurityException | IllegalAccessException | IllegalArgumentException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }


    public static LocalizationInfo getLocalizationInfoByProductId(String productId, List<LocalizationInfo> localizationInfo) {
        if (TextUtils.isEmpty(productId))
            return null;
        try {
            if (ListUtils.isEmpty(localizationInfo))
                return null;

            LocalizationInfo local = localizationInfo.get(0);
            // Same first-entry check as convertList, so an unlocalized list yields null even if a
            // later entry matches.
            if (local.getFormattedPrice() == null) {
                return null;
            }
            for (LocalizationInfo info : localizationInfo) {
                if (TextUtils.equals(productId, info.getProductId())) {
                    return info;
                }
            }
        } catch (Exception e) {
            PayLog.d("  ConversionUtils:: " + e.getMessage());
        }
        return null;
    }

    public static long getPriceAmountMicrosByProductId(String productId, List<LocalizationInfo> localizationInfo) {
        if (TextUtils.isEmpty(productId))
            return 0;

        // Stays 0 when no entry matches, so 0 covers both "not found" and errors.
        long result = 0;
        try {
            if (ListUtils.isEmpty(localizationInfo))
                return 0;

            LocalizationInfo local = localizationInfo.get(0);
            if (local.getFormattedPrice() == null) {
                return 0;
            }
            for (LocalizationInfo info : localizationInfo) {
                if (TextUtils.equals(productId, info.getProductId())) {
                    result = info.getPriceAmountMicros();
                    break;
                }
            }
        } catch (Exception e) {
            PayLog.d("  ConversionUtils:: " + e.getMessage());
        }
        return result;
    }
}
