/*
 * Vegan recipe-of-the-week section state: a data class that sets the section key and works out
 * visibility and recipe ids from the async recipes. Its callbacks take part in equals, so states
 * built with fresh lambdas compare unequal even when their data match.
 */
package de.zendenia.tellero.app.screen.home.sections.recipeoftheweek

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.screen.home.sections.SectionKeys
import kotlinx.collections.immutable.ImmutableList

data class VeganRecipeOfTheWeekSectionState(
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
    onTrackQuickSave = onTrackQuickSave,
) {
    override val key: String = SectionKeys.VeganRecipeOfTheWeek

    /**
     * Only a Success with an empty list hides the section. For example, Success with zero tiles
     * gives false, while Loading or Failure gives true.
     */
    override fun shouldLayoutElement(): Boolean =
        recipes !is AsyncResult.Success || recipes.result.isNotEmpty()

    override val recipeIds: List<String>
        get() {
            // orEmpty turns a null result into an empty list, so a state without data reports no
            // ids.
            val list =
                recipes.result.orEmpty()

            return list.map { it.id }
        }
}
