/*
 * Names the two shopping list views, flips between them and gives each a localized label.
 */
package de.zendenia.tellero.app.screen.mealplanner.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.zendenia.R

enum class MealPlannerShoppingListViewTypes {
    GROUPED,
    AGGREGATED;

    fun toggle(): MealPlannerShoppingListViewTypes {
        // GROUPED gives AGGREGATED, and AGGREGATED gives GROUPED.
        return if (this == GROUPED) AGGREGATED else GROUPED
    }

    /**
     * Must run inside composition, as stringResource needs it.
     */
    @Composable
    fun getLabel(): String {
        return when (this) {
            GROUPED -> stringResource(id = R.string.mealplanner_shopping_list_day_label)
            AGGREGATED -> stringResource(id = R.string.mealplanner_shopping_list_all_label)
        }
    }
}
