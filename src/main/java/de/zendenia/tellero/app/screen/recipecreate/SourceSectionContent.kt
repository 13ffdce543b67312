package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.screen.recipecreate.wizard.source.WizardSourceSection

/**
 * Name and URL are nullable and forwarded unchanged; opening a link is delegated to onOpenUrl.
 */
private class SourceSectionContent(
  private val sourceName: String?,
  private val sourceUrl: String?,
  private val onOpenUrl: (String) -> Unit,
) {

  @Composable operator fun invoke(scope: ColumnScope) {
    WizardSourceSection(sourceName, sourceUrl, onOpenUrl)
  }
}
