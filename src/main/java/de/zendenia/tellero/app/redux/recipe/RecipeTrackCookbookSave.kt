/*
 * Redux action for saving a recipe to a cookbook, carrying optional Algolia tracking properties.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties

data class RecipeTrackCookbookSave(val algoliaTrackingProperties: AlgoliaTrackingProperties?) : CkAction
