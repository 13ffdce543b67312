/*
 * Draws small caption-style info lines for a recipe as a wrapping row of icon-and-text pairs, all
 * with the same icon size, tint, gap and top padding. The first function pairs a clock icon and
 * time text with a difficulty label taken from a string array. The second pairs the same time item
 * with an optional ingredient count beside a carrot drawable. The time text arrives already
 * formatted and is shown unchanged.
 */
package de.tellero.foundation.dsy.element.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material.icons.rounded.SignalCellularAlt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.infoIconHighlight

/**
 * Row containing preparation time and recipe difficulty.
 * @param preparationTime duration to preparing this recipe.
 * @param difficulty index into the recipe difficulties array
 * */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PreparationTimeAndDifficulty(
    preparationTime: String,
    difficulty: Int
) {
    // FlowRow puts the pairs side by side with padding_8 between them. When the width is too
    // small, it moves the second pair onto a new line instead of clipping it.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.padding_4),
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8),
        verticalArrangement = Arrangement.Top
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The null description marks the icon as decorative, so accessibility services skip
            // it. Its size is one dp larger than size_16.
            Icon(
                imageVector = Icons.Rounded.Schedule,
                contentDescription = null,
                modifier = Modifier.size(Dimens.size_16 + 1.dp),
                tint = MaterialTheme.colors.infoIconHighlight
            )
            // A fixed size_2 gap separates the icon from its text inside a pair, apart from the
            // padding_8 gap between pairs.
            Spacer(Modifier.width(Dimens.size_2))
            Text(
                text = preparationTime,
                maxLines = 1,
                style = MaterialTheme.typography.caption
            )
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Rounded.SignalCellularAlt,
                contentDescription = null,
                modifier = Modifier.size(Dimens.size_16 + 1.dp),
                tint = MaterialTheme.colors.infoIconHighlight
            )
            Spacer(Modifier.width(Dimens.size_2))
            // difficulty is a zero-based index into recipe_difficulties, so 0 shows the first
            // entry. A negative value, or one at or above the array size, throws an index
            // exception during composition.
            Text(
                text = stringArrayResource(R.array.recipe_difficulties)[difficulty],
                maxLines = 1,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Row containing preparation time and ingredients.
 * @param preparationTime duration to preparing this recipe.
 * @param ingredientCount the number of ingredients
 * */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PreparationTimeAndIngredients(
    preparationTime: String,
    ingredientCount: Int?
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.padding_4),
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8),
        verticalArrangement = Arrangement.Top
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Rounded.Schedule,
                contentDescription = null,
                modifier = Modifier.size(Dimens.size_16 + 1.dp),
                tint = MaterialTheme.colors.infoIconHighlight
            )
            Spacer(Modifier.width(Dimens.size_2))
            Text(
                text = preparationTime,
                maxLines = 1,
                style = MaterialTheme.typography.caption
            )
        }

        // A null count drops the whole ingredient pair, leaving only the time item. Zero is not
        // null, so it is still shown.
        if (ingredientCount != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_carrot),
                    contentDescription = null,
                    modifier = Modifier.size(Dimens.size_16 + 1.dp),
                    tint = MaterialTheme.colors.infoIconHighlight
                )
                Spacer(Modifier.width(Dimens.size_2))
                // The count fills the format placeholder of recipe_ingredient_count, so for 5 the
                // text shows 5 in that string.
                Text(
                    text = stringResource(R.string.recipe_ingredient_count, ingredientCount),
                    maxLines = 1,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}
