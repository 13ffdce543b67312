/*
 * Registers the meal planner screens in a navigation graph and turns each request to leave them
 * into a move on the shared NavHostController. mealPlannerNavigation passes two flags and one
 * callback per target to mealPlannerNavigationBuilder. The callbacks for the Plus landing page,
 * the shop and recipe detail hand off to the private helpers below. openPlusLandingPage and
 * openShop first map the request's subtype to a ShopOrigin naming the screen and element it came
 * from, then navigate. openRecipeDetail picks the cookbook or the public recipe destination.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import de.tellero.feature.mealplanner.ui.navigation.mealPlannerNavigationBuilder
import de.tellero.feature.mealplanner.ui.navigation.MealPlannerToPlusLandingPageNavigation
import de.tellero.feature.mealplanner.ui.navigation.MealPlannerToShopNavigation
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.navigation.navigateToPlusLandingPage
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.zendenia.tellero.app.screen.compose.composables.navigation.extensions.navigateToCookbookBottomNavItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.extensions.navigateToProfileBottomNavItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.extensions.navigateToSearchBottomNavItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav.CookbookNavigation
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav.ProfileNavigation

/**
 * The flags change names on the way in: isNewMealPlannerEnabled becomes showPlusFeatures and
 * isTablet becomes showCommonFeatures, so swapping them would silently swap the two behaviours.
 */
fun NavGraphBuilder.mealPlannerNavigation(
    navController: NavHostController,
    isNewMealPlannerEnabled: Boolean,
    isTablet: Boolean,
) {
    mealPlannerNavigationBuilder(
        navController = navController,
        showPlusFeatures = isNewMealPlannerEnabled,
        showCommonFeatures = isTablet,
        onNavigateToPlusLandingPage = {
            openPlusLandingPage(
                controller = navController,
                navigation = it,
            )
        },
        onNavigateToShop = {
            openShop(
                controller = navController,
                navigation = it,
            )
        },
        onNavigateToRecipe = { recipeId, isPrivate ->
            openRecipeDetail(
                controller = navController,
                recipeId = recipeId,
                isPrivate = isPrivate,
            )
        },
        onNavigateToSettingsFromServingsSizeInfoBox = {
            navController.navigateToProfileBottomNavItem()
            navController.currentBackStackEntry?.destination?.parent?.let {
                // First switches to the profile tab, then pops that tab's nested graph back to its
                // start destination, which is kept because inclusive is false. Settings is then
                // pushed onto a tab stack that holds only the start destination, not on top of an
                // earlier profile screen. If there is no current entry or parent graph, the pop is
                // skipped and settings is still pushed.
                navController.popBackStack(
                    destinationId = it.startDestinationId,
                    inclusive = false
                )
            }

            with(ProfileNavigation.settings) { navController.navigate() }
        },
        onNavigateToSearchBottomNavItem = {
            navController.navigateToSearchBottomNavItem()
        },
        onNavigateToWKIH = {
            CommonNavigation.inspirationCooking.navigate(
                navController = navController,
            )
        },
        onNavigateToCookbookBottomNavItem = {
            navController.navigateToCookbookBottomNavItem()
        },
        onNavigateToPlusRecipeSuggestions = {
            val link = "https://www.recipes.example/rezeptempfehlungen/"
            with(CommonNavigation.plusWebContent) { navController.navigate(url = link) }
        },
    )

}

/**
 * Opens the meal planner type of the Plus landing page, with a ShopOrigin that records which meal
 * planner paywall or dialog raised the request.
 */
private fun openPlusLandingPage(
    controller: NavHostController,
    navigation: MealPlannerToPlusLandingPageNavigation,
) {
    // The when is an expression with no else, so it must cover every subtype, and adding a subtype
    // stops this from compiling until it is mapped. Both paywalls use fixed screen names.
    // BenefitsDialog takes its screen from the request's own origin.
    val shopOrigin = when (navigation) {
        is MealPlannerToPlusLandingPageNavigation.MealPlannerPaywall -> {
            ShopOrigin(
                screen = "wochenplaner",
                element = "plus_paywall",
            )
        }

        is MealPlannerToPlusLandingPageNavigation.EditWeekPaywall -> {
            ShopOrigin(
                screen = "wochenplaner_planungs_assistent",
                element = "plus_paywall",
            )
        }

        is MealPlannerToPlusLandingPageNavigation.BenefitsDialog -> {
            ShopOrigin(
                screen = navigation.origin,
                element = "wochenplaner_vorteilskommunikation",
            )
        }
    }

    controller.navigateToPlusLandingPage(
        type = PlusLandingPageType.MealPlanner,
        origin = shopOrigin,
    )
}

/**
 * Uses the same mapping as openPlusLandingPage, but the two paywall cases append the request's
 * variant to the element. For example, a variant that renders as B yields the element
 * plus_paywall_B.
 */
private fun openShop(
    controller: NavHostController,
    navigation: MealPlannerToShopNavigation,
) {
    val shopOrigin = when (navigation) {
        is MealPlannerToShopNavigation.MealPlannerPaywall -> {
            ShopOrigin(
                screen = "wochenplaner",
                element = "plus_paywall_${navigation.variant}",
            )
        }

        is MealPlannerToShopNavigation.EditWeekPaywall -> {
            ShopOrigin(
                screen = "wochenplaner_planungs_assistent",
                element = "plus_paywall_${navigation.variant}",
            )
        }

        is MealPlannerToShopNavigation.BenefitsDialog -> {
            ShopOrigin(
                screen = navigation.origin,
                element = "wochenplaner_vorteilskommunikation",
            )
        }
    }

    // navigate is declared as an extension on the controller inside the destination
    with(CommonNavigation.shop) {
        controller.navigate(origin = shopOrigin)
    }
}

/**
 * Private recipes open in the cookbook's detail destination and all others in
 * RecipeNavigation.recipeDetail. Both are given only the recipe id.
 */
private fun openRecipeDetail(
    controller: NavHostController,
    recipeId: String,
    isPrivate: Boolean,
) {
    if (isPrivate) {
        CookbookNavigation.privateRecipeDetail.navigate(controller, recipeId)
    } else {
        RecipeNavigation.recipeDetail.navigate(controller, recipeId)
    }
}
