/*
 * Adds the dev settings screen to a navigation graph. ckDestination binds the
 * DevSettingsDestination route, and the screen's content is a Box that fills all available space.
 * The content lambda's argument is ignored.
 */
package de.tellero.feature.devsettings.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import de.tellero.foundation.navigation.ckDestination

fun NavGraphBuilder.devSettingsNavigation(
    navController: NavHostController,
    onOpenAgbUpdateInfo: () -> Unit,
    onOpenCmsImprint: () -> Unit,
    onOpenLandingPage: () -> Unit,
    onOpenLandingPageIngredientSearch: () -> Unit,
    onOpenLandingPageIngredientSearchMatch: () -> Unit,
    onOpenLandingPageMealplanner: () -> Unit,
    onOpenLandingPageRecipeImport: () -> Unit,
) {
    ckDestination(
        destination = DevSettingsNavigation.devSettings,
    ) { _ ->
        Box(modifier =  Modifier.fillMaxSize())
    }
}
