package de.zendenia.tellero.app.screen.home.sections.recipeoftheweek

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import kotlinx.collections.immutable.ImmutableList

data class VeggieRecipeOfTheWeekSectionState(
    override val titleRes: Int,
    override val recipes: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
    override val enableSpecialEffects: Boolean,
    override val onTrackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
    override val onTrackQuickSave: (String, String, Int) -> Unit,
) : RecipeOfTheWeekSectionState(
    titleRes,
    recipes,
    enableSpecialEffects,
    onTrackRecipeTileClick,
    onTrackQuickSave,
) {
    override val key: String
        get() = "veggie_recipes_of_the_week"

    /**
     * Hidden only after a successful load returns an empty list; loading and failed states still
     * lay out the section.
     */
    override fun shouldLayoutElement(): Boolean =
        recipes !is AsyncResult.Success || recipes.result.isNotEmpty()

    /**
     * Returns an empty list while recipes have no result, never null.
     */
    override fun getRecipeIds(): List<String> =
        recipes.result?.map { it.id } ?: emptyList()
}
