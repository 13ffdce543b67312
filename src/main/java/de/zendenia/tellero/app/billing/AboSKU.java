package de.zendenia.tellero.app.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AboSKU {

    public static final String SKU_ABTEST_ADFREE_365 = "ck.abo.ab_test.adfree.365";
    public static final String SKU_ABTEST_ADFREE_30 = "ck.abo.ab_test.adfree.30";
    public static final String SKU_ADFREE_360_SALE = "ck.abo.365.adfree.promo.special";
    public static final String SKU_ADFREE_360 = "ck.abo.365.adfree.promo";
    public static final String SKU_ADFREE_180 = "ck.abo.180.adfree";
    public static final String SKU_ADFREE_30 = "ck.abo.30.adfree";
    public static final String SKU_PRO_30 = "ck.abo.30.pro";
    public static final String SKU_PRO_360 = "ck.abo.360.pro";
    public static final String SKU_PRO_360_SALE = "ck.abo.360.pro.sale";
    public static final String SKU_PRO_30_V2 = "ck.abo.30.pro_v2";
    public static final String SKU_PRO_360_V2 = "ck.abo.360.pro.v2";
    public static final String SKU_PRO_360_SALE_V2 = "ck.abo.360.pro.sale.v2";

    /**
     * Suffix of the "new pro features shown" preference; it names the current pro generation (the
     * V2 SKUs), so a new generation shows the info dialog once more.
     */
    public static final String CURRENT_PRO_VERSION_KEY = "v2";

    /**
     * Maps items one to one and keeps their order. An empty list gives an empty list.
     */
    public static List<PurchaseItem> asPurchaseItems(final List<Purchase> purchases) {
        List<PurchaseItem> purchaseItems = new ArrayList<>();
        for (Purchase purchase : purchases) {
            purchaseItems.add(PurchaseItem.from(purchase));
        }

        return purchaseItems;
    }

    public static List<PurchaseItem> asPurchaseItemsFromHistory(final List<PurchaseHistoryRecord> purchases) {
        List<PurchaseItem> purchaseItems = new ArrayList<>();
        for (PurchaseHistoryRecord purchase : purchases) {
            purchaseItems.add(PurchaseItem.from(purchase));
        }

        return purchaseItems;
    }

    /**
     * Returns a fixed-size Arrays.asList list, so add and remove throw
     * UnsupportedOperationException.
     */
    public static List<String> allProSku() {
        return Arrays.asList(SKU_ADFREE_360_SALE, SKU_ADFREE_360, SKU_ADFREE_180, SKU_ADFREE_30,
                SKU_PRO_30, SKU_PRO_360, SKU_PRO_360_SALE, SKU_PRO_30_V2, SKU_PRO_360_V2, SKU_PRO_360_SALE_V2, SKU_ABTEST_ADFREE_30, SKU_ABTEST_ADFREE_365);
    }

    /**
     * The ad-free subscriptions, A/B-test ones included (fixed-size list).
     */
    public static List<String> allAdFreeSKU() {
        return Arrays.asList(SKU_ADFREE_360_SALE, SKU_ADFREE_360, SKU_ADFREE_180, SKU_ADFREE_30,
                SKU_ABTEST_ADFREE_30, SKU_ABTEST_ADFREE_365);
    }

    /**
     * The reduced-price pro subscription of the first pro generation (fixed-size list).
     */
    public static List<String> allBetterPriceV1SKU() {
        return Arrays.asList(SKU_PRO_360_SALE);
    }

    /**
     * Whether the purchase is one of the PRO subscriptions of allProSku.
     */
    public static boolean isProPurchase(final PurchaseItem purchaseItem) {
        return allProSku().contains(purchaseItem.getSku());
    }

    /**
     * Returns the same set as allProSku, so every SKU added there also counts as legacy.
     */
    public static List<String> allLegacySkus() {
        return allProSku();
    }
}
