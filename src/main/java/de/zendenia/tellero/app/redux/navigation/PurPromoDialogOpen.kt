package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes

/**
 * Action that can be dispatched to open the PUR Promo Dialog screen.
 */
class PurPromoDialogOpen : RoutingAction(Routes.purPromoDialog().request())
