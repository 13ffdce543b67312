/*
 * Action carrying loaded campaigns; CampaignDataStore saves state after it.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.campaign.Campaign

data class CampaignLoadAllSuccess(val campaigns: List<Campaign>) : CkAction
