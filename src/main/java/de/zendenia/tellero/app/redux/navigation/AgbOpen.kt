package de.zendenia.tellero.app.redux.navigation

import de.zendenia.tellero.app.common.screencontext.Origin

/**
 * Opens the terms screen, passing the origin along in its params.
 */
// Its screen is not in the build (README, "What is still out"): the action is dispatched and tracked without a route.
class AgbOpen(val origin: Origin) : RoutingAction()
