/*
 * Dispatches navigation to the subscription route through a request carrying no params.
 */
package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes

class MySubscriptionOpen : RoutingAction(Routes.mySubscription().request())
