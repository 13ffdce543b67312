/*
 * Action carrying a campaign id and the throwable reported for it.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.redux.CkAction

data class PartnerCampaignRecipesFailure(
    val campaignId: String,
    val throwable: Throwable
) : CkAction
