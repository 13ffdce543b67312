package de.zendenia.tellero.app.redux.navigation


/**
 * Opens the data privacy settings with a parameterless request and no intent.
 */
// Its screen is not in the build (README, "What is still out"): the action is dispatched and tracked without a route.
class PrivacyOpen : RoutingAction()
