package de.tellero.foundation.dsy.modifier.click

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Just calls the [clickable] with configuration but removes the ripple effect
 */
fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(Modifier.clickable(
    interactionSource = MutableInteractionSource(),
    indication = null,
    enabled = enabled,
    role = role,
    onClick = onClick,
))
