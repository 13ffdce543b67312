/*
 * Exception whose fixed message says a day has too many recipes.
 */
package de.tellero.feature.mealplanner.redux

class MealPlanTooManyRecipesPerDayException() : Exception("Too many recipes were added to this day")
