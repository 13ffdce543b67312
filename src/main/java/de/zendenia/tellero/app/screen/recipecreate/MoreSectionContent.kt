package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.screen.recipecreate.wizard.more.WizardMoreSection

/**
 * Both values may be null and are passed to WizardMoreSection as they are, without defaults.
 */
private class MoreSectionContent(private val kCalories: Int?, private val subtitle: String?) {

  @Composable operator fun invoke(scope: ColumnScope) {
    WizardMoreSection(kCalories, subtitle)
  }
}
