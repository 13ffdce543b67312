/*
 * Action reporting that loading recipe collections failed, carrying the thrown cause.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookManageRecipeCollectionsFailure(val throwable: Throwable) : CkAction
