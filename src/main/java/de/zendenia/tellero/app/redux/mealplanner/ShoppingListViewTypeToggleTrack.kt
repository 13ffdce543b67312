/*
 * Carries the selected shopping list view type. Because it is a data class, instances holding the
 * same view type compare equal.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListViewTypes

data class ShoppingListViewTypeToggleTrack(val viewType: MealPlannerShoppingListViewTypes): CkAction
