/*
 * Action that carries the content type, ad card position, screen context and origin the tracking
 * middleware needs to report list impressions.
 */
package de.zendenia.tellero.app.redux.wasmacheichheute

import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteState.ContentTypes

data class WasMacheIchHeuteTrackAi(
    val contentType: ContentTypes,
    val adCardPos: Int,
    val screenContext: String,
    val origin: Origin
) : Action
