/*
 * Selector that returns the recent-recipes list from the app state unchanged.
 */
package de.zendenia.tellero.app.redux.rezept.recent_recipe

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.app.AppState

fun selectRecentRecipes(state: AppState): List<RecipeBase> {
    return state.recentRecipes.list
}
