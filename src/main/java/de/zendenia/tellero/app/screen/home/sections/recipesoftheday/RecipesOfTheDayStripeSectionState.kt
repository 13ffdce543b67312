/*
 * Holds the recipes-of-the-day home section's async data and tracking callbacks. The visibility,
 * loading and failure flags are derived from the recipe list alone, while the three daily recipes
 * don't affect them.
 */
package de.zendenia.tellero.app.screen.home.sections.recipesoftheday

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.recipe.RecipeOfTheDay
import de.zendenia.tellero.app.screen.home.sections.SectionKeys
import de.zendenia.tellero.app.screen.home.sections.SectionState
import kotlinx.collections.immutable.ImmutableList

data class RecipesOfTheDayStripeSectionState(
    val recipeList: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
    val classicRecipe: AsyncResult<RecipeOfTheDay>,
    val veggieRecipe: AsyncResult<RecipeOfTheDay>,
    val veganRecipe: AsyncResult<RecipeOfTheDay>,
    val enableSpecialEffects: Boolean,
    val onTrackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
    val onTrackQuickSave: (recipeId: String, isSaved: Boolean, isPlus: Boolean) -> Unit
) : SectionState() {
    override val key = SectionKeys.RecipesOfTheDay

    /**
     * The section is laid out while loading or after a failure. It is hidden only when the load
     * succeeded with an empty list.
     */
    override fun shouldLayoutElement() =
        recipeList !is AsyncResult.Success || recipeList.result.isNotEmpty()

    override val isLoading: Boolean
        get() = recipeList is AsyncResult.Loading

    override val isFailure: Boolean
        get() = recipeList is AsyncResult.Failure

    /**
     * When the list has no result, for example while loading or after a failure, this yields an
     * empty list.
     */
    override val recipeIds: List<String> get() = recipeList.result?.map { it.id } ?: emptyList()
}
