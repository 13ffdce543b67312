package de.zendenia.tellero.app.screen.home.sections.recipesoftheday

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.screen.home.sections.SectionState
import kotlinx.collections.immutable.ImmutableList

data class RecipesOfTheDayStripeSectionState(
    val recipeList: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
    val classicRecipe: AsyncResult<RecipeTileDisplayModel>,
    val veggieRecipe: AsyncResult<RecipeTileDisplayModel>,
    val veganRecipe: AsyncResult<RecipeTileDisplayModel>,
    val enableSpecialEffects: Boolean,
    val onTrackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
    val onTrackQuickSave: (recipeId: String, index: Int, trackingOption: () -> Unit) -> Unit
) : SectionState() {
    override fun getKey() = "recipes_of_the_day"

    /**
     * The section is laid out while loading or after a failure. It is hidden only when a
     * successful load returned an empty list.
     */
    override fun shouldLayoutElement() =
        recipeList !is AsyncResult.Success || recipeList.result.isNotEmpty()

    override val isLoading: Boolean
        get() = recipeList is AsyncResult.Loading

    override val isFailure: Boolean
        get() = recipeList is AsyncResult.Failure

    /**
     * Returns an empty list whenever there is no result, such as while loading or after a failure.
     */
    override val recipeIds: List<String> get() = recipeList.result?.map { it.id } ?: emptyList()
}
