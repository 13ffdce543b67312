package de.zendenia.tellero.app.redux.wasmacheichheute

import de.zendenia.tellero.app.redux.common.Action

/**
 * An action that records a reload click together with the screen context string it came from.
 */
data class WasMacheIchHeuteReloadTrackClick(val screenContext: String) : Action
