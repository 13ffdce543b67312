/*
 * Looks up the inspiration result for one content type. A type that has never been loaded has no
 * map entry, so the lookup falls back to the initial AsyncValue.
 */
package de.zendenia.tellero.app.redux.wasmacheichheute

import de.tellero.api.model.inspiration.InspirationResponseModel
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.AsyncValue
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteState.ContentTypes

fun selectWasMacheIchHeuteResults(state: AppState, contentType: ContentTypes): AsyncValue<InspirationResponseModel?> {
  return state.wasMacheIchHeuteState.inspiration[contentType] ?: AsyncValue.init()
}
