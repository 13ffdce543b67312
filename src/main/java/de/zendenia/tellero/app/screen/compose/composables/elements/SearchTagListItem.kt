/*
 * Draws rows for a list of search tags: a header row with the tag's icon tinted to the
 * onBackground colour and its name in h3 style, and clickable item rows with the name and a
 * trailing chevron in the primary colour. Both read only from the given SearchTagDisplayModel and
 * hold no state of their own. The click action comes from the caller.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.Role
import coil.compose.AsyncImage
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.model.search.tags.SearchTagDisplayModel
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews

@Composable
fun SearchTagListHeader(tag: SearchTagDisplayModel, padding: Boolean = true) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8),
        modifier = Modifier.fillMaxWidth()
            .padding(top = if (padding) Dimens.padding_Grid else Dimens.padding_0)
            .padding(horizontal = Dimens.padding_Grid, vertical = Dimens.padding_8)
    ) {
        // The icon is decorative, so it has no content description.
        AsyncImage(
            model = tag.icon,
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = MaterialTheme.colors.onBackground),
            modifier = Modifier.size(Dimens.size_18)
        )
        Text(
            text = tag.name,
            style = MaterialTheme.typography.h3
        )
    }
}

@Composable
fun SearchTagListItem(
    tag: SearchTagDisplayModel,
    onClick: () -> Unit,
    indent: Boolean = false
) {
    // The indent is added only to the outer start padding, so the text shifts right while the end
    // side stays the same.
    val indentPadding = if (indent) Dimens.padding_8 else Dimens.padding_0
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = Dimens.size_48)
            .padding(
                start = Dimens.defaultPadding + indentPadding,
                end = Dimens.defaultPadding
            )
            .clip(MaterialTheme.shapes.small)
            .clickable(
                role = Role.Button,
                onClick = onClick
            )
            .padding(
                start = Dimens.padding_Grid - Dimens.defaultPadding,
                end = Dimens.padding_Grid - Dimens.defaultPadding
            )
    ) {
        // A weight with fill false lets a long name shrink or wrap instead of pushing the chevron
        // off the row. SpaceBetween keeps the chevron at the end.
        Text(
            text = tag.name,
            style = MaterialTheme.typography.body1,
            modifier = Modifier
                .padding(start = Dimens.padding_0)
                .weight(1f,false)
        )
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            tint = MaterialTheme.colors.primary
        )
    }
}

@CkBackgroundPreviews
@Composable
private fun SearchTagListItemPreview() {
    AppTheme {

    }
}
