package de.zendenia.tellero.app.service;

import com.jakewharton.rxrelay.BehaviorRelay;

import de.tellero.foundation.logging.androidlogger.CkLogExceptionKt;
import de.tellero.foundation.logging.logger.CkLogKt;
import de.zendenia.tellero.app.billing.AboSKU;
import de.zendenia.tellero.app.billing.BillingException;
import de.zendenia.tellero.app.billing.IRxBillingClient;
import de.zendenia.tellero.app.billing.PurchasesResponse;
import de.zendenia.tellero.app.hilt.CkActivityProvider;
import de.zendenia.tellero.app.util.BuildConfigUtilKt;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.Date;
import java.util.List;

import rx.Observable;

/**
 * Exposes whether any PRO subscription purchase exists, and starts subscription purchases through
 * the current activity.
 */
public class IabService {
	private final BehaviorRelay<Boolean> isPurchasedAbo = BehaviorRelay.create();

	private final CkActivityProvider activityProvider;
	private final IRxBillingClient rxBillingClient;

	public IabService(CkActivityProvider activityProvider, IRxBillingClient rxBillingClient) {
		this.activityProvider = activityProvider;
		this.rxBillingClient = rxBillingClient;
		// The purchase query starts as soon as the service is constructed, so every new instance
		// issues its own billing request.
		bindHasPurchasedAnyProAbo();
	}

	/**
	 * Emits true, if a previous PRO purchase can be found.
	 * This only affects legacy pro subscription users.
	 *
	 * @return Observable<Boolean>
	 */
	public Observable<Boolean> hasPurchasedLegacyAbo() {
		// Dev builds always report no legacy purchase, whatever the billing client returns.
		if (BuildConfigUtilKt.isDevBuild()) {
			CkLogKt.logDebug("APP-6932", () -> "Dev build detected");
			return Observable.just(false);
		}
		// The relay replays the latest value to new subscribers. Before the first billing answer
		// arrives, subscribers receive nothing.
		return isPurchasedAbo.asObservable().flatMap(Observable::just);
	}

	public Observable<Boolean> initSubscription(String sku) {
		// Without a current activity no billing flow can be launched, so the error goes to the
		// subscriber instead of being thrown.
		if (activityProvider.getActivity() == null) {
			return Observable.error(new NullPointerException("MainActivity not available"));
		}

		// Only result code 0 counts as success. Any other code emits false rather than an error.
		return rxBillingClient.startSubscription(activityProvider.getActivity(), sku)
				.map(resultCode -> resultCode == 0);
	}

	/**
	 * Results of purchase flows started through initSubscription; only updates after subscribing
	 * are seen.
	 */
	public Observable<PurchasesResponse> onPurchased() {
		return rxBillingClient.onPurchased();
	}

	/**
	 * Queries the store for subscriptions among the given SKUs.
	 */
	public Observable<SubscriptionResponse> isSubscribed(List<String> skus) {
		return rxBillingClient.isSubscribed(skus);
	}

	/**
	 * Emits the purchase time of each found PRO subscription (in store order) and completes; emits
	 * nothing if there is none or the query fails.
	 */
	public Observable<Date> getProPurchaseTime() {
		return rxBillingClient.isSubscribed(AboSKU.allProSku())
				.first()
				.filter(response -> !response.isError() && response.getPurchaseItems() != null)
				.flatMap(response -> Observable.from(response.getPurchaseItems()))
				.map(purchaseItem -> new Date(purchaseItem.getPurchaseTime()))
				.onErrorResumeNext(Observable.empty());
	}

	/**
	 * Queries the store once for owned PRO subscriptions: emits true if one is owned, false if
	 * none; a failed query ends in a BillingException with the store's response code.
	 */
	public Observable<Boolean> restorePurchases() {
		return rxBillingClient.isSubscribed(AboSKU.allProSku())
				.first()
				.flatMap(response -> response.isError()
						? Observable.<Boolean>error(new BillingException(response.getErrorCode()))
						: Observable.just(response.hasLegacyPurchases()));
	}

	private void bindHasPurchasedAnyProAbo() {
		// A failed query becomes an empty response and therefore false. A billing error looks the
		// same as having no purchase.
		rxBillingClient.isSubscribed(AboSKU.allProSku()).
				onErrorResumeNext(error -> Observable.just(SubscriptionResponse.empty())). // Fall back to an empty response on error
				map(SubscriptionResponse::hasLegacyPurchases).
				distinctUntilChanged(). // E.g. if a sub has already been queried and time have passed but purchase status did not change, do not hit downstream.
				retry(). // Ask client again in case of error
				subscribe(new SubscriberAdapter<Boolean>() {
					@Override
					public void onNext(Boolean hasPurchased) {
						CkLogKt.logInfo(this, null, () -> "IabService:141->onNext() : hasPurchased: " + hasPurchased);
						isPurchasedAbo.call(hasPurchased);
					}

					@Override
					public void onError(Throwable e) {
						// Errors are only logged, and the relay keeps its last value.
						CkLogKt.logError(this, null, () -> CkLogExceptionKt.plusError("IabService:110->onError()", e));
					}
				});
	}

}
