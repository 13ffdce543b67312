/*
 * Draws the logged-out cookbook screen at full size and routes its login action to the view model.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.zendenia.tellero.app.screen.cookbook.CookbookLoggedOutScreen

internal class LoggedOutContent(
    private val viewModel: CookbookCollectionsViewModel
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // The method reference is bound to this view model, so each login tap calls
        // onLogInClicked.
        CookbookLoggedOutScreen(
            modifier = Modifier.fillMaxSize(),
            onLogin = viewModel::onLogInClicked
        )
    }
}
