/*
 * Handles a connected BillingClient by querying the subscription purchase history and keeping
 * auto-renewing purchases plus non-renewing ones still inside their SKU's term. It stores the
 * result in RxBillingClient's restoredPurchases, publishes it on the shared relay, and tells the
 * restorePurchases() emitter whether anything remained.
 */
package de.zendenia.tellero.app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Emitter;

class RestoredPurchasesSubscriber extends SubscriberAdapter<BillingClient> {

    final RxBillingClient client;
    final Emitter emitter;

    RestoredPurchasesSubscriber(RxBillingClient client, Emitter emitter) {
        this.client = client;
        this.emitter = emitter;
    }

    @Override
    public void onNext(BillingClient billingClient) {
        // The result arrives in this async callback, so the emitter only completes once the
        // history response comes back.
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, (responseCode, purchasesList) -> {
            List<Purchase> unExpiredPurchases = new ArrayList<>();
            if (responseCode == BillingClient.BillingResponse.OK) {

                for (Purchase purchase : purchasesList) {
                    if (purchase == null) {
                        continue;
                    }

                    boolean isAutoRenewing = purchase.isAutoRenewing();
                    if (isAutoRenewing) {
                        unExpiredPurchases.add(purchase);
                        continue;
                    }

                    // A missing or non-positive purchase time counts as expired without any date
                    // arithmetic; otherwise the SKU's term in months decides.
                    boolean expired = purchase.getPurchaseTime() <= 0 || client.isPurchaseExpired(purchase);
                    if (!expired) {
                        unExpiredPurchases.add(purchase);
                    }
                }

                // Clear-then-add replaces the list only on success; after an error response the
                // previously restored purchases stay in place for purchasedSubs().
                client.restoredPurchases.clear();
                client.restoredPurchases.addAll(unExpiredPurchases);
                client.purchaseFlowResponseSubject.call(PurchasesResponse.fromRestored(unExpiredPurchases));
            } else {
                client.purchaseFlowResponseSubject.call(PurchasesResponse.error(responseCode));
                Logging.e("SKUX-PlayStoreBilling.onPurchaseHistoryResponse() ERROR", "responseCode: " + responseCode);
            }
            // On an error response the list is still empty, so the caller receives false.
            emitter.onNext(unExpiredPurchases.size() > 0);
            emitter.onCompleted();
        });
    }

}
