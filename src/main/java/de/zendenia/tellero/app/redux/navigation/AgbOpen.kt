package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.screen.legal.agb.AgbParams

/**
 * Opens the terms screen, passing the origin along in its params.
 */
class AgbOpen(val origin: Origin) : RoutingAction(Routes.settingsAgb().requestWith(AgbParams.create().origin(origin)))
