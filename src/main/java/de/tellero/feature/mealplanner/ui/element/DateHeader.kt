/*
 * Draws the meal planner's week header: a back button, a centered label column and a forward
 * button in one row. The heading comes from getMealPlanLabel, which compares the shown date with
 * the current date. Navigation is only forwarded through the two callbacks, so the caller owns the
 * date and must pass a new one for the header to change.
 */
package de.tellero.feature.mealplanner.ui.element

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.feature.mealplanner.R
import de.tellero.foundation.dsy.element.button.CkSecondaryIconButton
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.util.date.calendarWeeksBetweenDates
import de.tellero.foundation.util.date.getCalendarWeek
import java.util.Date

@Composable
internal fun DateHeader(
    date: Date,
    bannerNotNowText: String?,
    onClickPrevious: () -> Unit,
    onClickNext: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding_Grid),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .run {
                    // On tablets the row is held to the width that getGridTileWidth gives for five
                    // tiles with grid padding. On phones it spans the full width.
                    if (isTablet()) {
                        width(getGridTileWidth(5, Dimens.padding_Grid))
                    } else {
                        fillMaxWidth()
                    }
                }
                .padding(bottom = Dimens.padding_16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A weight with fill = false lets each arrow share leftover space without stretching,
            // so the two arrows stay balanced around the label.
            CkSecondaryIconButton(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                onClick = onClickPrevious,
                modifier = Modifier.weight(1f, fill = false),
                contentDescription = stringResource(R.string.mealplanner_content_description_arrow_previous_week)
            )
            // Tablets get extra horizontal padding between the arrows and the label. Phones get
            // none.
            Column(
                modifier = Modifier.padding(
                    horizontal = if (isTablet()) Dimens.padding_48 else Dimens.padding_0
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = getMealPlanLabel(date),
                    style = MaterialTheme.typography.h4,
                )
                // A null banner is shown as an empty string, so the Text is always composed.
                Text(
                    text = bannerNotNowText ?: "",
                    style = MaterialTheme.typography.body1,
                )
                Spacer(modifier = Modifier.height(Dimens.size_8))
            }
            CkSecondaryIconButton(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                onClick = onClickNext,
                modifier = Modifier.weight(1f, fill = false),
                contentDescription = stringResource(R.string.mealplanner_content_description_arrow_next_week)
            )
        }
    }
}

@Composable
private fun getMealPlanLabel(
    startDate: Date
): String {
    // The label uses the date at composition time, so it can change across a week boundary. By the
    // mapping below, a start date one week after today gives -1 and one week before gives 1.
    return when (startDate.calendarWeeksBetweenDates(Date())) {
        0L -> stringResource(R.string.mealplanner_this_week)
        -1L -> stringResource(R.string.mealplanner_next_week)
        1L -> stringResource(R.string.mealplanner_previous_week)
        else -> stringResource(R.string.mealplanner_calendar_week) + " " + startDate.getCalendarWeek()
    }
}
