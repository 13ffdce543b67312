/*
 * Action carrying a recipe to share, with Algolia tracking properties that may be null.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties

data class RecipeShare(
    val recipeBase: RecipeBase,
    val algoliaTrackingProperties: AlgoliaTrackingProperties?
) : CkAction
