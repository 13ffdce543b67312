/*
 * Action carrying a tracking event; the categories middleware passes it on and the categories
 * reducer ignores it.
 */
package de.zendenia.tellero.app.redux.categories

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.tracking.TrackingEvent

data class CategoriesTrackPi(val event: TrackingEvent) : Action
