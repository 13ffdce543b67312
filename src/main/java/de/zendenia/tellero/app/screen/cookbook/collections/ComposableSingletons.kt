/*
 * Holds three reusable composable lambdas: one forwards a shared-transition scope and an
 * animated-visibility scope to CookbookCollectionsScreen, and two build a ViewState from a fixed
 * screen state and render its CookbookCollectionsScreenWrapper with do-nothing callbacks.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$CookbookCollectionsScreenKt` {
    /**
     * Passes both scopes through unchanged and yields Unit as its result.
     */
    internal var lambda_1: Function4<SharedTransitionScope, AnimatedVisibilityScope, Composer, Int, Any?> = composableLambdaInstance(
        1978107336, false,
        @Composable { sharedTransitionScope: SharedTransitionScope, animatedVisibilityScope: AnimatedVisibilityScope ->
            CookbookCollectionsScreen(
                sharedTransitionScope,
                animatedVisibilityScope
            )
            Unit
        }
    )

    /**
     * Renders the Content state; the empty onEvent and onNavEvent lambdas make any interaction a
     * no-op.
     */
    internal var lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(1323636743, false, @Composable {
        ViewState(
            viewState = ViewState.ScreenState.Content.toUiState()
        ).CookbookCollectionsScreenWrapper(onEvent = {}, onNavEvent = {})
    })

    /**
     * Same as lambda_2 except the state is Error.
     */
    internal var lambda_3: Function2<Composer, Int, Any?> = composableLambdaInstance(-1383614870, false, @Composable {
        ViewState(
            viewState = ViewState.ScreenState.Error.toUiState()
        ).CookbookCollectionsScreenWrapper(onEvent = {}, onNavEvent = {})
    })
}
