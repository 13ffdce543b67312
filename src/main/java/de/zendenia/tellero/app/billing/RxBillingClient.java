/*
 * Wraps the Play billing client in RxJava observables for checking, buying and restoring
 * subscriptions. billingClient() lazily reuses a ready client or starts a connection, retrying on
 * failure, and every public stream goes through it. Results from onPurchasesUpdated and from
 * RestoredPurchasesSubscriber are pushed into one relay, exposed by onPurchased() and
 * isSubscribed(). restoredPurchases is the fallback purchasedSubs() returns when the store reports
 * no current subscriptions, so it stays empty until restorePurchases() has succeeded.
 */
package de.zendenia.tellero.app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.jakewharton.rxrelay.PublishRelay;

import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.log.Logging;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.Period;
import org.threeten.bp.ZoneId;

import rx.Emitter;
import rx.Observable;

public class RxBillingClient implements PurchasesUpdatedListener {

    /**
     * A relay never terminates, so store errors travel as PurchasesResponse values instead of
     * onError.
     */
    final PublishRelay<PurchasesResponse> purchaseFlowResponseSubject = PublishRelay.create();
    /**
     * Written by the history callback and copied in purchasedSubs; copy-on-write lets that copy
     * iterate without locking.
     */
    final List<Purchase> restoredPurchases = new CopyOnWriteArrayList<>();
    final BillingClient billingClient;

    @Inject
    public RxBillingClient(@AppContext Context context) {
        this.billingClient = BillingClient.newBuilder(context).setListener(this).build();
    }

    public Observable<PurchasesResponse> onPurchased() {
        return purchaseFlowResponseSubject.asObservable();
    }

    /**
     * The init marker forces one immediate store query, so subscribers get an answer before any
     * purchase or restore event. Error responses are dropped, and each remaining response becomes
     * the purchases whose SKU is in subscriptionSKus, possibly an empty list.
     */
    public Observable<List<Purchase>> isSubscribed(List<String> subscriptionSKus) {
        return purchaseFlowResponseSubject.asObservable()
                .startWith(PurchasesResponse.init())
                .filter(response -> !response.hasError())
                .flatMap(response -> {
                    if (response.isInit()) {
                        return purchasedSubs().first();
                    }
                    return Observable.just(response);
                })
                .flatMap(purchasesResponse -> Observable.from(purchasesResponse.getPurchases())
                        .filter(purchase -> subscriptionSKus.contains(purchase.getSku()))
                        .toList());
    }

    public Observable<Integer> startSubscription(Activity activity, String subscriptionId) {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSku(subscriptionId)
                .setType(BillingClient.SkuType.SUBS)
                .build();

        // The emitted value is only launchBillingFlow's response code; the actual purchase result
        // arrives later through onPurchasesUpdated.
        return billingClient().first()
                .flatMap(client -> Observable.just(client.launchBillingFlow(activity, billingFlowParams)));
    }

    public Observable<PurchasesResponse> purchasedSubs() {
        return billingClient()
                .flatMap(this::purchasedSubs);
    }

    private Observable<PurchasesResponse> purchasedSubs(BillingClient billingClient) {
        // defer runs queryPurchases on each subscription rather than when the observable is built.
        return Observable.defer(() -> {
            Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
            int responseCode = result.getResponseCode();
            if (responseCode == BillingClient.BillingResponse.OK) {
                if(hasPurchases(result)) {
                    return Observable.just(PurchasesResponse.of(result.getPurchasesList()));
                } else {
                    // Copied so that a later restore does not change a list already handed out.
                    return Observable.just(PurchasesResponse.of(new ArrayList<>(restoredPurchases)));
                }
            }
            return Observable.just(PurchasesResponse.error(responseCode));
        });
    }

    private Observable<BillingClient> billingClient() {
        return Observable.<BillingClient>create(emitter -> {
            try {
                if (billingClient.isReady()) {
                    emitter.onNext(billingClient);
                    emitter.onCompleted();
                } else {
                    billingClient.startConnection(new BillingConnectionListener(this, emitter));
                }
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.BUFFER)
                // retry up to three times, waiting one second longer each time
                .retryWhen(errors -> errors
                        .zipWith(Observable.range(1, 3), RxBillingClient::retryCount)
                        .flatMap(retryCount -> Observable.timer(retryCount, TimeUnit.SECONDS)));
    }

    /**
     * Zip combiner that drops the error and keeps the attempt number, which becomes the delay.
     */
    static Integer retryCount(Throwable e, Integer retryCount) {
        return retryCount;
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        if (responseCode == BillingClient.BillingResponse.OK) {
            purchaseFlowResponseSubject.call(PurchasesResponse.of(purchases));
            Logging.i("SKUX-PlayStoreBilling.onPurchasesUpdated()", "result: " + purchases);
        } else {
            purchaseFlowResponseSubject.call(PurchasesResponse.error(responseCode));
        }
    }

    public Observable<Boolean> restorePurchases() {
        // Emits once: true when at least one unexpired subscription was restored.
        return Observable.<Boolean>create(emitter -> billingClient().first().subscribe(new RestoredPurchasesSubscriber(this, emitter)), Emitter.BackpressureMode.DROP);
    }

    /**
     * Counts whole calendar months in the device time zone. A purchase on Jan 10 checked on Mar 15
     * gives 2 months, which is expired for a 1-month SKU, while Feb 15 gives 1 month and is not.
     * An unknown SKU maps to -1, so any non-negative difference counts as expired.
     */
    final boolean isPurchaseExpired(Purchase purchase) {
        int monthsSubscriptionTime = getMonthsForSku(purchase.getSku());
        Period diff = Period.between(
                Instant.ofEpochMilli(purchase.getPurchaseTime()).atZone(ZoneId.systemDefault()).toLocalDate(),
                Instant.now().atZone(ZoneId.systemDefault()).toLocalDate());

        return diff.toTotalMonths() > monthsSubscriptionTime;
    }

    private boolean hasPurchases(Purchase.PurchasesResult result) {
        return result.getPurchasesList() != null && result.getPurchasesList().size() > 0;
    }

    /**
     * Maps known subscription SKUs to their term in months; anything else gets -1.
     */
    private int getMonthsForSku(String sku) {
        switch (sku) {
            case "ck.abo.30.adfree":
            case "ck.abo.30.pro":
            case "ck.abo.30.pro_v2":
            case "ck.abo.ab_test.adfree.30":
                return 1;
            case "ck.abo.180.adfree":
                return 6;
            case "ck.abo.365.adfree.promo":
            case "ck.abo.365.adfree.promo.special":
            case "ck.abo.360.pro":
            case "ck.abo.360.pro.sale":
            case "ck.abo.360.pro.v2":
            case "ck.abo.360.pro.sale.v2":
            case "ck.abo.ab_test.adfree.365":
                return 12;
            default:
                return -1;
        }
    }
}
