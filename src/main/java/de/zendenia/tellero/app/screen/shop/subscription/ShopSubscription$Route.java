/*
 * Registers the path "shop/subscription" with the routing library, so navigating to it opens
 * ShopSubscriptionPlanActivity as an activity.
 */
package de.zendenia.tellero.app.screen.shop.subscription;

import de.tellero.raclette.routing.Route;

public final class ShopSubscription$Route extends Route<Object> {
    public static final String Path = "shop/subscription";

    public ShopSubscription$Route() {
        super(Path, ShopSubscriptionPlanActivity.class, Route.TargetType.Activity);
    }
}
