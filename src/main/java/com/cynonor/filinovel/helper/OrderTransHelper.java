/*
 * Maps SKU type codes and order way strings to numeric codes through stateless static lookups.
 * isSubs and getRestoreWay share the subsTypes set, and getSkuType hard-codes the same seven
 * codes.
 */
package com.cynonor.filinovel.helper;

import android.text.TextUtils;

import java.util.Set;

public class OrderTransHelper {
    /**
     * Set.of makes this set immutable, so adding or removing an element throws. Membership here
     * decides both the restore way and the non-1 results of getSkuType.
     */
    public static final Set<Integer> subsTypes = Set.of(2, 6, 3, 11, 15, 16, 17);

    public static String getRestoreWay(int skuType) {
        return isSubs(skuType) ? "23" : "21";
    }

    public static boolean isSubs(int skuType) {
        return subsTypes.contains(skuType);
    }

    /**
     * Returns 1 exactly for codes outside subsTypes; set members map to 2 through 5, e.g. 15 gives
     * 3, 11 gives 2 and 7 gives 1.
     */
    public static int getSkuType(int skuType) {
        if (skuType == 15) {
            return 3;
        }
        if (skuType == 17) {
            return 5;
        }
        if (skuType == 16) {
            return 4;
        }
        if (skuType == 6
                || skuType == 3
                || skuType == 11
                || skuType == 2) {
            return 2;
        }
        return 1;
    }

    /**
     * A positive dynamicClicks wins outright, e.g. ("22", 5) returns 5. Otherwise TextUtils.equals
     * compares null-safely, so a null or unlisted way such as "21" yields 1, while "29" yields 10.
     */
    public static int transToOrderType(String way , int dynamicClicks) {
        if (dynamicClicks > 0) {
            return dynamicClicks;
        }

        int orderType = 1;
        if (TextUtils.equals(way, "22")) {
            orderType = 2;
        }
        else if (TextUtils.equals(way, "24")) {
            orderType = 3;
        }
        else if (TextUtils.equals(way, "300")) {
            orderType = 4;
        }
        else if (TextUtils.equals(way, "400")) {
            orderType = 5;
        }
        else if (TextUtils.equals(way, "26")) {
            orderType = 6;
        }
        else if (TextUtils.equals(way, "27")) {
            orderType = 7;
        }
        else if (TextUtils.equals(way, "28")) {
            orderType = 8;
        }
        else if (TextUtils.equals(way, "29")) {
            orderType = 10;
        }
        else if (TextUtils.equals(way, "31")) {
            orderType = 11;
        }
        else if (TextUtils.equals(way, "32")) {
            orderType = 13;
        }
        else if (TextUtils.equals(way, "35")) {
            orderType = 15;
        }
        return orderType;
    }
}
