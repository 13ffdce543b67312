/*
 * Shows a recipe's rating as a star icon with an "x/5" label, followed by a count caption. These
 * sit in a FlowRow, so the count can wrap onto a new line when space is narrow. The icon's shape
 * comes from the numeric rating, while the label and count are preformatted strings shown as
 * given.
 */
package de.tellero.foundation.dsy.element.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.StarHalf
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.StarOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.ratingDefault
import de.tellero.foundation.dsy.res.ratingEmpty
import androidx.compose.foundation.layout.ExperimentalLayoutApi

/**
 * Only rating chooses the icon and its tint; ratingText and ratingCount are displayed without
 * being derived from rating.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecipeRating(
    rating: Double?,
    ratingText: String?,
    ratingCount: String?,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_2),
        verticalArrangement = Arrangement.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Null or below 1.5 gives an outline star, 4.0 and up gives a full star, and anything
            // between, such as exactly 1.5 or 3.2, gives a half star.
            val icon = when {
                rating == null || rating < 1.5 -> Icons.Rounded.StarOutline
                rating >= 4.0 -> Icons.Rounded.Star
                else -> Icons.AutoMirrored.Rounded.StarHalf
            }
            Icon(
                imageVector = icon,
                contentDescription = stringResource(R.string.content_description_recipe_rating),
                modifier = Modifier.size(Dimens.size_16),
                tint = if (rating == null) {
                    MaterialTheme.colors.ratingEmpty
                } else {
                    MaterialTheme.colors.ratingDefault
                },
            )

            Text(
                text = ratingText?.let { "$it/5" } ?: "",
                style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Bold),
            )
        }

        Text(
            text = stringResource(R.string.recipe_rating_count, ratingCount ?: "0"),
            style = MaterialTheme.typography.caption,
        )
    }
}
