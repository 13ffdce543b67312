/*
 * Registers five plus landing page destinations in a navigation graph and offers a typed way to
 * open them. Every destination renders the same PlusLandingPageScreen and differs only in which
 * Hilt-provided view model drives it. The object holds one instance of each destination, so graph
 * registration, navigation and route checks all work from the same objects.
 * navigateToPlusLandingPage maps a PlusLandingPageType to one of these instances.
 * isPlusLandingPageRoute tells whether a route string belongs to this group.
 */
package de.tellero.feature.shop.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageDestination
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageIngredientSearchDestination
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageIngredientSearchMatchDestination
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageIngredientSearchMatchViewModel
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageIngredientSearchViewModel
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageMealPlannerDestination
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageMealPlannerViewModel
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageRecipeImportDestination
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageRecipeImportViewModel
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageScreen
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageViewModel
import de.tellero.foundation.navigation.ckDestination

/**
 * Navigation/Destinations for PlusLandingPage feature.
 */
@Suppress("Unused")
object PlusLandingPageNavigation {
    /**
     * These single instances are shared by the graph registration, the type-based navigation and
     * the route comparison below.
     */
    val plusLandingPage = PlusLandingPageDestination()
    val plusLandingPageIngredientSearch = PlusLandingPageIngredientSearchDestination()
    val plusLandingPageIngredientSearchMatch =
        PlusLandingPageIngredientSearchMatchDestination()
    val plusLandingPageMealPlanner = PlusLandingPageMealPlannerDestination()
    val plusLandingPageRecipeImport = PlusLandingPageRecipeImportDestination()
}

/**
 * Call this while building the host's graph so these destinations exist before
 * navigateToPlusLandingPage targets them. The shop callback and the controller's navigateUp are
 * passed unchanged to every screen.
 */
fun NavGraphBuilder.plusLandingPageNavigation(
    navController: NavHostController,
    onOpenShop: (origin: ShopOrigin) -> Unit,
) {
    // hiltViewModel picks the view model class per destination, so each landing page variant gets
    // its own content logic through the same screen composable.
    ckDestination(PlusLandingPageNavigation.plusLandingPage) {
        PlusLandingPageScreen(
            viewModel = hiltViewModel<PlusLandingPageViewModel>(),
            onOpenShop = onOpenShop,
            onClose = navController::navigateUp,
        )
    }

    ckDestination(PlusLandingPageNavigation.plusLandingPageIngredientSearch) {
        PlusLandingPageScreen(
            viewModel = hiltViewModel<PlusLandingPageIngredientSearchViewModel>(),
            onOpenShop = onOpenShop,
            onClose = navController::navigateUp,
        )
    }

    ckDestination(PlusLandingPageNavigation.plusLandingPageIngredientSearchMatch) {
        PlusLandingPageScreen(
            viewModel = hiltViewModel<PlusLandingPageIngredientSearchMatchViewModel>(),
            onOpenShop = onOpenShop,
            onClose = navController::navigateUp,
        )
    }

    ckDestination(PlusLandingPageNavigation.plusLandingPageMealPlanner) {
        PlusLandingPageScreen(
            viewModel = hiltViewModel<PlusLandingPageMealPlannerViewModel>(),
            onOpenShop = onOpenShop,
            onClose = navController::navigateUp,
        )
    }

    ckDestination(PlusLandingPageNavigation.plusLandingPageRecipeImport) {
        PlusLandingPageScreen(
            viewModel = hiltViewModel<PlusLandingPageRecipeImportViewModel>(),
            onOpenShop = onOpenShop,
            onClose = navController::navigateUp,
        )
    }
}

fun NavHostController.navigateToPlusLandingPage(
    type: PlusLandingPageType,
    origin: ShopOrigin,
    navOptions: NavOptions? = null,
) {
    // Because this when is used as an expression, it must cover every PlusLandingPageType. A new
    // type therefore needs a branch here, plus a matching destination and registration above.
    val destination = when (type) {
        PlusLandingPageType.Plus -> PlusLandingPageNavigation.plusLandingPage
        PlusLandingPageType.IngredientSearch -> PlusLandingPageNavigation.plusLandingPageIngredientSearch
        PlusLandingPageType.IngredientSearchMatch -> PlusLandingPageNavigation.plusLandingPageIngredientSearchMatch
        PlusLandingPageType.MealPlanner -> PlusLandingPageNavigation.plusLandingPageMealPlanner
        PlusLandingPageType.RecipeImport -> PlusLandingPageNavigation.plusLandingPageRecipeImport
    }
    // navigate is called with the chosen destination as receiver and is passed the origin and any
    // options supplied by the caller.
    with(destination) { navigate(origin = origin, options = navOptions) }
}

/**
 * Only an exact match with one of the five destination routes returns true. A null route returns
 * false.
 */
internal fun isPlusLandingPageRoute(route: String?): Boolean {
    return route == PlusLandingPageNavigation.plusLandingPage.route ||
            route == PlusLandingPageNavigation.plusLandingPageIngredientSearch.route ||
            route == PlusLandingPageNavigation.plusLandingPageIngredientSearchMatch.route ||
            route == PlusLandingPageNavigation.plusLandingPageMealPlanner.route ||
            route == PlusLandingPageNavigation.plusLandingPageRecipeImport.route
}
