/*
 * Action record for a search, bundling the search key, the query, an Origin and a flag for whether
 * it was an ingredients search.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.plus.PlusAdTileDisplayModel
import de.zendenia.tellero.app.model.tracking.Origin

/**
 * Only the ad tile model and the search phrase can be null; the other four fields must always be
 * given.
 */
data class SearchPITrack(val searchKey: String,
                         val plusAdTileDisplayModel: PlusAdTileDisplayModel?,
                         val isIngredientsSearch: Boolean,
                         val searchPhrase: String?,
                         val origin: Origin,
                         val searchQuery: String
): CkAction
