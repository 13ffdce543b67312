package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes

/**
 * Action that can be dispatched to open the Kochbuch Screen.
 */
class KochbuchOpen : RoutingAction(Routes.cookbook().request())
