/*
 * Action carrying a campaign, which the tracking middleware records as a screen view.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.campaign.Campaign

data class PartnerCampaignRecipesTrackPI(val campaign: Campaign)
    : CkAction
