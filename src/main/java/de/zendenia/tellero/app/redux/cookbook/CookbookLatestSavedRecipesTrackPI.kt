/*
 * Action carrying the latest saved recipe tiles; equality compares the whole list.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel

data class CookbookLatestSavedRecipesTrackPI(
    val latestSavedRecipes: List<RecipeTileDisplayModel>
) : CkAction
