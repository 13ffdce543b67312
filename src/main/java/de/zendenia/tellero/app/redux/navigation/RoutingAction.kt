package de.zendenia.tellero.app.redux.navigation

import android.content.Intent

import de.tellero.raclette.routing.NavRequest
import de.zendenia.tellero.app.redux.common.Action

/**
 * Base class for all navigation actions.
 */
abstract class RoutingAction
(val navRequest: NavRequest<*>? = null, val intent: Intent? = null) : Action
