/*
 * Registers three more meal planner destinations: the edit-week screen, the delete-recipe dialog
 * and the benefits screen. The MealPlannerNavigationCommon object names their destination objects,
 * so mealPlannerNavigation can navigate to them too. mealPlannerNavigationCommon binds each
 * destination to its composable and gets the view model through hiltViewModel. On the edit-week
 * screen, paywall clicks record tracking on the view model before calling the caller's callbacks.
 * The benefits screen passes its view model's origin on to both of its targets.
 */
package de.tellero.feature.mealplanner.ui.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import de.tellero.feature.mealplanner.ui.screen.benefits.MealPlannerBenefitsDestination
import de.tellero.feature.mealplanner.ui.screen.benefits.MealPlannerBenefitsScreen
import de.tellero.feature.mealplanner.ui.screen.benefits.MealPlannerBenefitsViewModel
import de.tellero.feature.mealplanner.ui.screen.deleterecipe.MealPlannerDeleteRecipeDialog
import de.tellero.feature.mealplanner.ui.screen.deleterecipe.MealPlannerDeleteRecipeDialogDestination
import de.tellero.feature.mealplanner.ui.screen.deleterecipe.MealPlannerDeleteRecipeViewModel
import de.tellero.feature.mealplanner.ui.screen.editweek.MealPlannerEditWeekDestination
import de.tellero.feature.mealplanner.ui.screen.editweek.MealPlannerEditWeekScreen
import de.tellero.feature.mealplanner.ui.screen.editweek.MealPlannerEditWeekViewModel
import de.tellero.foundation.navigation.ckDestination
import de.tellero.foundation.navigation.ckDialogDestination
import de.tellero.foundation.navigation.ckResponsiveDestination
import java.util.Date

/**
 * Aggregates shared/common meal planner navigation destinations.
 *
 * This object exposes destinations that belong to the broader meal planner feature area
 * but are grouped together under the common navigation builder, such as:
 * - week editing
 * - benefit screens
 * - removing a recipe from the meal planner
 */
object MealPlannerNavigationCommon {

    /**
     * Destination for editing a week in the meal planner.
     */
    val mealPlannerEditWeek = MealPlannerEditWeekDestination

    /**
     * Destination for removing a recipe from the meal planner.
     */
    val deleteRecipeFromMealplanner = MealPlannerDeleteRecipeDialogDestination

    /**
     * Destination for showing meal planner benefits.
     */
    val mealPlannerBenefits = MealPlannerBenefitsDestination
}

/**
 * Registers the meal planner destinations for editing a week, deleting a recipe from the meal planner
 * and the benefits screen, which is shown responsively depending on [isResponsive].
 */
fun NavGraphBuilder.mealPlannerNavigationCommon(
    navController: NavHostController,
    isResponsive: Boolean,
    onNavigateToPlusLandingPage: (MealPlannerToPlusLandingPageNavigation) -> Unit,
    onNavigateToShop: (MealPlannerToShopNavigation) -> Unit,
) {

    ckDestination(MealPlannerNavigationCommon.mealPlannerEditWeek) {
        val viewModel = hiltViewModel<MealPlannerEditWeekViewModel>()
        // The trailing Unit makes the lambda return Unit instead of the Boolean from navigateUp,
        // which does the same job as the explicit () -> Unit type in mealPlannerNavigation.
        val onNavigateUp = remember(navController) { { navController.navigateUp(); Unit } }
        // Edit week opens the same delete-recipe dialog as the Old main screen, identified by date
        // and recipe id. Closing that dialog with navigateUp returns here.
        val onDeleteRecipe = remember(navController) {
            { date: Date, recipeId: String ->
                with(MealPlannerNavigationCommon.deleteRecipeFromMealplanner) {
                    navController.navigate(date, recipeId)
                }
            }
        }
        val onPlusLandingPage = remember(viewModel, onNavigateToPlusLandingPage) {
            {
                viewModel.trackPaywallLandingPageButtonClick()
                onNavigateToPlusLandingPage(MealPlannerToPlusLandingPageNavigation.EditWeekPaywall)
            }
        }
        // This follows the same order as the main screens: tracking first, then the shop call with
        // EditWeekPaywall carrying the variant read at click time.
        val onShop = remember(viewModel, onNavigateToShop) {
            {
                viewModel.trackPaywallShopButtonClick()
                onNavigateToShop(MealPlannerToShopNavigation.EditWeekPaywall(viewModel.paywallVariant.value))
            }
        }
        MealPlannerEditWeekScreen(
            viewModel = viewModel,
            onDeleteRecipe = onDeleteRecipe,
            onDone = onNavigateUp,
            onPaywallOpenLandingPage = onPlusLandingPage,
            onPaywallOpenShop = onShop,
        )
    }
    ckDialogDestination(MealPlannerNavigationCommon.deleteRecipeFromMealplanner) {
        val viewModel = hiltViewModel<MealPlannerDeleteRecipeViewModel>()
        val onNavigateUp = remember(navController) { { navController.navigateUp(); Unit } }
        MealPlannerDeleteRecipeDialog(
            viewModel = viewModel,
            onClose = onNavigateUp,
        )
    }
    // How ckResponsiveDestination presents the benefits screen depends on isResponsive, which
    // mealPlannerNavigationBuilder fills from showCommonFeatures.
    ckResponsiveDestination(MealPlannerNavigationCommon.mealPlannerBenefits, isResponsive) {
        val viewModel = hiltViewModel<MealPlannerBenefitsViewModel>()
        val onNavigateUp = remember(navController) { { navController.popBackStack(); Unit } }
        // Pops the benefits entry before handing over, so it is gone from the back stack.
        // viewModel is a key because origin is read from it at click time.
        val onShop = remember(navController, onNavigateToShop, viewModel) {
            {
                navController.popBackStack()
                onNavigateToShop(MealPlannerToShopNavigation.BenefitsDialog(viewModel.origin))
            }
        }
        // Unlike onShop, this does not pop the back stack, so the benefits screen stays beneath
        // the landing page.
        val onPlusLandingPage = remember(onNavigateToPlusLandingPage, viewModel) {
            { onNavigateToPlusLandingPage(MealPlannerToPlusLandingPageNavigation.BenefitsDialog(viewModel.origin)) }
        }
        MealPlannerBenefitsScreen(
            viewModel = viewModel,
            onOpenShop = onShop,
            onReadMoreClick = onPlusLandingPage,
            onClose = onNavigateUp,
        )
    }
}
