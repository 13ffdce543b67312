package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase

/**
 * Carries the RecipeBase that was loaded, not just an id.
 */
data class RandomRecipeIdSuccess(val recipeBase: RecipeBase) : CkAction
