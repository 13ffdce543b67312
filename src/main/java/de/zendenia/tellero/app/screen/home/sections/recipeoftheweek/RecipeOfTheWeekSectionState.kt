/*
 * Base state for the recipe-of-the-week home sections: subclasses override its constructor values
 * as their own properties, and it derives the loading and failure flags from the async recipe
 * tiles.
 */
package de.zendenia.tellero.app.screen.home.sections.recipeoftheweek

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import kotlinx.collections.immutable.ImmutableList
import de.zendenia.tellero.app.screen.home.sections.SectionState

abstract class RecipeOfTheWeekSectionState(
    open val titleRes: Int,
    open val recipes: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
    open val enableSpecialEffects: Boolean,
    open val onTrackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
    open val onTrackQuickSave: (recipeId: String, isSaved: Boolean, isPlus: Boolean) -> Unit,
) : SectionState() {
    /**
     * Both flags read only recipes, so a Success, even an empty one, counts as neither loading nor
     * failed.
     */
    override val isLoading: Boolean
        get() = recipes is AsyncResult.Loading

    override val isFailure: Boolean
        get() = recipes is AsyncResult.Failure
}
