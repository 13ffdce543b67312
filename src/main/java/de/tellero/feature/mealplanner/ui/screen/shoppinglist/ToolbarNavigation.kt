/*
 * Toolbar back button of the shopping list screen; tapping it calls onBack.
 */
package de.tellero.feature.mealplanner.ui.screen.shoppinglist

import androidx.compose.runtime.Composable
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton

@Composable
internal fun ToolbarNavigation(
    onBack: () -> Unit,
) {
    CkBackButton(onClick = onBack)
}
