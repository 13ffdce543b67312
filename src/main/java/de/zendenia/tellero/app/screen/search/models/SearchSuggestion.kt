/*
 * A free-text suggestion with an optional highlighted label and count.
 */
package de.zendenia.tellero.app.screen.search.models

data class SearchSuggestion(
    override val displayName: String,
    override val labelHighlighted: String? = null,
    val count: Int? = null
) : ISearchSuggestion {
    override fun shouldSetAsNewTerm(): Boolean = true
}
