/*
 * Cross-fades the filter icon content each time the search input's focus flag flips, building
 * CkSearchViewFilterIconContent from the callbacks, the tryToSearch state and hasActiveFilters.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks

internal class CkSearchViewFilterIconCrossfadeLambda(
    private val isFocused: MutableState<Boolean>,
    private val callbacks: CkSearchViewCallbacks,
    private val tryToSearch: State<Boolean>,
    private val hasActiveFilters: Boolean,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    /**
     * Reading isFocused.value here subscribes this composable to that state, so a focus change
     * recomposes it and Crossfade fades from content for the old value to the new one.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) =
        Crossfade(
            isFocused.value,
            label = "search-filter-icon",
            content = CkSearchViewFilterIconContent(callbacks = callbacks, tryToSearch = tryToSearch, hasActiveFilters = hasActiveFilters),
        )
}
