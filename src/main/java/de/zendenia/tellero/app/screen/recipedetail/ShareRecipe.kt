/*
 * Hands out the view model's shareRecipe as a callback that takes the RecipeBase to share.
 */
package de.zendenia.tellero.app.screen.recipedetail

import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel

internal fun AbstractRecipeDetailViewModel.shareRecipe(): (RecipeBase) -> Unit {
    return ::shareRecipe
}
