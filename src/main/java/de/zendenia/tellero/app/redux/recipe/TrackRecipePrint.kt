/*
 * Redux action for printing a recipe, carrying optional Algolia tracking properties.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties

data class TrackRecipePrint(val algoliaTrackingProperties: AlgoliaTrackingProperties?) : CkAction
