/*
 * Draws one context-menu row: an optional leading icon, a label that takes the free width, and a
 * trailing check mark when checked is true. The caller supplies the tap action and one color,
 * which tints the leading icon and the label.
 */
package de.zendenia.tellero.app.screen.compose.composables.contextmenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.PlaylistAdd
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

@Composable
fun CkContextMenuListItem(
    buttonText: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    checked: Boolean = false,
    onClick: () -> Unit = {},
    color: Color = MaterialTheme.colors.onSurface
) {
    // Modifier order matters: the outer padding comes before the clip, so the circular tap and
    // ripple area sits inset from the row edges. Clickable comes after the clip, so the ripple is
    // cut to that shape. The inner padding comes last, so the spacing around the content still
    // counts as part of the tap target. The minimum height of 48 keeps short rows tall enough to
    // tap.
    Row(
        modifier
            .fillMaxWidth()
            .heightIn(min = Dimens.size_48)
            .padding(
                horizontal = Dimens.padding_8,
                vertical = Dimens.padding_2
            )
            .clip(CircleShape)
            .clickable(
                role = Role.Button,
                onClick = onClick
            )
            .padding(
                horizontal = Dimens.padding_16,
                vertical = Dimens.padding_12
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null icon, neither the icon nor its spacer is emitted, so the label starts right
        // at the inner padding. The null content description keeps screen readers from announcing
        // the icon, since the label carries the meaning.
        icon?.let {
            Icon(
                imageVector = it,
                contentDescription = null,
                modifier = Modifier.size(Dimens.size_24),
                tint = color
            )

            Spacer(modifier = Modifier.width(Dimens.padding_12))
        }
        // A weight of 1 with fill set to true makes the label take all leftover width, which
        // pushes the check mark to the end edge. Long text wraps instead of crowding the check
        // mark out.
        Text(
            text = buttonText,
            modifier = Modifier.weight(1f, true),
            color = color,
            style = MaterialTheme.typography.button.copy(
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        )
        // The check mark has no tint argument, so it keeps Icon's default tint instead of color.
        // Its content description lets screen readers announce the checked state.
        if (checked) {
            Box(
                Modifier.size(Dimens.size_24),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    modifier = Modifier.fillMaxSize(),
                    imageVector = Icons.Rounded.Check,
                    contentDescription = stringResource(id = R.string.cookbook_content_description_checked_sort),
                )
            }
        }
    }
}

/**
 * Shows an unchecked row with an icon and the default color, wrapped in AppTheme so the
 * MaterialTheme values resolve.
 */
@Composable
private fun CkContextMenuListItemPreview() {
    AppTheme {
        CkContextMenuListItem(
            buttonText = stringResource(id = R.string.recipe_cookbook_copy),
            icon = Icons.AutoMirrored.Rounded.PlaylistAdd,
        )
    }
}
