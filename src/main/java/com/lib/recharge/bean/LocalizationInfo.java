/*
 * Turns billing-library product details into flat price records, one per product and in the same
 * order. One-time products take the price of their purchase offer. Subscriptions read only the
 * pricing phases of their first offer: the last phase gives the regular price, and the first phase
 * gives the introductory price when there is more than one. A product with neither kind of offer
 * still yields a record that holds only its id, and null input gives an empty list.
 */
package com.lib.recharge.bean;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's local price of one product. For a subscription with an introductory phase, the
 * "Real" price is that first phase and the plain price the regular one.
 */
public class LocalizationInfo {
    private String productId;
    private String formattedPrice;
    /**
     * Amounts are in micros, millionths of the currency unit, so 4990000 means 4.99.
     */
    private long priceAmountMicros;
    private String priceCurrencyCode;
    private String formattedPriceReal;
    /**
     * This stays 0, and formattedPriceReal stays null, for one-time products and for single-phase
     * subscriptions. Callers must test for that before showing an introductory price.
     */
    private long priceAmountMicrosReal;

    public static List<LocalizationInfo> fromProductDetails(List<ProductDetails> details) {
        List<LocalizationInfo> list = new ArrayList<>();
        if (details == null) {
            return list;
        }
        for (ProductDetails detail : details) {
            LocalizationInfo info = new LocalizationInfo();
            info.productId = detail.getProductId();
            // A one-time offer takes precedence. When it is present, the subscription branch is
            // skipped and the Real fields stay unset.
            ProductDetails.OneTimePurchaseOfferDetails oneTime = detail.getOneTimePurchaseOfferDetails();
            if (oneTime != null) {
                info.formattedPrice = oneTime.getFormattedPrice();
                info.priceAmountMicros = oneTime.getPriceAmountMicros();
                info.priceCurrencyCode = oneTime.getPriceCurrencyCode();
            } else if (detail.getSubscriptionOfferDetails() != null && !detail.getSubscriptionOfferDetails().isEmpty()) {
                // Only the first subscription offer is read; any later offers do not affect the
                // record.
                List<ProductDetails.PricingPhase> phases = detail.getSubscriptionOfferDetails().get(0)
                        .getPricingPhases().getPricingPhaseList();
                // Phases [0.99, 4.99] give a price of 4.99 and a Real price of 0.99. A single
                // phase [4.99] gives 4.99 and no Real price.
                ProductDetails.PricingPhase regular = phases.get(phases.size() - 1);
                info.formattedPrice = regular.getFormattedPrice();
                info.priceAmountMicros = regular.getPriceAmountMicros();
                info.priceCurrencyCode = regular.getPriceCurrencyCode();
                // The first phase's currency code is not kept separately; priceCurrencyCode always
                // comes from the regular phase.
                if (phases.size() > 1) {
                    info.formattedPriceReal = phases.get(0).getFormattedPrice();
                    info.priceAmountMicrosReal = phases.get(0).getPriceAmountMicros();
                }
            }
            list.add(info);
        }
        return list;
    }

    public String getProductId() {
        return productId;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getFormattedPriceReal() {
        return formattedPriceReal;
    }

    /**
     * formattedPriceReal is the only field with a setter, so its text can be replaced after
     * fromProductDetails has built the record.
     */
    public void setFormattedPriceReal(String formattedPriceReal) {
        this.formattedPriceReal = formattedPriceReal;
    }

    public long getPriceAmountMicrosReal() {
        return priceAmountMicrosReal;
    }
}
