package de.zendenia.tellero.app.screen.search.start

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet

sealed interface SearchScreenInformation {
    /**
     * Both collection types are covariant, so implementations can narrow Any to their own
     * suggestion type.
     */
    val searchSuggestions: ImmutableList<Any>
    val selectedSuggestions: PersistentSet<Any>
}
