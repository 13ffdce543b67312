/*
 * Exception whose fixed message says the selected timespan is too big.
 */
package de.tellero.feature.mealplanner.redux

class MealPlanTimeSpanException : Exception("Selected timespan is too big")
