/*
 * Adapts the old meal planner view model to MealPlannerScreenContent for the recipe list. It reads
 * the current view state value during composition, so each new state recomposes it, and it turns
 * view model members into remembered callbacks. The re-plan and delete actions are wrapped so the
 * view model hears of the action before the caller's callback runs. Each wrapper is keyed on both
 * the view model and that callback.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.old

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import java.util.Date

@Composable
internal fun AnimatedVisibilityScope.MealPlannerScreenOldRecipesContent(
    viewModel: MealPlannerViewModelOld,
    pagerState: PagerState,
    onAddRecipe: () -> Unit,
    onEditRecipeNote: (MealPlannerDayNote) -> Unit,
    onRePlanRecipe: (MealPlannerRecipeDisplayModel) -> Unit,
    onDeleteRecipeNote: (MealPlannerDayNote) -> Unit,
    onDeleteRecipe: (Date, String) -> Unit,
    onAddRecipeNote: (Date) -> Unit,
    onOpenRecipe: (MealPlannerRecipeDisplayModel) -> Unit,
    viewState: State<MealPlannerViewModelOld.ViewState>,
) {
    val mealPlannerScreenViewState = viewState.value

    // Bound references are remembered per view model, so the same function objects are handed down
    // on every recomposition and are rebuilt only when a different view model arrives.
    val loadMealPlan = remember(viewModel) { viewModel::onLoadMealPlan }

    val onReorderRecipe = remember(viewModel) { viewModel::onReorderRecipe }
    val onResetRecipeUpdateStatus = remember(viewModel) { viewModel::onResetRecipeUpdateStatus }

    val onSelectMealPlanDate = remember(viewModel) { viewModel::onSelectMealPlanDate }

    // Reads the selected date from the state when invoked, not when remembered
    val onRefresh = remember(viewModel, viewState) {
        {
            viewModel.onRefresh(viewState.value.selectedDate)
            // The explicit Unit makes the lambda's type () -> Unit, whatever onRefresh returns.
            Unit
        }
    }

    // The view model is told first, then the caller gets the recipe. Keying on
    // onRePlanRecipe rebuilds the wrapper when a new callback arrives, so a stale one is never
    // invoked.
    val onRePlanRecipeOldScreen = remember(viewModel, onRePlanRecipe) {
        { recipe: MealPlannerRecipeDisplayModel ->
            viewModel.onRePlanRecipe(recipe)
            onRePlanRecipe(recipe)
        }
    }
    val onDeleteRecipeNoteOldScreen = remember(viewModel, onDeleteRecipeNote) {
        { note: MealPlannerDayNote ->
            viewModel.onDeleteRecipeNote()
            // The view model call takes no argument; the caller gets the note.
            onDeleteRecipeNote(note)
        }
    }
    // This follows the same order as the note wrapper: the view model call carries no data, and
    // the date and recipe id go only to the caller.
    val onDeleteRecipeOldScreen = remember(viewModel, onDeleteRecipe) {
        { date: Date, id: String ->
            viewModel.onDeleteRecipe()
            onDeleteRecipe(date, id)
        }
    }

    // Each action passed here is a remembered view model reference, one of the wrappers above, or
    // a caller callback passed through unchanged.
    MealPlannerScreenContent(
        viewState = mealPlannerScreenViewState,
        pagerState = pagerState,
        onLoadMealPlan = loadMealPlan,
        onRefresh = onRefresh,
        onSelectMealPlanDate = onSelectMealPlanDate,
        onAddRecipe = onAddRecipe,
        onEditRecipeNote = onEditRecipeNote,
        onRePlanRecipe = onRePlanRecipeOldScreen,
        onReorderRecipe = onReorderRecipe,
        onResetRecipeUpdateStatus = onResetRecipeUpdateStatus,
        onDeleteRecipeNote = onDeleteRecipeNoteOldScreen,
        onDeleteRecipe = onDeleteRecipeOldScreen,
        onAddRecipeNote = onAddRecipeNote,
        onOpenRecipe = onOpenRecipe,
    )
}
