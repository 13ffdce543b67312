/*
 * Holds four shared composable lambdas, each built once on first access of the object by wrapping
 * a block's INSTANCE with composableLambdaInstance under a fixed key and with tracked set to
 * false.
 */
package de.zendenia.tellero.app.screen.settings.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ProfileScreenKt` {

    /**
     * The key given to composableLambdaInstance identifies this lambda's group, and the four
     * entries differ only in key and block.
     */
    internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = -46205258,
        tracked = false,
        block = `ComposableSingletons$ProfileScreenKt$1`.INSTANCE
    )

    internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = 1997258700,
        tracked = false,
        block = `ComposableSingletons$ProfileScreenKt$2`.INSTANCE
    )

    internal val lambda_3: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = 408394573,
        tracked = false,
        block = `ComposableSingletons$ProfileScreenKt$3`.INSTANCE
    )

    internal val lambda_4: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = 301646452,
        tracked = false,
        block = `ComposableSingletons$ProfileScreenKt$4`.INSTANCE
    )
}
