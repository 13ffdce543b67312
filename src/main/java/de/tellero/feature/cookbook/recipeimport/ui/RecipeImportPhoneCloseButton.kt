/*
 * Composable that draws the shared close button and sends each click straight to the onBack
 * callback fixed at construction.
 */
package de.tellero.feature.cookbook.recipeimport.ui

import androidx.compose.runtime.Composable
import de.tellero.foundation.dsy.element.button.CkCloseButton

internal class RecipeImportPhoneCloseButton(
    private val onBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CkCloseButton(onClick = onBack)
    }
}
