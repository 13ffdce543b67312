/*
 * Dispatches navigation to the shop subscription route without request params.
 */
package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes

class ShopSubscriptionPlanOpen : RoutingAction(Routes.shopSubscription().request())
