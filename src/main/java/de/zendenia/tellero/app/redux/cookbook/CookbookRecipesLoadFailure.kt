/*
 * CkAction carrying a failed recipe load's throwable; collectionId may be null.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookRecipesLoadFailure(
    val isInit: Boolean,
    val collectionId: String?,
    val throwable: Throwable
) : CkAction
