/*
 * Action reporting that loading one content type failed, with the thrown error.
 */
package de.zendenia.tellero.app.redux.wasmacheichheute

import de.zendenia.tellero.app.redux.common.Action

data class WasMacheIchHeuteLoadFailure(val contentType: WasMacheIchHeuteState.ContentTypes, val throwable: Throwable) : Action
