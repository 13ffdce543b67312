/*
 * Generic over a view state: mapRecipeIds extracts a recipe-id set, and requestQuickSaveStatus
 * accepts such a set.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkViewState

interface IQuickSaveStatusDelegate<V : CkViewState> {
    fun mapRecipeIds(viewState: V): Set<String>

    fun requestQuickSaveStatus(data: Set<String>)
}
