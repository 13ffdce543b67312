package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.screen.magazine.MagazineParams

/**
 * Action to open the magazine tab.
 */
class MagazinOpen(val url: String?, val origin: Origin?) : RoutingAction(Routes.magazine().requestWith(MagazineParams.create().intentUrl(url).origin(origin)))
