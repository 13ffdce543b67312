/*
 * Wraps a recipe base with its origin and list position for display as a recipe tile.
 */
package de.zendenia.tellero.app.screen.mealplanner.models

import de.zendenia.tellero.app.model.recipe.IRecipeTileDisplayModel
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.tracking.Origin

data class MealPlannerRecipeTileDisplayModel(
    override val recipeBase: RecipeBase,
    override val origin: Origin,
    override val index: Int
) : IRecipeTileDisplayModel {

    /**
     * Delegates to recipeBase's id.
     */
    override val id: String
        get() = recipeBase.id

}
