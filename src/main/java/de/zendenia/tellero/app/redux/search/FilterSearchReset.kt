/*
 * Action carrying a searchKey string; as a data class, equal keys mean equal actions.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class FilterSearchReset(val searchKey: String):CkAction
