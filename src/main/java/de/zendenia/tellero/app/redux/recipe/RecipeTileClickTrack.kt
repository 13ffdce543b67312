/*
 * Redux action for a recipe tile click, carrying optional Algolia tracking properties.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties

data class RecipeTileClickTrack(val algoliaTrackingProperties: AlgoliaTrackingProperties?) : CkAction
