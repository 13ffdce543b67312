/*
 * Success action holding one page of collections, the total count, and whether the load was an
 * Init or a Refresh.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.CookbookCollection

data class CookbookCollectionsLoadSuccess(
    val totalCount: Int,
    val result: List<CookbookCollection>,
    val isInitOrRefresh: Boolean
) : CkAction
