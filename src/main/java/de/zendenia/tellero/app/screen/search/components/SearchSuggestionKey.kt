/*
 * Produces the lazy list key for a position by passing the index and its suggestion to the
 * supplied key function; an out-of-range index throws.
 */
package de.zendenia.tellero.app.screen.search.components

import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion

internal class SearchSuggestionKey(
    private val key: (index: Int, item: ISearchSuggestion) -> Any,
    private val items: List<ISearchSuggestion>
) {
    operator fun invoke(
        index: Int
    ): Any {
        return key.invoke(index, items[index])
    }
}
