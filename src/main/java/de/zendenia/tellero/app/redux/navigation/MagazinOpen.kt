package de.zendenia.tellero.app.redux.navigation

import de.zendenia.tellero.app.common.screencontext.Origin

/**
 * Action to open the magazine tab.
 */
// Its screen is not in the build (README, "What is still out"): the action is dispatched and tracked without a route.
class MagazinOpen(val url: String?, val origin: Origin?) : RoutingAction()
