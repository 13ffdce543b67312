/*
 * Redux action carrying the error from a failed popular-ingredients request.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class PopularIngredientsFailure(val throwable: Throwable) : CkAction
