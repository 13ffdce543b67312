/*
 * Sealed tracking actions. MealPlanner carries the properties for a meal planner conversion.
 */
package de.zendenia.tellero.app.redux.algolia

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties

internal sealed interface AlgoliaTracking : CkAction {

    data class MealPlanner(val algoliaTrackingProperties: AlgoliaTrackingProperties) : AlgoliaTracking

}
