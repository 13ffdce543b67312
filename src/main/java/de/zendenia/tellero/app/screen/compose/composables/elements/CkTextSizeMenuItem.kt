/*
 * Draws one entry of a text-size menu as a full-width clickable row showing the given string
 * resource, tinted primary when the entry is active; the option's scale is handed to
 * LocalFontScale around the row.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.dsy.compositionlocal.LocalFontScale
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.redux.models.settings.TextSizeMenuOption

@Composable
fun TextSizeMenuItem(
    size: TextSizeMenuOption,
    active: Boolean,
    @StringRes label: Int,
    onClick: () -> Unit
) {
    LocalFontScale(size.scale) {
        // Because clickable comes before padding in the chain, the padded area also responds to
        // taps, not just the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    role = Role.Button,
                    onClick = onClick
                )
                .padding(
                    horizontal = Dimens.padding_12,
                    vertical = Dimens.padding_8
                )
        ) {
            Text(
                text = stringResource(label),
                color = if (active) {
                    // Only the active entry uses the primary color; every other entry keeps
                    // onBackground.
                    MaterialTheme.colors.primary
                } else {
                    MaterialTheme.colors.onBackground
                }
            )
        }
    }
}

/**
 * Shows the DEFAULT option as active, with the label from its cookViewLabel() and a click handler
 * that does nothing.
 */
@Preview
@Composable
private fun TextSizeMenuItemPreview() = TextSizeMenuItem(
    size = TextSizeMenuOption.DEFAULT,
    active = true,
    label = TextSizeMenuOption.DEFAULT.cookViewLabel()
) {}
