/*
 * Renders the meal planner's scaffold body and shows either a paywall or the planner content,
 * depending on meal plan access. The class holds the view model, the view state, the pager state
 * and the navigation callbacks, and its invoke is called with the scaffold's padding. For re-plan
 * and both delete actions, the view model is notified first and then the outer callback, so the
 * state holder and the caller both react.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import de.zendenia.tellero.app.model.recipe.RecipeBase

import java.util.Date

/**
 * Access is a constructor value, so a change in access only switches the shown branch when a new
 * instance is built.
 */
class MealPlannerScaffoldContent(
    private val hasMealPlanAccess: Boolean,
    private val viewModel: MealPlannerViewModel,
    private val onOpenShop: () -> Unit,
    private val onReadMoreClick: () -> Unit,
    private val viewState: State<MealPlannerViewModel.ViewState>,
    private val pagerState: PagerState,
    private val onAddRecipe: () -> Unit,
    private val onEditRecipeNote: (MealPlannerDayNote) -> Unit,
    private val onRePlanRecipe: (RecipeBase) -> Unit,
    private val onDeleteRecipeNote: (Date) -> Unit,
    private val onDeleteRecipe: (Date, recipeId: String) -> Unit,
    private val onAddRecipeNote: (Date) -> Unit,
    private val onOpenRecipe: (RecipeBase) -> Unit,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding from the scaffold is applied once here, so both branches share the same insets.
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // This condition is the negation of the second branch's condition, so only one of the
            // two branches is targeted as visible at any time.
            CkAnimatedVisibility(!hasMealPlanAccess) {
                // Login is handled by the view model, while shop and read-more go to the caller.
                MealPlannerPaywall(
                    viewState.value.paywallInfo,
                    viewModel::onLogInClicked,
                    onOpenShop,
                    onReadMoreClick
                )
            }
            CkAnimatedVisibility(hasMealPlanAccess) {
                // Reading the value here ties this content to view state changes.
                val state = viewState.value
                // The refresh lambda reads the state again when it runs, so it uses the date
                // selected at tap time rather than at composition.
                MealPlannerScreenContent(
                    state,
                    pagerState,
                    onLoadUrl = viewModel::onLoadMealPlan,
                    onRefresh = { viewModel.onRefresh(viewState.value.selectedDate) },
                    onDaySelected = viewModel::onSelectMealPlanDate,
                    onAddRecipeClick = onAddRecipe,
                    onEditRecipeClick = onEditRecipeNote,
                    onRePlanClick = {
                        viewModel.onRePlanRecipe(it)
                        onRePlanRecipe(it)
                    },
                    onRecipesOrderChanged = viewModel::onReorderRecipe,
                    onResetState = viewModel::onResetRecipeUpdateStatus,
                    onDeleteNoteClick = {
                        viewModel.onDeleteRecipeNote()
                        onDeleteRecipeNote(it.date)
                    },
                    onDeleteRecipeClick = { date, id ->
                        viewModel.onDeleteRecipe()
                        onDeleteRecipe(date, id)
                    },
                    onAddNote = onAddRecipeNote,
                    onOpenRecipe = onOpenRecipe
                )
            }
        }
    }
}
