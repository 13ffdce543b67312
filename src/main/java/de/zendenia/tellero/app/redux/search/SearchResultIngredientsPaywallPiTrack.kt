/*
 * CkAction data class whose only field is an Origin value.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class SearchResultIngredientsPaywallPiTrack(val origin: Origin): CkAction
