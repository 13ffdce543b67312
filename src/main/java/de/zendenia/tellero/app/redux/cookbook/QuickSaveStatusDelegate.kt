package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkViewState

/**
 * Keeps no state: requests are dispatched as QuickSaveStatusCheck, and id extraction is left to
 * map.
 */
class QuickSaveStatusDelegate<V : CkViewState>(
  private val dispatch: (CkAction) -> Unit,
  private val map: (V) -> Set<String>,
) : IQuickSaveStatusDelegate<V> {

  override fun requestQuickSaveStatus(data: Set<String>) {
    dispatch(QuickSaveStatusCheck(data))
  }

  override fun mapRecipeIds(viewState: V): Set<String> {
    return map(viewState)
  }
}
