package de.tellero.feature.mealplanner.redux

import de.tellero.foundation.redux.CkAction

/**
 * <p>Use to reset all recipe selections of a shopping list.</p>
 */
class MealPlannerShoppingListRecipeSelectionsReset : CkAction
