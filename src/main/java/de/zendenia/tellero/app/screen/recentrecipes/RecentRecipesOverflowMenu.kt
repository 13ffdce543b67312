/*
 * Toolbar overflow button for the recent recipes screen that calls onToggleMenu on each click.
 */
package de.zendenia.tellero.app.screen.recentrecipes

import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.button.toolbar.CkOverflowMenuButton

@Composable
internal fun RecentRecipesOverflowMenu(
    visible: Boolean,
    onToggleMenu: () -> Unit
) {
    CkOverflowMenuButton(
        onClick = onToggleMenu
    )
}
