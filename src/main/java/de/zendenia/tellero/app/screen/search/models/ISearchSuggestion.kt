/*
 * Suggestion contract: display text, optional highlighted label, and new-term decision.
 */
package de.zendenia.tellero.app.screen.search.models

interface ISearchSuggestion {
    val displayName: String
    val labelHighlighted: String?
    fun shouldSetAsNewTerm(): Boolean
}
