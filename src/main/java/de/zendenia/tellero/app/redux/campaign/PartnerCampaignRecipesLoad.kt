/*
 * Action carrying only a campaign id, as a CkAction.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.redux.CkAction

data class PartnerCampaignRecipesLoad(
    val campaignId: String
) : CkAction
