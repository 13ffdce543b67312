/*
 * Sealed set of three load-request actions; isInitOrRefresh is true for Init and Refresh and false
 * for NextPage.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

sealed class CookbookCollectionsLoad : CkAction {
    data object Init : CookbookCollectionsLoad()

    data object Refresh : CookbookCollectionsLoad()

    data object NextPage : CookbookCollectionsLoad()

    fun isInitOrRefresh() = this is Init || this is Refresh
}
