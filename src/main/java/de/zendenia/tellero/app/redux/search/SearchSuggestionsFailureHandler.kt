package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import org.obratra.TypedStore

// A failed suggestion request is reported as an empty result.
internal suspend fun TypedStore<*, CkAction>.handleSearchSuggestionsFailure() {
    // The error is dropped, so state cannot tell failure from no matches.
    dispatch(SearchSuggestionsSuccess(emptyList()))
}
