/*
 * Action pairing a campaign id with a list of RecipeBase values.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase

data class PartnerCampaignRecipesSuccess(
    val campaignId: String,
    val recipes: List<RecipeBase>
) : CkAction
