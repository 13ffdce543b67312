package de.zendenia.tellero.app.screen.mealplanner.components

import java.util.Date

/**
 * A class to express the relation between the page of a pager
 * and a [Date].
 */
internal data class MealPlanDatePageRelation(
    val page: Int,
    val date: Date,
)
