/*
 * Combines the current user with two purchase sources into one UserState stream, which tells
 * whether someone is logged in and whether ads should be hidden.
 */
package de.zendenia.tellero.app.service.user;

import de.zendenia.tellero.app.redux.purchases.PurchaseBridgeService;
import de.zendenia.tellero.app.service.IabService;

import rx.Observable;

public class UserStateInteractor {

    private final UserService userService;
    private final IabService iabService;
    private final PurchaseBridgeService purchaseBridgeService;

    public UserStateInteractor(UserService userService, IabService iabService, PurchaseBridgeService purchaseBridgeService) {
        this.userService = userService;
        this.iabService = iabService;
        this.purchaseBridgeService = purchaseBridgeService;
    }

    public Observable<UserState> userState() {

        // combineLatest emits nothing until all three sources have emitted once, then a new state
        // on every change of any of them.
        return Observable.combineLatest(
                userService.currentUser(),
                iabService.hasPurchasedLegacyAbo(),
                purchaseBridgeService.hasActiveAdfreeEntitlement(),
                (info, hasActiveAbo, hasActiveAdFreeEntitlementBridge) -> {
                    // Example: no user, no legacy subscription and an active bridge entitlement
                    // give logged out and ad-free. A present user who has paid is ad-free on that
                    // alone.
                    boolean isAdFree = hasActiveAdFreeEntitlementBridge || hasActiveAbo || (info.isPresent() && info.get().getHasPaid());
                    return new UserState(info.isPresent(), isAdFree);
                }
        );
    }


    public static class UserState {

        boolean isLoggedIn;
        /**
         * Holds the ad-free result, which also covers a paid user and a bridge entitlement, not
         * only a subscription.
         */
        boolean hasAbo;

        public UserState(boolean isLoggedIn, boolean hasAbo) {
            this.isLoggedIn = isLoggedIn;
            this.hasAbo = hasAbo;
        }

        public boolean isLoggedIn() {
            return isLoggedIn;
        }

        public boolean isHasAbo() {
            return hasAbo;
        }
    }
}
