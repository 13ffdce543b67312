/*
 * Fills an animated visibility block with a full-size error state for a server failure. Its retry
 * action calls the captured onRefresh. On every invocation, the title, description and retry label
 * are read from string resources through the passed composer. The call is wrapped in a trace
 * section while tracing is on.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.zendenia.R

/**
 * Shows the server error state with a retry action.
 */
internal class CollectionsContentSecondLambda(
    val onRefresh: () -> Unit,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                1265837559,
                changed,
                -1,
                "de.zendenia.tellero.app.screen.cookbook.collections.CollectionsContent.<anonymous>.<anonymous> (CookbookCollectionsScreen.kt:532)",
            )
        }
        // fillMaxSize lets the error state take all of the space the visibility block gives it.
        val modifier = Modifier.fillMaxSize()
        // Arguments are positional: title, modifier, description and retry label come first, and
        // onRefresh goes in the sixth slot. The null and Int values are passed exactly as given.
        CkErrorState(
            stringResource(R.string.error_server_error_title, composer, 0),
            modifier,
            stringResource(R.string.error_server_error_description, composer, 0),
            stringResource(R.string.error_retry, composer, 0),
            null,
            onRefresh,
            null,
            composer,
            48,
            80,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
