/*
 * Shared read-only view of the screen states, so code can read suggestions and selections without
 * checking the concrete type.
 */
package de.zendenia.tellero.app.screen.search.start

import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet

sealed interface SearchScreenInformation {
    val searchSuggestions: ImmutableList<ISearchSuggestion>
    val selectedSuggestions: PersistentSet<ISearchSuggestion>
}
