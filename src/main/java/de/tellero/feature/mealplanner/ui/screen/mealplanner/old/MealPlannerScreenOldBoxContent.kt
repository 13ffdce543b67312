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

import de.tellero.foundation.dsy.animation.CkAnimatedVisibility

/**
 * Implements the composable padding-content function type, so an instance can be passed wherever
 * content taking PaddingValues is expected. hasMealPlanAccess is fixed per instance, so a change
 * in access needs a new instance.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongParameterList")
internal class MealPlannerScreenOldBoxContent(
    private val hasMealPlanAccess: Boolean,
    private val viewModel: MealPlannerViewModelOld,
    private val onPaywallOpenShop: () -> Unit,
    private val onPaywallOpenLandingPage: () -> Unit,
    private val viewState: State<MealPlannerViewState>,
    private val pagerState: PagerState,
    private val onAddRecipe: () -> Unit,
    private val onEditRecipeNote: (CkMealPlanNoteItem) -> Unit,
    private val onRePlanRecipe: (CkMealPlannerSampleItemViewState) -> Unit,
    private val onDeleteRecipeNote: (CkMealPlanNoteItem) -> Unit,
    private val onDeleteRecipe: (CkMealPlannerRecipeItemViewState, Long) -> Unit,
    private val onAddRecipeNote: (Long) -> Unit,
    private val onOpenRecipe: (String) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Padding goes on the Box, so the paywall and the planner content both stay inside the
        // given insets.
        Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart) {
            // This condition and the one below are exact complements, so only one of paywall or
            // planner is visible at a time.
            CkAnimatedVisibility(visible = !hasMealPlanAccess) {
                MealPlannerOldPaywallContent(
                    onProceedToShop = viewModel::navigateToPaywallShop,
                    onPaywallOpenShop = onPaywallOpenShop,
                    onPaywallOpenLandingPage = onPaywallOpenLandingPage,
                    viewState = viewState
                )
            }
            // Both branches get viewModel::navigateToPaywallShop as onProceedToShop, so the shop
            // action behaves the same from either screen.
            CkAnimatedVisibility(visible = hasMealPlanAccess) {
                MealPlannerOldContent(
                    onProceedToShop = viewModel::navigateToPaywallShop,
                    pagerState = pagerState,
                    viewState = viewState,
                    onAddRecipe = onAddRecipe,
                    onEditRecipeNote = onEditRecipeNote,
                    onRePlanRecipe = onRePlanRecipe,
                    onDeleteRecipeNote = onDeleteRecipeNote,
                    onDeleteRecipe = onDeleteRecipe,
                    onAddRecipeNote = onAddRecipeNote,
                    onOpenRecipe = onOpenRecipe
                )
            }
        }
    }
}
