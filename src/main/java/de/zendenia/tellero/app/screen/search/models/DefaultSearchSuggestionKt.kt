/*
 * Checks whether a suggestion list holds only DefaultSearchSuggestion items; an empty list also
 * counts.
 */
@file:JvmName("DefaultSearchSuggestionKt")

package de.zendenia.tellero.app.screen.search.models

fun List<ISearchSuggestion>.areDefaultSuggestions(): Boolean {
    return all {
        it is DefaultSearchSuggestion
    }
}
