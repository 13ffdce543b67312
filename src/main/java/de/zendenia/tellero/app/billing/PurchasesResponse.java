/*
 * Immutable result of a purchase query, built only through its factories into one of three states:
 * init with no list and no error, a list of PurchaseItem converted by AboSKU, or an error code.
 * isRestored is false from every factory.
 */
package de.zendenia.tellero.app.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public class PurchasesResponse {

    final List purchaseItems;
    final boolean isRestored;
    final Integer errorCode;

    public static PurchasesResponse init() {
        return new PurchasesResponse(null, false, null);
    }

    public static PurchasesResponse fromHistory(final List<PurchaseHistoryRecord> purchaseHistory) {
        return new PurchasesResponse(AboSKU.asPurchaseItemsFromHistory(purchaseHistory), false, null);
    }

    public static PurchasesResponse of(final List<Purchase> purchases) {
        return new PurchasesResponse(AboSKU.asPurchaseItems(purchases), false, null);
    }

    public static PurchasesResponse error(Integer errorCode) {
        return new PurchasesResponse(null, false, errorCode);
    }

    public static PurchasesResponse unknownError() {
        // Integer.MAX_VALUE serves as the code when no billing code is known; hasError is true for
        // it as for any other code.
        return new PurchasesResponse(null, false, Integer.MAX_VALUE);
    }

    private PurchasesResponse(List<PurchaseItem> purchases, boolean isRestored, Integer errorCode) {
        this.purchaseItems = purchases;
        this.isRestored = isRestored;
        this.errorCode = errorCode;
    }

    public boolean isInit() {
        return purchaseItems == null && errorCode == null;
    }

    public List<PurchaseItem> getPurchaseItems() {
        return purchaseItems;
    }

    /**
     * False both for a missing list (init or error state) and for an empty one, so a response from
     * of() with an empty list is neither init nor has purchases.
     */
    public boolean hasPurchases() {
        return purchaseItems != null && !purchaseItems.isEmpty();
    }

    public boolean hasError() {
        return errorCode != null;
    }

    @Override
    public String toString() {
        return "PurchasesResponse{" +
                "purchases=" + purchaseItems +
                ", isRestored=" + isRestored +
                ", errorCode=" + errorCode +
                '}';
    }
}
