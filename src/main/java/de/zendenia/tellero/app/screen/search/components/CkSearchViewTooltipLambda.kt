/*
 * Shows the filter tooltip within an animated visibility scope and passes onCloseFilterTooltip
 * from the callbacks as its close action.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks

internal class CkSearchViewTooltipLambda(
    private val callbacks: CkSearchViewCallbacks,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) =
        with(scope) {
            // with(scope) puts the AnimatedVisibilityScope in receiver position for this call.
            FilterTooltip(callbacks.onCloseFilterTooltip)
        }
}
