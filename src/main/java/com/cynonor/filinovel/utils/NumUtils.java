package com.cynonor.filinovel.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formatting: price formats per currency and English number words for event names.
 */
public class NumUtils {

    private static final String[] ONES = {"zero", "one", "two", "three", "four", "five", "six", "seven",
            "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen",
            "seventeen", "eighteen", "nineteen"};
    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy",
            "eighty", "ninety"};

    /**
     * Grouping separator of a currency's prices: "." for IDR, CLP and COP (e.g. 5.000), "," for
     * the rest.
     */
    public static char getCurrencySeparator(String currencyCode) {
        if ("IDR".equals(currencyCode) || "CLP".equals(currencyCode) || "COP".equals(currencyCode)) {
            return '.';
        }
        return ',';
    }

    /** Whole-number format grouped by thousands with the given separator. */
    public static DecimalFormat getDecimalFormat(char groupingSeparator) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator(groupingSeparator);
        symbols.setDecimalSeparator(groupingSeparator == '.' ? ',' : '.');
        return new DecimalFormat("#,##0", symbols);
    }

    /** 0 to 99 in English words ("three", "twenty_one"); "" outside that range. */
    public static String numToEnglish(int num) {
        if (num < 0 || num > 99) {
            return "";
        }
        if (num < 20) {
            return ONES[num];
        }
        return num % 10 == 0 ? TENS[num / 10] : TENS[num / 10] + "_" + ONES[num % 10];
    }
}
