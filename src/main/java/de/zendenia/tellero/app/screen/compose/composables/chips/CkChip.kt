/*
 * Draws a clickable rounded chip whose shape, colours, border, padding and text style all come
 * from one ChipStyle, with an optional trailing composable after the label. The label is shortened
 * with withEllipsisAfter(30) before display. Three previews render it in AppTheme, using the
 * CornerFilled and CornerOutlined styles, one with a close icon.
 */
package de.zendenia.tellero.app.screen.compose.composables.chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.util.extensions.withEllipsisAfter

@Composable
fun CkChip(
    label: String,
    chipStyle: ChipStyle,
    onClick: () -> Unit,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    // The clip uses the same corner radius as the shape, so the click ripple stays inside the
    // rounded outline. The vertical padding comes before clip and clickable, so that outer margin
    // is not part of the tappable area.
    Surface(
        modifier = Modifier
            .padding(vertical = Dimens.padding_8)
            .clip(RoundedCornerShape(chipStyle.cornerRadius))
            .defaultMinSize(minHeight = Dimens.size_32)
            .clickable(role = Role.Button, onClick = onClick),
        shape = RoundedCornerShape(chipStyle.cornerRadius),
        color = chipStyle.chipColor,
        contentColor = chipStyle.textColor,
        border = BorderStroke(chipStyle.borderWidth, chipStyle.borderColor),
        elevation = Dimens.noElevation,
    ) {
        // End padding drops to padding_0 when a trailing icon is present, so the icon sits at the
        // chip's edge. Without an icon, both sides use horizontalPadding.
        Row(
            modifier = Modifier
                .padding(
                    start = chipStyle.horizontalPadding,
                    end = if (trailingIcon != null) Dimens.padding_0 else chipStyle.horizontalPadding
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = label.withEllipsisAfter(30),
                style = chipStyle.textStyle
            )
            // A null trailingIcon renders nothing after the text.
            trailingIcon?.invoke()
        }
    }
}

@Preview
@Composable
private fun CkChipCornerFilledPreview() {
    AppTheme {
        CkChip(
            label = "...",
            chipStyle = ChipStyle.CornerFilled,
            onClick = { },
        )
    }
}

@Preview
@Composable
private fun CkChipCornerFilledWithIconPreview() {
    AppTheme {
        // Passing a trailing icon here exercises the zero end-padding branch.
        CkChip(
            label = "...",
            chipStyle = ChipStyle.CornerFilled,
            onClick = { },
            trailingIcon = { Icon(Icons.Default.Close, contentDescription = "Close") }
        )
    }
}

@Preview
@Composable
private fun CkChipCornerOutlinedPreview() {
    AppTheme {
        CkChip(
            label = "...",
            chipStyle = ChipStyle.CornerOutlined,
            onClick = { },
        )
    }
}
