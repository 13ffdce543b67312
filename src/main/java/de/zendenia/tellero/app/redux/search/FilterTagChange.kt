/*
 * Data-class action pairing a FilterTag with the key of the tag group it belongs to.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.filter.FilterTag

data class FilterTagChange(val filterTag: FilterTag, val filterTagGroupKey: String):CkAction
