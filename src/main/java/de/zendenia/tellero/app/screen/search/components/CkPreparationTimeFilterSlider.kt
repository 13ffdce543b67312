/*
 * Maps an optional preparation time in minutes onto a five-step slider (15, 30, 60, 120, all) and
 * maps the chosen step back to minutes. The current value sets the thumb index, minPreparationTime
 * is turned into a step index passed as minValue, and each slider change emits a
 * MaxPreparationTimeChangeEvent. In both directions, 0 minutes stands for the "all" step. The
 * caller owns the value and must feed updates back in.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.annotation.IntRange
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.elements.CkSlider
import de.zendenia.tellero.app.screen.compose.composables.elements.SliderLabelData
import de.zendenia.tellero.app.screen.search.models.MaxPreparationTimeChangeEvent
import kotlinx.collections.immutable.toPersistentList

@Composable
fun CkPreparationTimeFilterSlider(
    @IntRange(from = 0) preparationTime: Int?,
    onValueChange: (MaxPreparationTimeChangeEvent) -> Unit,
    @IntRange(from = 0) minPreparationTime: Int?
) {
    Column {
        // Label order must match the index mappings in both `when` blocks below and in the change
        // callback.
        val labels = listOf("15", "30", "60", "120", stringResource(R.string.search_filter_preparation_time_slider_all))

        //0 is used to decode "no select" value hence it is not valid in the slider
        val maxValueIndex = labels.lastIndex
        // Rounds up to the next step, so 45 gives index 2 (60) and 121 gives the last index; null
        // or 0 also give the last index, "all".
        val sliderIndex = preparationTime
            ?.takeIf { it != 0 }
            ?.let { time ->
                when {
                    time <= 15 -> 0
                    time <= 30 -> 1
                    time <= 60 -> 2
                    time <= 120 -> 3
                    else -> maxValueIndex
                }
            }
            ?: maxValueIndex

        // The smallest step that still holds a result: for example, 90 -> 3. Null, values up to 15,
        // and values over 120 all give 0.
        val minValue = minPreparationTime
            ?.takeIf { it > 15 }
            ?.let {
                when {
                    it <= 30 -> 1
                    it <= 60 -> 2
                    it <= 120 -> 3
                    else -> 0
                }
            }
            ?: 0

        CkSlider(
            value = sliderIndex,
            sliderLabels = labels.map { SliderLabelData(it) }.toPersistentList(),
            onValueChange = {
                onValueChange(
                    MaxPreparationTimeChangeEvent(maximumPreparationTime = when (it) {
                        // Reverses the index mapping. The last index, and any other value, yields
                        // 0, which the index mapping above sends back to "all", so that step
                        // round-trips.
                        0 -> 15
                        1 -> 30
                        2 -> 60
                        3 -> 120
                        else -> 0
                    })
                )
            },
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = Dimens.padding_Grid,
                    vertical = Dimens.size_32
                ),
            minValue = minValue
        )
    }
}
