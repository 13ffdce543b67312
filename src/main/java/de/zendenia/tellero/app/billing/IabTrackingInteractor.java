/*
 * Turns the start of a subscription purchase into one analytics event. trackInit looks up a
 * readable label and a price in cents for the SKU id, then passes a "purchase"/"init"
 * AnalyticsAction to the shared TrackingInteractor. Both lookups are stateless string switches
 * over AboSKU constants, so calls may come in any order.
 */
package de.zendenia.tellero.app.billing;

import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;

public class IabTrackingInteractor {

    /**
     * Receives every event built here; it is set once in the constructor.
     */
    private final TrackingInteractor trackingInteractor;

    public IabTrackingInteractor(final TrackingInteractor trackingInteractor) {
        this.trackingInteractor = trackingInteractor;
    }

    public void trackInit(final String skuId) {
        // Label and price are resolved separately, so an id known to only one switch still
        // produces an event, with the other field left at its default.
        String skuName = trackingLabelFromSku(skuId);
        long skuPriceInCent = trackingPriceFromSkuInCent(skuId);

        // label and value attach to the "purchase"/"init" action, and asEvent turns it into the
        // event that track receives.
        trackingInteractor.track(AnalyticsAction.create("purchase", "init")
                .label(skuName)
                .value(skuPriceInCent)
                .asEvent()
        );
    }

    /**
     * Any id not listed, including the sale variants that only the price switch handles, keeps the
     * initial empty label. A null id throws NullPointerException, because switching on a String
     * dereferences it.
     */
    private String trackingLabelFromSku(final String skuId) {
        String skuName = "";
        switch (skuId) {
            case AboSKU.SKU_PRO_30:
                skuName = "Subscription-Pro-1m";
                break;
            case AboSKU.SKU_PRO_360:
                skuName = "Subscription-Pro-12m";
                break;
            case AboSKU.SKU_ADFREE_30:
                skuName = "Subscription-AdFree-1m";
                break;
            case AboSKU.SKU_ADFREE_180:
                skuName = "Subscription-AdFree-6m";
                break;
            case AboSKU.SKU_ADFREE_360:
                skuName = "Subscription-AdFree-12m";
                break;
            case AboSKU.SKU_PRO_30_V2:
                skuName = "Subscription-Pro-V2-1m";
                break;
            case AboSKU.SKU_PRO_360_V2:
                skuName = "Subscription-Pro-V2-12m";
                break;
            case AboSKU.SKU_ABTEST_ADFREE_30:
                skuName = "Subscription-AdFree-1m-ab-test";
                break;
            case AboSKU.SKU_ABTEST_ADFREE_365:
                skuName = "Subscription-AdFree-12m-ab-test";
                break;
        }
        return skuName;
    }

    /**
     * Example: SKU_PRO_360 yields 599, which is 5.99 in whole units. Any id not listed returns 0,
     * and a null id throws NullPointerException, as in the label lookup.
     */
    private long trackingPriceFromSkuInCent(final String skuId) {
        long skuPriceInCent = 0;
        switch (skuId) {
            case AboSKU.SKU_PRO_30:
                skuPriceInCent = 99;
                break;
            case AboSKU.SKU_PRO_360:
                skuPriceInCent = 599;
                break;
            case AboSKU.SKU_PRO_360_SALE:
                skuPriceInCent = 349;
                break;
            case AboSKU.SKU_ADFREE_30:
                skuPriceInCent = 59;
                break;
            case AboSKU.SKU_ADFREE_180:
                skuPriceInCent = 239;
                break;
            case AboSKU.SKU_ADFREE_360:
                skuPriceInCent = 299;
                break;
            case AboSKU.SKU_ADFREE_360_SALE:
                skuPriceInCent = 149;
                break;
            case AboSKU.SKU_PRO_30_V2:
                skuPriceInCent = 149;
                break;
            case AboSKU.SKU_PRO_360_V2:
                skuPriceInCent = 899;
                break;
            case AboSKU.SKU_PRO_360_SALE_V2:
                skuPriceInCent = 499;
                break;
            case AboSKU.SKU_ABTEST_ADFREE_30:
                skuPriceInCent = 50;
                break;
            case AboSKU.SKU_ABTEST_ADFREE_365:
                skuPriceInCent = 299;
                break;
        }
        return skuPriceInCent;
    }
}
