/*
 * Builds the row for one suggestion in a lazy list and passes it, with a remembered click handler,
 * to CkSuggestionItem. A click hides the submit error, may set the suggestion's displayName as the
 * new term, reports the click with the index and the current query, then scrolls the list back to
 * its first item.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SearchSuggestionItem(
    private val items: List<ISearchSuggestion>,
    private val callbacks: CkSearchViewCallbacks,
    private val searchQuery: String,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val suggestion = items[index]
        // Keyed on every value the lambda captures, so a change to any of them rebuilds the
        // handler instead of keeping a stale suggestion, index or query.
        val onClick: () -> Unit = remember(
            callbacks,
            suggestion,
            index,
            searchQuery,
            coroutineScope,
            lazyListState
        ) {
            {
                callbacks.searchSubmitValidator.showError(false)
                if (suggestion.shouldSetAsNewTerm()) {
                    callbacks.onValueChange(suggestion.displayName)
                }
                callbacks.onSuggestionClicked(
                    suggestion,
                    index,
                    searchQuery
                )
                // animateScrollToItem suspends, so it is launched and the click returns before the
                // scroll animation ends.
                coroutineScope.launch {
                    lazyListState.animateScrollToItem(index = 0)
                }
            }
        }

        CkSuggestionItem(
            item = suggestion,
            onItemClick = onClick
        )
    }
}
