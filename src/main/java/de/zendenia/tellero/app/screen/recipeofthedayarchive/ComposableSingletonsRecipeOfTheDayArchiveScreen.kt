/*
 * Holds three composable lambdas as single shared instances so each is created once and reused.
 * The first shows the archive loading content, and the other two wrap the `INSTANCE` objects of
 * their companion classes under fixed keys.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$RecipeOfTheDayArchiveScreenKt` {
    internal val lambda_1: @Composable () -> Unit = {
        ArchiveLoading()
    }

    /**
     * The `false` argument marks this lambda as not tracked.
     */
    internal val lambda_2: Function4<Any?, Any?, Composer, Int, Any?> = composableLambdaInstance(
        12728272,
        false,
        `ComposableSingletons$RecipeOfTheDayArchiveScreenKt$2`.INSTANCE,
    )

    internal val lambda_3: Function2<Composer, Int, Any?> = composableLambdaInstance(
        925829272,
        false,
        `ComposableSingletons$RecipeOfTheDayArchiveScreenKt$3`.INSTANCE,
    )
}
