package de.zendenia.tellero.app.redux.navigation

import de.zendenia.tellero.app.common.screencontext.Origin

/**
 * Only canDelayConfirmation goes into the request params; origin stays readable on the action
 * alone.
 */
// Its screen is not in the build (README, "What is still out"): the action is dispatched and tracked without a route.
class AgbUpdateInfoOpen(
    val canDelayConfirmation: Boolean,
    val origin: Origin?) : RoutingAction()
