package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesDisplayModel
import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesSmallContainer

/**
 * Shows one preparation-times model in the small container, inside a column's content.
 */
@Composable
internal fun RecipeCreateDurationContent(durationTimes: CkPreparationTimesDisplayModel) {
    CkPreparationTimesSmallContainer(durationTimes)
}
