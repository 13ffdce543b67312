/*
 * Holds the recipes shown in the row and a callback that receives a clicked recipe together with
 * its position.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.similar

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.views.recipe.simple.SecondaryRecipeTileClickListener

data class SimilarRecipesViewDisplayModel(
    val recipes: List<RecipeBase>,
    val clickRecipe: (position: Int, RecipeBase) -> Unit
) {

    fun hasRecipes(): Boolean = recipes.isNotEmpty()

    fun clickSimilarRecipe(): SecondaryRecipeTileClickListener {
        return object : SecondaryRecipeTileClickListener {
            override fun onClick(recipe: RecipeBase) {
                // indexOf gives the first equal entry, or -1 if the recipe is not in the list.
                val position = recipes.indexOf(recipe)
                clickRecipe.invoke(position, recipe)
            }
        }
    }
}
