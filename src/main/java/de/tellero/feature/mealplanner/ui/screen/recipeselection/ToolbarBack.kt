/*
 * Toolbar back button of the recipe selection screen that calls onBack when tapped.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import androidx.compose.runtime.Composable
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton

@Composable
internal fun ToolbarBack(onBack: () -> Unit
) {
    CkBackButton(onBack)
}
