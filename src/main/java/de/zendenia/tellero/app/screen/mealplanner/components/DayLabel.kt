/*
 * Draws a full-width header strip for one meal-plan day, showing the day text in the theme's
 * backgroundHighlight colour and adding a small rounded "today" badge when isToday is set. Both
 * texts sit in one FlowRow, so the badge can wrap below the label on narrow widths.
 */
package de.zendenia.tellero.app.screen.mealplanner.components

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

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.backgroundHighlight
import de.zendenia.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DayLabel(
    dayLabel: String,
    isToday: Boolean = false,
) {
    val backgroundHighlight = MaterialTheme.colors.backgroundHighlight

    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = backgroundHighlight,
    ) {
        // A FlowRow lets the badge move to a second line when both texts don't fit, where a Row
        // would squeeze the label; spacing between items uses the grid padding.
        FlowRow(
            modifier = Modifier.padding(horizontal = Dimens.padding_Grid, vertical = Dimens.padding_8),
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_Grid),
            maxItemsInEachRow = Int.MAX_VALUE,
        ) {
            // Centred vertically so that the larger h3 label and the caption-sized badge line up
            // on their midlines.
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = dayLabel,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.h3,
            )

            if (isToday) {
                // The background is applied before the padding, so the rounded fill reaches
                // padding_8 beyond the text on the left and right and padding_4 above and below
                // it.
                Text(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colors.background,
                            shape = RoundedCornerShape(Dimens.size_4),
                        )
                        .padding(
                            horizontal = Dimens.padding_8,
                            vertical = Dimens.padding_4,
                        )
                        .align(Alignment.CenterVertically),
                    text = stringResource(R.string.mealplanner_label_today),
                    style = MaterialTheme.typography.caption,
                )
            }
        }
    }
}
