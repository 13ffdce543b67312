/*
 * Redux action that carries the loaded CampaignRecipe list for campaign teasers.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.campaign.CampaignRecipe

data class CampaignTeaserRecipesSuccess(
  val campaignRecipes: List<CampaignRecipe>
) : CkAction
