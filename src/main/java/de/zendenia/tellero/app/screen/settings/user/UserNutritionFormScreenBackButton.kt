/*
 * Draws the form's toolbar back button as a composable function object that holds the onBack
 * callback, and each call either composes CkBackButton or skips the group.
 */
package de.zendenia.tellero.app.screen.settings.user

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton

internal class UserNutritionFormScreenBackButton(private val onBack: () -> Unit) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Composes unless the low two bits of changed equal 2 and the composer reports that it may
        // skip; for example, changed 2 while skipping goes to skipToGroupEnd.
        if (((changed and 0x3 != 0x2) || !composer.skipping)) {
            // Trace start and end run only while tracing is active, and they bracket the button
            // call.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1395932028,
                    changed,
                    -1,
                    "de.zendenia.tellero.app.screen.settings.user.UserNutritionFormScreen.<anonymous>.<anonymous> (UserNutritionFormScreen.kt:51)"
                )
            }
            CkBackButton(onBack, null, 0L, 0L, composer, 0, 0xE)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
