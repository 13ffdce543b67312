/*
 * Veggie recipe-of-the-week section state: a data class that sets its own section key and works
 * out layout and recipe ids from the recipes result. Since fresh lambdas are part of equals, two
 * states built separately are unequal even with the same tiles.
 */
package de.zendenia.tellero.app.screen.home.sections.recipeoftheweek

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.screen.home.sections.SectionKeys
import kotlinx.collections.immutable.ImmutableList

data class VeggieRecipeOfTheWeekSectionState(
    override val titleRes: Int,
    override val recipes: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
    override val enableSpecialEffects: Boolean,
    override val onTrackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
    override val onTrackQuickSave: (recipeId: String, isSaved: Boolean, isPlus: Boolean) -> Unit,
) : RecipeOfTheWeekSectionState(
    titleRes = titleRes,
    recipes = recipes,
    enableSpecialEffects = enableSpecialEffects,
    onTrackRecipeTileClick = onTrackRecipeTileClick,
    onTrackQuickSave = onTrackQuickSave
) {
    override val key: String = SectionKeys.VeggieRecipeOfTheWeek

    /**
     * Lays out while Loading or Failure and for a Success with tiles. For example, Success with an
     * empty list returns false, so the section is left out.
     */
    override fun shouldLayoutElement(): Boolean =
        recipes !is AsyncResult.Success || recipes.result.isNotEmpty()

    override val recipeIds: List<String>
        get() {
            // A null result becomes an empty list through orEmpty, so no ids come back until data
            // is present.
            val list =
                recipes.result.orEmpty()

            return list.map { it.id }
        }
}
