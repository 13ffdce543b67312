/*
 * Carries a new position and a date string for one entry.
 */
package de.tellero.api.model.mealplanner

data class ApiMealPlannerRecipePatchRequest(val position: Int, val date: String)
