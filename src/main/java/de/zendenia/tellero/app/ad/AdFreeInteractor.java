package de.zendenia.tellero.app.ad;

import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;
import de.zendenia.tellero.app.redux.purchases.PurchaseBridgeService;
import de.zendenia.tellero.app.service.IabService;
import de.zendenia.tellero.app.service.user.UserService;

import rx.Observable;

/**
 * Interactor for checking if ad free is active.
 *
 */
public class AdFreeInteractor {

	private final UserService userService;

	private final IabService iabService;

	private final FeatureFlagInteractor featureFlagInteractor;

	private final PurchaseBridgeService purchaseBridgeService;

	private final GDPRConsentManager gdprConsentManager;

	public AdFreeInteractor(UserService userService,IabService iabService, FeatureFlagInteractor featureFlagInteractor, PurchaseBridgeService purchaseBridgeService, GDPRConsentManager gdprConsentManager) {
		this.userService = userService;
		this.iabService = iabService;
		this.featureFlagInteractor = featureFlagInteractor;
		this.purchaseBridgeService = purchaseBridgeService;
		this.gdprConsentManager = gdprConsentManager;
	}

	/**
	 * Check if the user did some adaequate purchase to disable ads, or has not given consent.
	 * @return observable
	 */
	public Observable<Boolean> isAdFree() {
		// combineLatest emits nothing until all four sources have emitted once. After that, each
		// change re-evaluates. Any one of a paying user, legacy subscription, ad-free entitlement
		// or missing consent makes the result true. Without consent ads are off as well.
		return Observable.combineLatest(
				userService.currentUser(),
				iabService.hasPurchasedLegacyAbo(),
				purchaseBridgeService.hasActiveAdfreeEntitlement(),
				gdprConsentManager.hasGivenConsent(),
				(userInfo, legoAbo, adFreeAbo, hasConsent) -> (userInfo.isPresent() && userInfo.get().getHasPaid()) || legoAbo || adFreeAbo || !hasConsent
		).distinctUntilChanged();
	}

	/**
	 * Returns the first state of ad free. Use this only if you are sure that your need the current state ad free once.
	 * @return observer
	 */
	public Observable<Boolean> isAdFreeJust() {
		// first() takes one value and unsubscribes. If isAdFree completes without emitting, the
		// subscriber gets an error instead of a value.
		return isAdFree().first();
	}

	/**
	 * Returns the state for not ad free and given feature enabled.
	 * @return observer
	 */
	public Observable<Boolean> isNotAdFreeAndFeatureEnabled(FeatureFlag flag) {
		// Not deduplicated, so this can emit the same value again when isAdFree changes and the
		// flag does not.
		return Observable.combineLatest(
				isAdFree(),
				featureFlagInteractor.isFeatureEnabledJust(flag),
				(isAdFree, isFeatureEnabled) -> !isAdFree && isFeatureEnabled);
	}

}
