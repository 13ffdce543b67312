/*
 * Builds settings-screen rows and section headers with Jetpack Compose. The two leading-graphic
 * overloads each pick a fixed-size image or tinted icon with end padding and pass it as the
 * content slot of the general tile. That tile lays out the slot, the label and a divider below.
 * Headers are separate text marked as accessibility headings, and the preview shows a plus tile
 * inside AppTheme.
 */
package de.zendenia.tellero.app.screen.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.R

@Composable
fun CkPlusSettingsTile(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    description: String? = null,
) {
    // The logo gets a null content description, so accessibility services announce only the label
    // or its optional description.
    CkSettingsTile(
        modifier = modifier,
        text = text,
        onClick = onClick,
        description = description,
        content = {
            Image(
                painter = painterResource(R.drawable.ic_plus_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = Dimens.padding_16)
                    .size(Dimens.size_24),
            )
        })
}

@Composable
fun CkSettingsTile(
    text: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconTint: Color = Color.Unspecified,
    description: String? = null,
) {
    // With the default Color.Unspecified tint, Icon applies no tint and draws the vector's own
    // colors.
    CkSettingsTile(
        modifier = modifier,
        text = text,
        onClick = onClick,
        description = description,
        content = {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = Dimens.padding_16)
                    .size(Dimens.size_24),
                tint = iconTint,
            )
        })
}


@Composable
fun CkSettingsTile(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
    description: String? = null,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Modifier order matters here: the outer horizontal padding comes before clip and
        // clickable, so the rounded ripple area is inset from the screen edges. The inner padding
        // comes after clickable, so it spaces content inside the touch area. heightIn keeps at
        // least Dimens.size_48 of touch height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.defaultPadding)
                .heightIn(min = Dimens.size_48)
                .clip(MaterialTheme.shapes.small)
                .clickable(role = Role.Button, onClick = onClick)
                .padding(vertical = Dimens.padding_12, horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When no slot is given, the row starts directly with the label.
            content?.invoke()
            Text(
                text = text,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // The description is applied only when non-null; it then becomes the label's
                    // content description, and otherwise the visible text is what gets announced.
                    description?.let { contentDescription = it }
                },
                style = MaterialTheme.typography.body1,
            )
        }
        // The divider sits outside the clickable row, so it is not part of the touch area.
        Divider(modifier = Modifier.padding(horizontal = Dimens.padding_Grid))
    }
}

@Composable
fun CkSettingsHeader(title: String, top: Dp = Dimens.padding_Grid) {
    // Bottom spacing depends on device class: padding_2 on phones, padding_8 otherwise, while top
    // spacing is caller-adjustable.
    Text(
        modifier = Modifier
            .padding(top = top, bottom = if (isPhone()) Dimens.padding_2 else Dimens.padding_8)
            .padding(horizontal = Dimens.padding_Grid)
            .semantics(mergeDescendants = false) { heading() },
        text = title,
        style = MaterialTheme.typography.h3,
    )
}

@Preview
@Composable
private fun CkSettingsTilePreview() {
    AppTheme {
        CkPlusSettingsTile(text = "CkPlus", onClick = {})
    }
}
