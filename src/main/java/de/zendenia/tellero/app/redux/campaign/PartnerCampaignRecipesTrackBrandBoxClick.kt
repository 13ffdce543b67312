/*
 * Redux action for a brand box click, carrying the target URL and campaign id.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.redux.CkAction

data class PartnerCampaignRecipesTrackBrandBoxClick(val actionUrl: String, val campaignId: String) :
    CkAction
