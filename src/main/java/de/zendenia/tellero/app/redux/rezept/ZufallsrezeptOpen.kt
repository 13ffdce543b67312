/*
 * Routing action built at construction time: it requests the rezept route with RezeptParams marked
 * isRandom(true) and carrying the Origin it was given.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.navigation.RoutingAction
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptParams

data class ZufallsrezeptOpen(val origin: Origin) :
    RoutingAction(
        Routes.rezept().requestWith(
            RezeptParams.create().isRandom(true).origin(origin)
        )
    )
