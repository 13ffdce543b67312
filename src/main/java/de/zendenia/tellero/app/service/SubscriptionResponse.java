/*
 * Holds the outcome of a store subscription query as either a purchase list or an error code, and
 * can be built only through the error, of and empty factories. IabService falls back to empty()
 * when a query stream errors, and it uses isError to decide when to raise a BillingException.
 */
package de.zendenia.tellero.app.service;

import de.zendenia.tellero.app.billing.PurchaseItem;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionResponse {

    public static SubscriptionResponse error(Integer errorCode) {
        return new SubscriptionResponse(null, errorCode);
    }

    public static SubscriptionResponse of(List<PurchaseItem> purchaseItems) {
        return new SubscriptionResponse(purchaseItems, null);
    }

    public static SubscriptionResponse empty() {
        return new SubscriptionResponse(new ArrayList<>(), null);
    }

    private final List<PurchaseItem> purchaseItems;
    private final Integer errorCode;

    private SubscriptionResponse(List<PurchaseItem> purchaseItems, Integer errorCode) {
        this.purchaseItems = purchaseItems;
        this.errorCode = errorCode;
    }

    public boolean hasLegacyPurchases() {
        // Counts any item regardless of SKU. An error response has a null list, so it reports
        // false, as does empty().
        return purchaseItems != null && purchaseItems.size() > 0;
    }

    public boolean isError() {
        // Depends only on the error code, so of(null) is neither an error nor has purchases.
        return errorCode != null;
    }

    public List<PurchaseItem> getPurchaseItems() {
        return purchaseItems;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "SubscriptionResponse{" +
                "purchaseItems=" + purchaseItems +
                ", errorCode=" + errorCode +
                '}';
    }
}
