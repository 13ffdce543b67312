/*
 * Immutable screen state holding the recent recipe list and whether the empty state should be
 * shown.
 */
package de.zendenia.tellero.app.screen.recentrecipes

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.screen.common.ViewState

data class RecentRecipesViewState(
        val recentRecipes: List<RecipeBase>,
        val showEmptyState: Boolean
) : ViewState()
