/*
 * Carries a calorie count and free text, either of which may be null, and when invoked in a column
 * scope passes both unchanged to WizardMoreSection.
 */
package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.screen.recipecreate.wizard.more.WizardMoreSection

@Suppress("ComposableNaming")
class MoreSection(
    private val kCalories: Int?,
    private val miscellaneousText: String?,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            WizardMoreSection(
                kCalories = kCalories,
                miscellaneousText = miscellaneousText,
            )
        }
    }
}
