/*
 * Holds preparation times and, when invoked with a column scope, draws them through
 * CkPreparationTimesSmallContainer, so a caller can write DurationSection(times)(this).
 */
package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesDisplayModel
import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesSmallContainer

@Suppress("ComposableNaming")
class DurationSection(
    private val durationTimes: CkPreparationTimesDisplayModel,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The column scope becomes the receiver for the container call.
        with(scope) {
            CkPreparationTimesSmallContainer(durationTimes)
        }
    }
}
