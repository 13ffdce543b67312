/*
 * Bundles a recipe's ingredient groups and text with the serving count in use and the callbacks
 * that the ingredients section calls to add or remove a serving or open an ingredient link.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients

import de.tellero.api.model.IngredientGroup
import de.tellero.api.model.recipe.Recipe

data class RdsIngredientsDisplayModel(
        val ingredientsGroup: List<IngredientGroup>,
        val ingredientsText: String,
        val recipeServings: Int,
        val actualServings: Int,
        val addServing: () -> Unit,
        val removeServing: () -> Unit,
        val openIngredientUrl: (String) -> Unit
) {

    /**
     * True as soon as there is one group, even if every group has an empty ingredient list.
     */
    fun hasIngredients() = ingredientsGroup.isNotEmpty()

    companion object {
        // recipe.servings becomes the base count and actualServings the count in use, so scaling
        // compares the two.
        fun fromRecipe(
                recipe: Recipe,
                actualServings: Int,
                addServing: () -> Unit,
                removeServing: () -> Unit,
                openIngredientUrl: (String) -> Unit
        ) = RdsIngredientsDisplayModel(
                recipe.ingredientGroups,
                recipe.ingredientsText,
                recipe.servings,
                actualServings,
                addServing,
                removeServing,
                openIngredientUrl
        )
    }
}
