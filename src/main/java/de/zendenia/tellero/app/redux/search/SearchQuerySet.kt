/*
 * Action pairing a search key with the SearchInformation for that cached search.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.SearchInformation

data class SearchQuerySet(
    val searchKey: String,
    val searchInformation: SearchInformation,
) : CkAction
