/*
 * Draws the meal-planner week header: a back and a forward icon button on either side of a centred
 * label for the shown week, with an optional message under it. The buttons only call the caller's
 * onClickPrevious and onClickNext. The header keeps no state, so after a click the caller must
 * pass in the new date. getMealPlanLabel picks the label text by comparing the given date with
 * today in calendar weeks.
 */
package de.zendenia.tellero.app.screen.mealplanner.components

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

import de.tellero.foundation.dsy.element.button.CkSecondaryIconButton
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.extensions.getGridTileWidth
import de.zendenia.tellero.app.util.extensions.calendarWeeksBetweenDates
import de.zendenia.tellero.app.util.extensions.getCalendarWeek

import java.util.Date

@Composable
fun DateHeader(
    date: Date, message: String?,
    onClickPrevious: () -> Unit,
    onClickNext: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding_Grid),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // On tablets the header spans five grid tiles
        val headerWidthModifier = if (isTablet()) Modifier.width(getGridTileWidth(5, Dimens.padding_Grid)) else Modifier.fillMaxWidth()
        // SpaceBetween pushes the two buttons to the outer edges and puts the label column between
        // them. On tablets the row is limited to the five-tile width set above.
        Row(
            modifier = headerWidthModifier.padding(bottom = Dimens.padding_16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CkSecondaryIconButton(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                onClick = onClickPrevious,
                contentDescription = stringResource(id = R.string.mealplanner_content_description_arrow_previous_week)
            )
            // On tablets the label gets 48 horizontal padding to keep it apart from the arrows. On
            // phones it gets none.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = if (isTablet()) Dimens.padding_48 else Dimens.padding_0
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = getMealPlanLabel(date), style = MaterialTheme.typography.h4)
                // A null message still gives a Text, with empty content, rather than removing it.
                Text(
                    text = message ?: "",
                    style = MaterialTheme.typography.body1
                )
                Spacer(modifier = Modifier.height(Dimens.size_8))
            }
            CkSecondaryIconButton(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                onClick = onClickNext,
                contentDescription = stringResource(id = R.string.mealplanner_content_description_arrow_next_week)
            )
        }
    }
}

@Composable
private fun getMealPlanLabel(currentDate: Date): String {
    // Today comes from a new Date() each time this runs. The branches below label an offset of 1
    // as the previous week and -1 as the next week, so a date one week before today shows the
    // previous-week text.
    val weekOffset = currentDate.calendarWeeksBetweenDates(Date())
    // Any other offset, for example 3, falls to the last branch, which joins the calendar-week
    // string, a space and the week number from getCalendarWeek.
    return if (weekOffset == 1L) stringResource(id = R.string.mealplanner_previous_week)
    else if (weekOffset == 0L) stringResource(id = R.string.mealplanner_this_week)
    else if (weekOffset == -1L) stringResource(id = R.string.mealplanner_next_week)
    else "${stringResource(id = R.string.mealplanner_calendar_week)} ${currentDate.getCalendarWeek()}"
}
