/*
 * Defines two shopping-list view modes, each with a localized label from string resources, and
 * toggle flips from one mode to the other.
 */
package de.tellero.feature.mealplanner.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.tellero.feature.mealplanner.R

enum class MealPlannerShoppingListViewTypes {
  GROUPED, AGGREGATED;

  /**
   * The getter calls stringResource, so label can only be read during composition.
   */
  @get:Composable
  val label
    get() = when (this) {
      GROUPED -> stringResource(R.string.mealplanner_shopping_list_day_label)
      AGGREGATED -> stringResource(R.string.mealplanner_shopping_list_all_label)
    }

  fun toggle(): MealPlannerShoppingListViewTypes {
    return if (this == GROUPED) AGGREGATED else GROUPED
  }
}
