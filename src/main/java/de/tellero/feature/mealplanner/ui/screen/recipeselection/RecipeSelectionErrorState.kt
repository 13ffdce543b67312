package de.tellero.feature.mealplanner.ui.screen.recipeselection

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.res.Dimens

/**
 * @property showTimeSpanErrorState True, if we have a time span error state. False, if the time span
 * has no errors.
 */
@Composable
internal fun LazyItemScope.RecipeSelectionErrorState(
    viewModel: MealPlannerRecipeSelectionViewModel,
    showTimeSpanErrorState: Boolean,
) {
    // Retrying reloads all meal plan recipes through the view model. This happens whether or
    // not the error is the time span one.
    ErrorState(
        isInvalidTimeSpan = showTimeSpanErrorState,
        onRetry = viewModel::loadMealPlanRecipes,
        modifier = Modifier.padding(
            vertical = Dimens.defaultPadding
        )
    )
}
