/*
 * Action holding a query, a limit and the selectedBlsKeys list, with no defaults for any of them.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class IngredientSuggestionsLoad(
    val query: String,
    val limit: Int,
    val selectedBlsKeys: List<String>
) : CkAction
