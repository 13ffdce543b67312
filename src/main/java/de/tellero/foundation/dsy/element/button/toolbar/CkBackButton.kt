/*
 * Renders a back-arrow icon button for the top AppBar by forwarding the click handler, modifier
 * and both tint colors to CkIconButton. It has no enabled parameter, and its default tint is the
 * monochrome interaction color rather than primary.
 */
package de.tellero.foundation.dsy.element.button.toolbar

import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.res.interactionMonochrome
import de.tellero.foundation.dsy.res.interactionPressed

/**
 * Design system [CkIconButton] to go back within the top AppBar.
 */
@Composable
fun CkBackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.interactionMonochrome,
    pressedColor: Color = MaterialTheme.colors.interactionPressed
) {
    // The description is always read from resources; unlike the apply button, callers cannot
    // override it.
    val contentDescription = stringResource(id = R.string.content_description_back_button_label)

    // The auto-mirrored arrow flips in right-to-left layouts, so it points in the reading
    // direction's "back".
    CkIconButton(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        onClick = onClick,
        modifier = modifier,
        contentDescription = contentDescription,
        tint = color,
        pressedTint = pressedColor,
    )
}
