/*
 * Redux action that wraps the Throwable for unpopular ingredients.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class UnpopularIngredientsFailure(val throwable: Throwable) : CkAction
