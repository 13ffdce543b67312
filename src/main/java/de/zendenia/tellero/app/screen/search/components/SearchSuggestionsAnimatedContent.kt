/*
 * Composes the suggestion list for an animated visibility container. It creates the list's scroll
 * state, a coroutine scope and a scroll-to-top flag, then passes them with the query, suggestions
 * and labels to callbacks.SearchSuggestions.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import de.zendenia.tellero.app.screen.compose.composables.extensions.isScrolledToTop
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion
import kotlinx.collections.immutable.ImmutableList

internal class SearchSuggestionsAnimatedContent(
    private val callbacks: CkSearchViewCallbacks,
    private val searchQuery: String,
    private val suggestions: ImmutableList<ISearchSuggestion>,
    private val suggestionsLabel: String,
    private val emptySuggestionLabel: String
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The list state and the coroutine scope are both remembered, so the scroll position and
        // any launched scroll survive recomposition of this content.
        val lazyListState = rememberLazyListState()
        val lazyListCoroutineScope = rememberCoroutineScope()

        val showScrollToTopButton by remember {
            // derivedStateOf turns each scroll change into one boolean, so readers recompose only
            // when the list leaves or returns to the top, not on every offset change.
            derivedStateOf {
                lazyListState.isScrolledToTop().not()
            }
        }

        callbacks.SearchSuggestions(
            lazyListState = lazyListState,
            searchQuery = searchQuery,
            suggestions = suggestions,
            suggestionsLabel = suggestionsLabel,
            emptySuggestionLabel = emptySuggestionLabel,
            coroutineScope = lazyListCoroutineScope,
            showScrollToTopButton = showScrollToTopButton
        )
    }
}
