/*
 * A suggestion that carries a Search, never sets itself as the new term, and highlights its whole
 * display name.
 */
package de.zendenia.tellero.app.screen.search.models

import de.zendenia.tellero.app.model.search.Search

data class DefaultSearchSuggestion(
    override val displayName: String,
    val search: Search
) : ISearchSuggestion {

    override fun shouldSetAsNewTerm() = false

    override val labelHighlighted: String?
        get() = displayName

}
