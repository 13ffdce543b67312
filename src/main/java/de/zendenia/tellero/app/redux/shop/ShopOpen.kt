package de.zendenia.tellero.app.redux.shop

import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.navigation.RoutingAction

/**
 * Origin is kept on the action.
 */
// Its screen is not in the build (README, "What is still out"): the action is dispatched and tracked without a route.
class ShopOpen(val origin: Origin) : RoutingAction()
