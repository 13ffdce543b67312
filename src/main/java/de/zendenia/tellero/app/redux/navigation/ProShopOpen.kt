package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes

/**
 * Action that can dispatched open the shop.
 */
class ProShopOpen : RoutingAction(Routes.shop().request())
