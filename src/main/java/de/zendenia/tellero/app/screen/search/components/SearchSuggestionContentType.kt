/*
 * Gives a lazy list content type for each suggestion position: it reads items[index], which throws
 * when the index is out of range, and returns null for every valid index.
 */
package de.zendenia.tellero.app.screen.search.components

import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion

internal class SearchSuggestionContentType(
    private val items: List<ISearchSuggestion>
) {
    operator fun invoke(
        index: Int
    ): Any? {
        items[index]
        return null
    }
}
