/*
 * Pairs a Search with a start offset, a page limit defaulting to 50, and a SearchType.
 */
package de.zendenia.tellero.app.model.search

data class SearchInformation(
    val search: Search,
    val startOffset: Int = 0,
    val limit: Int = 50,
    val type: SearchType = SearchType.RECIPES
)
