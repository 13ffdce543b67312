/*
 * Renders a recipe's preparation times as two stacked rounded cards in the secondary background
 * and text colors. The upper card holds the total time, and the lower card lists preparation,
 * cooking and resting times, each only when it is present. The cards round only their outer
 * corners and sit 8 dp apart, so together they read as one split block. Every entry is drawn by
 * the private row composable as an 18 dp icon followed by the value and its localized title.
 */
package de.tellero.foundation.dsy.element.preparationtimes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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

import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryBackground
import de.tellero.foundation.dsy.res.secondaryText

@Composable
fun CkPreparationTimesSmallContainer(
    times: CkPreparationTimesDisplayModel
) {
    Column(verticalArrangement = spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        // Only the top corners are rounded; the square bottom edge faces the lower card, whose own
        // square top completes the split-block look.
        Surface(
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
            color = MaterialTheme.colors.secondaryBackground,
            contentColor = MaterialTheme.colors.secondaryText
        ) {
            // This row gets its padding through its modifier because nothing wraps it, while the
            // lower rows are padded once by their enclosing column.
            PreparationSectionRow(
                vector = Icons.Rounded.AvTimer,
                title = stringResource(id = R.string.recipe_duration_total),
                value = times.totalTime,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
            )
        }
        Surface(
            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp),
            color = MaterialTheme.colors.secondaryBackground,
            contentColor = MaterialTheme.colors.secondaryText
        ) {
            // If all three optional times are null, this card is still drawn and shows only its 12
            // dp vertical padding on an empty strip.
            Column(modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
                verticalArrangement = spacedBy(Dimens.padding_12),
                horizontalAlignment = Alignment.Start
                ) {
                // A null time emits no row, and spacedBy only adds gaps between rows that were
                // emitted, so a missing entry leaves no blank space. For example, with only
                // cooking and resting present, there is exactly one 12 dp gap.
                times.preparationTime?.let {
                    PreparationSectionRow(
                        vector = Icons.Rounded.AccessTime,
                        title = stringResource(id = R.string.recipe_duration_preparation_time_title),
                        value = it
                    )
                }
                times.cookingTime?.let {
                    PreparationSectionRow(
                        vector = ImageVector.vectorResource(id = R.drawable.ic_pot),
                        title = stringResource(id = R.string.recipe_duration_cooking_time_title),
                        value = it
                    )
                }
                times.restingTime?.let {
                    PreparationSectionRow(
                        vector = ImageVector.vectorResource(id = R.drawable.ic_hourglass_empty),
                        title = stringResource(id = R.string.recipe_duration_resting_time_title),
                        value = it
                    )
                }
            }
        }
    }

}

/**
 * The opt-in is required because FlowRow is marked with ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PreparationSectionRow(
    vector: ImageVector,
    title: String,
    value: String,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth is chained after the caller's modifier, so the caller's padding is applied
    // first and the row fills the width that remains inside it.
    Row(modifier = modifier
        .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon has no content description because the title text beside it already names the
        // time for accessibility services.
        Icon(
            imageVector = vector,
            contentDescription = null,
            modifier = Modifier.requiredSize(18.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Value is shown before its title and wraps below it when space runs out
        FlowRow(
            horizontalArrangement = spacedBy(4.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // Both texts share the caption style, so SemiBold alone sets the value apart from its
            // title.
            Text(
                text = value,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.caption
            )
            Text(
                text = title,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
