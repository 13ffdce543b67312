/*
 * Action for a card ad click, holding the ad, its position, campaign and screen.
 */
package de.zendenia.tellero.app.redux.wasmacheichheute

import de.tellero.api.model.inspiration.CardAd
import de.zendenia.tellero.app.redux.common.Action

data class WasMacheIchHeuteCardAdTrackClick(val cardAd: CardAd, val cardAdPos: Int, val campaignId: Int?, val screenContext: String) : Action
