/*
 * Holds an entry's integer id, its list position and its date.
 */
package de.tellero.api.model.mealplanner

import java.util.Date

data class ApiMealPlannerRecipeEntryPatchResponse(val id: Int, val position: Int, val date: Date)
