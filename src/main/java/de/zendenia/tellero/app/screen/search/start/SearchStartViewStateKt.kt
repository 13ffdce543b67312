/*
 * Converts a season search shortcut into a DefaultSearchSuggestion, passing its filter query plus
 * the whole search object.
 */
package de.zendenia.tellero.app.screen.search.start

import de.zendenia.tellero.app.redux.features.CurrentSeasonFeature
import de.zendenia.tellero.app.screen.search.models.DefaultSearchSuggestion

fun CurrentSeasonFeature.SearchShortcut.asDefaultSearch() = DefaultSearchSuggestion(this.search.filter.query, this.search)
