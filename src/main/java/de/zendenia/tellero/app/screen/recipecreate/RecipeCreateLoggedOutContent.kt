/*
 * Shows the cookbook's logged-out screen during recipe creation and sends its login action to the
 * view model's onLogin.
 */
package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.screen.cookbook.CookbookLoggedOutScreen

@Composable
fun AnimatedVisibilityScope.RecipeCreateLoggedOutContent(viewModel: RecipeCreateViewModel) {
    CookbookLoggedOutScreen(onLogin = viewModel::onLogin)
}
