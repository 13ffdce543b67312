package de.zendenia.tellero.app.redux.navigation


/**
 * Action to open the terms PDF route, with no parameters and no intent.
 */
// Its screen is not in the build (README, "What is still out"): the action is dispatched and tracked without a route.
class AgbComparisonPdfOpen : RoutingAction()
