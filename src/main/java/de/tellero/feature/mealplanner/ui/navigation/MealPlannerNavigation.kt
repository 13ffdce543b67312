/*
 * Builds the meal planner's nested navigation graph. The MealPlannerNavigation object gives the
 * feature's destination objects short names, and mealPlannerNavigation registers a composable for
 * each of them under the bottom-nav meal planner route, choosing the new or the Old main screen by
 * a flag. Every entry gets its view model through hiltViewModel and hands its screen remembered
 * lambdas. Some of them navigate inside the graph on navController. Others record a paywall click
 * on the view model and then call a callback from the caller. The add-recipes dialog's exits pop
 * the dialog before leaving the graph.
 */
package de.tellero.feature.mealplanner.ui.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import de.tellero.feature.mealplanner.ui.screen.mealplanner.MealPlannerAddRecipeDialogDestination
import de.tellero.feature.mealplanner.ui.screen.mealplanner.MealPlannerAddRecipesDialog
import de.tellero.feature.mealplanner.ui.screen.mealplanner.MealPlannerDestination
import de.tellero.feature.mealplanner.ui.screen.mealplanner.MealPlannerScreen
import de.tellero.feature.mealplanner.ui.screen.mealplanner.MealPlannerViewModel
import de.tellero.feature.mealplanner.ui.screen.mealplanner.bringexport.MealPlannerExportPrivateRecipesToBringDialog
import de.tellero.feature.mealplanner.ui.screen.mealplanner.bringexport.MealPlannerExportPrivateRecipesToBringDialogDestination
import de.tellero.feature.mealplanner.ui.screen.mealplanner.bringexport.MealPlannerExportPrivateRecipesToBringDialogViewModel
import de.tellero.feature.mealplanner.ui.screen.mealplanner.deletenote.MealPlannerDeleteNoteDialog
import de.tellero.feature.mealplanner.ui.screen.mealplanner.deletenote.MealPlannerDeleteNoteDialogDestination
import de.tellero.feature.mealplanner.ui.screen.mealplanner.deletenote.MealPlannerDeleteNoteViewModel
import de.tellero.feature.mealplanner.ui.screen.mealplanner.editnote.MealPlannerEditNoteDialog
import de.tellero.feature.mealplanner.ui.screen.mealplanner.editnote.MealPlannerEditNoteDialogDestination
import de.tellero.feature.mealplanner.ui.screen.mealplanner.editnote.MealPlannerEditNoteDialogViewModel
import de.tellero.feature.mealplanner.ui.screen.mealplanner.old.MealPlannerDestinationOld
import de.tellero.feature.mealplanner.ui.screen.mealplanner.old.MealPlannerScreenOld
import de.tellero.feature.mealplanner.ui.screen.mealplanner.old.MealPlannerViewModelOld
import de.tellero.feature.mealplanner.ui.screen.recipeselection.MealPlannerRecipeSelectionDestination
import de.tellero.feature.mealplanner.ui.screen.recipeselection.MealPlannerRecipeSelectionScreen
import de.tellero.feature.mealplanner.ui.screen.recipeselection.MealPlannerRecipeSelectionViewModel
import de.tellero.feature.mealplanner.ui.screen.shoppinglist.MealPlannerShoppingListDestination
import de.tellero.feature.mealplanner.ui.screen.shoppinglist.MealPlannerShoppingListScreen
import de.tellero.feature.mealplanner.ui.screen.shoppinglist.MealPlannerShoppingListViewModel
import de.tellero.foundation.navigation.CkBottomNavRootDestination
import de.tellero.foundation.navigation.ckDestination
import de.tellero.foundation.navigation.ckDialogDestination
import java.util.Date

/**
 * Aggregates all navigation destinations of the Meal Planner feature.
 *
 * This object provides a single entry point for the meal planner flow and
 * its related sub-screens.
 */
object MealPlannerNavigation {

    /**
     * Destination for the legacy meal planner implementation.
     */
    val mealPlannerOld = MealPlannerDestinationOld

    /**
     * Destination for the main meal planner screen.
     */
    val mealPlanner = MealPlannerDestination

    /**
     * Destination for the shopping list of the meal planner.
     */
    val shoppingList = MealPlannerShoppingListDestination

    /**
     * Destination for selecting recipes within the meal planner.
     */
    val recipeSelection = MealPlannerRecipeSelectionDestination

    /**
     * Dialog destination for editing a note.
     */
    val editNote = MealPlannerEditNoteDialogDestination

    /**
     * Dialog destination for exporting private recipes to Bring.
     */
    val exportPrivateRecipes = MealPlannerExportPrivateRecipesToBringDialogDestination

    /**
     * Dialog destination for deleting a note.
     */
    val deleteNote = MealPlannerDeleteNoteDialogDestination

    /**
     * Dialog destination for adding recipes to the meal planner.
     */
    val addRecipes = MealPlannerAddRecipeDialogDestination
}

/**
 * The caller supplies navController plus callbacks for targets outside this graph, and those
 * callbacks are invoked only from the click lambdas below. The graph's own route is the meal
 * planner bottom-nav root route, and its start destination is MealPlannerNavigation.mealPlanner.
 * Recipe selection, the shopping list and the four dialogs are registered whatever the flag is.
 */
fun NavGraphBuilder.mealPlannerNavigation(
    navController: NavHostController,
    useNewMealPlanner: Boolean,
    onNavigateToPlusLandingPage: (MealPlannerToPlusLandingPageNavigation) -> Unit,
    onNavigateToRecipe: (recipeId: String, isPrivate: Boolean) -> Unit,
    onNavigateToShop: (MealPlannerToShopNavigation) -> Unit,
    onNavigateToSettingsFromServingsSizeInfoBox: () -> Unit,
    onNavigateToSearchBottomNavItem: () -> Unit,
    onNavigateToWKIH: () -> Unit,
    onNavigateToCookbookBottomNavItem: () -> Unit,
    onNavigateToPlusRecipeSuggestions: () -> Unit,
) = navigation(
    startDestination = MealPlannerNavigation.mealPlanner.route,
    route = CkBottomNavRootDestination.MealPlanner.route
) {
    // Only one main screen is registered. With the flag true it is
    // MealPlannerNavigation.mealPlanner with MealPlannerViewModel, and with false it is
    // mealPlannerOld with MealPlannerViewModelOld.
    if (useNewMealPlanner) {
        ckDestination(MealPlannerNavigation.mealPlanner) {
            val viewModel = hiltViewModel<MealPlannerViewModel>()
            // remember keeps the same lambda instance across recompositions and rebuilds it only
            // when the view model or the callback changes. The tracking call runs before the
            // hand-off. paywallVariant.value is read inside the lambda at click time, so the shop
            // gets the variant current at that moment, not the one present when the lambda was
            // built.
            val doOnShopButtonClick = remember(viewModel, onNavigateToShop) {
                {
                    viewModel.trackPaywallShopButtonClick()
                    onNavigateToShop(MealPlannerToShopNavigation.MealPlannerPaywall(viewModel.paywallVariant.value))
                }
            }

            val doOnPlusLandingPageButtonClick = remember(viewModel, onNavigateToPlusLandingPage) {
                {
                    viewModel.trackPaywallLandingPageButtonClick()
                    onNavigateToPlusLandingPage(MealPlannerToPlusLandingPageNavigation.MealPlannerPaywall)
                }
            }

            // This is keyed only on navController because it uses nothing else. It pushes the full
            // recipe selection destination onto this graph's back stack.
            val doOnAddRecipes = remember(navController) {
                {
                    with(MealPlannerNavigation.recipeSelection) { navController.navigate() }
                }
            }

            MealPlannerScreen(
                viewModel = viewModel,
                onPaywallOpenShop = doOnShopButtonClick,
                onPaywallOpenLandingPage = doOnPlusLandingPageButtonClick,
                onOpenRecipeSelection = doOnAddRecipes
            )
        }
    } else {
        ckDestination(MealPlannerNavigation.mealPlannerOld) {
            val viewModel = hiltViewModel<MealPlannerViewModelOld>()
            // The displayed recipe's id goes to the shared edit-week destination from
            // MealPlannerNavigationCommon, together with a fixed true argument.
            val doOnNavigateToEditWeek = remember(navController) {
                { displayModel: MealPlannerRecipeDisplayModel ->
                    with(MealPlannerNavigationCommon.mealPlannerEditWeek) { navController.navigate(displayModel.id, true) }
                }
            }
            // Opens the shared delete-recipe dialog, passing the day and the recipe id that
            // together identify the planned entry.
            val doOnDeleteRecipeClick = remember(navController) {
                { date: Date, recipeId: String ->
                    with(MealPlannerNavigationCommon.deleteRecipeFromMealplanner) { navController.navigate(date, recipeId) }
                }
            }
            val doOnAddRecipes = remember(navController) {
                {
                    with(MealPlannerNavigation.recipeSelection) { navController.navigate() }
                }
            }
            // Both note lambdas open the same edit-note dialog addressed by a day. This one takes
            // a bare Date, and the next one takes the date out of an existing MealPlannerDayNote,
            // so the dialog is reached by date rather than by note.
            val doOnEditNoteButtonClick = remember(navController) {
                { dayDate: Date ->
                    with(MealPlannerNavigation.editNote) { navController.navigate(dayNote = dayDate) }
                }
            }
            val doOnEditNote = remember(navController) {
                { dayNote: MealPlannerDayNote ->
                    with(MealPlannerNavigation.editNote) { navController.navigate(dayNote = dayNote.date) }
                }
            }
            // The delete-note dialog is likewise addressed only by the note's date.
            val doOnDeleteNoteButtonClick = remember(navController) {
                { dayNote: MealPlannerDayNote ->
                    with(MealPlannerNavigation.deleteNote) { navController.navigate(dayDate = dayNote.date) }
                }
            }
            // Opens the add-recipes dialog, which is separate from doOnAddRecipes above; that one
            // goes to the full recipe selection screen.
            val doOnOpenDialog = remember(navController) {
                {
                    with(MealPlannerNavigation.addRecipes) { navController.navigate() }
                }
            }
            // Unpacks the id and the privacy flag from the display model, so the outer recipe
            // callback receives plain values.
            val doOnRecipeClick = remember(onNavigateToRecipe) {
                { displayModel: MealPlannerRecipeDisplayModel ->
                    onNavigateToRecipe(displayModel.id, displayModel.isPrivate)
                }
            }
            // This is the same paywall hand-off as in the new branch: tracking on the Old view
            // model first, then the shop with the variant read at click time.
            val doOnShopButtonClick = remember(viewModel, onNavigateToShop) {
                {
                    viewModel.trackPaywallShopButtonClick()
                    onNavigateToShop(MealPlannerToShopNavigation.MealPlannerPaywall(viewModel.paywallVariant.value))
                }
            }

            // This records the landing-page click before navigating. The landing-page target
            // carries no variant, unlike the shop target.
            val doOnPlusLandingPageButtonClick = remember(viewModel, onNavigateToPlusLandingPage) {
                {
                    viewModel.trackPaywallLandingPageButtonClick()
                    onNavigateToPlusLandingPage(MealPlannerToPlusLandingPageNavigation.MealPlannerPaywall)
                }
            }

            MealPlannerScreenOld(
                viewModel = viewModel,
                onRePlanRecipe = doOnNavigateToEditWeek,
                onDeleteRecipe = doOnDeleteRecipeClick,
                onClickRecipeSelection = doOnAddRecipes,
                onAddRecipeNote = doOnEditNoteButtonClick,
                onEditRecipeNote = doOnEditNote,
                onDeleteRecipeNote = doOnDeleteNoteButtonClick,
                onAddRecipe = doOnOpenDialog,
                onOpenRecipe = doOnRecipeClick,
                onPaywallOpenShop = doOnShopButtonClick,
                onPaywallOpenLandingPage = doOnPlusLandingPageButtonClick,
            )
        }
    }

    // This destination sits outside the flag check, so recipe selection exists in the graph for
    // both main screens.
    ckDestination(MealPlannerNavigation.recipeSelection) {
        val viewModel = hiltViewModel<MealPlannerRecipeSelectionViewModel>()
        // The explicit () -> Unit type makes the lambda discard the Boolean that navigateUp
        // returns; without it the lambda would be inferred as () -> Boolean.
        val doOnNavigateUp: () -> Unit = remember(navController) { { navController.navigateUp() } }
        val doOnShoppingListClick = remember(navController) {
            { with(MealPlannerNavigation.shoppingList) { navController.navigate() } }
        }
        val doOnExportPrivateRecipes = remember(navController) {
            { with(MealPlannerNavigation.exportPrivateRecipes) { navController.navigate() } }
        }
        val doOnRecipeClick = remember(onNavigateToRecipe) {
            { recipeId: String, isPrivate: Boolean -> onNavigateToRecipe(recipeId, isPrivate) }
        }

        // The servings-size callback is passed through unwrapped because it takes no arguments and
        // needs nothing from this scope.
        MealPlannerRecipeSelectionScreen(
            viewModel = viewModel,
            onBack = doOnNavigateUp,
            onNavigateToShoppingList = doOnShoppingListClick,
            onClickServingSizeInfoBox = onNavigateToSettingsFromServingsSizeInfoBox,
            onShowExportPrivateRecipesDialog = doOnExportPrivateRecipes,
            onOpenRecipe = doOnRecipeClick
        )
    }

    ckDestination(MealPlannerNavigation.shoppingList) {
        val viewModel = hiltViewModel<MealPlannerShoppingListViewModel>()
        val doOnNavigateUp: () -> Unit = remember(navController) { { navController.navigateUp() } }

        MealPlannerShoppingListScreen(
            viewModel = viewModel,
            onBack = doOnNavigateUp
        )
    }

    // The dialog entries below close with navigateUp, which pops the dialog and returns to
    // whichever screen opened it.
    ckDialogDestination(MealPlannerNavigation.editNote) {
        val viewModel = hiltViewModel<MealPlannerEditNoteDialogViewModel>()
        val doOnNavigateUp: () -> Unit = remember(navController) { { navController.navigateUp() } }
        MealPlannerEditNoteDialog(
            viewModel = viewModel,
            onBack = doOnNavigateUp
        )
    }

    ckDialogDestination(MealPlannerNavigation.exportPrivateRecipes) {
        val viewModel = hiltViewModel<MealPlannerExportPrivateRecipesToBringDialogViewModel>()
        val doOnNavigateUp: () -> Unit = remember(navController) { { navController.navigateUp() } }
        MealPlannerExportPrivateRecipesToBringDialog(
            viewModel = viewModel,
            onBack = doOnNavigateUp
        )
    }

    // This dialog names its close callback onClose rather than onBack, but it gets the same
    // navigateUp lambda.
    ckDialogDestination(MealPlannerNavigation.deleteNote) {
        val viewModel = hiltViewModel<MealPlannerDeleteNoteViewModel>()
        val doOnNavigateUp: () -> Unit = remember(navController) { { navController.navigateUp() } }
        MealPlannerDeleteNoteDialog(
            viewModel = viewModel,
            onClose = doOnNavigateUp
        )
    }

    // Unlike the other dialogs, this one closes with popBackStack and is built without a view
    // model.
    ckDialogDestination(MealPlannerNavigation.addRecipes) {
        val doOnNavigateUp: () -> Unit = remember(navController) { { navController.popBackStack() } }
        // Each exit first pops the dialog and only then calls the outer callback. This removes the
        // dialog entry from the back stack before the app moves to another tab or screen, so
        // coming back to the meal planner does not show the dialog again.
        val doOnRecipeSearch = remember(navController, onNavigateToSearchBottomNavItem) {
            {
                navController.popBackStack()
                onNavigateToSearchBottomNavItem()
            }
        }
        val doOnCookbook = remember(navController, onNavigateToCookbookBottomNavItem) {
            {
                navController.popBackStack()
                onNavigateToCookbookBottomNavItem()
            }
        }
        val doOnWKIH = remember(navController, onNavigateToWKIH) {
            {
                navController.popBackStack()
                onNavigateToWKIH()
            }
        }

        val doOnPlusRecipeSuggestions = remember(navController, onNavigateToPlusRecipeSuggestions) {
            {
                navController.popBackStack()
                onNavigateToPlusRecipeSuggestions()
            }
        }

        // The dialog gets only the four exit lambdas and the close lambda.
        MealPlannerAddRecipesDialog(
            onNavigateToSearch = doOnRecipeSearch,
            onNavigateToCookbook = doOnCookbook,
            onNavigateToWKIH = doOnWKIH,
            onNavigateToRecipeSuggestions = doOnPlusRecipeSuggestions,
            onClose = doOnNavigateUp
        )
    }
}
