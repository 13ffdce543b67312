/*
 * Renders a check-mark icon button for confirming within the top AppBar by passing every argument
 * to CkIconButton with a fixed Icons.Default.Check image. Defaults are resolved from MaterialTheme
 * and string resources at composition, so a caller overriding nothing gets the primary tint when
 * enabled and the disabled interaction color otherwise.
 */
package de.tellero.foundation.dsy.element.button.toolbar

import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.interactionPressed

/**
 * Design system [CkIconButton] to apply within the top AppBar.
 */
@Composable
fun CkApplyButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = if (enabled) MaterialTheme.colors.primary else MaterialTheme.colors.interactionDisabled,
    pressedColor: Color = MaterialTheme.colors.interactionPressed,
    contentDescription: String = stringResource(id = R.string.content_description_apply_button)
) {
    // The enabled flag only picks the default tint, so a caller who disables the button but passes
    // color keeps that color.
    CkIconButton(
        imageVector = Icons.Default.Check,
        onClick = onClick,
        modifier = modifier,
        contentDescription = contentDescription,
        enabled = enabled,
        tint = color,
        pressedTint = pressedColor
    )
}
