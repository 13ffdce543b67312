/*
 * Holds a bottom sheet's title, text, integer icon and an optional private icon description.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner

data class MealPlannerBottomSheetDisplayModel(
    val title: String,
    val text: String,
    private val iconContentDescription: String? = null,
    val icon: Int
)
