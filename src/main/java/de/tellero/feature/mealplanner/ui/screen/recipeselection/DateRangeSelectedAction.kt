/*
 * Wraps the view model as a (MealPlannerDateRange) -> Unit callback; each invocation forwards the
 * chosen range unchanged to onSelectedDateRange.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import de.tellero.feature.mealplanner.model.MealPlannerDateRange

internal class DateRangeSelectedAction(private val viewModel: MealPlannerRecipeSelectionViewModel) : Function1<MealPlannerDateRange, Unit> {
    override fun invoke(p1: MealPlannerDateRange) {
        viewModel.onSelectedDateRange(p1)
    }
}
