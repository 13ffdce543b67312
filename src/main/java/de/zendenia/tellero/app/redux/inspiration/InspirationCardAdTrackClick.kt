/*
 * Action carrying a clicked card ad, its position, an optional campaign id and a screen context.
 */
package de.zendenia.tellero.app.redux.inspiration

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.inspiration.Inspiration

data class InspirationCardAdTrackClick(
    val cardAd: Inspiration.Ads.CardAd,
    val cardAdPos: Int,
    val campaignId: Int?,
    val screenContext: String
) : CkAction
