/*
 * A plain Exception subclass with a fixed message and no cause; it is not a CkAction.
 */
package de.zendenia.tellero.app.redux.mealplanner

class MealPlanDuplicateRecipeException: Exception("Recipe already exists at this day")
