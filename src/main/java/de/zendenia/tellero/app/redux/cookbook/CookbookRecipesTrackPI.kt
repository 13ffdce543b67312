/*
 * A CkAction data value bundling recipe tiles, the cookbook layout and a latest-added-recipe flag.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel

data class CookbookRecipesTrackPI(
    val recipes: List<RecipeTileDisplayModel>,
    val layout: CookbookLayout,
    val isLatestAddedRecipe: Boolean
) : CkAction
