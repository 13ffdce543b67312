/*
 * Exception with a fixed message; its constructor takes no cause or extra details.
 */
package de.zendenia.tellero.app.redux.mealplanner

class MealPlanTimeSpanException : Exception("Selected timespan is too big")
