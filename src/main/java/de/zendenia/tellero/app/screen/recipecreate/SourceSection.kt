/*
 * Carries a source name and a source URL, both nullable, plus a URL-opening callback, and when
 * invoked in a column scope forwards all three unchanged to WizardSourceSection.
 */
package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.screen.recipecreate.wizard.source.WizardSourceSection

@Suppress("ComposableNaming")
class SourceSection(
    private val sourceName: String?,
    private val sourceUrl: String?,
    private val onOpenUrl: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            WizardSourceSection(
                sourceName = sourceName,
                sourceUrl = sourceUrl,
                onOpenUrl = onOpenUrl,
            )
        }
    }
}
