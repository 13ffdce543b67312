/*
 * Holds a composable toolbar action that ignores its Boolean argument and shows an overflow menu
 * button, which calls the given toggle callback when pressed.
 */
package de.zendenia.tellero.app.screen.recentrecipes

import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.button.toolbar.CkOverflowMenuButton

@Suppress("unused")
internal val overflowMenuAction: @Composable (Boolean, () -> Unit) -> Unit =
    { _, onToggleMenu ->
        CkOverflowMenuButton(onToggleMenu)
    }
