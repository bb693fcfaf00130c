package sku;

import com.cynonor.filinovel.helper.OrderTransHelper;

/** SKU type checks for purchase reports. */
public class SkuTypeUtils {
    /** Whether the SKU type is a subscription (the types OrderTransHelper lists as subscriptions). */
    public static boolean isSubsSku(int skuType) {
        return OrderTransHelper.isSubs(skuType);
    }
}
