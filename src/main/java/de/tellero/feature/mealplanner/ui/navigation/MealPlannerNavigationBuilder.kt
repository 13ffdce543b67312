package de.tellero.feature.mealplanner.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * Registers the Meal Planner navigation graph.
 *
 * This includes:
 * - Main meal planner navigation
 * - Shared/common meal planner navigation
 *
 * The builder wires all required navigation callbacks used by the feature,
 * such as recipe navigation, settings and shop navigation.
 *
 * @param navController The [NavHostController] used for in-graph navigation.
 * @param showPlusFeatures Flag passed on to the main meal planner navigation.
 * @param showCommonFeatures Flag passed on to the common meal planner navigation.
 * @param onNavigateToPlusLandingPage Callback for navigating to the Plus landing page.
 * @param onNavigateToShop Callback for navigating to the shop.
 * @param onNavigateToRecipe Callback for navigating to a recipe by id and recipe type.
 * @param onNavigateToSettingsFromServingsSizeInfoBox Callback for navigating to settings
 * from the servings size info box.
 * @param onNavigateToSearchBottomNavItem Callback for navigating to the bottom navigation search item.
 * @param onNavigateToWKIH Callback for navigating to WKIH.
 * @param onNavigateToCookbookBottomNavItem Callback for navigating to the bottom navigation cookbook item.
 * @param onNavigateToPlusRecipeSuggestions Callback for navigating to Plus recipe suggestions.
 */
fun NavGraphBuilder.mealPlannerNavigationBuilder(
    navController: NavHostController,
    showPlusFeatures: Boolean,
    showCommonFeatures: Boolean,
    onNavigateToPlusLandingPage: (MealPlannerToPlusLandingPageNavigation) -> Unit,
    onNavigateToShop: (MealPlannerToShopNavigation) -> Unit,
    onNavigateToRecipe: (String, Boolean) -> Unit,
    onNavigateToSettingsFromServingsSizeInfoBox: () -> Unit,
    onNavigateToSearchBottomNavItem: () -> Unit,
    onNavigateToWKIH: () -> Unit,
    onNavigateToCookbookBottomNavItem: () -> Unit,
    onNavigateToPlusRecipeSuggestions: () -> Unit,
) {
    // The main graph registers on this same builder and receives every navigation callback. Its
    // Bring export visibility comes from showPlusFeatures, not from showCommonFeatures.
    mealPlannerNavigation(
        navController = navController,
        useNewMealPlanner = showPlusFeatures,
        onNavigateToPlusLandingPage = onNavigateToPlusLandingPage,
        onNavigateToRecipe = onNavigateToRecipe,
        onNavigateToShop = onNavigateToShop,
        onNavigateToSettingsFromServingsSizeInfoBox = onNavigateToSettingsFromServingsSizeInfoBox,
        onNavigateToSearchBottomNavItem = onNavigateToSearchBottomNavItem,
        onNavigateToWKIH = onNavigateToWKIH,
        onNavigateToCookbookBottomNavItem = onNavigateToCookbookBottomNavItem,
        onNavigateToPlusRecipeSuggestions = onNavigateToPlusRecipeSuggestions,
    )

    // The common graph registers on the same builder as the main one. It takes its Bring export
    // visibility from showCommonFeatures, independently of showPlusFeatures, so one can be on
    // while the other is off. Only the Plus landing page and shop callbacks are passed here.
    mealPlannerNavigationCommon(
        navController = navController,
        isResponsive = showCommonFeatures,
        onNavigateToPlusLandingPage = onNavigateToPlusLandingPage,
        onNavigateToShop = onNavigateToShop,
    )
}
