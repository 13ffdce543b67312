/*
 * Reduces campaign actions into a new CampaignState, one pure function per action, each returning
 * a copy instead of changing its input. The state has three parts: the persisted active campaigns
 * with a recipe-id index and a dirty flag, the teaser recipes, and partner recipes keyed by
 * campaign id. Each load action sets Loading. The matching failure or success action then replaces
 * Loading with the outcome.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.recipe.RecipeBase

/**
 * Only the first matching branch runs. An unknown action returns the given state unchanged.
 */
fun campaignReducer(state: CampaignState, action: Any): CampaignState {
    var newState = state

    if (action is CampaignLoadAllActive) {
        newState = reduceCampaignLoadAllActive(newState)
    } else if (action is CampaignLoadAllFailure) {
        newState = reduceCampaignLoadAllFailure(newState, action)
    } else if (action is CampaignLoadAllSuccess) {
        newState = reduceCampaignLoadAllSuccess(newState, action)
    } else if (action is CampaignTeaserRecipesLoad) {
        newState = reduceCampaignTeaserRecipesLoad(newState)
    } else if (action is CampaignTeaserRecipesFailure) {
        newState = reduceCampaignTeaserRecipesFailure(newState, action)
    } else if (action is CampaignTeaserRecipesSuccess) {
        newState = reduceCampaignTeaserRecipesSuccess(newState, action)
    } else if (action is OnActiveCampaignsChanged) {
        // Only marks the persisted data as stale and keeps the current campaigns. A later
        // CampaignLoadAllSuccess sets dirty back to false.
        newState = newState.copy(
            persistedState = newState.persistedState.copy(
                dirty = true
            )
        )
    } else if (action is CampaignStateRestored) {
        // Replaces the whole persisted part, including the recipe index and the dirty flag, with
        // the restored value.
        newState = newState.copy(persistedState = action.result)
    } else if (action is PartnerCampaignRecipesLoad) {
        newState = reducePartnerCampaignRecipesLoad(newState, action)
    } else if (action is PartnerCampaignRecipesFailure) {
        newState = reducePartnerCampaignRecipesFailure(newState, action)
    } else if (action is PartnerCampaignRecipesSuccess) {
        newState = reducePartnerCampaignRecipesSuccess(newState, action)
    }

    return newState
}

fun reduceCampaignLoadAllActive(state: CampaignState): CampaignState {
    // Replaces the previous result with an empty Loading, so any loaded campaign list is dropped
    // here.
    return state.copy(
        persistedState = state.persistedState.copy(
            activeCampaigns = AsyncResult.Loading()
        )
    )
}

fun reduceCampaignLoadAllFailure(
    state: CampaignState,
    action: CampaignLoadAllFailure
): CampaignState {
    // A stored Success is kept when a failure arrives. Because the load action has already swapped
    // any Success for Loading, a failure after a normal load still becomes a Failure.
    return if (state.persistedState.activeCampaigns !is AsyncResult.Success) {
        state.copy(
            persistedState = state.persistedState.copy(
                activeCampaigns = AsyncResult.Failure(action.throwable)
            )
        )
    } else {
        state
    }
}

fun reduceCampaignTeaserRecipesLoad(state: CampaignState): CampaignState {
    return state.copy(
        teaserCampaignRecipes = AsyncResult.Loading()
    )
}

fun reduceCampaignTeaserRecipesFailure(
    state: CampaignState,
    action: CampaignTeaserRecipesFailure
): CampaignState {
    return state.copy(
        teaserCampaignRecipes = AsyncResult.Failure(action.throwable)
    )
}

fun reduceCampaignTeaserRecipesSuccess(
    state: CampaignState,
    action: CampaignTeaserRecipesSuccess
): CampaignState {
    return state.copy(
        teaserCampaignRecipes = AsyncResult.Success(action.campaignRecipes)
    )
}

fun reduceCampaignLoadAllSuccess(
    state: CampaignState,
    action: CampaignLoadAllSuccess
): CampaignState {
    // Stores the campaigns, rebuilds the recipe-to-campaign index from the same list so the two
    // stay consistent, and clears dirty.
    return state.copy(
        persistedState = state.persistedState.copy(
            activeCampaigns = AsyncResult.Success(action.campaigns),
            activeCampaignsRecipes = getActiveCampaignRecipes(action.campaigns),
            dirty = false
        )
    )
}

private fun reducePartnerCampaignRecipesLoad(
    state: CampaignState,
    action: PartnerCampaignRecipesLoad
): CampaignState {
    // Builds a new map so the previous state's map is never mutated.
    val newMap = state.partnerCampaignRecipes.toMutableMap()
    val oldResult: AsyncResult<List<RecipeBase>>? =
        state.partnerCampaignRecipes[action.campaignId]
    // keep the previously loaded recipes visible while reloading
    val newResult: AsyncResult<List<RecipeBase>> =
        AsyncResult.Loading(oldResult?.result)
    // For an id with no entry, oldResult is null, so this stores Loading with no recipes.
    newMap[action.campaignId] = newResult
    return state.copy(partnerCampaignRecipes = newMap)
}

private fun reducePartnerCampaignRecipesFailure(
    state: CampaignState,
    action: PartnerCampaignRecipesFailure
): CampaignState {
    val newMap = state.partnerCampaignRecipes.toMutableMap()
    // Overwrites any Loading entry, so recipes kept during a reload are gone after a failure.
    newMap[action.campaignId] = AsyncResult.Failure(action.throwable)
    return state.copy(partnerCampaignRecipes = newMap)
}

private fun reducePartnerCampaignRecipesSuccess(
    state: CampaignState,
    action: PartnerCampaignRecipesSuccess
): CampaignState {
    val newMap = state.partnerCampaignRecipes.toMutableMap()
    newMap[action.campaignId] = AsyncResult.Success(action.recipes)
    return state.copy(partnerCampaignRecipes = newMap)
}

// maps every recipe id of the given campaigns to the campaign it belongs to
private fun getActiveCampaignRecipes(list: List<Campaign>): Map<String, ActiveCampaignRecipe> {
    val accumulator = mutableMapOf<String, ActiveCampaignRecipe>()
    // When a recipe id appears in more than one campaign, the last one wins. For example, r1 in
    // campaigns A then B maps to B. An empty list gives an empty map.
    list.forEach { campaign ->
        campaign.recipes.forEach { recipe ->
            accumulator[recipe.recipeId] = ActiveCampaignRecipe(recipe.recipeId, campaign.id)
        }
    }
    return accumulator
}
