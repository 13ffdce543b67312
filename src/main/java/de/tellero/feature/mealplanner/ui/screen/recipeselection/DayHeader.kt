/*
 * Renders the header of one day in the recipe selection list by passing the day model's label and
 * today flag to DayLabel.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListDayDisplayModel
import de.tellero.feature.mealplanner.ui.element.DayLabel

@Composable
internal fun LazyItemScope.DayHeader(dayModel: MealPlannerShoppingListDayDisplayModel) {
    DayLabel(dayModel.label, dayModel.isToday)
}
