package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesDisplayModel
import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesSmallContainer

/**
 * Wraps one preparation-times model; invoke takes a ColumnScope so it can be called from a
 * column's content.
 */
private class DurationSectionContent(private val durationTimes: CkPreparationTimesDisplayModel) {

  @Composable operator fun invoke(scope: ColumnScope) {
    CkPreparationTimesSmallContainer(durationTimes)
  }
}
