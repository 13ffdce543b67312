/*
 * Action asking to load content of one WasMacheIchHeuteState content type.
 */
package de.zendenia.tellero.app.redux.wasmacheichheute

import de.zendenia.tellero.app.redux.common.Action

data class WasMacheIchHeuteLoad(val contentType: WasMacheIchHeuteState.ContentTypes) : Action
