/*
 * Models one entry of the search tag list: entries with tag ids turn into searches through
 * toSearch, and isHeader marks entries that have an icon but no ids.
 */
package de.zendenia.tellero.app.model.search.tags

import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import kotlinx.collections.immutable.ImmutableSet

data class SearchTagDisplayModel(
    val key: String,
    val name: String,
    val tags: ImmutableSet<Int>? = null,
    val icon: String? = null
) {

    /**
     * Returns null only when tags is null; an empty set still yields a Search.
     */
    fun toSearch(): Search? =
        tags?.let { tagIdSet ->
            Search(
                name,
                SearchFilter(
                    orderBy = SearchFilter.OrderBy.Relevance,
                    tags = tagIdSet,
                    minimumRating = 3.0
                )
            )
        }


    val isHeader
        get() = tags.isNullOrEmpty() && icon != null
}
