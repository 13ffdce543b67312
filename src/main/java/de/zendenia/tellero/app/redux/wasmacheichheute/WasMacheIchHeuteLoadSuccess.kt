/*
 * Action carrying the InspirationResponseModel loaded for one content type, keyed like
 * WasMacheIchHeuteLoad.
 */
package de.zendenia.tellero.app.redux.wasmacheichheute

import de.tellero.api.model.inspiration.InspirationResponseModel
import de.zendenia.tellero.app.redux.common.Action

data class WasMacheIchHeuteLoadSuccess(val contentType: WasMacheIchHeuteState.ContentTypes, val inspiration: InspirationResponseModel) : Action
