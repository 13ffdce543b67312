/*
 * Renders the search setting inside an AnimatedVisibility content block. It reads the current
 * screen state through the delegate, builds or reuses a reference to the view model's
 * respect-nutrition setter, and passes both to SearchSetting. The reference is cached in the
 * composer, so the same callable survives recompositions while the view model stays the same.
 */
package de.zendenia.tellero.app.screen.settings.user

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.reflect.KFunction

internal class UserNutritionFormSearchSettingLambda(
    private val viewModel: UserNutritionFormViewModel,
    private val viewStateDelegate: State<Any?>
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                675526381,
                changed,
                -1,
                "de.zendenia.tellero.app.screen.settings.user.UserNutritionFormScreen.<anonymous>.<anonymous>.<anonymous> (UserNutritionFormScreen.kt:68)"
            )
        }
        val shouldSearchRespectNutrition = userNutritionFormScreenState(viewStateDelegate).shouldSearchRespectNutrition
        val model = viewModel
        // The replaceable group with a fixed key scopes the remembered slot, so rememberedValue
        // here returns only what this block stored on an earlier pass.
        composer.startReplaceableGroup(1256360427)
        val modelChanged = composer.changed(model)
        var remembered = composer.rememberedValue()
        // Reuse the remembered reference unless the view model changed
        if (modelChanged || remembered == Composer.Empty) {
            remembered = UserNutritionFormSearchRespectReference(model)
            composer.updateRememberedValue(remembered)
        }
        val function = remembered as KFunction<*>
        composer.endReplaceableGroup()
        // The cached reference is cast to a Function1 over Boolean so that SearchSetting can call
        // it with the toggled value.
        SearchSetting(
            shouldSearchRespectNutrition,
            function as Function1<Boolean, Unit>,
            composer,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
