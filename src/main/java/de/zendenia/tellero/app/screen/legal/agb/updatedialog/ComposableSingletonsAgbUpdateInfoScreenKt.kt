/*
 * Holds two composable lambdas created once, each from a fixed integer key, an untracked flag and
 * the singleton instance of a lambda class, so the same objects are reused across compositions.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$AgbUpdateInfoScreenKt` {
    internal var lambda_1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            -1730648818,
            false,
            `ComposableSingletons$AgbUpdateInfoScreenKt$1`.INSTANCE,
        )
    internal var lambda_2: Function2<Composer, Int, Any?> =
        composableLambdaInstance(350057592, false,
            `ComposableSingletons$AgbUpdateInfoScreenKt$2`.INSTANCE)
}
