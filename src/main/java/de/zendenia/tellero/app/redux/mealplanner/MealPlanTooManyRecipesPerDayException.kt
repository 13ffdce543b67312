/*
 * Exception with a fixed message; its constructor takes no cause or extra details.
 */
package de.zendenia.tellero.app.redux.mealplanner

class MealPlanTooManyRecipesPerDayException : Exception("Too many recipes were added to this day")
