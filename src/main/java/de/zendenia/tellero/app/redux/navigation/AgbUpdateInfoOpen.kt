package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoParams

/**
 * Only canDelayConfirmation goes into the request params; origin stays readable on the action
 * alone.
 */
class AgbUpdateInfoOpen(
    val canDelayConfirmation: Boolean,
    val origin: Origin?) : RoutingAction(Routes.agbUpdateInfo().requestWith(AgbUpdateInfoParams.create().canDelayConfirmation(canDelayConfirmation)))
