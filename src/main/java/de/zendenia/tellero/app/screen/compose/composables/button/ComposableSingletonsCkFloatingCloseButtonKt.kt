/*
 * Holds one shared composable lambda, built once from a fixed key and a stateless block instance.
 */
package de.zendenia.tellero.app.screen.compose.composables.button

import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$CkFloatingCloseButtonKt` {
    internal val lambda_1: Function2<*, *, *> = composableLambdaInstance(
        1400560630,
        false,
        `ComposableSingletons$CkFloatingCloseButtonKt$1`.INSTANCE
    )
}
