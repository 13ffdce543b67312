package de.tellero.feature.mealplanner.ui.screen.mealplanner.old

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import java.util.Date

/**
 * Scaffold content of the old meal planner screen: the paywall without meal plan access,
 * otherwise the recipes pager. Padding goes on the Box, so both stay inside the given insets.
 */
@Composable
@Suppress("LongParameterList")
internal fun MealPlannerScreenOldBoxContent(
    paddingValues: PaddingValues,
    hasMealPlanAccess: Boolean,
    viewModel: MealPlannerViewModelOld,
    onPaywallOpenShop: () -> Unit,
    onPaywallOpenLandingPage: () -> Unit,
    viewState: State<MealPlannerViewModelOld.ViewState>,
    pagerState: PagerState,
    onAddRecipe: () -> Unit,
    onEditRecipeNote: (MealPlannerDayNote) -> Unit,
    onRePlanRecipe: (MealPlannerRecipeDisplayModel) -> Unit,
    onDeleteRecipeNote: (MealPlannerDayNote) -> Unit,
    onDeleteRecipe: (Date, String) -> Unit,
    onAddRecipeNote: (Date) -> Unit,
    onOpenRecipe: (MealPlannerRecipeDisplayModel) -> Unit
) {
    Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart) {
        // This condition and the one below are exact complements, so only one of paywall or
        // planner is visible once the animation settles.
        CkAnimatedVisibility(visible = !hasMealPlanAccess) {
            MealPlannerScreenOldPaywallContent(
                viewModel = viewModel,
                onPaywallOpenShop = onPaywallOpenShop,
                onPaywallOpenLandingPage = onPaywallOpenLandingPage,
                viewState = viewState
            )
        }
        CkAnimatedVisibility(visible = hasMealPlanAccess) {
            MealPlannerScreenOldRecipesContent(
                viewModel = viewModel,
                pagerState = pagerState,
                onAddRecipe = onAddRecipe,
                onEditRecipeNote = onEditRecipeNote,
                onRePlanRecipe = onRePlanRecipe,
                onDeleteRecipeNote = onDeleteRecipeNote,
                onDeleteRecipe = onDeleteRecipe,
                onAddRecipeNote = onAddRecipeNote,
                onOpenRecipe = onOpenRecipe,
                viewState = viewState
            )
        }
    }
}
