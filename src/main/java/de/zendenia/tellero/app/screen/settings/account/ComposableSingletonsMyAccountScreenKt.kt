/*
 * Holds two composable lambdas as single shared instances, each built once with a fixed integer
 * key and tracking turned off, so callers reuse the same object rather than creating one each
 * time.
 */
package de.zendenia.tellero.app.screen.settings.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambdas of `MyAccountScreen`.
 */
object ComposableSingletonsMyAccountScreenKt {
    internal val lambda_1: (Composer, Int) -> Any? =
        composableLambdaInstance(-1751546110, false, ComposableSingletonsMyAccountScreenKtLambda1)

    internal val lambda_2: (Composer, Int) -> Any? =
        composableLambdaInstance(2128091632, false, ComposableSingletonsMyAccountScreenKtLambda2)
}
