package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.screen.hometabs.HomeTabsParams

/**
 * Action that can be dispatched to open the Home Screen with a with set [HomeTabsParams] object.
 */
class HomeOpen(val origin: Origin?) : RoutingAction(Routes.home().requestWith(HomeTabsParams.create().origin(origin)))
