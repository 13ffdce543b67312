/*
 * Data-class action holding one groupKey string; actions with equal keys compare equal.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class FilterSearchClearDynamicTagGroup(val groupKey: String):CkAction
