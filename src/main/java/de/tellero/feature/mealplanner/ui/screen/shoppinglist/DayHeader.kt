/*
 * Shows the day label of one shopping list day as a lazy list item, passing DayLabel the day and
 * whether it is today.
 */
package de.tellero.feature.mealplanner.ui.screen.shoppinglist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListDayWithRecipesDisplayModel
import de.tellero.feature.mealplanner.ui.element.DayLabel

@Composable
internal fun LazyItemScope.DayHeader(
    dayDisplayModel: MealPlannerShoppingListDayWithRecipesDisplayModel,
) {
    DayLabel(dayDisplayModel.day, dayDisplayModel.isToday)
}
