/*
 * Lays out a recipe's times as two adjoining rounded panels in a ConstraintLayout. The start panel
 * always shows the total time. The end panel flows whichever of the preparation, cooking and
 * resting times are non-null. Each entry, in either panel, is drawn by PreparationSectionColumn as
 * an icon beside its value and title. The start panel's outer corners and the end panel's outer
 * corners are rounded, and an 8 margin separates them, so together they read as one split strip.
 */
package de.tellero.foundation.dsy.element.preparationtimes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccessTime
import androidx.compose.material.icons.rounded.AvTimer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryBackground
import de.tellero.foundation.dsy.res.secondaryText
import androidx.compose.foundation.layout.ExperimentalLayoutApi

/**
 * FlowRow belongs to the experimental layout API, so this opt-in is required for the end panel to
 * compile.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CkPreparationTimesDefaultContainer(
    times: CkPreparationTimesDisplayModel,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // The end panel's constraints reference startContainer, so both references are created
        // together before either Surface is placed.
        val (startContainer, endContainer) = createRefs()
        // surface with the total time that rounds the start edge of the background
        Surface(
            modifier =
            Modifier
                .constrainAs(startContainer) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The surface is as wide as its total time section.
                    width = Dimension.wrapContent
                    // Because top and bottom are linked to the parent, fillToConstraints stretches
                    // the total-time panel over the layout's full height. Its background then
                    // stays level with the end panel when that panel wraps onto extra lines.
                    height = Dimension.fillToConstraints
                },
            shape =
            RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 0.dp,
                bottomEnd = 0.dp,
                bottomStart = 8.dp,
            ),
            color = MaterialTheme.colors.secondaryBackground,
            contentColor = MaterialTheme.colors.secondaryText,
        ) {
            PreparationSectionColumn(
                vector = Icons.Rounded.AvTimer,
                title = stringResource(id = R.string.recipe_duration_total),
                value = times.totalTime,
            )
        }

        Surface(
            modifier =
            Modifier
                .constrainAs(endContainer) {
                    // The end panel begins one padding_8 margin after the total-time panel and is
                    // bounded by the parent's end. This leaves the gap between the two
                    // backgrounds.
                    start.linkTo(startContainer.end, margin = Dimens.padding_8)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    // fillToConstraints gives this panel whatever width is left after the
                    // wrap-content start panel and the margin, and the FlowRow wraps within that
                    // width.
                    width = Dimension.fillToConstraints
                    // Wrapping the height lets the panel grow by one row height for each extra
                    // line the FlowRow needs.
                    height = Dimension.wrapContent
                },
            shape =
            RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 8.dp,
                bottomEnd = 8.dp,
                bottomStart = 0.dp,
            ),
            color = MaterialTheme.colors.secondaryBackground,
            contentColor = MaterialTheme.colors.secondaryText,
        ) {
            // With maxItemsInEachRow set to Int.MAX_VALUE, only the available width decides when
            // an entry moves to a new line. For example, if two entries fit side by side, a third
            // one starts a second row.
            FlowRow(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = Int.MAX_VALUE,
            ) {
                // Each optional time is drawn only when non-null. If all three are null, the
                // FlowRow is empty, yet the end panel is still placed with its margin and
                // background.
                times
                    .preparationTime
                    ?.let { preparationTime ->
                        PreparationSectionColumn(
                            vector = Icons.Rounded.AccessTime,
                            title = stringResource(id = R.string.recipe_duration_preparation_time_title),
                            value = preparationTime,
                        )
                    }
                times
                    .cookingTime
                    ?.let { cookingTime ->
                        PreparationSectionColumn(
                            vector = ImageVector.vectorResource(id = R.drawable.ic_pot),
                            title = stringResource(id = R.string.recipe_duration_cooking_time_title),
                            value = cookingTime,
                        )
                    }
                times
                    .restingTime
                    ?.let { restingTime ->
                        PreparationSectionColumn(
                            vector = ImageVector.vectorResource(id = R.drawable.ic_hourglass_empty),
                            title = stringResource(id = R.string.recipe_duration_resting_time_title),
                            value = restingTime,
                        )
                    }
            }
        }
    }
}

/**
 * Renders a single time entry: a fixed-size icon, a gap, then the value stacked above its title,
 * all inset by padding_16 on every side.
 */
@Composable
internal fun PreparationSectionColumn(
    vector: ImageVector,
    title: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
        modifier
            .padding(Dimens.padding_16),
        verticalAlignment = Alignment.Top,
    ) {
        // The content description is null, so the icon is skipped by accessibility services, and
        // the title text beside it names the entry. requiredSize keeps the icon at size_18 even if
        // incoming constraints differ.
        Icon(
            imageVector = vector,
            contentDescription = null,
            modifier = Modifier.requiredSize(Dimens.size_18),
        )

        Spacer(modifier = Modifier.width(Dimens.padding_8))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The value is placed first and set in semi-bold, so the time itself stands out above
            // its caption-styled title.
            Text(
                text = value,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.caption,
            )

            Text(
                text = title,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
