/*
 * Action carrying brand click details; the target URL and campaign id may be null.
 */
package de.zendenia.tellero.app.redux.inspiration

import de.tellero.foundation.redux.CkAction

data class InspirationBrandTrackClick(
    val targetUrl: String?,
    val adPos: Int,
    val campaignId: Int?,
    val screenContext: String
) : CkAction
