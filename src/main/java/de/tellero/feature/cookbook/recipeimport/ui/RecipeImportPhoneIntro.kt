/*
 * Phone intro step that hands the chosen intro screen, login state, welcome text and four
 * navigation callbacks straight to RecipeIntroScreen.
 */
package de.tellero.feature.cookbook.recipeimport.ui

import androidx.compose.runtime.Composable

internal class RecipeImportPhoneIntro(
    private val selectedIntroScreen: IntroScreen,
    private val isUserLoggedIn: Boolean,
    private val welcomeMomentCtaText: String,
    private val onOpenShop: () -> Unit,
    private val onOpenLandingPage: () -> Unit,
    private val onLogin: () -> Unit,
    private val onOpenRecipeImport: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // isUserLoggedIn is passed on as isLoggedIn. Which intro or button shows depends only on
        // the values given here.
        RecipeIntroScreen(
            selectedIntroScreen = selectedIntroScreen,
            isLoggedIn = isUserLoggedIn,
            welcomeMomentCtaText = welcomeMomentCtaText,
            onOpenShop = onOpenShop,
            onOpenLandingPage = onOpenLandingPage,
            onLogin = onLogin,
            onOpenRecipeImport = onOpenRecipeImport,
        )
    }
}
