/*
 * Routes to the WasMacheIchHeute route with params built fresh from contentType and origin.
 */
package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteState
import de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteParams

/**
 * Both values enter the request and also stay readable as action properties.
 */
class WasMacheIchHeuteOpen(val contentType: WasMacheIchHeuteState.ContentTypes, val origin: Origin) : RoutingAction(Routes.wasMacheIchHeute().requestWith(WasMacheIchHeuteParams.create().contentType(contentType).origin(origin)))
