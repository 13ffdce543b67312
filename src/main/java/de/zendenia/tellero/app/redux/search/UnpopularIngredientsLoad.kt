/*
 * Action requesting unpopular ingredients, with searchTerm defaulting to an empty string.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class UnpopularIngredientsLoad(val searchTerm: String = "") : CkAction
