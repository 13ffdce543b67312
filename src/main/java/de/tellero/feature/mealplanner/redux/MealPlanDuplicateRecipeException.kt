/*
 * Exception with a fixed message about a recipe already on a day; it takes no cause.
 */
package de.tellero.feature.mealplanner.redux

class MealPlanDuplicateRecipeException : Exception("Recipe already exists at this day")
