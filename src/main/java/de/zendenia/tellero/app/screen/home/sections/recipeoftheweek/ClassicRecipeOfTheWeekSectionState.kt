/*
 * Immutable state for the classic recipe-of-the-week section. It passes its values up to the
 * shared base and adds the section key, a layout rule and the ids of the shown recipes.
 */
package de.zendenia.tellero.app.screen.home.sections.recipeoftheweek

import androidx.annotation.StringRes
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.screen.home.sections.SectionKeys
import kotlinx.collections.immutable.ImmutableList

data class ClassicRecipeOfTheWeekSectionState(
    @StringRes
    override val titleRes: Int,
    override val recipes: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
    override val enableSpecialEffects: Boolean,
    override val onTrackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
    override val onTrackQuickSave: (recipeId: String, isSaved: Boolean, isPlus: Boolean) -> Unit
) : RecipeOfTheWeekSectionState(
    titleRes = titleRes,
    recipes = recipes,
    enableSpecialEffects = enableSpecialEffects,
    onTrackRecipeTileClick = onTrackRecipeTileClick,
    onTrackQuickSave = onTrackQuickSave
) {

    override val key
        get() = SectionKeys.ClassicRecipeOfTheWeek

    /**
     * Only a successful but empty load hides the section; Init, Loading and Failure still lay out.
     */
    override fun shouldLayoutElement(): Boolean =
        recipes !is AsyncResult.Success || recipes.result.isNotEmpty()

    /**
     * Empty whenever the async result carries no list.
     */
    override val recipeIds: List<String>
        get() = recipes.result?.map { it.id }.orEmpty()
}
