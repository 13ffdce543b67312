/*
 * Wraps the Play Billing client in RxJava 1 observables for subscription checks, purchase launches
 * and connection status. Every operation starts from one shared observable of client references,
 * created once in the constructor by a BillingClientManager that is handed this object. Each
 * operation flat-maps each reference into an async billing query whose callback emits one value
 * and then completes. Purchase results arriving through onPurchasesUpdated are pushed into a
 * relay, which isSubscribed merges with a fresh purchase query so callers see both the current
 * state and later purchases. A reference carrying an error code becomes a BillingException, an
 * error response or a false readiness value, depending on the method.
 */
package de.zendenia.tellero.app.billing;

import static de.tellero.foundation.logging.logger.CkLogKt.logError;
import static de.tellero.foundation.logging.logger.CkLogKt.logInfo;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxrelay.PublishRelay;

import de.zendenia.tellero.app.service.SubscriptionResponse;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;

@Deprecated
public class RxBillingClient3 implements IRxBillingClient {

    private final Observable<BillingClientManager.BillingClientRef> billingClientRefObservable;
    /**
     * Fed only by onPurchasesUpdated; a publish relay replays nothing, so a subscriber sees only
     * purchase updates reported after it subscribed.
     */
    private final PublishRelay<PurchasesResponse> purchaseState = PublishRelay.create();
    private final List<PurchaseHistoryRecord> restoredPurchases = new CopyOnWriteArrayList<>();

    @Inject
    public RxBillingClient3(Context appContext) {
        // connect() is called once per instance, here; every method below reuses this returned
        // observable instead of calling it again.
        billingClientRefObservable = new BillingClientManager(appContext, this).connect();
    }

    private Observable<BillingClientManager.BillingClientRef> billingClient() {
        return billingClientRefObservable;
    }

    @Override
    public Observable<SubscriptionResponse> isSubscribed(List<String> knownSubscriptions) {

        // The relay never terminates, so the merged stream stays open: it yields the queried
        // purchase state and then one response per purchase update.
        return Observable.merge(purchaseState.asObservable(), purchasedSubs()).flatMap(purchaseItemList -> {

            // An error becomes an error SubscriptionResponse rather than onError, so the outer
            // stream survives and later purchase updates still arrive.
            if (purchaseItemList.hasError()) {
                logError(this, "APP-6932", () -> String.format("RxBillingClient3 response has an error: %s", purchaseItemList.errorCode));
                return Observable.just(SubscriptionResponse.error(purchaseItemList.errorCode));
            }

            // Example: known list [a] and purchases a, plus.b and c: only c is logged and
            // recorded, and the emitted list is [a]. An empty purchase list yields
            // SubscriptionResponse.of with an empty list.
            return Observable.from(purchaseItemList.getPurchaseItems())
                    .filter(item -> {
                        String sku = item.getSku();
                        boolean isKnownSubscription = knownSubscriptions.contains(sku);
                        // products prefixed "plus." or "pur." are skipped without being reported
                        if (!isKnownSubscription && !sku.startsWith("plus.") && !sku.startsWith("pur.")) {
                            logError(this, "APP-6932", () -> String.format("Unknown pro subscription found: %s", sku));
                            FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("Unknown pro subscription found: " + sku));
                        }
                        return isKnownSubscription;
                    }).toList()
                    .flatMap(oldPurchaseItemList -> Observable.just(SubscriptionResponse.of(oldPurchaseItemList)));
        });
    }

    @Override
    public Observable<Integer> startSubscription(Activity activity, String skuDetail) {
        // Emits one response code per client reference: the launchBillingFlow code when the SKU is
        // found, otherwise the SKU query's own code. A reference with an error fails the stream
        // with BillingException, since nothing here catches it.
        return billingClient()
                .flatMap(ref -> Observable.<Pair<BillingResult, List<SkuDetails>>>create(emitter -> {
                    if (ref.hasError()) {
                        logError(this, null, () -> String.format("BillingClientRef hasError. ErrorCode:%s", ref.getErrorCode()));
                        emitter.onError(new BillingException(ref.getErrorCode()));
                    } else {
                        SkuDetailsParams skuDetailsParams =
                                SkuDetailsParams.newBuilder()
                                        .setType(BillingClient.SkuType.SUBS)
                                        .setSkusList(Collections.singletonList(skuDetail))
                                        .build();
                        // The callback emits the query result once and completes, turning the
                        // async API into a single-item observable.
                        ref.getBillingClient().querySkuDetailsAsync(skuDetailsParams,
                                (billingResult, skuDetailsList) -> {
                                    emitter.onNext(Pair.create(billingResult, skuDetailsList));
                                    emitter.onCompleted();
                                });
                    }
                }, Emitter.BackpressureMode.BUFFER))
                .flatMap(response -> {
                    // Only the first SkuDetails entry is used. An OK query with an empty list also
                    // takes the else branch and returns OK, so that code alone does not show that
                    // a flow was launched.
                    if (response.first.getResponseCode() == BillingResponseCode.OK && response.second.size() > 0) {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(response.second.get(0))
                                .build();
                        // The flow is launched on the first reference read again from the shared
                        // observable, not on the ref captured by the query step above.
                        return billingClient().first().flatMap(ref ->
                                Observable.just(ref.getBillingClient().launchBillingFlow(activity, flowParams).getResponseCode()));
                    } else {
                        logError(this, null, () -> String.format("Start subscription response is not OK. responseCode: %s", response.first.getResponseCode()));
                        FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("RxBillingClient3:->startSubscription(): : response is not OK. responseCode: " + response.first.getResponseCode()));
                        return Observable.just(response.first.getResponseCode());
                    }
                });
    }

    public Observable<PurchasesResponse> purchasedSubs() {
        return billingClient() // wait for billing client to be connected
                .flatMap(ref -> Observable.<PurchasesResponse>create(emitter -> {
                    if (ref.hasError()) {
                        logError(this, null, () -> String.format("BillingClientRef hasError. ErrorCode:%s", ref.getErrorCode()));
                        emitter.onError(new BillingException(ref.getErrorCode()));
                    } else {
                        ref.getBillingClient().queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder()
                                        .setProductType(BillingClient.SkuType.SUBS)
                                        .build(),
                                (billingResult, purchases) -> {
                                    // Non-OK query results become error responses that carry the
                                    // billing code, not stream errors.
                                    if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                                        emitter.onNext(PurchasesResponse.of(purchases));
                                    } else {
                                        emitter.onNext(PurchasesResponse.error(billingResult.getResponseCode()));
                                    }
                                    emitter.onCompleted();
                                });
                    }
                }, Emitter.BackpressureMode.BUFFER))
                .onErrorResumeNext(error -> {
                    logError(this, null, () -> String.format("PurchasedSubs : error:%s", error.getMessage()));
                    // A BillingException keeps its response code; any other throwable becomes
                    // unknownError, so subscribers of this method never receive onError.
                    if (error instanceof BillingException) {
                        return Observable.just(PurchasesResponse.error(((BillingException) error).getResponseCode()));
                    }
                    return Observable.just(PurchasesResponse.unknownError());
                });
    }

    @Override
    public Observable<PurchasesResponse> onPurchased() {
        return purchaseState.asObservable();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            // Takes the first reference of the shared client observable and discards it; the relay
            // update below does not wait for this subscription.
            billingClient().first().subscribe();
            // new subscription. Send response instantly
            purchaseState.call(PurchasesResponse.of(purchases));
        } else if (billingResult.getResponseCode() != BillingResponseCode.USER_CANCELED) {
            // user cancellations are not forwarded
            purchaseState.call(PurchasesResponse.error(billingResult.getResponseCode()));
        }
    }

    /**
     * Emits whether the billing client is connected and ready; problems are reported to Crashlytics.
     */
    public Observable<Boolean> connected() {
        // Each subscriber opens its own subscription to the shared client observable and gets one
        // Boolean per reference; DROP backpressure discards values a slow subscriber cannot take.
        return Observable.<Boolean>create(emitter -> {
            billingClient().subscribe(new SubscriberAdapter<BillingClientManager.BillingClientRef>() {
                @Override
                public void onNext(BillingClientManager.BillingClientRef ref) {
                    // The field is read directly so that a null client is caught before isReady is
                    // called; a healthy reference can still yield false from isReady.
                    if(ref.billingClient != null && !ref.hasError()) {
                        logInfo(this, "APP-6932", () -> "BillingClient ready without errors");
                        emitter.onNext(ref.billingClient.isReady());
                    } else {
                        boolean isNull = ref.billingClient == null;
                        String error = "BillingClient problems, billingClient == null: " + isNull;
                        logError(this, "APP-6932", () -> error);
                        FirebaseCrashlytics.getInstance().log("APP-6932: " + error);
                        // The error code is logged only when a client exists; with a null client
                        // only the null flag is reported, even if the reference also holds an
                        // error.
                        if(!isNull && ref.hasError()) {
                            String errorDetail = "BillingClient error: " + ref.getErrorCode();
                            logError(this, "APP-6932", () -> errorDetail);
                            FirebaseCrashlytics.getInstance().log("APP-6932: " + errorDetail);
                        }
                        // One exception is recorded per faulty reference, whichever problem
                        // occurred, and false is emitted in its place.
                        FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Issues with BillingClient, see logs"));
                        emitter.onNext(false);
                    }
                }
            });
        }, Emitter.BackpressureMode.DROP);
    }
}
