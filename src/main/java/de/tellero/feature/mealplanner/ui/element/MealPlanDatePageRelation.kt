/*
 * Immutable pair of a page number and a date; data-class equality compares both fields.
 */
package de.tellero.feature.mealplanner.ui.element

import java.util.Date

internal data class MealPlanDatePageRelation(
    val page: Int,
    val date: Date,
)
