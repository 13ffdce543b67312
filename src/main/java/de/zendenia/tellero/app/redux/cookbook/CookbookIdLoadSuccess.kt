/*
 * Action carrying a loaded cookbook id string; data class, compared by value.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookIdLoadSuccess(val cookbookId: String) : CkAction
