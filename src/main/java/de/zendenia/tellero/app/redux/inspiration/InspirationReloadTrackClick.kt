/*
 * Action describing a reload click with a screen context, an analytics action name and an optional
 * campaign id.
 */
package de.zendenia.tellero.app.redux.inspiration

import de.tellero.foundation.redux.CkAction

data class InspirationReloadTrackClick(
    val screenContext: String,
    val analyticsAction: String,
    val campaignId: Int?
) : CkAction
