package de.tellero.feature.mealplanner.model.display

/**
 * All three lists may be null, and callers must handle null apart from empty.
 */
data class MealPlannerShoppingListDisplayModel(
    val title: String,
    val groupedList: List<Triple<String, String, List<Pair<Float, Pair<Quantities, String>>>?>>?,
    val aggregatedList: List<Pair<Float, Pair<Quantities, String>>>?,
    val privateRecipes: List<Pair<String, String>>?
)
