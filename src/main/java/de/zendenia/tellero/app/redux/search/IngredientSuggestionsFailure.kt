/*
 * Data-class action wrapping a Throwable; its equality delegates to that throwable.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class IngredientSuggestionsFailure(val throwable: Throwable): CkAction
