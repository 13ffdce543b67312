package de.tellero.feature.mealplanner.ui.screen.shoppinglist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListDayWithRecipesDisplayModel

internal class DayRowItem(
    private val padding: Dp,
    private val dayDisplayModel: MealPlannerShoppingListDayWithRecipesDisplayModel,
) : @Composable LazyItemScope.() -> Unit {

        /**
         * The row gets horizontal padding only, so no vertical gap is added here. The day model
         * goes to IngredientsDayRow unchanged.
         */
        @Composable
        override fun invoke(item: LazyItemScope) {
            val modifier = Modifier.padding(horizontal = padding)
            IngredientsDayRow(dayDisplayModel = dayDisplayModel, modifier = modifier)
        }
}
