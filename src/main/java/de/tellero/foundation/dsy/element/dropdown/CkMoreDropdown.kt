/*
 * Shows a caller-supplied trigger inside a Box and attaches a Material DropdownMenu to it, with
 * one row per action. A single remembered boolean controls whether the menu is open. The trigger's
 * callback sets it to true, and it goes back to false when the menu is dismissed or an enabled row
 * is chosen. Each row shows an optional icon and its text, and is dimmed and not clickable when
 * its action is disabled.
 */
package de.tellero.foundation.dsy.element.dropdown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.DpOffset
import de.tellero.foundation.dsy.res.Dimens
import kotlinx.collections.immutable.ImmutableList

/**
 * Button for selecting possible actions
 *
 * @param actions which are supported as menu items
 * @param modifier to be applied to
 * @param offset to be applied to the menu on display
 * @param dropDownButton pressing this action will perform a dropdown
 */
@Composable
public fun CkMoreDropdown(
    actions: ImmutableList<DropDownAction>,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset.Zero,
    dropDownButton: @Composable (expanded: Boolean, onClick: () -> Unit) -> Unit
) {
    // Held with remember, so the state survives recomposition but is not saved across
    // configuration changes.
    var expanded by remember {
        mutableStateOf(false)
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The trigger gets the current state so it can look different while the menu is open; its
        // callback only opens the menu and never toggles it.
        dropDownButton(expanded) {
            expanded = true
        }

        // The menu places itself relative to the enclosing Box, and offset moves it away from that
        // anchor.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            offset = offset
        ) {
            for (action in actions) {
                val itemModifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // Fading through graphicsLayer dims icon and text together, so a disabled
                        // row is drawn at 0.5 alpha without touching the colors.
                        alpha = if (action.enabled) {
                            1f
                        } else {
                            0.5f
                        }
                    }
                    .clickable(enabled = action.enabled) {
                        // Closing the menu before calling the action means the menu is already
                        // hidden when the action runs.
                        expanded = false
                        action.action()
                    }
                    .padding(
                        horizontal = Dimens.padding_12,
                        vertical = Dimens.padding_16
                    )

                Row(modifier = itemModifier, verticalAlignment = Alignment.CenterVertically) {
                    // Without a tint, the icon takes the ambient content color with the current
                    // content alpha.
                    action.icon?.let { icon ->
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = Dimens.padding_6)
                                .width(Dimens.size_24),
                            tint = action.tint
                                ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                        )
                    }
                    // Color.Unspecified lets Text choose its own default color when no tint is
                    // given.
                    Text(text = action.displayText, color = action.tint ?: Color.Unspecified)
                }
            }
        }
    }
}
