/*
 * Reads the list of recently viewed recipes from the app state.
 */
package de.zendenia.tellero.app.redux.recipe.recentrecipe

import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.app.AppState

fun selectRecentRecipes(state: AppState): List<RecipeBase> {
    // Gives an empty list while the persisted state keeps its default.
    return state.recentRecipes.persistedState.list
}
