/*
 * Text-only model for printing a meal plan: a title, a QR code string, and days that each hold
 * recipe rows and an optional note.
 */
package de.tellero.feature.mealplanner.model.display

data class MealPlanPrintDisplayModel(
  val title: String,
  val qrCode: String,
  val days: List<DayDisplayModel>,
) {
  data class DayDisplayModel(
    val day: String,
    val recipes: List<RecipeDisplayModel>,
    val note: String?
  ) {
    data class RecipeDisplayModel(
      val title: String,
      val preparationTime: String,
      val difficulty: String,
      val owner: String
    )
  }
}
