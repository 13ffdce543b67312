package de.zendenia.tellero.app.redux.recipe.recentrecipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase

/**
 * Adds a single recipe to the list of recent recipes.
 *
 * @property [recipeBase] The recently added recipe.
 */
data class RecentRecipesAdd(
    val recipeBase: RecipeBase
) : CkAction
