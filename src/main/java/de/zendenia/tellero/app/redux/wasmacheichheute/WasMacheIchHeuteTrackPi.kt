/*
 * Action that asks the tracking middleware to record an inspiration screen view.
 */
package de.zendenia.tellero.app.redux.wasmacheichheute

import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.common.Action

data class WasMacheIchHeuteTrackPi(
    val screenContext: String,
    val origin: Origin
) : Action
