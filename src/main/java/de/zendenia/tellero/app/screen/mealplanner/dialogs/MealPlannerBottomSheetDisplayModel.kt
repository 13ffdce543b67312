/*
 * Holds a bottom sheet's title, text, icon and optional icon description.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

data class MealPlannerBottomSheetDisplayModel(
    val title: String,
    val text: String,
    val iconContentDescription: String? = null,
    val icon: Int,
)
