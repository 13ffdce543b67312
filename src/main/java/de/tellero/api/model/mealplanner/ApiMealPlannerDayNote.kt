/*
 * A dated day note with an integer id, made Serializable for Java serialization.
 */
package de.tellero.api.model.mealplanner

import java.io.Serializable
import java.util.Date

data class ApiMealPlannerDayNote(
    val id: Int,
    val text: String,
    val date: Date,
) : Serializable
