/*
 * Adds the search or filter icon at the trailing end of the search input row and animates it in or
 * out as showSearchOrFilterIcon changes. The icon itself is the focus-driven crossfade from
 * CkSearchViewFilterIconCrossfadeLambda, which gets the focus state, callbacks, tryToSearch state
 * and hasActiveFilters unchanged.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks

internal class CkSearchViewTrailingIconLambda(
    private val showSearchOrFilterIcon: Boolean,
    private val isFocused: MutableState<Boolean>,
    private val callbacks: CkSearchViewCallbacks,
    private val tryToSearch: State<Boolean>,
    private val hasActiveFilters: Boolean,
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: RowScope) =
        with(scope) {
            // Expanding from and shrinking toward Alignment.End keeps the icon anchored at its end
            // edge, so it grows away from that edge while fading in and collapses back toward it
            // while fading out. The offset by Dimens.padding_8 shifts only where it is drawn, not
            // the space the row reserves.
            AnimatedVisibility(
                visible = showSearchOrFilterIcon,
                modifier = Modifier.offset(x = Dimens.padding_8),
                enter = expandHorizontally(expandFrom = Alignment.End) + fadeIn(),
                exit = shrinkHorizontally(shrinkTowards = Alignment.End) + fadeOut(),
                content = CkSearchViewFilterIconCrossfadeLambda(isFocused = isFocused, callbacks = callbacks, tryToSearch = tryToSearch, hasActiveFilters = hasActiveFilters),
            )
        }
}
