/*
 * Supplies a composable toolbar slot that draws a back button wired to the supplied onBack
 * callback.
 */
package de.zendenia.tellero.app.screen.recentrecipes

import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton

internal class RecentRecipesToolBarBack(
    private val onBack: () -> Unit
) : @Composable() () -> Unit {

    @Composable
    override fun invoke() {
        CkBackButton(onBack)
    }
}
