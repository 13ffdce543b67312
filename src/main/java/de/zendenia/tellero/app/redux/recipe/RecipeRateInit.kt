/*
 * Action that starts rating a recipe and carries optional search tracking properties.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties

data class RecipeRateInit(
    val recipeId: String,
    val algoliaTrackingProperties: AlgoliaTrackingProperties?
) : CkAction
