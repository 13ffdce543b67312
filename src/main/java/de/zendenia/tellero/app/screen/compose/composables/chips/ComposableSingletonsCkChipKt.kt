/*
 * Keeps four chip composable lambdas as object fields, each pairing a fixed key with a block
 * singleton and created with the tracked flag set to false. The second wraps the close-icon block,
 * whose trace event uses the same key.
 */
package de.zendenia.tellero.app.screen.compose.composables.chips

import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$CkChipKt` {
    internal val lambda_1: Function2<*, *, *> = composableLambdaInstance(
        -468225790,
        false,
        `ComposableSingletons$CkChipKt$1`.INSTANCE
    )

    internal val lambda_2: Function2<*, *, *> = composableLambdaInstance(
        1160067741,
        false,
        `ComposableSingletons$CkChipKt$2`.INSTANCE
    )

    internal val lambda_3: Function2<*, *, *> = composableLambdaInstance(
        -171367679,
        false,
        `ComposableSingletons$CkChipKt$3`.INSTANCE
    )

    internal val lambda_4: Function2<*, *, *> = composableLambdaInstance(
        -751916158,
        false,
        `ComposableSingletons$CkChipKt$4`.INSTANCE
    )
}
