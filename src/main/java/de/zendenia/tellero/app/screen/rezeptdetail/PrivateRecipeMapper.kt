/*
 * Maps a view state to whether its recipe is private. The loaded recipe base is preferred over the
 * recipe inside the load result.
 */
package de.zendenia.tellero.app.screen.rezeptdetail

import androidx.arch.core.util.Function
import de.tellero.api.model.recipe.RecipeBase

class PrivateRecipeMapper : Function<RezeptViewState, Boolean> {

    override fun apply(state: RezeptViewState): Boolean {
        var recipe: RecipeBase? = null
        if (state.recipeBase.isSuccess()) {
            recipe = state.recipeBase.result
        } else if (state.recipeLoadResult.isSuccess()) {
            // fallback to the recipe from the load result
            recipe = state.recipeLoadResult.result?.recipeScreen?.recipe?.asRecipeBase()
        }

        // With no usable recipe, it reports private (true).
        return recipe?.isPrivateRecipe ?: true
    }
}
