/*
 * Turns nullable minimum and maximum rating bounds into slider positions 0 to 4, shows a
 * five-label rating slider, and maps a chosen position back to a minimum rating. The result is
 * sent through onRatingChange as a MinRatingChangeEvent. Only the minimum is reported back. The
 * maximum just sets maxValue.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.StarHalf
import androidx.compose.material.icons.rounded.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.elements.CkSlider
import de.zendenia.tellero.app.screen.compose.composables.elements.SliderLabelData
import de.zendenia.tellero.app.screen.search.models.MinRatingChangeEvent
import kotlinx.collections.immutable.persistentListOf

@Composable
fun CkRatingFilterSlider(
        minRating: Double?,
        onRatingChange: (MinRatingChangeEvent) -> Unit,
        maxRating: Double?) {
    // Calculate min index from minRating (which rating is lowerbound)
    val minIndex = when {
        // A null or sub-2.0 minimum means no lower bound, position 0. For example, 3.7 is below
        // 4.0 and lands on position 2.
        minRating == null -> 0
        minRating < 2.0 -> 0
        minRating < 3.0 -> 1
        minRating < 4.0 -> 2
        minRating < 4.5 -> 3
        else -> 4
    }

    // Calculate max index from maxRating (which rating is the upper bound)
    val maxIndex = when {
        // A null maximum means no upper bound, the top position 4. For example, 3.5 is at least
        // 3.0 and gives position 2.
        maxRating == null -> 4
        maxRating >= 4.5 -> 4
        maxRating >= 4.0 -> 3
        maxRating >= 3.0 -> 2
        maxRating >= 2.0 -> 1
        else -> 0
    }

    Box(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.padding_Grid, vertical = Dimens.size_32)) {
        // The five labels are listed in the same order as positions 0 to 4 in the mappings above
        // and below.
        CkSlider(
                value = minIndex,
                sliderLabels = persistentListOf(
                        SliderLabelData(stringResource(id = R.string.search_filter_rating_slider_all)),
                        SliderLabelData("2", imageVector = Icons.AutoMirrored.Rounded.StarHalf),
                        SliderLabelData("3", imageVector = Icons.AutoMirrored.Rounded.StarHalf),
                        SliderLabelData("4", imageVector = Icons.Rounded.Star),
                        SliderLabelData(stringResource(id = R.string.search_filter_rating_slider_top), imageVector = Icons.Rounded.Star),
                ),
                onValueChange = {
                    val rating = when (it) {
                        // This reverses the minIndex mapping. Position 0 sends null to clear the
                        // filter, so 3.7 comes back as 3.0.
                        0 -> null
                        1 -> 2.0
                        2 -> 3.0
                        3 -> 4.0
                        else -> 4.5
                    }
                    onRatingChange(MinRatingChangeEvent(rating))
                },
                maxValue = maxIndex,
        )
    }
}
