/*
 * Action naming a cached search by key, with analytics tag and flag.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class SearchMore(
    val searchKey: String,
    val sourceAlgoliaAnalyticsTag: String,
    val isEnableClickAnalytics: Boolean,
) : CkAction
