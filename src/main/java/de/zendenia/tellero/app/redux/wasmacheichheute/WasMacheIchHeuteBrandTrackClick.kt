/*
 * Action describing a brand click by target URL, ad position, campaign and screen.
 */
package de.zendenia.tellero.app.redux.wasmacheichheute

import de.zendenia.tellero.app.redux.common.Action

data class WasMacheIchHeuteBrandTrackClick(val targetUrl: String?, val adPos: Int, val campaignId: Int?, val screenContext: String) : Action
