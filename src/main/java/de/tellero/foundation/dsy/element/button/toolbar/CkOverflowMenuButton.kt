/*
 * Renders a vertical three-dot icon button that opens an overflow menu in the top AppBar, passing
 * the click handler, enabled state and tints to CkIconButton. The default tint follows enabled:
 * primary when enabled, the disabled interaction color otherwise.
 */
package de.tellero.foundation.dsy.element.button.toolbar

import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.interactionPressed

/**
 * Design system [CkIconButton] to open an overflow menu within the top AppBar.
 */
@Composable
fun CkOverflowMenuButton(
    onClick: () -> Unit,
    enabled: Boolean = true,
    color: Color = if (enabled) MaterialTheme.colors.primary else MaterialTheme.colors.interactionDisabled,
    pressedColor: Color = MaterialTheme.colors.interactionPressed,
) {
    // The description always comes from resources, and no parameter lets callers replace it.
    val contentDescription = stringResource(id = R.string.content_description_overflow_menu_button)

    // No modifier is accepted or forwarded, so callers cannot size, pad or place this button
    // directly.
    CkIconButton(
        imageVector = Icons.Default.MoreVert,
        onClick = onClick,
        contentDescription = contentDescription,
        enabled = enabled,
        tint = color,
        pressedTint = pressedColor
    )
}
