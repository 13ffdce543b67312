/*
 * Rx-style billing contract: start a subscription purchase for an activity and SKU, check
 * subscription state for a list of SKUs, and stream purchase results. Extending
 * PurchasesUpdatedListener lets an implementation act as the billing client's listener, which
 * feeds onPurchased.
 */
package de.zendenia.tellero.app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import de.zendenia.tellero.app.service.SubscriptionResponse;

import java.util.List;

import rx.Observable;

public interface IRxBillingClient extends PurchasesUpdatedListener {

    Observable<Integer> startSubscription(final Activity activity, final String sku);

    Observable<SubscriptionResponse> isSubscribed(final List<String> skus);

    /**
     * Purchase results of the purchase flows, as they arrive through onPurchasesUpdated.
     */
    Observable<PurchasesResponse> onPurchased();

    void onPurchasesUpdated(final BillingResult billingResult, final List purchases);

}
