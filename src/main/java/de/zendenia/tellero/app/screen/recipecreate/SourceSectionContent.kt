package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.screen.recipecreate.wizard.source.WizardSourceSection

/**
 * Name and URL are forwarded unchanged; opening a link is delegated to onOpenUrl.
 */
@Composable
internal fun RecipeCreateSourceContent(
    sourceName: String,
    sourceUrl: String,
    onOpenUrl: (String) -> Unit,
) {
    WizardSourceSection(sourceName, sourceUrl, onOpenUrl)
}
