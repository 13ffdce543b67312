/*
 * Wraps a back callback as a composable lambda that draws a toolbar back button calling it.
 */
package de.zendenia.tellero.app.screen.recipecookview

import androidx.compose.runtime.Composable
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton

class RecipeBackButtonContent(private val onBack: () -> Unit) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CkBackButton(onBack)
    }
}
