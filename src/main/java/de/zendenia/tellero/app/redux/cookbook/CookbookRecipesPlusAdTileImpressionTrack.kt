/*
 * A CkAction data class carrying a plus ad tile variation and a latest-added-recipe flag.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.plus.PlusAdTileDisplayModel

data class CookbookRecipesPlusAdTileImpressionTrack(
    val plusAdTileVariation: PlusAdTileDisplayModel,
    val isLatestAddedRecipe: Boolean
) : CkAction
