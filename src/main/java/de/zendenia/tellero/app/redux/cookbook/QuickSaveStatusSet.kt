/*
 * Redux action (a CkAction) carrying quick-save results keyed by recipe ID, each held as an
 * AsyncResult<Boolean>.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAction

data class QuickSaveStatusSet(
    val quickSaveRecipeIdStatus: Map<String, AsyncResult<Boolean>>
): CkAction
