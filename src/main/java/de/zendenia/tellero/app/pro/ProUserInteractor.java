/*
 * Derives the user's pro and subscription state as RxJava streams by combining the user service,
 * in-app billing queries and a feature flag. isProUser is the base stream, and both isProUserJust
 * and areProFeaturesVisible build on it. The subscription checks turn billing errors into an empty
 * response instead of failing the stream. isProPurchaseXMonthAgo compares the stored purchase time
 * against a cutoff of 7 months ago.
 */
package de.zendenia.tellero.app.pro;

import de.zendenia.tellero.app.billing.AboSKU;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.redux.purchases.PurchaseBridgeService;
import de.zendenia.tellero.app.service.IabService;
import de.zendenia.tellero.app.service.SubscriptionResponse;
import de.zendenia.tellero.app.service.user.UserService;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;

/**
 * Interactor to get user relation info
 */
public class ProUserInteractor {

    private final static int PRO_FEEDBACK_AFTER_X_MONTH = 7;
    private final AtomicBoolean hasSubscribed = new AtomicBoolean(false);
    private final IabService iabService;
    private final UserService userService;
    private final FeatureFlagInteractor featureFlagInteractor;
    private final PurchaseBridgeService purchaseBridgeService;

    public ProUserInteractor(IabService iabService, UserService userService, PurchaseBridgeService purchaseBridgeService, FeatureFlagInteractor featureFlagInteractor) {
        this.iabService = iabService;
        this.userService = userService;
        this.featureFlagInteractor = featureFlagInteractor;
        this.purchaseBridgeService = purchaseBridgeService;
    }


    public Observable<Boolean> isProUser() {
        // combineLatest emits only after both sources have emitted, and recomputes whenever either
        // one changes. distinctUntilChanged suppresses repeated equal results.
        return Observable.combineLatest(userService.currentUser(), iabService.hasPurchasedLegacyAbo(), (currentUser, aBoolean) -> {
            return (currentUser.isPresent() && currentUser.get().getHasPaid()) || aBoolean;
        }).distinctUntilChanged();
    }

    public Observable<Boolean> isProUserJust() {
        // first() takes the first combined value and completes. If the combined stream completes
        // without emitting, RxJava signals an error.
        return isProUser().first();
    }

    public Observable<Boolean> areProFeaturesVisible() {
        // This stream has no distinctUntilChanged, so it can emit the same value again when either
        // input re-emits.
        return Observable.combineLatest(isProUser(), featureFlagInteractor.isFeatureEnabledJust(FeatureFlag.LegacyShopEnabled), (aBoolean, aBoolean2) -> {
            return aBoolean || aBoolean2;
        });
    }

    public Observable<Boolean> hasAdfreeAbo() {
        // On a billing error, the stream falls back to an empty SubscriptionResponse instead of
        // propagating the error.
        return iabService.isSubscribed(AboSKU.allAdFreeSKU()).onErrorReturn(throwable -> SubscriptionResponse.empty()).map(SubscriptionResponse::hasLegacyPurchases).distinctUntilChanged();
    }

    public Observable<Boolean> isBetterPriceAbo() {
        return iabService.isSubscribed(AboSKU.allBetterPriceV1SKU()).onErrorReturn(throwable -> SubscriptionResponse.empty()).map(SubscriptionResponse::hasLegacyPurchases).distinctUntilChanged();
    }


    public Observable<Boolean> isProPurchaseXMonthAgo() {
        // If no purchase time is emitted, the default is now, which is never before the cutoff, so
        // the result is false. Example: a purchase on Jan 10 checked on Sep 1 has a cutoff of Feb
        // 1, which gives true.
        return iabService.getProPurchaseTime().firstOrDefault(Calendar.getInstance().getTime()).map(purchaseDate -> {
            final Calendar feedbackAfterXMonth = Calendar.getInstance();
            feedbackAfterXMonth.add(Calendar.MONTH, -PRO_FEEDBACK_AFTER_X_MONTH);
            final boolean proPurchaseXMonthAgo = purchaseDate.before(feedbackAfterXMonth.getTime());
            return proPurchaseXMonthAgo;
        });
    }


}
