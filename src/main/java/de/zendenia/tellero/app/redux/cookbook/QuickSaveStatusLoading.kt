/*
 * Redux action (a CkAction) carrying a set of recipe IDs, so any duplicate IDs collapse into one.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class QuickSaveStatusLoading(
    val recipeIds: Set<String>
): CkAction
