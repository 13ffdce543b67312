package de.zendenia.tellero.app.redux.campaign

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectActiveCampaignIdAsIntForRecipe(recipeId: String) = selectActiveCampaignIdAsIntForRecipe(this, recipeId)
fun AppState.selectActiveCampaignIdForRecipe(recipeId: String) = selectActiveCampaignIdForRecipe(this, recipeId)
fun AppState.selectActiveCampaignRecipe(recipeId: String) = selectActiveCampaignRecipe(this, recipeId)
