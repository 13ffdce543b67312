/*
 * Draws one tappable row for a filter group in the search screen: an optional tinted icon loaded
 * from a URL, the group title, a summary of active filters and a chevron, with an optional divider
 * below. The summary comes from the filter type's getFormattedActiveFilters; a non-null value
 * shows primary-colored text and puts a highlighted rounded background behind the chevron. A
 * remembered flag, set from the text layout callbacks, hides the summary once either text
 * overflows. A disabled model greys every part, turns off the click and adds an inactive state
 * description. The previews at the end render the row in several states inside AppTheme.
 */
package de.zendenia.tellero.app.screen.search.components

import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.StarHalf
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.rounded.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.backgroundHighlight
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.onBackgroundHighlight
import de.tellero.foundation.dsy.res.ratingDefault
import de.zendenia.R
import de.zendenia.tellero.app.screen.search.models.FilterGroupDisplayModel
import de.zendenia.tellero.app.screen.search.models.FilterType
import de.zendenia.tellero.app.util.extensions.orZero

@Composable
fun CkFilterGroupListItem(
    displayModel: FilterGroupDisplayModel,
    showDivider: Boolean = false,
    onFilterGroupClicked: (String) -> Unit,
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda below.
    val inactiveAccessibilityDescription = stringResource(id = R.string.ingredients_search_accessibility_filter_inactive)
    // Nothing in this function sets the flag back to false, and remember has no keys, so it stays
    // true for as long as this item stays in composition, even if displayModel changes.
    var isTextOverflowing by remember {
        mutableStateOf(false)
    }
    // A null result means the group has no active filter; this one value decides the summary text,
    // the chevron background and the chevron tint.
    val formattedActiveFilters = displayModel.type.getFormattedActiveFilters()
    val isDisabled = displayModel.isDisabled
    // The outer padding, then clip, then clickable keeps the ripple inside a small shape inset by
    // defaultPadding. The inner padding subtracts defaultPadding from padding_Grid, so the content
    // ends up padding_Grid from the edge, the same inset as the divider.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.defaultPadding)
            .clip(MaterialTheme.shapes.small)
            .clickable(
                role = Role.Button,
                enabled = isDisabled.not(),
            ) { onFilterGroupClicked(displayModel.key) }
            .padding(horizontal = Dimens.padding_Grid - Dimens.defaultPadding, vertical = Dimens.padding_12)
            .semantics {
                // Only disabled rows get a custom state description; enabled rows keep the default
                // announcement.
                if (isDisabled) {
                    stateDescription = inactiveAccessibilityDescription
                }
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        val iconURL = displayModel.iconURL
        // A null or blank URL leaves a spacer of the same size_18 width, so titles line up across
        // rows with and without icons.
        if (!iconURL.isNullOrBlank()) {
            val iconColor = if (isDisabled) MaterialTheme.colors.interactionDisabled else MaterialTheme.colors.onBackground
            AsyncImage(
                modifier = Modifier
                    .size(size = Dimens.size_18),
                model = displayModel.iconURL,
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = iconColor),
            )
        } else {
            Spacer(modifier = Modifier.width(width = Dimens.size_18))
        }
        Spacer(modifier = Modifier.width(width = Dimens.padding_8))
        // Weighted to fill the space between the icon and the chevron; inside it, the summary row
        // takes whatever width the title leaves.
        Row(
            modifier = Modifier
                .weight(weight = 1f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The title is not weighted, so a long title takes width first. Its overflow also sets
            // the flag, which removes the summary on the next composition and gives the title the
            // whole space.
            Text(
                text = displayModel.title,
                color = if (isDisabled) MaterialTheme.colors.interactionDisabled else Color.Unspecified,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                onTextLayout = { if (it.hasVisualOverflow) isTextOverflowing = true },
                style = MaterialTheme.typography.button,
            )
            // Example: a long title ellipsizes, the flag turns true, and the row then shows only
            // the title plus this spacer, which keeps the chevron at the end.
            if (formattedActiveFilters != null && !isTextOverflowing) {
                Row(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .padding(horizontal = Dimens.padding_8),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End,
                ) {
                    // Only rating filters get a star in front of the summary text.
                    if (displayModel.type is FilterType.MinRating) {
                        val rating = displayModel.type.filteredRating.orZero()
                        // The rating goes through orZero before the comparison. For example, 3.7
                        // shows a half star, while 4.0 or more shows a full star.
                        val showHalfStar = rating < 4.0
                        Icon(
                            imageVector = if (showHalfStar) Icons.AutoMirrored.Rounded.StarHalf else Icons.Rounded.Star,
                            contentDescription = null,
                            modifier = Modifier.padding(end = Dimens.padding_4),
                            tint = if (isDisabled) MaterialTheme.colors.interactionDisabled else MaterialTheme.colors.ratingDefault,
                        )
                    }
                    // Right-aligned by the End arrangement. An ellipsized summary also sets the
                    // overflow flag, so the summary removes itself on the next composition.
                    Text(
                        text = formattedActiveFilters,
                        color = if (isDisabled) MaterialTheme.colors.interactionDisabled else MaterialTheme.colors.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        onTextLayout = { if (it.hasVisualOverflow) isTextOverflowing = true },
                        style = MaterialTheme.typography.button,
                    )
                }
            } else {
                Spacer(modifier = Modifier.weight(weight = 1f))
            }
        }
        // Gives the chevron a highlighted pill with a 10 dp corner only when filters are active;
        // otherwise the plain Modifier adds nothing.
        val iconModifier = if (formattedActiveFilters != null) {
            Modifier
                .background(color = MaterialTheme.colors.backgroundHighlight, shape = RoundedCornerShape(corner = CornerSize(size = 10.dp)))
        } else {
            Modifier
        }
        // Disabled always wins the tint. Otherwise onBackgroundHighlight pairs with the highlight
        // background, and primary is used on the plain background.
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            modifier = iconModifier,
            tint = if (isDisabled) {
                MaterialTheme.colors.interactionDisabled
            } else {
                if (formattedActiveFilters != null) MaterialTheme.colors.onBackgroundHighlight else MaterialTheme.colors.primary
            },
        )
    }
    // Drawn outside the Row and uses the same padding_Grid inset as the row's content.
    if (showDivider) {
        Divider(
            modifier = Modifier.padding(horizontal = Dimens.padding_Grid),
        )
    }
}

/**
 * Shows the row with the filteredTags of the dynamic tag type set to null.
 */
@Preview
@Composable
private fun CkFilterGroupListItemDefaultPreview() {
    AppTheme {
        CkFilterGroupListItem(
            displayModel = FilterGroupDisplayModel(
                key = "category",
                name = "Category",
                type = FilterType.DynamicFilterTags(filteredTags = null),
                isDisabled = false,
            ),
            onFilterGroupClicked = {},
        )
    }
}

/**
 * The takeIf turns an empty list into null and passes a non-empty one through as an immutable
 * list; here it passes a single tag through.
 */
@Preview
@Composable
private fun CkFilterGroupListItemSingleActiveFilterPreview() {
    AppTheme {
        CkFilterGroupListItem(
            displayModel = FilterGroupDisplayModel(
                key = "category",
                name = "Category",
                type = FilterType.DynamicFilterTags(filteredTags = listOf("Dinner").takeIf { it.isNotEmpty() }?.toImmutableList()),
                isDisabled = false,
            ),
            onFilterGroupClicked = {},
        )
    }
}

/**
 * Same single tag with isDisabled true, to show the greyed colors and the chevron without a click
 * action.
 */
@Preview
@Composable
private fun CkFilterGroupListItemSingleActiveFilterDisabledPreview() {
    AppTheme {
        CkFilterGroupListItem(
            displayModel = FilterGroupDisplayModel(
                key = "category",
                name = "Category",
                type = FilterType.DynamicFilterTags(filteredTags = listOf("Dinner").takeIf { it.isNotEmpty() }?.toImmutableList()),
                isDisabled = true,
            ),
            onFilterGroupClicked = {},
        )
    }
}

/**
 * Two tags, to show how the formatted summary looks for more than one active filter.
 */
@Preview
@Composable
private fun CkFilterGroupListItemMultipleActiveFiltersPreview() {
    AppTheme {
        CkFilterGroupListItem(
            displayModel = FilterGroupDisplayModel(
                key = "category",
                name = "Category",
                type = FilterType.DynamicFilterTags(filteredTags = listOf("Dinner", "Lunch").takeIf { it.isNotEmpty() }?.toImmutableList()),
                isDisabled = false,
            ),
            onFilterGroupClicked = {},
        )
    }
}

/**
 * A rating of 3.7 is below 4.0, so this preview shows the half-star icon next to the summary.
 */
@Preview
@Composable
private fun CkFilterGroupListItemRatingPreview() {
    AppTheme {
        CkFilterGroupListItem(
            displayModel = FilterGroupDisplayModel(
                key = "rating",
                type = FilterType.MinRating(filteredRating = 3.7),
                isDisabled = false,
            ),
            onFilterGroupClicked = {},
        )
    }
}
