package de.zendenia.tellero.app.redux.wasmacheichheute

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteState.ContentTypes

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectWasMacheIchHeuteResults(contentType: ContentTypes) = selectWasMacheIchHeuteResults(this, contentType)
