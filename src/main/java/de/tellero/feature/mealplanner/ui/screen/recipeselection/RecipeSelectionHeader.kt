/*
 * Draws the header item of the recipe selection list: a title and the date range picker, stacked
 * in one column. The picker shows the range held in the view model's view state and reports picks
 * through a DateRangeSelectedAction built on the same view model.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.tellero.feature.mealplanner.R
import de.tellero.foundation.dsy.res.Dimens

// Shopping list title followed by the date range picker.
@Composable
internal fun LazyItemScope.RecipeSelectionHeader(
    viewModel: MealPlannerRecipeSelectionViewModel,
    viewState: State<MealPlannerRecipeSelectionViewModel.ViewState>
) {
    val contentPadding = Modifier.padding(horizontal = Dimens.padding_Grid)
    // The horizontal padding sits on the column, so the title and the picker share the same inset.
    Column(contentPadding, Arrangement.Top) {
        Text(
            text = stringResource(R.string.mealplanner_plan_shopping_list_title),
            style = MaterialTheme.typography.h2
        )
        Spacer(Modifier.height(24.dp))
        // Reading viewState.value here makes the header recompose whenever the view state changes.
        val selectedDateRange = viewState.value.selectedDateRange
        // remember keyed on viewModel keeps one action instance across recompositions and builds a
        // new one only when the view model changes.
        val onSelectedDateRange = remember(viewModel) { DateRangeSelectedAction(viewModel) }
        DatePicker(selectedDateRange, onSelectedDateRange)
        Spacer(Modifier.height(16.dp))
    }
}
