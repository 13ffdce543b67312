/*
 * Redux action delivering a list of suggestions, each typed as ISearchSuggestion.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion

internal data class SearchSuggestionsSuccess(
        val suggestions: List<ISearchSuggestion>
) : CkAction
