/*
 * Action carrying the campaign recipes whose impressions should be tracked, as one list.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.campaign.CampaignRecipe

data class CampaignRecipeImpressionTrack(val recipes: List<CampaignRecipe>) : CkAction
