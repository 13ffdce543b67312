package de.zendenia.tellero.app.screen.mealplanner.models

/**
 * Data-Model for printing the meal plan.
 * All data is already mapped/parsed to text used for printing.
 */
internal data class MealPlanPrintDisplayModel(
    val title: String,
    val qrCode: String,
    val days: List<DayDisplayModel>
) {
    /**
     * Each day's fields are already text; note may be null.
     */
    data class DayDisplayModel(
        val day: String,
        val recipes: List<RecipeDisplayModel>,
        val note: String?
    ) {
        /**
         * Preparation time and difficulty are stored as display strings, not numbers.
         */
        data class RecipeDisplayModel(
            val title: String,
            val preparationTime: String,
            val difficulty: String,
            val owner: String
        )
    }
}
