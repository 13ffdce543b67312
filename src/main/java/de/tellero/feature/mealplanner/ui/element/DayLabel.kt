/*
 * Draws a full-width day header on the highlight background color. It shows the given label in a
 * flow row and, when isToday is true, adds a localized "today" badge next to it. The badge is only
 * added to the composition when the flag is set, so the default call shows the label alone.
 */
package de.tellero.feature.mealplanner.ui.element

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.feature.mealplanner.R
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.backgroundHighlight

/**
 * FlowRow is an experimental layout API, so the opt-in is required to compile this composable.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DayLabel(dayLabel: String, isToday: Boolean = false) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.backgroundHighlight,
    ) {
        // FlowRow lets the badge wrap under a long label instead of squeezing it. The row has no
        // item count limit, so wrapping happens only when the width runs out.
        FlowRow(
            modifier = Modifier.padding(horizontal = Dimens.padding_Grid, vertical = Dimens.padding_8),
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_Grid),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE,
        ) {
            // Vertical centering lines up the h3 label and the smaller caption badge when they
            // share a row.
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = dayLabel,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.h3,
            )

            // When false, nothing takes the badge's space, so the label stands alone.
            if (isToday) {
                val shape = RoundedCornerShape(size = Dimens.size_4)
                // The background is drawn before the padding, so the rounded fill surrounds the
                // padded text.
                Text(
                    modifier = Modifier
                        .background(MaterialTheme.colors.background, shape)
                        .padding(horizontal = Dimens.padding_8, vertical = Dimens.padding_4)
                        .align(Alignment.CenterVertically),
                    text = stringResource(R.string.mealplanner_label_today),
                    style = MaterialTheme.typography.caption,
                )
            }
        }
    }
}
