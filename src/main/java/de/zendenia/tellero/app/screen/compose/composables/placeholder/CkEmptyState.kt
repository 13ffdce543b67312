package de.zendenia.tellero.app.screen.compose.composables.placeholder

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Empty state with illustration, title, description and an optional action button (shown when
 * [actionText] and [actionCallback] are given); drawn by the design-system CkEmptyState.
 */
@Composable
fun CkEmptyState(
    @DrawableRes icon: Int,
    title: String?,
    modifier: Modifier = Modifier,
    description: String? = null,
    actionText: String? = null,
    actionCallback: (() -> Unit)? = null,
) = de.tellero.foundation.dsy.placeholder.CkEmptyState(
    resourceId = icon,
    title = title,
    modifier = modifier,
    caption = description,
    buttonText = actionText,
    onClick = actionCallback,
)
