/*
 * Read-only accessors that take AppState and return values from its campaign part.
 * Recipe-to-campaign lookups go through the index that the reducer builds on a successful load.
 * Partner recipes fall back to Init for unknown ids.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.campaign.CampaignRecipe
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.app.AppState

fun selectAllActiveCampaigns(state: AppState): AsyncResult<List<Campaign>> {
    return state.campaignState.persistedState.activeCampaigns
}

fun selectCampaignStateIsDirty(state: AppState): Boolean {
    return state.campaignState.persistedState.dirty
}

fun selectActiveCampaignIdAsIntForRecipe(state: AppState, recipeId: String): Int? {
    return selectActiveCampaignRecipe(state, recipeId)?.let { activeCampaignRecipe ->
        activeCampaignRecipe.campaignIdAsInt
    }
}

fun selectActiveCampaignIdForRecipe(state: AppState, recipeId: String): String? {
    return selectActiveCampaignRecipe(state, recipeId)?.let { activeCampaignRecipe ->
        activeCampaignRecipe.campaignId
    }
}

fun selectActiveCampaignRecipe(state: AppState, recipeId: String): ActiveCampaignRecipe? {
    // Returns null while the index is still unset, which is its default before any load succeeds.
    // It also returns null when no active campaign holds the recipe.
    return state.campaignState.persistedState.activeCampaignsRecipes?.get(recipeId)
}

fun selectTeaserCampaignRecipes(state: AppState): AsyncResult<List<CampaignRecipe>> {
    return state.campaignState.teaserCampaignRecipes
}

fun selectPartnerCampaignRecipes(
    state: AppState,
    campaignId: String
): AsyncResult<List<RecipeBase>> {
    // An id with no entry reads as Init, the same as one never requested.
    return state.campaignState.partnerCampaignRecipes[campaignId] ?: AsyncResult.Init()
}
