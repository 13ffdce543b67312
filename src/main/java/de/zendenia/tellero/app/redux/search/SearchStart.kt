/*
 * Redux action that starts a search, carrying its key, search details, analytics tag and
 * click-analytics flag.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.SearchInformation

internal data class SearchStart(val searchKey: String, val searchInformation: SearchInformation, val sourceAlgoliaAnalyticsTag : String, val isEnableClickAnalytics : Boolean) : CkAction
